/*
 * Runs a search screen around an embedded WebView. Typed text is loaded directly when it looks
 * like an address, and otherwise becomes an encoded query appended to a fixed prefix. While pages
 * load, each requested URL and each report from the script bridge is checked for media and stored
 * in sharedVm, whose count drives the floating resources button. Navigation to non-web schemes
 * goes through handleOverrideUrl, which either returns the URL to the WebView, loads an unwrapped
 * target, consumes it, or starts an outside activity. Suggestions are rebuilt 300 ms after typing
 * stops, and isProgrammaticChange makes one such pass skip when the text is set by code.
 */
package com.garvebex.videodeduplication.view.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.DetectedResource
import com.garvebex.videodeduplication.data.ItemModel
import com.garvebex.videodeduplication.databinding.ActivitySearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

class SearchActivity : AppCompatActivity() {

    /**
     * Scoped to this activity; resources are added only from the main thread through
     * addOrUpdateResource, and currentCount feeds updateFab.
     */
    internal val sharedVm: SharedViewModel by viewModels()

    /**
     * Built on first access only, not when the activity is created.
     */
    internal val okHttp: OkHttpClient by lazy { OkHttpClientProvider() }
    /**
     * Replaced in onReceivedTitle with the page title plus a fixed suffix, and used as the title
     * of every resource found by detectMediaResources. Until a title arrives it keeps its initial
     * value.
     */
    private var fileTitle = StringFog.decrypt("", "")

    internal lateinit var binding: ActivitySearchBinding
    internal lateinit var searchAdapter: SearchAdapter
    /**
     * Set to true just before code calls setText, so the next debounced suggestion pass skips once
     * and resets it. onCreate also reads it synchronously to decide whether to show the keyboard.
     */
    internal var isProgrammaticChange: Boolean = false
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var backPressedTime: Long = 0L

    // 媒体文件扩展名及对应的类型（用于判断是否为视频/音频）
    private val mediaExtensions = mapOf(
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
        StringFog.decrypt("", "") to StringFog.decrypt("", ""),
    )

    /**
     * Each entry becomes one suggestion row paired with the typed query in updateSearchResults.
     */
    private val subTexts = listOf(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    )

