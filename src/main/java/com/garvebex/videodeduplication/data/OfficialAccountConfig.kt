/*
 * Exposes one configuration string, produced by a StringFog decrypt call.
 */
package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object OfficialAccountConfig {
    /**
     * Computed once, when the object is first accessed.
     */
    val wxgzh: String = StringFog.decrypt("", "")
}
