/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves every
 * required view by id in a fixed order and wraps the four quality-option includes in their own
 * LayoutQualityOptionBinding. It then builds one instance, or throws if any view is absent rather
 * than return a partial binding. Every field is final and set once in the private constructor, so
 * an instance reflects the view tree as it stood at bind time.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;
import com.garvebex.videodeduplication.view.customview.StarLinearLayout;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing which layout it holds.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; outside
   * code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView additionalTitle;

  @NonNull
  public final LinearLayoutCompat c2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvS;

  @NonNull
  public final Flow flowAdditionalOptions;

  /**
   * Holds a nested binding, not a View, so its inner views are reached through that binding's
   * fields; optionNormal, optionRecommended and optionSuper share the same binding type.
   */
  @NonNull
  public final LayoutQualityOptionBinding optionHigh;

  @NonNull
  public final LayoutQualityOptionBinding optionNormal;

  @NonNull
  public final LayoutQualityOptionBinding optionRecommended;

  @NonNull
  public final LayoutQualityOptionBinding optionSuper;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final MaterialCardView presetCard;

  @NonNull
  public final MaterialAutoCompleteTextView presetDropdown;

  @NonNull
  public final TextInputLayout presetLayout;

  @NonNull
  public final MaterialTextView qualityTitle;

  @NonNull
  public final MaterialButton selectVideoBtn;

  @NonNull
  public final StarLinearLayout slSignIn;

  @NonNull
  public final MaterialButton startProcessBtn;

  @NonNull
  public final TextView tvJieshi;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final MaterialCardView videoInfoCard;

  @NonNull
  public final MaterialTextView videoName;

  @NonNull
  public final MaterialTextView videoSize;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup returned non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalTitle, @NonNull LinearLayoutCompat c2,
      @NonNull ConstraintLayout clTop, @NonNull CardView cvS,
      @NonNull Flow flowAdditionalOptions, @NonNull LayoutQualityOptionBinding optionHigh,
      @NonNull LayoutQualityOptionBinding optionNormal,
      @NonNull LayoutQualityOptionBinding optionRecommended,
      @NonNull LayoutQualityOptionBinding optionSuper,
      @NonNull ConstraintLayout optionsContainer, @NonNull MaterialCardView presetCard,
      @NonNull MaterialAutoCompleteTextView presetDropdown,
      @NonNull TextInputLayout presetLayout, @NonNull MaterialTextView qualityTitle,
      @NonNull MaterialButton selectVideoBtn, @NonNull StarLinearLayout slSignIn,
      @NonNull MaterialButton startProcessBtn, @NonNull TextView tvJieshi,
      @NonNull TextView tvJs, @NonNull TextView tvSignIn,
      @NonNull MaterialCardView videoInfoCard, @NonNull MaterialTextView videoName,
      @NonNull MaterialTextView videoSize) {
    this.rootView = rootView;
    this.additionalTitle = additionalTitle;
    this.c2 = c2;
    this.clTop = clTop;
    this.cvS = cvS;
    this.flowAdditionalOptions = flowAdditionalOptions;
    this.optionHigh = optionHigh;
    this.optionNormal = optionNormal;
    this.optionRecommended = optionRecommended;
    this.optionSuper = optionSuper;
    this.optionsContainer = optionsContainer;
    this.presetCard = presetCard;
    this.presetDropdown = presetDropdown;
    this.presetLayout = presetLayout;
    this.qualityTitle = qualityTitle;
    this.selectVideoBtn = selectVideoBtn;
    this.slSignIn = slSignIn;
    this.startProcessBtn = startProcessBtn;
    this.tvJieshi = tvJieshi;
    this.tvJs = tvJs;
    this.tvSignIn = tvSignIn;
    this.videoInfoCard = videoInfoCard;
    this.videoName = videoName;
    this.videoSize = videoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater still uses parent to build the root's layout
    // params but returns the layout root itself rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup that succeeds falls through to the next; a break skips the return and lands on
    // the exception code below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup, so the exception always names the first view missing in this
      // order; if both c2 and cvS were absent, only c2 is reported.
      id = R.id.additionalTitle;
      MaterialTextView additionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle == null) {
        break missingId;
      }

      id = R.id.c2;
      LinearLayoutCompat c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cv_s;
      CardView cvS = ViewBindings.findChildViewById(rootView, id);
      if (cvS == null) {
        break missingId;
      }

      id = R.id.flowAdditionalOptions;
      Flow flowAdditionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (flowAdditionalOptions == null) {
        break missingId;
      }

      id = R.id.optionHigh;
      // Found as a plain View because it is the root of an included layout; its concrete type is
      // left to LayoutQualityOptionBinding.
      View optionHigh = ViewBindings.findChildViewById(rootView, id);
      if (optionHigh == null) {
        break missingId;
      }
      // Wrapped at once; if a later lookup fails, this nested binding is simply dropped along with
      // the rest.
      LayoutQualityOptionBinding binding_optionHigh = LayoutQualityOptionBinding.bind(optionHigh);

      id = R.id.optionNormal;
      View optionNormal = ViewBindings.findChildViewById(rootView, id);
      if (optionNormal == null) {
        break missingId;
      }
      LayoutQualityOptionBinding binding_optionNormal = LayoutQualityOptionBinding.bind(optionNormal);

      id = R.id.optionRecommended;
      View optionRecommended = ViewBindings.findChildViewById(rootView, id);
      if (optionRecommended == null) {
        break missingId;
      }
      LayoutQualityOptionBinding binding_optionRecommended = LayoutQualityOptionBinding.bind(optionRecommended);

      id = R.id.optionSuper;
      View optionSuper = ViewBindings.findChildViewById(rootView, id);
      if (optionSuper == null) {
        break missingId;
      }
      LayoutQualityOptionBinding binding_optionSuper = LayoutQualityOptionBinding.bind(optionSuper);

      id = R.id.optionsContainer;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.presetCard;
      MaterialCardView presetCard = ViewBindings.findChildViewById(rootView, id);
      if (presetCard == null) {
        break missingId;
      }

      id = R.id.presetDropdown;
      MaterialAutoCompleteTextView presetDropdown = ViewBindings.findChildViewById(rootView, id);
      if (presetDropdown == null) {
        break missingId;
      }

      id = R.id.presetLayout;
      TextInputLayout presetLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetLayout == null) {
        break missingId;
      }

      id = R.id.qualityTitle;
      MaterialTextView qualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualityTitle == null) {
        break missingId;
      }

      id = R.id.selectVideoBtn;
      MaterialButton selectVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoBtn == null) {
        break missingId;
      }

      id = R.id.sl_sign_in;
      StarLinearLayout slSignIn = ViewBindings.findChildViewById(rootView, id);
      if (slSignIn == null) {
        break missingId;
      }

      id = R.id.startProcessBtn;
      MaterialButton startProcessBtn = ViewBindings.findChildViewById(rootView, id);
      if (startProcessBtn == null) {
        break missingId;
      }

      id = R.id.tv_jieshi;
      TextView tvJieshi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshi == null) {
        break missingId;
      }

      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.videoInfoCard;
      MaterialCardView videoInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoCard == null) {
        break missingId;
      }

      id = R.id.videoName;
      MaterialTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoSize;
      MaterialTextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_home is a ConstraintLayout; calling bind on a
      // differently typed root that has all these ids fails with ClassCastException instead of the
      // NullPointerException below.
      return new FragmentHomeBinding((ConstraintLayout) rootView, additionalTitle, c2, clTop, cvS,
          flowAdditionalOptions, binding_optionHigh, binding_optionNormal,
          binding_optionRecommended, binding_optionSuper, optionsContainer, presetCard,
          presetDropdown, presetLayout, qualityTitle, selectVideoBtn, slSignIn, startProcessBtn,
          tvJieshi, tvJs, tvSignIn, videoInfoCard, videoName, videoSize);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing c2 is
    // reported by a name ending in id/c2 rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decrypt result followed by that resource name; throwing means a caller
    // never gets a binding with a null field.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
