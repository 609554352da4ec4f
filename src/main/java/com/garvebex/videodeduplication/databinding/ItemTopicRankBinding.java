/*
 * Binds the item_topic_rank layout, a LinearLayout holding a name text view and a rank text view.
 * inflate creates the layout and passes its root to bind, which needs both children present before
 * it builds the binding.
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

public final class ItemTopicRankBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final TextView tvName;

  
  public final TextView tvRank;

  private ItemTopicRankBinding(LinearLayout rootView, TextView tvName, TextView tvRank) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static ItemTopicRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static ItemTopicRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated against the parent but attached only here, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_topic_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static ItemTopicRankBinding bind(View rootView) {
    
    int id;
    missingId: {
      // tvName is looked up before tvRank, so when both are missing the exception names tvName.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemTopicRankBinding((LinearLayout) rootView, tvName, tvRank);
    }
    // The exception text joins the StringFog.decrypt result with the resource name of the missing
    // id, in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
