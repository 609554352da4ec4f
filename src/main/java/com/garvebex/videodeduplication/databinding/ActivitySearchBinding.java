/*
 * Binds the search screen. Its parts are a search input and its layout; the btnSearch, btnCollect
 * and btnJC text views; close, next and previous image buttons; two progress bars; a RecyclerView;
 * a WebView inside a FrameLayout; a bottom ConstraintLayout; and an extended floating action
 * button. inflate builds R.layout.activity_search and passes the root to bind, which finds fifteen
 * children by id and throws on the first missing one. The root view is exposed twice: through
 * getRoot and through the public root field.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to ConstraintLayout, and getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once, in the constructor, from a view bind has found, so none
     * is null on a built instance.
     */
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView btnCollect;

    @NonNull
    public final TextView btnJC;

    @NonNull
    public final ImageButton btnNext;

    @NonNull
    public final ImageButton btnPrevious;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final TextInputEditText etSearch;

    @NonNull
    public final ExtendedFloatingActionButton fabResources;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarLarge;

    /**
     * Holds the same object as rootView, because bind passes one reference for both. Changes made
     * through root are therefore changes to getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextInputLayout tilSearch;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final WebView webView;

    /**
     * Private, so arguments always come from bind. rootView and root arrive as the same object.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnClose, @NonNull TextView btnCollect, @NonNull TextView btnJC,
            @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
            @NonNull TextView btnSearch, @NonNull ConstraintLayout clBottom,
            @NonNull TextInputEditText etSearch, @NonNull ExtendedFloatingActionButton fabResources,
            @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarLarge,
            @NonNull ConstraintLayout root, @NonNull RecyclerView rvSearch,
            @NonNull TextInputLayout tilSearch, @NonNull FrameLayout webContainer,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCollect = btnCollect;
        this.btnJC = btnJC;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnSearch = btnSearch;
        this.clBottom = clBottom;
        this.etSearch = etSearch;
        this.fabResources = fabResources;
        this.progressBar = progressBar;
        this.progressBarLarge = progressBarLarge;
        this.root = root;
        this.rvSearch = rvSearch;
        this.tilSearch = tilSearch;
        this.webContainer = webContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only shapes the layout parameters, then
        // attaches by hand. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the break leaves the id of the first view that was
        // absent. For example, if the six button lookups succeed but cl_bottom is missing, id is
        // R.id.cl_bottom and the message names cl_bottom. The lookup order here therefore decides
        // which missing view gets reported.
        missingId: {
            id = R.id.btnClose;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCollect;
            TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.btnJC;
            TextView btnJC = ViewBindings.findChildViewById(rootView, id);
            if (btnJC == null) {
                break missingId;
            }

            id = R.id.btnNext;
            ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.etSearch;
            TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fabResources;
            ExtendedFloatingActionButton fabResources = ViewBindings.findChildViewById(rootView, id);
            if (fabResources == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarLarge;
            ProgressBar progressBarLarge = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLarge == null) {
                break missingId;
            }

            // This cast sits between the lookups, not at the end. A root that is not a
            // ConstraintLayout throws ClassCastException only after the first eleven views have
            // been found; if any of those is missing, the missing-id error comes first. No id
            // lookup is done for root, so it cannot trigger the missing-id path.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.rvSearch;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.tilSearch;
            TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
            if (tilSearch == null) {
                break missingId;
            }

            id = R.id.webContainer;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The same root reference fills both
            // the rootView and root parameters.
            return new ActivitySearchBinding(root, btnClose, btnCollect, btnJC, btnNext,
                    btnPrevious, btnSearch, clBottom, etSearch, fabResources, progressBar,
                    progressBarLarge, root, rvSearch, tilSearch, webContainer, webView);
        }
        // Resolves the failed id to its full resource name and appends it to the prefix returned
        // by StringFog.decrypt.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("","").concat(missingId2));
    }
}
