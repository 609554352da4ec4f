package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object TextConstants {
    val xgsp: String = StringFog.decrypt(
        "",
        ""
    )

}
