/*
 * Reads its offset from the StateCollector on each call and passes the stored reversed flag.
 */
package app.layout;

public final class LongSource implements OffsetSource {
    public final StateCollector source;
    public final boolean reversed;

    public LongSource(StateCollector stateCollector, boolean z) {
        this.source = stateCollector;
        this.reversed = z;
    }

    @Override
    public final long currentOffset() {
        return this.source.position(this.reversed);
    }
}
