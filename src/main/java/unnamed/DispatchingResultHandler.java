/*
 * Receives one callback value, often a Throwable or a loaded result, and routes it to a branch
 * chosen by the case number fixed at construction. Each branch casts the target and the argument
 * to the types it needs. Branches cover audio preview setup and errors, library page refresh and
 * empty states, offline download feedback, result fragment binding, and several snackbar or toast
 * reports. Case 2 links the audio preview to DispatchingConsumer4 and ErrorHandlerDispatcher by
 * attaching success and failure callbacks with matching case numbers to three asynchronous loads.
 * No branch changes this object, so an instance can be reused for every callback.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import com.google.common.collect.ImmutableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;
import androidx.core.view.ViewCompat;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/* Routes one callback to the handler selected by caseId. */
public final class DispatchingResultHandler implements BitmapCallback {
    /**
     * Selects the branch in onResult. Each value expects particular types for target and for the
     * argument, so a wrong pairing fails with ClassCastException at the cast. Every value above 19
     * takes the default branch.
     */
    private final int caseId;
    /**
     * Object the selected branch acts on; it is cast per case and never reassigned after
     * construction.
     */
    public final Object target;

    public DispatchingResultHandler(Object oVar, int i) {
        this.caseId = i;
        this.target = oVar;
    }

