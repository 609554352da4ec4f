/*
 * Binds the layout_top_popup layout, a LinearLayout with a title text view and a message text
 * view. inflate creates the view tree and defers to bind, which returns a binding only when both
 * text views are found under the root.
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

public final class LayoutTopPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final TextView tvMessage;

  
  public final TextView tvTitle;

  private LayoutTopPopupBinding(LinearLayout rootView, TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static LayoutTopPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static LayoutTopPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to shape layout params. Attachment happens in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static LayoutTopPopupBinding bind(View rootView) {
    
    int id;
    missingId: {
      // tv_message is checked before tv_title, so a layout lacking both reports tv_message.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new LayoutTopPopupBinding((LinearLayout) rootView, tvMessage, tvTitle);
    }
    // Resolving the id to its resource name makes the message show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
