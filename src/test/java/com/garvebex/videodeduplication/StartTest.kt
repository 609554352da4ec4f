/*
 * Robolectric tests of app start and tab navigation. Agreeing to the launcher's privacy dialog
 * must start MainActivity. Each listed bottom-navigation tab must then show a visible fragment
 * with a view. A second test checks that the web tab, once chosen, is the only visible fragment
 * after the activity is recreated.
 */
package com.garvebex.videodeduplication

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.garvebex.videodeduplication.view.activity.LauncherActivity
import com.garvebex.videodeduplication.view.activity.MainActivity
import com.garvebex.videodeduplication.view.web.WebFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    // The hot tab is not in the list: MosaicMaskView parses its tile colours from hidden strings.
    @Test
    fun launcherPassesPrivacyToMainAndEachTabShows() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The privacy dialog must already be showing when the launcher's setup returns.
        val privacy: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(privacy.isShowing)
        println("LauncherActivity shows: " + privacy.findViewById<android.widget.TextView>(R.id.tv_dialog_agree_content).text)
        privacy.findViewById<View>(R.id.tv_dialog_agree).performClick()
        // The next screen may be started after background work, so waitFor idles the main looper
        // every 50 ms, up to 300 times (about 15 s), until the shadow has recorded one.
        val next = waitFor("started screen") { shadowOf(launcher).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the launcher's own intent, so whatever extras it carries
        // reach the new screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        for (tab in listOf(R.id.navigation_web, R.id.navigation_tool, R.id.navigation_mine, R.id.navigation_home)) {
            nav.selectedItemId = tab
            ShadowLooper.idleMainLooper()
            // After each selection, the first visible fragment must have a view; the loop ends
            // back on the home tab.
            val shown: Fragment? = main.supportFragmentManager.fragments.firstOrNull { it.isVisible }
            assertNotNull("tab $tab shows a screen", shown?.view)
            println("MainActivity tab '" + nav.menu.findItem(tab).title + "' shows " + shown!!.javaClass.simpleName)
        }
    }

    @Test
    fun theChosenTabIsShownAgainWhenTheScreenIsRebuilt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_web
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity through saved state, so the fragment manager
        // restores its fragments.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val shown = controller.get().supportFragmentManager.fragments.filter { it.isVisible }
        // Exactly one fragment may be visible after the rebuild and it must be WebFragment; a
        // duplicated or reset tab fails this.
        assertEquals(listOf(WebFragment::class.java), shown.map { it.javaClass })
    }
}
