/*
 * An H_2 whose a() does nothing when called.
 */
package app.ui2;

import U.H_2;

public final class NoOpAction implements H_2 {
    @Override
    public final void a() {
    }
}
