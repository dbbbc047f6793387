// Stub: minified name of androidx.lifecycle.Lifecycle.State.
package androidx.lifecycle

typealias t_2 = Lifecycle.State
