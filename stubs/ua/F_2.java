// Stub: minified name of kotlin-reflect's TypeAttributes (the code only reads its companion's Empty);
// B = TypeAttributes.Empty. (Java, because Kotlin cannot reach the Java-only Companion field of the
// metadata-less kotlin-reflect classes.)
package ua;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class F_2 {
    private F_2() {
    }

    public static final TypeAttributes B = TypeAttributes.Companion.getEmpty();
}
