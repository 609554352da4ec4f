package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D6 {

    val xgsp: String = StringFog.decrypt("", "")

}
