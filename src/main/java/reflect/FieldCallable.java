/*
 * Wraps a reflected Field by handing it and the isBound flag to AccessibleMember unchanged.
 */
package reflect;

import java.lang.reflect.Field;

public final class FieldCallable extends AccessibleMember implements ReflectProperty {
    public FieldCallable(Field field, boolean isBound) {
        super(field, isBound);
    }
}
