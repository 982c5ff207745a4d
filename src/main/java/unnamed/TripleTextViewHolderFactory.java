/*
 * Creates TripleTextViewHolder instances from a stored context. createHolder returns the concrete
 * type, which TextBlockViewHolder uses to reach the root view.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class TripleTextViewHolderFactory implements ViewHolderFactory {
    private final Context context;

    public TripleTextViewHolderFactory(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup group) {
        // The parent group is ignored.
        return createHolder();
    }

    public TripleTextViewHolder createHolder() {
        return new TripleTextViewHolder(this.context);
    }
}
