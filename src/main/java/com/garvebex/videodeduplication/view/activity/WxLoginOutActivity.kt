/*
 * Shows the stored nickname and avatar and offers log-out actions. Both log-out buttons run
 * loginOut, which clears the shared wxUserInfo LiveData and every stored login and VIP flag, then
 * finishes. The second button also ends the app's process right after. A further button copies the
 * stored openid to the clipboard and confirms with a toast.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.appViewModel
import com.garvebex.videodeduplication.utils.MMKVUtils

class WxLoginOutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_login_out)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_name).text = MMKVUtils.getNickname()
        // If the avatar URL fails to load, Glide shows app_logo instead.
        Glide.with(this).load(MMKVUtils.getHeadimgurl()).error(R.drawable.app_logo).into(findViewById<ImageView>(R.id.iv_logo))

        findViewById<View>(R.id.iv_close).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.btn_login_out).setOnClickListener {
            loginOut()
        }
        findViewById<View>(R.id.btn_zhuxiao).setOnClickListener {
            loginOut()
            // loginOut runs first, so the stored values are already cleared when the process is
            // killed; its finish call only schedules closing and does not stop this line.
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        findViewById<View>(R.id.btn_ckk).setOnClickListener {
            val clipboard = this.getSystemService(StringFog.decrypt("", "")) as ClipboardManager
            // The clip text is the stored openid, the same value the login screen saved.
            clipboard.setPrimaryClip(ClipData.newPlainText(StringFog.decrypt("", ""), MMKVUtils.getOpenid()))
            Toast.makeText(this, StringFog.decrypt("", ""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun loginOut(){
        // Setting null lets current observers react, and the login screen's openid check ignores
        // it.
        appViewModel.wxUserInfo.value=null
        MMKVUtils.setPsdLogin(false)
        MMKVUtils.setIsVip(false)
        MMKVUtils.setIsSSVip(false)
        MMKVUtils.setOpenid(null)
        MMKVUtils.setNickname(null)
        MMKVUtils.setHeadimgurl(null)
        MMKVUtils.setUnionid(null)
        finish()
    }
}
