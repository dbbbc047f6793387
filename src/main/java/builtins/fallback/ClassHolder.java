/*
 * Wraps a C_2 class source as an A_2 descriptor, with isValid always true.
 */
package builtins.fallback;

import E9.A_2;

import H9.C_2;

public final class ClassHolder {
    public final A_2 descriptor;
    public final boolean isValid = true;

    public ClassHolder(C_2 classSource) {
        this.descriptor = classSource;
    }
}
