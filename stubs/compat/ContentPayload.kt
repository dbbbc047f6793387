// Stand-in: androidx.core's ContentInfoCompat (content given to a view), holding the compat
// object (source, clip, flags) that ContentReceiver reads as data.
package compat

import androidx.core.view.ContentInfoCompat

class ContentPayload(@JvmField val data: ContentInfoCompat)
