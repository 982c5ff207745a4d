/*
 * Builder that collects four inset values and records which ones were set in initBits, with one
 * bit per side: left 1, top 2, right 4 and bottom 8. build succeeds only once all four bits are
 * present.
 */
package unnamed;

public final class EdgeInsetsBuilder {
    private float bottom;
    private byte initBits;
    private float left;
    private float right;
    private float top;

    public final EdgeInsets build() {
        // 15 means all four bits are set. Setting a side again keeps its bit, so the last value
        // written wins.
        if (this.initBits == 15) {
            return new EdgeInsets(this.left, this.top, this.right, this.bottom);
        }
        // Example: with only left and top set, initBits is 3 and the message ends with " right
        // bottom".
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" left");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" top");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" right");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" bottom");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
        this.initBits = (byte) (this.initBits | 8);
    }

    public final void setLeft(float left) {
        this.left = left;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setRight(float right) {
        this.right = right;
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setTop(float top) {
        this.top = top;
        this.initBits = (byte) (this.initBits | 2);
    }
}
