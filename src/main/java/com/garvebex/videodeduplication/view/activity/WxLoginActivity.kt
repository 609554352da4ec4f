/*
 * Runs the login screen: the close button finishes it, the two login controls start login, and a
 * test-login button opens TestLoginActivity. Both login and test login require the agreement
 * checkbox; if it is unticked, a CustomDialog asks for agreement, and its confirm button continues
 * the same action. Login first checks the network and then hands off to WxUtils.wxLogin. The
 * result comes back through the shared App view model's wxUserInfo LiveData. Once it carries an
 * openid, the fields are saved through MMKVUtils and the screen closes.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.garvebex.videodeduplication.view.dialog.PrivacyDialogUtils
import com.garvebex.videodeduplication.wx.WxUtils

import java.nio.charset.Charset

class WxLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_login)
        // The observer is registered after the views exist. Because LiveData gives a new observer
        // its latest value, user info that already holds an openid closes the screen straight
        // away.
        initView()
        createObserver()
    }

    private fun initView() {
        PrivacyDialogUtils.boldText(this, findViewById(R.id.tv_login_agreement), R.color.primary_variant)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.iv_wx).setOnClickListener {
            login()
        }

        findViewById<View>(R.id.btn_login).setOnClickListener {
            login()
        }

        findViewById<View>(R.id.btn_test_login).setOnClickListener {
            // The unticked case does not block the action: confirming the dialog opens the same
            // TestLoginActivity the ticked case opens.
            if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                startActivity(Intent(this, TestLoginActivity::class.java))
            } else {
                CustomDialog.Builder(this)
                    .setTitle(StringFog.decrypt("1cecOravDVsFMhu7KBS2Tw==&0=", "9NbVTc4U7lw="))
                    .setInfo(getString(R.string.agree_privacy))
                    .setButtonConfirm(StringFog.decrypt("MsvG+eTQUsCRlcd00a2Qsg==&1/r9&x=", "8PuYlID+96w="))
                    {
                        startActivity(Intent(this, TestLoginActivity::class.java))
                    }
                    .setButtonCancel(StringFog.decrypt("XfRQtQt/m2PPEDa3d3i5MA==&)U1C+a-icqw=!\nD3U8r=fYm3S=(*F=8UQw&8#", "1iiygp5obaA=\n"))
                    { }
                    .create().show()
            }
        }

    }

    private fun createObserver(){
        // Observing with this activity as owner means updates arrive only while it is active. The
        // null-safe check skips the null that logging out writes into wxUserInfo.
        App.appViewModelInstance.wxUserInfo.observe(this) { model ->
            if (model?.openid != null) {
                MMKVUtils.setPsdLogin(true)
                MMKVUtils.setOpenid(model.openid)
                // Re-encode the nickname with its detected charset and read the bytes back as UTF-8
                MMKVUtils.setNickname(String(model.nickname!!.toByteArray(Charset.forName(getEncoding(model.nickname!!))), Charsets.UTF_8))
                MMKVUtils.setHeadimgurl(model.headimgurl)
                MMKVUtils.setUnionid(model.unionid)
                // Finishing only after every field is stored means later screens read complete
                // login data.
                finish()
            }
        }
    }

    private fun login(){
        // Connectivity is checked before the agreement, so with no network only a dismiss-only
        // alert appears and nothing is retried.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            MaterialAlertDialogBuilder(this)
                .setTitle(StringFog.decrypt("MT8c56b7P0QnMCnlpo83RzM=\n", "RloZ8ev8Sic=\n"))
                .setPositiveButton(StringFog.decrypt("4Q==\n", "gJsJ46i1yQ0=\n")) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
            return
        }
        // Both branches end in WxUtils.wxLogin; the dialog only adds a confirmation step when the
        // box is unticked.
        if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
            WxUtils.wxLogin(this)
        } else {
            CustomDialog.Builder(this)
                .setTitle(StringFog.decrypt("2hmww3SP8064DbfBEw==&TW", "MktsTJRDnEQ="))
                .setInfo(getString(R.string.agree_privacy))
                .setButtonConfirm(StringFog.decrypt("WKKVUU+S22Se35hP3p/caw==&iK==&", "Ie7HTh/n3jU="))
                { WxUtils.wxLogin(this) }
                .setButtonCancel(StringFog.decrypt("c7d1nB1lQd1ElZskhKdhSg==&jQ==&", "Fob6\nxufFnGU="))
                { }
                .create().show()
        }
    }

    // Returns the name of the first candidate charset that encodes and decodes the string unchanged, or "" if none does
    fun getEncoding(str: String): String {
        // Slot order matters because the loop returns the first charset that passes, so earlier
        // entries win whenever several can represent the string.
        val arr: Array<Charset?> = arrayOfNulls(8)
        arr[0] = Charset.forName(StringFog.decrypt("42PCvATDRLWQYIYXVw==&4C==&", ">Axd43+DQMY="))
        arr[1] = Charset.forName(StringFog.decrypt("MXaUKdpsqRcWephc8Q==&4C==&", "kmc3aUkvwTI="))
        arr[2] = Charset.forName(StringFog.decrypt("20AA6g1Z5PDXJRTlgw==&&Bt0=", "sX57fHE3uJQ="))
        arr[3] = Charset.forName(StringFog.decrypt("jgDOFFM0c7WTCdBFXB5ahA==&BH==&", "goiFXzhFIqc="))
        arr[4] = Charset.forName(StringFog.decrypt("TEemXl/fjMRIbbtXTw==&AdOWmw==&", "PSXvJiqyqas="))
        arr[5] = Charset.forName(StringFog.decrypt("g0pJDrhf2bSLQU8IhD8qvqFK\nVBXYV4b0poQ=\n", "+iQ9EOw1vNk=\n"))
        arr[6] = Charset.forName(StringFog.decrypt("TmnLbNZIFpdOa9dIkVxR3g==&AX==&", "IQCpPaIJNb8=\n"))
        arr[7] = Charset.forName(StringFog.decrypt("UpHLr06nsW5fn8aoR7h0Mg==&pV8=\n", "MfKi3iPKE3w=\n"))
        var i = 0
        while (i < 8) {
            try {
                // Encoding then decoding gives back an equal string only if the charset can
                // represent every character. For example, a plain ASCII name passes in most
                // charsets, so the first suitable slot is returned.
                if (str == String(
                        str.toByteArray(arr[i]!!),
                        arr[i]!!
                    )
                ) {
                    // Charset.toString yields the charset's canonical name, which Charset.forName
                    // in the observer accepts back.
                    return arr[i].toString()
                }
            } catch (ignore: Exception) {
                // A failure on one candidate is only logged, and the loop moves on to the next
                // slot.
                ignore.printStackTrace()
            }
            i++
        }
        return ""
    }
}
