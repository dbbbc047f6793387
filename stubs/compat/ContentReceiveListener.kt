// Stand-in: androidx.core's OnReceiveContentListener over ContentPayload.
package compat

import android.view.View

interface ContentReceiveListener {
    fun onReceive(view: View, payload: ContentPayload): ContentPayload?
}
