/*
 * A singleton marker value implementing a_2. Its equals accepts another EmptyValue only if five
 * A_2.k(null, null) checks pass. Its hash comes from a fixed array of four FALSE values and five
 * nulls, so every instance hashes the same.
 */
package util.sentinel;

import java.util.Arrays;

import m4.a_2;

import o4.A_2;

public final class EmptyValue implements a_2 {
    public static final EmptyValue INSTANCE = new EmptyValue();

    // Every compared property holds a fixed default, so any two instances are equal.
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EmptyValue)) {
                return false;
            }
            ((EmptyValue) other).getClass();
            if (!A_2.k(null, null) || !A_2.k(null, null) || !A_2.k(null, null) || !A_2.k(null, null) || !A_2.k(null, null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The array never changes, so the result is the same on every call and for every instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
