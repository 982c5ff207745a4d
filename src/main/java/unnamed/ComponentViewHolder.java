/*
 * A RecyclerView holder that records whether caching is used and carries a layout state.
 * getComponent returns its context field cast to a feed fragment only when caching is on, and null
 * otherwise.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ComponentViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAGS;
    public HolderLayout layoutState;
    public final boolean useCache;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ComponentViewHolder(View view, boolean z) {
        super(view);
        this.useCache = z;
    }

    public final FeedFragment getComponent() {
        if (this.useCache) {
            return (FeedFragment) this.context;
        }
        return null;
    }
}
