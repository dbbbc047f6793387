package com.alvatro.obnerel

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The README's start command: launches MainActivity as the host does and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class PrintScreen {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("=== screen of ${activity.javaClass.simpleName} ===")
        ScreenText.of(activity.window.decorView).forEach { println(it) }
    }
}
