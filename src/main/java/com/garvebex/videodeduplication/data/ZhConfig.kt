/*
 * Holds one string value, produced by StringFog.decrypt the first time the object is accessed.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object ZhConfig {

    // Decrypted at runtime
    val zh: String = StringFog.decrypt("", "")
}
