/*
 * Supplies a pair of integers.
 */
package unnamed;

public interface IntPair3 {
    int getFirst();

    int getSecond();
}
