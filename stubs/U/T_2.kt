// Stub: minified name of the SnapshotStateKt policy holder; K = structuralEqualityPolicy().
package U

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object T_2 {
    @JvmField
    val K: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
