/*
 * On each state change while the fragment's startup state is pending, calls reload(true, 1) and
 * then clears pending, so later changes do not reload again.
 */
package unnamed;

public final class StartupStateCallback
        implements StateCallback
{
    public final LibraryBrowseFragment
            fragment;

    public
    StartupStateCallback(LibraryBrowseFragment libraryBrowseFragment)
    {
        fragment = libraryBrowseFragment;
    }

    @Override
    public final void
    onStateChanged()
    {
        LibraryBrowseFragment libraryBrowseFragment = fragment;
        if (libraryBrowseFragment.startupState.isPending()) {
            libraryBrowseFragment.reload(true, 1);
            libraryBrowseFragment.startupState.setPending(false);
        }
    }
}
