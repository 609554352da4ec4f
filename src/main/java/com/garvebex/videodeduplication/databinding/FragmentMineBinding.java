/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each expected child by id in a fixed order and passes all of them,
 * with the root, to the private constructor. When an instance exists, every public field is
 * non-null. If a lookup fails, bind returns no binding and throws a NullPointerException naming
 * the missing view's resource instead.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot hands out this view. bind casts the view it receives to LinearLayoutCompat only after
   * all its lookups succeed, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clK;

  @NonNull
  public final ConstraintLayout clMineAbouts;

  @NonNull
  public final ConstraintLayout clMineAccount;

  @NonNull
  public final ConstraintLayout clMineFeedback;

  @NonNull
  public final ConstraintLayout clMineMianze;

  @NonNull
  public final ConstraintLayout clMineNotice;

  @NonNull
  public final ConstraintLayout clMineUserAgreement;

  @NonNull
  public final ConstraintLayout clMineVip;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clVipQuestion;

  @NonNull
  public final ImageView iv111;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv7;

  /**
   * bind's lookup is generic and casts its result to the declared type. The view with id ivAvatar
   * must therefore be a CircleImageView, or binding fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivL1;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUseNumberTips;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTips;

  /**
   * Private, so instances come only from bind after every view was found. Many parameters share a
   * type, so the argument order in bind's return statement must match this list exactly. A swapped
   * pair would still compile but would put the wrong view in a field.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ConstraintLayout clK,
      @NonNull ConstraintLayout clMineAbouts, @NonNull ConstraintLayout clMineAccount,
      @NonNull ConstraintLayout clMineFeedback, @NonNull ConstraintLayout clMineMianze,
      @NonNull ConstraintLayout clMineNotice, @NonNull ConstraintLayout clMineUserAgreement,
      @NonNull ConstraintLayout clMineVip, @NonNull ConstraintLayout clVideo,
      @NonNull ConstraintLayout clVipQuestion, @NonNull ImageView iv111, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv7,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivL, @NonNull ImageView ivL1,
      @NonNull ImageView ivNotice, @NonNull ImageView ivVip, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvLoginName, @NonNull TextView tvLoginOut, @NonNull TextView tvOpenVip,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUseNumberTips,
      @NonNull TextView tvVip, @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.clK = clK;
    this.clMineAbouts = clMineAbouts;
    this.clMineAccount = clMineAccount;
    this.clMineFeedback = clMineFeedback;
    this.clMineMianze = clMineMianze;
    this.clMineNotice = clMineNotice;
    this.clMineUserAgreement = clMineUserAgreement;
    this.clMineVip = clMineVip;
    this.clVideo = clVideo;
    this.clVipQuestion = clVipQuestion;
    this.iv111 = iv111;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv7 = iv7;
    this.ivAvatar = ivAvatar;
    this.ivL = ivL;
    this.ivL1 = ivL1;
    this.ivNotice = ivNotice;
    this.ivVip = ivVip;
    this.tvAboutTitle = tvAboutTitle;
    this.tvLoginName = tvLoginName;
    this.tvLoginOut = tvLoginOut;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
    this.tvUseNumberTips = tvUseNumberTips;
    this.tvVip = tvVip;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent to turn them into layout params.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so it can build layout params, and attaching is always
   * false there. With true, inflate would return parent rather than the layout root, and bind
   * would search the wrong view. Attaching is instead done by addView, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree without inflating anything itself. Checks the 10
   * ConstraintLayouts first, then the 10 image views, then the 8 text views, ending with
   * tvVipTips.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path. The only other
    // way out of the block is the return at its end.
    missingId: {
      // id is overwritten before each lookup, so it always holds the latest one tried. For
      // example, if cl_k is found and cl_mine_abouts is not, the break leaves id equal to
      // R.id.cl_mine_abouts.
      id = R.id.cl_k;
      // Returns null when no view beneath rootView has this id.
      ConstraintLayout clK = ViewBindings.findChildViewById(rootView, id);
      if (clK == null) {
        break missingId;
      }

      id = R.id.cl_mine_abouts;
      ConstraintLayout clMineAbouts = ViewBindings.findChildViewById(rootView, id);
      if (clMineAbouts == null) {
        break missingId;
      }

      id = R.id.cl_mine_account;
      ConstraintLayout clMineAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMineAccount == null) {
        break missingId;
      }

      id = R.id.cl_mine_feedback;
      ConstraintLayout clMineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clMineFeedback == null) {
        break missingId;
      }

      id = R.id.cl_mine_mianze;
      ConstraintLayout clMineMianze = ViewBindings.findChildViewById(rootView, id);
      if (clMineMianze == null) {
        break missingId;
      }

      id = R.id.cl_mine_notice;
      ConstraintLayout clMineNotice = ViewBindings.findChildViewById(rootView, id);
      if (clMineNotice == null) {
        break missingId;
      }

      id = R.id.cl_mine_user_agreement;
      ConstraintLayout clMineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clMineUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_MineVip;
      ConstraintLayout clMineVip = ViewBindings.findChildViewById(rootView, id);
      if (clMineVip == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_vip_question;
      ConstraintLayout clVipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clVipQuestion == null) {
        break missingId;
      }

      id = R.id.iv_111;
      ImageView iv111 = ViewBindings.findChildViewById(rootView, id);
      if (iv111 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_l;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.iv_l1;
      ImageView ivL1 = ViewBindings.findChildViewById(rootView, id);
      if (ivL1 == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseNumberTips;
      TextView tvUseNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNumberTips == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root cast happens here.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, clK, clMineAbouts, clMineAccount,
          clMineFeedback, clMineMianze, clMineNotice, clMineUserAgreement, clMineVip, clVideo,
          clVipQuestion, iv111, iv3, iv4, iv5, iv7, ivAvatar, ivL, ivL1, ivNotice, ivVip,
          tvAboutTitle, tvLoginName, tvLoginOut, tvOpenVip, tvTitle, tvUseNumberTips, tvVip,
          tvVipTips);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. In the
    // example above, that name ends in id/cl_mine_abouts.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringFog.decrypt's result with that name appended. Callers that handle a
    // missing view must catch NullPointerException.
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
