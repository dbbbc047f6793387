/*
 * Immutable positive grid size with value equality, defaulting to 20 by 10 when built with no
 * arguments. Both constructors end in the checks that throw IllegalArgumentException for zero or
 * negative values, and copy also goes through them.
 */
package choreography.properties;

public final class StageGrid {
    public final int horizontal;
    public final int vertical;

    public StageGrid() {
        this(20, 10);
    }

    public StageGrid(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        if (horizontal <= 0) {
            throw new IllegalArgumentException("horizontal grid must be greater than 0");
        }
        if (vertical <= 0) {
            throw new IllegalArgumentException("vertical grid must be greater than 0");
        }
    }

    /**
     * Set bits of mask take the value from grid instead of the argument: 1 horizontal, 2 vertical.
     */
    public static StageGrid copy(StageGrid grid, int horizontal, int vertical, int mask) {
        // Example: grid (20, 10) with arguments (8, 4) gives (20, 4) for mask 1, (8, 10) for mask
        // 2 and (8, 4) for mask 0.
        int newHorizontal = (mask & 1) != 0 ? grid.horizontal : horizontal;
        int newVertical = (mask & 2) != 0 ? grid.vertical : vertical;
        return new StageGrid(newHorizontal, newVertical);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageGrid)) {
            return false;
        }
        StageGrid other = (StageGrid) o;
        if (horizontal != other.horizontal) {
            return false;
        }
        return vertical == other.vertical;
    }

    @Override
    public final int hashCode() {
        // (20, 10) hashes to 20 * 31 + 10 = 630.
        int result = Integer.hashCode(horizontal) * 31;
        return Integer.hashCode(vertical) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StageGrid(horizontal=").append(horizontal).append(", vertical=")
                .append(vertical).append(")").toString();
    }
}
