package unnamed;

/**
 * A fixed number of int slots.
 */
public final class IntSlotArray {
    public final int[] slots;

    public IntSlotArray(int[] slots) {
        this.slots = slots;
    }
}
