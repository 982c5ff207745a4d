/*
 * Receives rebuilt spanned text along with the int index it belongs to.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface TextTarget {
    void applyText(SpannableStringBuilder spannableStringBuilder, int i);
}
