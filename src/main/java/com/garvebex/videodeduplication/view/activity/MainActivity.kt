/*
 * Hosts a bottom-navigation screen that switches five tab fragments inside one container by hiding
 * and showing them instead of replacing them. Each tab's fragment is created on its first
 * selection and added hidden. It is then shown while the fragment in currentFragment is hidden.
 * Every switch reads and updates the shared state in currentFragment and lastSelectedItemId. On
 * recreation the fragments are found again by tag, and the saved tab id decides which one stays
 * visible. Every resume calls checkData, and 1500 ms after creation VipActivity opens when the
 * three MMKVUtils flags are all false.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.elevation.SurfaceColors
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.appViewModel
import com.garvebex.videodeduplication.databinding.ActivityMainBinding
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.view.dialog.DialogUtils
import com.garvebex.videodeduplication.view.fragment.HomeFragment
import com.garvebex.videodeduplication.view.fragment.HotVideoFragment
import com.garvebex.videodeduplication.view.fragment.MineFragment
import com.garvebex.videodeduplication.view.fragment.ToolFragment
import com.garvebex.videodeduplication.view.web.WebFragment
import com.garvebex.videodeduplication.wx.WxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    /**
     * Id of the tab on screen. The selection listener compares against it so that it does not
     * build a transaction for the tab already shown. It is saved in onSaveInstanceState so that
     * restoreFragments knows which tab to reveal.
     */
    private var lastSelectedItemId = R.id.navigation_home
    // 添加Fragment实例变量  
    private var homeFragment: HomeFragment? = null
    private var webFragment: WebFragment? = null
    private var toolFragment: ToolFragment? = null
    private var mineFragment: MineFragment? = null
    private var hotVideoFragment: HotVideoFragment? = null
    /**
     * The visible fragment. showFragment hides it before showing the next one, so it must always
     * point at what is really shown, or two tabs would be visible at once.
     */
    private var currentFragment: Fragment? = null

    /**
     * Assigned first thing in onCreate, before setupUI and setupBottomNavigation read it.
     */
    private lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (MMKVUtils.showVideoApp) {
            MMKVUtils.setShowVideoApp()
            DialogUtils.dialogOperationVideo(this)
        }
        setupUI()
        setupBottomNavigation()

        // A null bundle means a fresh start: only the home fragment is created, and it is added
        // visible. On recreation the fragment manager has already re-added the old fragments
        // during super.onCreate, so they are looked up rather than created again, which would put
        // duplicates into the container.
        if (savedInstanceState == null) {
            homeFragment = HomeFragment()
            loadInitialFragment(homeFragment!!, StringFog.decrypt("", ""))
        } else {
            // Falls back to the home tab when the key is absent.
            lastSelectedItemId = savedInstanceState.getInt("lastSelectedItemId", R.id.navigation_home)
            restoreFragments()
        }

        // Runs in lifecycleScope, so if the activity is destroyed during the 1500 ms wait, the
        // coroutine is cancelled and VipActivity is not started.
        lifecycleScope.launch {
            delay(1500)
            withContext(Dispatchers.Main){
                if (!MMKVUtils.getIsVip()&&!MMKVUtils.getIsSSVip()&&!MMKVUtils.needVip){
                    startActivity(Intent(this@MainActivity,VipActivity::class.java))
                }
            }

        }
    }

    private fun setupUI() {

        // Both system bars take the surface color. The light-bar flags make their icons dark so
        // that they stay readable on it. Each flag is ORed into the current visibility bits so the
        // other flag is not cleared. The status-bar flag needs API 23 and the navigation-bar flag
        // API 26; older devices get only the colors.
        window.statusBarColor = ContextCompat.getColor(this, R.color.surface)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        window.navigationBarColor = ContextCompat.getColor(this, R.color.surface)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }


        val bottomNavigationView: BottomNavigationView = binding.bottomNavigation

        // SURFACE_2 is the Material surface color at elevation level 2, so the bar is tinted
        // slightly apart from the plain surface-colored system bars.
        val key = SurfaceColors.SURFACE_2.getColor(this)

        bottomNavigationView.setBackgroundColor(key)
    }

    private fun setupBottomNavigation() {
        // Returning true marks the item as selected. An id not listed returns false, and the
        // selection is refused.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    if (lastSelectedItemId != item.itemId) {
                        showHomeFragment()
                        lastSelectedItemId = item.itemId
                    }
                    true
                }

                R.id.navigation_hot -> {
                    if (lastSelectedItemId != item.itemId) {
                        showHotFragment()
                        lastSelectedItemId = item.itemId

                    }
                    true
                }

                R.id.navigation_web -> {
                    if (lastSelectedItemId != item.itemId) {
                        showWebFragment()
                        lastSelectedItemId = item.itemId
                    }
                    true
                }

                R.id.navigation_tool -> {
                    if (lastSelectedItemId != item.itemId) {
                        // The tool tab is served by showEditFragment, which shows toolFragment.
                        showEditFragment()
                        lastSelectedItemId = item.itemId
                    }
                    true
                }

                R.id.navigation_mine -> {
                    if (lastSelectedItemId != item.itemId) {
                        showMineFragment()
                        lastSelectedItemId = item.itemId
                    }

                    true
                }

                else -> {
                    false
                    // 可以在这里处理其他可能的项
                }
            }
        }

        // The when results are not used, so reselecting the current tab changes nothing on screen.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            // 处理重新选择同一项
            when (item.itemId) {
                R.id.navigation_home -> homeFragment is HomeFragment
                R.id.navigation_hot -> hotVideoFragment is HotVideoFragment
                R.id.navigation_web -> webFragment is WebFragment
                R.id.navigation_tool -> toolFragment is ToolFragment
                R.id.navigation_mine -> mineFragment is MineFragment
            }
        }
    }

    /**
     * Create-on-demand: addFragment commits an add that keeps the fragment hidden, then
     * showFragment commits the show. Both go to the same fragment manager in order, so the add is
     * applied first.
     */
    private fun showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
            addFragment(homeFragment!!, StringFog.decrypt("", ""))
        }
        showFragment(homeFragment!!)
    }

    private fun showWebFragment() {
        if (webFragment == null) {
            webFragment = WebFragment()
            addFragment(webFragment!!, StringFog.decrypt("", ""))
        }
        showFragment(webFragment!!)
    }

    private fun showEditFragment() {
        if (toolFragment == null) {
            toolFragment = ToolFragment()
            addFragment(toolFragment!!, StringFog.decrypt("", ""))
        }
        showFragment(toolFragment!!)
    }

    private fun showMineFragment() {
        if (mineFragment == null) {
            mineFragment = MineFragment()
            addFragment(mineFragment!!, StringFog.decrypt("", ""))
        }
        showFragment(mineFragment!!)
    }

    private fun showHotFragment() {
        if (hotVideoFragment == null) {
            hotVideoFragment = HotVideoFragment()
            addFragment(hotVideoFragment!!, StringFog.decrypt("", ""))
        }
        showFragment(hotVideoFragment!!)
        // Set to true on every switch to this tab, not only on creation, so observers of
        // appViewModel hear each selection.
        appViewModel.hotTabSelected.value = true
    }

    /**
     * Added hidden so that showFragment alone decides visibility, hiding the previous tab in the
     * same transaction.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, tag)
            .hide(fragment)
            .setReorderingAllowed(true)
            .commit()
    }

    /**
     * The fade resources cover enter, exit, pop-enter and pop-exit. currentFragment is updated
     * while the transaction is built, before the commit is applied.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            .apply {
                currentFragment?.let { hide(it) }
                show(fragment)
                currentFragment = fragment
            }
            .setReorderingAllowed(true)
            .commit()
    }

    /**
     * Adds without hiding and without animation, so the first tab appears at once.
     */
    private fun loadInitialFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, tag)
            .apply { currentFragment = fragment }
            .setReorderingAllowed(true)
            .commit()
    }

    /**
     * as? yields null when no fragment has that tag, for example a tab never opened before
     * recreation. That tab is then created on its next selection. Each tag here must match the one
     * used when that fragment type was added.
     */
    private fun restoreFragments() {
        homeFragment = supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? HomeFragment
        webFragment = supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? WebFragment
        toolFragment = supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? ToolFragment
        mineFragment = supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? MineFragment
        hotVideoFragment = supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? HotVideoFragment

        // An unknown id leaves currentFragment null, and every restored fragment is then hidden.
        currentFragment = when (lastSelectedItemId) {
            R.id.navigation_home -> homeFragment
            R.id.navigation_hot -> hotVideoFragment
            R.id.navigation_web -> webFragment
            R.id.navigation_tool -> toolFragment
            R.id.navigation_mine -> mineFragment
            else -> null
        }
        supportFragmentManager.beginTransaction().apply {
            // The current fragment is subtracted from the list so that it is not hidden again
            // right after being shown.
            currentFragment?.let { show(it) }
            (listOfNotNull(homeFragment, hotVideoFragment, webFragment, toolFragment, mineFragment) - listOfNotNull(currentFragment))
                .forEach { hide(it) }
            setReorderingAllowed(true)
        }.commit()
    }

    /**
     * Only the tab id is saved; the fragment manager saves the fragments themselves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastSelectedItemId", lastSelectedItemId)
    }

    override fun onDestroy() {
        // 清空引用
        super.onDestroy()
        // Cleared after super.onDestroy so the activity holds no fragment references once
        // destroyed.
        homeFragment = null
        hotVideoFragment = null
        webFragment = null
        toolFragment = null
        mineFragment = null
        currentFragment = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from VipActivity, so status is checked again
        // each time.
        checkData()
    }

    /**
     * With a network, WxUtils.mCount is reset to 0 before the two WxUtils queries run. Without
     * one, both membership flags are stored as false and vipStatusChange is set to false. Any
     * exception is printed and swallowed so that onResume still completes.
     */
    private fun checkData() {
        try {
            if (NetworkUtil.isNetworkAvailable(App.instance)) {
                WxUtils.mCount = 0
                WxUtils.queryOrderByOutTradeNo()
                WxUtils.queryCloudDBZoneQuery()
            } else {
                MMKVUtils.setIsVip(false)
                MMKVUtils.setIsSSVip(false)
                appViewModel.vipStatusChange.value = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
