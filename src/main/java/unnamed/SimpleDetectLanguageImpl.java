/*
 * Guesses a language from the characters alone. detect wraps the tag from detectLanguage in an
 * already completed future holding a one-element IdentifiedLanguage list; the executor argument is
 * only checked for null. The tag depends on how the share of allowed characters compares with
 * CONFIDENCE_THRESHOLD.
 */
package unnamed;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

import kotlin.collections.ArraysKt;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import com.google.common.util.concurrent.Futures;

public final class SimpleDetectLanguageImpl implements LanguageDetector
{
    public static final String ALLOWED_CHARS_REGEX = "[a-zA-Z\\d\\p{Punct}\\p{Sc} \t\n+\u00d7\u00f7\u221a\u03c0\u00ac=\u2248~\u00b1<>\u2264\u2265^\u2211\u2206|\u00b5\u03a0\u03a9`\u2022\u02da\u00a1\u00ae\u00a9\u2122\u2026\u2713\u02da\u2206\u2202\u0192\u00df\u02d9\u00b0\u221e\u2190\u2191\u2193\u2192\u2665\u2666\u2660\u2663\u266a\u00b6]*";
    public static final float CONFIDENCE_THRESHOLD = 0.9f;
    
    private static final void logError(final String s) {
        ErrorReportConfig.log(Severity.ERROR, LogCategory2.creation, "SimpleDetectLanguageImpl regex failed to match. ".concat(s));
    }
    
    // Reports "en" when enough of the non-whitespace characters are in the allowed set, else "und".
    private static final String detectLanguage(final String s) {
        String s2 = "und";
        try {
            // The pattern is compiled once before counting, so an invalid expression is logged and
            // returns "und" before any character is examined.
            Pattern.compile(ALLOWED_CHARS_REGEX).getClass();
        }
        catch (PatternSyntaxException ex) {
            logError("Cannot compile regex: ".concat(String.valueOf(ex.getMessage())));
            return s2;
        }
        final int length = s.length();
        int matched = 0;
        int unmatched = 0;
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            // Characters that are whitespace are counted as neither matched nor unmatched.
            if (!CharsKt.isWhitespace(char1)) {
                try {
                    final String value = String.valueOf(char1);
                    if (new Regex(ALLOWED_CHARS_REGEX).matches(value)) {
                        ++matched;
                        continue;
                    }
                }
                catch (PatternSyntaxException ex) {
                    // A character whose match throws is logged and then counted as unmatched.
                    logError("Cannot match char: ".concat(String.valueOf(ex.getMessage())));
                }
                ++unmatched;
            }
        }
        // Example: "ab € 中" has four counted characters, three of them allowed (€ through \p{Sc}),
        // so the ratio is 0.75 < 0.9 and the result is "und". Empty or all-whitespace input gives
        // 0 / 0 = NaN, which fails the comparison and also gives "und".
        if ((float)matched / (matched + unmatched) >= CONFIDENCE_THRESHOLD) {
            s2 = "en";
        }
        return s2;
    }
    
    @Override
    public final ListenableFuture detect(final String s, final ListeningScheduledExecutorService ahme) {
        // getClass() acts as a null check, throwing NullPointerException for a null text or
        // executor.
        s.getClass();
        ahme.getClass();
        return Futures.immediateFuture(ArraysKt.asList(new IdentifiedLanguage[] { new IdentifiedLanguage(detectLanguage(s)) }));
    }
}
