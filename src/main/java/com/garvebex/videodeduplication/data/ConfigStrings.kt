/*
 * Exposes one string, computed by StringFog.decrypt when the object initializes.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object ConfigStrings {
    val decodedText: String = StringFog.decrypt("", "")
}
