/*
 * Turns navigation commands into fragment changes and controller calls for a browse UI. Each
 * command is a protobuf `CommandProto` carrying extensions. `navigateToEndpoint` is the main path:
 * it reads the browse id from the caption extension, records it as the current label, and reports
 * loading. It then builds a `BrowseModel` and hands it to one of several branches: entity pages,
 * playlist pages that may reuse a fragment already shown, onboarding screens, or general section
 * selection. `openPlaylistOrEditor` and `navigateToBrowseId` build a new command in
 * `sendBrowseRequest` and send it back through `navigateToEndpoint`, while the search, voice,
 * thumbnail and filter methods add fragments directly. `currentPageId`, `loadState`,
 * `moodCategoryCount` and `backStack.currentTag` carry state from one call to the next.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.flogger.GoogleLogger;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.collections.MapsKt;

import android.net.Uri;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;

import app.landadex.extension.music.patches.ChangeStartPagePatch;

import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.common.base.Preconditions;

/**
 * Implements three listener interfaces, so the labels, navigation calls and account selection all
 * reach this one object; every collaborator is fixed at construction.
 */
public final class BrowseNavigator implements PlaybackEventListener2 , LabelSource , OnItemSelectedListener {
    private final WatchPageController host;
    private final FragmentManager fragmentManager;
    private final EventBus eventBus;
    public final PageNavigator backStack;
    private final PivotBarController tabState;
    final BrowseController contentLoader;
    private final EntitiesFragmentPresenter entityNavigator;
    private final OnboardingFlowController selectionNavigator;
    public final SectionCallback pageRouter;
    private final TasteBuilderPresenter tasteBuilderController;
    private final SurveyController busyController;
    private final DefaultSignInController renderer;
    private final ElementLogger2 endpointLogger;
    /**
     * Its `response` field holds an `Optional` deep-link URL; the first navigation that finds it
     * present moves it onto the model and clears it.
     */
    private final PivotBarResponse pendingRequest;
    /**
     * Receives `PlayQueueState.CANCELLED` in place of the load events when the experiment flag
     * checked in `navigateToEndpoint` is on.
     */
    private final BehaviorProcessor loadingStateSink;
    /**
     * Its `pendingLogEvent` may hold a `BrowseModel` waiting to be routed; the general navigation
     * branch reads it and then sets it to null.
     */
    private final MainIntentHandler pendingPage;
    private final ExperimentFlags experimentFlags;
    /**
     * Latency logger `Optional` taken from the `BrowseParameters` of the last navigation; it stays
     * empty until the first one that runs while the host is not expanded.
     */
    private Optional loadState = Optional.empty();
    /**
     * Browse id of the last navigation, after the liked-songs rewrite; null until the first
     * navigation that runs while the host is not expanded.
     */
    private String currentPageId;
    /**
     * Makes moods-and-genres category model ids unique. It is incremented after use, so the first
     * two such navigations get ids ending in "0" and "1".
     */
    private int moodCategoryCount = 0;

    /**
     * Only stores its arguments; `pageRouter` arrives as `SectionCallbackImpl` but is kept behind
     * the `SectionCallback` type.
     */
    public BrowseNavigator(
            WatchPageController host,
            FragmentManager fragmentManager,
            EventBus eventBus,
            PageNavigator backStack,
            PivotBarController tabState,
            BrowseController contentLoader,
            EntitiesFragmentPresenter entityNavigator,
            OnboardingFlowController selectionNavigator,
            SectionCallbackImpl pageRouter,
            TasteBuilderPresenter tasteBuilderController,
            SurveyController busyController,
            DefaultSignInController renderer,
            ElementLogger2 endpointLogger,
            PivotBarResponse pendingRequest,
            BehaviorProcessor loadingStateSink,
            MainIntentHandler pendingPage,
            ExperimentFlags experimentFlags) {
        this.host = host;
        this.fragmentManager = fragmentManager;
        this.eventBus = eventBus;
        this.backStack = backStack;
        this.tabState = tabState;
        this.contentLoader = contentLoader;
        this.entityNavigator = entityNavigator;
        this.selectionNavigator = selectionNavigator;
        this.pageRouter = pageRouter;
        this.tasteBuilderController = tasteBuilderController;
        this.busyController = busyController;
        this.renderer = renderer;
        this.endpointLogger = endpointLogger;
        this.pendingRequest = pendingRequest;
        this.loadingStateSink = loadingStateSink;
        this.pendingPage = pendingPage;
        this.experimentFlags = experimentFlags;
    }

