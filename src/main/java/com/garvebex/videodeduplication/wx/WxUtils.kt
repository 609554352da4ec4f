/*
 * Keeps the app's VIP status in step with WeChat payments and a cloud database, and starts WeChat
 * login. queryOrderByOutTradeNo fetches the payment order and turns a successful one into a
 * VipType record. That record is upserted only while it is unexpired, and the upsert callback runs
 * queryCloudDBZoneQuery. queryCloudDBZoneQuery reads all records for the stored openid and passes
 * them to isVipDeadline, which sets the local VIP flags, the expiry text and the UI signal. Both
 * query methods need psdLogin and skip all work once the SSVip flag is set.
 */
package com.garvebex.videodeduplication.wx

import android.app.Activity
import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.garvebex.videodeduplication.App
import com.garvebex.videodeduplication.StringFog
import com.garvebex.videodeduplication.appViewModel
import com.garvebex.videodeduplication.clouddb.ClouddbListener
import com.garvebex.videodeduplication.clouddb.HuaweiDBUtils
import com.garvebex.videodeduplication.clouddb.VipType
import com.garvebex.videodeduplication.utils.MMKVUtils
import com.garvebex.videodeduplication.utils.NetworkUtil
import com.garvebex.videodeduplication.view.dialog.CustomDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wechat.pay.java.service.payments.model.Transaction
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object WxUtils {
    /**
     * These decrypted values are matched against an order's attach field in getVipExpireTime and
     * against a record's vipType in isVipDeadline.
     */
    @JvmField val TEST_VIP = StringFog.decrypt("", "")
    @JvmField val WEEK_VIP = StringFog.decrypt("", "")
    @JvmField val MONTH_VIP = StringFog.decrypt("", "")
    @JvmField val QUARTER_VIP = StringFog.decrypt("", "")
    @JvmField val HALF_A_VIP = StringFog.decrypt("", "")
    @JvmField val YEAR_VIP = StringFog.decrypt("", "")
    @JvmField val LIFELONG_VIP = StringFog.decrypt("", "")
    /**
     * 微信登录
     */
    fun wxLogin(activity: Activity) {
        // Without a network connection it returns quietly and shows no dialog.
        if (!NetworkUtil.isNetworkAvailable(App.instance)){
            return
        }
       // The install check runs before any WeChat API object is made, so a missing app only
       // produces a cancelable dialog.
       val installed =  AppUtils.isAppInstalled(StringFog.decrypt("", ""))
        if (!installed){
            CustomDialog.Builder(activity)
                .setInfo(StringFog.decrypt("", ""))
                .setCancelableDialog(true)
                .create()
                .show()
            return
        }
        val api =
            WXAPIFactory.createWXAPI(activity, StringFog.decrypt("", ""), false)
        // The app is registered before sendReq; this method gets no login result back.
        api.registerApp(StringFog.decrypt("", ""))
        // send oauth request
        val req = SendAuth.Req()
        req.scope = StringFog.decrypt("", "")
        req.state = StringFog.decrypt("", "")
        api.sendReq(req)
    }

    /**
     * Counts cloud query failures over the object's lifetime. A retry runs only while the count is
     * below 10, so failures can start at most nine retries.
     */
    var mCount = 0
    fun queryOrderByOutTradeNo() {
        // A logged-out user gets both flags cleared and no network work.
        if (!MMKVUtils.psdLogin) {
            MMKVUtils.setIsVip(false)
            MMKVUtils.setIsSSVip(false)
            return
        }
        if (MMKVUtils.getIsSSVip()){
            return
        }
        // The order lookup and database calls run on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val order =
                AppServiceExtensionExample.getInstance().queryOrderByOutTradeNo()
            // A missing order or an unsuccessful one leaves the local flags as they are.
            if (order == null || order.tradeState != Transaction.TradeStateEnum.SUCCESS) {
                return@launch
            } else {
                // outTradeNoId;openid;vipType;total;successTime;vipExpireTime;transactionId;appid;mchid
                val vipType = VipType()
                vipType.outTradeNoId = order.outTradeNo
                vipType.openid = MMKVUtils.getOpenid()
                vipType.vipType = order.attach
                vipType.total = order.amount.total
                vipType.successTime =
                    SimpleDateFormat(StringFog.decrypt("", "")).format(
                        Date(convertRFC3339ToTimestamp(order.successTime))
                    )
                // The expiry is stored as epoch milliseconds in a string, which isVipDeadline
                // reads back with toLong.
                vipType.vipExpireTime =
                    getVipExpireTime(order.successTime, order.attach).toString()
                vipType.transactionId = order.transactionId
                vipType.appid = order.appid
                // Stores a decrypted prefix followed by the device brand.
                vipType.mchid =StringFog.decrypt("", "") + Build.BRAND
                // Only unexpired purchases are written, and the callback re-reads the cloud
                // records so the flags follow the stored data.
                if (getVipExpireTime(order.successTime, order.attach) > System.currentTimeMillis()) {
                    HuaweiDBUtils.getInstance().upsertBookInfos(vipType) {queryCloudDBZoneQuery()}

                }
            }
        }
    }

     fun queryCloudDBZoneQuery() {
        if (!MMKVUtils.psdLogin) {
            MMKVUtils.setIsVip(false)
            MMKVUtils.setIsSSVip(false)
            return
        }
         if (MMKVUtils.getIsSSVip()){
             return
         }
        CoroutineScope(Dispatchers.IO).launch {
            val openid=  MMKVUtils.getOpenid()
            // Without an openid nothing is queried and the flags stay unchanged.
            if (openid==null) {
                return@launch
            }else{
                HuaweiDBUtils.getInstance().queryCloudDBZoneQuery(openid,
                    VipType::class.java, object : ClouddbListener<VipType> {

                        override fun onSuccess(bookInfoList: MutableList<VipType>?) {
                           // A null list is ignored, but an empty list reaches isVipDeadline and
                           // clears both flags.
                           bookInfoList?.let { isVipDeadline(it) }
                        }
                        // Each failure clears both flags first, and then retries after one second
                        // if the network is up.
                        override fun onFail(e: Exception?) {
                            mCount += 1
                            MMKVUtils.setIsSSVip(false)
                            MMKVUtils.setIsVip(false)
                            if (mCount < 10) {
                                if (NetworkUtil.isNetworkAvailable(App.instance)) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        delay(1000)
                                        queryCloudDBZoneQuery()
                                    }
                                }
                            }
                            if (mCount == 1) {
                                CoroutineScope(Dispatchers.Main).launch {
                                }
                            }
                        }
                    })
            }
        }
    }
    fun safeShowDialog(context: Context) {
        // Other Context types, and activities that are finishing or destroyed, get no dialog.
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed){
                CustomDialog.Builder(context)
                    .setTitle(StringFog.decrypt("", ""))
                    .setInfo(StringFog.decrypt("", ""))
                    .setCancelVisibility(false)
                    .create()
                    .show()
            }
        }
    }
    //根据购买时间计算会员过期时间
    private fun getVipExpireTime(successTime: String, attache: String):Long {
        val startMiliTime = convertRFC3339ToTimestamp(successTime)
        var  expireMiliTime =startMiliTime
        when (attache) {
            WEEK_VIP ->  expireMiliTime = startMiliTime + 1000L *60 * 60 * 24 * 7
            MONTH_VIP -> expireMiliTime = startMiliTime + 1000L *60 * 60 * 24 * 31
            QUARTER_VIP -> expireMiliTime = startMiliTime+ 1000L *60 * 60 * 24 * 31*3
            HALF_A_VIP -> expireMiliTime = startMiliTime+ 1000L *60 * 60 * 24 * 31*6
            YEAR_VIP -> expireMiliTime = startMiliTime+ 1000L *60 * 60 * 24 * 31*12
            LIFELONG_VIP -> expireMiliTime = startMiliTime+ 1000L *60 * 60 * 24 * 31*12*100
            TEST_VIP -> expireMiliTime = startMiliTime+ 1000L *60 * 5 //5分钟测试用
        }
        val date = Date(expireMiliTime)
        val sdf = SimpleDateFormat(StringFog.decrypt("", ""))
        return expireMiliTime

    }
    private fun convertRFC3339ToTimestamp(rfc3339DateTime: String): Long {
        // The string needs an explicit offset; malformed input throws DateTimeParseException,
        // which escapes into the calling coroutine.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val offsetDateTime = OffsetDateTime.parse(rfc3339DateTime, formatter)
        return offsetDateTime.toInstant().toEpochMilli()
    }
     fun isVipDeadline(bookInfos: List<VipType>) {
        if (bookInfos.size==0){
            MMKVUtils.setIsVip(false)
            MMKVUtils.setIsSSVip(false)
        }
        // Records are handled in list order, and every match writes the same flags, so the last
        // record decides IsVip and the expiry text.
        for (info in bookInfos) {
          val expiretime: String = info.vipExpireTime
            // A non-numeric vipExpireTime throws NumberFormatException at toLong.
            if (expiretime.toLong() > System.currentTimeMillis()) {
                // A lifelong record sets both flags. Other unexpired records set only IsVip and
                // store a formatted end date.
                if (info.vipType == LIFELONG_VIP){
                    MMKVUtils.setIsSSVip(true)
                    MMKVUtils.setIsVip(true)
                    MMKVUtils.setVipDate(StringFog.decrypt("", ""))
                }else{
                    MMKVUtils.setIsVip(true)
                    //过期日期
                    val sdf = SimpleDateFormat(StringFog.decrypt("", ""))
                    val endDate = sdf.format(Date(info.vipExpireTime.toLong()))
                    MMKVUtils.setVipDate(endDate)
                }

                // The LiveData-style value is set on the Main dispatcher so that observers see it
                // on the UI thread.
                CoroutineScope(Dispatchers.Main).launch {
                    appViewModel.vipStatusChange.value = true
                }
            } else {
                MMKVUtils.setIsVip(false)
                MMKVUtils.setIsSSVip(false)
                // An expired record clears both flags and is deleted from the cloud database.
                HuaweiDBUtils.getInstance().deleteBookInfosAsync(info)
            }
        }

    }

}
