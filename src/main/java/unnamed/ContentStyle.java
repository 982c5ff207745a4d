package unnamed;

/**
 * Number lookup of RangeVerifiers id 11, the verifier of the list StringIntOptions.aA (nothing
 * reads that message). No reader shows its enum and the code names no constant of it, so the lookup
 * knows every number: it gives the number back (never null) and the verifier keeps every number.
 */
final class ContentStyle {
    private ContentStyle() {}

    static Integer forNumber(int number) {
        return number;
    }
}
