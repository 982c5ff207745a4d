/*
 * Shared number formats with US symbols, so the decimal separator is '.' whatever the device
 * locale; for example 0.5 formats as "0.50" and "0.500".
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberFormats {
    public static final DecimalFormatSymbols usSymbols;
    public static final DecimalFormat twoDecimals;
    public static final DecimalFormat threeDecimals;

    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        usSymbols = decimalFormatSymbols;
        twoDecimals = new DecimalFormat("0.00", decimalFormatSymbols);
        threeDecimals = new DecimalFormat("0.000", decimalFormatSymbols);
    }
}
