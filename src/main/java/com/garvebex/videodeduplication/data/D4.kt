package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D4 {

    val youTube: String = StringFog.decrypt("", "")

}
