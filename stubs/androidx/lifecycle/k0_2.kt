// Stub: minified name of androidx.lifecycle.ViewModelProvider.Factory as the first-commit Java code
// declares it (wraps a real factory).
package androidx.lifecycle

class k0_2(val real: ViewModelProvider.Factory) : ViewModelProvider.Factory by real
