/*
 * Contract for a component exposing its ListView and refresh, reset and emptiness operations.
 */
package unnamed;

import android.widget.ListView;

public interface ListViewHost {
	ListView getListView();

	void refresh();

	void onReset();

	boolean isEmpty();
}
