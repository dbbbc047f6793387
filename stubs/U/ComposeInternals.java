// Stub helper: Compose runtime functions that are internal to Kotlin callers but public on the JVM.
package U;

final class ComposeInternals {
    private ComposeInternals() {
    }

    static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
