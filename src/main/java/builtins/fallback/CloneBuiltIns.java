/*
 * A member scope built on na.h_2 that adds one synthetic function named clone to the class
 * descriptor it was created with. h() builds the function through N.u1, initializes it with w1 and
 * returns it in a one-element list.
 */
package builtins.fallback;

import E9.Q_2;
import E9.z_2;

import H9.N;
import H9.x_2;

import java.util.List;

public final class CloneBuiltIns extends na.h_2 {
    public static final da.f_2 CLONE_NAME = da.f_2.e("clone");

    // Declares a single open clone() member returning the owning class type.
    @Override
    public final List h() {
        E9.e_2 classDescriptor = this.b;
        N function = N.u1(classDescriptor, CLONE_NAME, 1, Q_2.a);
        x_2 returnType = classDescriptor.O0();
        e9.x_2 emptyList = e9.x_2.v;
        // The return type is the class's own type from O0(), and the same empty list fills all
        // three list slots.
        function.w1(null, returnType, emptyList, emptyList, emptyList, ka.d_2.e(classDescriptor).e(), z_2.OPEN, E9.p_2.c);
        return d9.q_2.H(function);
    }

    public CloneBuiltIns(ta.n_2 storageManager, E9.e_2 classDescriptor) {
        super(storageManager, classDescriptor);
    }
}
