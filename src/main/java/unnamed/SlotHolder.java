/*
 * A plain holder of four untyped public slots with no behavior.
 */
package unnamed;

public final class SlotHolder implements Holder6 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SlotHolder() {
    }

    public SlotHolder(int unused) {
    }
}
