/*
 * Watches navigation transitions and acts only when navigation moves forward to a non-null key.
 * Going to the playlist filter search, search input or voice search screen resets state: the
 * survey controller's showIfVisible is called and the mini player is hidden. Going to a search
 * result does the same reset and then passes the result's model to SearchNavigationPreparer. All
 * other keys are ignored.
 */
package unnamed;

public final class SearchNavigationHandler implements NavigationEventListener {
    private final SurveyController searchState;
    private final WatchPageController playerController;
    private final EventBus eventDispatcher;

    public SearchNavigationHandler(SurveyController searchState, WatchPageController playerController,
            EventBus eventDispatcher) {
        this.searchState = searchState;
        this.playerController = playerController;
        this.eventDispatcher = eventDispatcher;
    }

    private final void resetSearchState() {
        this.searchState.showIfVisible();
        this.playerController.setMiniPlayerVisible(false);
    }

    @Override
    public final void onEvent(NavigationTransition event) {
        if (event.direction instanceof NavigatingForward) {
            NavigationKey key = event.current.key;
            if (key != null) {
                if (!(key instanceof PlaylistFilterSearchInputRoute)
                        && !(key instanceof SearchInputRoute)
                        && !(key instanceof VoiceSearchRoute)) {
                    if (key instanceof SearchResultRoute) {
                        SearchResultRoute searchResultRoute = (SearchResultRoute) key;

                        this.resetSearchState();
                        // Runs after the reset, so the preparer's posted event comes after the
                        // mini player has been hidden.
                        SearchNavigationPreparer.prepareForSearch(searchResultRoute.model, this.eventDispatcher);
                    }
                } else {
                    this.resetSearchState();
                }
            }
        }
    }
}
