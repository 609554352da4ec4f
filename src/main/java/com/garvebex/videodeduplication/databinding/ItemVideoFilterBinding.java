/*
 * Binds the item_video_filter layout, a LinearLayout whose one looked-up child is the tvVipType
 * text view. bind checks that child by id, and the extra linearLayout field refers to the root
 * view itself.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ItemVideoFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final LinearLayout linearLayout;

  
  public final TextView tvVipType;

  private ItemVideoFilterBinding(LinearLayout rootView, LinearLayout linearLayout,
      TextView tvVipType) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvVipType = tvVipType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ItemVideoFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ItemVideoFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so the add happens only in the explicit branch below, while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.item_video_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ItemVideoFilterBinding bind(View rootView) {
    
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // if tvVipType exists. linearLayout and rootView end up as the same object.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, the only id a failed bind can report is tvVipType.
      id = R.id.tvVipType;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      return new ItemVideoFilterBinding((LinearLayout) rootView, linearLayout, tvVipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
