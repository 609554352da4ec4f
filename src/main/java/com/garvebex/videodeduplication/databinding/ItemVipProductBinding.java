/*
 * Binds the item_vip_product layout, a LinearLayout with tips, price and type text views.
 * Inflation hands the root to bind, which exposes the root twice, as rootView and as linearLayout.
 * The binding is built only when all three text views are found by id.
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

public final class ItemVipProductBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final LinearLayout linearLayout;

  
  public final TextView tvTips;

  
  public final TextView tvVipPrice;

  
  public final TextView tvVipType;

  private ItemVipProductBinding(LinearLayout rootView, LinearLayout linearLayout,
      TextView tvTips, TextView tvVipPrice, TextView tvVipType) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvTips = tvTips;
    this.tvVipPrice = tvVipPrice;
    this.tvVipType = tvVipType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ItemVipProductBinding inflate(LayoutInflater inflater) {
    // Reaches the three-argument overload with a null parent and false, so the root is neither
    // attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  
  public static ItemVipProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ItemVipProductBinding bind(View rootView) {
    
    // The root is cast up front, so a non-LinearLayout root throws ClassCastException before any
    // child is checked.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    // Children are checked in the order tvTips, tvVipPrice, tvVipType, and id keeps the last one
    // tried, so the exception names the first absent view.
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvVipType;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      return new ItemVipProductBinding((LinearLayout) rootView, linearLayout, tvTips, tvVipPrice,
          tvVipType);
    }
    // The thrown NullPointerException carries the StringFog.decrypt output plus the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
