/*
 * Wraps the item_list_item layout, whose root is a ConstraintLayout, with direct references to its
 * two icons and two text views. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds each child by id and builds the binding only when all four exist.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ItemListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  
  public final ImageView ivIcon1;

  
  public final ImageView ivIcon2;

  
  public final TextView tvMainText;

  
  public final TextView tvSubText;

  private ItemListItemBinding(ConstraintLayout rootView, ImageView ivIcon1, ImageView ivIcon2,
      TextView tvMainText, TextView tvSubText) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static ItemListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ItemListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it. The view is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ItemListItemBinding bind(View rootView) {
    
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first missing view in the
    // order ivIcon1, ivIcon2, tvMainText, tvSubText.
    missingId: {
      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      return new ItemListItemBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2, tvMainText,
          tvSubText);
    }
    // The message is the StringFog.decrypt result followed by the full resource name of that
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
