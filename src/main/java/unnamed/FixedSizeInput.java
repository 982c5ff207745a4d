/*
 * Carries a cross-axis size that measureCollection returns directly in mode 2.
 */
package unnamed;

final class FixedSizeInput {
    final int size;

    public FixedSizeInput(int sizeParam) {
        this.size = sizeParam;
    }
}
