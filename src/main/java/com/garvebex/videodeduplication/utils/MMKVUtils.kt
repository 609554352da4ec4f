/*
 * Wraps MMKV key-value storage in one shared object that keeps the app's settings: login identity
 * fields, VIP flags and prices, free-use and ad counters, dialog switches and daily check stamps.
 * Setters write with mmkv.encode, and getters read back with a typed decode call that supplies a
 * default when the key is absent. Most keys come from StringFog.decrypt. The counter helpers read
 * the current value through the matching getter before storing the new one. isNewDay and
 * isNewDaySignIn also write a stamp as a side effect of being read. MMKV has to be initialized
 * before any member here is touched.
 */
package com.garvebex.videodeduplication.utils

import com.garvebex.videodeduplication.StringFog
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Date

/**
 * As a Kotlin object it has a single instance for the whole app, and callers reach every member as
 * MMKVUtils.x without constructing anything.
 */
object MMKVUtils {
    private const val ADS_NUMBER_KEY = "ads_number"

    /**
     * This is a getter, so each access calls MMKV.mmkvWithID again instead of keeping an instance
     * in a field; every setter and getter below goes through it.
     */
    val mmkv: MMKV
        get() = MMKV.mmkvWithID(StringFog.decrypt("", ""))

    /**
     * This is also a getter that opens an MMKV instance by ID on every access, in the same way as
     * mmkv.
     */
    val fMmkv: MMKV
        get() = MMKV.mmkvWithID(StringFog.decrypt("", ""))

    //设置是否第一次启动应用
    fun setFirstStartApp() {
        // Writes false. The firstStartApp getter returns true while its key holds nothing, so only
        // a stored false turns it off.
        mmkv.encode(StringFog.decrypt("", ""), false)
    }

