package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D0 {

    val dy: String = StringFog.decrypt("", "")

}
