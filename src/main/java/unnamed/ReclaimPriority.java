/*
 * Two reclaim levels, each holding an integer priority: sheddable 0, critical 1.
 */
package unnamed;

public enum ReclaimPriority {
    SHEDDABLE(0),
    CRITICAL(1),
    ;

    public final int priority;

    ReclaimPriority(int level) {
        this.priority = level;
    }
}
