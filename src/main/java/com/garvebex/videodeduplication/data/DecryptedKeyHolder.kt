package com.garvebex.videodeduplication.data

import com.garvebex.videodeduplication.StringFog

object DecryptedKeyHolder {
    val ks: String = StringFog.decrypt("",
            "")
}
