package unnamed;

/** Writes the bounds of plural-rule ranges. */
final class RangeFormatter {
    private RangeFormatter() {
    }

    /**
     * Appends one range: a single number when the bounds are equal, else "lower..upper". A comma
     * goes before it when addSeparator is set.
     */
    static void appendRange(StringBuilder sb, double lower, double upper, boolean addSeparator) {
        if (addSeparator) {
            sb.append(",");
        }
        if (lower == upper) {
            sb.append(format(lower));
        } else {
            sb.append(format(lower)).append("..").append(format(upper));
        }
    }

    /** Whole numbers print without a fraction. */
    private static String format(double value) {
        long whole = (long) value;
        return value == whole ? String.valueOf(whole) : String.valueOf(value);
    }
}
