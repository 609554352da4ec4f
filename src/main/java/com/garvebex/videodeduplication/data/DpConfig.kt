package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Holds a string that is decrypted once, when the object is first loaded.
 */
object DpConfig {

    val dp: String = StringFog.decrypt("",
            "")
}
