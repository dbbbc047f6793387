// Stub: minified name of androidx.compose.ui.text.font.FontFamilyResolverImpl (internal; its
// interface is sealed): holds the real resolver over a platform font loader and resolve interceptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformResolveInterceptor

class p_2(fontLoader: Any, interceptor: Any) {
    val real: FontFamily.Resolver =
        FontFamilyResolverImpl(fontLoader as PlatformFontLoader, interceptor as PlatformResolveInterceptor)
}
