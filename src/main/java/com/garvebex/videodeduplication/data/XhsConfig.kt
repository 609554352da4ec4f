package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Holds a text that is decrypted once, when the object is first loaded.
 */
object XhsConfig {
    val xhs: String = StringFog.decrypt("",
            "")
}
