/*
 * Holds one process-wide, reassignable directory path string for any code to read or set.
 */
package com.garvebex.videodeduplication.view.web

import com.garvebex.videodeduplication.StringFog

object Common {
    var publicDirectory: String = StringFog.decrypt("", "")
}
