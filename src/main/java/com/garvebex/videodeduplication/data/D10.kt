package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D10 {

    val wb: String = StringFog.decrypt("", "")

}
