/*
 * Binds the dialog_progress layout, whose LinearLayout root holds a circular progress indicator, a
 * cancel text view and two progress text views. Both inflate overloads end in bind, which looks up
 * each child by id and either returns a binding holding all four views or throws, naming the first
 * id it could not find.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressInfo;

    private DialogProgressBinding(@NonNull LinearLayout rootView,
            @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatTextView tvCancel,
            @NonNull TextView tvProgress, @NonNull TextView tvProgressInfo) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvProgress = tvProgress;
        this.tvProgressInfo = tvProgressInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the parent only supplies layout params; attaching
        // happens in the next step, and only when requested. A true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id so the error can name it.
        int id;
        // The labeled block lets any failed lookup skip the constructor and reach the error path.
        // Because id is assigned before each lookup, after a break it holds the id of the first
        // missing view, checked in field order.
        missingId: {
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_info;
            TextView tvProgressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressInfo == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view exception.
            return new DialogProgressBinding((LinearLayout) rootView, progressBar, tvCancel,
                    tvProgress, tvProgressInfo);
        }
        // getResourceName turns the numeric id into its full resource name. The exception text is
        // StringFog.decrypt's result with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
    }
}