    /**
     * The pending debounced suggestion task; it is replaced on every text change.
     */
    private var searchRunnable: Runnable? = null
    /**
     * Bound to the main looper, so posted runnables may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Exposed as a plain static field so Java callers can read the extra key without a
        // Companion accessor.
        @JvmField
        val EXTRA_QUERY: String = StringFog.decrypt("", "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // 第二次按返回关闭
                    val now = System.currentTimeMillis()
                    // Example: a press at t=0 stores 0 and shows the toast; a press at t=1500
                    // finishes; a press at t=2500 would instead show the toast again and store
                    // 2500. WebView history is always consumed first.
                    if (now - backPressedTime < 2000) {
                        finish()
                    } else {
                        backPressedTime = now
                        Toast.makeText(this@SearchActivity, StringFog.decrypt("", ""), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
        // 监听事件
        onClickListener()

        // WebView 设置
        setupWebView()

        // RecyclerView 适配器
        setupRecyclerView()

        // 处理 intent 中的关键词
        val q = intent.getStringExtra(EXTRA_QUERY)?.takeIf { it.isNotBlank() }
        if (q != null) {
            // The flag must be set before setText so the watcher's delayed pass sees it. It is
            // still true when checked below, because that pass runs 300 ms later.
            isProgrammaticChange = true
            binding.etSearch.setText(q)
            KeyboardUtils.hideSoftInput(binding.etSearch)
            doSearch(q)
        }
        // Reached with the flag false only when no non-blank query came in, so the field keeps
        // focus for typing.
        if (!isProgrammaticChange) {
            // 如果没有传入搜索词，则保留焦点并显示键盘
            binding.etSearch.requestFocus()
            // Posted to the view's queue 100 ms later, so it runs after onCreate has returned
            // rather than during setup.
            binding.etSearch.postDelayed({
                KeyboardUtils.showSoftInput(binding.etSearch)
            }, 100)
        }
    }

    private fun onClickListener() {
        // 输入框回车/搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = binding.etSearch.text?.toString().orEmpty()
                doSearch(text)
                true
            } else false
        }
        // 关闭
        binding.btnClose.setOnClickListener { finish() }

        // WebView 导航
        binding.btnSearch.setOnClickListener {
            val q = binding.etSearch.text?.toString().orEmpty()
            doSearch(q)
        }
        // Guarded by canGoBack and canGoForward, so taps at either end of the history do nothing.
        binding.btnPrevious.setOnClickListener { if (binding.webView.canGoBack()) binding.webView.goBack() }
        binding.btnNext.setOnClickListener { if (binding.webView.canGoForward()) binding.webView.goForward() }

        // 嗅探资源
        binding.fabResources.setOnClickListener {
            showResourcesSheet()
        }

        // 举报
        binding.btnJC.setOnClickListener {
            // 举报
            MaterialAlertDialogBuilder(this)
                .setTitle(StringFog.decrypt("", ""))
                .setMessage(StringFog.decrypt("", ""))
                .setCancelable(false)
                .setPositiveButton(StringFog.decrypt("", "")) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // 收藏
        binding.btnCollect.setOnClickListener {
            val title: String = binding.webView.title.orEmpty()
            val url: String = binding.webView.url.orEmpty()
            LogUtils.e(title, url)
            // Nothing happens until the page has both a title and a URL.
            if (title.isNotEmpty() && url.isNotEmpty()) {
                val resource = DetectedResource(url, title, StringFog.decrypt("", ""))
                if (FavoriteManager.isFavorite(resource.url)) {
                    FavoriteManager.removeFavorite(resource)
                    Toast.makeText(this@SearchActivity, StringFog.decrypt("", ""), Toast.LENGTH_SHORT).show()
                } else {
                    FavoriteManager.addFavorite(resource)
                    Toast.makeText(this@SearchActivity, StringFog.decrypt("", ""), Toast.LENGTH_SHORT).show()
                }
                // Re-reads FavoriteManager after the toggle, so the button shows the stored state
                // rather than the branch that was taken.
                isFavorite(resource.url)
            }
        }
    }

    /**
     * Returns nothing; it only paints the collect button from FavoriteManager's current state,
     * blue with one label when stored and black with the other when not.
     */
    private fun isFavorite(url: String) {
        val isFavorite = FavoriteManager.isFavorite(url)
        if (isFavorite) {
            binding.btnCollect.text = StringFog.decrypt("", "")
            binding.btnCollect.setTextColor(getColor(R.color.blue))
        } else {
            binding.btnCollect.text = StringFog.decrypt("", "")
            binding.btnCollect.setTextColor(getColor(R.color.black))
        }
    }

