/*
 * Turns a navigation key into a created-fragment destination. The case number given to the
 * constructor fixes the single route type an instance accepts. resolve switches on that number and
 * checks the key's type. On a mismatch it throws IllegalArgumentException naming the simple name
 * of the class it received; otherwise it builds the matching fragment and copies route data into
 * it when the route carries any. Numbers 0 to 15 each have their own route type, and every other
 * number, negative ones included, falls to the voice search branch.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class RouteFragmentFactory implements DestinationResolver {

   /**
    * Fixed at construction, so one instance always resolves the same route type.
    */
   private final int caseId;

    public RouteFragmentFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final RouteDestination resolve(NavigationKey key) {
        switch (caseId) {
            // Case 0: a default browse route gets a new default browse fragment with no setup.
            case 0:
                {
                    // A null key fails this check and then throws NullPointerException at getClass
                    // instead of IllegalArgumentException; the same holds in every branch.
                    if (!(key instanceof DefaultBrowseRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        // The message uses the simple class name from a Kotlin class reference.
                        // For example, passing an ExploreBrowseRoute here gives "Expected
                        // DefaultBrowseRoute but got ExploreBrowseRoute".
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected DefaultBrowseRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new DefaultBrowseFragment());
                }
            // Case 1: a history route gets a new history fragment; the route holds nothing to
            // copy.
            case 1:
                {
                    if (!(key instanceof BrowseHistoryRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected BrowseHistoryRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new HistoryFragment());
                }
            // Case 2: an explore route gets a new explore fragment, again with no arguments.
            case 2:
                {
                    if (!(key instanceof ExploreBrowseRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected ExploreBrowseRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new ExploreFragment());
                }
            // Case 3: a disclaimer route gets a new disclaimer fragment without setup.
            case 3:
                {
                    if (!(key instanceof GeneratedThumbnailsDisclaimerRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected GeneratedThumbnailsDisclaimerRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new GeneratedThumbnailsDisclaimerFragment());
                }
            // Case 4: a thumbnails selector route is answered with a new ResultsFragment.
            case 4:
                {
                    if (!(key instanceof GeneratedThumbnailsSelectorRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected GeneratedThumbnailsSelectorRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new ResultsFragment());
                }
            // Case 5: the model is passed from the route's public field straight to the new
            // fragment's setModel before the fragment is wrapped.
            case 5:
                {
                    if (!(key instanceof InnertubeDetailPageRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected InnertubeDetailPageRoute but got " + name);
                    }
                    FeatureConstants fragment = new FeatureConstants();
                    fragment.setModel(((InnertubeDetailPageRoute) key).model);
                    // The fragment is returned at once; nothing here starts loading the model.
                    return new FragmentCreatedEvent(fragment);
                }
            // Case 6: a multiselect form route gets a new form fragment without arguments.
            case 6:
                {
                    if (!(key instanceof MultiselectFormScreenRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected MultiselectFormScreenRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new MultiselectFormScreenFragment());
                }
            // Case 7: an offline playlist route has its model handed to the new fragment through
            // setModel, as in case 5.
            case 7:
                {
                    if (!(key instanceof OfflinePlaylistDetailPageRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected OfflinePlaylistDetailPageRoute but got " + name);
                    }
                    OfflinePlaylistDetailFragment fragment = new OfflinePlaylistDetailFragment();
                    fragment.setModel(((OfflinePlaylistDetailPageRoute) key).model);
                    return new FragmentCreatedEvent(fragment);
                }
            // Case 8: an onboarding route gets a new onboarding fragment.
            case 8:
                {
                    if (!(key instanceof OnboardingBrowseRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected OnboardingBrowseRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new OnboardingFragment());
                }
            // Case 9: a playlist detail route gets a new playlist detail fragment; nothing from
            // the route is passed on.
            case 9:
                {
                    if (!(key instanceof PlaylistDetailPageRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected PlaylistDetailPageRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new PlaylistDetailFragment());
                }
            // Case 10: a radio builder route is answered with a new LikedMusicFragment.
            case 10:
                {
                    if (!(key instanceof RadioBuilderRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected RadioBuilderRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new LikedMusicFragment());
                }
            // Case 11: for a search input route, the command and arguments are always passed on,
            // while the scope value and hint text change only when the route has a scope.
            case 11:
                {
                    if (!(key instanceof SearchInputRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected SearchInputRoute but got " + name);
                    }
                    SearchInputFragment fragment = new SearchInputFragment();
                    SearchInputRoute route = (SearchInputRoute) key;
                    fragment.setSearchArguments(route.command, route.args);
                    SearchScope scope = route.searchScope;
                    // With a null scope, the fragment keeps whatever launch value it already had
                    // and its hint text is not refreshed.
                    if (scope != null) {
                        fragment.launchedFromFragment = scope.value;
                        fragment.updateHintText();
                    }
                    return new FragmentCreatedEvent(fragment);
                }
            // Case 12: for a search result route, a non-null scope writes its value into the
            // route's own model before the fragment sees it, so the route object is changed too.
            case 12:
                {
                    if (!(key instanceof SearchResultRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected SearchResultRoute but got " + name);
                    }
                    SearchResultRoute route = (SearchResultRoute) key;
                    SearchScope scope = route.searchScope;
                    if (scope != null) {
                        SearchModel model = route.model;
                        // This overwrites any navigation value the model already held.
                        model.navigation =
                                scope.value;
                    }
                    SearchResultFragment fragment = new SearchResultFragment();
                    // The model reaches the fragment only after the optional scope write above.
                    fragment.onNewSearchModel(route.model);
                    return new FragmentCreatedEvent(fragment);
                }
            // Case 13: a sideloaded playlist route gets a new playlist edit fragment.
            case 13:
                {
                    if (!(key instanceof SideloadedPlaylistRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected SideloadedPlaylistRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new PlaylistEditFragment());
                }
            // Case 14: a sign-in route gets a new sign-in fragment.
            case 14:
                {
                    if (!(key instanceof SignInRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey =
                                new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected SignInRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new SignInFragment());
                }
            // Case 15: a taste builder route gets a new taste builder fragment.
            case 15:
                {
                    if (!(key instanceof TastebuilderRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected TastebuilderRoute but got " + name);
                    }
                    return new FragmentCreatedEvent(new TasteBuilderFragment());
                }
            // Any case number not listed above, such as 16 or -1, lands here and expects a voice
            // search route.
            default:
                {
                    if (!(key instanceof VoiceSearchRoute)) {
                        Class cls = key.getClass();
                        int visibility = SettingsIds.settingsId;
                        ClassReference settingKey = new ClassReference(cls);
                        String name = String.valueOf(settingKey.getSimpleName());
                        throw new IllegalArgumentException("Expected VoiceSearchRoute but got " + name);
                    }
                    VoiceSearchRoute route = (VoiceSearchRoute) key;
                    // This fragment comes from a factory method fed the route's search box stats
                    // and parent fields, not from a constructor.
                    VoiceSearchFragment fragment = VoiceSearchFragment.newInstanceWithStats(route.searchBoxStats, route.parentCsn,
                            route.parentVeType);
                    return new FragmentCreatedEvent(fragment);
                }
        }
    }
}
