/*
 * Holds a fixed integer id and three mutable counts that start at zero.
 */
package unnamed;

public final class Counters {
    public final int id;
    public int hits = 0;
    public int misses = 0;
    public int evictions = 0;

    public Counters(int i) {
        this.id = i;
    }
}
