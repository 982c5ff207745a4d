/*
 * Forwards each menu selection to the toolbar wrapper's window callback as onMenuItemSelected with
 * feature id 0, returning its answer.
 */
package unnamed;

import android.view.MenuItem;

final class MenuItemSelectListener implements MenuItemListener {

	final ToolbarActionBarWrapper menuCallback;
	
	public MenuItemSelectListener(ToolbarActionBarWrapper wrapper) {
		super();
		this.menuCallback = wrapper;
	}
	
	@Override
	public final boolean onSelect(MenuItem item) {
		return 
				this.menuCallback.windowCallback.onMenuItemSelected(0, item);
	}
	
}
