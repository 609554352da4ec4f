/*
 * Binds the activity_vip layout to nine typed views under a ConstraintLayout root: a CardView, a
 * RecyclerView, image views, text views and one plain View. The inflate overloads produce the
 * tree, and bind resolves every id in a fixed order. The holder is built only once all nine are
 * found; the first absent id instead ends in a NullPointerException carrying its resource name.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityVipBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final AppCompatTextView checkbox;

@NonNull
public final AppCompatImageView ivReturn;

@NonNull
public final AppCompatImageView ivTips;

@NonNull
public final RecyclerView rvVipData;

@NonNull
public final AppCompatTextView tvBuyVip;

@NonNull
public final AppCompatTextView tvPuragree;

@NonNull
public final AppCompatTextView tvTitle;

/**
 * Declared as plain View, so any widget with this id satisfies it; callers need a cast for
 * anything beyond View methods.
 */
@NonNull
public final View view;

/**
 * Fields are final and set once here; bind has null-checked every argument before calling.
 */
private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
    @NonNull AppCompatTextView checkbox, @NonNull AppCompatImageView ivReturn,
    @NonNull AppCompatImageView ivTips, @NonNull RecyclerView rvVipData,
    @NonNull AppCompatTextView tvBuyVip, @NonNull AppCompatTextView tvPuragree,
    @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.ivReturn = ivReturn;
    this.ivTips = ivTips;
    this.rvVipData = rvVipData;
    this.tvBuyVip = tvBuyVip;
    this.tvPuragree = tvPuragree;
    this.tvTitle = tvTitle;
    this.view = view;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own view; attaching is done by hand just
    // below when requested.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup reassigns id first, so after any break id points at the missing view. The first
    // missing id in this order is the only one reported.
    missingId: {
        id = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.checkbox;
        // Whatever view carries the checkbox id must be an AppCompatTextView for this assignment
        // to succeed; any other type throws ClassCastException.
        AppCompatTextView checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox == null) {
            break missingId;
        }

        id = R.id.ivReturn;
        AppCompatImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
        if (ivReturn == null) {
            break missingId;
        }

        id = R.id.iv_tips;
        AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
        if (ivTips == null) {
            break missingId;
        }

        id = R.id.rvVipData;
        RecyclerView rvVipData = ViewBindings.findChildViewById(rootView, id);
        if (rvVipData == null) {
            break missingId;
        }

        id = R.id.tvBuyVip;
        AppCompatTextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
        if (tvBuyVip == null) {
            break missingId;
        }

        id = R.id.tvPuragree;
        AppCompatTextView tvPuragree = ViewBindings.findChildViewById(rootView, id);
        if (tvPuragree == null) {
            break missingId;
        }

        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.view;
        // Because the type is plain View, this lookup fails only when no view has the id at all,
        // never on a type mismatch.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            break missingId;
        }

        // Reached only after all nine lookups succeed; the root must be a ConstraintLayout for the
        // cast to pass.
        return new ActivityVipBinding((ConstraintLayout) rootView, cardView, checkbox, ivReturn,
            ivTips, rvVipData, tvBuyVip, tvPuragree, tvTitle, view);
    }
    // Converts the failed id to a name such as com.garvebex.videodeduplication:id/view, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "") + missingId);
}
}
