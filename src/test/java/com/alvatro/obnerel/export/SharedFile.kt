package com.alvatro.obnerel.export

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** The file offered by the share chooser the activity started: its name and its JSON (the file holds it as Base64). */
fun sharedFile(activity: Activity): Pair<String, String> {
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
    assertEquals("content", uri.scheme)
    val text = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
    return uri.lastPathSegment!! to String(Base64.getDecoder().decode(text), Charsets.UTF_8)
}

/**
 * FileProvider keeps each authority's roots in a static cache, which outlives a test in Robolectric's
 * reused sandbox while every test gets a new data folder: a test that shares a file forgets them
 * before and after it, so no other test finds the old folder.
 */
class FreshFileProviderRoots : ExternalResource() {
    private fun forget() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

    override fun before() = forget()

    override fun after() = forget()
}
