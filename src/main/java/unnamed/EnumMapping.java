package unnamed;

/**
 * Range check of RangeValidator id 16 (ENUM_MAPPING_VERIFIER, which no message info names). No reader
 * shows its enum, so every number passes (nonzero).
 */
final class EnumMapping {
    private EnumMapping() {}

    static int mapInt(int number) {
        return 1;
    }
}
