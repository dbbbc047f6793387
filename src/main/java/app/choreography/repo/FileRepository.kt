/*
 * Stores one audio track per choreography as ChoreographyAudio.mp3 in an app-specific music folder
 * named by the choreography id. saveAudio copies the picked Uri there. Video or audio/aac content
 * first goes through a cache temp file, and its audio is extracted to convertedAudio.mp3.
 * getAudioUri returns a file Uri only while that track exists.
 */
package app.choreography.repo

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import app.dance.ExportFileWriter
import app.dance.MathAndComposeUtils

class FileRepository(val context: Context) {
    fun getMusicDirectory(choreographyId: String): File {
        // Every call, reads included, creates the folder; the mkdirs result is not checked.
        val musicDirectory = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), choreographyId)
        musicDirectory.mkdirs()

        return musicDirectory
    }
    /**
     * Gets a Uri for the audio track of a specified Choreography
     * @param choreographyId
     * @return the Uri or null if not found
     */
    fun getAudioUri(choreographyId: String): Uri? {
        // The path must match the name saveAudio writes to, or stored tracks are not found.
        val musicFile = File(getMusicDirectory(choreographyId), "ChoreographyAudio.mp3")
        return try {
            if (musicFile.exists()) Uri.fromFile(musicFile) else null
        } catch (e: NullPointerException) {
            null
        }

    }

    /**
     * Attaches an audio track to a choreography
     * @param audioUri
     * @param choreographyId
     */
    fun saveAudio(audioUri: Uri, choreographyId: String) {
        val musicDirectory = getMusicDirectory(choreographyId)
        var inputStream: InputStream?
        val type = context.contentResolver.getType(audioUri)

        // Worked cases: "video/mp4" and "audio/aac" take the conversion path; "audio/mpeg" or a
        // null type is copied directly.
        if (type != null && (type.startsWith("video/") || type.startsWith("audio/aac"))) {
            Log.i("FileRepository", "Convert video to mp3")
            val newFile = File(context.cacheDir, "convertedAudio.mp3")

            var extension: String?
            if (audioUri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = MimeTypeMap.getSingleton()
                extension = mime.getExtensionFromMimeType(context.contentResolver.getType(audioUri))
            } else {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(audioUri.path?.let { File(it) }).toString())
            }
            val fileName = "temp_file" + if (extension != null) ".$extension" else ""
            val tempFile = File(context.cacheDir, fileName)
            tempFile.createNewFile()
            try {
                val output = FileOutputStream(tempFile)
                output.use { _ ->
                    val inpsStrm = context.contentResolver.openInputStream(audioUri) ?: return
                    inpsStrm.use { input ->
                        output.use {
                            MathAndComposeUtils.copyStream(input, it)
                            it.flush()
                            it.close()
                        }
                    }
                    inpsStrm.close()
                }
            } catch (e: Exception) {
                // Any copy failure is printed and ends the save before extraction.
                e.printStackTrace()
                return
            }

            // Extraction errors are logged and end the save without touching the stored track.
            try {
                // The temp copy is the input and convertedAudio.mp3 is the output that is read
                // back below.
                ExportFileWriter.extractAudio(tempFile, newFile.absolutePath)
            } catch (e: IOException) {
                Log.e("FileRepository", "Muxer IOException: ${e.localizedMessage}")
                return
            } catch (e: IllegalStateException) {
                Log.e("FileRepository", "Muxer IOException: ${e.localizedMessage}")
                return
            }
            inputStream = context.contentResolver.openInputStream(Uri.fromFile(newFile))
        } else {
            inputStream = context.contentResolver.openInputStream(audioUri)
        }
        val destPath = Uri.fromFile(File(musicDirectory, "ChoreographyAudio.mp3"))

        // Mode "rwt" truncates an existing track, so a shorter new file leaves no trailing bytes
        // of the old one.
        val destFd = context.contentResolver.openFileDescriptor(destPath, "rwt")
        val out = FileOutputStream(destFd?.fileDescriptor)

        // A null input stream skips the copy.
        inputStream.use { inpsStrm ->
            inpsStrm?.let { input ->
                out.use {
                    MathAndComposeUtils.copyStream(input, it)
                    it.flush() // commit to disc when done
                    it.close()
                }
            }
        }

        destFd?.close()
        inputStream?.close()
    }
}
