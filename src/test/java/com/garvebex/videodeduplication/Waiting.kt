package com.garvebex.videodeduplication

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [get] gives a value (work on other threads posts back to it), or fails. */
internal fun <T> waitFor(what: String, get: () -> T?): T {
    repeat(300) {
        get()?.let { return it }
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
    }
    throw AssertionError("no $what")
}
