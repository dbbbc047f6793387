// Stub: minified name of androidx.constraintlayout.widget.ConstraintLayout.LayoutParams (the
// stage layers are ConstraintLayouts; e_2(width, height) is its size constructor).
package l1

typealias e_2 = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
