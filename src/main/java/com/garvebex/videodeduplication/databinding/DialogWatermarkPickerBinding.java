/*
 * Binds the watermark-picker dialog layout, a video area with a selection overlay, start and end
 * time rows, and three buttons, to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up ten child views in a fixed order and calls the private constructor only
 * when all are found. A missing view ends the lookups, and its resource name is put into a
 * NullPointerException. The root layout itself is exposed twice: through getRoot and through the
 * public root field.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;
import com.garvebex.videodeduplication.view.customview.SelectionOverlayView;

public final class DialogWatermarkPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SelectionOverlayView selOverlay;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, so every field is non-null, and root and rootView hold the same object.
   */
  private DialogWatermarkPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull Button btnSelect,
      @NonNull TextView etEndTime, @NonNull TextView etStartTime, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull ConstraintLayout root,
      @NonNull SelectionOverlayView selOverlay, @NonNull ConstraintLayout videoContainer,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSelect = btnSelect;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.root = root;
    this.selOverlay = selOverlay;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatermarkPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatermarkPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the attaching is done below, so parent only supplies
    // LayoutParams unless attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_watermark_picker, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatermarkPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first view missing in
    // this order, for example R.id.btn_select when both buttons before it exist.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      TextView etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStart == null) {
        break missingId;
      }

      // The root field is rootView itself, cast rather than found, because findChildViewById
      // searches only beneath rootView. A non-ConstraintLayout root throws ClassCastException
      // here, before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sel_overlay;
      SelectionOverlayView selOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selOverlay == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The same cast is repeated for the private rootView field. It cannot fail here because the
      // earlier cast already succeeded.
      return new DialogWatermarkPickerBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnSelect, etEndTime, etStartTime, llTimeEnd, llTimeStart, root, selOverlay,
          videoContainer, videoView);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                    "").concat(missingId));
  }
}
