package unnamed;

/**
 * Number lookup of RangeChecker id 18, the verifier of PointScaleMessage.c. No reader shows its
 * enum, so the lookup knows every number: it gives the number back (never null) and the verifier
 * keeps every number.
 */
final class NumberLookup {
    private NumberLookup() {}

    static Integer fromNumber(int number) {
        return number;
    }
}
