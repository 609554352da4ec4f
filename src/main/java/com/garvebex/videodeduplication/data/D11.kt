package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D11 {

    val dp: String = StringFog.decrypt("", "")

}
