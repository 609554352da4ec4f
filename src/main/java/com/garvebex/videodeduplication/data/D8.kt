package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object D8 {

    val wxgzh: String = StringFog.decrypt("", "")

}
