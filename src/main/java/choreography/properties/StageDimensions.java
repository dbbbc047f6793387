/*
 * Immutable pair of stage sizes with value equality. The constructor assigns both fields and then
 * throws IllegalArgumentException for any value of zero or less. copy builds its result through
 * that same constructor, so every instance holds two positive ints.
 */
package choreography.properties;

public final class StageDimensions {
    public final int horizontal;
    public final int vertical;

    public StageDimensions(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        if (horizontal <= 0) {
            throw new IllegalArgumentException("horizontal dimension must be greater than 0");
        }
        if (vertical <= 0) {
            throw new IllegalArgumentException("vertical dimension must be greater than 0");
        }
    }

    /**
     * Set bits of mask take the value from dimensions instead of the argument: 1 horizontal, 2 vertical.
     */
    public static StageDimensions copy(StageDimensions dimensions, int horizontal, int vertical, int mask) {
        // Example: dimensions (30, 40) with arguments (5, 6) give (30, 6) for mask 1, (5, 40) for
        // mask 2, (30, 40) for mask 3 and (5, 6) for mask 0; higher mask bits are ignored.
        int newHorizontal = (mask & 1) != 0 ? dimensions.horizontal : horizontal;
        int newVertical = (mask & 2) != 0 ? dimensions.vertical : vertical;
        return new StageDimensions(newHorizontal, newVertical);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageDimensions)) {
            return false;
        }
        StageDimensions other = (StageDimensions) o;
        if (horizontal != other.horizontal) {
            return false;
        }
        return vertical == other.vertical;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, so (3, 4) hashes to 3 * 31 + 4 = 97.
        int result = Integer.hashCode(horizontal) * 31;
        return Integer.hashCode(vertical) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StageDimensions(horizontal=").append(horizontal).append(", vertical=")
                .append(vertical).append(")").toString();
    }
}
