// Stub: minified name of androidx.lifecycle.Lifecycle.
package androidx.lifecycle

typealias u_2 = Lifecycle
