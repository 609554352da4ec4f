/*
 * Shows the purchase agreement as a static screen; the back arrow is its only action.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.garvebex.videodeduplication.R

class PurchaseAgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_agreement)

        // Finishing pops this screen off the back stack without setting any result for the caller.
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener {
            finish()
        }
    }
}
