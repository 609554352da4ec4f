/*
 * Shows a set of channel pages with tabs and puts a VIP gate over them. onCreate sets up the
 * toolbar, binds ChannelData.channels to a ViewPager2 through ChannelAdapter, labels each tab with
 * its channel name, and restores the last selected page. Each onResume calls updateVipStatus,
 * which reads the MMKVUtils flags and either removes the mosaic, prompt, background and blur or
 * shows them again. onSaveInstanceState writes the selected page index under the same key that
 * onCreate reads back.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.Channel
import com.garvebex.videodeduplication.data.ChannelData
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.view.customview.MosaicMaskView
import com.garvebex.videodeduplication.view.fragment.ContentFragment

class ZhangFActivity :AppCompatActivity() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var mosaicMaskView :MosaicMaskView
    private lateinit var linearLayout: LinearLayout
    private lateinit var btnOpenVip :TextView
    private lateinit var flBackgorund: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_zhang_factivity)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // 初始化视图
         tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)
         mosaicMaskView = findViewById(R.id.maskTopicsContainer)
         linearLayout = findViewById(R.id.layoutVipPrompt)
         btnOpenVip = findViewById(R.id.btnOpenVip)
         flBackgorund = findViewById(R.id.flBackgorund)
        // This one list sets both the page count and the tab titles, so tabs and pages stay the
        // same length.
        val channels = ChannelData.channels

        // 配置ViewPager2适配器
        viewPager.adapter = ChannelAdapter(this, channels)

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = channels[position].name
        }.attach()

        // 恢复之前选中的Tab
        savedInstanceState?.getInt(StringFog.decrypt("NSZOKTsGX2s/NS08VSI="), 0)?.let {
            // Runs only when there is saved state, so a first launch stays on page 0; false jumps
            // to the page without a scroll animation.
            viewPager.setCurrentItem(it, false)
        }
        // The button and the whole prompt layout both open VipActivity, so a tap anywhere on the
        // prompt goes there.
        btnOpenVip.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
        }
        linearLayout.setOnClickListener {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume means that coming back from VipActivity re-reads the flags and
        // updates the gate without recreating the activity.
        updateVipStatus()
    }

    private fun updateVipStatus() {
        // Any one of the three flags being true is enough to hide the gate.
        val isVip = MMKVUtils.getIsVip() || MMKVUtils.getIsSSVip()  || MMKVUtils.needVip
        if (isVip) {
            // setWillNotDraw(true) makes the view system skip this view's drawing, so the mosaic
            // disappears while the view stays in the layout.
            mosaicMaskView.setWillNotDraw(true)
            linearLayout.visibility = View.GONE
            flBackgorund.visibility = View.GONE
            // RenderEffect exists only from API 31, so on older devices no blur is set or cleared
            // and only the mask and background cover the pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                viewPager.setRenderEffect(null)
            }
        } else {
            mosaicMaskView.setWillNotDraw(false)
            linearLayout.visibility = View.VISIBLE
            flBackgorund.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 添加高斯模糊效果
                viewPager.setRenderEffect(
                    RenderEffect.createBlurEffect(25f, 25f, Shader.TileMode.CLAMP)
                )
            }
        }
    }

    // 保存当前选中的Tab
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in onCreate, or the page is not restored after
        // recreation.
        outState.putInt(StringFog.decrypt("NSZOKTsGX2s/NS08VSI="), viewPager.currentItem)
    }

    private class ChannelAdapter(
        activity: FragmentActivity,
        private val channels: List<Channel>
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount() = channels.size
        override fun createFragment(position: Int): ContentFragment {
            // Only the position index reaches the fragment, not the Channel object.
            return ContentFragment.newInstance(position)
        }
    }
}
