/*
 * Binds the dialog_retention_member layout, whose ConstraintLayout root holds an upgrade button, a
 * close icon, three LinearLayout groups and eight text views. inflate creates the view tree and
 * hands it to bind. bind looks up the twelve children by id in a fixed order and returns a binding
 * with each of them. The exposed root field is the root view itself, so it needs no lookup. If any
 * lookup returns null, bind throws and names the missing id.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogRetentionMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnUpgrade;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBenefits;

    @NonNull
    public final LinearLayout llCountdown;

    @NonNull
    public final LinearLayout llPrice;

    /**
     * The same object as rootView, only public. Callers can reach the root either through this
     * field or through getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvBottomText;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDiscountTag;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private DialogRetentionMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnUpgrade, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBenefits, @NonNull LinearLayout llCountdown,
            @NonNull LinearLayout llPrice, @NonNull ConstraintLayout root,
            @NonNull TextView tvBottomText, @NonNull TextView tvCountdown,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvDiscountTag,
            @NonNull TextView tvDuration, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.ivClose = ivClose;
        this.llBenefits = llBenefits;
        this.llCountdown = llCountdown;
        this.llPrice = llPrice;
        this.root = root;
        this.tvBottomText = tvBottomText;
        this.tvCountdown = tvCountdown;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDiscountTag = tvDiscountTag;
        this.tvDuration = tvDuration;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRetentionMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetentionMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent fixed to false keeps the root out of the parent until
        // addView below. A true flag needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.dialog_retention_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetentionMemberBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        // On any null lookup the block is left with id still holding the failed id, so only the
        // first missing view in this order is reported, even when several are absent.
        missingId: {
            id = R.id.btnUpgrade;
            TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBenefits;
            LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
            if (llBenefits == null) {
                break missingId;
            }

            id = R.id.llCountdown;
            LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
            if (llCountdown == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            // root is the bound view cast directly, not a child lookup, so it has no id check and
            // can never trigger the missing-view path. A root that is not a ConstraintLayout
            // throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Lookups resume after the root cast. Their order decides which id appears in the
            // error when more than one view is missing.
            id = R.id.tvBottomText;
            TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomText == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvDiscountTag;
            TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTag == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and root are passed as the same object, so getRoot and the root field
            // always agree.
            return new DialogRetentionMemberBinding((ConstraintLayout) rootView, btnUpgrade, ivClose,
                    llBenefits, llCountdown, llPrice, root, tvBottomText, tvCountdown,
                    tvCurrentPrice, tvDiscountTag, tvDuration, tvOriginalPrice, tvSubtitle,
                    tvTitle);
        }
        // Reached only through a break. getResourceName converts the last assigned id into its
        // resource name, which is appended to StringFog.decrypt's result to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a view the binding requires; no
        // partial binding is ever returned.
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }
}
