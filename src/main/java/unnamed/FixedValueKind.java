package unnamed;

/**
 * VALUE_NOT_SET is number 0 but declared last, so no constant's ordinal() equals its number.
 */
public enum FixedValueKind {
    /**
     * <code>FIXED_TEXT = 1;</code>
     */
    FIXED_TEXT,
    /**
     * <code>FIXED_INT = 2;</code>
     */
    FIXED_INT,
    /**
     * <code>FIXED_FLOAT = 3;</code>
     */
    FIXED_FLOAT,
    /**
     * <code>FIXED_DATE = 4;</code>
     */
    FIXED_DATE,
    /**
     * <code>FIXED_TIME = 5;</code>
     */
    FIXED_TIME,
    /**
     * <code>TIME_DIFFERENCE = 6;</code>
     */
    TIME_DIFFERENCE,
    /**
     * <code>VALUE_NOT_SET = 0;</code>
     */
    VALUE_NOT_SET;

    /**
     * @param number The number of the enum to look for.
     */
    public static FixedValueKind forNumber(int number) {
        // Numbers outside 0 to 6 return null rather than throwing.
        return switch (number) {
            case 0 -> VALUE_NOT_SET;
            case 1 -> FIXED_TEXT;
            case 2 -> FIXED_INT;
            case 3 -> FIXED_FLOAT;
            case 4 -> FIXED_DATE;
            case 5 -> FIXED_TIME;
            case 6 -> TIME_DIFFERENCE;
            default -> null;
        };
    }

}
