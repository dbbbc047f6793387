package com.alvatro.obnerel.player

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import kotlin.math.sin

/** A mono 16-bit PCM WAV file of [seconds] at 4 kHz (a 440 Hz tone rising in loudness) written to [file]. */
fun writeWav(file: File, seconds: Double = 4.0): File {
    val rate = 4000
    val samples = (rate * seconds).toInt()
    val pcm = ByteArrayOutputStream()
    for (i in 0 until samples) {
        val v = (sin(2 * Math.PI * 440 * i / rate) * 30000 * i / samples).toInt()
        pcm.write(v and 0xff); pcm.write((v shr 8) and 0xff)
    }
    fun le(out: DataOutputStream, value: Int, bytes: Int) = repeat(bytes) { out.write((value shr (8 * it)) and 0xff) }
    file.parentFile?.mkdirs()
    DataOutputStream(file.outputStream()).use { out ->
        out.writeBytes("RIFF"); le(out, 36 + pcm.size(), 4); out.writeBytes("WAVE")
        out.writeBytes("fmt "); le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, rate, 4); le(out, rate * 2, 4); le(out, 2, 2); le(out, 16, 2)
        out.writeBytes("data"); le(out, pcm.size(), 4); pcm.writeTo(out)
    }
    return file
}

/**
 * Waits until [condition], moving the fake clock on meanwhile, so that ExoPlayer's timed work on its
 * playback thread comes due; a timeout reports the last [state].
 */
fun ComposeTestRule.waitWhilePlaying(state: () -> String, condition: () -> Boolean) {
    var last = ""
    try {
        waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            last = state()
            condition()
        }
    } catch (e: Throwable) { throw AssertionError(last, e) }
}