    /**
     * Builds a command whose caption extension text is `browseId`, attaches `payload` as tracking
     * params when given, and routes it with default parameters. Called with the id "VLxyz", it
     * produces the same handling as any incoming command whose caption text is "VLxyz".
     */
    private void sendBrowseRequest(String browseId, ByteString payload,
                                   Map requestExtras) {
        GeneratedMessageLite.Builder captionBuilder = CaptionProto$CaptionText.DEFAULT_INSTANCE.newBuilderForType();
        // Protobuf lite builders must copy their instance before direct field writes, otherwise
        // the write could land on the shared default instance.
        BuilderAccess.copyOnWrite(captionBuilder);
        CaptionProto$CaptionText caption = (CaptionProto$CaptionText) BuilderAccess.instance(captionBuilder);
        // Sets the presence bit of the text field so the caption reports the id as set once it is
        // built.
        caption.bitField0_ |= 1;
        caption.text = browseId;
        CaptionProto$CaptionText captionText = (CaptionProto$CaptionText) captionBuilder.build();
        GeneratedMessageLite.ExtendableBuilder envelopeBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        envelopeBuilder.setExtension(CaptionProto.captionExtension, captionText);
        // With no payload, the tracking params field is left unset and its presence bit stays
        // clear.
        if (payload != null) {
            BuilderAccess.copyOnWrite(envelopeBuilder);
            CommandProto command = (CommandProto) BuilderAccess.instance(envelopeBuilder);
            command.bitField |= 1;
            command.trackingParams = payload;
        }
        // Copies into a new `HashMap`, so the caller's map is neither changed nor required to be
        // mutable.
        Map extras = new HashMap<>();
        if (requestExtras != null) {
            extras.putAll(requestExtras);
        }
        // Overwrites any caller value, so every command sent from here reaches the playlist branch
        // with `inEditMode` true.
        extras.put("playlist_edit_mode", Boolean.TRUE);
        navigateToEndpoint((CommandProto) envelopeBuilder.build(), extras,
                BrowseParameters.DEFAULT);
    }

    /**
     * True only when the id is a library page and is either an offline library page or the current
     * back-stack tag resolves to library landing. For example, a library page that is not offline
     * redirects only while `overrideActiveRootTag(backStack.currentTag)` returns
     * "FEmusic_library_landing".
     */
    private final boolean shouldRedirectToLibrary(String id) {
        if (FeatureIds.libraryPages.contains(id) &&
                (FeatureIds.offlineLibraryPages.contains(id) ||
                        "FEmusic_library_landing".equals(ChangeStartPagePatch.overrideActiveRootTag(backStack.currentTag)))) {
            return true;
        }

        return false;
    }

    @Override
    public final Optional getOptionalLabel() {
        // Returns the logger `Optional` stored by the most recent navigation that passed the
        // expanded-host check.
        return this.loadState;
    }

    @Override
    public final String getLabel() {
        // Null until a navigation has passed the expanded-host check.
        return this.currentPageId;
    }

    @Override
    public final void dismissActiveDialog() {
        VoiceSearchFragment voicePanel = entityNavigator.findVoicePanel();
        if (voicePanel != null) {
            voicePanel.dismiss();
        }
    }

    @Override
    public final void navigate(CommandProto registration) {
        // Passing null extras means the model later receives an empty map, and the `force_refresh`
        // check is skipped.
        navigateToEndpoint(registration, null, BrowseParameters.DEFAULT);
    }

    @Override
    public final void navigateToEndpoint(
            CommandProto endpoint,
            Map navigationStartTimeMs,
            BrowseParameters navigation) {
        if (!host.isExpanded()) {
            // Reads the caption text; when the extension is absent, the extension's default
            // message supplies the text.
            GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, captionExtension);
            Object captionValue = ExtensionAccess.getField(endpoint, captionExtension);
            String browseId = ((CaptionProto$CaptionText) (captionValue == null
                    ? captionExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(captionExtension, captionValue))).text;
            // Liked songs is replaced by a newly built library-landing command, so both the
            // endpoint and the id seen by every later step are the landing page.
            if (browseId.equals("FEmusic_liked")) {
                endpoint = UiHelpers3.buildBrowseUrlCommand("FEmusic_library_landing");
                browseId = "FEmusic_library_landing";
            }
            // Both labels are updated before any branching, so they change even when the
            // account-switch dialog returns early.
            this.currentPageId = browseId;
            this.loadState = navigation.latencyActionLogger;
            // Loading is reported unless both conditions hold: the mini player is showing and the
            // target is home.
            if (!host.isMiniPlayerShowing() || !"FEmusic_home".equals(browseId)) {
                // The experiment flag picks one of two outputs: the two bus events, or a single
                // `CANCELLED` value on the processor.
                if (!experimentFlags.getBooleanFlagSafe(17, 45680971L, false)) {
                    eventBus.post(new LoadStartEvent(0));
                    eventBus.post(new BrowseIdEvent(browseId));
                } else {
                    this.loadingStateSink.onNext(PlayQueueState.CANCELLED);
                }
            }

            ApiHelpers.describeBrowseEndpoint(endpoint);
            GeneratedExtension hasCaptionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, hasCaptionExtension);
            if (ExtensionAccess.hasField(endpoint, hasCaptionExtension)) {
                GeneratedExtension pageExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                ExtensionAccess.verifyExtensionContainingType(endpoint, pageExtension);
                Object pageValue = ExtensionAccess.getField(endpoint, pageExtension);
                String pageId = ((CaptionProto$CaptionText) (pageValue == null
                        ? pageExtension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(pageExtension, pageValue))).text;
            }
            // The account-switch id opens a settings dialog and returns at once. No model is
            // built, and the mini player and voice panel are left as they are.
            if ("avatar_menu_activate_switch_account".equals(browseId)) {
                SettingsDialogFragment settings = new SettingsDialogFragment();
                settings.parentListener = this;
                settings.visualElement = endpoint;
                settings.layoutRes = 2131623972;
                settings.themeRes = 2132082722;
                FragmentManager fragmentManager = this.fragmentManager;
                // Pending transactions are flushed first so the new transaction is applied after
                // them; container id 0 adds the dialog without placing it in a view.
                fragmentManager.executePendingTransactions();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(0, settings, null);
                transaction.commit();
                return;
            }
            // Extras default to an empty map, so later `getOrDefault` lookups never see null.
            BrowseModel model = new BrowseModel();
            model.extras = navigationStartTimeMs != null ? navigationStartTimeMs : MapsKt.emptyMap();
            model.setCommand(endpoint);
            model.setNavigation(navigation);
            // The model id is a counter-suffixed id for mood categories, library landing for
            // redirected pages, and the browse id otherwise. For example, with a counter of 2, a
            // category gets "FEmusic_moods_and_genres_category2" and the counter becomes 3.
            model.id = browseId.equals("FEmusic_moods_and_genres_category") ?
                    browseId + moodCategoryCount++ : shouldRedirectToLibrary(browseId) ?
                    "FEmusic_library_landing" : browseId;
            // Root ids force a refresh and become the current tag, and that tag is what
            // `shouldRedirectToLibrary` reads on later calls.
            if (backStack.isRootTag(model.getId())) {
                model.requestRefresh();
                backStack.currentTag = model.getId();
            }

