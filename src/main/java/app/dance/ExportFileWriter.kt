package app.dance

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/** Writes exported and converted files. */
object ExportFileWriter {
    /** Writes [content] (UTF-8) to the cache directory as [fileName], replacing an earlier file of that name. */
    @JvmStatic
    fun writeFile(context: Context, fileName: String, content: String): File {
        val file = File(context.cacheDir, fileName)
        file.writeText(content, Charsets.UTF_8)
        return file
    }

    /**
     * Copies the first audio track of [source] (a video or an AAC file) into an MPEG-4 audio file
     * at [destinationPath], without re-encoding. Throws IOException when a file cannot be read or
     * written and IllegalStateException when [source] has no audio track or the muxer fails.
     */
    @JvmStatic
    fun extractAudio(source: File, destinationPath: String) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(source.absolutePath)
            var audioTrack = -1
            for (i in 0 until extractor.trackCount) {
                if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true) {
                    audioTrack = i
                    break
                }
            }
            check(audioTrack >= 0) { "No audio track in ${source.name}" }
            extractor.selectTrack(audioTrack)
            val format = extractor.getTrackFormat(audioTrack)
            val maxSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
            } else {
                1 shl 20
            }
            val muxer = MediaMuxer(destinationPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val track = muxer.addTrack(format)
                val buffer = ByteBuffer.allocate(maxSize)
                val info = MediaCodec.BufferInfo()
                muxer.start()
                while (true) {
                    val size = extractor.readSampleData(buffer, 0)
                    if (size < 0) break
                    val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                        MediaCodec.BUFFER_FLAG_KEY_FRAME
                    } else {
                        0
                    }
                    info.set(0, size, extractor.sampleTime, flags)
                    muxer.writeSampleData(track, buffer, info)
                    extractor.advance()
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
        } finally {
            extractor.release()
        }
    }
}
