/*
 * Callback invoked with the browse model of the selected item.
 */
package unnamed;

public interface ItemSelectionListener {
    void onItemSelected(BrowseModel item);
}
