/*
 * Records a logged-in session by writing flags to MMKVUtils.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Context

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.utils.MMKVUtils

object SessionManager {

    /**
     * Sets the password-login and SSVip flags to true and stores an openid string. Every call
     * writes the same values, so repeating it leaves the same state.
     */
    fun saveAuthToken(context: Context, token: String) {
        MMKVUtils.setPsdLogin(true)
        MMKVUtils.setIsSSVip(true)
        MMKVUtils.setOpenid(StringFog.decrypt("", ""))
    }
}
