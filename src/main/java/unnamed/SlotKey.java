package unnamed;

/**
 * One entry of ConstantTable: the entry's number, kept as an object so that readers take it at
 * run time. ProtoBuilderUtils.lookupConstantSlot maps a number back to its entry.
 */
public final class SlotKey {
    public final int number;

    public SlotKey(int number) {
        this.number = number;
    }
}
