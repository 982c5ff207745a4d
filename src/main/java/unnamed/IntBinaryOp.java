/*
 * Single-method interface that combines two ints into one, so lambdas can implement it.
 */
package unnamed;

public interface IntBinaryOp {
    int apply(int first, int second);
}
