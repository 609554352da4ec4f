package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D9 {

    val blbl: String = StringFog.decrypt("", "")

}
