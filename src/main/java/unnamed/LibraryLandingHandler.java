/*
 * Reacts to navigation events for the library landing page and for online and offline detail
 * pages. On forward navigation it marks the mini player visible, picks a browse id from the
 * route's model and passes it to navigateTo. navigateTo either posts load-start and browse-id
 * events or, when an experiment flag is on, pushes a cancelled state to the processor. The handler
 * then refreshes the tab icons and, for the landing page, records the current tag. Backward
 * navigation to the landing page only restores visibility, icons and tag.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryLandingHandler implements NavigationEventListener {
    private final WatchPageController loginState;
    private final EventBus eventBus;
    private final BehaviorProcessor errorReporter;
    private final ExperimentFlags experiments;
    private final PivotBarController pageTracker;
    private final PageNavigator trackingContext;

    public LibraryLandingHandler(
            WatchPageController loginState,
            EventBus eventBus,
            ApiHelpers apiHelpers,
            BehaviorProcessor errorReporter,
            ExperimentFlags experiments,
            PivotBarController pageTracker,
            PageNavigator trackingContext) {
        // getClass() makes each argument required, throwing NullPointerException on null.
        loginState.getClass();
        eventBus.getClass();
        apiHelpers.getClass();
        errorReporter.getClass();
        experiments.getClass();
        pageTracker.getClass();
        trackingContext.getClass();
        this.loginState = loginState;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
        this.experiments = experiments;
        this.pageTracker = pageTracker;
        this.trackingContext = trackingContext;
    }

    private void navigateTo(String browseId) {
        // A request for the home id is dropped while the mini player is showing; any other id goes
        // on.
        if (loginState.isMiniPlayerShowing() && Intrinsics.areEqual(browseId, "FEmusic_home")) {
            return;
        }
        boolean isFlagEnabled = experiments.getBooleanFlagSafe(
                17, 45680971L, false);

        if (!isFlagEnabled) {
            EventBus eventBus = this.eventBus;
            // With the flag off, both events are posted in order: load start first, then the
            // browse id.
            eventBus.post(new LoadStartEvent(0));
            eventBus.post(new BrowseIdEvent(browseId));
        } else {
            // With the flag on, nothing is posted to the bus, and the processor receives the
            // cancelled state instead.
            errorReporter.onNext(BrowseRenderState.CANCELLED);
        }
    }

    @Override
    public void onEvent(NavigationEvent2 event) {
         NavigationKey currentKey = event.current.key;
         // Events without a current key are ignored.
         if (currentKey == null) return;
         if (currentKey instanceof LibraryLandingRoute) {
            NavigationAction action = event.action;
             if (action instanceof NavigatingForward) {
               LibraryLandingRoute route = (LibraryLandingRoute) currentKey;
               loginState.setMiniPlayerVisible(true);
                BrowseModel model = route.model;
                String navigationUrl = model.getNavigationUrl();

                // A missing URL and the liked-music id both fall back to the landing id. For
                // example, a model whose URL is FEmusic_liked loads FEmusic_library_landing.
                if (navigationUrl == null || Intrinsics.areEqual(navigationUrl, "FEmusic_liked")) {
                   navigateTo("FEmusic_library_landing");

                     String browseId = "FEmusic_library_landing";
                  pageTracker.updateTabIcons(browseId);

                  trackingContext.currentTag = browseId;
                } else {
                    // Any other URL is loaded as given, while the tab icons and the tag still name
                    // the landing page.
                    navigateTo(navigationUrl);

                  pageTracker.updateTabIcons("FEmusic_library_landing");

                  trackingContext.currentTag = "FEmusic_library_landing";
               }
             } else if (action instanceof NavigatedBackward) {
               // Going back skips navigateTo, so no load is requested; only visibility, icons and
               // tag are restored.
               loginState.setMiniPlayerVisible(true);

               String browseId = "FEmusic_library_landing";
               pageTracker.updateTabIcons(browseId);

                trackingContext.currentTag = browseId;
            }
         } else if (currentKey instanceof InnertubeDetailPageRoute || currentKey instanceof OfflinePlaylistDetailPageRoute) {
               NavigationAction action = event.action;
                if (action instanceof NavigatingForward) {
                  BrowseModelRoute route = (BrowseModelRoute) currentKey;
                  loginState.setMiniPlayerVisible(true);

                    BrowseModel model2 = route.getModel();
                    String navigationUrl2 = model2.getNavigationUrl();
                    // A null URL skips both the load and the icon update, and this path never
                    // changes the current tag.
                    if (navigationUrl2 != null) {
                      navigateTo(navigationUrl2);
                      pageTracker.updateTabIcons(navigationUrl2);
                    }
                }
            }
    }
}
