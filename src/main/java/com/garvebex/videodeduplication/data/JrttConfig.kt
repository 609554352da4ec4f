/*
 * Holds a single string value, computed once when the object is first accessed.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object JrttConfig {

    val jrtt: String = StringFog.decrypt("", "")

}
