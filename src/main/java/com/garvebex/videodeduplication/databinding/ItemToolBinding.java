/*
 * Binds the item_tool layout, rooted at a MaterialCardView, exposing its arrow and icon images
 * plus its tips and title text. inflate builds the tree and delegates to bind. bind resolves the
 * four children by id and throws if any is absent, so each child field of a returned binding is
 * non-null.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ItemToolBinding implements ViewBinding {
  private final MaterialCardView rootView;

  
  public final ImageView ivArrow;

  
  public final ImageView ivIcon;

  
  public final TextView tvTips;

  
  public final TextView tvTitle;

  private ItemToolBinding(MaterialCardView rootView, ImageView ivArrow, ImageView ivIcon,
      TextView tvTips, TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  
  public static ItemToolBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  
  public static ItemToolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ItemToolBinding bind(View rootView) {
    
    // Holds the id being looked up, so after a break it is the id of the first missing child,
    // checked in the order iv_arrow, iv_icon, tv_tips, tv_title.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting a root that is not a MaterialCardView throws ClassCastException here, after the
      // children have been found.
      return new ItemToolBinding((MaterialCardView) rootView, ivArrow, ivIcon, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
