/*
 * Binds the purchase-agreement screen: a return icon, a title, a scroll view and a linear layout,
 * four subscription text views, and the tvVipMode and vipResume text views. inflate builds
 * R.layout.activity_purchase_agreement and passes the root to bind. bind looks up the ten children
 * in a fixed order and either returns an instance with every field set or throws naming the first
 * missing id.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityPurchaseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is set once, in the constructor, from a view bind has found, so none is null
   * on a built instance.
   */
  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView subscription1;

  @NonNull
  public final TextView subscription2;

  @NonNull
  public final TextView subscription3;

  @NonNull
  public final TextView subscription4;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final TextView tvVipMode;

  @NonNull
  public final TextView vipResume;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private ActivityPurchaseAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivReturn, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView scrollLayout, @NonNull TextView subscription1,
      @NonNull TextView subscription2, @NonNull TextView subscription3,
      @NonNull TextView subscription4, @NonNull AppCompatTextView tvTopTitle,
      @NonNull TextView tvVipMode, @NonNull TextView vipResume) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.linearLayout = linearLayout;
    this.scrollLayout = scrollLayout;
    this.subscription1 = subscription1;
    this.subscription2 = subscription2;
    this.subscription3 = subscription3;
    this.subscription4 = subscription4;
    this.tvTopTitle = tvTopTitle;
    this.tvVipMode = tvVipMode;
    this.vipResume = vipResume;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately. attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_purchase_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being searched for, so the break leaves the id of the first absent view.
    // For example, if ivReturn and linear_layout exist but scroll_layout does not, id is
    // R.id.scroll_layout at the break and the message names scroll_layout.
    missingId: {
      id = R.id.ivReturn;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // The id uses underscores while the field uses camel case. If the id is renamed in the
      // layout, this constant must change too, or R.id.linear_layout no longer resolves.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.subscription1;
      TextView subscription1 = ViewBindings.findChildViewById(rootView, id);
      if (subscription1 == null) {
        break missingId;
      }

      id = R.id.subscription2;
      TextView subscription2 = ViewBindings.findChildViewById(rootView, id);
      if (subscription2 == null) {
        break missingId;
      }

      id = R.id.subscription3;
      TextView subscription3 = ViewBindings.findChildViewById(rootView, id);
      if (subscription3 == null) {
        break missingId;
      }

      id = R.id.subscription4;
      TextView subscription4 = ViewBindings.findChildViewById(rootView, id);
      if (subscription4 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Like linear_layout above, this id differs in spelling from its field tvVipMode.
      id = R.id.tv_vip_mode;
      TextView tvVipMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMode == null) {
        break missingId;
      }

      id = R.id.vip_resume;
      TextView vipResume = ViewBindings.findChildViewById(rootView, id);
      if (vipResume == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ActivityPurchaseAgreementBinding((LinearLayoutCompat) rootView, ivReturn,
          linearLayout, scrollLayout, subscription1, subscription2, subscription3, subscription4,
          tvTopTitle, tvVipMode, vipResume);
    }
    // Turns the failed id into its full resource name and appends it to the prefix returned by
    // StringFog.decrypt.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","").concat(missingId2));
  }
}
