/*
 * Binds the layout_quality_option layout, a MaterialCardView holding a check icon, a subtitle and
 * a title. bind casts the root once for the card field, then resolves the three children by id, so
 * rootView and card refer to the same card view. Any missing child stops the build with an
 * exception.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class LayoutQualityOptionBinding implements ViewBinding {
  private final MaterialCardView rootView;

  
  /**
   * Same object as the root returned by getRoot, kept as a named field for the card.
   */
  public final MaterialCardView card;

  
  public final ImageView checkIcon;

  
  public final MaterialTextView subtitle;

  
  public final MaterialTextView title;

  private LayoutQualityOptionBinding(MaterialCardView rootView, MaterialCardView card,
      ImageView checkIcon, MaterialTextView subtitle, MaterialTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.checkIcon = checkIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  
  public static LayoutQualityOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static LayoutQualityOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quality_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static LayoutQualityOptionBinding bind(View rootView) {
    
    // This cast happens before the lookups, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than the missing-id error.
    MaterialCardView card = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // findChildViewById is generic, so the result is assigned to MaterialTextView without an
      // explicit cast. A view with this id but of another type would throw ClassCastException at
      // this assignment.
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutQualityOptionBinding((MaterialCardView) rootView, card, checkIcon, subtitle,
          title);
    }
    // The message names the first missing id in the order checkIcon, subtitle, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
