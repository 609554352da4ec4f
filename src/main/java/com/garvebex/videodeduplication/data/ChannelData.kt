/*
 * Builds a fixed, ordered list of fourteen channels once, when the object is first accessed. Each
 * name comes from StringFog.decrypt, and each content string is read from a per-platform config
 * object.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object ChannelData {
    /**
     * List order is the order callers get, so adding a platform means adding its config object and
     * one entry here.
     */
    val channels = listOf(
        Channel(StringFog.decrypt("", ""), DyConfig.dy),
        Channel(StringFog.decrypt("", ""), KsConfig.ks),
        Channel(StringFog.decrypt("", ""), XhsConfig.xhs),
        Channel(StringFog.decrypt("", ""), SphConfig.sph),
        Channel(StringFog.decrypt("", ""), YouTubeConfig.youTube),
        Channel(StringFog.decrypt("", ""), TikTokConfig.TikTok),
        Channel(StringFog.decrypt("", ""), XgspConfig.xgsp),
        Channel(StringFog.decrypt("", ""), ZhConfig.zh),
        Channel(StringFog.decrypt("", ""), OfficialAccountConfig.wxgzh),
        Channel(StringFog.decrypt("", ""), BlblConfig.blbl),
        Channel(StringFog.decrypt("", ""), WbConfig.wb),
        Channel(StringFog.decrypt("", ""), DpConfig.dp),
        Channel(StringFog.decrypt("", ""), JrttConfig.jrtt),
        Channel(StringFog.decrypt("", ""), XmlyConfig.xmly),
    )
}
