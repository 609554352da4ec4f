/*
 * Holds one StringFog.decrypt result, computed once on first access and exposed read-only through
 * youTube.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object YouTubeConfig {
    private val YouTube = StringFog.decrypt("",
            "");

    val youTube: String
        get() = YouTube
}
