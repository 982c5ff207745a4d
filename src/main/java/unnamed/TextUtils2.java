/*
 * Static text helpers for splitting, case, parsing and null handling, plus display formatting of
 * file sizes and of durations as H:MM:SS or M:SS. Formatters come from two memoized suppliers set
 * up in the static block, so each is built once on first use and then shared. Each formatted size
 * or duration goes through the BidiFormatter's wrap before it is returned.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TextUtils2 {
    private static final Supplier argFormatterSupplier;
    public static final int ZERO;
    private static final Supplier numberFormatSupplier;

    static {
        ZERO = 0;

        ConstantSupplierFactory factory = new ConstantSupplierFactory(18);
        // Factory 18 supplies the object cast to BidiFormatter at each use, and factory 19
        // supplies the NumberFormat used by formatFileSizeMb.
        argFormatterSupplier = Suppliers.memoize(factory);

        ConstantSupplierFactory numFactory = new ConstantSupplierFactory(19);
        numberFormatSupplier = Suppliers.memoize(numFactory);
    }

    public static List splitIntoChunks(String text, int chunkSize) {
        ArrayList chunks = new ArrayList();

        // Makes one chunk more than the number of whole chunks and clamps the last end to the
        // length: "abcde" with size 2 gives "ab", "cd", "e".
        int numChunks = (text.length() / chunkSize) + 1;
        for (int i = 0; i < numChunks; i++) {
            int start = i * chunkSize;
            int end = (i + 1) * chunkSize;
            if (end >= text.length()) {
                end = text.length();
            }
            chunks.add(text.substring(start, end));
        }

        return chunks;
    }

    public static String toUpperCaseUs(String input) {
        // Locale.US keeps casing independent of the device locale, which matters for letters such
        // as the Turkish dotted i.
        return input.toUpperCase(Locale.US);
    }

    public static int parseIntOrDefault(String str, int defaultValue) {
        if (str != null) {
            try {
                // Anything that is not a plain base-10 int, such as "12x" or a value above
                // Integer.MAX_VALUE, yields the default.
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                // swallow
            }
        }
        return defaultValue;
    }

    public static String nullToEmpty(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    public static CharSequence nullToEmptyChars(CharSequence str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    public static void checkNotBlank(String str) {
        // Only null and "" are rejected; a whitespace-only string passes.
        if (Strings.isNullOrEmpty(str)) {
            throw new IllegalArgumentException();
        }
    }

    public static String formatFileSizeMb(Resources res, long sizeBytes) {
        String value;
        String unit;
        NumberFormat numberFormat = (NumberFormat) numberFormatSupplier.get();
        // Thresholds are 2^30 and 2^20 bytes and every value is rounded up, so 1,572,864 bytes
        // (1.5 MiB) shows as 2 MB and 1 byte as 1 KB; gigabytes are capped at 999.
        if (sizeBytes >= 1073741824L) {
            value = numberFormat.format(Math.min(Math.ceil(((double) sizeBytes) / 1.073741824E09), 999.0d));
            unit = res.getString(R.string.size_gigabytes);
        } else if (sizeBytes >= 1048576L) {
            value = numberFormat.format(Math.ceil(((double) sizeBytes) / 1.048576E06));
            unit = res.getString(R.string.size_megabytes);
        } else {
            value = numberFormat.format(Math.ceil(((double) sizeBytes) / 1024.0d));
            unit = res.getString(R.string.size_kilobytes);
        }
        return ((BidiFormatter) argFormatterSupplier.get()).wrap(res.getString(R.string.file_size_template, value, unit));
    }

    public static String formatFileSizeKb(Resources res, long sizeBytes) {
        String stringRes;
        Supplier formatter = argFormatterSupplier;

        // Below 1024 the raw byte count is printed; otherwise it is divided by 1024 and shown with
        // at most two decimals, so 1536 gives "1.5" and 2048 gives "2".
        if (sizeBytes < 1024) {
            stringRes = res.getString(R.string.file_size_template, ((BidiFormatter) formatter.get()).wrap(String.valueOf(sizeBytes)), res.getString(R.string.size_megabytes));
        } else {
            float valueKb = (float) sizeBytes / 1024.0f;
            String formattedKb = ((BidiFormatter) formatter.get()).wrap(String.valueOf(new DecimalFormat("#.##").format(valueKb)));
            stringRes = res.getString(R.string.file_size_template, formattedKb, res.getString(R.string.size_gigabytes));
        }
        return stringRes;
    }

    public static String formatDuration(long durationSecs, int minDigits) {
        // The char-array path runs only when the sink exists and its flag is on, otherwise the
        // StringBuilder path at the end is used. Both paths print hours only when there are some
        // or when minDigits exceeds 4. Both pad minutes to two digits unless hours are absent and
        // minDigits is at most 3.
        FlagBufferStore sink = BufferSinkHolder.sink;
        int offset = 1;
        if (sink != null) {
            int baseValue = FeatureFlags6.baseValue;
            if (sink.getBoolean(1073830472)) {
                BidiFormatter formatter = DurationHelper.formatter;
                // Negating Long.MIN_VALUE overflows, so it gets a fixed string instead, the longer
                // one when hours are shown.
                if (durationSecs == Long.MIN_VALUE) {
                    String val = "--153722867280912930:-8";
                    if (minDigits > 4) {
                        val = "--2562047788015215:-153722867280912930:-8";
                    }
                    return formatter.wrap(val);
                }
                int sgn = durationSecs < 0L ? -1 : durationSecs == 0L ? 0 : 1;
                // Starts the length at 1 for a negative value, reserving buf[0] for the minus
                // sign, and at 0 otherwise.
                int length = sgn >>> 31;
                long absVal;
                if (sgn < 0) {
                    absVal = -durationSecs;
                } else {
                    absVal = durationSecs;
                }

                long hours;
                long seconds;
                long minutes;
                // The bound keeps absVal * 2290649225 below Long.MAX_VALUE (4e9 times it is about
                // 9.16e18 against 9.22e18); larger values use plain division.
                if (absVal < 4000000000L) {
                    // multiply-and-shift division by 60
                    long totalMinutes = absVal * 2290649225L >>> 37;
                    hours = 2290649225L * totalMinutes >>> 37;
                    seconds = absVal - totalMinutes * 60L;
                    minutes = totalMinutes - 60L * hours;
                } else {
                    long totalMinutes = absVal / 60L;
                    seconds = absVal % 60L;
                    hours = totalMinutes / 60L;
                    minutes = totalMinutes % 60L;
                }
                int minutesInt = (int) minutes;
                int secondsInt = (int) seconds;

                boolean withHours;
                // With no hours, a minDigits above 4 still forces a "0:" hours field.
                if (hours <= 0L) {
                    if (minDigits <= 4) {
                        withHours = false;
                    } else {
                        minDigits = 5;
                        withHours = true;
                    }
                } else {
                    withHours = true;
                }
                boolean padMinutes = !(hours <= 0L && minDigits <= 3);

                // Sizes buf exactly: each field counts its digits plus the colon after it, and
                // seconds add 2, so 3725 seconds gives 2 + 3 + 2 = 7 chars, "1:02:05", and 65
                // seconds with minDigits 3 gives 2 + 2 = 4, "1:05".
                if (withHours) {
                    if (hours < 10L) {
                        length += 2;
                    } else if (hours < 100L) {
                        length += 3;
                    } else {
                        length += DurationHelper.digitCount(hours) + 1;
                    }
                }
                if (!padMinutes && minutesInt < 10) {
                    length += 2;
                } else {
                    length += 3;
                }
                length += 2;

                char[] buf = new char[length];
                if (sgn < 0) {
                    buf[0] = '-';
                } else {
                    offset = 0;
                }

                // x * 103 >>> 10 equals x / 10 for 0..99
                if (withHours) {
                    int end;
                    if (hours < 10L) {
                        end = offset + 1;
                        buf[offset] = (char) (hours + '0');
                    } else if (hours < 100L) {
                        int v = (int) hours;
                        int tens = v * 103 >>> 10;
                        buf[offset] = (char) (tens + '0');
                        end = offset + 2;
                        buf[offset + 1] = (char) (v - tens * 10 + '0');
                    } else {
                        end = DurationHelper.digitCount(hours) + offset;
                        for (int i = end - 1; i >= offset; i--) {
                            buf[i] = (char) (hours % 10L + '0');
                            hours /= 10L;
                        }
                    }
                    offset = end + 1;
                    buf[end] = ':';
                }

                if (!padMinutes && minutesInt < 10) {
                    buf[offset] = (char) (minutesInt + '0');
                    offset += 1;
                } else {
                    int tens = minutesInt * 103 >>> 10;
                    buf[offset] = (char) (tens + '0');
                    buf[offset + 1] = (char) (minutesInt - tens * 10 + '0');
                    offset += 2;
                }

                buf[offset] = ':';
                int secondTens = secondsInt * 103 >>> 10;
                buf[offset + 1] = (char) (secondTens + '0');
                buf[offset + 2] = (char) (secondsInt - secondTens * 10 + '0');
                return formatter.wrap(new String(buf));
            }
        }
        // In the fallback, any hours force minDigits to at least 5, so -3725 gives "-1:02:05" and
        // 65 with minDigits 3 gives "1:05".
        StringBuilder builder = new StringBuilder(durationSecs < 0L ? "-" : "");
        long abs = Math.abs(durationSecs);
        long minutes = abs / 60L;
        long hours = minutes / 60L;
        if (hours > 0L) {
            minutes %= 60L;
            minDigits = Math.max(minDigits, 5);
        }
        String secondsText = Long.toString(abs % 60L);
        if (secondsText.length() == 1) {
            secondsText = "0".concat(String.valueOf(secondsText));
        }
        String minutesText = Long.toString(minutes);
        if (minutesText.length() == 1 && minDigits > 3) {
            minutesText = "0".concat(String.valueOf(minutesText));
        }
        String result = minDigits > 4
                ? builder.append(hours).append(':').append(minutesText).append(':').append(secondsText).toString()
                : builder.append(minutesText).append(':').append(secondsText).toString();
        return ((BidiFormatter) argFormatterSupplier.get()).wrap(result);
    }
}
