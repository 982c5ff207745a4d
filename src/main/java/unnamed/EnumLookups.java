package unnamed;

/**
 * Number lookups of the two enum fields that BadgeMessage reads (getEnumValue, getRepeatedCount2;
 * NestedMessageHolder.getRepeatedCount3 uses the first). Like the mappers in EnumNumberHelpers, each
 * gives the number plus one for a number it knows and 0 for any other, which the readers turn into 1.
 */
final class EnumLookups {
    private EnumLookups() {}

    // placeholder: no reader shows these enums and the code names no constant of them, so every
    // number from 0 up counts as known, as the lookups of the other enums the code doesn't show
    // keep every number.

    static int firstEnumForNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    static int secondEnumForNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
