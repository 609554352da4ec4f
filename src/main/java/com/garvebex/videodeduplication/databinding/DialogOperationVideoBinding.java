/*
 * Binds the dialog_operation_video layout: two text views and a VideoView under a LinearLayout
 * root. inflate turns the layout into views and hands the root to bind. bind looks each child up
 * by id and throws on the first miss. The binding only exposes the VideoView; setting its source
 * and starting playback is up to the caller.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogOperationVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKon;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final VideoView videoView;

  private DialogOperationVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKon,
      @NonNull TextView tvTips, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.tvKon = tvKon;
    this.tvTips = tvTips;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added to it
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_operation_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationVideoBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break reports the view that failed, tried in the
    // order tv_kon, tvTips, videoView.
    missingId: {
      id = R.id.tv_kon;
      TextView tvKon = ViewBindings.findChildViewById(rootView, id);
      if (tvKon == null) {
        break missingId;
      }

      // Ids in R are app-wide, but the search stays under rootView, so another layout that reuses
      // tvTips does not interfere.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast assumes a LinearLayout root.
      return new DialogOperationVideoBinding((LinearLayout) rootView, tvKon, tvTips, videoView);
    }
    // Resolves the failing id to its resource name and appends it to the StringFog.decrypt result
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
