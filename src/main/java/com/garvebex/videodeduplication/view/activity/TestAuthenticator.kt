package com.garvebex.videodeduplication.view.activity

import android.os.Handler
import android.os.Looper
import com.garvebex.videodeduplication.data.TestUser
import strings.StringDecoder

/**
 * 本地测试登录鉴权器。只接受预置账号，
 * 通过 [TestUser] 对象回调。
 */
class TestAuthenticator {

    interface AuthCallback {
        fun onSuccess(user: TestUser)
        fun onFailure(error: String)
    }

    /**
     * 模拟异步鉴权，延迟 1.5s 后在主线程回调。
     */
    fun authenticateDelayed(username: String, password: String, callback: AuthCallback) {
        Handler(Looper.getMainLooper()).postDelayed({
            authenticate(username, password, callback)
        }, 1500)
    }

    companion object {
        /**
         * 同步鉴权。
         */
        fun authenticate(username: String, password: String, callback: AuthCallback) {
            if (username == StringDecoder.decode("", "") &&
                password == StringDecoder.decode("", "")) {
                callback.onSuccess(TestUser(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                callback.onFailure(StringDecoder.decode("", ""))
            }
        }
    }
}
