// Stub: minified name of androidx.core.view.WindowInsetsCompat.BuilderImpl20 (package-private
// there; BuilderImpl29/30 extend it); b = build, through the public WindowInsetsCompat.Builder.
package B1

import androidx.core.view.WindowInsetsCompat

open class u0_2 {
    private val real = WindowInsetsCompat.Builder()

    fun b(): WindowInsetsCompat = real.build()
}
