/*
 * Drives a browse page fragment. loadPage starts a fetch for a BrowseModel. bindResponse turns a
 * good response into tabs, contents, commands, a content image and a registered player response,
 * and onContentLoaded then fills the toolbar menu. When the current endpoint's error renderer
 * carries an account id, the network fetch is paired with a local lookup through
 * timeoutFutureBinder under a five-second limit; otherwise the callbacks attach to the fetch
 * directly. State is shared through the inherited currentModel, pendingReload and a stateRegistry
 * entry keyed by the fragment tag; onCreate registers with eventBus and onDestroy unregisters and
 * drops that entry.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public class FeatureConstants extends BaseBrowseFragment
        implements ItemSelectionListener {
    public DataLoader
            dataLoader;
    public ToolbarMenuController
            sectionHelper;
    public Executor
            executor;
    public ScheduledExecutorService
            scheduledExecutor;
    public PlaybackQueueManager2
            sectionRenderer;
    public PlaylistDataLoader
            stringResolver;
    /**
     * When true, onResume reloads currentModel. loadPage clears it for any valid model, even one
     * already in the LOADING state.
     */
    public boolean
            pendingReload = false;
    public OfflineFallbackFutures
            timeoutFutureBinder;
    public Lazy
            accountProvider;
    public ExperimentFlags
            experimentFlags;
    public AbstractEventLogger
            loggerHelper;
    public EntityProvider
            sourceResolver;

    /**
     * Passed to withTimeoutFallback as milliseconds, so 5 seconds becomes 5000.
     */
    private static final Duration
            TIMEOUT = Duration.ofSeconds(5);
    public StartPageController
            entityUpdater;
    public static final int
            NO_FLAGS = 0;

    /**
     * && binds tighter than ||, so this is true for codes 2, 3, 4, 6, 30 and 31 with no flag
     * check. It is true for 25 only when either of the two client flags is on, and for 15 only
     * when the second flag is on. Example: code 25 with both flags off returns false, and code 0
     * (no code) always returns false.
     */
    private boolean
    isEligibleForDisplay() {
        int code = getResponseCode();
        return code == 3
                || code == 6
                || code == 4
                || code == 2
                || code == 30
                || code == 31
                || (clientFlags.isActive(
                246, 45823344L)
                || clientFlags.isEnabled(245,
                45820150L, false)
        ) && code == 25
                || clientFlags.isEnabled(245, 45820150L, false)
                && code == 15;
    }

    /**
     * True only when a current model exists and its navigation URL is exactly
     * FEmusic_listening_review; TextUtils.equals gives false for a null URL.
     */
    @Override
    protected final boolean
    isListeningReviewPage() {
        return currentModel != null
                && TextUtils.equals("FEmusic_listening_review",
                ((BrowseModel) currentModel)
                        .getNavigationUrl());
    }

    /**
     * Ignores null models and models whose endpoint fails isValidEndpoint. A model already LOADING
     * gets no second request, but pendingReload is still cleared so onResume will not retry it.
     */
    public final void
    loadPage(BrowseModel model) {
        if (model != null && ApiHelpers
                .isValidEndpoint(model.endpoint)) {
            prepareForLoad();
            if (model.loadState
                    != LoadState.LOADING) {
                // The state is switched to LOADING and published through onModelChanged before the
                // request is built, so a later call for the same model skips the fetch until the
                // state changes.
                model.setLoadState(
                        LoadState.LOADING);
                onModelChanged(model);
                BrowseRequest request = dataLoader
                        .createBrowseRequest(
                                model.endpoint);
                // The fetch finishes on the direct executor, while the callbacks attached below
                // run on executor.
                ListenableFuture future = browseService.fetch(request, MoreExecutors.directExecutor());
                // The account id comes from the current endpoint's error renderer, if it carries one.
                Optional accountId;
                if (currentModel != null) {
                    ExtendableProto endpoint = ((BrowseModel) currentModel).endpoint;
                    if (endpoint != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ErrorRendererExtensions.errorRenderer);
                        ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                        Object value = ExtensionAccess.getField(endpoint, extension);
                        CaptionText renderer = (CaptionText) (value == null
                                ? extension.getDefaultValue()
                                : ExtensionAccess.fromFieldSetType(extension, value));
                        TextPlacement placement = renderer.textPlacement;
                        // The account id is read only when bit 0x10 of the placement's bitField0
                        // is set. A null placement or info falls back to its default instance, and
                        // an empty id counts as none.
                        if (((placement == null ? TextPlacement.DEFAULT_INSTANCE : placement).bitField0 & 0x10) != 0) {
                            TextPlacement placement2 = renderer.textPlacement;
                            PlacementInfo info = (placement2 == null ? TextPlacement.DEFAULT_INSTANCE : placement2).info;
                            String id = (info == null ? PlacementInfo.DEFAULT_INSTANCE : info).accountId;
                            if (TextUtils.isEmpty(id)) {
                                accountId = Optional.empty();
                            } else {
                                accountId = Optional.of(id);
                            }
                        } else {
                            accountId = Optional.empty();
                        }
                    } else {
                        accountId = Optional.empty();
                    }
                } else {
                    accountId = Optional.empty();
                }
                if (accountId.isPresent()) {
                    Object id = accountId.get();
                    // The flag chooses the local source: either an entity lookup under the
                    // downloads library key, mapped by EntityMapper for this id on
                    // stringResolver's executor, or fetchFirstByKey on stringResolver. Either
                    // result then passes through SwitchingFunction(6) on executor.
                    boolean useEntityLookup = experimentFlags.getBooleanFlagSafe(50, 45783721L,
                            false);
                    ListenableFuture future2 = FutureUtils.transform(
                            useEntityLookup
                                    ? FutureUtils.transform(
                                    sourceResolver
                                            .getEntity(
                                                    ApiHelpers
                                                            .getDownloadsLibraryKey()),
                                    new EntityMapper(id,
                                            7),
                                    stringResolver.executor)
                                    : stringResolver
                                    .fetchFirstByKey(
                                            sourceResolver,
                                            (String) id
                            ),
                            new SwitchingFunction(6),
                            executor
                    );
                    // The network future and the local future go to withTimeoutFallback together
                    // with the 5000 ms limit, the scheduled executor and the ControlFlowException
                    // and UploadException classes.
                    ListenableFuture future3 = timeoutFutureBinder
                            .withTimeoutFallback(future,
                                    future2,
                                    TIMEOUT.toMillis(),
                                    scheduledExecutor,
                                    ClassSets.of(
                                            ControlFlowException
                                                    .class,
                                            UploadException
                                                    .class
                                    )
                            );
                    // Success goes to CallbackDispatcher4, which also receives the account id;
                    // failure goes to ErrorHandler2 with case 0.
                    FutureCallbacks.addCallback(
                            future3,
                            executor,
                            new ErrorHandler2(this,
                                    model, 0),
                            new CallbackDispatcher4(
                                    this,
                                    accountId,
                                    model,
                                    1,
                                    null
                            ),
                            null);
                } else {
                    // Without an account id, the plain fetch gets its callbacks directly:
                    // ErrorHandler2 with case 2 and SwitchingCallback.
                    FutureCallbacks.addCallback(future, executor,
                            new ErrorHandler2(this, model, 2),
                            new SwitchingCallback(
                                    this, model, 0),
                            null);
                }
                // When this browse flag is on and the navigation carries a metrics logger, the
                // request is marked as sent. The same flag gates the response-received mark in
                // getLoggingEvent and the page-loaded mark in bindResponse.
                if (browseFlags.isEnabled(14,
                        45680269L, false)) {
                    Optional loggerOptional = model.navigation.metricsLogger;
                    if (true == loggerOptional
                            .isPresent()) {
                        ((ActionLoggerInstance) loggerOptional
                                .get())
                                .onEvent(
                                        PerformanceEvent.BROWSE_REQUEST_SENT);
                    }
                }
                // Posted once per new request, after the callbacks are attached; a call skipped by
                // the LOADING check posts nothing.
                eventBus.post(new PlaybackStartEvent(0));
            }
            pendingReload = false;
        }
    }

    /**
     * Selection and onLoadRequested both route into loadPage, so they share its validity and
     * LOADING checks.
     */
    @Override
    public final void
    onItemSelected(BrowseModel model) {
        loadPage(model);
    }

    /**
     * Returns 0 when there is no current model, no endpoint, or the placement lacks bit 0x10.
     * Otherwise the raw code goes through ErrorCodes.fromValue, and a mapped 0 becomes 1 so that 0
     * stays reserved for no code.
     */
    public final int
    getResponseCode() {
        BaseLoadable current = currentModel;
        CaptionText renderer = null;
        if (current != null) {
            ExtendableProto endpoint = ((BrowseModel) current).endpoint;
            if (endpoint != null) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ErrorRendererExtensions.errorRenderer);
                ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
                // An unset extension yields the extension's default value, so renderer is non-null
                // whenever an endpoint exists.
                Object value = ExtensionAccess.getField(endpoint, extension);
                renderer = (CaptionText) (value == null
                        ? extension.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(extension, value));
            }
        }
        if (renderer != null) {
            TextPlacement placement = renderer.textPlacement;
            if (((placement == null ? TextPlacement.DEFAULT_INSTANCE : placement).bitField0 & 0x10) != 0) {
                TextPlacement placement2 = renderer.textPlacement;
                PlacementInfo info = (placement2 == null ? TextPlacement.DEFAULT_INSTANCE : placement2).info;
                int code = ErrorCodes.fromValue((info == null ? PlacementInfo.DEFAULT_INSTANCE : info).code);
                return code == 0 ? 1 : code;
            }
        }
        return 0;
    }

    @Override
    protected final int
    getPageId() {
        // Example: code 3 selects case 2 and returns 44099, and code 26 selects case 25 and
        // returns 223033. Code 0, and any code with no case such as 1, returns 6827.
        int code = getResponseCode();
        if (code == 0)
            return 6827;
        switch (code - 1) {
            case 1:
                return 44098;
            case 2:
                return 44099;
            case 3:
                return 63349;
            case 5:
                return 83113;
            case 8:
                return 97346;
            case 9:
                return 118051;
            case 10:
                return 134104;
            case 11:
                return 134103;
            case 22:
                return 173689;
            case 23:
                return 170215;
            case 29:
                return 277848;
            case 30:
                return 363341;
            case 25:
                return 223033;
            case 27:
                return 257268;
            default:
                return 6827;
        }
    }

    @Override
    protected final Optional
    getLoggingEvent() {
        // Reads currentModel's navigation, so a current model is expected while this flag is on.
        if (browseFlags.isEnabled(14, 45680269L,
                false)) {
            Optional logger = ((BrowseModel) currentModel)
                    .navigation.metricsLogger;
            if (true == logger.isPresent()) {
                ((ActionLoggerInstance) logger
                        .get()).onEvent(
                        PerformanceEvent.BROWSE_RESPONSE_RECEIVED);
            }
        }
        // No event is returned when the second flag is on. The same flag makes bindResponse report
        // RENDERED to renderStateObserver instead of posting ActionRunnable3.
        return browseFlags.isEnabled(17, 45680971L,
                false)
                ? Optional.empty()
                : Optional.of(
                new PlaybackEndEvent(0));
    }

    @Override
    protected final void
    onLoadRequested(BaseLoadable object) {
        loadPage((BrowseModel) object);
    }

    @EventSubscriber
    public void
    handleNavigateBackAndHideEntryEvent(
            NamedValue15 event) {
        // Acts only while the fragment has a view and the event concerns this page.
        if (FragmentUtils.isFragmentViewNull(this)) {
            return;
        }
        // With the navigation store flag on, this page matches when the store's getStore() equals
        // this fragment. Otherwise the current model's id must equal the event value.
        boolean useNavigationStore = clientFlags.isEnabled(247,
                45825817L, false);
        boolean isEqual = useNavigationStore
                ? Objects
                .equals(((NavigationStore) accountProvider
                                .get())
                                .getStore(),
                        this)
                : TextUtils.equals(
                ((BrowseModel) currentModel)
                        .getId(),
                event.value);
        if (isEqual) {
            BrowseModel data = (BrowseModel) currentModel;
            Map map = data.extras;
            // If the model was opened with an endpoint tag extra, that tag is reposted on the bus,
            // wrapped in NonNullHolder, before the page leaves.
            if (map != null
                    && map.containsKey(
                    "com.google.android.libraries.youtube.innertube.endpoint.tag")) {
                EventBus bus = this.eventBus;
                Object tagValue = ((BrowseModel) currentModel)
                        .extras
                        .get("com.google.android.libraries.youtube.innertube.endpoint.tag");
                NonNullHolder event2 = new NonNullHolder(
                        tagValue
                );
                bus.post(event2);
            }
            // The keyboard is hidden from whichever view holds focus inside rootView.
            View view = this.rootView;
            if (view != null) {
                UiUtil
                        .hideSoftInput(view
                                .findFocus());
            }
            // The flag picks how the page leaves: through the store's isReady call, or by popping
            // this fragment from navigationController.
            if (useNavigationStore) {
                ((NavigationStore) accountProvider
                        .get())
                        .isReady();
            } else {
                navigationController.popFragment(this);
            }
        }
    }

    /**
     * Success needs a non-null response with a non-empty tab list whose first tab is non-null;
     * anything else takes the error branch. In both branches the page-loaded mark and the render
     * signal run at the end.
     */
    @Override
    protected final void
    bindResponse(BaseLoadable baseState) {
        BrowseModel data = (BrowseModel) baseState;
        Object response = data.response;
        if (response != null
                && ((BrowseResponseModel) response)
                .getTabList() != null
                && !((BrowseResponseModel) data.response)
                .getTabList()
                .isEmpty()
                && ((BrowseResponseModel) data.response)
                .getTabList()
                .get(0)
                != null) {
            BrowseResponseModel responseModel = (BrowseResponseModel) data.response;
            // Existing content is reset before the tracking params, tabs and contents are bound,
            // and statusController is told the page loaded afterwards.
            resetContent();
            interactionLogger.setTrackingParams(
                    new ByteArrayRequest(
                            responseModel
                                    .getRequestTrackingParams()
                    )
            );
            bindTabs(responseModel
                    .getTabList());
            BrowseContentsProto contents = responseModel.proto.contents;
            bindContents(SpanUtils.fromContents(
                    contents == null
                            ? BrowseContentsProto.DEFAULT_INSTANCE
                            : contents));
            PageStatusController sectionAdapter = statusController;
            if (sectionAdapter != null) {
                sectionAdapter.onLoaded();
            }
            // If a section list controller is present, it is put into sci.target under
            // sectionListController. The map is then handed to the command handler, first with the
            // groups and then with the entries.
            Optional section = getSectionListController();
            HashMap map = new HashMap<>();
            SwitchConsumer3 sci = new SwitchConsumer3(
                    map, 14);
            if (true == section.isPresent()) {
                Object section2 = section
                        .get();
                ((Map) sci.target).put("sectionListController",
                        (IndexedSectionListController) section2);
            }
            commandHandler.handleCommands(
                    responseModel.proto
                            .groups,
                    map);
            commandHandler.handleCommands(
                    responseModel.proto
                            .entries,
                    map);
            sectionRenderer
                    .onResponse(responseModel.proto);
            BrowseResponseProto proto = responseModel.proto;
            RendererProto content;
            // The content image is bound only when bit 0x40000000 is set, with the default
            // renderer used for a null field. When the bit is clear, bindContentImage receives
            // null.
            if ((proto.bitField0 & 0x40000000) != 0) {
                content = proto.contentImage;
                if (content == null) {
                    content = RendererProto
                            .DEFAULT_INSTANCE;
                }
            } else {
                content = null;
            }
            bindContentImage(content);
            BrowseResponseProto proto2 = responseModel.proto;
            // Bit 0x100 marks a reload renderer. Its target is handled only when the value case is
            // 96907215 and entityUpdater has no pending target, so a target already waiting is not
            // replaced.
            if ((proto2.bitField0 & 0x100) != 0) {
                ReloadRendererProto renderer = proto2
                        .reloadRenderer;
                if (renderer == null) {
                    renderer = ReloadRendererProto
                            .DEFAULT_INSTANCE;
                }
                if (renderer.valueCase
                        == 96907215
                        && !entityUpdater
                        .hasPendingTarget()) {
                    entityUpdater
                            .handleTarget(
                                    renderer.valueCase == 96907215
                                            ? (TargetEndpoint) renderer.value
                                            : TargetEndpoint.DEFAULT_INSTANCE);
                }
            }
            IdentityProto header = responseModel.proto
                    .identity;
            // Missing identity or player messages fall back to default instances, so
            // playerResponseData comes from a default when the response has none.
            PlayerProto player = (header == null
                    ? IdentityProto.DEFAULT_INSTANCE
                    : header).player;
            ResponseData playerResponseData = (player == null
                    ? PlayerProto.DEFAULT_INSTANCE
                    : player).data;
            // Stored under the fragment tag together with a DispatchingResultHandler, and removed
            // by the same tag in onDestroy. A fragment without a tag stores nothing.
            String tag = getTag();
            if (tag != null) {
                FragmentStateRegistry registry = this.stateRegistry;
                DispatchingResultHandler resultHandler = new DispatchingResultHandler(
                        this, 5);
                registry.entries.put(tag,
                        new StateEntry((Object) playerResponseData, (Object) resultHandler, (char[]) null));
            }
        } else {
            ((BrowseModel) currentModel)
                    .setLoadState(
                            LoadState.ERROR);
            // The error is written onto currentModel, not onto data. currentModel is marked ERROR,
            // given the string resource as its message and data's failure, then reported to
            // statusController.
            String errorMessage = requireActivity().getResources().getString(2132017996);
            BaseLoadable current = (BrowseModel) currentModel;
            current.error = errorMessage;
            current.failure = data.failure;
            PageStatusController adapter = statusController;
            if (adapter != null) {
                adapter.onError(
                        current.endpoint,
                        current.failure
                );
            }
        }
        if (browseFlags.isEnabled(14, 45680269L,
                false)) {
            Optional loggerOptional = data.navigation.metricsLogger;
            if (true == loggerOptional
                    .isPresent()) {
                ((ActionLoggerInstance) loggerOptional
                        .get())
                        .onEvent(
                                PerformanceEvent.BROWSE_PAGE_LOADED);
            }
        }
        // With the flag off, ActionRunnable3 case 13 is placed at the front of the handler queue;
        // with it on, RENDERED goes straight to renderStateObserver.
        if (!browseFlags.isEnabled(17, 45680971L,
                false)) {
            handler
                    .postAtFrontOfQueue(
                            new ActionRunnable3(
                                    this, 13
                            )
                    );
        } else {
            renderStateObserver.accept(
                    BrowseRenderState.RENDERED);
        }
    }

    @Override
    public void
    onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets handleNavigateBackAndHideEntryEvent receive bus events; onDestroy
        // unregisters.
        eventBus.register(this);
    }

    @Override
    public void
    onDestroy() {
        super.onDestroy();
        // Drops the player response entry that bindResponse stored under this tag.
        String tag = getTag();
        if (tag != null) {
            this.stateRegistry
                    .entries.remove(tag);
        }
        eventBus.unregister(this);
    }

    @Override
    public void
    onDestroyView() {
        // The menu is released only when the server flag is on or the browse flag is off, and only
        // if a toolbar with a menu exists. This happens before super.onDestroyView runs.
        if (serverFlags.getBoolean(45861498L, false) || !browseFlags.isEnabled(44,
                45824499L,
                false)) {
            Toolbar bar = this.toolbar;
            if (bar != null && bar
                    .getMenu() != null) {
                sectionHelper
                        .releaseMenu(
                                this.toolbar.f());
            }
        }
        super.onDestroyView();
    }

    @Override
    public void
    onResume() {
        super.onResume();
        // If currentModel is null, loadPage returns early and pendingReload stays set.
        if (pendingReload) {
            loadPage((BrowseModel) currentModel);
        }
    }

    @Override
    protected void
    onContentLoaded(Object key, Map loaderResultMap) {
        boolean newMenuSystem = serverFlags.getBoolean(45887495L,
                false);
        // Without the new menu system, menu items are set from currentModel whenever the page is
        // eligible.
        if (!newMenuSystem
                && this.isEligibleForDisplay()) {
            sectionHelper.setItems(
                    (BrowseModel) currentModel);
        }
        Object response = ((BrowseModel) currentModel).response;
        if (response != null) {
            BrowseResponseProto proto = ((BrowseResponseModel) response).proto;
            // A response whose proto has bit 2 set, and whose contents kind is one of the two
            // listed values, gets its toolbar menu filled. The new menu system uses populateFor
            // with the model; otherwise populateDefault is used.
            if (proto != null && (proto.bitField0 & 2) != 0) {
                BrowseContentsProto body = proto.contents;
                int kind = (body == null
                        ? BrowseContentsProto.DEFAULT_INSTANCE
                        : body).kind;
                if ((kind == 361650780
                        || kind == 173690432)
                        && this.isEligibleForDisplay()) {
                    Toolbar bar = this.toolbar;
                    if (bar != null) {
                        if (newMenuSystem) {
                            this.sectionHelper
                                    .populateFor(
                                            bar.getMenu(),
                                            (BrowseModel) currentModel
                                    );
                        } else {
                            this.sectionHelper
                                    .populateDefault(bar.getMenu());
                        }
                    }
                }
            }
        }
        // The superclass runs last, after the menu work.
        super.onContentLoaded(key, loaderResultMap);
    }
}
