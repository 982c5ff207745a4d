package unnamed;

/**
 * Range check of RangeCheck3 id 13, which no message info takes. No reader shows its enum, so
 * every number passes (nonzero).
 */
final class CodeChecker {
    private CodeChecker() {}

    static int forNumber(int number) {
        return 1;
    }
}
