/*
 * Binds the activity_audio_z layout to nine typed fields: a ScrollView holding a preset dropdown
 * in a card, text views and a confirm button. inflate builds the tree and calls bind, which looks
 * up each child by id in a fixed order. bind then either hands all of them to the private
 * constructor or throws, naming the first absent id. The fields are final and non-null on any
 * returned binding.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityAudioZBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final MaterialCardView presetCard;

  @NonNull
  public final MaterialAutoCompleteTextView presetDropdown;

  @NonNull
  public final TextInputLayout presetLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Field names are camel case, but the ids behind tvJieshi and tvJs are the snake-case tv_jieshi
   * and tv_js. The other ids here match their field names exactly.
   */
  @NonNull
  public final TextView tvJieshi;

  @NonNull
  public final TextView tvJs;

  /**
   * Private so that instances come only from bind; three parameters are plain TextViews, so their
   * order must match the call in bind.
   */
  private ActivityAudioZBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatImageView ivReturn,
      @NonNull MaterialCardView presetCard, @NonNull MaterialAutoCompleteTextView presetDropdown,
      @NonNull TextInputLayout presetLayout, @NonNull TextView summaryText,
      @NonNull AppCompatTextView titleText, @NonNull TextView tvJieshi, @NonNull TextView tvJs) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivReturn = ivReturn;
    this.presetCard = presetCard;
    this.presetDropdown = presetDropdown;
    this.presetLayout = presetLayout;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.tvJieshi = tvJieshi;
    this.tvJs = tvJs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioZBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // ScrollView root rather than parent.
    View root = inflater.inflate(R.layout.activity_audio_z, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioZBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      // Example: if only tv_js is absent, all eight earlier lookups succeed and the break leaves
      // id at R.id.tv_js. The exception names that id, and nothing is constructed.
      id = R.id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. The TextView arguments summaryText, tvJieshi and tvJs
      // are in constructor order, which the compiler cannot check because they share a type.
      return new ActivityAudioZBinding((ScrollView) rootView, confirmButton, ivReturn, presetCard,
          presetDropdown, presetLayout, summaryText, titleText, tvJieshi, tvJs);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","")
        .concat(missingId));
  }
}
