// Stub: minified name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias B_2 = LifecycleOwner
