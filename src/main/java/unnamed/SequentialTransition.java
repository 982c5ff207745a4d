/*
 * Stateless singleton TransitionMode for transitions that run one after another, so isSequential
 * reports true.
 */
package unnamed;

public final class SequentialTransition
implements TransitionMode {
    public static final SequentialTransition INSTANCE = new SequentialTransition(0);

    private SequentialTransition() {
    }

    @Override
    public final boolean isSequential() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by type, so an instance made through the public int constructor equals
        // INSTANCE and shares its fixed hash.
        return this == o || o instanceof SequentialTransition;
    }

    @Override
    public final int hashCode() {
        return 816471124;
    }

    @Override
    public final String toString() {
        return "Sequential";
    }

    public SequentialTransition(int ignored) {
    }
}
