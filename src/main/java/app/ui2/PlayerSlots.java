/*
 * Shared o_2 wrappers pairing fixed int keys with content lambdas. firstSlot wraps the stateless
 * content lambda, and the last four wrap ComposableLambdas branches 4 to 7.
 */
package app.ui2;

import c0.o_2;

public abstract class PlayerSlots {
    public static final o_2 firstSlot = new o_2(1386749014, StatelessContentLambdaKt.getStatelessContentLambda(), false);

    static {
        new o_2(-820582409, ContentLambdaWithReceiverKt.getContentLambdaWithReceiver(), false);
    }

    /**
     * Wraps branch 4, which draws nothing; showOptions passes this slot first to Q.m_2.b.
     */
    public static final o_2 thirdSlot = new o_2(-1377608770, ComposableLambdas.FIFTH, false);
    public static final o_2 fourthSlot = new o_2(716400191, ComposableLambdas.SIXTH, false);
    public static final o_2 fifthSlot = new o_2(-315090736, ComposableLambdas.SEVENTH, false);
    public static final o_2 sixthSlot = new o_2(1830967559, ComposableLambdas.EIGHTH, false);
}
