/*
 * Binds the activity_audio_compress_settings layout to fifteen typed fields: a ScrollView-rooted
 * screen of cards, toggle groups, a codec dropdown, a custom bitrate input and buttons. Control
 * always runs inflate, then bind, then the private constructor. inflate builds the tree, bind
 * looks up every child by id and stops at the first miss, and the constructor stores the finished
 * set. Every field is final and assigned once, so a returned binding never has a null child;
 * callers take views straight from the public fields and the root from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityAudioCompressSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView bitrateCard;

  @NonNull
  public final MaterialButtonToggleGroup bitrateToggleGroup;

  @NonNull
  public final MaterialCardView channelsCard;

  @NonNull
  public final MaterialButtonToggleGroup channelsToggleGroup;

  @NonNull
  public final MaterialCardView codecCard;

  @NonNull
  public final TextView codecDescription;

  @NonNull
  public final MaterialAutoCompleteTextView codecDropdown;

  @NonNull
  public final TextInputLayout codecLayout;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton customBitrateBtn;

  @NonNull
  public final LinearLayout customBitrateContainer;

  @NonNull
  public final TextInputEditText customBitrateInput;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private so that bind is the only way to build a binding, and bind calls it only after all
   * fifteen lookups succeed.
   */
  private ActivityAudioCompressSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView bitrateCard,
      @NonNull MaterialButtonToggleGroup bitrateToggleGroup, @NonNull MaterialCardView channelsCard,
      @NonNull MaterialButtonToggleGroup channelsToggleGroup, @NonNull MaterialCardView codecCard,
      @NonNull TextView codecDescription, @NonNull MaterialAutoCompleteTextView codecDropdown,
      @NonNull TextInputLayout codecLayout, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton customBitrateBtn, @NonNull LinearLayout customBitrateContainer,
      @NonNull TextInputEditText customBitrateInput, @NonNull AppCompatImageView ivReturn,
      @NonNull TextView summaryText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bitrateCard = bitrateCard;
    this.bitrateToggleGroup = bitrateToggleGroup;
    this.channelsCard = channelsCard;
    this.channelsToggleGroup = channelsToggleGroup;
    this.codecCard = codecCard;
    this.codecDescription = codecDescription;
    this.codecDropdown = codecDropdown;
    this.codecLayout = codecLayout;
    this.confirmButton = confirmButton;
    this.customBitrateBtn = customBitrateBtn;
    this.customBitrateContainer = customBitrateContainer;
    this.customBitrateInput = customBitrateInput;
    this.ivReturn = ivReturn;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCompressSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCompressSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, since attaching inside inflate
    // would return parent rather than the ScrollView that bind must receive.
    View root = inflater.inflate(R.layout.activity_audio_compress_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCompressSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on a miss instead of throwing.
      id = R.id.bitrateCard;
      MaterialCardView bitrateCard = ViewBindings.findChildViewById(rootView, id);
      if (bitrateCard == null) {
        break missingId;
      }

      id = R.id.bitrateToggleGroup;
      MaterialButtonToggleGroup bitrateToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bitrateToggleGroup == null) {
        break missingId;
      }

      id = R.id.channelsCard;
      MaterialCardView channelsCard = ViewBindings.findChildViewById(rootView, id);
      if (channelsCard == null) {
        break missingId;
      }

      id = R.id.channelsToggleGroup;
      MaterialButtonToggleGroup channelsToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (channelsToggleGroup == null) {
        break missingId;
      }

      id = R.id.codecCard;
      MaterialCardView codecCard = ViewBindings.findChildViewById(rootView, id);
      if (codecCard == null) {
        break missingId;
      }

      id = R.id.codecDescription;
      TextView codecDescription = ViewBindings.findChildViewById(rootView, id);
      if (codecDescription == null) {
        break missingId;
      }

      // Example: if the layout lacks codecDropdown, the six checks before it pass and id stays
      // R.id.codecDropdown. The break then skips the remaining eight lookups, and the exception
      // names codecDropdown.
      id = R.id.codecDropdown;
      MaterialAutoCompleteTextView codecDropdown = ViewBindings.findChildViewById(rootView, id);
      if (codecDropdown == null) {
        break missingId;
      }

      id = R.id.codecLayout;
      TextInputLayout codecLayout = ViewBindings.findChildViewById(rootView, id);
      if (codecLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is not a MaterialButton throws ClassCastException rather than breaking out.
      id = R.id.customBitrateBtn;
      MaterialButton customBitrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (customBitrateBtn == null) {
        break missingId;
      }

      id = R.id.customBitrateContainer;
      LinearLayout customBitrateContainer = ViewBindings.findChildViewById(rootView, id);
      if (customBitrateContainer == null) {
        break missingId;
      }

      id = R.id.customBitrateInput;
      TextInputEditText customBitrateInput = ViewBindings.findChildViewById(rootView, id);
      if (customBitrateInput == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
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

      // Arguments follow the constructor's parameter order. Several share a type: three
      // MaterialCardViews, two toggle groups, two MaterialButtons and two plain TextViews.
      // Swapping any of them would still compile but bind the wrong views.
      return new ActivityAudioCompressSettingsBinding((ScrollView) rootView, bitrateCard,
          bitrateToggleGroup, channelsCard, channelsToggleGroup, codecCard, codecDescription,
          codecDropdown, codecLayout, confirmButton, customBitrateBtn, customBitrateContainer,
          customBitrateInput, ivReturn, summaryText, titleText);
    }
    // getResourceName turns the integer id left by the failed check into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("","")
        .concat(missingId));
  }
}
