package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding (not served here): the type the generated bindings implement. */
public interface ViewBinding {
    View getRoot();
}
