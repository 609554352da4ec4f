/*
 * Gives callers typed references to the seven required children of the activity_wx_login layout.
 * Either inflate overload builds the layout and passes its root to bind, which looks up every
 * child by id. bind then builds an immutable holder or throws, so a returned instance always has
 * every field set.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityWxLoginBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnTestLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvTips;

  private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull TextView btnTestLogin, @NonNull CheckBox checkbox,
      @NonNull ImageView ivClose, @NonNull ImageView ivWx, @NonNull TextView tvLoginAgreement,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnTestLogin = btnTestLogin;
    this.checkbox = checkbox;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves the labeled block and goes straight to the throw, with id still set to the
    // failed lookup. For example, if btn_login is found but btn_test_login is not, id stays
    // R.id.btn_test_login.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_test_login;
      TextView btnTestLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityWxLoginBinding((ConstraintLayout) rootView, btnLogin, btnTestLogin,
          checkbox, ivClose, ivWx, tvLoginAgreement, tvTips);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // missing id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws instead of returning a partial holder, which keeps every public field
    // non-null.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