            // The tab state gets an empty tag for immersive preview, library landing for
            // redirected pages, and the browse id otherwise.
            String tag = true != browseId.equals("FEmusic_immersive_preview") ? browseId : "";
            String navigationTag = true == shouldRedirectToLibrary(browseId) ? "FEmusic_library_landing" : tag;
            tabState.postNavigationState(navigationTag);
            // Refresh is forced only when "force_refresh" maps to a `Boolean` equal to true; the
            // request's browse URL is then put into the data source's cache store.
            if (navigationStartTimeMs != null && navigationStartTimeMs.get("force_refresh") instanceof Boolean
                    && (Boolean) navigationStartTimeMs.get("force_refresh")) {
                model.addFlags(2);
                BrowseController controller = contentLoader;
                CommandProto command = model.command;
                PersistentBrowseService service = controller.dataSource;
                BrowseRequest browseRequest = service.clock.getBrowseEndpoint(command);
                service.cacheStore.put(BrowseRequestKeys.buildBrowseUrl(browseRequest));
            }

            // A pending deep link URL is consumed by the first navigation that sees it.
            PivotBarResponse pendingRequest = this.pendingRequest;
            Object response;
            // When nothing is present, the empty `Optional` is left in place and no deep link is
            // set.
            if (((Optional) pendingRequest.response).isPresent()) {
                response = pendingRequest.response;
                pendingRequest.response = Optional.empty();
            } else {
                response = pendingRequest.response;
            }
            Optional url = (Optional) response;
            if (url.isPresent()) {
                model.deeplinkUrl = (String) url.get();
            }
            // This labeled block lets any branch end early with `break navigation` and still reach
            // the mini-player and dialog steps after it.
            navigation:
            {
                // Offline library pages show an `EntityFragment` under a tag derived from the
                // caption. Nothing happens if the caption extension is missing or the top fragment
                // already has that tag.
                if (ApiHelpers.isOfflineLibraryPage(endpoint)) {
                    host.getLayout().collapseSheet();
                    EntitiesFragmentPresenter entities = entityNavigator;
                    CommandProto command = model.command;
                    GeneratedExtension hasEntityExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, hasEntityExtension);
                    if (ExtensionAccess.hasField(command, hasEntityExtension)) {
                        GeneratedExtension entityExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, entityExtension);
                        Object entityValue = ExtensionAccess.getField(command, entityExtension);
                        String entityTag = EntitiesFragmentPresenter.entityTag(
                                (CaptionProto$CaptionText) (entityValue == null
                                        ? entityExtension.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(entityExtension, entityValue)));
                        Fragment topFragment = entities.navigationState.getTopFragment();
                        if (topFragment == null || !entityTag.equals(topFragment.getTag())) {
                            model.id = entityTag;
                            EntityFragment entity = new EntityFragment();
                            entity.setPageModel(model);
                            entities.showFragment(entity, entityTag);
                        }
                    }
                } else if (ApiHelpers.isUserContentPage(endpoint)) {
                    host.getLayout().collapseSheet();
                    entityNavigator.handleEntityCommand(model);
                } else if (ApiHelpers.isPrivatelyOwnedLibraryItem(endpoint)) {
                    host.getLayout().collapseSheet();
                    EntitiesFragmentPresenter presenter =
                            this.entityNavigator;
                    CommandProto command = model.command;
                    // True only if extras hold `Boolean.TRUE` under this key, which every command
                    // from `sendBrowseRequest` does.
                    boolean inEditMode = (Boolean) MapHelpers.getOrDefault(model.extras, "playlist_edit_mode", Boolean.FALSE);
                    GeneratedExtension playlistExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, playlistExtension);
                    Object playlistValue = ExtensionAccess.getField(command, playlistExtension);
                    CaptionProto$CaptionText caption = (CaptionProto$CaptionText) (playlistValue == null
                            ? playlistExtension.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(playlistExtension, playlistValue));
                    String playlistId = MusicRendererUtils.getPlaylistKey(caption);
                    NavigationState navigationState = presenter.navigationState;
                    Fragment topFragment = navigationState.getTopFragment();
                    // `shownPlaylistId` stays null when the edit fragment has no model, no command
                    // or no caption. Because `Objects.equals` also matches two nulls, the shown
                    // page is kept whenever both keys are equal.
                    if (topFragment instanceof PlaylistEditFragment) {
                        PlaylistEditFragment editFragment = (PlaylistEditFragment) topFragment;
                        BrowsePageModel shownModel = editFragment.entityModel;
                        String shownPlaylistId;
                        if (shownModel != null) {
                            CommandProto shownCommand = ((BrowseModel) shownModel).command;
                            if (shownCommand != null) {
                                GeneratedExtension shownExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                                ExtensionAccess.verifyExtensionContainingType(shownCommand, shownExtension);
                                if (ExtensionAccess.hasField(shownCommand, shownExtension)) {
                                    CommandProto currentCommand = ((BrowseModel) editFragment.entityModel).command;
                                    GeneratedExtension currentExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                                    ExtensionAccess.verifyExtensionContainingType(currentCommand, currentExtension);
                                    Object currentValue = ExtensionAccess.getField(currentCommand, currentExtension);
                                    shownPlaylistId = MusicRendererUtils.getPlaylistKey(
                                            (CaptionProto$CaptionText) (currentValue == null
                                                    ? currentExtension.getDefaultValue()
                                                    : ExtensionAccess.fromFieldSetType(currentExtension, currentValue)));
                                } else {
                                    shownPlaylistId = null;
                                }
                            } else {
                                shownPlaylistId = null;
                            }
                        } else {
                            shownPlaylistId = null;
                        }

                        // Same playlist already on top: the only action is showing loading in edit
                        // mode, and no new fragment is added.
                        if (Objects.equals(shownPlaylistId, playlistId)) {
                            if (inEditMode) {
                                editFragment.showLoading();
                            }
                            break navigation;
                        }
                    }

                    // Repeats the same-playlist check for a detail fragment; `isDetailFragment` is
                    // reused later to decide whether this fragment can load the new model in
                    // place.
                    boolean isDetailFragment = topFragment instanceof DetailFragment;
                    if (isDetailFragment) {
                        DetailFragment detailFragment = (DetailFragment) topFragment;
                        BrowsePageModel shownModel = detailFragment.entityModel;
                        String shownPlaylistId;
                        if (shownModel != null) {
                            CommandProto shownCommand = ((BrowseModel) shownModel).command;
                            if (shownCommand != null) {
                                GeneratedExtension shownExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                                ExtensionAccess.verifyExtensionContainingType(shownCommand, shownExtension);
                                if (!ExtensionAccess.hasField(shownCommand, shownExtension)) {
                                    shownPlaylistId = null;
                                } else {
                                    CommandProto currentCommand = ((BrowseModel) detailFragment.entityModel).command;
                                    GeneratedExtension currentExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                                    ExtensionAccess.verifyExtensionContainingType(currentCommand, currentExtension);
                                    Object currentValue = ExtensionAccess.getField(currentCommand, currentExtension);
                                    shownPlaylistId = MusicRendererUtils.getPlaylistKey(
                                            (CaptionProto$CaptionText) (currentValue == null
                                                    ? currentExtension.getDefaultValue()
                                                    : ExtensionAccess.fromFieldSetType(currentExtension, currentValue)));
                                }
                            } else {
                                shownPlaylistId = null;
                            }
                        } else {
                            shownPlaylistId = null;
                        }

                        if (Objects.equals(shownPlaylistId, playlistId)) {
                            if (inEditMode) {
                                detailFragment.showLoading();
                            }
                            break navigation;
                        }
                    }

                    if (topFragment == null || !playlistId.equals(topFragment.getTag())) {
                        if (EntitiesFragmentPresenter.isSearchFragment(topFragment)) {
                            FragmentManager fragmentManager = presenter.fragment;
                            // Reuse the playlist page if it sits directly below the search pages.
                            for (int index = fragmentManager.getBackStackEntryCount() - 1; index >= 0; index--) {
                                // Walks down from the top entry and skips search, primary-result
                                // and landing entries. Only the first other entry is examined: if
                                // its tag matches the playlist, the entries above it are popped;
                                // otherwise the plain `break` leaves the loop and a new fragment
                                // is created.
                                String entryTag = fragmentManager.getBackStackEntryAt(index).tag;
                                if (!TextUtils.equals(ViewTag.SEARCH.tag, entryTag)
                                        && !TextUtils.equals(ViewTag.SEARCH_PRIMARY_RESULT.tag, entryTag)
                                        && !TextUtils.equals(ViewTag.SEARCH_LANDING_PAGE.tag, entryTag)) {
                                    if (TextUtils.equals(entryTag, playlistId)) {
                                        // Pops once per entry above the match. For a stack of [A,
                                        // P, SEARCH, SEARCH_PRIMARY_RESULT], where P matches at
                                        // index 1, the loop pops twice and leaves P on top.
                                        for (int popIndex = fragmentManager.getBackStackEntryCount() - 1; popIndex > index; popIndex--) {
                                            fragmentManager.popBackStackImmediate(null, -1, 0);
                                        }

                                        if (inEditMode) {
                                            Fragment shownFragment = navigationState.getTopFragment();
                                            // In edit mode, the page uncovered by the pops must be
                                            // a `LoadableFragment`, otherwise an
                                            // `IllegalStateException` is thrown.
                                            if (!(shownFragment instanceof LoadableFragment)) {
                                                throw new IllegalStateException();
                                            }
                                            ((LoadableFragment) shownFragment).showLoading();
                                        }
                                        break navigation;
                                    }
                                    break;
                                }
                            }
                        }

                        // Local captions are matched against the sideloaded URI matcher. Codes 3
                        // and 6 open an editable playlist fragment; every other code opens a
                        // `SideloadedFragment`.
                        if (MediaKeys.isLocalCaption(caption)) {
                            model.id = playlistId;
                            int match = SideloadedLibraryConstants.sideloadedUriMatcher.match(Uri.parse(caption.text));
                            if (match != 3 && match != 6) {
                                SideloadedFragment fragment = new SideloadedFragment();
                                fragment.setBrowseModel(model);
                                presenter.showFragment(fragment, playlistId);
                            } else {
                                PlaylistEditFragment fragment = new PlaylistEditFragment();
                                fragment.setBrowseModel(model);
                                if (inEditMode) {
                                    fragment.inEditMode = true;
                                }
                                presenter.showFragment(fragment, playlistId);
                            }
                        } else {
                            // A display mode of 0 is passed as 1. A radio slot on top of a detail
                            // fragment reuses that fragment and loads the model in place;
                            // otherwise a new `DetailFragment` is shown under the playlist tag.
                            int displayMode = SharedHelpers.decodeEnumValue(caption.displayMode);
                            if (EntitiesFragmentPresenter.isRadioSlot(displayMode == 0 ? 1 : displayMode, topFragment) && isDetailFragment) {
                                DetailFragment fragment = (DetailFragment) topFragment;
                                if (inEditMode) {
                                    fragment.showLoading();
                                }
                                fragment.loadBrowsePage(model);
                            } else {
                                model.id = playlistId;
                                DetailFragment fragment = new DetailFragment();
                                fragment.setBrowseModel(model);
                                if (inEditMode) {
                                    // The new fragment gets a pending flag rather than a direct
                                    // `showLoading` call.
                                    fragment.pendingShowLoading.set(true);
                                }
                                presenter.showFragment(fragment, playlistId);
                            }
                        }
                    }
                } else if (!"FEmusic_language_selection".equals(browseId) && !"FEmusic_genre_selection".equals(browseId)) {
                    if ("FEmusic_tastebuilder".equals(browseId)) {
                        tasteBuilderController.onPageChanged(model);
                    } else if ("FEmusic_playlist_import".equals(browseId)) {
                        entityNavigator.handleEntityCommand(model);
                    } else {
                        // Pops entries until the presenter reports no back stack or a pop fails.
                        // When transactions are not allowed, it only logs a warning and keeps the
                        // stack.
                        if (model.clearBackStack) {
                            EntitiesFragmentPresenter presenter = this.entityNavigator;
                            FragmentManager fragmentManager = presenter.fragment;
                            if (MusicUtils2.isTransactionAllowed(fragmentManager)) {
                                while (presenter.hasBackStack() && fragmentManager.popBackStackImmediate(null, -1, 0)) {
                                }
                            } else {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) EntitiesFragmentPresenter.logger.atWarning())
                                        .withInjectedLogSite("com/google/android/apps/youtube/music/browse/EntitiesFragmentPresenter",
                                                "clear", 481, "EntitiesFragmentPresenter.java"))
                                        .log("Fragment transaction not allowed, skipping clear().");
                            }
                        }

                        MainIntentHandler pendingPage = this.pendingPage;
                        Object pendingEvent = pendingPage.pendingLogEvent;
                        // A pending model whose navigation URL equals this browse id is routed
                        // through `pageRouter` in place of `contentLoader`; the code assumes the
                        // pending object is a `BrowseModel`.
                        if (pendingEvent != null) {
                            BrowseModel pendingModel = (BrowseModel) pendingEvent;
                            if (browseId.equals(pendingModel.getNavigationUrl())) {
                                pageRouter.onSectionSelected(pendingModel);
                            } else {
                                contentLoader.selectSection(model, 8);
                            }
                        } else {
                            contentLoader.selectSection(model, 8);
                        }
                        TasteBuilderPresenter tasteBuilder = this.tasteBuilderController;
                        // Dismisses the taste builder only if a fragment with its tag is currently
                        // present.
                        if ((TasteBuilderFragment) tasteBuilder.fragmentManager.findFragmentByTag("FEmusic_tastebuilder") != null) {
                            tasteBuilder.dismissFragment();
                        }
                        // Cleared whether or not it matched, so a pending model is considered by
                        // one general navigation only.
                        pendingPage.pendingLogEvent = null;
                    }
                } else {
                    selectionNavigator.onPageChanged(model);
                    contentLoader.selectSection(model, 8);
                }
            }
            // Every branch that reaches here, including the early `break navigation` exits, shows
            // the mini player and closes any voice panel.
            host.setMiniPlayerVisible(true);
            dismissActiveDialog();
        }
    }

    /**
     * If the flag message is enabled, opens a playlist settings fragment. Otherwise it requires
     * the flag extension and non-blank text, then navigates to "VL" followed by that text,
     * carrying the endpoint's tracking params when their presence bit is set.
     */
    @Override
    public final void openPlaylistOrEditor(
            CommandProto endpoint,
            Map extras) {
        GeneratedExtension flagExtension = ExtensionAccess.checkIsLite(PageFlagMessage.flagExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, flagExtension);
        Object flagValue = ExtensionAccess.getField(endpoint, flagExtension);
        boolean enabled = ((PageFlagMessage) (flagValue == null
                ? flagExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(flagExtension, flagValue))).enabled;
        ByteString payload = null;
        if (enabled) {
            PlaylistSettingsFragment fragment = new PlaylistSettingsFragment();
            fragment.parcelable = new ProtoParcelable(endpoint);

            FragmentManager fm = fragmentManager;
            FragmentTransaction tx = fm.beginTransaction();
            // Replaces the container's content and records the back-stack entry, so pressing back
            // restores the previous fragment; executing pending transactions applies the change
            // before returning.
            tx.replace(2131428675, fragment, null);
            tx.addToBackStack(ViewTag.PLAYLIST_SETTINGS_EDITOR.tag);
            tx.commit();
            fm.executePendingTransactions();
        } else {
            GeneratedExtension hasFlagExtension = ExtensionAccess.checkIsLite(PageFlagMessage.flagExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, hasFlagExtension);
            // A missing flag extension fails here with `IllegalStateException`, before any text is
            // read.
            Preconditions.checkState(ExtensionAccess.hasField(endpoint, hasFlagExtension));
            GeneratedExtension pageFlagExtension = ExtensionAccess.checkIsLite(PageFlagMessage.flagExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, pageFlagExtension);
            Object pageFlagValue = ExtensionAccess.getField(endpoint, pageFlagExtension);
            PageFlagMessage pageFlag = (PageFlagMessage) (pageFlagValue == null
                    ? pageFlagExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(pageFlagExtension, pageFlagValue));

            TextUtils2.checkNotBlank(pageFlag.text);

            // For text "abc" the editor id is "VLabc", which `sendBrowseRequest` routes with
            // `playlist_edit_mode` forced on.
            String editorBrowseId = String.format("VL%s", pageFlag.text);
            // `payload` is only a null placeholder, so tracking params are forwarded only when the
            // endpoint's bit 1 is set.
            sendBrowseRequest(editorBrowseId, (endpoint.bitField & 1) != 0 ? endpoint.trackingParams : payload, extras);
        }
    }

    /**
     * Requires the selector extension, passes its size and name to a new results fragment along
     * with the serialized endpoint, and hides the mini player in every case.
     */
    @Override
    public final void openThumbnailsSelector(CommandProto endpoint) {
        busyController.showIfVisible();

        GeneratedExtension hasArgumentExtension = ExtensionAccess.checkIsLite(ThumbnailSelectorCommand.sharedExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, hasArgumentExtension);
        Preconditions.checkState(ExtensionAccess.hasField(endpoint, hasArgumentExtension));
        GeneratedExtension argumentExtension = ExtensionAccess.checkIsLite(ThumbnailSelectorCommand.sharedExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, argumentExtension);
        Object argumentValue = ExtensionAccess.getField(endpoint, argumentExtension);
        Object argumentMessage = argumentValue == null
                ? argumentExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(argumentExtension, argumentValue);

        EntitiesFragmentPresenter presenter = entityNavigator;
        ThumbnailSelectorCommand argument = (ThumbnailSelectorCommand) argumentMessage;

        ResultsFragment thumbnails = new ResultsFragment();
        thumbnails.size = argument.size;
        thumbnails.name = argument.name;

        Bundle bundle = new Bundle();
        // Stores the whole invoking command as bytes in the arguments, so it can be read back
        // after the fragment is recreated.
        bundle.putByteArray("invoking_navigation", endpoint.toByteArray());
        thumbnails.setArguments(bundle);

        FragmentManager fm = presenter.fragment;
        FragmentTransaction tx = fm.beginTransaction();
        tx.addToBackStack("GeneratedThumbnailsSelectorFragment");
        // When transactions are not allowed, the prepared transaction is never committed and no
        // fragment appears, although the mini player is still hidden.
        if (MusicUtils2.isTransactionAllowed(fm)) {
            thumbnails.showInline = false;

            thumbnails.dismissOnBack = true;

            tx.add(0, thumbnails, "GeneratedThumbnailsSelectorFragment");

            thumbnails.retainInstance = false;

            // Because `addToBackStack` was called, `commit` returns the back-stack entry id, which
            // is kept on the fragment.
            thumbnails.transactionId = tx.commit();

            fm.executePendingTransactions();
        }
        host.setMiniPlayerVisible(false);
    }

    /**
     * Requires the text extension, then shows a playlist filter input built from its text and
     * `secondaryExtras` in the main container.
     */
    @Override
    public final void openFilterSearch(
            CommandProto endpoint,
            AccountId secondaryExtras) {
        GeneratedExtension hasTextExtension = ExtensionAccess.checkIsLite(TextHolder.textExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, hasTextExtension);
        Preconditions.checkState(ExtensionAccess.hasField(endpoint, hasTextExtension));
        GeneratedExtension textExtension = ExtensionAccess.checkIsLite(TextHolder.textExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, textExtension);
        Object textValue = ExtensionAccess.getField(endpoint, textExtension);
        TextHolder text = (TextHolder) (textValue == null
                ? textExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(textExtension, textValue));

        PlaylistFilterSearchInputFragment fragment = BuilderUtils.buildPlaylistFilterInput(text.text, secondaryExtras);
        FragmentManager fm = fragmentManager;
        FragmentTransaction tx = fm.beginTransaction();
        // Sets only the enter and exit animations; pop animations are 0, so going back uses none.
        tx.setCustomAnimations(2130772020, 2130772021, 0, 0);
        // Whatever currently fills the container is removed in the same back-stack transaction, so
        // going back restores it.
        Fragment existingFragment = fm.findFragmentById(2131428675);
        if (existingFragment != null) {
            tx.remove(existingFragment);
        }
        String tag = ViewTag.PLAYLIST_FILTER_SEARCH_INPUT.tag;
        tx.add(2131428675, fragment, tag);
        tx.addToBackStack(tag);
        tx.commit();
        fm.executePendingTransactions();
    }

    /**
     * Signs in with the explicit identity when presence bit 256 is set, otherwise with the list
     * item itself; each call gets a fresh callback adapter around the endpoint logger.
     */
    @Override
    public final void onItemSelected(
            AccountListItem account) {
        ExperimentConfig2 accountInfo = account.accountInfo;
        CommandProto sourceRef = null;
        if (accountInfo != null && (accountInfo.presenceBits & 256) != 0) {
            AccountIdentity identity = accountInfo.identity;
            // Identity and header fall back to their default instances when unset, so
            // `signInWithIdentity` never receives null for them.
            if (identity == null) {
                identity = AccountIdentity.DEFAULT_INSTANCE;
            }
            ExperimentHeader header = accountInfo.header;
            if (header == null) {
                header = ExperimentHeader.DEFAULT_INSTANCE;
            }
            // `sourceRef` stays null unless presence bit 2 is set; with the bit set but no value,
            // the default command is used.
            if ((accountInfo.presenceBits & 2) != 0) {
                sourceRef = accountInfo.sourceRef;
                if (sourceRef == null) {
                    sourceRef = CommandProto.DEFAULT_INSTANCE;
                }
            }
            renderer.signInWithIdentity(identity, header, sourceRef, new SignInCallbackAdapter(endpointLogger));
        } else {
            renderer.signIn(
                    account, null, new SignInCallbackAdapter(endpointLogger));
        }
    }

    /**
     * Landing-type search sets the back-stack tag to "FEsearch". An empty string extension opens
     * search directly; any other value opens primary results with optional searchbox stats.
     */
    @Override
    public final void openSearch(CommandProto searchEndpoint, Map params) {
        SearchPageType landingType = SearchPageType.SEARCH_PAGE_TYPE_LANDING;
        GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchEndpointExtensions.searchEndpoint);
        ExtensionAccess.verifyExtensionContainingType(searchEndpoint, searchExtension);
        Object searchValue = ExtensionAccess.getField(searchEndpoint, searchExtension);
        SearchPageType pageType = SearchPageType.forNumber(((SearchEndpoint) (searchValue == null
                ? searchExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(searchExtension, searchValue))).pageTypeNumber);
        // Page numbers `forNumber` does not recognize map to `SEARCH_PAGE_TYPE_UNKNOWN`, so they
        // never count as the landing type.
        if (landingType == (pageType == null ? SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN : pageType)) {
            backStack.currentTag = "FEsearch";
        }

        busyController.showIfVisible();
        EntitiesFragmentPresenter presenter =
                entityNavigator;

        // Throws `IllegalStateException` unless the endpoint has the extension this helper checks,
        // before any fragment work.
        Preconditions.checkState(MusicRendererUtils.hasPlaylistExtension(searchEndpoint));
        // Null params become an empty map, so `containsKey` below and the presenter never receive
        // null.
        if (params == null) {
            params = MapsKt.emptyMap();
        }

        if (MusicRendererUtils.getStringExtension(searchEndpoint).isEmpty()) {
            presenter.navigateToSearch(searchEndpoint, params);
        } else {
            StartSearchResults results = new StartSearchResults(searchEndpoint);
            GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(SearchEndpointExtensions.searchEndpoint);
            ExtensionAccess.verifyExtensionContainingType(searchEndpoint, endpointExtension);
            Object endpointValue = ExtensionAccess.getField(searchEndpoint, endpointExtension);
            ExtendableMessage searchMessage = (SearchEndpoint) (endpointValue == null
                    ? endpointExtension.getDefaultValue()
                    : ExtensionAccess.fromFieldSetType(endpointExtension, endpointValue));
            GeneratedExtension statsExtension = SearchboxStatsExtensions.searchboxStats;
            GeneratedExtension hasStatsExtension = ExtensionAccess.checkIsLite(statsExtension);
            ExtensionAccess.verifyExtensionContainingType(searchMessage, hasStatsExtension);
            // Stats from the endpoint take precedence. The "searchbox_stats_bytes" param is used
            // only when that extension is absent and the value is a `byte[]`; otherwise no stats
            // payload is set.
            if (ExtensionAccess.hasField(searchMessage, hasStatsExtension)) {
                GeneratedExtension statsValueExtension = ExtensionAccess.checkIsLite(statsExtension);
                ExtensionAccess.verifyExtensionContainingType(searchMessage, statsValueExtension);
                Object statsValue = ExtensionAccess.getField(searchMessage, statsValueExtension);
                results.searchStatsPayload = ((SearchContext) (statsValue == null
                        ? statsValueExtension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(statsValueExtension, statsValue))).toByteArray();
            } else if (params.containsKey("searchbox_stats_bytes")) {
                Object stats = params.get("searchbox_stats_bytes");
                if (stats instanceof byte[]) {
                    results.searchStatsPayload = (byte[]) stats;
                }
            }
            results.params = params;
            presenter.showPrimaryResult(results);
        }
        host.setMiniPlayerVisible(false);
    }

    @Override
    public final void openSearchResults(StartSearchResults searchResults) {
        // Shows the given results as-is; unlike `openSearch`, it leaves the back-stack tag
        // unchanged.
        busyController.showIfVisible();
        entityNavigator.showPrimaryResult(searchResults);
        host.setMiniPlayerVisible(false);
    }

    @Override
    public final void navigateToBrowseId(String browseId, Map extras) {
        // The command carries no tracking params, and `sendBrowseRequest` still forces
        // `playlist_edit_mode` to true.
        sendBrowseRequest(browseId, null, extras);
    }

    @Override
    public final void showCreateDialog(CommandProto endpoint) {
        GeneratedExtension countExtension = ExtensionAccess.checkIsLite(CountHolder.countExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, countExtension);
        Object countValue = ExtensionAccess.getField(endpoint, countExtension);
        // Decodes the count field through `AssetDetailTypes`; only the value 24 opens the avatar
        // menu, and any other value does nothing.
        int detailType = AssetDetailTypes.forCode(((CountHolder) (countValue == null
                ? countExtension.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(countExtension, countValue))).count);
        if (detailType != 0 && detailType == 24) {
            FragmentManager fragmentManager = this.fragmentManager;
            // Pending transactions are flushed before the dialog is shown on the same manager.
            fragmentManager.executePendingTransactions();
            new AvatarMenuFragment().showDialog(fragmentManager, null);
        }
    }

    @Override
    public final void openMenuEndpoint(CommandProto menuEndpoint) {
        // Unlike the other search-style entry points, this leaves mini-player visibility
        // unchanged.
        busyController.showIfVisible();
        entityNavigator.navigateToVoicePanel(menuEndpoint);
    }

    @Override
    public final void showVoiceSearch(byte[] voicePanelQuery, String variant, int voiceMode) {
        busyController.showIfVisible();
        EntitiesFragmentPresenter presenter = entityNavigator;
        // At most one voice panel is created; if one is already present, only the mini player is
        // hidden.
        if (presenter.findVoicePanel() == null) {
            VoiceSearchFragment.newInstanceWithStats(voicePanelQuery, variant, voiceMode)
                    .show(presenter.fragment, ViewTag.VOICE_SEARCH.tag);
        }
        host.setMiniPlayerVisible(false);
    }

    /**
     * Pops the back stack by the search tag, and also by the landing-page tag when the presenter's
     * flag is on. It then opens search with the hide-back and default-tab values from
     * `startSearchDetails`.
     */
    @Override
    public final void openSearchTab(StartSearchDetails startSearchDetails) {
        busyController.showIfVisible();

        SearchArguments arguments = SearchArguments.of("hide_search_back_action", startSearchDetails.hideBackAction,
                "default_search_tab_id", startSearchDetails.defaultSearchTab);

        String searchTag = ViewTag.SEARCH.tag;

        EntitiesFragmentPresenter presenter = entityNavigator;
        FragmentManager fm = presenter.fragment;
        fm.popBackStackImmediate(searchTag, -1, 1);
        if (presenter.experimentFlags.getBooleanFlagSafe(0, 45712947L, false)) {
            fm.popBackStackImmediate(ViewTag.SEARCH_LANDING_PAGE.tag, -1, 1);
        }
        presenter.navigateToSearch(startSearchDetails.command, arguments);
        host.setMiniPlayerVisible(false);
    }
}
