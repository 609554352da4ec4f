/*
 * After a successful sign-in, sets the sign-in score widget to the day count stored in MMKVUtils
 * and shows a short toast; requireActivity throws if the fragment is detached.
 */
package com.garvebex.videodeduplication.view.fragment

import android.widget.Toast

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.utils.MMKVUtils

class HomeFragmentSignInSuccessAction(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        homeFragment.binding.slSignIn.setScore(
            MMKVUtils.signInDayNumber.toFloat()
        )

        Toast.makeText(
            homeFragment.requireActivity(),
            StringFog.decrypt("", ""),
            Toast.LENGTH_SHORT
        ).show()
    }
}
