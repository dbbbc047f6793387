/*
 * Value type holding a resolved text direction, an integer offset and a long selectable id.
 * Equality, hashing and the debug string all cover all three fields.
 */
package app.layout;

import app.animation.HashUtils;

import app.text.style.ResolvedDirection;

public final class AnchorInfo {
    public final ResolvedDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedDirection direction, int i, long j) {
        this.direction = direction;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The direction's hash times 31 is combined with the offset through HashUtils.combineHash,
        // and the id's Long hash is added. Every input here is also compared in equals.
        return Long.hashCode(this.selectableId) + HashUtils.combineHash(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
    }
}
