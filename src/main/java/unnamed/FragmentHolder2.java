/*
 * Keeps the fragment for the latest page: onPageChanged builds one from the browse model's
 * response and command, refresh drops it, and getHostFragment throws NullPointerException through
 * getClass() when none is held.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public final class FragmentHolder2 implements BrowseHost {
    private ResponseModelFragment fragment;

    public FragmentHolder2() {}

    @Override
    public Fragment getHostFragment() {
        final ResponseModelFragment fragment = this.fragment;
        fragment.getClass();
        return fragment;
    }

    @Override
    public void refresh() {
        this.fragment = null;
    }

    @Override
    public void onPageChanged(ContentItem contentItem) {
        BaseLoadable browseModel = (BrowseModel) contentItem;
        this.fragment = ResponseModelFragment.newInstance(
            (ResponseWrapper)
                browseModel.response,
            browseModel.navigationCommand);
    }
}
