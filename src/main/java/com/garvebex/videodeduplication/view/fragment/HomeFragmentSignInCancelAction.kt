/*
 * A sign-in cancel callback that does nothing when invoked.
 */
package com.garvebex.videodeduplication.view.fragment

object HomeFragmentSignInCancelAction : () -> Unit {
    override fun invoke() {
    }
}
