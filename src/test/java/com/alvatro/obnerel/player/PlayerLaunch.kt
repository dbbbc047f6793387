package com.alvatro.obnerel.player

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.alvatro.obnerel.stage.allViews
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.shadows.ShadowChoreographer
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

/**
 * Clicks the play button. While playing, the timeline posts a frame callback every frame; Robolectric's
 * Choreographer would run each next frame at once (moving the fake clock itself), so idling the main
 * looper would never end: paused, it runs frames only as the fake clock moves (waitWhilePlaying moves it).
 * Compose cannot idle then, so the button is clicked without waiting for it.
 */
fun Activity.play() {
    ShadowChoreographer.setPaused(true)
    clickDescribed("play button")
}

/** The Compose nodes of this activity described as [description], read without waiting for Compose to idle (which it cannot while the paused frames wait for the clock). */
fun Activity.described(description: String) = allViews(window.decorView).filterIsInstance<ViewRootForTest>()
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    .filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** Clicks the first node described as [description], as its click action does, without waiting for Compose to idle. */
fun Activity.clickDescribed(description: String) { described(description).first().config[SemanticsActions.OnClick].action!!.invoke() }
