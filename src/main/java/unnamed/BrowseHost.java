package unnamed;

/**
 * Callbacks for page selection, the hosting fragment and refresh.
 */
public interface BrowseHost {
  void onPageChanged(ContentItem selectedItem);

  Fragment2 getHostFragment();

  void refresh();
}
