// Stub: minified name of a merged class whose kind 3 is androidx.compose.ui.text.font.AndroidFontLoader
// (internal): the platform font loader of a context.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C4

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.PlatformFontLoader

class w1_2(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : PlatformFontLoader by AndroidFontLoader(context)
