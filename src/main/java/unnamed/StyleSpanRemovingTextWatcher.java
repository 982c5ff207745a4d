/*
 * TextWatcher whose afterTextChanged collects the PlainStyleSpan spans found over the whole
 * editable; the other two callbacks only null-check their text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class StyleSpanRemovingTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
        // Querying from 0 to length covers every span in the text, including ones at either end.
        Object[] spans = editable.getSpans(0, editable.length(), PlainStyleSpan.class);
        spans.getClass();
        PlainStyleSpan[] spans2 = (PlainStyleSpan[]) spans;
        if (spans2.length > 0) {
            PlainStyleSpan plainStyleSpan = spans2[0];
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }
}
