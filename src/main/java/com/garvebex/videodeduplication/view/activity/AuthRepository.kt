/*
 * Checks login details after a fixed delay and reports through AuthCallback, with a TestUser on a
 * match and an error message otherwise.
 */
package com.garvebex.videodeduplication.view.activity

import android.os.Handler
import android.os.Looper

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.TestUser

class AuthRepository {

    interface AuthCallback {
        fun onSuccess(user: TestUser)
        fun onError(message: String)
    }

    /**
     * Returns at once; the callback runs 1500 ms later on the main thread, so it may touch the UI.
     */
    fun login(username: String, password: String, callback: AuthCallback) {
        // 在主线程延迟 1500 毫秒后回调结果
        Handler(Looper.getMainLooper()).postDelayed({
            // Both fields must match; if either differs, onError is called.
            if (username == StringFog.decrypt("", "") && password == StringFog.decrypt("", "")) {
                callback.onSuccess(TestUser(StringFog.decrypt("", ""), StringFog.decrypt("", "")))
            } else {
                callback.onError(StringFog.decrypt("", ""))
            }
        }, 1500)
    }
}
