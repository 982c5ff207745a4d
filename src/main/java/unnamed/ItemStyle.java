package unnamed;

/**
 * Number lookup of RangeValidator id 7 (ITEM_STYLE_VERIFIER, which no message info names). No reader
 * shows its enum and the code names no constant of it, so the lookup knows every number: it gives the
 * number back (never null) and the verifier keeps every number.
 */
final class ItemStyle {
    private ItemStyle() {}

    static Integer forNumber(int number) {
        return number;
    }
}
