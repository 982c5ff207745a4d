/*
 * Stateless singleton TransitionMode for transitions that run at the same time, so isSequential
 * reports false.
 */
package unnamed;

public final class OverlappingTransition
implements TransitionMode {
    public static final OverlappingTransition INSTANCE = new OverlappingTransition(0);

    private OverlappingTransition() {
    }

    @Override
    public final boolean isSequential() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by type, so an instance made through the public int constructor equals
        // INSTANCE and shares its fixed hash.
        return this == o || o instanceof OverlappingTransition;
    }

    @Override
    public final int hashCode() {
        return -84035196;
    }

    @Override
    public final String toString() {
        return "Overlapping";
    }

    public OverlappingTransition(int ignored) {
    }
}
