/*
 * Mutable holder for an x and a y float offset, both zero at first.
 */
package unnamed;

public final class FloatOffset {
    public float offsetX;
    public float offsetY;
}
