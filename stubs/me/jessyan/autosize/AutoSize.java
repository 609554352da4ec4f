package me.jessyan.autosize;

import android.app.Application;

/** Stand-in for AndroidAutoSize (not served here): screens keep the density the system gives. */
public class AutoSize {
    public static void checkAndInit(Application application) {
    }
}
