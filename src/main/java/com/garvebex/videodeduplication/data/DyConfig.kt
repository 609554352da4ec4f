package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Holds a string that is decoded once, when this object is initialized.
 */
object DyConfig {
    val dy: String = StringFog.decrypt("",
            "")
}
