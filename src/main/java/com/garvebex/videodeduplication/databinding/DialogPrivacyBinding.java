/*
 * Binds the dialog_privacy layout to three text views under a LinearLayout root. inflate creates
 * the view tree and passes it to bind. bind finds tv_dialog_agree, tv_dialog_agree_content and
 * tv_dialog_unagree in that order and throws with the resource name of the first one missing. Only
 * fully resolved bindings are returned, and their fields never change.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogAgree;

  @NonNull
  public final TextView tvDialogAgreeContent;

  @NonNull
  public final TextView tvDialogUnagree;

  /**
   * Private so instances exist only after bind has checked every view for null.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogAgree,
      @NonNull TextView tvDialogAgreeContent, @NonNull TextView tvDialogUnagree) {
    this.rootView = rootView;
    this.tvDialogAgree = tvDialogAgree;
    this.tvDialogAgreeContent = tvDialogAgreeContent;
    this.tvDialogUnagree = tvDialogUnagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when given; the attach is done separately so the
    // return value is the layout root in both cases.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in lookup order is reported, because the break
    // happens on the first null.
    missingId: {
      id = R.id.tv_dialog_agree;
      TextView tvDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_agree_content;
      TextView tvDialogAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAgreeContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_unagree;
      TextView tvDialogUnagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnagree == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only once all three lookups have succeeded.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvDialogAgree, tvDialogAgreeContent,
          tvDialogUnagree);
    }
    // If only tv_dialog_unagree is absent, id still holds that view's id here and the message ends
    // with its package:id/tv_dialog_unagree name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
