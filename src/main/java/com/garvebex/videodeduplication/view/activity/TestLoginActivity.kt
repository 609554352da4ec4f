/*
 * Collects a username and password and hands them to AuthRepository.login. A click on the login
 * button runs attemptLogin, which hides the keyboard, clears old field errors and validates the
 * input, then shows the progress bar while the call runs. On success, the session is saved through
 * SessionManager and MainActivity replaces this screen. On failure, the loading state is undone
 * and the message appears in a dialog.
 */
package com.garvebex.videodeduplication.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.TestUser
import com.garvebex.videodeduplication.databinding.ActivityTestLoginBinding

class TestLoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTestLoginBinding
    private val authRepository = AuthRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 登录按钮点击事件
        binding.btnLogin.setOnClickListener {
            attemptLogin()
        }

        // 返回按钮点击事件
        binding.ivReturn.setOnClickListener {
            finish()
        }
    }

    private fun attemptLogin() {
        // 隐藏键盘
        hideKeyboard()

        // 清除错误提示
        clearErrors()

        // 获取输入数据
        val username = binding.etUsername.text.toString().trim()
        // Both fields are trimmed, so input made only of spaces counts as empty.
        val password = binding.etPassword.text.toString().trim()

        // 输入验证
        if (!validateInput(username, password)) {
            return
        }

        // 显示加载状态
        showLoading(true)

        // 调用登录接口
        authRepository.login(username, password, object : AuthRepository.AuthCallback {
            override fun onSuccess(user: TestUser) {
                // Loading is switched off first in both callbacks, so the button is enabled again
                // whichever way the call ends.
                showLoading(false)
                // 保存登录状态到本地
                SessionManager.saveAuthToken(this@TestLoginActivity, user.token)
                // 跳转到主界面
                startActivity(Intent(this@TestLoginActivity, MainActivity::class.java))
                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                finish()
            }

            override fun onError(message: String) {
                showLoading(false)
                // 显示错误信息
                showErrorDialog(message)
            }
        })
    }

    /**
     * Checks both fields without stopping at the first failure, so each empty field shows its own
     * error. Returns true only when both fields are non-empty.
     */
    private fun validateInput(username: String, password: String): Boolean {
        var isValid = true

        if (username.isEmpty()) {
            binding.usernameLayout.error = StringFog.decrypt("", "")
            isValid = false
        }

        if (password.isEmpty()) {
            binding.passwordLayout.error = StringFog.decrypt("", "")
            isValid = false
        }

        return isValid
    }

    private fun clearErrors() {
        binding.usernameLayout.error = null
        binding.passwordLayout.error = null
    }

    private fun showLoading(show: Boolean) {
        // Disabling the button while loading blocks a second login request before the first one
        // answers.
        binding.progressBar.isVisible = show
        binding.btnLogin.isEnabled = !show
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
            .setTitle(StringFog.decrypt("", ""))
            .setMessage(message)
            .setPositiveButton(StringFog.decrypt("", ""), null)
            .show()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(StringFog.decrypt("", "")) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