    private fun setupWebView() {
        val web = binding.webView
        val settings = web.settings
        // JavaScript and DOM storage must be on for page players and for the script evaluated in
        // onPageFinished.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Lays the page out at its own viewport width, then zooms out to fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        settings.displayZoomControls = false

        // Bridge callbacks may arrive off the UI thread, so storing the item and updating the
        // button are posted with runOnUiThread. The title comes from the URL's file name, not from
        // the page.
        web.addJavascriptInterface(
            VideoJsBridge { url, title, durationMs, w, h, vType, cover ->
                runOnUiThread {
                    val item = DetectedResource(
                        url = url,
                        title = UrlUtils.fileNameFromUrl(url),
                        tag = StringFog.decrypt("", ""),
                        durationMs = durationMs,
                        mime = vType,
                        previewUrl = cover,
                        width = w,
                        height = h
                    )
                    sharedVm.addOrUpdateResource(item)
                    updateFab()

                    // 解析文件大小 & 文件名
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so the probe is cancelled when the activity is
                        // destroyed.
                        probeAndPatch(url)
                    }
                }
            }, StringFog.decrypt("", "")
        )

        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // Both bars are hidden at 100 percent. onPageFinished hides them again, so either
                // event is enough.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    binding.progressBarLarge.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                supportActionBar?.title = title
                fileTitle = title + StringFog.decrypt("", "")
                // A received title means a page is showing, so the suggestion list is closed.
                binding.rvSearch.visibility = View.GONE
            }
        }

        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBarLarge.visibility = View.VISIBLE
                // Refreshes the collect button for each new page, including pages reached by links
                // or history.
                isFavorite(url.toString())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
                binding.progressBarLarge.visibility = View.GONE
                // 注入脚本
                view?.evaluateJavascript(StringFog.decrypt("", ""), null)
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest
            ): WebResourceResponse? {
                // Called on a WebView background thread for every subresource. Detection only
                // observes, and the default response is returned, so loading is unchanged.
                val url = request.url.toString()
                detectMediaResources(url)
                return super.shouldInterceptRequest(view, request)
            }

            // 拦截非网页地址，避免 ERR_UNKNOWN_URL_SCHEME
            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                // A missing request yields a null URL, which handleOverrideUrl answers with false,
                // letting the WebView load normally.
                return handleOverrideUrl(view, url)
            }
        }
    }

    /**
     * 根据 scheme 处理：部分 scheme 交给 WebView 自己加载；其余拦截或转外部。
     * 返回 true 表示已消费/处理；false 表示让 WebView 处理。
     */
    private fun handleOverrideUrl(view: WebView?, url: String?): Boolean {
        // Branches are checked in order and the first matching scheme decides. Any exception, such
        // as a malformed intent URI from parseUri, falls through to false.
        if (url.isNullOrBlank()) return false

        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase(Locale.ROOT).orEmpty()

            // 1) 允许 WebView 自己加载
            if (scheme == StringFog.decrypt("", "") || scheme == StringFog.decrypt("", "")) return false

            // 2) 对 uri 的 query 中携带的目标 URL 做兼容，解码后交还给 WebView 加载
            if (scheme == StringFog.decrypt("", "") || scheme == StringFog.decrypt("", "")) {
                // The query value is unwrapped. If it starts with the first prefix, the remainder
                // is encoded and appended to a fixed base. If it starts with either of the two
                // other prefixes, it is loaded as is. In every other case the original URI goes to
                // an outside activity.
                val wrapped = unwrapQueryUrl(uri, StringFog.decrypt("", ""))
                if (!wrapped.isNullOrBlank()) {
                    if (wrapped.startsWith(StringFog.decrypt("", ""), true)) {
                        val rest = wrapped.removePrefix(StringFog.decrypt("", ""))
                        val target = StringFog.decrypt("", "") + Uri.encode(rest)
                        view?.loadUrl(target)
                        return true
                    }
                    if (wrapped.startsWith(StringFog.decrypt("", ""), true) ||
                        wrapped.startsWith(StringFog.decrypt("", ""), true)
                    ) {
                        view?.loadUrl(wrapped)
                        return true
                    }
                }
                // The result is ignored, and true is returned whether or not an app handled it, so
                // the WebView never tries this URI itself.
                tryStartActivity(Intent(StringFog.decrypt("", ""), uri))
                return true
            }

            // 3) 直接内部消费
            if (scheme in setOf(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
                )
            ) return true

            // 4) 解析为 Intent，失败时加载回退地址
            if (scheme == StringFog.decrypt("", "")) {
                // Parses the intent-style URI, including its extras. The fallback extra is loaded
                // only when no activity could be started and the fallback is non-blank.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                val fallback = intent.getStringExtra(StringFog.decrypt("", ""))
                if (!tryStartActivity(intent)) {
                    if (!fallback.isNullOrBlank() && view != null) view.loadUrl(fallback)
                }
                return true
            }

            // 5) 应用商店
            if (scheme == StringFog.decrypt("", "")) {
                // Returns whether an activity started; false lets the WebView try the URL itself.
                return tryStartActivity(Intent(StringFog.decrypt("", ""), uri))
            }

            // 6) 常见第三方应用
            if (scheme in externalSchemes) {
                return tryStartActivity(Intent(StringFog.decrypt("", ""), uri))
            }

            // 7) 其他未知 scheme：交给系统，防止 ERR_UNKNOWN_URL_SCHEME
            tryStartActivity(Intent(StringFog.decrypt("", ""), uri))
            // Unknown schemes are consumed even when no app can open them.
            return true

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * A missing key gives null. Malformed escapes make URLDecoder throw, and then the raw value is
     * returned unchanged.
     */
    private fun unwrapQueryUrl(uri: Uri, key: String): String? {
        val raw = uri.getQueryParameter(key) ?: return null
        return try {
            URLDecoder.decode(raw, StringFog.decrypt("", ""))
        } catch (_: Exception) {
            raw
        }
    }

    /**
     * Mutates the given intent by adding FLAG_ACTIVITY_NEW_TASK. Any exception, for example
     * ActivityNotFoundException when nothing handles it, becomes false.
     */
    private fun tryStartActivity(intent: Intent): Boolean {
        return try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Initialized with the other properties during construction, so it is filled before any
     * navigation can reach handleOverrideUrl.
     */
    private val externalSchemes = setOf(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        StringFog.decrypt("", "")
    )

    /**
     * Runs on the WebView's background thread, and UI work is posted back. URLs with any of the
     * three filtered prefixes are ignored. A URL counts as media if its path extension is a key of
     * mediaExtensions, or if any of four markers appears anywhere in the lowercased URL, including
     * the query. Repeated URLs are passed again, and merging is left to addOrUpdateResource.
     */
    private fun detectMediaResources(url: String) {
        val lower = url.lowercase(Locale.ROOT)
        // 过滤特定前缀的地址
        if (lower.startsWith(StringFog.decrypt("", "")) ||
            lower.startsWith(StringFog.decrypt("", "")) ||
            lower.startsWith(StringFog.decrypt("", ""))
        ) return

        val ext = getFileExtension(url)
        val isMedia = ext != null && mediaExtensions.containsKey(ext)
        val looksMedia = lower.contains(StringFog.decrypt("", "")) || lower.contains(StringFog.decrypt("", "")) ||
                lower.contains(StringFog.decrypt("", "")) || lower.contains(StringFog.decrypt("", ""))

        if (isMedia || looksMedia) {
            runOnUiThread {
                sharedVm.addOrUpdateResource(
                    DetectedResource(url = url, title = fileTitle, tag = StringFog.decrypt("", ""))
                )
                updateFab()
            }
        }
    }

    /**
     * Zero or fewer resources hides the button and clears its tint. Otherwise the label is a fixed
     * prefix plus the count plus ")", so a count of 3 ends in "3)".
     */
    private fun updateFab() {
        val count = sharedVm.currentCount()
        if (count <= 0) {
            binding.fabResources.hide()
            binding.fabResources.visibility = View.GONE
            binding.fabResources.backgroundTintList = null
            binding.fabResources.setTextColor(getColor(R.color.black))
        } else {
            binding.fabResources.text = StringFog.decrypt("", "") + count + ")"
            binding.fabResources.visibility = View.VISIBLE
            binding.fabResources.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.warning)
            binding.fabResources.setTextColor(getColor(R.color.white))
            binding.fabResources.show()
        }
    }

    /**
     * The extension comes from URL.path, which excludes the query, and is lowercased. Example:
     * ".../clip.abc?t=1" gives "abc", ".../clip" gives null, ".../clip." gives "", and a malformed
     * URL gives null.
     */
    private fun getFileExtension(url: String): String? =
        try {
            val path = URL(url).path
            if (path.contains('.')) path.substringAfterLast('.', "").lowercase(Locale.getDefault()) else null
        } catch (_: Exception) { null }

    /**
     * Input is trimmed and blank input is ignored. URL-like text gets a scheme ensured. Anything
     * else is form-encoded, so spaces become "+", and appended to the fixed search prefix.
     */
    private fun doSearch(input: String) {
        val q = input.trim()
        if (q.isBlank()) return

        KeyboardUtils.hideSoftInput(binding.etSearch)

        val url = if (UrlUtils.isLikelyUrl(q)) {
            UrlUtils.ensureScheme(q)
        } else {
            // 非网址时作为关键词拼接到搜索地址
            val encoded = URLEncoder.encode(q, StringFog.decrypt("", ""))
            StringFog.decrypt("", "") + encoded
        }
        binding.webView.loadUrl(url)
        // Favorite state is read for the URL built here. onPageStarted reads it again for the URL
        // actually loading.
        isFavorite(url)
        binding.rvSearch.visibility = View.GONE
    }

    private fun showResourcesSheet() {
        // Does nothing when no resources have been detected.
        if (sharedVm.detectedResources.value.orEmpty().isEmpty()) return

        // 避免 Activity 已保存实例状态后再显示 DialogFragment
        if (supportFragmentManager.isStateSaved) return

        // 避免重复：若已经有一个正在显示，就不再启动
        val existing =
            supportFragmentManager.findFragmentByTag(StringFog.decrypt("", "")) as? ResourceBottomSheet
        // A sheet already added under the same tag blocks a second one.
        if (existing != null && existing.isAdded) return

        val sheet = ResourceBottomSheet.newInstance()
        sheet.show(supportFragmentManager, StringFog.decrypt("", ""))
    }

    private fun setupRecyclerView() {

        // A suggestion tap sets the flag before setText so the delayed watcher pass is skipped and
        // the list is not reopened over the new page.
        searchAdapter = SearchAdapter { selected ->

            // 点击搜索建议
            isProgrammaticChange = true
            binding.etSearch.setText(selected)
            doSearch(selected)
        }

        binding.rvSearch.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchAdapter
            setHasFixedSize(true)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each change cancels the pending task and schedules a new one 300 ms later.
                // Example: keystrokes at 0, 100 and 200 ms lead to a single run at 500 ms.
                searchRunnable?.let { handler.removeCallbacks(it) }
                // 输入停顿后刷新搜索建议
                searchRunnable = Runnable {
                    // The flag is consumed here exactly once, so the next real edit rebuilds
                    // suggestions again.
                    if (isProgrammaticChange) {
                        isProgrammaticChange = false
                        return@Runnable
                    }
                    val query = s?.toString()?.trim().orEmpty()
                    if (query.isEmpty()) {
                        binding.rvSearch.visibility = View.GONE
                    } else {
                        binding.rvSearch.visibility = View.VISIBLE
                        updateSearchResults(query)
                    }
                }
                handler.postDelayed(searchRunnable!!, 300)
            }
        })
    }

    /**
     * Builds one row per subText entry, with ids starting at 0 on every call. For query "cats" and
     * entry S, fullText is "cats S".
     */
    internal fun updateSearchResults(query: String) {
        val items = subTexts.mapIndexed { index, sub ->
            ItemModel(
                id = index,
                mainText = query,
                subText = sub,
                fullText = "$query $sub"
            )
        }
        searchAdapter.updateData(items)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable and message, so a debounced task cannot
        // touch views after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    // 获取资源大小与文件名
    internal suspend fun probeSizeAndName(url: String): Pair<Long?, String?> =
        withContext(Dispatchers.IO) {
            probeSizeAndNameBody(url)
        }

    @Throws(UnsupportedEncodingException::class)
    internal fun parseFileNameFromContentDisposition(cd: String): String? {
        // A match of the first pattern is preferred, and its group 1 is URL-decoded. Otherwise the
        // second pattern's group 1 is returned raw. null is returned when neither pattern matches.
        // An unsupported charset name throws UnsupportedEncodingException.
        val regex = Pattern.compile(StringFog.decrypt("", ""))
        val encodedMatcher = regex.matcher(cd)
        if (encodedMatcher.find()) return URLDecoder.decode(encodedMatcher.group(1), StringFog.decrypt("", ""))
        val plainMatcher = Pattern.compile(StringFog.decrypt("", "")).matcher(cd)
        if (plainMatcher.find()) return plainMatcher.group(1)
        return null
    }
}
