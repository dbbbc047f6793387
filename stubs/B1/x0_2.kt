// Stub: minified name of androidx.core.view.WindowInsetsCompat.BuilderImpl30.
package B1

open class x0_2 : w0_2()
