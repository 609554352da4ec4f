/*
 * Collects typed references to the eight children of the activity_zhang_factivity layout,
 * including a tab strip, a pager, a toolbar and a MosaicMaskView. inflate builds the tree and
 * always calls bind. bind finds each child by id in a set order and returns a filled holder, or
 * throws naming the first id it could not find. The root is a LinearLayout, and bind casts the
 * view it is given to that type.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;
import com.garvebex.videodeduplication.view.customview.MosaicMaskView;

public final class ActivityZhangFactivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind's cast means a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final FrameLayout flBackgorund;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout layoutVipPrompt;

  @NonNull
  public final MosaicMaskView maskTopicsContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityZhangFactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenVip, @NonNull FrameLayout flBackgorund, @NonNull ImageView ivLock,
      @NonNull LinearLayout layoutVipPrompt, @NonNull MosaicMaskView maskTopicsContainer,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.flBackgorund = flBackgorund;
    this.ivLock = ivLock;
    this.layoutVipPrompt = layoutVipPrompt;
    this.maskTopicsContainer = maskTopicsContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhangFactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhangFactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhang_factivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed lookup can leave the root added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZhangFactivityBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking from this block skips the return, and id keeps the last value assigned. For
    // example, a missing ivLock leaves R.id.ivLock for the message.
    missingId: {
      id = R.id.btnOpenVip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.flBackgorund;
      FrameLayout flBackgorund = ViewBindings.findChildViewById(rootView, id);
      if (flBackgorund == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.layoutVipPrompt;
      LinearLayout layoutVipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrompt == null) {
        break missingId;
      }

      id = R.id.maskTopicsContainer;
      // The found view must actually be a MosaicMaskView. Any other class under this id fails with
      // ClassCastException here, not with the missing-id error.
      MosaicMaskView maskTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (maskTopicsContainer == null) {
        break missingId;
      }

      // This id is snake case while the field is camel case, so renaming either one in the layout
      // means changing this lookup too.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityZhangFactivityBinding((LinearLayout) rootView, btnOpenVip, flBackgorund,
          ivLock, layoutVipPrompt, maskTopicsContainer, tabLayout, toolbar, viewPager);
    }
    // getResourceName yields the package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial holder, so every field is non-null after a successful
    // bind.
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
