/*
 * Relays the framework DataSetObserver onChanged notification, which a ViewPager adapter sends, to
 * ControllerHolder.onDataChanged. onInvalidated is not forwarded.
 */
package unnamed;

import android.database.DataSetObserver;

final class TabDataObserver extends DataSetObserver {
    final ControllerHolder callback;

    public TabDataObserver(ControllerHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        callback.onDataChanged();
    }
}
