/*
 * Creates AdInflatedView holders for a parent, giving each the same context, SelectionState and
 * dependency set held here.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory implements ViewHolderFactory {
    private final Context context;
    private final SelectionState viewModelHolder;
    private final AccountHelper dependencies;

    public AdViewFactory(Context context, SelectionState viewModelHolder, AccountHelper dependencies) {
        this.context = context;
        this.viewModelHolder = viewModelHolder;
        this.dependencies = dependencies;
    }

    @Override
    public final AdInflatedView createViewHolder(ViewGroup parent) {
        // Each call inflates a new view into parent.
        return new AdInflatedView(context, parent, viewModelHolder, dependencies);
    }
}
