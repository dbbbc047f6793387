// Stub: minified name of com.google.android.material.R.styleable (Material is not on the class
// path); q = MaterialTextAppearance {android:letterSpacing, android:lineHeight, lineHeight}.
package G4

object a_2 {
    @JvmField
    val q: IntArray = intArrayOf(
        android.R.attr.letterSpacing,
        android.R.attr.lineHeight,
        androidx.appcompat.R.attr.lineHeight,
    )
}
