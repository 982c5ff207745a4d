/*
 * Mirrors an index within a count: with a of 5, index 0 gives 4.
 */
package unnamed;

public final class ReversedPositionMapper implements IntBinaryOp {
  @Override
  public final int apply(int a, int index) {
    return (a - index) - 1;
  }
}
