package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Holds a string that is decrypted once, when the object is first loaded.
 */
object ConfigStrings2 {

    val dp: String = StringFog.decrypt("",
            "")
}
