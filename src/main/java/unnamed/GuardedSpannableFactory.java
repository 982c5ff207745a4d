/*
 * Spannable factory producing GuardedSpannableString, so spans set with a -1 endpoint are dropped.
 */
package unnamed;

import android.text.Spannable;

final class GuardedSpannableFactory extends android.text.Spannable.Factory {
    @Override
    public final Spannable newSpannable(CharSequence charSequence) {
        return new GuardedSpannableString(charSequence);
    }

    public GuardedSpannableFactory() {
    }
}
