/*
 * Shows the about screen: the close icon finishes the activity, and the version text is set to
 * whatever StringFog.decrypt returns.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog

class AboutsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, or the findViewById calls below find no views.
        setContentView(R.layout.activity_abouts)
        //关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        //版本信息填充
        findViewById<TextView>(R.id.tv_version).text = StringFog.decrypt("", "")
    }
}
