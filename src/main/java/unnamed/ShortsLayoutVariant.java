package unnamed;

/**
 * Number lookup of ShortsLayoutTypeValidator id 1 (CHECKER_1), which no message info takes. No
 * reader shows its enum and the code names no constant of it, so the lookup knows every number: it
 * gives the number back (never null) and the verifier keeps every number.
 */
final class ShortsLayoutVariant {
    private ShortsLayoutVariant() {}

    static Integer forNumber(int number) {
        return number;
    }
}