    @Override
    public final void onResult(Object obj) {
        switch (caseId) {
            case 0:
                Throwable th = (Throwable) obj;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) AudioPreviewPeer.logger.atWarning().with(LogTags.TAG, "AudioPreview")).withCause(th)).withInjectedLogSite("com/google/android/apps/youtube/music/audiopreview/AudioPreviewPlayerActivityPeer", "init", 279, "AudioPreviewPlayerActivityPeer.java")).log("Failed to set data source using MediaMetadataRetriever: %s with exception: %s", ((AudioPreviewPeer) this.target).sourceUri, th);
                return;
            case 1:
                // CancellationException is excluded, so cancelled work stays silent; any other
                // throwable shows a toast on the activity's context.
                if (!(((Throwable) obj) instanceof CancellationException)) {
                    UiUtil.showToast(((MusicActivityPeer) this.target).context, 2132019966, 1);
                }
                return;
            case 2:
                Object obj2 = this.target;
                AudioPreviewPeer audioPreviewPeer = (AudioPreviewPeer) obj2;
                // The result of fetchAsync(7), mapped by ContextualMapper on the peer's executor,
                // reaches DispatchingConsumer4 case 1, which writes the title view; failures go to
                // ErrorHandlerDispatcher case 2. Both callbacks run on the peer's scheduler.
                FutureCallbacks.addCallback(FutureTransforms.transform(((WebLoginHelper) audioPreviewPeer.componentProvider.get()).fetchAsync(7), new ContextualMapper(obj2, 1), audioPreviewPeer.executor), audioPreviewPeer.scheduler, new ErrorHandlerDispatcher(2), new DispatchingConsumer4(obj2, 1), null);
                // fetchAsync(2) is passed on unmapped to DispatchingConsumer4 case 0, which sets
                // the artist text or hides the loading view; failures go to ErrorHandlerDispatcher
                // case 1.
                FutureCallbacks.addCallback(((WebLoginHelper) audioPreviewPeer.componentProvider.get()).fetchAsync(2), audioPreviewPeer.scheduler, new ErrorHandlerDispatcher(1), new DispatchingConsumer4(obj2, 0), null);
                // One dimension resource supplies both width and height, so the bitmap is
                // requested as a square; the int cast truncates the float toward zero.
                int dimension = (int) audioPreviewPeer.activity.getResources().getDimension(2131165409);
                WebLoginHelper webLoginHelper = (WebLoginHelper) audioPreviewPeer.componentProvider.get();
                // The primary loader's result is sized on the secondary executor and delivered to
                // DispatchingConsumer4 case 2 for the artwork view, with failures sent to
                // ErrorHandlerDispatcher case 0. None of the three loads waits for another before
                // starting.
                FutureCallbacks.addCallback(FutureTransforms.transform(((AsyncLoader) webLoginHelper.primary).load(), new BitmapSize(dimension, dimension, 1), (Executor) webLoginHelper.secondary), audioPreviewPeer.scheduler, new ErrorHandlerDispatcher(0), new DispatchingConsumer4(obj2, 2), null);
                return;
            case 3:
                Boolean confirmed = (Boolean) obj;
                // Boolean.TRUE.equals maps null to false, so only an explicit true can forward the
                // pending request.
                boolean isConfirmed = Boolean.TRUE.equals(confirmed);
                Object obj3 = this.target;
                if (isConfirmed) {
                    LibraryPagePresenter libraryPagePresenter = (LibraryPagePresenter) obj3;
                    LargeRendererRequest pendingRequest = libraryPagePresenter.pendingRequestStore.current();
                    if (pendingRequest != null) {
                        LibraryBrowseFragment browseFragment = libraryPagePresenter.fragment;
                        // The request is handed on only when the fragment exists, shows the
                        // DOWNLOADS page and has a downloads handler; otherwise it is dropped.
                        if (browseFragment != null && browseFragment.pageType == LibraryPageType.DOWNLOADS && browseFragment.downloadsHandler.isPresent()) {
                            ((DownloadsActionHandler) browseFragment.downloadsHandler.get()).handleRequest(pendingRequest);
                        }
                    }
                }
                ((LibraryPagePresenter) obj3).pendingRequestStore.reset();
                return;
            case 4:
                Optional entityOptional = (Optional) obj;
                // A null or empty Optional ends the branch without any change.
                if (entityOptional != null && entityOptional.isPresent()) {
                    Object obj4 = this.target;
                    MusicLibraryEntityModel entityModel = (MusicLibraryEntityModel) entityOptional.get();
                    // An empty video list invalidates the cache entry under "PPSV" by posting an
                    // InvalidationEvent; the episode check below does the same for "PPSE". A
                    // missing key posts nothing.
                    if (entityModel.videoItems().isEmpty()) {
                        LibraryPagePresenter videoPresenter = (LibraryPagePresenter) obj4;
                        Map videoKeys = videoPresenter.cacheKeys;
                        if (videoKeys.containsKey("PPSV")) {
                            EventBus videoEventBus = videoPresenter.eventBus;
                            Object videoKey = videoKeys.get("PPSV");
                            videoEventBus.post(new InvalidationEvent(videoKey));
                        }
                    }
                    if (entityModel.episodeItems().isEmpty()) {
                        LibraryPagePresenter episodePresenter = (LibraryPagePresenter) obj4;
                        Map episodeKeys = episodePresenter.cacheKeys;
                        if (episodeKeys.containsKey("PPSE")) {
                            EventBus episodeEventBus = episodePresenter.eventBus;
                            Object episodeKey = episodeKeys.get("PPSE");
                            episodeEventBus.post(new InvalidationEvent(episodeKey));
                        }
                    }
                    // The empty state is set only when all six item lists are empty and no album
                    // release can be resolved from the entity store.
                    if (entityModel.videoItems().isEmpty() && entityModel.songItems().isEmpty() && entityModel.episodeItems().isEmpty() && entityModel.playlistItems().isEmpty()
                            && entityModel.artistItems().isEmpty() && entityModel.podcastItems().isEmpty()) {
                        MusicLibraryEntityData entityData = entityModel.data;
                        ImmutableList albumReleases;
                        if (entityData.albumReleaseKeys.size() == 0) {
                            albumReleases = ImmutableList.of();
                        } else {
                            ReadOnlyListBuilder albumBuilder = new ReadOnlyListBuilder(4);
                            // Keys with no entity in the store are skipped; an entity of any other
                            // type throws IllegalArgumentException, which ends the branch before
                            // the empty state is set.
                            for (String entityKey : (Iterable<String>) entityData.albumReleaseKeys) {
                                Entity2 entity = entityModel.entityStore.get(entityKey);
                                if (entity != null) {
                                    if (!(entity instanceof MusicAlbumReleaseEntityModel)) {
                                        throw new IllegalArgumentException(SharedHelpers.surround(entity, "Entity ",
                                                " is not a MusicAlbumReleaseEntityModel"));
                                    }
                                    albumBuilder.add((MusicAlbumReleaseEntityModel) entity);
                                }
                            }
                            albumReleases = albumBuilder.build();
                        }
                        if (albumReleases.isEmpty()) {
                            ((LibraryPagePresenter) obj4).fragment.setEmptyState(true, 1);
                            return;
                        }
                    }
                }
                return;
            case 5:
                Collection collection = (Collection) obj;
                if (collection != null) {
                    for (OfflineStatusEntry statusEntry : (Collection<OfflineStatusEntry>) collection) {
                        // An enum number of 0 is counted as 1 before the comparison. The loop
                        // stops at the first entry equal to 3 and sets statusFound, which this
                        // code never clears. Example: numbers 0, 2, 3 become 1, 2, 3, so the third
                        // entry sets the flag.
                        int statusNumber = SharedHelpers.enumNumber(statusEntry.status);
                        if (statusNumber == 0) {
                            statusNumber = 1;
                        }
                        if (statusNumber == 3) {
                            ((StatusAwarePage) this.target).statusFound = true;
                            return;
                        }
                    }
                }
                return;
            case 6:
                Object obj6 = this.target;
                Fragment fragment2 = (Fragment) obj6;
                // The snackbar appears only when the fragment is not hidden and shouldShowSnackbar
                // agrees; otherwise nothing is shown or logged.
                if (!fragment2.isHidden()) {
                    LibraryBrowseFragment libraryBrowseFragment = (LibraryBrowseFragment) obj6;
                    if (libraryBrowseFragment.shouldShowSnackbar()) {
                        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
                        SnackbarBuilderImpl snackbarBuilderImpl = (SnackbarBuilderImpl) snackbarBuilder;
                        snackbarBuilderImpl.setDuration(-2);
                        snackbarBuilderImpl.setTextValue(fragment2.getContext().getText(2132017930));
                        snackbarBuilder.setAction(fragment2.getContext().getText(2132017423), new SnackbarActionListener(obj6, 13, null));
                        SnackbarModel snackbarModel = snackbarBuilder.build5();
                        libraryBrowseFragment.snackbarPresenter.show(snackbarModel);
                        // The impression is logged only after the snackbar has been passed to the
                        // presenter.
                        libraryBrowseFragment.interactionLogger.logImpression(new VisualElementWrapper(VeTypeRegistry.createVeType(269407)));
                        return;
                    }
                }
                return;
            case 7:
                PresenterItem presenterItem = (PresenterItem) obj;
                // Items that are not SubscribableItem are ignored; subscribable ones receive a
                // SwitchConsumer2 built around this target with case 10.
                if (presenterItem instanceof SubscribableItem) {
                    ((SubscribableItem) presenterItem).subscribe(new SwitchConsumer2(this.target, 10));
                    return;
                }
                return;
            case 8:
                ((EndpointResponseCallback) this.target).handleError((Throwable) obj);
                return;
            case 9:
                ((WebviewCommandResolver) this.target).openUrl((String) obj);
                return;
            case 10:
                Throwable th2 = (Throwable) obj;
                // A null throwable does nothing. Otherwise the wrapped error is described by the
                // response factory and shown as a snackbar, and an open dialog is dismissed
                // afterwards.
                if (th2 != null) {
                    Object obj10 = this.target;
                    ChunkError wrappedException = AndroidUtils.toWrappedException(th2);
                    SnackbarBuilder2 newBuilder = SnackbarPresenter.newBuilder();
                    OfflineUpsellCommandHandler offlineUpsellCommandHandler = (OfflineUpsellCommandHandler) obj10;
                    ((SnackbarBuilderImpl) newBuilder).setTextValue(offlineUpsellCommandHandler.responseFactory.describe(wrappedException));
                    SnackbarModel build5 = newBuilder.build5();
                    offlineUpsellCommandHandler.clickTracker.show(build5);
                    if (offlineUpsellCommandHandler.isDialogShowing(offlineUpsellCommandHandler.dialog)) {
                        offlineUpsellCommandHandler.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                Throwable th3 = (Throwable) obj;
                EngagementCommandHandler engagementCommandHandler = (EngagementCommandHandler) this.target;
                // Shows the described failure as a toast on the handler's activity.
                UiUtil.showToastText(engagementCommandHandler.activity, engagementCommandHandler.responseFactory.describe(th3), 1);
                return;
            case 12:
                TapResponse tapResponse = (TapResponse) obj;
                EngagementCommandHandler engagementCommandHandler2 = (EngagementCommandHandler) this.target;
                // Nothing is routed once the activity is finishing.
                if (!engagementCommandHandler2.activity.isFinishing()) {
                    CommandProto tapCommand = ConversionUtils.getTapCommand(tapResponse);
                    // When the response carries no tap command, an endpoint for the fixed browse
                    // id "FEmusic_home" is routed instead, so a non-finishing activity always
                    // routes some command.
                    if (tapCommand == null) {
                        tapCommand = CommandBuilder.createEndpoint("FEmusic_home");
                    }
                    engagementCommandHandler2.configProvider.route(tapCommand, null);
                    return;
                }
                return;
            case 13:
                ((DeepLinkHandler) this.target).handleFailure((Throwable) obj);
                return;
            case 14:
                Throwable th4 = (Throwable) obj;
                if (th4 != null) {
                    ((ResultsFragment) this.target).showError(th4, Optional.empty());
                    return;
                }
                return;
            case 15:
                NestedConfigMessage nestedConfigMessage = (NestedConfigMessage) obj;
                Object obj15 = this.target;
                // A null or invalid config skips all binding and shows an error built from a new
                // Throwable.
                if (nestedConfigMessage != null && ResultsFragment.isValid(nestedConfigMessage)) {
                    ResultsFragment resultsFragment = (ResultsFragment) obj15;
                    resultsFragment.bindConfig(nestedConfigMessage);
                    CommandProto command = resultsFragment.getCommand();
                    // The interaction is started only when the fragment has a command.
                    if (command != null) {
                        resultsFragment.interactionLogger.startInteraction(VeTypeRegistry.createDefaultVeType(189660), SurfaceMode.DEFAULT, command);
                    }
                    resultsFragment.applyConfig(nestedConfigMessage);
                    SectionMessage sectionMessage = resultsFragment.section;
                    // Bit 1 of the section flags gates the header: the title falls back to the
                    // default FormattedText, and the container gets a click listener, becomes
                    // visible (0 is View.VISIBLE) and receives a labelled accessibility click
                    // action.
                    if ((sectionMessage.b & 1) != 0) {
                        YouTubeTextView youTubeTextView = resultsFragment.titleView;
                        if (youTubeTextView != null) {
                            FormattedText header = sectionMessage.header;
                            if (header == null) {
                                header = FormattedText.DEFAULT_INSTANCE;
                            }
                            youTubeTextView.setText(TextFormatter.format(null, header, null, false));
                        }
                        ViewGroup viewGroup = resultsFragment.container;
                        if (viewGroup != null) {
                            viewGroup.setOnClickListener(new ClickDispatcher(obj15, 5));
                            resultsFragment.container.setVisibility(0);
                            ViewCompat.replaceAccessibilityAction(resultsFragment.container, AccessibilityActionCompat.ACTION_CLICK, ((Fragment) obj15).getString(2132017254), null);
                        }
                    }
                    ButtonPresenter buttonPresenter = resultsFragment.buttonPresenter;
                    // The help button is bound only when both the presenter and the button view
                    // exist. The inner Dimensions3 takes the HELP icon number as height and has
                    // bit 1 set in width, then is stored as the request's extra with requestMode
                    // 8.
                    if (buttonPresenter != null && resultsFragment.helpButton != null) {
                        ParamMap paramMap = new ParamMap();
                        GeneratedMessageLite.Builder createBuilder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
                        GeneratedMessageLite.Builder createBuilder2 = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();
                        IconType iconType = IconType.HELP;
                        BuilderAccess.copyOnWrite(createBuilder2);
                        Dimensions3 dimensions3 = (Dimensions3) BuilderAccess.instance(createBuilder2);
                        dimensions3.height = iconType.number;
                        dimensions3.width |= 1;
                        BuilderAccess.copyOnWrite(createBuilder);
                        LargeRendererRequest largeRendererRequest = (LargeRendererRequest) BuilderAccess.instance(createBuilder);
                        Dimensions3 dimensions32 = (Dimensions3) createBuilder2.build();
                        // getClass acts as a null check on the built message before it is stored.
                        dimensions32.getClass();
                        largeRendererRequest.requestExtra = dimensions32;
                        largeRendererRequest.requestMode = 8;
                        buttonPresenter.bind(paramMap, (LargeRendererRequest) createBuilder.build());
                        resultsFragment.helpButton.setContentDescription(((Fragment) obj15).getContext().getString(2132019250));
                    }
                    // Header, footer, both actions and items are bound in this order, after the
                    // config has been applied.
                    resultsFragment.bindHeader();
                    resultsFragment.bindFooter();
                    resultsFragment.bindPrimaryAction();
                    resultsFragment.bindSecondaryAction();
                    resultsFragment.bindItems();
                    NoResultsView noResultsView = resultsFragment.emptyView;
                    // The empty view and the error view are each shown whenever they exist.
                    if (noResultsView != null) {
                        noResultsView.show();
                    }
                    NoResultsView noResultsView2 = resultsFragment.errorView;
                    if (noResultsView2 != null) {
                        noResultsView2.show();
                        return;
                    }
                    return;
                }
                ((ResultsFragment) obj15).showError(new Throwable(), Optional.empty());
                return;
            case 16:
                Optional optional = (Optional) obj;
                // A null Optional ends the branch without finishing the download context.
                if (optional != null) {
                    Object obj16 = this.target;
                    // The flag records whether the removal snackbar was shown; if it stays false,
                    // the download context is finished at the end.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                    ClickHandler2 clickHandler2 = new ClickHandler2(obj16, atomicBoolean, 3);
                    if (true == optional.isPresent()) {
                        Object entityValue = optional.get();
                        Object handlerSecond = clickHandler2.second;
                        Object handlerFirst = clickHandler2.first;
                        Optional smartDownloadMetadata = PlaylistDataLoader.getSmartDownloadMetadata((Entity2) entityValue);
                        // The casts below require the new holder's second field to be the
                        // PlaylistSyncAction and its first field the AtomicBoolean.
                        ClickHandler2 clickHandler22 = new ClickHandler2(handlerSecond, handlerFirst, 4);
                        if (true == smartDownloadMetadata.isPresent()) {
                            Object metadataValue = smartDownloadMetadata.get();
                            Object syncActionValue = clickHandler22.second;
                            Object shownFlag = clickHandler22.first;
                            StringPair stringPair = (StringPair) metadataValue;
                            String str = stringPair.first;
                            OfflineRemovalDialogs offlineRemovalDialogs = ((PlaylistSyncAction) syncActionValue).downloadContext.dialogs;
                            // Removal feedback is scheduled for the metadata's first string
                            // whenever metadata is present.
                            offlineRemovalDialogs.scheduleRemovalFeedback(str);
                            String str2 = stringPair.second;
                            // A non-empty second string adds a snackbar whose action listener
                            // carries that string, and sets the flag so finish is skipped.
                            if (!TextUtils.isEmpty(str2)) {
                                SnackbarPresenter snackbarPresenter = offlineRemovalDialogs.dialogQueue;
                                FragmentActivity hostActivity = offlineRemovalDialogs.context;
                                SnackbarBuilder2 newBuilder2 = SnackbarPresenter.newBuilder();
                                ((SnackbarBuilderImpl) newBuilder2).setTextValue(hostActivity.getText(2132019411));
                                newBuilder2.setAction(hostActivity.getText(2132019891), new ActionClickListener(offlineRemovalDialogs, str2, 6));
                                snackbarPresenter.show(newBuilder2.build5());
                                ((AtomicBoolean) shownFlag).set(true);
                            }
                        }
                    }
                    // Example: an absent entity, absent metadata or empty second string leaves the
                    // flag false, so finish runs.
                    if (!atomicBoolean.get()) {
                        ((PlaylistSyncAction) obj16).downloadContext.finish();
                    }
                    return;
                }
                return;
            case 17:
                Throwable th5 = (Throwable) obj;
                // The warning is logged even for a null throwable; only a non-null one reaches
                // showError.
                SharedHelpers.logDebugWithCause(OfflinePlaylistDetailPageFragment.LOGGER.atWarning().with(LogTags.TAG, "OfflinePlDetailFragment"), "Error during MusicDownloadsResponseGenerationBlock response processing", "com/google/android/apps/youtube/music/offline/browse/OfflinePlaylistDetailPageFragment", "load", '\u0099', "OfflinePlaylistDetailPageFragment.java", th5);
                if (th5 != null) {
                    ((OfflinePlaylistDetailPageFragment) this.target).showError(th5);
                    return;
                }
                return;
            case 18:
                Boolean bool = (Boolean) obj;
                // Only an explicit true, with the player in expanded form, shows the toast; null
                // and false are ignored.
                if (bool != null && bool.booleanValue()) {
                    PlayerControlsController playerControlsController = (PlayerControlsController) this.target;
                    if (playerControlsController.shouldShowExpanded()) {
                        playerControlsController.miniPlayerRenderer.dispatch(new ErrorLogger(14));
                        // The experiment flag picks toast flags 1 when on and 2 when off; the safe
                        // read defaults to false.
                        int toastStyle = true == playerControlsController.experimentFlags.getBooleanFlagSafe(91, 45762151L, false) ? 1 : 2;
                        FragmentActivity hostActivity2 = playerControlsController.activity;
                        ToastBuilder create = ToastBuilders.create();
                        create.message = hostActivity2.getString(2132019864);
                        create.setPriority(1);
                        create.anchor = playerControlsController.getPlayerView();
                        create.setFlags(toastStyle);
                        // The built toast is stored in shuffleDisposable before it is shown, so
                        // the controller keeps a reference to the current toast.
                        playerControlsController.shuffleDisposable = create.build();
                        playerControlsController.disposer.show(playerControlsController.shuffleDisposable);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                ((ItemHandler) this.target).handleEvent((ShelfEvent) obj);
                return;
            default:
                // The describer's text is computed twice: once for the snackbar and once for the
                // DeepLinkResult posted with false on the event bus. The target's fields have
                // general types and are cast here, so their runtime types must match these casts.
                Throwable th6 = (Throwable) obj;
                Object obj12 = this.target;
                SnackbarBuilder2 newBuilder3 = SnackbarPresenter.newBuilder();
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj12;
                ((SnackbarBuilderImpl) newBuilder3).setTextValue(((ElementLogger2) actionDispatcher.pendingItems).describe(th6));
                ((SnackbarPresenter) actionDispatcher.context).show(newBuilder3.build5());
                ((EventBus) actionDispatcher.counter).post(new DeepLinkResult(false, ((ElementLogger2) actionDispatcher.pendingItems).describe(th6)));
                return;
        }
    }
}
