/*
 * Binds the main screen layout and exposes two children: a BottomNavigationView and a FrameLayout
 * named fragmentContainer. inflate builds R.layout.activity_main and passes the root to bind. bind
 * finds both children by id, and if either is absent it throws NullPointerException carrying the
 * missing view's resource name.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only shapes the layout parameters;
        // attaching is done below. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves the missing view's id behind.
        // bottom_navigation is checked first, so if both views are missing, only bottom_navigation
        // is reported.
        missingId: {
            id = R.id.bottom_navigation;
            com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Reached only when both views exist. The root must be a ConstraintLayout, or the cast
            // throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, fragmentContainer);
        }
        // Resolves the failed id to its full resource name and appends it to the prefix returned
        // by StringFog.decrypt.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringFog.decrypt("","").concat(missingId2));
    }
}
