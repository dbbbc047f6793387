package app.export

import android.content.Context
import app.dance.ExportFileWriter
import java.io.File

/** Writes export files into the app's cache directory, from where they are shared. */
class CacheFileWriter(val context: Context) {
    /** Writes [content] (UTF-8) to cacheDir/[fileName], replacing an earlier file of that name. */
    fun write(fileName: String, content: String): File = ExportFileWriter.writeFile(context, fileName, content)
}
