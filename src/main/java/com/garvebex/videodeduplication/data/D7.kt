package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D7 {

    val zh: String = StringFog.decrypt("", "")

}
