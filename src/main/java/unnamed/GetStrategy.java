/*
 * Three value-getting strategies, each carrying a fixed long code.
 */
package unnamed;

public enum GetStrategy {
    ALWAYS_GET(0L),
    GET_IN_CONSTRUCTOR(1L),
    MEMOIZED(2L);

    public final long value;

    GetStrategy(long value) {
        this.value = value;
    }
}
