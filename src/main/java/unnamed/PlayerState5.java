/*
 * Player states, each with a short label that toString returns and a distinct priority from 1 to
 * 10 that does not follow declaration order.
 */
package unnamed;

public enum PlayerState5 {
    BUFFERING("B", 3),
    ERROR("ER", 9),
    ENDED("EN", 8),
    NOT_STARTED("N", 2),
    PAUSED("PA", 5),
    PLAYING("PL", 4),
    SEEKING("S", 7),
    NOT_VALID("X", 1),
    PAUSED_BUFFERING("PB", 6),
    SUSPENDED("SU", 10);
    
    public final String label;
    /**
     * Compare states by priority, not ordinal. E.g. SUSPENDED has the highest value, 10, and
     * NOT_VALID the lowest, 1.
     */
    public final int priority;

    private PlayerState5(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
