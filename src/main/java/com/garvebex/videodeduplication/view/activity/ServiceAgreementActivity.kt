/*
 * Lists the agreement documents as tappable rows, with a back arrow that finishes the screen. Each
 * row's click handler calls PrivacyDialogUtils.startUserAgreeFragment with this activity and a
 * string from StringFog.decrypt. The four rows differ only in that string.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.view.dialog.PrivacyDialogUtils

class ServiceAgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_agreement)

        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }
        // Each click listener is independent of the others. Adding another document means adding a
        // row to the layout and a matching listener here with its own string.
        findViewById<ConstraintLayout>(R.id.cl_user_agreement).setOnClickListener {
            PrivacyDialogUtils.startUserAgreeFragment(this, StringFog.decrypt("", ""))
        }
        findViewById<ConstraintLayout>(R.id.cl_privacy_policy).setOnClickListener {
            PrivacyDialogUtils.startUserAgreeFragment(
                this,
                StringFog.decrypt("", "")
            )
        }
        findViewById<ConstraintLayout>(R.id.cl_sdk).setOnClickListener {
            PrivacyDialogUtils.startUserAgreeFragment(
                this,
                StringFog.decrypt("", "")
            )
        }
        findViewById<ConstraintLayout>(R.id.cl_personal_collection).setOnClickListener {
            PrivacyDialogUtils.startUserAgreeFragment(
                this,
                StringFog.decrypt("", "")
            )
        }
    }
}
