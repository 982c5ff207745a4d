/*
 * Creates a new IncognitoSessionItemHolder on every call, handing it the context, dismiss listener
 * and layout flag fixed at construction; the parent ViewGroup is not used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class IncognitoSessionItemFactory implements ViewHolderFactory {
    private final Context context;
    private final OnDismissListener viewSource;
    private final boolean useCompactLayout;

    public IncognitoSessionItemFactory(Context context, OnDismissListener viewSource, boolean useCompactLayout) {
        this.context = context;
        this.viewSource = viewSource;
        this.useCompactLayout = useCompactLayout;
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup viewGroup) {
        return new IncognitoSessionItemHolder(this.context, this.viewSource, this.useCompactLayout);
    }

}
