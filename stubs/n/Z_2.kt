// Stub: minified name of androidx.appcompat.widget.AppCompatTextView (the base of Material's
// MaterialTextView, whose copy is app.scene.LineHeightTextView).
package n

typealias Z_2 = androidx.appcompat.widget.AppCompatTextView
