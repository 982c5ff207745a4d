package unnamed;

/**
 * Int forms of the schema enums read by PropertyConfig: each returns number + 1 when the number is
 * one of the enum's numbers, else 0 (the shape of UiHelpers.mapInteractionCode).
 */
// Numbers not shown by the code are placeholders.
public final class ProtoEnums {
    private ProtoEnums() {
    }

    public static int dataTypeForNumber(int number) {
        return number >= 0 && number <= 7 ? number + 1 : 0;
    }

    public static int cardinalityForNumber(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }

    public static int scorableTypeForNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }

    /** The page token kind of a search page, read by SearchStats2 (placeholder range: the code shows no numbers). */
    public static int pageTokenTypeForNumber(int number) {
        return number >= 0 && number <= 3 ? number + 1 : 0;
    }

    /** The offset's kind: 0 unset, 1 a fraction of the duration, 2 milliseconds (the kinds OffsetCommand reads). */
    public static int offsetType(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
