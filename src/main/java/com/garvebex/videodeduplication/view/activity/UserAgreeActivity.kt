/*
 * Shows one agreement document in a WebView with JavaScript enabled. In onCreate, the intent's
 * string extra is read into isUserAgree and compared in order against five decoded keys. The
 * matching branch sets the title resource and loads that branch's URL. An unmatched key only logs
 * an error, leaving the page empty and the title unchanged.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog

class UserAgreeActivity : AppCompatActivity() {

    /**
     * Overwritten in onCreate from the intent extra; this initial value stays only if intent is
     * null.
     */
    private var isUserAgree = StringFog.decrypt("", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agree)

        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }
        val webView = findViewById<WebView>(R.id.web_view)
        val tvTopTitle = findViewById<AppCompatTextView>(R.id.tvTopTitle)


        intent?.apply {
            // The string template turns a missing extra into text rather than null, so the when
            // below always receives a String.
            isUserAgree = "${getStringExtra(StringFog.decrypt("", ""))}"
            webView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webView.webViewClient = WebViewClient()
            // Branches are tested top to bottom and the first equal key wins, so a duplicated key
            // would make the later branch unreachable.
            when (isUserAgree) {
                StringFog.decrypt("", "") -> {
                    tvTopTitle.setText(R.string.user_agreement)
                    webView.loadUrl(StringFog.decrypt("", ""))
                }

                StringFog.decrypt("", "") -> {
                    tvTopTitle.setText(R.string.privacy_policy)
                    webView.loadUrl(StringFog.decrypt("", ""))
                }

                StringFog.decrypt("", "") -> {
                    tvTopTitle.setText(R.string.use_the_statement)
                    webView.loadUrl(StringFog.decrypt("", ""))
                }

                StringFog.decrypt("", "") -> {
                    tvTopTitle.setText(R.string.thirdparty_sdk)
                    webView.loadUrl(StringFog.decrypt("", ""))
                }

                StringFog.decrypt("", "") -> {
                    tvTopTitle.setText(R.string.personal_collection)
                    webView.loadUrl(StringFog.decrypt("", ""))
                }

                else -> {
                    Log.e(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                }
            }
        }
    }
}
