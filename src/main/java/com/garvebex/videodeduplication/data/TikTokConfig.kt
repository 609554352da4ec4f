/*
 * Holds one string value, computed once on first use by StringFog.decrypt.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object TikTokConfig {
    val TikTok: String = StringFog.decrypt("",
            "")
}
