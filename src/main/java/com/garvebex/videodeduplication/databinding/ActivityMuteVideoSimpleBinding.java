/*
 * Wraps the simple mute-video layout, whose binding keeps only its ConstraintLayout root and binds
 * no child views. inflate builds R.layout.activity_mute_video_simple and passes the root to bind,
 * which rejects null and casts it.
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

public final class ActivityMuteVideoSimpleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMuteVideoSimpleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMuteVideoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMuteVideoSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand when asked. If attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_mute_video_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMuteVideoSimpleBinding bind(@NonNull View rootView) {
        // This guard still fires for callers that ignore @NonNull. The message comes from
        // StringFog.decrypt.
        if (rootView == null) {
            throw new NullPointerException(StringFog.decrypt("",""));
        }
        // No ids are checked, so any content is accepted. A root that is not a ConstraintLayout
        // causes a ClassCastException here.
        return new ActivityMuteVideoSimpleBinding((ConstraintLayout) rootView);
    }
}
