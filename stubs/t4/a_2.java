// Stub: minified name of a class of merged static helpers: androidx.compose.ui.unit.TextUnitKt
// (O = Int.sp, packed; X = isUnspecified) and Realm's RealmQuery (w = asFlow()).
package t4;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    private a_2() {
    }

    public static long O(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit.isUnspecified on the packed value (unit type bits 0) */
    public static boolean X(long packed) {
        return (packed & 0xFF00000000L) == 0L;
    }

    /** RealmQuery.asFlow() (no key paths) */
    public static kotlinx.coroutines.flow.Flow<?> w(io.realm.kotlin.query.RealmQuery<?> query) {
        return query.asFlow(null);
    }
}
