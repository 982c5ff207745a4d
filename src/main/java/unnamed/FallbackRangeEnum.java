package unnamed;

/**
 * Number lookup of RangeCheck id 20, which no message info takes. No reader shows its enum, so the
 * lookup knows every number: it gives the number back (never null) and the verifier keeps every
 * number.
 */
final class FallbackRangeEnum {
    private FallbackRangeEnum() {}

    static Integer forNumber(int number) {
        return number;
    }
}
