/*
 * Computes a position by adding three parts: the bounds' left-top corner, a rounded offset from an
 * OffsetSource, and an alignment result from an Aligner. The last offset used is cached so that
 * unspecified readings can reuse it.
 */
package app.layout;

import app.align.Aligner;

import app.popup.PositionProvider;

import app.stage.ui.FormationUi;

import app.unit.Direction;
import app.unit.IntOffsets;
import app.unit.PixelBounds;

import app.util.ComposeHelpers;

public final class ClampedOffsetModifier implements PositionProvider {
    public final Aligner flingDecay;
    public final OffsetSource velocitySource;
    /**
     * Starts at 0L and is the value used when the first reading is unspecified.
     */
    public long lastOffset;

    public ClampedOffsetModifier(Aligner aligner, OffsetSource offsetSource) {
        this.flingDecay = aligner;
        this.velocitySource = offsetSource;
        this.lastOffset = 0L;
    }

    @Override
    public final long calculatePosition(PixelBounds size, long j, Direction layoutDirection, long j2) {
        long jA = this.velocitySource.currentOffset();
        // Fall back to the last known offset while the current one is unspecified
        if (!ComposeHelpers.isSpecifiedBits(jA)) {
            jA = this.lastOffset;
        }
        // It is written on every call but only changes when a specified offset arrives.
        this.lastOffset = jA;
        // Aligns j2 against a zero space for the given layout direction.
        long jA2 = this.flingDecay.align(j2, 0L, layoutDirection);
        long jPackRoundedPoint = FormationUi.packRoundedPoint(jA);
        return IntOffsets.plus(IntOffsets.plus(FormationUi.combineInts(size.left, size.top), jPackRoundedPoint), jA2);
    }
}
