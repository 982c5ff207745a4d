/*
 * Mutable rectangle of integer edges with a change flag; minSide returns the shorter of width and
 * height.
 */
package unnamed;

final class PixelRect
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean changed;

    final int minSide()
    {
        return Math.min(right - left, bottom - top);
    }

    public PixelRect()
    {
    }
}
