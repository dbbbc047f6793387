/*
 * Drag state recording whether several items are being dragged at once. Equality and hash depend
 * only on that flag, so any two instances with the same flag compare equal.
 */
package stage.gesture;

public final class Dragging extends DragState {
    public final boolean isMultiple;

    public Dragging(boolean isMultiple) {
        this.isMultiple = isMultiple;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dragging)) {
            return false;
        }
        Dragging other = (Dragging) o;
        return isMultiple == other.isMultiple;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isMultiple);
    }

    @Override
    public final String toString() {
        return "Dragging(isMultiple=" + isMultiple + ")";
    }
}
