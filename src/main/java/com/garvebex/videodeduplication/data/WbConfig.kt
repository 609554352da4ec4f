package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object WbConfig {

    /**
     * Evaluated once, when WbConfig is first accessed, through StringFog.decrypt.
     */
    val wb: String = StringFog.decrypt("", "")

}
