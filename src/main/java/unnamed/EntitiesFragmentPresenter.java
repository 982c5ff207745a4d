/*
 * Runs screen navigation inside one fragment container, building search, entity-detail and
 * voice-panel fragments. Every navigation except the voice panel goes through showFragment, which
 * replaces the container's fragment and pushes a back-stack entry named by the fragment's tag.
 * When MusicUtils2.isTransactionAllowed reports false, the fragment and tag are queued instead,
 * and reset later replays the queue in order. The back-stack navigator supplies the current
 * fragment, its tag and its command, which are used to skip repeat navigations, to pick transition
 * animations and to record where a search was launched from. The voice panel is added through its
 * own call and then filled from a serialized panel response carried inside the command.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.base.Splitter;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.voice.views.NestedScrollListeningFrameLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionAccess;
import com.google.common.collect.Iterables;

public final class EntitiesFragmentPresenter implements Resettable {
    /**
     * Used only to report a failed parse of the inline panel response in navigateToVoicePanel.
     */
    private static final GoogleLogger logger;
    /**
     * Despite its name this holds the FragmentManager that owns the navigation container, and it
     * also receives the voice panel.
     */
    public final FragmentManager fragment;
    /**
     * Passed to SearchNavigationPreparer before a search results fragment is bound.
     */
    private final EventBus settings;
    /**
     * Source of the current fragment, its tag and the current command. These are read on every
     * navigation to skip repeats and to tag searches.
     */
    public final BackStackNavigator navigationState;
    /**
     * In the shown code it is read only by navigateToSearch, to decide whether the source fragment
     * tag is added to the search arguments.
     */
    public final ExperimentFlags searchFlags;
    /**
     * In the shown code it is read only by showFragment, to choose between theme-driven and fixed
     * transition animations.
     */
    private final ExperimentFlags experimentFlags;
    /**
     * Holds Pair3 entries of (fragment, tag) for navigations requested while transactions were not
     * allowed. reset drains it in insertion order.
     */
    private final List pendingNavigations;

    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/EntitiesFragmentPresenter");
    }

    public EntitiesFragmentPresenter(final FragmentManager fragment, final BackStackNavigator navigationState, final EventBus settings, final ExperimentFlags searchFlags, final ExperimentFlags experimentFlags) {
        this.fragment = fragment;
        this.navigationState = navigationState;
        this.settings = settings;
        this.pendingNavigations = new ArrayList();
        this.searchFlags = searchFlags;
        this.experimentFlags = experimentFlags;
    }

    /**
     * A null fragment gives false, because instanceof is false for null.
     */
    public static boolean isSearchFragment(final Fragment fragment2) {
        return fragment2 instanceof SearchInputFragment || fragment2 instanceof SearchResultFragment;
    }

    /**
     * String.format with three bare %s simply joins the entity view-tag prefix, the entity type
     * and the entity id with no separator. A null type or id prints as "null". navigateToEntity
     * compares this tag with the current fragment's tag to detect that the same entity is already
     * showing.
     */
    public static final String entityTag(final CaptionText captionText) {
        return String.format("%s%s%s", ViewTag.ENTITY.tag, captionText.entityType, captionText.entityId);
    }

    /**
     * Only the value 2 together with a current FeatureConstants fragment counts. navigateToEntity
     * passes the mapped layout type here after turning a 0 into 1, so 0 can never match.
     */
    public static final boolean isRadioSlot(final int n, final Fragment fragment2) {
        return n == 2 && fragment2 instanceof FeatureConstants;
    }

    /**
     * Replays each queued navigation through showFragment in the order it was requested, and only
     * then empties the queue.
     */
    @Override
    public final void reset() {
        final List pendingNavigations = this.pendingNavigations;
        for (final Pair3 pair3 : (List<Pair3>)pendingNavigations) {
            this.showFragment((Fragment)pair3.first, (String)pair3.second);
        }
        pendingNavigations.clear();
    }

    /**
     * Returns null both when no fragment carries the voice-search tag and when the fragment with
     * that tag is of another type.
     */
    public final VoiceSearchFragment findVoicePanel() {
        final String tag = ViewTag.VOICE_SEARCH.tag;
        final Fragment found = this.fragment.findFragmentByTag(tag);
        VoiceSearchFragment voiceSearchFragment;
        if (found instanceof VoiceSearchFragment) {
            voiceSearchFragment = (VoiceSearchFragment)found;
        }
        else {
            voiceSearchFragment = null;
        }
        return voiceSearchFragment;
    }

    /**
     * Every shown navigation except the voice panel ends here. A transaction is committed and
     * executed at once, or it is deferred to pendingNavigations.
     */
    public final void showFragment(final Fragment key, final String s) {
        // Throws NullPointerException for a null fragment before anything is queued or committed.
        key.getClass();
        final FragmentManager fragment = this.fragment;
        // A refused transaction is not lost. The pair is kept so reset can commit it later with
        // the same tag.
        if (!MusicUtils2.isTransactionAllowed(fragment)) {
            this.pendingNavigations.add(new Pair3(key, s));
        }
        else {
            final FragmentTransaction backStackRecord = fragment.beginTransaction();
            // With the flag on, the animations come from the incoming fragment's navigation
            // command and from whether this is the search landing page. Otherwise fixed animation
            // resources are used.
            if (this.experimentFlags.getBooleanFlagSafe(30, 45757116L, false)) {
                // Only StatusSource fragments carry a navigation command; any other fragment gives
                // null here.
                final CommandProto commandProto = (CommandProto)((key instanceof StatusSource) ? ((StatusSource)key).getNavigationCommand().orElse(null) : null);
                final CommandProto commandProto2 = (CommandProto)this.navigationState.getCurrentCommand().orElse(null);
                final TransitionAnimations themeAttrs = ApiHelpers.getThemeAttrs(commandProto, s.equals(ViewTag.SEARCH_LANDING_PAGE.tag));
                // The two zeros leave the pop-enter and pop-exit animations unset, so going back
                // through this entry is not animated.
                backStackRecord.setCustomAnimations(themeAttrs.enter, themeAttrs.exit, 0, 0);
                // Fragments already in the container are moved below the incoming one.
                for (final Fragment fragment2 : (List<Fragment>)fragment.getFragments()) {
                    // Only fragments sitting in the container id used by replace below are
                    // lowered, so fragments in other containers keep their elevation.
                    if (fragment2.getId() == 2131428675) {
                        final View view = fragment2.getView();
                        if (view != null) {
                            view.setTranslationZ(-1.0f);
                        }
                    }
                }
            }
            else {
                // Fixed enter and exit animation resources are used when the theme-driven path is
                // off, again with no pop animations.
                backStackRecord.setCustomAnimations(2130772020, 2130772021, 0, 0);
            }
            // replace removes whatever occupies the container and adds the new fragment under the
            // given tag. That tag is what getTag returns later in navigateToEntity's duplicate
            // check.
            backStackRecord.replace(2131428675, key, s);
            // The back-stack entry is named with the same tag, so each navigation can be popped by
            // name.
            backStackRecord.addToBackStack(s);
            backStackRecord.commit();
            // Runs the committed transaction synchronously, so the swap has already happened when
            // this method returns instead of waiting for the next main-loop pass.
            fragment.executePendingTransactions();
        }
    }

    /**
     * Does nothing when the endpoint lacks the caption extension. Otherwise it rebinds the current
     * radio page, skips the call if that entity is already showing, or opens a new detail page.
     */
    public final void navigateToEntity(final BrowseModel browseModel) {
        final GeneratedMessageLite.ExtendableMessage endpoint = browseModel.endpoint;
        final GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
        if (ExtensionAccess.hasField(endpoint, extension)) {
            final GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(endpoint, extension2);
            final Object value = ExtensionAccess.getField(endpoint, extension2);
            // A missing extension value falls back to the extension's default CaptionText, so
            // captionText is never null here.
            final CaptionText captionText = (CaptionText)((value == null) ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value));
            final String entityTag = entityTag(captionText);
            final Fragment current = this.navigationState.getCurrentFragment();
            if (current != null) {
                // A mapped value of 0 is treated as 1. For example, a layout type that maps to 2
                // while a FeatureConstants page is current rebinds that page with bindData and
                // commits no transaction.
                final int mapInt9 = EnumNumberHelpers.mapInt9(captionText.layoutType);
                if (isRadioSlot((mapInt9 == 0) ? 1 : mapInt9, current)) {
                    ((FeatureConstants)current).bindData(browseModel);
                    return;
                }
                // If the current fragment already carries this entity's tag, the call returns so
                // the same page is not pushed twice.
                if (entityTag.equals(current.getTag())) {
                    return;
                }
            }
            // The tag is stored on the model before it is handed to the new fragment.
            browseModel.fragmentTag = entityTag;
            // A new FeatureConstants page is held as an AbstractDetailPageFragment, which is what
            // isShowingSearchOrEntity checks for.
            final AbstractDetailPageFragment entitiesFragment = new FeatureConstants();
            entitiesFragment.setEntityModel(browseModel);
            this.showFragment(entitiesFragment, entityTag);
        }
    }

    /**
     * Reuses a results fragment that is already current and only rebinds its model. A new fragment
     * is shown only when none is current.
     */
    public final void navigateToSearchResults(final MusicModel musicModel) {
        // Runs before any fragment is touched, with the shared event bus.
        SearchNavigationPreparer.prepareForSearch(musicModel, this.settings);
        final Fragment current = this.navigationState.getCurrentFragment();
        SearchResultFragment searchResultFragment;
        if (current instanceof SearchResultFragment) {
            searchResultFragment = (SearchResultFragment)current;
        }
        else {
            searchResultFragment = new SearchResultFragment();
        }
        searchResultFragment.bindModel(musicModel);
        // An already-attached results fragment has just been rebound, so no second transaction is
        // pushed for it.
        if (!searchResultFragment.isAdded()) {
            this.showFragment(searchResultFragment, ViewTag.SEARCH_PRIMARY_RESULT.tag);
        }
    }

    /**
     * Finds or creates the voice panel and reads TrackListSettings from the command. When the
     * header carries an inline serialized response, the method parses it and applies it to the
     * panel. Afterwards, a non-empty title or a sort order that maps to 5 makes it send a search
     * request.
     */
    public final void navigateToVoicePanel(final CommandProto commandProto) {
        VoiceSearchFragment voiceSearchFragment;
        // An existing panel found by tag is reused. Only a new one is created from the command and
        // passed to h with the manager and the voice-search tag.
        if ((voiceSearchFragment = this.findVoicePanel()) == null) {
            voiceSearchFragment = VoiceSearchFragment.newInstance(commandProto);
            voiceSearchFragment.h(this.fragment, ViewTag.VOICE_SEARCH.tag);
        }
        final GeneratedMessageLite.GeneratedExtension settingsExtension = ExtensionAccess.checkIsLite(TrackListSettings.SETTINGS_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(commandProto, settingsExtension);
        final Object settingsValue = ExtensionAccess.getField(commandProto, settingsExtension);
        // An absent extension yields the default TrackListSettings, and a null header falls back
        // to the default strategy, so neither is null below.
        final TrackListSettings trackListSettings = (TrackListSettings)((settingsValue == null) ? settingsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExtension, settingsValue));
        PanelLoadingStrategy header = trackListSettings.header;
        if (header == null) {
            header = PanelLoadingStrategy.DEFAULT_INSTANCE;
        }
        final int valueCase = header.valueCase;
        // The panel content arrives inline as a serialized response.
        if (valueCase == 5) {
            PanelState2 panelState2;
            try {
                // The inner ternary always takes the ByteString branch here, because valueCase is
                // already known to be 5.
                panelState2 = (PanelState2)InnerTubeManager.parseWithFallback(((valueCase == 5) ? (ByteString)header.strategy : ByteString.EMPTY).toByteArray(), PanelState2.DEFAULT_INSTANCE);
            }
            catch (IllegalArgumentException ex) {
                // A parse failure is logged at severe and returns at once. This skips the panel
                // update and also the title-driven search request further down.
                SharedHelpers.logDebugWithCause(logger.atSevere(), "Unable to parse panelLoadingStrategy.serialized_inline_response", "com/google/android/apps/youtube/music/browse/EntitiesFragmentPresenter", "navigateToVoicePanel", '\u00ea', "EntitiesFragmentPresenter.java", ex);
                return;
            }
            // A null parse result skips all panel updates but still falls through to the title
            // check at the end.
            if (panelState2 != null) {
                final ChunkPayload chunkPayload = new ChunkPayload(panelState2);
                final PanelLoadingStrategy header2 = trackListSettings.header;
                // When the header's lowest bitField bit is set, an interaction is created from the
                // header's count, tied to the panel's start command.
                if ((((header2 == null) ? PanelLoadingStrategy.DEFAULT_INSTANCE : header2).bitField & 0x1) != 0x0) {
                    final PanelLoadingStrategy header3 = trackListSettings.header;
                    voiceSearchFragment.visualElementLogger.createInteraction(StringResources.createDefaultVeType(((header3 == null) ? PanelLoadingStrategy.DEFAULT_INSTANCE : header3).count), voiceSearchFragment.startCommand, null);
                }
                final NestedScrollListeningFrameLayout resultsLayout = voiceSearchFragment.resultsLayout;
                // Previous results are removed before the new panel state is rendered, using the
                // panel's transition.
                if (resultsLayout != null) {
                    UiHelpers3.removeAllChildren(resultsLayout, voiceSearchFragment.transitionHelper.transition);
                }
                voiceSearchFragment.updateRecognizerLayout();
                final PanelState2 panelState = chunkPayload.panelState;
                // When bit 0x8 of panelState.b is set, the timing command (or its default when
                // null) goes through attachStartCommand and is dispatched.
                if (panelState != null && (panelState.b & 0x8) != 0x0) {
                    final CommandRouter commandSender = voiceSearchFragment.commandSender;
                    final CommandProto timing = panelState.timing;
                    commandSender.dispatch(voiceSearchFragment.attachStartCommand((timing == null) ? CommandProto.DEFAULT_INSTANCE : timing));
                }
                if (panelState != null && (panelState.b & 0x2) != 0x0) {
                    PanelValue section = panelState.section;
                    if (section == null) {
                        section = PanelValue.DEFAULT_INSTANCE;
                    }
                    DetailContainer detailContainer;
                    // Resolves the main content. A PanelRequest whose content carries the
                    // animation extension gives that DetailContainer. A DetailContainer case gives
                    // itself, and every other case gives null, including a PanelRequest without
                    // the extension.
                    contentLookup: {
                        if (section.b == 441573002) {
                            GeneratedMessageLite.ExtendableMessage content = ((section.b == 441573002) ? (PanelRequest)section.c : PanelRequest.DEFAULT_INSTANCE).content;
                            if (content == null) {
                                content = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension contentExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(content, contentExtension);
                            if (ExtensionAccess.hasField(content, contentExtension)) {
                                GeneratedMessageLite.ExtendableMessage content2 = ((section.b == 441573002) ? (PanelRequest)section.c : PanelRequest.DEFAULT_INSTANCE).content;
                                if (content2 == null) {
                                    content2 = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                final GeneratedMessageLite.GeneratedExtension contentExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                ExtensionAccess.verifyExtensionContainingType(content2, contentExtension2);
                                final Object contentValue = ExtensionAccess.getField(content2, contentExtension2);
                                detailContainer = (DetailContainer)((contentValue == null) ? contentExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(contentExtension2, contentValue));
                                break contentLookup;
                            }
                        }
                        if (section.b == 153515154) {
                            // This inner check always passes, so the default-instance branch is
                            // never reached.
                            if (section.b == 153515154) {
                                detailContainer = (DetailContainer)section.c;
                            }
                            else {
                                detailContainer = DetailContainer.DEFAULT_INSTANCE;
                            }
                        }
                        else {
                            detailContainer = null;
                        }
                    }
                    // The overlay is only taken from a PanelRequest overlay that carries the
                    // animation extension. Otherwise it is null, though the endpoint branch below
                    // may still set it.
                    DetailContainer detailContainer2;
                    if (section.b == 441573002) {
                        GeneratedMessageLite.ExtendableMessage overlay = ((section.b == 441573002) ? (PanelRequest)section.c : PanelRequest.DEFAULT_INSTANCE).overlay;
                        if (overlay == null) {
                            overlay = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension overlayExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(overlay, overlayExtension);
                        if (ExtensionAccess.hasField(overlay, overlayExtension)) {
                            GeneratedMessageLite.ExtendableMessage overlay2 = ((section.b == 441573002) ? (PanelRequest)section.c : PanelRequest.DEFAULT_INSTANCE).overlay;
                            if (overlay2 == null) {
                                overlay2 = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension overlayExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(overlay2, overlayExtension2);
                            final Object overlayValue = ExtensionAccess.getField(overlay2, overlayExtension2);
                            detailContainer2 = (DetailContainer)((overlayValue == null) ? overlayExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(overlayExtension2, overlayValue));
                        }
                        else {
                            detailContainer2 = null;
                        }
                    }
                    else {
                        detailContainer2 = null;
                    }
                    // True only for a ToolbarEntityProto whose body holds an Endpoint3 (kind
                    // 49399797). It steers both the session update and the later panel reset.
                    boolean hasEndpoint;
                    if (section.b == 138681066) {
                        final ResponseContent body = ((section.b == 138681066) ? (ToolbarEntityProto)section.c : ToolbarEntityProto.DEFAULT_INSTANCE).body;
                        hasEndpoint = ((body == null) ? ResponseContent.DEFAULT_INSTANCE : body).kind == 49399797;
                    }
                    else {
                        hasEndpoint = false;
                    }
                    if (hasEndpoint) {
                        final SpeechRecognizerSession presenter = voiceSearchFragment.presenter;
                        // Without a speech session the endpoint is not applied to any list, but
                        // the renderer and overlay handling after this block still runs.
                        if (presenter != null) {
                            ResponseContent body = ((section.b == 138681066) ? (ToolbarEntityProto)section.c : ToolbarEntityProto.DEFAULT_INSTANCE).body;
                            if (body == null) {
                                body = ResponseContent.DEFAULT_INSTANCE;
                            }
                            Endpoint3 endpoint;
                            if (body.kind == 49399797) {
                                endpoint = (Endpoint3)body.value;
                            }
                            else {
                                endpoint = Endpoint3.DEFAULT_INSTANCE;
                            }
                            // Computed before the endpoint changes anything. It is true while a
                            // mutation is already running. Otherwise it needs mutations enabled,
                            // mutation data present (bit 0x10000000) and an action the session
                            // already contains.
                            boolean keepScrolling;
                            if (!presenter.mutationInProgress) {
                                if (presenter.sectionListController.mutationsEnabled && endpoint != null && (endpoint.bitField & 0x10000000) != 0x0) {
                                    final SearchResult mutationData = endpoint.mutationData;
                                    keepScrolling = presenter.containsAction((mutationData == null) ? SearchResult.DEFAULT_INSTANCE : mutationData);
                                }
                                else {
                                    keepScrolling = false;
                                }
                            }
                            else {
                                keepScrolling = true;
                            }
                            if (endpoint != null) {
                                // Bit 0x100 marks a progress renderer. Its animation content is
                                // shown through the progress handle, and the list and refresh
                                // views are set to GONE (8). Without that bit, pending requests
                                // are cancelled instead.
                                if ((endpoint.bitField & 0x100) != 0x0) {
                                    final ElementsHost progressHandle = presenter.progressHandle;
                                    if (progressHandle != null) {
                                        GeneratedMessageLite.ExtendableMessage progressRenderer = endpoint.progressRenderer;
                                        if (progressRenderer == null) {
                                            progressRenderer = ExtensionContainer.DEFAULT_INSTANCE;
                                        }
                                        final GeneratedMessageLite.GeneratedExtension progressExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                        ExtensionAccess.verifyExtensionContainingType(progressRenderer, progressExtension);
                                        if (ExtensionAccess.hasField(progressRenderer, progressExtension)) {
                                            GeneratedMessageLite.ExtendableMessage progressRenderer2 = endpoint.progressRenderer;
                                            if (progressRenderer2 == null) {
                                                progressRenderer2 = ExtensionContainer.DEFAULT_INSTANCE;
                                            }
                                            final GeneratedMessageLite.GeneratedExtension progressExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                                            ExtensionAccess.verifyExtensionContainingType(progressRenderer2, progressExtension2);
                                            final Object progressValue = ExtensionAccess.getField(progressRenderer2, progressExtension2);
                                            progressHandle.setData((DetailContainer)((progressValue == null) ? progressExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(progressExtension2, progressValue)));
                                        }
                                    }
                                    final RecyclerView recyclerView = presenter.recyclerView;
                                    if (recyclerView.getVisibility() != 8) {
                                        recyclerView.setVisibility(8);
                                    }
                                    final View refreshView = presenter.refreshView;
                                    if (refreshView.getVisibility() != 8) {
                                        refreshView.setVisibility(8);
                                    }
                                }
                                else {
                                    presenter.cancelPendingRequests();
                                }
                            }
                            final ExperimentFlags experiments = presenter.experiments;
                            // Under the flag, a large renderer of kind 65153809 becomes the
                            // session's pending item. Any other kind leaves pendingItem unchanged.
                            if (experiments.getBooleanFlagFromProvider(258, 45835641L) && endpoint != null) {
                                final LargeRendererContainer largeRenderer = endpoint.largeRenderer;
                                if (((largeRenderer == null) ? LargeRendererContainer.DEFAULT_INSTANCE : largeRenderer).kind == 65153809) {
                                    LargeRendererContainer largeRenderer2 = endpoint.largeRenderer;
                                    if (largeRenderer2 == null) {
                                        largeRenderer2 = LargeRendererContainer.DEFAULT_INSTANCE;
                                    }
                                    presenter.pendingItem = (largeRenderer2.kind == 65153809) ? (LargeRendererRequest)largeRenderer2.value : LargeRendererRequest.DEFAULT_INSTANCE;
                                }
                            }
                            if (endpoint != null) {
                                // Non-empty sections replace the list directly. Only when there
                                // are none does the mutation data decide what is applied.
                                if (endpoint.sections.size() > 0) {
                                    presenter.showViews();
                                    presenter.updateSectionList(endpoint);
                                }
                                else if ((endpoint.bitField & 0x10000000) != 0x0) {
                                    presenter.showViews();
                                    SearchResult mutationData = endpoint.mutationData;
                                    if (mutationData == null) {
                                        mutationData = SearchResult.DEFAULT_INSTANCE;
                                    }
                                    // With mutations disabled, the list is rebuilt first and the
                                    // mutations are applied with false. With them enabled, the
                                    // list is not rebuilt and the mutations are applied with true.
                                    if (!presenter.sectionListController.mutationsEnabled) {
                                        presenter.updateSectionList(endpoint);
                                        presenter.applyMutationOperations(mutationData, false);
                                    }
                                    else {
                                        // Under the flag, the endpoint is kept as previousCommand
                                        // when its mutations hold a known action, or when no
                                        // mutation is pending and the endpoint has items.
                                        if (experiments.getBooleanFlagFromProvider(258, 45835641L) && (presenter.containsAction(mutationData) || (!presenter.hasPendingMutation && endpoint.items.size() > 0))) {
                                            presenter.previousCommand = SpeechRecognizerSession.buildCommand(endpoint);
                                        }
                                        presenter.applyMutationOperations(mutationData, true);
                                    }
                                }
                            }
                            // The refresh state is left alone while a mutation is in progress, and
                            // updated once none is running.
                            if (!presenter.mutationInProgress) {
                                presenter.updateRefreshState();
                            }
                            if (experiments.getBooleanFlagFromProvider(258, 45835641L)) {
                                // keepScrolling, captured before the update, decides whether
                                // scrolling continues. When it is false, canScrollMore is cleared
                                // and the section list controller is reset.
                                if (keepScrolling) {
                                    presenter.canScrollMore = true;
                                    presenter.updateScrollState();
                                }
                                else {
                                    presenter.canScrollMore = false;
                                    presenter.sectionListController.reset();
                                }
                            }
                        }
                        // This runs even when there is no speech session. The endpoint is read
                        // again so that its renderer can supply the overlay.
                        ResponseContent body = ((section.b == 138681066) ? (ToolbarEntityProto)section.c : ToolbarEntityProto.DEFAULT_INSTANCE).body;
                        if (body == null) {
                            body = ResponseContent.DEFAULT_INSTANCE;
                        }
                        Endpoint3 endpoint;
                        if (body.kind == 49399797) {
                            endpoint = (Endpoint3)body.value;
                        }
                        else {
                            endpoint = Endpoint3.DEFAULT_INSTANCE;
                        }
                        GeneratedMessageLite.ExtendableMessage renderer;
                        if (endpoint.rendererCase == 46) {
                            renderer = (ExtensionContainer)endpoint.renderer;
                        }
                        else {
                            renderer = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        final GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(renderer, rendererExtension);
                        // Only in noAnimation mode does a renderer of case 46 with the animation
                        // extension replace the overlay chosen from the PanelRequest.
                        if (ExtensionAccess.hasField(renderer, rendererExtension) && voiceSearchFragment.noAnimation) {
                            ResponseContent body2 = ((section.b == 138681066) ? (ToolbarEntityProto)section.c : ToolbarEntityProto.DEFAULT_INSTANCE).body;
                            if (body2 == null) {
                                body2 = ResponseContent.DEFAULT_INSTANCE;
                            }
                            Endpoint3 endpoint2;
                            if (body2.kind == 49399797) {
                                endpoint2 = (Endpoint3)body2.value;
                            }
                            else {
                                endpoint2 = Endpoint3.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.ExtendableMessage renderer2;
                            if (endpoint2.rendererCase == 46) {
                                renderer2 = (ExtensionContainer)endpoint2.renderer;
                            }
                            else {
                                renderer2 = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            final GeneratedMessageLite.GeneratedExtension rendererExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(renderer2, rendererExtension2);
                            final Object rendererValue = ExtensionAccess.getField(renderer2, rendererExtension2);
                            detailContainer2 = (DetailContainer)((rendererValue == null) ? rendererExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension2, rendererValue));
                        }
                        final NestedScrollListeningFrameLayout scrollLayout = voiceSearchFragment.scrollLayout;
                        if (scrollLayout != null) {
                            // Visibility 0 is VISIBLE, so the scroll area is shown whenever an
                            // endpoint arrives.
                            scrollLayout.setVisibility(0);
                        }
                        if (detailContainer2 != null) {
                            final FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
                            // In noAnimation mode the overlay is drawn here. The block further
                            // down draws it only when noAnimation is false, so the overlay is
                            // never rendered twice.
                            if (overlayLayout != null && voiceSearchFragment.noAnimation) {
                                overlayLayout.setVisibility(0);
                                voiceSearchFragment.renderBanner(voiceSearchFragment.componentFactory.create(detailContainer2), voiceSearchFragment.overlayLayout);
                            }
                        }
                    }
                    // Either kind of content puts the panel into a restart-ready state. The
                    // placeholder becomes GONE (8), and the hint becomes INVISIBLE (4), so it
                    // keeps its layout space.
                    if (detailContainer != null || hasEndpoint) {
                        voiceSearchFragment.restartRequested = true;
                        voiceSearchFragment.voiceInputStarted = false;
                        final FrameLayout placeholderLayout = voiceSearchFragment.placeholderLayout;
                        if (placeholderLayout != null) {
                            placeholderLayout.setVisibility(8);
                        }
                        final TextView hintLabel = voiceSearchFragment.hintLabel;
                        if (hintLabel != null) {
                            hintLabel.setVisibility(4);
                        }
                        if (voiceSearchFragment.animationController != null) {
                            voiceSearchFragment.animationController.reset();
                        }
                        final int sortOrder = EnumNumberHelpers.mapInt9(trackListSettings.sortOrder);
                        // True only when the sort order maps to 4. For example, 4 gives true,
                        // while 0 or 5 give false. The 0 test adds nothing beyond the 4 test.
                        voiceSearchFragment.hasSavedConversation = (sortOrder == 0 || sortOrder != 4) ? false : true;
                        // Bit 0x200 of count means a next-page token is present, so that token
                        // becomes the conversation token.
                        if ((trackListSettings.count & 0x200) != 0x0) {
                            voiceSearchFragment.conversationToken = trackListSettings.nextPageToken;
                        }
                    }
                    // Main content is rendered into the results layout. The overlay follows here
                    // only when not in noAnimation mode, which mirrors the endpoint branch above.
                    if (detailContainer != null) {
                        if (voiceSearchFragment.resultsLayout != null) {
                            voiceSearchFragment.resultsLayout.setVisibility(0);
                        }
                        final RenderedComponent rendered = voiceSearchFragment.componentFactory.create(detailContainer);
                        if (voiceSearchFragment.resultsLayout != null) {
                            voiceSearchFragment.renderBanner(rendered, voiceSearchFragment.resultsLayout);
                        }
                        if (detailContainer2 != null) {
                            final FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
                            if (overlayLayout != null && !voiceSearchFragment.noAnimation) {
                                overlayLayout.setVisibility(0);
                                voiceSearchFragment.renderBanner(voiceSearchFragment.componentFactory.create(detailContainer2), voiceSearchFragment.overlayLayout);
                            }
                        }
                    }
                    // The visual element container and the SettingsEvent are issued for content,
                    // or for an endpoint when the second flag is on. The "voz_dr" event is logged
                    // only if event 48 is being tracked.
                    if (detailContainer != null || (hasEndpoint && voiceSearchFragment.experimentConfig.getBooleanFlagSafe(283, 45893574L, false))) {
                        voiceSearchFragment.visualElementLogger.addVisualElementContainer(new VisualElementWrapper(panelState.metadata, null));
                        voiceSearchFragment.navigationHandler.post(new SettingsEvent(0));
                        if (voiceSearchFragment.interactionLogger.isTracking(48)) {
                            voiceSearchFragment.interactionLogger.logEvent("voz_dr", 48);
                        }
                    }
                }
                // This runs only in panel mode 3, and only after a successful parse. Bit 0x8 of
                // count provides a fresh token that restarts voice search. Otherwise a stale
                // pendingToken is cleared, and the search restarts with none.
                if (voiceSearchFragment.panelMode == 3) {
                    voiceSearchFragment.setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
                    voiceSearchFragment.updateUiState();
                    if ((trackListSettings.count & 0x8) != 0x0) {
                        voiceSearchFragment.pendingToken = trackListSettings.token;
                        voiceSearchFragment.startVoiceSearch("");
                    }
                    else if (voiceSearchFragment.pendingToken != null) {
                        voiceSearchFragment.pendingToken = null;
                        voiceSearchFragment.startVoiceSearch("");
                    }
                    if (trackListSettings.refresh) {
                        voiceSearchFragment.focusInput();
                    }
                }
            }
        }
        // Proceeds only with a non-empty title, or with an empty title whose sort order maps to 5.
        // For example, an empty title with mapped sort order 0 returns here.
        if (trackListSettings.title.isEmpty()) {
            final int mapInt9 = EnumNumberHelpers.mapInt9(trackListSettings.sortOrder);
            if (mapInt9 == 0 || mapInt9 != 5) {
                return;
            }
        }
        voiceSearchFragment.clearQueryFocus();
        // The same extension is read again from commandProto, giving a second TrackListSettings
        // built from the same command.
        final GeneratedMessageLite.GeneratedExtension settingsExtension2 = ExtensionAccess.checkIsLite(TrackListSettings.SETTINGS_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(commandProto, settingsExtension2);
        final Object settingsValue2 = ExtensionAccess.getField(commandProto, settingsExtension2);
        final TrackListSettings trackListSettings2 = (TrackListSettings)((settingsValue2 == null) ? settingsExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExtension2, settingsValue2));
        final String title = trackListSettings2.title;
        // Takes the text before the first newline. For example, "play jazz\nmore" gives "play
        // jazz". Splitter yields one empty string for an empty title, so the result is "" rather
        // than the default.
        final String defaultVal = (String)Iterables.getFirst(Splitter.on('\n').split(title), "");
        // Mic and text input are disabled while the panel shows the loading-from-suggestion state.
        voiceSearchFragment.setMicEnabled(false);
        voiceSearchFragment.setInputEnabled(false);
        voiceSearchFragment.setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION);
        if (voiceSearchFragment.noAnimation) {
            final FrameLayout overlayLayout = voiceSearchFragment.overlayLayout;
            if (overlayLayout != null) {
                overlayLayout.setVisibility(8);
            }
        }
        // The first line is shown as text only when it is non-empty and the layout is not compact.
        if (!defaultVal.isEmpty() && !voiceSearchFragment.compactLayout) {
            if (voiceSearchFragment.animationController != null) {
                voiceSearchFragment.animationController.showText(defaultVal);
            }
        }
        final SpeechRecognizerSession presenter = voiceSearchFragment.presenter;
        // The session query is set only when the panel's experimentFlag is on, and it also reveals
        // a hidden scroll area.
        if (presenter != null && voiceSearchFragment.experimentFlag) {
            presenter.setQuery(defaultVal);
            final NestedScrollListeningFrameLayout scrollLayout = voiceSearchFragment.scrollLayout;
            if (scrollLayout != null && scrollLayout.getVisibility() != 0) {
                voiceSearchFragment.scrollLayout.setVisibility(0);
            }
        }
        final AssistantRequest request = voiceSearchFragment.searchService.newRequest();
        // The query is the full title, not only the first line shown above. A null video id or
        // client label becomes "".
        request.query = trackListSettings2.title;
        request.playingVideoId = Objects.requireNonNullElse(voiceSearchFragment.identityProvider.getPlayingVideoId(), "");
        request.clientLabel = Objects.requireNonNullElse(voiceSearchFragment.identityProvider.getClientLabel(), "");
        request.contextData = voiceSearchFragment.conversationContext;
        final int mapInt10 = EnumNumberHelpers.mapInt9(trackListSettings2.sortOrder);
        // Sets the audio data in a fixed order. A sort order mapped to 5 with a settings token
        // (bit 0x8) comes first, then a pending token, then any settings token. The last fallback
        // is the token in the start command's TrackListSettings, or the default when that is
        // absent.
        if (mapInt10 != 0 && mapInt10 == 5 && (trackListSettings2.count & 0x8) != 0x0) {
            request.audioData = trackListSettings2.token;
        }
        else {
            final ByteString pendingToken = voiceSearchFragment.pendingToken;
            if (pendingToken != null) {
                request.audioData = pendingToken;
            }
            else if ((trackListSettings2.count & 0x8) != 0x0) {
                request.audioData = trackListSettings2.token;
            }
            else {
                GeneratedMessageLite.ExtendableMessage startCommand = voiceSearchFragment.startCommand;
                if (startCommand == null) {
                    startCommand = CommandProto.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.GeneratedExtension settingsExtension3 = ExtensionAccess.checkIsLite(TrackListSettings.SETTINGS_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(startCommand, settingsExtension3);
                final Object settingsValue3 = ExtensionAccess.getField(startCommand, settingsExtension3);
                request.audioData = ((TrackListSettings)((settingsValue3 == null) ? settingsExtension3.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExtension3, settingsValue3))).token;
            }
        }
        request.setTrackingParams(commandProto.trackingParams);
        // Sends the request with callbacks built around the panel and the settings that were used
        // for it.
        voiceSearchFragment.sendSearchRequest(request, new ResultCallback14(voiceSearchFragment, 4), new SwitchingConsumer2(voiceSearchFragment, trackListSettings2, 15, null));
    }

    /**
     * Opens a new search input fragment, tagged as the landing page or as plain search according
     * to the endpoint's page type.
     */
    public final void navigateToSearch(final CommandProto commandProto, final Map map) {
        final GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(ExtensionHolder8.commandExtension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, searchExtension);
        final Object searchValue = ExtensionAccess.getField(commandProto, searchExtension);
        final SearchPageType searchPageType = SearchPageType.forNumber(((SearchEndpoint)((searchValue == null) ? searchExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(searchExtension, searchValue))).pageType);
        // An unrecognized page type number maps to null and is then treated as UNKNOWN, so only an
        // explicit LANDING type selects the landing tag.
        final boolean equals = ((searchPageType == null) ? SearchPageType.SEARCH_PAGE_TYPE_UNKNOWN : searchPageType).equals(SearchPageType.SEARCH_PAGE_TYPE_LANDING);
        final BackStackNavigator navigationState = this.navigationState;
        final ExperimentFlags searchFlags = this.searchFlags;
        final String sourceTag = navigationState.getCurrentFragmentTag();
        Map searchArguments = map;
        // Under the flag, a non-landing search records the tag of the fragment it was launched
        // from. The arguments are left unchanged when there is no current tag.
        if (searchFlags.getBooleanFlagSafe(1, 45715026L, false) && !equals && sourceTag != null) {
            final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
            builder.putAll(map);
            builder.put("search_launched_from_fragment", sourceTag);
            // buildOrThrow throws IllegalArgumentException if the incoming map already has
            // "search_launched_from_fragment", because the key would then be duplicated.
            searchArguments = builder.buildOrThrow();
        }
        final SearchInputFragment searchInputFragment = new SearchInputFragment();
        searchInputFragment.setSearchArguments(commandProto, searchArguments);
        // The landing tag also makes showFragment pass true to getThemeAttrs when choosing the
        // transition animations.
        if (equals) {
            this.showFragment(searchInputFragment, ViewTag.SEARCH_LANDING_PAGE.tag);
        }
        else {
            this.showFragment(searchInputFragment, ViewTag.SEARCH.tag);
        }
    }

    /**
     * A null current fragment gives false. Entity pages opened by navigateToEntity count, because
     * FeatureConstants is an AbstractDetailPageFragment.
     */
    public final boolean isShowingSearchOrEntity() {
        final Fragment current = this.navigationState.getCurrentFragment();
        return isSearchFragment(current) || current instanceof AbstractDetailPageFragment;
    }
}
