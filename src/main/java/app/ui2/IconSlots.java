/*
 * Four shared o_2 objects, each pairing a fixed int key with ComposableLambdas branch 0, 1, 2 or 3
 * and false.
 */
package app.ui2;

import c0.o_2;

public abstract class IconSlots {
    public static final o_2 firstSlot = new o_2(-2017579592, ComposableLambdas.FIRST, false);
    public static final o_2 secondSlot = new o_2(-885219551, ComposableLambdas.SECOND, false);
    public static final o_2 thirdSlot = new o_2(-1773257088, ComposableLambdas.THIRD, false);
    public static final o_2 fourthSlot = new o_2(1633672671, ComposableLambdas.FOURTH, false);
}
