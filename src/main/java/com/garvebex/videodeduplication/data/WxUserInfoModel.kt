/*
 * Groups user profile fields in a data class whose properties can all be reassigned; only nickname
 * may be left out when constructing.
 */
package com.garvebex.videodeduplication.data

import java.util.ArrayList

data class WxUserInfoModel(
    var openid: String,
    var nickname: String = "",
    var sex: Int,
    var language: String,
    var city: String,
    var province: String,
    var country: String,
    var headimgurl: String,
    var privilege: ArrayList<*>,
    var unionid: String
)
