/*
 * Turns browse-page results into fragment changes. onSectionSelected does nothing until the
 * activity peer is ready. For the language and genre selection pages it only hides the keyboard on
 * load and hands the result to the onboarding controller. For other pages it runs on-load side
 * effects, such as saving home metadata, an error dialog, a pending URL intent and hiding the
 * watch fragment. It then either builds a new fragment and commits it through the ResponseCache's
 * FragmentManager, or pops back to the cached fragment and feeds it the result. onSectionCleared
 * and onSectionError only notify a cached fragment.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.Optional;

import java.lang.ref.WeakReference;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class PageStateListener implements SectionCallback {
    private final MusicActivity activity;
    private final AccountHelper messageSink;
    private final OnboardingFlowController navigationHelper;
    private final ResultSource3 accountState;
    private final ResponseCache pageRegistry;
    private final RequestHelper playlistStore;
    private final HistoryManager historyStore;
    private final VideoPlaybackController shelfState;

    public PageStateListener(MusicActivity activity, AccountHelper messageSink, OnboardingFlowController navigationHelper, ResultSource3 accountState, ResponseCache pageRegistry, RequestHelper playlistStore, HistoryManager shelfState, VideoPlaybackController historyStore) {
        this.activity = activity;
        this.messageSink = messageSink;
        this.navigationHelper = navigationHelper;
        this.accountState = accountState;
        this.pageRegistry = pageRegistry;
        this.playlistStore = playlistStore;
        // The last two parameters are stored crosswise: the HistoryManager argument goes into
        // historyStore and the VideoPlaybackController argument into shelfState.
        this.historyStore = shelfState;
        this.shelfState = historyStore;
    }

    @Override
    public final void onSectionSelected(BrowseResult browseResult) {
        Payload resultProvider;
        MusicActivity musicActivity = this.activity;
        // Results that arrive before the peer is ready are dropped without any effect.
        if (musicActivity.peer().ready) {
            // The two selection pages skip all fragment handling and end at the onboarding branch
            // below.
            if (!"FEmusic_language_selection".equals(browseResult.getNavigationUrl()) && !"FEmusic_genre_selection".equals(browseResult.getNavigationUrl())) {
                if (browseResult.loadState == LoadState.LOADED) {
                    if (browseResult.pageMetadata != null) {
                        // The caption extension's browseId must be FEmusic_home before the home
                        // left-panel payload is read and stored.
                        GeneratedExtension pageIdExt = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                        ExtensionAccess.verifyExtensionContainingType(browseResult.pageMetadata, pageIdExt);
                        if (ExtensionAccess.hasField(browseResult.pageMetadata, pageIdExt)) {
                            GeneratedExtension pageIdExt2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                            ExtensionAccess.verifyExtensionContainingType(browseResult.pageMetadata, pageIdExt2);
                            Object fieldWithDefault = ExtensionAccess.getField(browseResult.pageMetadata, pageIdExt2);
                            if ("FEmusic_home".equals(((CaptionText) (fieldWithDefault == null ? pageIdExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(pageIdExt2, fieldWithDefault))).browseId)) {
                                ResponseWrapper paginatedSectionList = (ResponseWrapper) browseResult.response;
                                BrowseProto browseProto = paginatedSectionList.response;
                                // The left panel is read only when bit 16 of id is set; a null
                                // panel falls back to the default ActionProto.
                                if ((browseProto.id & 16) != 0) {
                                    ActionProto actionProto = browseProto.leftPanel;
                                    if (actionProto == null) {
                                        actionProto = ActionProto.DEFAULT_INSTANCE;
                                    }
                                    // Only an action of kind 100625508 supplies its own Payload;
                                    // any other kind yields the default Payload, and both stores
                                    // are still updated with it.
                                    if (actionProto.kind == 100625508) {
                                        resultProvider = (Payload) actionProto.payload;
                                    } else {
                                        resultProvider = Payload.DEFAULT_INSTANCE;
                                    }
                                    this.historyStore.storeBrowseMetadata(this.accountState.getEmpty(), resultProvider.toBuilder());
                                    this.playlistStore.updateStatus(this.accountState.getEmpty(), resultProvider);
                                }
                            }
                        }
                    }
                    // A pending error dialog is shown once, and the flag is cleared so later loads
                    // don't show it again.
                    if (this.shelfState.savedStateAttached) {
                        this.shelfState.showErrorDialog();
                        this.shelfState.savedStateAttached = false;
                    }
                    MusicActivityPeer peer3 = musicActivity.peer();
                    // A data URI from the launching intent is handled on a loaded page once the
                    // account source is available; clearing hasDataIntent first stops it from
                    // being handled twice.
                    if (((ResultSource3) peer3.accountSourceProvider.get()).isAvailable() && peer3.hasDataIntent) {
                        if (peer3.baseActivity.getIntent().getData() != null) {
                            peer3.hasDataIntent = false;
                            peer3.handleUrlIntent(peer3.baseActivity.getIntent());
                        }
                    }
                }
                // A pending watch fragment is hidden once the page has finished loading, whether
                // it succeeded or failed.
                if ((browseResult.loadState == LoadState.ERROR || browseResult.loadState == LoadState.LOADED) && musicActivity.peer().watchPending) {
                    musicActivity.peer().hideWatchFragment();
                }
                String pageId = browseResult.getPageId();
                ResponseCache pageVisibilityManager = this.pageRegistry;
                // optional2 is set only for a cached home OnboardingFragment while the network is
                // online; that stale offline page is then hidden and replaced rather than reused.
                Optional optional = pageVisibilityManager.findCachedResponse(pageId);
                Optional optional2 = Optional.empty();
                if (optional.isPresent()) {
                    BrowseFragment browseFragment = (BrowseFragment) optional.get();
                    if (pageId.equals("FEmusic_home") && (browseFragment instanceof OnboardingFragment) && !pageVisibilityManager.networkStore.isOffline()) {
                        optional2 = Optional.of(browseFragment);
                    } else {
                        optional2 = Optional.empty();
                    }
                }
                // A new fragment is built when nothing is cached or the offline home must be
                // swapped; its type comes from the first matching check, e.g. an id in
                // allLibraryPages gets LibraryBrowseFragment even if it also matches a later set.
                if (optional.isEmpty() || optional2.isPresent()) {
                    BrowseFragment browseFragment2;
                    String pageId2 = browseResult.getPageId();
                    if ("FEmusic_history".equals(pageId2)) {
                        if (pageVisibilityManager.primaryTimer.getBooleanFlagSafe(259, 45836099L, false)) {
                            browseFragment2 = new DefaultBrowseFragment();
                        } else {
                            browseFragment2 = new HistoryFragment();
                        }
                    } else if (FeatureIds.allLibraryPages.contains(pageId2)) {
                        browseFragment2 = new LibraryBrowseFragment();
                    } else if (ResponseCache.manageRedIds.contains(pageId2)) {
                        browseFragment2 = new BrowseUnlimitedFragment();
                    } else if ("FEmusic_home".equals(pageId2) && pageVisibilityManager.networkStore.isOffline() && Strings.isNullOrEmpty(browseResult.deeplinkUrl)) {
                        browseFragment2 = new OnboardingFragment();
                    } else if (ResponseCache.homeBrowseIds.contains(pageId2)) {
                        browseFragment2 = new TopLevelBrowseFragment();
                    } else {
                        // Explore pages and hashtag pages both get ExploreFragment; only the
                        // FilterPredicate2 mode differs, 0 or 1.
                        if (FeatureIds.explorePages.stream().anyMatch(new FilterPredicate2(pageId2, 0))) {
                            browseFragment2 = new ExploreFragment();
                        } else if ("FEmusic_radio_builder".equals(pageId2)) {
                            browseFragment2 = new RadioBuilderFragment();
                        } else {
                            if (FeatureIds.hashtagPages.stream().anyMatch(new FilterPredicate2(pageId2, 1))) {
                                browseFragment2 = new ExploreFragment();
                            } else {
                                browseFragment2 = new DefaultBrowseFragment();
                            }
                        }
                    }
                    browseFragment2.setBrowseModel(browseResult);
                    FragmentManager fragmentManager = pageVisibilityManager.cacheStore;
                    FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
                    if (optional2.isPresent()) {
                        backStackRecord.hide((Fragment) optional2.get());
                    }
                    // The weak cache entry is written before the commit and replaces any earlier
                    // reference under this page id.
                    pageVisibilityManager.weakCache.put(pageId, new WeakReference(browseFragment2));
                    if (pageId.equals("FEmusic_radio_builder")) {
                        // The radio builder uses fixed enter, exit and pop-enter animations; other
                        // pages set only enter and exit.
                        backStackRecord.setCustomAnimations(2130771974, 2130771969, 2130771976, 0);
                    } else {
                        // With this flag on, the animations come from theme attributes picked by
                        // the page metadata and by whether the page id is a root tag.
                        if (pageVisibilityManager.secondaryTimer.getBooleanFlagSafe(30, 45757116L, false)) {
                            CommandProto pageMetadata = (CommandProto) browseResult.pageMetadata;
                            CommandSender commandCaptor = pageVisibilityManager.requestExecutor;
                            CommandProto currentCommand = (CommandProto) commandCaptor.getCommand().orElse(null);
                            PageAnimations themeAttrs = ApiHelpers.getThemeAttrs(pageMetadata, pageVisibilityManager.accountStore.isRootTag(pageId));
                            backStackRecord.setCustomAnimations(themeAttrs.enterAnimation, themeAttrs.exitAnimation, 0, 0);
                        } else {
                            backStackRecord.setCustomAnimations(2130772020, 2130772021, 0, 0);
                        }
                    }
                    // A refresh adds the fragment over the current one with no back-stack entry.
                    // When it replaces the offline home, pending transactions run at once only if
                    // the flag allows; otherwise the commit stays asynchronous.
                    if (browseResult.refreshRequested) {
                        backStackRecord.add(2131428675, browseFragment2, pageId);
                        if (optional2.isPresent()) {
                            if (pageVisibilityManager.primaryTimer.getBooleanFlagFromProvider(210, 45752947L)) {
                                backStackRecord.commit();
                                fragmentManager.executePendingTransactions();
                            } else {
                                backStackRecord.commit();
                            }
                        } else {
                            backStackRecord.commit();
                            fragmentManager.executePendingTransactions();
                        }
                    } else {
                        // Under the same flag, fragments already in the container get translationZ
                        // -1 so the incoming fragment draws above them.
                        if (pageVisibilityManager.secondaryTimer.getBooleanFlagSafe(30, 45757116L, false)) {
                            for (Fragment fragment3 : (List<Fragment>) fragmentManager.getFragments()) {
                                if (fragment3.getId() == 2131428675) {
                                    View view = fragment3.getView();
                                    if (view != null) {
                                        view.setTranslationZ(-1.0f);
                                    }
                                }
                            }
                        }
                        // The back-stack entry is named by page id, which is the name
                        // HierarchyChangeListener kind 0 checks when pruning weakCache.
                        backStackRecord.replace(2131428675, browseFragment2, pageId);
                        backStackRecord.addToBackStack(pageId);
                        backStackRecord.commit();
                        fragmentManager.executePendingTransactions();
                    }
                } else {
                    // Cached page: when a transaction is allowed, the entries above this page's
                    // entry are popped with flags 0, which keeps the entry itself; the fragment
                    // then receives the new result.
                    BrowseFragment browseFragment3 = (BrowseFragment) optional.get();
                    FragmentManager fragmentManager2 = pageVisibilityManager.cacheStore;
                    if (MusicUtils2.isTransactionAllowed(fragmentManager2)) {
                        fragmentManager2.popBackStack(pageId, 0);
                    }
                    browseFragment3.setBrowseModel(browseResult);
                    browseFragment3.onModelChanged(browseResult);
                }
                // A loading result for a root page calls showFragments(null) on the navigator.
                if (browseResult.loadState == LoadState.LOADING) {
                    PageNavigator pageVisibilityNavigator = pageVisibilityManager.accountStore;
                    if (pageVisibilityNavigator.isRootTag(browseResult.getPageId())) {
                        pageVisibilityNavigator.showFragments(null);
                    }
                }
                // Any attached response is passed to the page loader after the fragment handling.
                if (browseResult.response != null) {
                    pageVisibilityManager.pageLoader.loadResponse(((ResponseWrapper) browseResult.response).response);
                    return;
                }
                return;
            }
            if (browseResult.loadState == LoadState.LOADED) {
                this.messageSink.hideKeyboard();
            }
            // Selection pages end here, after the keyboard is hidden on load.
            this.navigationHelper.onPageChanged(browseResult);
        }
    }

    @Override
    public final void onSectionCleared(BrowseResult browseResult) {
        if (this.activity.peer().ready) {
            Optional optional = this.pageRegistry.findCachedResponse(browseResult.getPageId());
            // A cached fragment for the page is told that a load is starting.
            if (true == optional.isPresent()) {
                ((BrowseFragment) optional.get()).onPrepareLoad();
            }
        }
    }

    @Override
    public final void onSectionError(String sectionId) {
        // A null section id, or a peer that isn't ready, is ignored.
        if (!this.activity.peer().ready || sectionId == null) {
            return;
        }
        Optional optional = this.pageRegistry.findCachedResponse(sectionId);
        // Only a fragment still in the cache is told that its load has ended.
        if (true == optional.isPresent()) {
            ((BrowseFragment) optional.get()).onLoadComplete();
        }
    }
}
