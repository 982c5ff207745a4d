/*
 * Wraps a LinearLayoutManager so that SizeProvider2 instances can read its current width and
 * padding.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;

public final class LayoutManagerSizeSource implements SizeProviderSource {
    public final LinearLayoutManager layoutManager;

    public LayoutManagerSizeSource(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final SizeProvider2 getSizeProvider() {
        // A new provider on each call; it queries the layout manager every time rather than
        // storing a snapshot.
        return new SizeProviderImpl(this);
    }
}
