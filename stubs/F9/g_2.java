// Stub: minified name of kotlin-reflect's Annotations.Companion; a = EMPTY as the F9.h_2 stand-in's
// empty value (which hands on as the real EMPTY), real = the real Annotations.EMPTY. (Java, because
// Kotlin cannot reach the Java-only Companion field of the metadata-less kotlin-reflect classes.)
package F9;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class g_2 {
    private g_2() {
    }

    public static final h_2 a = new h_2();

    public static final Annotations real = Annotations.Companion.getEMPTY();
}
