package unnamed;

/**
 * Immutable value of four drag settings, built by PanelStateCombiner case 0 and read by
 * ResizeTouchHandler to route touches. Equality and hashing cover all four fields.
 */
public final class DragState extends AbstractValue {
    public final boolean canBeDraggedToResize;
    /**
     * ResizeTouchHandler gives the value 2 its own branch.
     */
    public final int slidingOrientation;
    public final boolean isBeingResized;
    public final boolean isSeamless;

    public DragState(boolean canBeDraggedToResize, int slidingOrientation, boolean isBeingResized, boolean isSeamless) {
        this.canBeDraggedToResize = canBeDraggedToResize;
        this.slidingOrientation = slidingOrientation;
        this.isBeingResized = isBeingResized;
        this.isSeamless = isSeamless;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DragState) {
            DragState other = (DragState) o;
            return this.canBeDraggedToResize == other.canBeDraggedToResize && this.isBeingResized == other.isBeingResized && this.isSeamless == other.isSeamless && this.slidingOrientation == other.slidingOrientation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash folds fields in equals order, not constructor order; e.g. (true, 2, false, false)
        // gives ((1231*31+1237)*31+1237)*31+2 = 37899827.
        return ((Boolean.hashCode(this.canBeDraggedToResize) * 31 + Boolean.hashCode(this.isBeingResized)) * 31 + Boolean.hashCode(this.isSeamless)) * 31 + this.slidingOrientation;
    }

    @Override
    public final String toString() {
        Object[] values = {this.canBeDraggedToResize, this.slidingOrientation, this.isBeingResized, this.isSeamless};
        String[] names = "canBeDraggedToResize;slidingOrientation;isBeingResized;isSeamless".split(";");
        // Produces, for example, vqw[canBeDraggedToResize=true, slidingOrientation=2,
        // isBeingResized=false, isSeamless=false].
        StringBuilder builder = new StringBuilder("vqw[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
