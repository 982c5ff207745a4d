package unnamed;

/**
 * Number lookup of RangeVerifiers id 15, the verifier of ValueRecord.d and VideoDetails.f (the call
 * names it LayoutStyle, which TextStyleApplier uses for a message: another class). No reader shows
 * its enum and the code names no constant of it, so the lookup knows every number: it gives the
 * number back (never null) and the verifier keeps every number.
 */
final class LayoutStyleType {
    private LayoutStyleType() {}

    static Integer forNumber(int number) {
        return number;
    }
}
