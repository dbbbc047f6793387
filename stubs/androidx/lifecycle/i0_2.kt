// Stub: minified name of androidx.lifecycle.ViewModel (used as a supertype / type only).
package androidx.lifecycle

typealias i0_2 = ViewModel
