/*
 * Builds two static c0.o_2 values once at class load, one per IapBannerSlot (FIRST, SECOND), each
 * with its own integer key and false.
 */
package app.player;

public abstract class ComposableSingletons {
    public static final c0.o_2 lambda1;
    public static final c0.o_2 lambda2;

    static {
        IapBannerSlot iapBannerSlot5 = IapBannerSlot.FIRST;
        lambda1 = new c0.o_2(2142047515, iapBannerSlot5, false);
        IapBannerSlot iapBannerSlot6 = IapBannerSlot.SECOND;
        lambda2 = new c0.o_2(1462708612, iapBannerSlot6, false);
    }
}
