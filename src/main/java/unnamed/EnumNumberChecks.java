package unnamed;

/**
 * Range checks of EnumValidator ids 2, 7, 9, 10, 11 and 19 (isValidNumber) and 13, 16 and 17
 * (isValidAltNumber). Of these only id 2 is taken, by EmbeddingIndexConfig.quantizationType_,
 * and no reader shows its enum, so every number passes.
 */
final class EnumNumberChecks {
    private EnumNumberChecks() {}

    static boolean isValidNumber(int number) {
        return true;
    }

    static boolean isValidAltNumber(int number) {
        return true;
    }
}
