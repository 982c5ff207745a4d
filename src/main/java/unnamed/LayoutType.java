/*
 * Maps layout numbers to constants: forNumber returns LAYOUT_NOT_SET for 0 and the three layouts
 * for 1 through 3.
 */
package unnamed;

public enum LayoutType {
    /**
     * <code>IHNR_LAYOUT = 1;</code>
     */
    IHNR_LAYOUT,
    /**
     * <code>INSAT_LAYOUT = 2;</code>
     */
    INSAT_LAYOUT,
    /**
     * <code>TEMPORARY_MESSAGE_LAYOUT = 3;</code>
     */
    TEMPORARY_MESSAGE_LAYOUT,
    /**
     * <code>LAYOUT_NOT_SET = 0;</code>
     */
    LAYOUT_NOT_SET;

    public static LayoutType forNumber(int number) {
        return switch (number) {
            case 0 -> LAYOUT_NOT_SET;
            case 1 -> IHNR_LAYOUT;
            case 2 -> INSAT_LAYOUT;
            case 3 -> TEMPORARY_MESSAGE_LAYOUT;
            // Any other number, such as 4 or -1, yields null, so callers must check the result.
            default -> null;
        };
    }

}
