package app.audio

import android.content.Context
import android.provider.MediaStore
import app.strings.StringDecoder
import com.garvebex.videodeduplication.data.AudioFile
import java.io.File

object AudioScanner {

    fun scan(context: Context): List<AudioFile> {
        val audioList = mutableListOf<AudioFile>()
        
        val projection = arrayOf(
            StringDecoder.decode("", ""),          // 0
            StringDecoder.decode("", ""),    // 1
            StringDecoder.decode("", ""),   // 2
            StringDecoder.decode("", ""),    // 3
            StringDecoder.decode("", ""), // 4
            StringDecoder.decode("", ""),        // 5
            StringDecoder.decode("", ""),        // 6
            StringDecoder.decode("", "")     // 7
        )

        val selection = StringDecoder.decode("", "")
        val sortOrder = StringDecoder.decode("", "")

        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            null,
            sortOrder
        )

        cursor?.use { c ->
            val colId = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colTitle = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colArtist = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colAlbum = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colAlbumId = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colPath = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colSize = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val colDuration = c.getColumnIndexOrThrow(StringDecoder.decode("", ""))

            while (c.moveToNext()) {
                val id = c.getLong(colId)
                val title = c.getString(colTitle) ?: StringDecoder.decode("", "")
                val artist = c.getString(colArtist) ?: StringDecoder.decode("", "")
                val album = c.getString(colAlbum) ?: StringDecoder.decode("", "")
                val albumId = c.getLong(colAlbumId)
                val path = c.getString(colPath) ?: ""
                val size = c.getLong(colSize)
                val duration = c.getLong(colDuration)

                // Only add valid files that exist
                if (File(path).exists() && size > 0) {
                    audioList.add(
                        AudioFile(
                            id = id,
                            title = title,
                            artist = artist,
                            album = album,
                            albumId = albumId,
                            path = path,
                            size = size,
                            duration = duration
                        )
                    )
                }
            }
        }

        return audioList
    }
}
