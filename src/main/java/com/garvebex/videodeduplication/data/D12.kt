package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D12 {

    val jrtt: String = StringFog.decrypt("", "")

}
