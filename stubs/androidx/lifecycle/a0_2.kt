// Stub: minified name of androidx.lifecycle.SavedStateHandle as the decompiled Java code declares
// it (wraps the real handle).
package androidx.lifecycle

class a0_2(val real: SavedStateHandle)
