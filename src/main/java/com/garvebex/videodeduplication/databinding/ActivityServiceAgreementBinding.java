/*
 * Binds the activity_service_agreement layout to typed fields: a ConstraintLayout root, four
 * ConstraintLayout sections, an image view and a text view. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order and constructs the
 * holder only after all six lookups succeed. If any lookup returns null, bind throws a
 * NullPointerException carrying that id's resource name, so a holder with a null field is never
 * returned.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityServiceAgreementBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout clPersonalCollection;

@NonNull
public final ConstraintLayout clPrivacyPolicy;

@NonNull
public final ConstraintLayout clSdk;

@NonNull
public final ConstraintLayout clUserAgreement;

@NonNull
public final AppCompatImageView ivReturn;

@NonNull
public final AppCompatTextView tvTopTitle;

/**
 * Private so instances come only from bind, which has already checked each argument against null.
 */
private ActivityServiceAgreementBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout clPersonalCollection, @NonNull ConstraintLayout clPrivacyPolicy,
    @NonNull ConstraintLayout clSdk, @NonNull ConstraintLayout clUserAgreement,
    @NonNull AppCompatImageView ivReturn, @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.clPersonalCollection = clPersonalCollection;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSdk = clSdk;
    this.clUserAgreement = clUserAgreement;
    this.ivReturn = ivReturn;
    this.tvTopTitle = tvTopTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attachment
    // is kept off here because inflating with true would return the parent instead of the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_service_agreement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below. id is reassigned
    // before every lookup, so after a break it still names the view that was missing.
    missingId: {
        id = R.id.cl_personal_collection;
        ConstraintLayout clPersonalCollection = ViewBindings.findChildViewById(rootView, id);
        if (clPersonalCollection == null) {
            break missingId;
        }

        id = R.id.cl_privacy_policy;
        ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (clPrivacyPolicy == null) {
            break missingId;
        }

        id = R.id.cl_sdk;
        ConstraintLayout clSdk = ViewBindings.findChildViewById(rootView, id);
        if (clSdk == null) {
            break missingId;
        }

        id = R.id.cl_user_agreement;
        ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
        if (clUserAgreement == null) {
            break missingId;
        }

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

        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityServiceAgreementBinding((ConstraintLayout) rootView,
            clPersonalCollection, clPrivacyPolicy, clSdk, clUserAgreement, ivReturn, tvTopTitle);
    }
    // Resolves the numeric id to its full resource name, which becomes the tail of the exception
    // message. For example, if cl_sdk is absent the name is
    // com.garvebex.videodeduplication:id/cl_sdk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "") + missingId);
}
}
