/*
 * Gives typed, final references to the views of the fragment_hot_video layout, whose root is a
 * FrameLayout. Both inflate overloads delegate to bind, which looks up nine child views by id in a
 * fixed order and passes them to the private constructor. If any lookup comes back null, bind
 * throws an exception naming the first missing id instead of returning a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;
import com.garvebex.videodeduplication.view.customview.MosaicMaskView;

public final class FragmentHotVideoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast applied to the root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final TextView btnOpenZhangF;

  @NonNull
  public final FrameLayout flBackgorund;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout layoutVipPrompt;

  @NonNull
  public final MosaicMaskView maskTopicsContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all nine views are found, so no field is ever null.
   */
  private FragmentHotVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOpenVip,
      @NonNull TextView btnOpenZhangF, @NonNull FrameLayout flBackgorund,
      @NonNull ImageView ivLock, @NonNull LinearLayout layoutVipPrompt,
      @NonNull MosaicMaskView maskTopicsContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvTopics, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.btnOpenZhangF = btnOpenZhangF;
    this.flBackgorund = flBackgorund;
    this.ivLock = ivLock;
    this.layoutVipPrompt = layoutVipPrompt;
    this.maskTopicsContainer = maskTopicsContainer;
    this.rvCategories = rvCategories;
    this.rvTopics = rvTopics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent supplies layout params while the layout
    // root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.fragment_hot_video, parent, false);
    // Precondition: a null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is left early on the first null lookup, skipping the return so control
    // falls to the error path with id pointing at that view.
    missingId: {
      // Setting id before each lookup keeps it equal to the view being searched when a break
      // happens.
      id = R.id.btnOpenVip;
      TextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btnOpenZhangF;
      TextView btnOpenZhangF = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenZhangF == null) {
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
      MosaicMaskView maskTopicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (maskTopicsContainer == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes a FrameLayout root; any other root type throws ClassCastException here
      // even if every id was found.
      return new FragmentHotVideoBinding((FrameLayout) rootView, btnOpenVip, btnOpenZhangF,
          flBackgorund, ivLock, layoutVipPrompt, maskTopicsContainer, rvCategories, rvTopics,
          tvTitle);
    }
    // Converts the failed id to its package:type/entry name, so a missing ivLock shows as a name
    // ending in id/ivLock.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to the decrypt result and throws, so bind never returns a binding with
    // missing views.
    throw new NullPointerException(StringFog.decrypt("",
        "").concat(missingId));
  }
}
