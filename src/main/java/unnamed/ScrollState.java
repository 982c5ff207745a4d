/*
 * Writes one fixed piece of data into every item's bundle, choosing the form by kind. Kind 0
 * treats value as an InteractionLogger2: it sets it as the bundle's logger and empties
 * optionalExtra, or does nothing when value is null. Any other kind treats value as a Pair and
 * stores its second element under its first as a string key.
 */
package unnamed;

import android.util.Pair;

import java.util.Optional;

public final class ScrollState implements ItemBinder {
    public Object value;
    private final int kind;

    public ScrollState(InteractionLogger2 logger, int kind) {
        this.kind = kind;
        this.value = logger;
    }

    public ScrollState(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(ItemBundle bundle, ItemList2 itemList, int position) {
        int kind = this.kind;
        Object value = this.value;
        // Built with the one-argument constructor, value starts null, so a non-zero kind needs a
        // Pair assigned to the public field before bind runs.
        if (kind == 0) {
            if (value != null) {
                InteractionLogger2 logger = (InteractionLogger2) value;
                Optional optional = Optional.ofNullable(null);
                bundle.setLogger(logger);
                bundle.optionalExtra = optional;
            }
        } else {
            Object first = ((Pair) value).first;
            Object second = ((Pair) this.value).second;
            bundle.put((String) first, second);
        }
    }
}
