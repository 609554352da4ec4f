/*
 * Runs a membership purchase screen: a two-column grid of plans, a buy button, an agreement link,
 * and a back-press retention dialog. Picking a plan stores it in vipSelectedModel and relabels the
 * button. Buying runs a prepay request on an IO coroutine, sends the returned fields as a PayReq,
 * and sets showLoadingVip. When the screen resumes, that flag shows a loading dialog while order
 * and cloud queries run, and a handler dismisses it after 1300 ms. onPause clears the dialog and
 * any pending dismiss.
 */
package com.garvebex.videodeduplication.view.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.R
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.data.WxVipProductInfo
import com.garvebex.videodeduplication.databinding.ActivityVipBinding
import com.garvebex.videodeduplication.init
import com.garvebex.videodeduplication.roundToDecimalPlaces
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.utils.StatusBarUtil
import com.garvebex.videodeduplication.view.adapter.VipAdapter
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.garvebex.videodeduplication.view.dialog.RetentionDialog
import com.garvebex.videodeduplication.wx.AppServiceExtensionExample
import com.garvebex.videodeduplication.wx.WxUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVipBinding
    /**
     * Limits the retention dialog to one showing per activity instance; once set, the next back
     * press leaves normally.
     */
    private var hasShownRetentionDialog = false

    /**
     * Created lazily in showLoadingVip and set back to null whenever it is dismissed, so each
     * showing builds a new dialog.
     */
    private var loadingDialog: Dialog? = null
    // Set after a payment request is sent, so the next onResume shows a loading dialog
    private var showLoadingVip = false

    /**
     * Does nothing unless a payment request was sent, or if the activity is closing. It clears the
     * flag after showing, so one payment gives at most one loading dialog.
     */
    private fun showLoadingVip() {
        if (!showLoadingVip) return

        if (isFinishing || isDestroyed) return

        if (loadingDialog == null) {
            val progressBar = ProgressBar(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            }

            loadingDialog = Dialog(this).apply {
                setCancelable(false)
                setContentView(progressBar)
                window?.setBackgroundDrawable(
                    android.graphics.drawable.ColorDrawable(Color.TRANSPARENT)
                )
            }
        }

        // Skips show() on a dialog that is already visible, so repeated resumes do not stack
        // calls.
        loadingDialog?.takeIf { !it.isShowing }?.show()

        showLoadingVip = false
    }
    /**
     * Holds four plans in fixed order: lifetime, month, quarter, year. Index 0 is the lifetime
     * plan, which the buy and retention paths select directly. The month and year entries divide
     * the price by 28.0 and 365.0 for a per-day figure. For example, vipMonth 56 gives 2.0 before
     * rounding.
     */
    private val vipList: ArrayList<WxVipProductInfo> = arrayListOf(
        WxVipProductInfo(
            StringFog.decrypt("", ""), MMKVUtils.vipLifetime,
            StringFog.decrypt("", ""), StringFog.decrypt("", "")
        ),
        WxVipProductInfo(
            StringFog.decrypt("", ""), MMKVUtils.vipMonth,
            StringFog.decrypt("", ""),
            MMKVUtils.vipMonth.div(28.0).roundToDecimalPlaces().toString() + StringFog.decrypt("", "")
        ),
        WxVipProductInfo(
            StringFog.decrypt("", ""),
            MMKVUtils.vipQuarter,
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        ),
        WxVipProductInfo(
            StringFog.decrypt("", ""), MMKVUtils.vipYear,
            StringFog.decrypt("", ""),
            MMKVUtils.vipYear.div(365.0).roundToDecimalPlaces().toString() + StringFog.decrypt("", "")
        )
    )
    /**
     * Built on first use in initView and shares vipList, so adapter positions match list indices.
     */
    private val vipAdapter by lazy {
        VipAdapter(vipList)
    }

    /**
     * Read from the IO coroutine in buyVip while the main thread may change it through
     * vipSelected.
     */
    @Volatile
    private var vipSelectedModel: WxVipProductInfo = vipList[0]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        StatusBarUtil.setTransparent(this)
        //购买协议
        val builder =
            SpannableStringBuilder(getString(R.string.purchase_agreement_text))
        // Both spans cover the last N characters of the agreement text, where N is the length of
        // purchase_agreement. For example, text of length 20 and a term of length 6 gives range
        // 14..20.
        builder.setSpan(
            UnderlineSpan(),
            builder.length - getString(R.string.purchase_agreement).length,
            builder.length,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            FirstClick(),
            builder.length - getString(R.string.purchase_agreement).length,
            builder.length,
            SpannableString.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // ClickableSpan only receives taps when LinkMovementMethod is set on the TextView.
        binding.tvPuragree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPuragree.text = builder

        //Vip适配器
        binding.rvVipData.init(GridLayoutManager(this, 2), vipAdapter, false)
        // Pre-selects the first plan so the button label and vipSelectedModel are valid before any
        // tap.
        vipSelected(0)
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            vipSelected(position)
        }
        binding.tvBuyVip.setOnClickListener {
            if (MMKVUtils.getIsVip()) {
                // A user who is already a member and has picked a non-lifetime plan gets a confirm
                // dialog. Confirming switches the selection to index 0 and buys that plan instead.
                if (vipSelectedModel != vipList[0]) {
                    CustomDialog.Builder(this)
                        .setInfo(StringFog.decrypt("", "")).setButtonConfirm(StringFog.decrypt("", "")) {
                            vipSelected(0)
                            buyVip()
                        }.setCancelableDialog(true).create().show()
                } else {
                    // Users without psdLogin go to WxLoginActivity first. buyVip checks psdLogin
                    // again itself.
                    if (!MMKVUtils.psdLogin) {
                        startActivity(Intent(this, WxLoginActivity::class.java))
                    } else buyVip()
                }
            } else {
                if (!MMKVUtils.psdLogin) {
                    startActivity(Intent(this, WxLoginActivity::class.java))
                } else buyVip()
            }
        }
        binding.ivReturn.setOnClickListener { finish() }
    }

    /**
     * The position must be within the adapter's data. The button text is the subscription_now
     * string followed by the plan's price.
     */
    private fun vipSelected(position: Int) {
        vipAdapter.setSelect(position)
        vipSelectedModel = vipAdapter.data[position]
        binding.tvBuyVip.text =
            getString(R.string.subscription_now) + "" + vipAdapter.data[position].price
    }

    private fun buyVip() {
        // Also needs a stored openid; without it no request is made and a toast is shown instead.
        if (MMKVUtils.psdLogin && MMKVUtils.getOpenid() != null) {
            val api = WXAPIFactory.createWXAPI(this@VipActivity,
                StringFog.decrypt("", ""), false)

            CoroutineScope(Dispatchers.IO).launch {
                // The order number is the current millisecond time followed by vipType. This keeps
                // it different between taps on the same plan.
                val prepayResponse = AppServiceExtensionExample.getInstance().prepayWithRequestPayment(
                    vipSelectedModel.productName,
                    System.currentTimeMillis().toString()+vipSelectedModel.vipType,
                    vipSelectedModel.price, vipSelectedModel.vipType
                )

                // If the prepay call returns null, the error toast is shown on the main thread.
                // Otherwise the payment request is sent, and the flag makes the next onResume show
                // the loading dialog.
                prepayResponse?.let {
                    api.sendReq(PayReq().apply {
                        appId = it.appid
                        partnerId = it.partnerId
                        prepayId = it.prepayId
                        packageValue = it.packageVal
                        nonceStr = it.nonceStr
                        timeStamp = it.timestamp
                        sign = it.sign
                    })
                    showLoadingVip = true
                } ?: withContext(Dispatchers.Main) {
                    ToastUtils.showLong(StringFog.decrypt("", ""))
                }
            }
        } else {
            Toast.makeText(this, StringFog.decrypt("", ""), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens PurchaseAgreementActivity when the agreement text is tapped.
     */
    inner class FirstClick : ClickableSpan() {

        override fun onClick(widget: View) {
            startActivity(Intent(this@VipActivity, PurchaseAgreementActivity::class.java))
        }

        /**
         * Sets only the color and leaves the paint's other properties unchanged.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = App.instance.getColor(R.color.vip_text)
        }
    }

    /**
     * Refreshes order and membership state only when the network is available. Removing the
     * pending callback first leaves just one dismiss scheduled, 1300 ms from this resume.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtil.isNetworkAvailable(App.instance)) {
            WxUtils.queryOrderByOutTradeNo()
            WxUtils.queryCloudDBZoneQuery()
        }
        showLoadingVip()
        handler.removeCallbacks(dismissRunnable)
        handler.postDelayed(dismissRunnable, 1300)
    }

    /**
     * Runs on the main looper, so dismissRunnable touches the dialog on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Clears the pending dismiss and the dialog before pausing, so neither outlives the visible
     * screen.
     */
    override fun onPause() {
        handler.removeCallbacks(dismissRunnable)
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onPause()
    }

    override fun onBackPressed() {

        // Intercepts only the first back press, and only when the user has neither VIP status and
        // needVip is false.
        if (!hasShownRetentionDialog && !MMKVUtils.getIsSSVip() && !MMKVUtils.getIsVip() && !MMKVUtils.needVip) {
            showRetentionDialog()
            hasShownRetentionDialog = true
        } else {
            super.onBackPressed()
        }
    }

    private fun showRetentionDialog() {
        val dialog = RetentionDialog(this).setOnListener(object : RetentionDialog.DialogListener{
            override fun upgradeClick() {
                if (!MMKVUtils.psdLogin) {
                    startActivity(Intent(this@VipActivity, WxLoginActivity::class.java))
                } else {
                    vipSelected(0)
                    buyVip()
                }
            }

            // Closing the retention dialog by any path finishes the activity after a 300 ms delay.
            override fun onDismiss() {
                finishWithDelay()
            }
        })
        dialog.show()
    }

    /**
     * Uses a new main-looper handler, so onPause's removeCallbacks does not cancel this finish.
     */
    private fun finishWithDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 300)
    }

}
