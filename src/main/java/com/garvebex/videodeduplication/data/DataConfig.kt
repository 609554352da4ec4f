package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object DataConfig {
    val blbl: String = StringFog.decrypt("", "")
}
