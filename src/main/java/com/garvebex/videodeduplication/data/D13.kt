package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D13 {
    val xmly: String = StringFog.decrypt("", "")
}
