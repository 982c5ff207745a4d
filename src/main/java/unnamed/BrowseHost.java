/*
 * Declares page-change, host-fragment and refresh calls for a browse host.
 */
package unnamed;
import androidx.fragment.app.Fragment;

public interface BrowseHost {
  void onPageChanged(ContentItem selectedItem);

  Fragment getHostFragment();

  void refresh();
}
