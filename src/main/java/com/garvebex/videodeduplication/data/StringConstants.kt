package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object StringConstants {
    val TikTok: String = StringFog.decrypt("",
            "")
}
