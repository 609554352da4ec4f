/*
 * Robolectric tests for the in-app browser, resource detection, downloads, config fetch and
 * feedback upload, against HTTP servers on the loopback interface. The shared server answers every
 * path with a page holding one video tag, and is stopped after each test. Downloads go to
 * Robolectric's shadow DownloadManager. The tests set a request's status and byte counts by hand,
 * so the app's download monitors see progress and completion.
 */
package com.garvebex.videodeduplication

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import android.webkit.WebView
import android.webkit.WebResourceRequest
import android.net.Uri
import com.garvebex.videodeduplication.view.web.DownloadManagerHelper
import com.garvebex.videodeduplication.view.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garvebex.videodeduplication.net.RetrofitClient
import com.garvebex.videodeduplication.view.web.ResourceBottomSheet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.videodeduplication.view.web.DownloadStatusManager
import com.garvebex.videodeduplication.view.web.SharedViewModel
import com.garvebex.videodeduplication.data.DetectedResource
import com.garvebex.videodeduplication.view.web.SearchActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress

/** The browser and its downloads, against a page and a clip served from this machine. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port to
     * form the page address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every request, whatever its path, gets the same HTML with a video element pointing at
        // /clip.mp4; the length header is the body's exact size.
        createContext("/") { ex -> val body = "<video src='/clip.mp4'></video>".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        start()
    }
    private val page = "http://127.0.0.1:${server.address.port}/page.html"

    /**
     * Frees the port and stops the server's threads after each test; delay 0 does not wait for
     * open exchanges.
     */
    @After fun stop() = server.stop(0)

    /** Opens the served page in SearchActivity, as the app does with an address given to it. */
    private fun openPage(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra(SearchActivity.EXTRA_QUERY, page)).setup().get()

    @Test
    fun webTabOpensTheBrowser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_web
        ShadowLooper.idleMainLooper()
        // The search card is tapped once the web tab's fragment is in place, and must start
        // SearchActivity.
        main.findViewById<View>(R.id.searchCard).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchOpensTheAddress() {
        val activity = openPage()
        // lastLoadedUrl on the WebView shadow shows the address was loaded exactly as given.
        assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aLinkToAnotherAppIsHandedToTheSystem() {
        val activity = openPage()
        val web = activity.findViewById<WebView>(R.id.webView)
        val link = Uri.parse("market://details?id=some.app")
        // The WebViewClient is called directly with a hand-built request for a market: link. The
        // app must hand that link to the system as an activity intent whose data is the same URI.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(link, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun configIsFetchedFromTheSetServer() {
        // A second server on fixed port 18089 serves the config JSON, so the test passes only if
        // RetrofitClient's base address points there. If the port is taken, create throws.
        val config = HttpServer.create(InetSocketAddress("127.0.0.1", 18089), 0).apply {
            createContext("/apkcontrol/video.json") { ex -> val body = "{\"vipversioncode\":7,\"is_open_evaluate\":true}".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
            start()
        }
        try {
            val response = runBlocking { RetrofitClient.apiService.getConfig() }
            // The JSON key vipversioncode must arrive as vipVersionCode = 7.
            assertEquals(7, response.body()!!.vipVersionCode)
        } finally {
            config.stop(0)
        }
    }

    @Test
    fun detectedResourceIsListedAndDownloadedWithProgress() {
        App.init()
        val clip = page.replace("page.html", "clip.mp4")
        val activity = openPage()
        // ViewModelProvider on the activity returns the activity's own instance, so a resource
        // added here is the one its screens list.
        val vm = ViewModelProvider(activity)[SharedViewModel::class.java]
        vm.addOrUpdateResource(DetectedResource(clip, title = "clip.mp4"))
        ShadowLooper.idleMainLooper()
        // The resources button must open exactly one ResourceBottomSheet, which single() enforces,
        // listing the one added resource.
        activity.findViewById<View>(R.id.fabResources).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ResourceBottomSheet>().single()
        assertEquals(1, sheet.requireView().findViewById<RecyclerView>(R.id.rvResources).adapter!!.itemCount)
        sheet.startDownload(vm.detectedResources.value!!) // what its add button does once the free-use check passes
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // requestCount on the shadow counts enqueued requests; the download must produce exactly
        // one.
        assertEquals(1, shadowOf(manager).requestCount)
        val request = shadowOf(shadowOf(manager).getRequest(0)) // the first id the system hands out
        assertEquals(clip, request.uri.toString())
        // the system's download service reports progress; the helper's monitor hands it on
        request.setStatus(DownloadManager.STATUS_RUNNING)
        request.setTotalSize(200)
        // 50 of 200 bytes is 25 percent, the progress value checked below.
        request.setBytesSoFar(50)
        // waitFor keeps idling the main looper until the monitor has published a progress value.
        val progress = waitFor("download progress") { DownloadStatusManager.singleProgress.value }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        assertEquals(25, progress.progress)
    }

    @Test
    fun aBatchOfDownloadsReportsEachFileAndItsEnd() {
        // a helper made by an earlier test listens on that test's app: start it anew on this one, as at a start
        DownloadManagerHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        App.init()
        val helper = DownloadManagerHelper.getInstance()
        val progressed = mutableSetOf<Long>()
        var ended: String? = null
        // Two downloads of the page address, told apart by query string. The batch callback
        // records which ids reported progress and, at the end, the success and total counts.
        val ids = helper.downloadFiles(listOf(DownloadManagerHelper.DownInfo("$page?a", "a.mp4", "mp4"),
            DownloadManagerHelper.DownInfo("$page?b", "b.mp4", "mp4")), batchCallback = object : DownloadManagerHelper.DownloadCallback {
            override fun onProgress(downloadId: Long, progress: Int, bytesDownloaded: Long, bytesTotal: Long) { progressed.add(downloadId) }
            override fun onDownloadComplete(downloadId: Long, fileUri: Uri, filePath: String?, downInfo: DownloadManagerHelper.DownInfo) {}
            override fun onDownloadFailed(downloadId: Long, errorCode: Int, errorMessage: String, downInfo: DownloadManagerHelper.DownInfo) {}
            override fun onDownloadStarted(downloadId: Long, downInfo: DownloadManagerHelper.DownInfo) {}
            override fun onDownloadCancelled(downloadId: Long, downInfo: DownloadManagerHelper.DownInfo) {}
            override fun onBatchComplete(successCount: Int, totalCount: Int, failedDownloads: List<Pair<DownloadManagerHelper.DownInfo, String>>) { ended = "$successCount of $totalCount" }
            override fun onBatchProgress(current: Int, total: Int, completed: Int, failed: Int) {}
        })
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The returned ids map, in order, to their shadow requests.
        val (first, second) = ids.map { shadowOf(manager.getRequest(it)) }
        first.setStatus(DownloadManager.STATUS_RUNNING)
        second.setStatus(DownloadManager.STATUS_RUNNING)
        second.setTotalSize(200)
        second.setBytesSoFar(50)
        // Only the second request has sizes (50 of 200), so the wait requires that id to report
        // progress while the first is still running with no size.
        waitFor("progress of the second while the first runs") { ids[1].takeIf { it in progressed } }
        for (request in listOf(first, second)) request.setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // Completion is announced as the system does it, with one ACTION_DOWNLOAD_COMPLETE
        // broadcast per id.
        for (id in ids) RuntimeEnvironment.getApplication().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Both downloads succeeded, so the batch callback must say 2 of 2.
        assertEquals("2 of 2", waitFor("batch end") { ended })
        helper.cancelAllDownloads()
        assertEquals(2, manager.requestCount) // finished downloads and their files are kept
    }

    @Test
    fun detectedResourcesMergeByAddressAndRiseToTheTop() {
        // Built directly, without an activity, since only its list logic is tested here.
        val vm = SharedViewModel()
        vm.addOrUpdateResource(DetectedResource("http://a/clip.mp4", title = "clip", durationMs = 3000))
        vm.addOrUpdateResource(DetectedResource("http://b/other.mp4"))
        // Same URL as the first resource, so it merges instead of adding. The title and duration
        // are kept, the size is added, and the merged entry moves to the front, leaving 2 entries.
        vm.addOrUpdateResource(DetectedResource("http://a/clip.mp4", sizeBytes = 99))
        vm.patchResource("http://a/clip.mp4", newTitle = "named")
        // Idling applies the posted list changes, including the patch, before the list is read.
        ShadowLooper.idleMainLooper()
        val list = vm.detectedResources.value!!
        assertEquals(2, list.size)
        assertEquals(DetectedResource("http://a/clip.mp4", title = "named", sizeBytes = 99, durationMs = 3000), list[0])
        // a patch still waiting to be applied keeps a resource found meanwhile
        vm.patchResource("http://b/other.mp4", sizeBytes = 5)
        vm.addOrUpdateResource(DetectedResource("http://c/new.mp4"))
        ShadowLooper.idleMainLooper()
        // The new resource goes on top; a and b keep their order below it, and b's size patch is
        // still applied at index 2.
        assertEquals(listOf("http://c/new.mp4", "http://a/clip.mp4", "http://b/other.mp4"), vm.detectedResources.value!!.map { it.url })
        assertEquals(5L, vm.detectedResources.value!![2].sizeBytes)
    }

    @Test
    fun feedbackIsPutOnTheWebDavServer() {
        // A blocking queue passes the recorded request from the server's thread to the test
        // thread.
        val received = java.util.concurrent.LinkedBlockingQueue<String>()
        // Adds a /dav/ context to the shared server that answers 201 and queues the method and
        // body of each request.
        server.createContext("/dav/") { ex ->
            val put = ex.requestMethod + " " + ex.requestBody.readBytes().decodeToString()
            ex.sendResponseHeaders(201, 0); ex.responseBody.close()
            received.add(put)
        }
        // The WebDAV base address is given as the system property webdav.base.url pointing at that
        // context; it is cleared in finally so later tests do not see it.
        System.setProperty("webdav.base.url", "http://127.0.0.1:${server.address.port}/dav/")
        try {
            com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()) // utilcode's provider does it at start on a device
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_mine
            ShadowLooper.idleMainLooper()
            main.findViewById<View>(R.id.cl_mine_feedback).performClick()
            val form = ShadowDialog.getLatestDialog()
            form.findViewById<EditText>(R.id.et_content).setText("the speed picker is great")
            // The feedback text is typed and sent with the tv_search button; the server must
            // receive a PUT whose body ends with that text.
            form.findViewById<View>(R.id.tv_search).performClick()
            // poll waits up to 10 s; if nothing arrived it returns null, and the test fails on
            // put!!.
            val put = received.poll(10, java.util.concurrent.TimeUnit.SECONDS)
            assertTrue(put, put!!.startsWith("PUT ") && put.endsWith("the speed picker is great"))
        } finally {
            System.clearProperty("webdav.base.url")
        }
    }
}
