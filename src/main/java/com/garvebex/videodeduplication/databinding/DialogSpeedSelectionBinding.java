/*
 * Binds the dialog_speed_selection layout, whose ConstraintLayout root holds cancel and confirm
 * buttons, a seek bar, a Flow helper, an icon, a nested container and several text views. inflate
 * creates the tree and passes it to bind. bind resolves all eleven children by id and returns a
 * binding holding them, or throws on the first one missing. Callers then read or update these
 * public fields directly.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogSpeedSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final LinearLayout currentSpeedContainer;

    @NonNull
    public final MaterialTextView currentSpeedText;

    /**
     * A ConstraintLayout found by id among the root's children, held separately from the private
     * root view. Each of the two is its own field.
     */
    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final MaterialTextView dialogTitle;

    @NonNull
    public final MaterialTextView quickSelectLabel;

    @NonNull
    public final SeekBar seekBar;

    /**
     * A ConstraintLayout helper rather than a visible widget, bound here like any other view so
     * callers can reach it.
     */
    @NonNull
    public final Flow speedButtonsContainer;

    @NonNull
    public final MaterialTextView speedHintText;

    @NonNull
    public final ImageView speedIcon;

    private DialogSpeedSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
            @NonNull LinearLayout currentSpeedContainer, @NonNull MaterialTextView currentSpeedText,
            @NonNull ConstraintLayout dialogContainer, @NonNull MaterialTextView dialogTitle,
            @NonNull MaterialTextView quickSelectLabel, @NonNull SeekBar seekBar,
            @NonNull Flow speedButtonsContainer, @NonNull MaterialTextView speedHintText,
            @NonNull ImageView speedIcon) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.currentSpeedContainer = currentSpeedContainer;
        this.currentSpeedText = currentSpeedText;
        this.dialogContainer = dialogContainer;
        this.dialogTitle = dialogTitle;
        this.quickSelectLabel = quickSelectLabel;
        this.seekBar = seekBar;
        this.speedButtonsContainer = speedButtonsContainer;
        this.speedHintText = speedHintText;
        this.speedIcon = speedIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpeedSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned unattached and gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpeedSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false for the inflater, so the parent can only supply layout
        // params. Attaching is done by addView below when requested, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_speed_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpeedSelectionBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        // Each step stores its id before the lookup. A null result breaks out with that id intact,
        // so the error always names the earliest missing view in this sequence.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.currentSpeedContainer;
            LinearLayout currentSpeedContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentSpeedContainer == null) {
                break missingId;
            }

            id = R.id.currentSpeedText;
            MaterialTextView currentSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (currentSpeedText == null) {
                break missingId;
            }

            id = R.id.dialogContainer;
            // This lookup must resolve to a ConstraintLayout child. A view found under that id
            // with a different type fails at the assignment with a ClassCastException rather than
            // a null.
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.quickSelectLabel;
            MaterialTextView quickSelectLabel = ViewBindings.findChildViewById(rootView, id);
            if (quickSelectLabel == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.speedButtonsContainer;
            Flow speedButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (speedButtonsContainer == null) {
                break missingId;
            }

            id = R.id.speedHintText;
            MaterialTextView speedHintText = ViewBindings.findChildViewById(rootView, id);
            if (speedHintText == null) {
                break missingId;
            }

            id = R.id.speedIcon;
            ImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
            if (speedIcon == null) {
                break missingId;
            }

            // Casting rootView requires the bound root to be a ConstraintLayout. That is separate
            // from dialogContainer, which must also be present for construction to proceed.
            return new DialogSpeedSelectionBinding((ConstraintLayout) rootView, btnCancel,
                    btnConfirm, currentSpeedContainer, currentSpeedText, dialogContainer,
                    dialogTitle, quickSelectLabel, seekBar, speedButtonsContainer, speedHintText,
                    speedIcon);
        }
        // Entered only after a break. The last assigned id is converted to its resource name and
        // appended to StringFog.decrypt's output for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with missing
        // fields.
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }
}
