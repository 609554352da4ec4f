/*
 * Binds the dialog_reward layout, whose ConstraintLayout root holds a confirm button, a reward
 * icon and three text views. inflate builds the tree and passes it to bind. bind finds each child
 * by id, in field order, and either returns a binding with all five views or throws an exception
 * naming the first id not found.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final ImageView ivRewardIcon;

    @NonNull
    public final TextView tvCongrats;

    @NonNull
    public final TextView tvRewardCount;

    @NonNull
    public final TextView tvRewardText;

    private DialogRewardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnConfirm, @NonNull ImageView ivRewardIcon,
            @NonNull TextView tvCongrats, @NonNull TextView tvRewardCount,
            @NonNull TextView tvRewardText) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivRewardIcon = ivRewardIcon;
        this.tvCongrats = tvCongrats;
        this.tvRewardCount = tvRewardCount;
        this.tvRewardText = tvRewardText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent; the root stays detached and keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. A true attachToParent adds it with addView
        // afterward, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        // Every lookup records its id first and breaks on null, so after the block id identifies
        // the first absent view among the five.
        missingId: {
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_reward_icon;
            ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardIcon == null) {
                break missingId;
            }

            id = R.id.tv_congrats;
            TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
            if (tvCongrats == null) {
                break missingId;
            }

            id = R.id.tv_reward_count;
            TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardCount == null) {
                break missingId;
            }

            id = R.id.tv_reward_text;
            TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed. Otherwise a
            // ClassCastException is thrown after all five lookups have passed.
            return new DialogRewardBinding((ConstraintLayout) rootView, btnConfirm, ivRewardIcon,
                    tvCongrats, tvRewardCount, tvRewardText);
        }
        // Only reached through a break. The resource name of the failed id becomes the tail of the
        // exception message, following StringFog.decrypt's result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }
}
