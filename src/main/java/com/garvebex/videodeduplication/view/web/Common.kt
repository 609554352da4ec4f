package com.garvebex.videodeduplication.view.web

import com.garvebex.videodeduplication.StringFog

object Common {
    var PublicDirectory: String = StringFog.decrypt("", "")
}
