package unnamed;

/**
 * What the duration formatter's fast path reads: the bidi formatter of the current locale and the
 * decimal digit count of an hour figure.
 */
final class DurationHelper {
    static final BidiFormatter formatter = BidiFormatter.forCurrentLocale();

    private DurationHelper() {
    }

    /** Decimal digits of a non-negative value, for example 3 for 100. */
    static int digitCount(long value) {
        int digits = 1;
        while (value >= 10L) {
            value /= 10L;
            digits++;
        }
        return digits;
    }
}
