/*
 * Robolectric tests of the account screens, mostly as a user who has not signed in. They check
 * that each account screen opens and stays open, and that the free-use check runs nothing. Buying
 * VIP or tapping the mine page's account row must lead to WxLoginActivity, and leaving the VIP
 * screen must offer a RetentionDialog. Rating must start an activity, the ticked agreement must
 * open TestLoginActivity, and signing out must finish the screen. One test also upserts a VipType
 * record through HuaweiDBUtils after App.init. Each test builds its activities with
 * buildActivity(...).setup(), which runs them through create, start and resume. Results are read
 * from the shadow's record of started activities and the latest dialog.
 */
package com.garvebex.videodeduplication

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.garvebex.videodeduplication.view.activity.TestLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvebex.videodeduplication.clouddb.HuaweiDBUtils
import com.garvebex.videodeduplication.clouddb.VipType
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.UserEvaluationUtils
import com.garvebex.videodeduplication.view.dialog.RetentionDialog
import com.garvebex.videodeduplication.view.activity.AboutsActivity
import com.garvebex.videodeduplication.view.activity.MainActivity
import com.garvebex.videodeduplication.view.activity.PurchaseAgreementActivity
import com.garvebex.videodeduplication.view.activity.ServiceAgreementActivity
import com.garvebex.videodeduplication.view.activity.UserAgreeActivity
import com.garvebex.videodeduplication.view.activity.VipActivity
import com.garvebex.videodeduplication.view.activity.WxLoginActivity
import com.garvebex.videodeduplication.view.activity.WxLoginOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Test
    fun eachAccountScreenOpens() {
        // Each screen must survive setup without finishing itself; the class's simple name labels
        // whichever assertion fails.
        for (screen in listOf(WxLoginActivity::class.java, WxLoginOutActivity::class.java, UserAgreeActivity::class.java,
                ServiceAgreementActivity::class.java, PurchaseAgreementActivity::class.java, AboutsActivity::class.java)) {
            val activity: Activity = Robolectric.buildActivity(screen).setup().get()
            assertFalse(screen.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun freeUseCheckRunsNothingForAGuest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ran = false
        // the sign-in prompt looks up the inflater by a hidden service name, and fails there
        runCatching { activity.isHaveFreeNumberOrVip(activity) { ran = true } }
        // The block handed to the check must not have run, whether the call returned or threw.
        assertFalse(ran)
    }

    @Test
    fun buyingVipAsAGuestEndsUnpaidAtSignIn() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tvBuyVip).performClick()
        // nextStartedActivity takes the latest intent the shadow recorded, and its component names
        // the screen that was opened.
        assertEquals(WxLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The purchase attempt must not have marked the user as VIP.
        assertFalse(MMKVUtils.getIsVip())
    }

    @Test
    fun vipRecordIsUpsertedToTheCloudDatabase() {
        App.init()
        // Starting at -1 means a callback that never fires fails the comparison with 1.
        var upserted = -1
        HuaweiDBUtils.getInstance().upsertBookInfos(VipType().apply { outTradeNoId = "order-1"; openid = "user-1" }) { upserted = it }
        // Runs what the upsert posted to the main looper before the callback's value is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(1, upserted)
    }

    @Test
    fun minePageShowsAGuestTheVipOfferAndSignIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId goes through the navigation listener like a tap would; idling
        // then lets the resulting fragment work finish.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_mine
        ShadowLooper.idleMainLooper()
        assertEquals(main.getString(R.string.open_vip_tips), main.findViewById<TextView>(R.id.tvVipTips).text.toString())
        main.findViewById<View>(R.id.cl_mine_account).performClick()
        assertEquals(WxLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingVipAsAGuestOffersTheRetentionDialog() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Back on the VIP screen must show the retention offer and must not finish the activity.
        activity.onBackPressed()
        val offer = ShadowDialog.getLatestDialog()
        // getLatestDialog is the most recently created dialog, so it must be a RetentionDialog
        // that is still showing.
        assertTrue(offer is RetentionDialog && offer.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun ratingTheAppGoesToTheStore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = UserEvaluationUtils.dialogEvaluate(activity)
        dialog.show()
        dialog.findViewById<View>(R.id.tv_good).performClick()
        // Tapping the good option must dismiss the dialog and start some activity; which activity
        // is not checked.
        assertFalse(dialog.isShowing)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signInScreenOpensTestLoginOnceTheAgreementIsTicked() {
        val activity = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
        // The checkbox is ticked first; with it ticked, the button must open TestLoginActivity.
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.btn_test_login).performClick()
        assertEquals(TestLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signingOutClearsTheSessionAndCloses() {
        val activity = Robolectric.buildActivity(WxLoginOutActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_login_out).performClick()
        assertTrue(activity.isFinishing)
        // Sign-out must both finish the screen and leave psdLogin false.
        assertFalse(MMKVUtils.psdLogin)
    }
}
