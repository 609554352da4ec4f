/*
 * Holds typed references to the six required children of the activity_wx_login_out layout. inflate
 * creates the view tree and defers to bind. bind checks each child in a fixed order and builds the
 * holder only when all six are present. The fields are final and set once in the private
 * constructor, so a holder never changes after bind returns.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityWxLoginOutBinding implements ViewBinding {
  /**
   * The same root view bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCkk;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final TextView btnZhuxiao;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private ActivityWxLoginOutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCkk,
      @NonNull TextView btnLoginOut, @NonNull TextView btnZhuxiao, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCkk = btnCkk;
    this.btnLoginOut = btnLoginOut;
    this.btnZhuxiao = btnZhuxiao;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_login_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a child still ends up added to parent
    // before the exception.
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginOutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id holding that lookup's id. For example, a missing
    // iv_logo leaves R.id.iv_logo, and the four earlier finds are discarded.
    missingId: {
      id = R.id.btn_ckk;
      TextView btnCkk = ViewBindings.findChildViewById(rootView, id);
      if (btnCkk == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.btn_zhuxiao;
      TextView btnZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnZhuxiao == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The field type must match the view in the layout; a different class fails with
      // ClassCastException at this assignment instead of at the break.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityWxLoginOutBinding((ConstraintLayout) rootView, btnCkk, btnLoginOut,
          btnZhuxiao, ivClose, ivLogo, tvName);
    }
    // Turns the numeric id into its package:type/entry name, so the error points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
