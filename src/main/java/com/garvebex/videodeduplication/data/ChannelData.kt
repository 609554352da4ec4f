package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object ChannelData {
    val channels = listOf(
        Channel(StringFog.decrypt("", ""), D0.dy),
        Channel(StringFog.decrypt("", ""), D1.ks),
        Channel(StringFog.decrypt("", ""), D2.xhs),
        Channel(StringFog.decrypt("", ""), D3.sph),
        Channel(StringFog.decrypt("", ""), D4.youTube),
        Channel(StringFog.decrypt("", ""), D5.tikTok),
        Channel(StringFog.decrypt("", ""), D6.xgsp),
        Channel(StringFog.decrypt("", ""), D7.zh),
        Channel(StringFog.decrypt("", ""), D8.wxgzh),
        Channel(StringFog.decrypt("", ""), D9.blbl),
        Channel(StringFog.decrypt("", ""), D10.wb),
        Channel(StringFog.decrypt("", ""), D11.dp),
        Channel(StringFog.decrypt("", ""), D12.jrtt),
        Channel(StringFog.decrypt("", ""), D13.xmly),
    )
}
