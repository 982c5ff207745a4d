/*
 * Holds a fixed capacity plus mutable hit, miss and eviction counts starting at zero.
 */
package unnamed;

final public class Counters2 {
    public int hits = 0;
    public final int capacity;
    public int misses = 0;
    public int evictions = 0;
    public Counters2(int capacity) {
        this.capacity = capacity;
    }
}
