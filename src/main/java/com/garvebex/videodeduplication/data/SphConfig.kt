package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

/**
 * Holds a constant that is decoded through [StringFog] when the object is initialised.
 */
object SphConfig {
    val sph: String = StringFog.decrypt("",
            "")
}
