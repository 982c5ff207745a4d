/*
 * Refreshes the library fragment's views on every selection change, whether the new state is
 * selected or not.
 */
package unnamed;

public final class SelectionHandler
        implements SelectionListener {
    public final LibraryBrowseFragment
            fragment;

    public
    SelectionHandler(LibraryBrowseFragment
                                 libraryBrowseFragment) {
        fragment = libraryBrowseFragment;
    }

    @Override
    public final void
    onSelectedStateChanged(boolean selected) {
        fragment.refreshViews();
    }
}
