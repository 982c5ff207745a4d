package unnamed;

/**
 * Number lookup of RangeValidator id 13 (ITEM_STATE_VERIFIER, which no message info names; the call
 * names it ItemState, which is a message elsewhere: another class). No reader shows its enum and the
 * code names no constant of it, so the lookup knows every number: it gives the number back (never
 * null) and the verifier keeps every number.
 */
final class ItemStateType {
    private ItemStateType() {}

    static Integer forNumber(int number) {
        return number;
    }
}
