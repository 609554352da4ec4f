/*
 * Binds the activity_audio_extraction layout, whose binding exposes no child views and only the
 * ConstraintLayout root: inflate builds the tree and bind wraps its root.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityAudioExtractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAudioExtractionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_extraction, parent, false);
    // Attaching is done by hand after inflating so that bind gets the layout root; parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioExtractionBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; the message comes from
    // StringFog.decrypt.
    if (rootView == null) {
      throw new NullPointerException(StringFog.decrypt("",""));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAudioExtractionBinding((ConstraintLayout) rootView);
  }
}
