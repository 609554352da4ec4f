/*
 * Binds the activity_user_agree layout, giving typed access to an image view, a title text and a
 * WebView under a ConstraintLayout root. bind checks the three ids in order and throws a
 * NullPointerException naming the first absent one; otherwise it returns the populated holder.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityUserAgreeBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView ivReturn;

@NonNull
public final AppCompatTextView tvTopTitle;

@NonNull
public final WebView webView;

/**
 * Called only from bind, once all three views are known to be non-null.
 */
private ActivityUserAgreeBinding(@NonNull ConstraintLayout rootView,
    @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvTopTitle,
    @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.tvTopTitle = tvTopTitle;
    this.webView = webView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches during inflation, so root
    // is always the layout's own view.
    View root = inflater.inflate(R.layout.activity_user_agree, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityUserAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The web_view id is checked last, so it is reported only when ivReturn and tvTopTitle were
    // both found.
    missingId: {
        id = R.id.ivReturn;
        AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
        if (ivReturn == null) {
            break missingId;
        }

        id = R.id.tvTopTitle;
        AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTopTitle == null) {
            break missingId;
        }

        id = R.id.web_view;
        // The assignment also demands that the view with this id be a WebView; otherwise
        // ClassCastException is thrown.
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        return new ActivityUserAgreeBinding((ConstraintLayout) rootView, ivReturn, tvTopTitle,
            webView);
    }
    // The failing id is converted to a resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "") + missingId);
}
}
