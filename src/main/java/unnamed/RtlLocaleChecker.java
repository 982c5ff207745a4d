/*
 * Character matcher whose fallback answers whether the current default locale lays text out right
 * to left.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

final class RtlLocaleChecker extends AbstractCharMatcher {
    static final RtlLocaleChecker INSTANCE = new RtlLocaleChecker();

    public RtlLocaleChecker() {
        super(null);
    }

    @Override
    protected final boolean matchesFallback() {
        // 1 is the right-to-left layout direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
