// Stub: minified name of androidx.compose.ui.text.font.AndroidFontResolveInterceptor (the resolve
// interceptor that applies the configuration's font weight adjustment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T0

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.PlatformResolveInterceptor

class c_2(fontWeightAdjustment: Int) : PlatformResolveInterceptor by AndroidFontResolveInterceptor(fontWeightAdjustment)
