package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D1 {

    val ks: String = StringFog.decrypt("", "")

}
