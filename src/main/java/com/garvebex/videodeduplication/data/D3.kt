package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D3 {

    val sph: String = StringFog.decrypt("", "")

}
