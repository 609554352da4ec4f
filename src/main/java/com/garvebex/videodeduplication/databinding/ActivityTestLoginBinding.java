/*
 * Wires the activity_test_login layout into a holder with eight typed views under a
 * ConstraintLayout root, including two TextInputEditText fields and two TextInputLayout views,
 * each looked up on its own. inflate produces the view tree and bind validates it in one pass.
 * Lookups run in the order written, the first null stops the pass, and its id is reported in a
 * NullPointerException.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityTestLoginBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnLogin;

@NonNull
public final TextInputEditText etPassword;

@NonNull
public final TextInputEditText etUsername;

@NonNull
public final AppCompatImageView ivReturn;

@NonNull
public final ImageView logo;

@NonNull
public final TextInputLayout passwordLayout;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final TextInputLayout usernameLayout;

/**
 * Stores the views exactly as bind found them; no further validation happens here.
 */
private ActivityTestLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
    @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
    @NonNull AppCompatImageView ivReturn, @NonNull ImageView logo,
    @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar progressBar,
    @NonNull TextInputLayout usernameLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.logo = logo;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.usernameLayout = usernameLayout;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityTestLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root itself. The manual
    // addView that follows does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_test_login, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityTestLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for diagnostics because only the first missing id is reported. If both
    // etPassword and logo are absent, the message names etPassword and logo is never looked up.
    missingId: {
        id = R.id.btnLogin;
        Button btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin == null) {
            break missingId;
        }

        id = R.id.etPassword;
        // The typed assignment means a view with this id that is not a TextInputEditText fails
        // with ClassCastException instead of reaching the missing-id path.
        TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
        if (etPassword == null) {
            break missingId;
        }

        id = R.id.etUsername;
        TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
        if (etUsername == null) {
            break missingId;
        }

        id = R.id.ivReturn;
        AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
        if (ivReturn == null) {
            break missingId;
        }

        id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
            break missingId;
        }

        id = R.id.passwordLayout;
        // Looked up independently of etPassword: finding one does not imply the other exists, so
        // each gets its own null check.
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
        if (passwordLayout == null) {
            break missingId;
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            break missingId;
        }

        id = R.id.usernameLayout;
        TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
        if (usernameLayout == null) {
            break missingId;
        }

        // Reached only when all eight lookups returned views; the cast requires the root to be a
        // ConstraintLayout.
        return new ActivityTestLoginBinding((ConstraintLayout) rootView, btnLogin, etPassword,
            etUsername, ivReturn, logo, passwordLayout, progressBar, usernameLayout);
    }
    // id still holds the failed lookup here. Its resource name, e.g.
    // com.garvebex.videodeduplication:id/usernameLayout, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "") + missingId);
}
}
