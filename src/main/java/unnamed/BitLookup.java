package unnamed;

/**
 * Range check of RangeChecker id 11, which no message info takes. No reader shows its enum, so
 * every number passes (nonzero).
 */
final class BitLookup {
    private BitLookup() {}

    static int mapNumber(int number) {
        return 1;
    }
}
