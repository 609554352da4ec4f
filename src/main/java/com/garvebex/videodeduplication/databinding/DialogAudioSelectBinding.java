/*
 * Gives typed access to the eight children of the dialog_audio_select layout: three buttons, an
 * empty-state layout, a list, a seek bar and two text views. inflate produces the view tree and
 * calls bind. bind looks up each child in a fixed order, stops at the first one absent, and
 * otherwise builds an immutable holder. getRoot returns the same ConstraintLayout passed to bind.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogAudioSelectBinding implements ViewBinding {
  /**
   * The root bind receives, cast to ConstraintLayout; a layout whose root is another class fails
   * with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnTranscribe;

  @NonNull
  public final LinearLayout llNoWenjian;

  @NonNull
  public final RecyclerView rvAudioList;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvCurrentVolume;

  @NonNull
  public final TextView tvTitle;

  private DialogAudioSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull Button btnTranscribe, @NonNull LinearLayout llNoWenjian,
      @NonNull RecyclerView rvAudioList, @NonNull SeekBar sbVolume,
      @NonNull TextView tvCurrentVolume, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnTranscribe = btnTranscribe;
    this.llNoWenjian = llNoWenjian;
    this.rvAudioList = rvAudioList;
    this.sbVolume = sbVolume;
    this.tvCurrentVolume = tvCurrentVolume;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container-based layout params and no attachment; the caller must place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child is reported only after attachment
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogAudioSelectBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set. For example, with the three buttons found but
    // ll_no_wenjian absent, id stays R.id.ll_no_wenjian and the later lookups never run.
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

      id = R.id.btn_transcribe;
      Button btnTranscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnTranscribe == null) {
        break missingId;
      }

      id = R.id.ll_no_wenjian;
      LinearLayout llNoWenjian = ViewBindings.findChildViewById(rootView, id);
      if (llNoWenjian == null) {
        break missingId;
      }

      id = R.id.rv_audio_list;
      RecyclerView rvAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rvAudioList == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      // The view under sb_volume must be a SeekBar or a subclass of it, or this assignment throws
      // ClassCastException before any null check.
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tv_current_volume;
      TextView tvCurrentVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVolume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null.
      return new DialogAudioSelectBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnTranscribe, llNoWenjian, rvAudioList, sbVolume, tvCurrentVolume, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a holder with a missing field.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
