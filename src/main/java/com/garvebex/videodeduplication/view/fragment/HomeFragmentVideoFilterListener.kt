/*
 * Stores the filter type chosen in the filter dialog on HomeFragment; cancelling resets
 * videoFilterType to 0 and unticks the checkbox labelled with the change_tone string.
 */
package com.garvebex.videodeduplication.view.fragment

import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.view.dialog.FilterSelectListener

class HomeFragmentVideoFilterListener(
    private val homeFragment: HomeFragment,
):FilterSelectListener{

    override fun onAudioSelected(type: Int) {
        homeFragment.videoFilterType = type
    }

    override fun onCancel() {
        homeFragment.videoFilterType = 0
        homeFragment.cancelSelectCheckbox(App.instance.getString(R.string.change_tone))
    }
}
