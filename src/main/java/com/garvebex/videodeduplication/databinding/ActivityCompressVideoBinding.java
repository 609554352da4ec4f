/*
 * Gives typed access to the views of the compress-video layout, so callers need no lookups by id
 * of their own. A caller gets an instance from inflate, which inflates
 * R.layout.activity_compress_video and passes the root to bind. A caller can also call bind
 * directly on a root that is already inflated. bind looks up all seventeen child views by id and
 * either builds the object or throws an exception naming the first id it could not find. As a
 * result, every field of an instance that was returned is set.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

/**
 * Holds references only and never changes them after construction. The private constructor is
 * called from bind alone, so every instance has passed bind's checks.
 */
public final class ActivityCompressVideoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a view that bind has
   * already found. None of them is null on a built instance.
   */
  @NonNull
  public final MaterialCardView audioCard;

  @NonNull
  public final Slider audioSlider;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView crfCard;

  @NonNull
  public final Slider crfSlider;

  @NonNull
  public final TextInputEditText heightInput;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final MaterialCardView presetCard;

  @NonNull
  public final MaterialAutoCompleteTextView presetDropdown;

  @NonNull
  public final TextInputLayout presetLayout;

  @NonNull
  public final MaterialCardView resolutionCard;

  @NonNull
  public final TextView resolutionText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView tvJieshi;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextInputEditText widthInput;

  /**
   * Private, so the only arguments it ever receives are the views bind has already checked for
   * null.
   */
  private ActivityCompressVideoBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView audioCard, @NonNull Slider audioSlider,
      @NonNull MaterialButton confirmButton, @NonNull MaterialCardView crfCard,
      @NonNull Slider crfSlider, @NonNull TextInputEditText heightInput,
      @NonNull AppCompatImageView ivReturn, @NonNull MaterialCardView presetCard,
      @NonNull MaterialAutoCompleteTextView presetDropdown, @NonNull TextInputLayout presetLayout,
      @NonNull MaterialCardView resolutionCard, @NonNull TextView resolutionText,
      @NonNull TextView summaryText, @NonNull AppCompatTextView titleText, @NonNull TextView tvJieshi,
      @NonNull TextView tvJs, @NonNull TextInputEditText widthInput) {
    this.rootView = rootView;
    this.audioCard = audioCard;
    this.audioSlider = audioSlider;
    this.confirmButton = confirmButton;
    this.crfCard = crfCard;
    this.crfSlider = crfSlider;
    this.heightInput = heightInput;
    this.ivReturn = ivReturn;
    this.presetCard = presetCard;
    this.presetDropdown = presetDropdown;
    this.presetLayout = presetLayout;
    this.resolutionCard = resolutionCard;
    this.resolutionText = resolutionText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.tvJieshi = tvJieshi;
    this.tvJs = tvJs;
    this.widthInput = widthInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent be used only to build matching layout parameters; attaching
    // happens separately below. When attachToParent is true, parent must not be null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_compress_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search the code stores the id in id, so when a view is absent, the break leaves id
   * holding exactly that id. The lookups run in the order of the constructor's parameters, so the
   * first absent view is the one reported. For example, if audioCard, audioSlider and
   * confirmButton are found but crfCard is not, the block exits with id equal to R.id.crfCard. The
   * exception message then ends with crfCard's full resource name.
   */
  @NonNull
  public static ActivityCompressVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seventeen failure cases a single exit: each break skips the
    // return and lands on the error path after the block.
    missingId: {
      id = R.id.audioCard;
      MaterialCardView audioCard = ViewBindings.findChildViewById(rootView, id);
      if (audioCard == null) {
        break missingId;
      }

      id = R.id.audioSlider;
      Slider audioSlider = ViewBindings.findChildViewById(rootView, id);
      if (audioSlider == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crfCard;
      MaterialCardView crfCard = ViewBindings.findChildViewById(rootView, id);
      if (crfCard == null) {
        break missingId;
      }

      id = R.id.crfSlider;
      Slider crfSlider = ViewBindings.findChildViewById(rootView, id);
      if (crfSlider == null) {
        break missingId;
      }

      id = R.id.heightInput;
      TextInputEditText heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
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

      id = R.id.resolutionCard;
      MaterialCardView resolutionCard = ViewBindings.findChildViewById(rootView, id);
      if (resolutionCard == null) {
        break missingId;
      }

      id = R.id.resolutionText;
      TextView resolutionText = ViewBindings.findChildViewById(rootView, id);
      if (resolutionText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.widthInput;
      TextInputEditText widthInput = ViewBindings.findChildViewById(rootView, id);
      if (widthInput == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the bound root is not a ScrollView.
      return new ActivityCompressVideoBinding((ScrollView) rootView, audioCard, audioSlider,
          confirmButton, crfCard, crfSlider, heightInput, ivReturn, presetCard, presetDropdown,
          presetLayout, resolutionCard, resolutionText, summaryText, titleText, tvJieshi, tvJs,
          widthInput);
    }
    // Turns the failed id into its full resource name for the message. It is appended with concat
    // to whatever StringFog.decrypt returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","").concat(missingId));
  }
}
