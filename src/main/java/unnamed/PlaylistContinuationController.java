/*
 * Reloads a LibraryBrowseFragment's playlist page. bindItem stores the fragment and registers with
 * the event bus and offline settings, and clearSelection unregisters from both. Between those
 * calls, stop events and matching create-playlist events force a reload. A sideloaded playlists
 * cache entry found at bind time triggers one unforced reload.
 */
package unnamed;

import android.view.Menu;

/** Listens for events that should cause playlists to refresh. */
public final class PlaylistContinuationController implements MenuCallbacks2, PlaybackListener5 {
  private final OfflineSettings2 offlineSettings;
  private final EventBus eventBus;
  private LibraryBrowseFragment fragment;
  private final LabelSource labelSource;
  private final BackStackNavigator backStackNavigator;
  private final SideloadedBrowsePageHandler sideloadedHandler;

  public PlaylistContinuationController(
      OfflineSettings2 offlineSettings,
      EventBus eventBus,
      LabelSource labelSource,
      BackStackNavigator backStackNavigator,
      SideloadedBrowsePageHandler sideloadedHandler) {
    this.offlineSettings = offlineSettings;
    this.eventBus = eventBus;
    this.labelSource = labelSource;
    this.backStackNavigator = backStackNavigator;
    this.sideloadedHandler = sideloadedHandler;
  }

  @Override
  public void bindItem(LibraryBrowseFragment viewModelFragment) {
    this.fragment = viewModelFragment;

    eventBus.register(this);
    offlineSettings.addListener(this);


    // remove returns non-null only while the entry exists, so this reload runs once per cached
    // entry.
    if (sideloadedHandler.cachedItemsByBrowseId.remove(ReloadContinuationToken.SIDELOADED_LIBRARY_RELOAD_CONTINUATION_TOKEN_PLAYLISTS)
        != null) {
      viewModelFragment.reload(false, 1);
    }
  }

  @Override
  public void clearSelection() {
    eventBus.unregister(this);
    offlineSettings.removeListener(this);
  }

  @Override
  public void updateState(Object state) {}

  @EventSubscriber
  public void handleCreatePlaylistActionEvent(CreatePlaylistActionEvent event) {
    // Ignores the event while the fragment has no page source or is not on top of the back stack;
    // bindItem must run first, because fragment is read without a null check.
    if (fragment.pageSource == null || !backStackNavigator.isTop(fragment)) {
      return;
    }
    String labelSourceLabel = fragment.pageSource.getId();

    // Reloads only when the page source's id equals the current label; a null id never matches.
    if (labelSourceLabel != null && labelSourceLabel.equals(labelSource.getLabel())) {
      this.fragment.reload(true, 1);
    }
  }

  @Override
  public void onStart() {}

  @Override
  public void onStop() {

    // Every stop forces a reload of the bound fragment.
    fragment.reload(true, 1);
  }

  @Override
  public void onRelease() {}

  @Override
  public void populateMenu(Menu menu) {}
}
