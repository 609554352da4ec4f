package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D5 {

    val tikTok: String = StringFog.decrypt("", "")

}
