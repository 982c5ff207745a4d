package unnamed;

/**
 * Number lookup of RangeCheck2 id 3 (rangeCheck3), which no message info takes. No reader shows its
 * enum and the code names no constant of it, so the lookup knows every number: it gives the number
 * back (never null) and the verifier keeps every number.
 */
final class CheckedKind {
    private CheckedKind() {}

    static Integer forNumber(int number) {
        return number;
    }
}
