/*
 * Binds a fragment layout whose root is a NestedScrollView and that holds one TextView,
 * tvPlatformName. inflate creates the view tree and passes it to bind, the only path to the
 * private constructor. If the text view is absent, bind throws a NullPointerException naming its
 * resource.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvPlatformName;

  private FragmentContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvPlatformName) {
    this.rootView = rootView;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. The view is attached
    // before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_platform_name;
      // Searches only beneath rootView, so the text view must be a descendant and not the root
      // itself.
      TextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after the text view
      // was found.
      return new FragmentContentBinding((NestedScrollView) rootView, tvPlatformName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
                    "").concat(missingId));
  }
}
