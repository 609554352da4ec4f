/*
 * Binds a time-picker dialog layout to typed fields by inflating the layout and then looking up
 * eighteen views by id beneath its root. Both inflate overloads end in bind, which is the only
 * caller of the private constructor, so a binding exists only when every view was found. Lookups
 * run in a fixed order. The first one that fails stops the search, and the thrown
 * NullPointerException names that view's resource.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

/**
 * Instances are immutable once built, so a host can hold one and reach every view without repeated
 * findViewById calls.
 */
public final class DialogTimePickerBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout. It is private and exposed only through getRoot,
   * unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final SwitchMaterial formatSwitch;

  @NonNull
  public final LinearLayout formatSwitchContainer;

  /**
   * The hours, minutes and seconds are separate NumberPicker views, and this class sets no range
   * or value on them, so the caller must configure them before use.
   */
  @NonNull
  public final NumberPicker pickerHours;

  @NonNull
  public final MaterialTextView pickerHoursDivider;

  @NonNull
  public final NumberPicker pickerMinutes;

  @NonNull
  public final MaterialTextView pickerMinutesDivider;

  @NonNull
  public final NumberPicker pickerSeconds;

  @NonNull
  public final MaterialTextView timeDescription;

  @NonNull
  public final MaterialTextView timeDisplay;

  @NonNull
  public final LinearLayout timeDisplayContainer;

  @NonNull
  public final MaterialTextView timeHint;

  @NonNull
  public final LinearLayout timePickerContainer;

  @NonNull
  public final MaterialTextView totalSeconds;

  /**
   * Private, so a caller cannot build a binding with missing views; bind passes in only non-null
   * lookups.
   */
  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull ConstraintLayout dialogContainer, @NonNull MaterialTextView dialogTitle,
      @NonNull SwitchMaterial formatSwitch, @NonNull LinearLayout formatSwitchContainer,
      @NonNull NumberPicker pickerHours, @NonNull MaterialTextView pickerHoursDivider,
      @NonNull NumberPicker pickerMinutes, @NonNull MaterialTextView pickerMinutesDivider,
      @NonNull NumberPicker pickerSeconds, @NonNull MaterialTextView timeDescription,
      @NonNull MaterialTextView timeDisplay, @NonNull LinearLayout timeDisplayContainer,
      @NonNull MaterialTextView timeHint, @NonNull LinearLayout timePickerContainer,
      @NonNull MaterialTextView totalSeconds) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContainer = dialogContainer;
    this.dialogTitle = dialogTitle;
    this.formatSwitch = formatSwitch;
    this.formatSwitchContainer = formatSwitchContainer;
    this.pickerHours = pickerHours;
    this.pickerHoursDivider = pickerHoursDivider;
    this.pickerMinutes = pickerMinutes;
    this.pickerMinutesDivider = pickerMinutesDivider;
    this.pickerSeconds = pickerSeconds;
    this.timeDescription = timeDescription;
    this.timeDisplay = timeDisplay;
    this.timeDisplayContainer = timeDisplayContainer;
    this.timeHint = timeHint;
    this.timePickerContainer = timePickerContainer;
    this.totalSeconds = totalSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method does the attaching itself, while
    // parent, when given, still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the view that was not
    // found, and the success path returns from inside. Example: if dialogTitle is absent,
    // btnCancel, btnConfirm and dialogContainer resolve, id stays R.id.dialogTitle, and the
    // message names it.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The result type is inferred, so a view of a different class under this id fails
      // with ClassCastException rather than null.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.formatSwitch;
      SwitchMaterial formatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (formatSwitch == null) {
        break missingId;
      }

      id = R.id.formatSwitchContainer;
      LinearLayout formatSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (formatSwitchContainer == null) {
        break missingId;
      }

      id = R.id.pickerHours;
      NumberPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.pickerHoursDivider;
      MaterialTextView pickerHoursDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerHoursDivider == null) {
        break missingId;
      }

      id = R.id.pickerMinutes;
      NumberPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.pickerMinutesDivider;
      MaterialTextView pickerMinutesDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutesDivider == null) {
        break missingId;
      }

      id = R.id.pickerSeconds;
      NumberPicker pickerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (pickerSeconds == null) {
        break missingId;
      }

      id = R.id.timeDescription;
      MaterialTextView timeDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeDescription == null) {
        break missingId;
      }

      id = R.id.timeDisplay;
      MaterialTextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      id = R.id.timeDisplayContainer;
      LinearLayout timeDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplayContainer == null) {
        break missingId;
      }

      id = R.id.timeHint;
      MaterialTextView timeHint = ViewBindings.findChildViewById(rootView, id);
      if (timeHint == null) {
        break missingId;
      }

      id = R.id.timePickerContainer;
      LinearLayout timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      id = R.id.totalSeconds;
      MaterialTextView totalSeconds = ViewBindings.findChildViewById(rootView, id);
      if (totalSeconds == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          dialogContainer, dialogTitle, formatSwitch, formatSwitchContainer, pickerHours,
          pickerHoursDivider, pickerMinutes, pickerMinutesDivider, pickerSeconds, timeDescription,
          timeDisplay, timeDisplayContainer, timeHint, timePickerContainer, totalSeconds);
    }
    // getResourceName returns the full package:type/entry form of the id and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by StringFog.decrypt followed by that resource name.
    throw new NullPointerException(StringFog.decrypt("",
                    "").concat(missingId));
  }
}
