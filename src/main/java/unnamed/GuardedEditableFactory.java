/*
 * Editable factory whose buffers are GuardedEditable, so spans with a -1 endpoint are dropped.
 */
package unnamed;

import android.text.Editable;

final class GuardedEditableFactory extends Editable.Factory {
    @Override
    public final Editable newEditable(CharSequence charSequence) {
        return new GuardedEditable(charSequence);
    }

    public GuardedEditableFactory() {
    }
}
