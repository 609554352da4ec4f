/*
 * Holds one string value, computed once on first use by StringFog.decrypt.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object XmlyConfig {
    val xmly: String = StringFog.decrypt("", "")
}
