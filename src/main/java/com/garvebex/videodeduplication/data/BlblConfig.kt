/*
 * Exposes a single string, computed by StringFog.decrypt when BlblConfig is first accessed.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object BlblConfig {
    val blbl: String = StringFog.decrypt("", "")
}
