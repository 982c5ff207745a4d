package unnamed;

/**
 * Number lookup of RangeChecker id 15, which no message info takes. No reader shows its enum, so
 * the lookup knows every number: it gives the number back (never null) and the verifier keeps
 * every number.
 */
final class ItemLookup {
    private ItemLookup() {}

    static Integer fromNumber(int number) {
        return number;
    }
}
