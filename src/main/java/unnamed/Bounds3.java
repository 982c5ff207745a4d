/*
 * Holds a rectangle's start and end coordinates plus top, left and right padding as public ints,
 * and records in the flags bit set which of them a setter has assigned. Each setter stores its
 * value and ORs in its own bit, so writing a field directly leaves flags unchanged.
 */
package unnamed;

public final class Bounds3 {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int padTop;
    public int padLeft;
    public int padRight;
    /**
     * Bits used are 1 start X, 2 start Y, 4 end X, 8 end Y, 0x10 pad top, 0x20 pad left and 0x4000
     * pad right; no method here clears a bit.
     */
    public short flags;
    public int reserved;

    public final void setStartX(int left) {
        this.startX = left;
        this.flags |= 1;
    }

    public final void setStartY(int top) {
        this.startY = top;
        this.flags |= 2;
    }

    public final void setEndX(int right) {
        this.endX = right;
        this.flags |= 4;
    }

    public final void setEndY(int bottom) {
        this.endY = bottom;
        this.flags |= 8;
    }

    public final void setPadTop(int paddingTop) {
        this.padTop = paddingTop;
        this.flags |= 0x10;
    }

    public final void setPadLeft(int paddingLeft) {
        this.padLeft = paddingLeft;
        this.flags |= 0x20;
    }

    public final void setPadRight(int paddingRight) {
        this.padRight = paddingRight;
        // Pad right takes bit 0x4000, not the next free bit 0x40.
        this.flags |= 0x4000;
    }
}
