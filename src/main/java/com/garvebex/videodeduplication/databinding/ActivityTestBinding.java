/*
 * Holds typed references to the activity_test layout: four buttons, a progress bar and a status
 * text under a ConstraintLayout root. An inflate overload creates the tree and calls bind. bind
 * resolves each child by id and either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityTestBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button buttonEditVideo;

@NonNull
public final Button buttonOpenSettings;

@NonNull
public final Button buttonPickVideo;

@NonNull
public final Button buttonSaveToGallery;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final TextView statusText;

/**
 * Only bind calls this, after confirming every view exists, so the public final fields can be read
 * without null checks.
 */
private ActivityTestBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button buttonEditVideo, @NonNull Button buttonOpenSettings,
    @NonNull Button buttonPickVideo, @NonNull Button buttonSaveToGallery,
    @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.buttonEditVideo = buttonEditVideo;
    this.buttonOpenSettings = buttonOpenSettings;
    this.buttonPickVideo = buttonPickVideo;
    this.buttonSaveToGallery = buttonSaveToGallery;
    this.progressBar = progressBar;
    this.statusText = statusText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the explicit addView below, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * Works on any already inflated tree, not only one made by inflate, as long as the root is a
 * ConstraintLayout holding views with all six ids.
 */
@NonNull
public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
        id = R.id.button_edit_video;
        // findChildViewById is generic, so this assignment also requires the view with this id to
        // be a Button. A view of another type throws ClassCastException rather than breaking to
        // the error path.
        Button buttonEditVideo = ViewBindings.findChildViewById(rootView, id);
        if (buttonEditVideo == null) {
            break missingId;
        }

        id = R.id.button_open_settings;
        Button buttonOpenSettings = ViewBindings.findChildViewById(rootView, id);
        if (buttonOpenSettings == null) {
            break missingId;
        }

        id = R.id.button_pick_video;
        Button buttonPickVideo = ViewBindings.findChildViewById(rootView, id);
        if (buttonPickVideo == null) {
            break missingId;
        }

        id = R.id.button_save_to_gallery;
        Button buttonSaveToGallery = ViewBindings.findChildViewById(rootView, id);
        if (buttonSaveToGallery == null) {
            break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            break missingId;
        }

        return new ActivityTestBinding((ConstraintLayout) rootView, buttonEditVideo,
            buttonOpenSettings, buttonPickVideo, buttonSaveToGallery, progressBar, statusText);
    }
    // Reached only by a break, when id holds the lookup that failed. The resource name is appended
    // to the message so the thrown error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "") + missingId);
}
}
