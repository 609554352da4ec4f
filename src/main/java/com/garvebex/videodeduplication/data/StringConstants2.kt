package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object StringConstants2 {

    // Decrypted at runtime
    val zh: String = StringFog.decrypt("", "")
}
