/*
 * Spannable string that ignores setSpan calls whose start or end is -1, skipping them instead of
 * handing them to SpannableString.
 */
package unnamed;

import android.text.SpannableString;

final class GuardedSpannableString extends SpannableString {
    public GuardedSpannableString(CharSequence charSequence) {
        super(charSequence);
    }

    @Override
    public final void setSpan(Object what, int start, int end, int flags) {
        if (!(start == -1 || end == -1)) {
            super.setSpan(what, start, end, flags);
        }
    }
}
