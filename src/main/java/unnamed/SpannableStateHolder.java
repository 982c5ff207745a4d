package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * A plain holder for a flag, a scale and two spannable texts, with no behavior.
 */
final class SpannableStateHolder implements StateHolder {
    Boolean flag;
    SpannableStringBuilder builderText;
    Float scale;
    SpannableString styledText;

    public SpannableStateHolder() {
    }

    public SpannableStateHolder(int unused) {
    }
}
