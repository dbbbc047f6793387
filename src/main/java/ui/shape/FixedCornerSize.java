/*
 * Corner size fixed in dp and turned into pixels through the given density. toPx ignores the shape
 * size, so the corner stays the same whatever the shape's dimensions. Equality compares sizes with
 * DpValues.areEqual, while the hash uses Float.hashCode of the raw value.
 */
package ui.shape;

import units.DpValues;
import units.PixelDensity;

/**
 * The fixed size of the corner in dp.
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, PixelDensity density) {
        return density.toPx(size);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize other = (FixedCornerSize) o;
        if (!DpValues.areEqual(size, other.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
