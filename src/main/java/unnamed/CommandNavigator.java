/*
 * Turns navigation, browse and search commands into screen routes and pushes them onto the shared
 * NavigationStore. browse() reads the browseId of the command's caption extension and walks a
 * chain of id checks. Through BrowseRouteFactory2 it picks a route type, or none. The route is
 * then pushed, handed to the current fragment, or dropped when the same page is already on top.
 * The search entry points call dismiss() on eventLogger, push a search route scoped by the page
 * that launched the search, and hide the mini player. The top of the store's route list drives
 * both scope fallback and duplicate detection, so routes pushed elsewhere change how this class
 * behaves.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CommandNavigator implements PlaybackEventListener2 {
    /**
     * Only consulted to ignore browse commands while expanded and to hide the mini player after a
     * search route is pushed.
     */
    private final WatchPageController host;
    private final SurveyController eventLogger;
    /**
     * Route stack that every successful navigation pushes onto; its last route is treated as the
     * current screen.
     */
    private final NavigationStore commandQueue;
    private final BrowseRouteFactory2 commandRouter;

    /**
     * The getClass() calls throw NullPointerException at construction when host, eventLogger or
     * commandQueue is null, rather than on first use.
     */
    public CommandNavigator(WatchPageController host, SurveyController eventLogger, NavigationStore commandQueue, BrowseRouteFactory2 commandRouter) {
        host.getClass();
        eventLogger.getClass();
        commandQueue.getClass();
        this.host = host;
        this.eventLogger = eventLogger;
        this.commandQueue = commandQueue;
        this.commandRouter = commandRouter;
    }

    /**
     * A non-empty page id decides the scope directly: "FEmusic_library_landing" or any id in
     * FeatureIds.libraryBrowseIds gives LIBRARY, and every other non-empty id gives CATALOG. Only
     * a null or empty id falls back to the scope of the route on top of the stack, and that is
     * null when the top route is not a ScopedRoute.
     */
    private final SearchScope resolveSearchScope(String pageType) {
        SearchScope defaultScope = SearchScope.LIBRARY;
        SearchScope searchScope;

        ScopedRoute scopedRoute;
        if (pageType == null || pageType.length() == 0) {
            searchScope = null;
        } else if (Intrinsics.areEqual(pageType, "FEmusic_library_landing") || FeatureIds.libraryBrowseIds.contains(pageType)) {
            searchScope = SearchScope.LIBRARY;
        } else {
            searchScope = SearchScope.CATALOG;
        }
        if (searchScope == null) {
            // The last route in the store is the screen currently shown, so a search with no
            // launching page inherits that screen's scope.
            Object current = CollectionHelpers.lastOrNull(ContextHandleUtil.routesOf(commandQueue));
            if (current instanceof ScopedRoute) {
                scopedRoute = (ScopedRoute) current;
            } else {
                scopedRoute = null;
            }
            searchScope = scopedRoute == null ? null : scopedRoute.scope();
        }
        return searchScope;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void navigate(CommandProto command) {
        // Delegates to the shared default dispatch, passing this listener so dispatched
        // sub-commands can come back into browse or search.
        MusicRendererUtils.dispatchDefault(this, command);
    }

    @Override
    public final void browse(CommandProto command, Map map, BrowseParameters browseParameters) {
        command.getClass();
        browseParameters.getClass();
        // While the host is expanded, browse commands are dropped entirely and nothing is pushed.
        if (this.host.isExpanded()) {
            return;
        }
        BrowseRouteFactory2 browseRouteFactory2 = this.commandRouter;
        // A null argument map becomes the shared empty map, so route builders never receive null.
        if (map == null) {
            map = EmptyMapHolder.INSTANCE;
        }
        GeneratedExtension endpointKey = CaptionProto.captionExtension;
        endpointKey.getClass();
        boolean hasEndpoint = CommonHelpers.hasExtension(command, endpointKey);
        BrowseModelRoute currentRoute = null;
        BrowseModelRoute browseModelRoute;
        // Any break out of this block carries a chosen route past the null assignment below.
        // Leaving the inner block by break or by falling through ends with no route.
        resolved:
        {
            // Commands that match none of the routes below end up without a route.
            unmatched:
            {
                if (hasEndpoint) {
                    GeneratedExtension captionKey = CaptionProto.captionExtension;
                    captionKey.getClass();
                    String str = ((CaptionText) CommonHelpers.getExtension(command, captionKey)).browseId;
                    str.getClass();
                    // The account-switch id never produces a route.
                    if (!Intrinsics.areEqual(str, "avatar_menu_activate_switch_account")) {
                        // Browse endpoint commands get a BrowseEndpointRoute whose model is built
                        // with the current top NavigationKey, so the new page knows which screen
                        // it was opened from.
                        if (ApiHelpers.isBrowseEndpointCommand(command)) {
                            NavigationStore store = browseRouteFactory2.navigationStore;
                            browseModelRoute = new BrowseEndpointRoute(MusicUtils.createBrowseModel(command, map, browseParameters, (NavigationKey) CollectionHelpers.lastOrNull(ContextHandleUtil.routesOf(store))));
                            break resolved;
                        }
                        if (ApiHelpers.isCustomRouteCommand(command)) {
                            browseModelRoute = browseRouteFactory2.createRoute(command, map, browseParameters);
                            break resolved;
                        }
                        // Onboarding commands and the language, genre and tastebuilder selection
                        // ids all end with no route.
                        if (!ApiHelpers.isOnboardingCommand(command) && !Intrinsics.areEqual(str, "FEmusic_language_selection")
                                && !Intrinsics.areEqual(str, "FEmusic_genre_selection") && !Intrinsics.areEqual(str, "FEmusic_tastebuilder")) {
                            if (Intrinsics.areEqual(str, "FEmusic_playlist_import")) {
                                browseModelRoute = browseRouteFactory2.createRoute(command, map, browseParameters);
                                break resolved;
                            }
                            GeneratedExtension browseIdKey = CaptionProto.captionExtension;
                            browseIdKey.getClass();
                            String browseId = ((CaptionText) CommonHelpers.getExtension(command, browseIdKey)).browseId;
                            browseId.getClass();
                            NavigationKey navigationKey = (NavigationKey) CollectionHelpers.lastOrNull(ContextHandleUtil.routesOf(browseRouteFactory2.navigationStore));
                            // FEmusic_history ends with no route on this path.
                            if (Intrinsics.areEqual(browseId, "FEmusic_history")) {
                                browseRouteFactory2.flags.getFlag(259, 45836099L, false);
                            } else {
                                // Liked and library ids get a ConstrainedBrowseRoute built with
                                // the current top key.
                                if (Intrinsics.areEqual(browseId, "FEmusic_liked") || FeatureIds.libraryBrowseIds.contains(browseId)) {
                                    browseModelRoute = new ConstrainedBrowseRoute(MusicUtils.createBrowseModel(command, map, browseParameters, navigationKey), 2);
                                    break resolved;
                                }
                                if (BrowseRouteFactory2.unlimitedBrowseIds.contains(browseId)) {
                                    browseModelRoute = new BrowseUnlimitedRoute(MusicUtils.createBrowseModel(command, map, browseParameters, navigationKey));
                                    break resolved;
                                }
                                // FEmusic_home produces no route once homeConfig reports ready;
                                // before that it is checked against the top-level set like any
                                // other id.
                                if (!Intrinsics.areEqual(browseId, "FEmusic_home") || !browseRouteFactory2.homeConfig.isReady()) {
                                    if (BrowseRouteFactory2.topLevelBrowseIds.contains(browseId)) {
                                        browseModelRoute = new TopLevelBrowseRoute(MusicUtils.createBrowseModel(command, map, browseParameters, navigationKey), 2);
                                        break resolved;
                                    }
                                    // A browseId that starts with any primary or secondary prefix
                                    // breaks to the unmatched exit, so such ids never get a route
                                    // here. An empty prefix list simply skips its loop.
                                    ImmutableList primaryPrefixes = FeatureIds.primaryBrowseIdPrefixes;
                                    primaryPrefixes.getClass();
                                    if (!primaryPrefixes.isEmpty()) {
                                        Iterator it = primaryPrefixes.listIterator(0);
                                        while (it.hasNext()) {
                                            String prefix = (String) it.next();
                                            prefix.getClass();
                                            if (OptionalUnwrapper.startsWith(browseId, prefix, false)) {
                                                break unmatched;
                                            }
                                        }
                                    }
                                    ImmutableList secondaryPrefixes = FeatureIds.secondaryBrowseIdPrefixes;
                                    secondaryPrefixes.getClass();
                                    if (!secondaryPrefixes.isEmpty()) {
                                        Iterator it2 = secondaryPrefixes.listIterator(0);
                                        while (it2.hasNext()) {
                                            String prefix = (String) it2.next();
                                            prefix.getClass();
                                            if (OptionalUnwrapper.startsWith(browseId, prefix, false)) {
                                                break unmatched;
                                            }
                                        }
                                    }
                                    Intrinsics.areEqual(browseId, "FEmusic_radio_builder");
                                }
                            }
                        }
                    }
                }
            }
            // Reached by the unmatched exit and by every path that falls through without choosing
            // a route; a null route makes browse() do nothing further.
            browseModelRoute = null;
        }
        if (browseModelRoute != null) {
            boolean isDetailPage = browseModelRoute instanceof InnertubeDetailPageRoute;
            // Routes other than detail pages and BrowseEndpointRoute are pushed without a
            // duplicate check.
            if (!isDetailPage && !(browseModelRoute instanceof BrowseEndpointRoute)) {
                this.commandQueue.push(browseModelRoute);
                return;
            }
            NavigationStore store2 = this.commandQueue;
            // Captured before any push so it still refers to the screen the command came from.
            Fragment fragment = store2.currentFragment();
            if (isDetailPage) {
                BrowseModel browseModel = ((InnertubeDetailPageRoute) browseModelRoute).browseModel;
                CommandProto detailCommand = browseModel.command;
                GeneratedExtension detailKey = CaptionProto.captionExtension;
                detailKey.getClass();
                int navigationType = ProtoEnums.normalize(((CaptionText) CommonHelpers.getExtension(detailCommand, detailKey)).navigationType);
                // A detail page whose normalized navigationType is 2 is handed to the visible
                // fragment when that fragment is an ItemSelectionListener, and no route is pushed.
                // For any other type, or any other fragment, it continues to the normal push.
                if (navigationType != 0 && navigationType == 2 && fragment instanceof ItemSelectionListener) {
                    ((ItemSelectionListener) fragment).onItemSelected(browseModel);
                    return;
                }
            }
            // Only a top route of the same concrete class can count as a duplicate.
            Object top = CollectionHelpers.lastOrNull(ContextHandleUtil.routesOf(store2));
            if (top instanceof BrowseModelRoute) {
                currentRoute = (BrowseModelRoute) top;
            }
            if (currentRoute != null) {
                Class routeClass = browseModelRoute.getClass();
                if (currentRoute.getClass() == routeClass) {
                    CommandProto currentCommand = currentRoute.browseModel().command;
                    currentCommand.getClass();
                    CommandProto newCommand = browseModelRoute.browseModel().command;
                    newCommand.getClass();
                    GeneratedExtension currentKey = CaptionProto.captionExtension;
                    currentKey.getClass();
                    CaptionText currentEndpoint = (CaptionText) CommonHelpers.getExtension(currentCommand, currentKey);
                    GeneratedExtension newKey = CaptionProto.captionExtension;
                    newKey.getClass();
                    CaptionText newEndpoint = (CaptionText) CommonHelpers.getExtension(newCommand, newKey);
                    // The route is skipped when browseId and params both match the top route. For
                    // example, opening the same browse page twice in a row pushes it only once,
                    // but the same browseId with different params pushes a second route.
                    if (Intrinsics.areEqual(currentEndpoint.browseId, newEndpoint.browseId) && Intrinsics.areEqual(currentEndpoint.params, newEndpoint.params)) {
                        return;
                    }
                }
            }
            store2.push(browseModelRoute);
        }
    }

    @Override
    public final void handleWithArguments(CommandProto commandProto, Map map) {
        commandProto.getClass();
    }

    @Override
    public final void handleCommand(CommandProto commandProto) {
        commandProto.getClass();
    }

    @Override
    public final void searchPlaylistFilter(CommandProto command, AccountId accountId) {
        GeneratedExtension extensionKey = ExtensionsHolder.extension;
        extensionKey.getClass();
        // Commands without the playlist-filter extension are rejected with
        // IllegalArgumentException before anything is pushed.
        if (!CommonHelpers.hasExtension(command, extensionKey)) {
            throw new IllegalArgumentException("Command does not contain playlistFilterSearchEndpoint");
        }
        GeneratedExtension endpointKey = ExtensionsHolder.extension;
        endpointKey.getClass();
        ExtensionsHolder extensionsHolder = (ExtensionsHolder) CommonHelpers.getExtension(command, endpointKey);
        // requireNonNull throws NullPointerException when the endpoint carries no filterParams,
        // and in that case no route is pushed.
        this.commandQueue.push(new PlaylistFilterSearchInputRoute(Objects.requireNonNull(extensionsHolder.filterParams)));
    }

    @Override
    public final void search(CommandProto commandProto, Map map) {
        commandProto.getClass();
        this.eventLogger.dismiss();
        if (map == null) {
            map = EmptyMapHolder.INSTANCE;
        }
        Object obj = map.get("search_launched_from_fragment");
        // A launching-fragment value that is not a String is treated as absent, so the scope falls
        // back to the top route's scope.
        boolean launchedFromString = obj instanceof String;
        byte[] statsBytes = null;
        SearchScope scope = resolveSearchScope(launchedFromString ? (String) obj : null);
        CharSequence query = MusicRendererUtils.queryText(commandProto);
        query.getClass();
        // An empty query opens the search input screen with the raw command and map. Any non-empty
        // query goes straight to results.
        if (query.length() == 0) {
            this.commandQueue.push(new SearchInputRoute(commandProto, map, scope));
        } else {
            GeneratedExtension commandKey = CommandExtensions3.extension;
            commandKey.getClass();
            stats:
            {
                // Searchbox stats nested in the command's extension win. Only when that path is
                // missing is a byte[] under "searchbox_stats_bytes" in the map used, and a value
                // of any other type there is ignored.
                if (CommonHelpers.hasExtension(commandProto, commandKey)) {
                    GeneratedExtension holderKey = CommandExtensions3.extension;
                    holderKey.getClass();
                    ExtensionHolder8 extensionHolder = (ExtensionHolder8) CommonHelpers.getExtension(commandProto, holderKey);
                    GeneratedExtension statsKey = SearchboxStatsExtension.extension;
                    statsKey.getClass();
                    if (CommonHelpers.hasExtension(extensionHolder, statsKey)) {
                        GeneratedExtension statsHolderKey = CommandExtensions3.extension;
                        statsHolderKey.getClass();
                        ExtensionHolder8 statsHolder = (ExtensionHolder8) CommonHelpers.getExtension(commandProto, statsHolderKey);
                        statsKey.getClass();
                        statsBytes = ((SearchContext) CommonHelpers.getExtension(statsHolder, statsKey)).toByteArray();
                        break stats;
                    }
                }
                Object storedStats = map.get("searchbox_stats_bytes");
                if (storedStats instanceof byte[]) {
                    statsBytes = (byte[]) storedStats;
                }
            }
            MusicModel musicModel = new MusicModel(commandProto);
            // Without stats bytes the model keeps whatever searchboxStats value
            // MusicModel(commandProto) gave it.
            if (statsBytes != null) {
                musicModel.searchboxStats = statsBytes;
            }
            musicModel.arguments = map;
            this.commandQueue.push(new SearchResultRoute(musicModel, scope));
        }
        // Runs for both the input and the results route.
        this.host.setMiniPlayerVisible(false);
    }

    @Override
    public final void showSearchResults(MusicModel musicModel) {
        this.eventLogger.dismiss();
        // Uses the same scope rules as search(), taking the launching page from the model instead
        // of the argument map.
        SearchScope scope = resolveSearchScope(musicModel.launchedFromFragment);
        SearchResultRoute searchResultRoute = new SearchResultRoute(musicModel, scope);
        this.commandQueue.push(searchResultRoute);
        this.host.setMiniPlayerVisible(false);
    }

    @Override
    public final void handleLink(String str, Map map) {
        str.getClass();
    }

    @Override
    public final void handleOverlayCommand(CommandProto commandProto) {
        commandProto.getClass();
    }

    @Override
    public final void ignoreCommand(CommandProto commandProto) {
    }

    /**
     * Only the string is null-checked; audioBytes is passed to the route as given.
     */
    @Override
    public final void voiceSearch(byte[] audioBytes, String str, int i) {
        str.getClass();
        this.eventLogger.dismiss();
        VoiceSearchRoute voiceSearchRoute = new VoiceSearchRoute(audioBytes, str, i);
        this.commandQueue.push(voiceSearchRoute);
        this.host.setMiniPlayerVisible(false);
    }

    @Override
    public final void startSearch(StartSearchDetails startSearchDetails) {
    }
}
