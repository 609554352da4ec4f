/*
 * Callbacks that FilterSelectDialog calls on confirm, with the chosen position, or on cancel.
 */
package com.garvebex.videodeduplication.view.dialog

interface FilterSelectListener {
    fun onAudioSelected(filterType: Int)
    fun onCancel()
}
