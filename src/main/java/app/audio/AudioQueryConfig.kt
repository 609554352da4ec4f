package app.audio

import app.strings.StringDecoder

object AudioQueryConfig {
    val projection = arrayOf(
        StringDecoder.decode("", ""),     // 0
        StringDecoder.decode("", ""),   // 1
        StringDecoder.decode("", ""),  // 2
        StringDecoder.decode("", ""),   // 3
        StringDecoder.decode("", ""),// 4
        StringDecoder.decode("", ""),       // 5
        StringDecoder.decode("", ""),       // 6
        StringDecoder.decode("", ""),     // 7
        StringDecoder.decode("", "")      // 8
    )

    val selectionClause = StringDecoder.decode("", "")
    val sortOrderClause = StringDecoder.decode("", "")

    val dataColumn = StringDecoder.decode("", "")
    val durationColumn = StringDecoder.decode("", "")
    val mimeTypeClause = StringDecoder.decode("", "")
}
