/*
 * Callback for tab selection, taking the position and a flag. TabCoordinator implements it and
 * registers additional ones with the TabbedView.
 */
package unnamed;

public interface TabSelectionListener {
    void onTabSelected(int position, boolean fromUser);
}