    //获取是否第一次启动应用
    val firstStartApp: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), true)

    //设置微信登陆 openId
    fun setOpenid(openid: String?) {
        mmkv.encode(StringFog.decrypt("", ""), openid)
    }

    //获取微信登陆 openId
    fun getOpenid(): String? {
        return mmkv.decodeString(StringFog.decrypt("", ""), null)
    }

    //设置 微信登陆 nickName
    fun setNickname(nickname: String?) {
        mmkv.encode(StringFog.decrypt("", ""), nickname)
    }

    //获取 微信登陆 nickName
    fun getNickname(): String? {
        return mmkv.decodeString(StringFog.decrypt("", ""), null)
    }

    //设置微信登陆 头像url
    fun setHeadimgurl(headimgurl: String?) {
        mmkv.encode(
            StringFog.decrypt("", ""),
            headimgurl
        )
    }

    //获取微信登陆 头像url
    fun getHeadimgurl(): String? {
        return mmkv.decodeString(StringFog.decrypt("", ""), null)
    }

    //设置是否显示看视频应用
    fun setShowVideoApp() {
        // showVideoApp also defaults to true, so it stays true until this stores false.
        mmkv.encode(StringFog.decrypt("", ""), false)
    }

    //获取是否显示看视频应用
    val showVideoApp: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), true)

    //设置wechat unionId
    fun setUnionid(unionid: String?) {
        mmkv.encode(StringFog.decrypt("", ""), unionid)
    }

    //获取 wechat unionId
    fun getUnionid(): String? {
        return mmkv.decodeString(StringFog.decrypt("", ""), null)
    }

    //设置订单号
    fun setOutTradeNo(out_trade_no: String) {
        mmkv.encode(StringFog.decrypt("", ""), out_trade_no)
    }

    //获取订单号
    fun getOutTradeNo(): String? {
        return mmkv.decodeString(StringFog.decrypt("", ""), null)
    }

    //设置提示弹窗是否显示
    fun setNoticeDialog(key: String?, isShow: Boolean) {
        // The caller chooses the key, so each dialog can keep its own flag. getNoticeDialog
        // returns false for any key that was never set.
        mmkv.encode(key, isShow)
    }

    //获取提示弹窗是否显示
    fun getNoticeDialog(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    //设置用户密码登陆
    fun setPsdLogin(psdlogin: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), psdlogin)
    }

    //获取用户密码登陆
    val psdLogin: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置用户id
    fun setMemberId(memberId: String) {
        mmkv.encode(StringFog.decrypt("", ""), memberId)
    }

    //获取用户id
    val memberId: String
        get() = mmkv.decodeString(StringFog.decrypt("", ""), "")!!

    //设置是否是vip 功能
    fun setNeedVip(needVip: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), needVip)
    }

    //获取是否是vip 功能
    val needVip: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置是否vip
    fun setIsVip(isVip: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), isVip)
    }

    //获取是否是vip
    fun getIsVip(): Boolean {
        return mmkv.decodeBool(StringFog.decrypt("", ""), false)
    }

    //设置是否是永久Vip
    fun setIsSSVip(isVip: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), isVip)
    }

    //获取是否是永久vip
    fun getIsSSVip(): Boolean {
        return mmkv.decodeBool(StringFog.decrypt("", ""), false)
    }

    //设置vip 到期日期
    fun setVipDate(vipDate: String) {
        mmkv.encode(StringFog.decrypt("", ""), vipDate)
    }

    //获取 vip 到期日期
    val vipDate: String
        get() = mmkv.decodeString(StringFog.decrypt("", ""), "")!!

    //设置免费次数
    fun setFreeNumber(number: Int) {
        mmkv.encode(StringFog.decrypt("", ""), number)
    }

    //获取免费次数
    val freeNumber: Int
        get() = mmkv.decodeInt(StringFog.decrypt("", ""), 0)

    //免费数量-1
    fun minusFreeNumber() {
        // Reads through freeNumber, which gives 0 for an absent key, then stores one less; for
        // example, 5 becomes 4.
        val i: Int = freeNumber
        mmkv.encode(StringFog.decrypt("", ""), i - 1)
    }

    //免费数量-10
    fun minusFreeNumber10() {
        // Same read-then-write as minusFreeNumber with a step of 10; for example, 25 becomes 15.
        mmkv.encode(StringFog.decrypt("", ""), freeNumber - 10)
    }

    //看广告次数+1
    fun plusAdsNumber() {
        // Uses the plain ADS_NUMBER_KEY constant. An absent count reads as 0, so the first call
        // stores 1.
        mmkv.encode(ADS_NUMBER_KEY, mmkv.decodeInt(ADS_NUMBER_KEY, 0) + 1)
    }

    //增加免费数量
    fun addFreeNumber(freeNumber: Int) {
        // The parameter shadows the property, so this.freeNumber is needed to read the stored
        // count; for example, a stored 2 plus an argument of 5 stores 7.
        val i: Int = this.freeNumber
        mmkv.encode(StringFog.decrypt("", ""), i + freeNumber)
    }

    //是否是新的一天
    val isNewDay: Boolean
        get() {
            // The date pattern comes from StringFog.decrypt. The formatted text must contain only
            // digits, because toLong throws NumberFormatException otherwise.
            val sdf: SimpleDateFormat =
                SimpleDateFormat(StringFog.decrypt("", ""))
            val sysTime: String = sdf.format(Date()) //当期时间
            val currentTime = sysTime.toLong() //当期时间的数值
            // An absent stamp reads as 0L, so the first check on a device returns true for any
            // positive time.
            val orderTime: Long = mmkv.decodeLong(StringFog.decrypt("", ""), 0L)
            if (currentTime > orderTime) {
                // Reading the property saves the newer stamp, so later reads return false until
                // the formatted time grows past it.
                mmkv.encode(StringFog.decrypt("", ""), currentTime)
                return true
            }
            return false
        }

    //保存下载链接
    fun setDownLoadUri(token: String?) {
        mmkv.encode(StringFog.decrypt("", ""), token)
    }

    //获取下载链接
    fun getDownLoadUri(): String? {
        // Unlike the other string getters here, this one falls back to an empty string instead of
        // null.
        return mmkv.decodeString(StringFog.decrypt("", ""), "")
    }

    //设置vip 月 默认价格
    fun setVipMonth(price: Double) {
        // vipMonth returns 8.99 until a price is stored. vipQuarter, vipYear and vipLifetime fall
        // back to 13.99, 38.99 and 99.99 in the same way.
        mmkv.encode(StringFog.decrypt("", ""), price)
    }

    //获取vip 月 默认价格
    val vipMonth: Double
        get() = mmkv.decodeDouble(StringFog.decrypt("", ""), 8.99)

    //设置vip 季度 默认价格
    fun setVipQuarter(price: Double) {
        mmkv.encode(StringFog.decrypt("", ""), price)
    }

    //获取vip 季度 默认价格
    val vipQuarter: Double
        get() = mmkv.decodeDouble(StringFog.decrypt("", ""), 13.99)

    //设置vip 年 默认价格
    fun setVipYear(price: Double) {
        mmkv.encode(StringFog.decrypt("", ""), price)
    }

    //获取vip 年 默认价格
    val vipYear: Double
        get() = mmkv.decodeDouble(StringFog.decrypt("", ""), 38.99)

    //设置vip 永久 默认价格
    fun setVipLifetime(price: Double) {
        mmkv.encode(StringFog.decrypt("", ""), price)
    }

    //获取vip 永久 默认价格
    val vipLifetime: Double
        get() = mmkv.decodeDouble(StringFog.decrypt("", ""), 99.99)

    //设置去好评
    fun setEvaluate() {
        mmkv.encode(StringFog.decrypt("", ""), true)
    }

    //获取去好评
    val evaluate: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置是否开启 后台好评 弹窗
    fun setIsOpenEvaluate(isOpenEvaluate: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), isOpenEvaluate)
    }

    //得到是否开启 后台好评  弹窗
    fun getIsOpenEvaluate(): Boolean {
        return mmkv.decodeBool(StringFog.decrypt("", ""), false)
    }

    //设置是否开启 后台推广 应用 弹窗
    fun setOpenCustomPl(isOpenEvaluate: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), isOpenEvaluate)
    }

    //得到是否开启 后台推广 应用 弹窗
    val openCustomPl: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置是否开启 裁剪
    fun setOpenCropEnabled(isOpenEvaluate: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), isOpenEvaluate)
    }

    //得到状态 是否开启 裁剪
    val openCropEnabled: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置推广应用名称
    fun setCustomPlText(customPlText: String?) {
        mmkv.encode(StringFog.decrypt("", ""), customPlText)
    }

    //得到推广应用名称
    val customPlText: String?
        get() = mmkv.decodeString(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        )

    //设置开关 是否显示热门 耗时
    fun setOpenShowHotTime(b: Boolean) {
        mmkv.encode(StringFog.decrypt("", ""), b)
    }

    //得到 是否显示热门 时间 耗时
    val openShowHotTime: Boolean
        get() = mmkv.decodeBool(StringFog.decrypt("", ""), false)

    //设置热门显示数字
    fun setShowHotText(s: String?) {
        // showHotText converts the decoded value with toString, so a null result would come back
        // as the text "null" instead of null; hotPredict does the same.
        mmkv.encode(StringFog.decrypt("", ""), s)
    }

    //得到 热门显示数字
    val showHotText: String
        get() = mmkv.decodeString(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        ).toString()

    //设置 预估时间
    fun setHotPredict(s: String?) {
        mmkv.encode(StringFog.decrypt("", ""), s)
    }

    //获得 预估时间
    val hotPredict: String
        get() = mmkv.decodeString(StringFog.decrypt("", ""), "").toString()

    /*获取连续签到数*/
    val signInDayNumber: Int
        get() = mmkv.decodeInt(StringFog.decrypt("", ""), 0)

    /*设置连续签到数字*/
    fun setSignInDayNumber(i: Int) {
        mmkv.encode(StringFog.decrypt("", ""), i)
    }

    /*判断签到是否是新的一天*/
    val isNewDaySignIn: Boolean
        get() {
            // Uses the same format, parse and compare-then-store steps as isNewDay, but returns
            // the outcome as an if expression, and the stamp is again written only when the time
            // has grown.
            val sdf: SimpleDateFormat =
                SimpleDateFormat(StringFog.decrypt("", ""))
            val sysTime: String = sdf.format(Date()) //当期时间
            val currentTime = sysTime.toLong() //当期时间的数值
            val orderTime: Long = mmkv.decodeLong(StringFog.decrypt("", ""), 0L)
            return if (currentTime > orderTime) {
                mmkv.encode(StringFog.decrypt("", ""), currentTime)
                true
            } else {
                false
            }
        }

    /*取消签到*/
    fun setNewDaySignInCancel() {
        // Stores 0L, which is the same value decodeLong falls back to when a stamp is absent.
        mmkv.encode(StringFog.decrypt("", ""), 0L)
    }
}
