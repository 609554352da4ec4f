/*
 * Shows the activity_mute_video_simple layout and holds no other logic.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvebex.videodeduplication.R

class MuteVideoSimpleActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mute_video_simple)
    }
}
