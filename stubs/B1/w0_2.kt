// Stub: minified name of androidx.core.view.WindowInsetsCompat.BuilderImpl29.
package B1

open class w0_2 : u0_2()
