/*
 * Exposes an integer lower bound and upper bound through two getters.
 */
package unnamed;

public interface Measurable {
    int getLowerBound();
    int getUpperBound();
}
