/*
 * Binds the dialog_daily_sign_in layout, whose root is a ConstraintLayout, to sixteen typed child
 * views. The views are two close and sign-in controls, an icon, a card, a decor view and eleven
 * text views. inflate creates the tree and always ends in bind, the only place instances are
 * built. bind resolves the children one by one and either returns a fully populated binding or
 * throws naming the first missing id. A binding therefore never holds a null field. Callers may
 * keep it for the dialog's lifetime and reach the tree through getRoot.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogDailySignInBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final CardView todayRewardCard;

  /**
   * Typed as plain View, so only View methods are available without a cast; any view class in the
   * layout satisfies this lookup.
   */
  @NonNull
  public final View topDecor;

  @NonNull
  public final TextView tvDContext;

  @NonNull
  public final TextView tvDTitle;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRulesContent;

  @NonNull
  public final TextView tvRulesTitle;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogDailySignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnSignIn, @NonNull ImageView ivRewardIcon,
      @NonNull CardView todayRewardCard, @NonNull View topDecor, @NonNull TextView tvDContext,
      @NonNull TextView tvDTitle, @NonNull TextView tvRewardCount, @NonNull TextView tvRewardDesc,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRulesContent,
      @NonNull TextView tvRulesTitle, @NonNull TextView tvSs, @NonNull TextView tvSs1,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSignIn = btnSignIn;
    this.ivRewardIcon = ivRewardIcon;
    this.todayRewardCard = todayRewardCard;
    this.topDecor = topDecor;
    this.tvDContext = tvDContext;
    this.tvDTitle = tvDTitle;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRulesContent = tvRulesContent;
    this.tvRulesTitle = tvRulesTitle;
    this.tvSs = tvSs;
    this.tvSs1 = tvSs1;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller attaches the root itself, for example as a dialog content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when the caller asks to attach; the attach happens
    // in the next step so that bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_daily_sign_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailySignInBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup share one failure path: each null check breaks out with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches below rootView, and its generic result is cast to the field's
      // type, so a layout view of an unrelated class would throw ClassCastException at this
      // assignment.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.today_reward_card;
      CardView todayRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (todayRewardCard == null) {
        break missingId;
      }

      id = R.id.top_decor;
      View topDecor = ViewBindings.findChildViewById(rootView, id);
      if (topDecor == null) {
        break missingId;
      }

      id = R.id.tv_d_context;
      TextView tvDContext = ViewBindings.findChildViewById(rootView, id);
      if (tvDContext == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_rules_content;
      TextView tvRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesContent == null) {
        break missingId;
      }

      id = R.id.tv_rules_title;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      // These ids are resolved in this fixed order, so if both btn_sign_in and tv_ss are missing,
      // the error names btn_sign_in, the second lookup, and tv_ss is never tried.
      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_ss1;
      TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView assumes the
      // layout root is a ConstraintLayout.
      return new DialogDailySignInBinding((ConstraintLayout) rootView, btnClose, btnSignIn,
          ivRewardIcon, todayRewardCard, topDecor, tvDContext, tvDTitle, tvRewardCount,
          tvRewardDesc, tvRewardTitle, tvRulesContent, tvRulesTitle, tvSs, tvSs1, tvSubtitle,
          tvTitle);
    }
    // Turns the numeric id into its package:id/entry name so the exception identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
