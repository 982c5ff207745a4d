package unnamed;

/**
 * Holds two int values that are set once at construction and never change.
 */
public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
