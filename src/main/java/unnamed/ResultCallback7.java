/*
 * Routes one completed asynchronous result to one of twenty numbered handlers or a default
 * handler, chosen by the case number fixed at construction. Each constructor stores the same three
 * objects in a different field order, so the overload a caller picks decides which argument
 * becomes primary, secondary or tertiary. The fields are final, so an instance always runs the
 * same case on the same inputs. Most cases act on controllers passed in as those inputs: they
 * update their state, show dialogs or fragments, log events, or route commands.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;

import java.util.Optional;
import java.util.stream.Stream;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Single callback whose behaviour is chosen by caseId in onResult. The three Object fields hold the
 * inputs for that case, and each case casts them to the types it needs.
 */
public final class ResultCallback7 implements BitmapCallback {
    /**
     * Selects the branch in onResult; any value outside 0 to 19 falls to the default page-node
     * branch.
     */
    private final int caseId;
    /**
     * The three inputs have no fixed meaning of their own; what each holds depends on both the
     * constructor used and the case.
     */
    public final Object tertiary;
    public final Object primary;
    public final Object secondary;

    /**
     * Keeps the arguments in order: obj as primary, obj2 as secondary, obj3 as tertiary.
     * UserFeedbackCommandResolver uses this form for case 0, passing itself, the command and the
     * map.
     */
    public ResultCallback7(Object obj, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The byte[] overload stores obj2 as tertiary and obj3 as secondary, the last two swapped
     * compared with the plain constructor.
     */
    public ResultCallback7(Object obj, Object obj2, Object obj3, int caseId, byte[] bArr) {
        this.caseId = caseId;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    /**
     * The char[] overload makes obj the secondary and obj2 the primary; obj3 stays tertiary.
     */
    public ResultCallback7(Object obj, Object obj2, Object obj3, int caseId, char[] cArr) {
        this.caseId = caseId;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The short[] overload rotates the arguments: obj becomes secondary, obj2 tertiary and obj3
     * primary.
     */
    public ResultCallback7(Object obj, Object obj2, Object obj3, int caseId, short[] sArr) {
        this.caseId = caseId;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Typed form for the default page-node walk: the Long array is the shared result slot, the
     * String is the page id to match and the Optional is the subsection id.
     */
    public ResultCallback7(Long[] lArr, String str, Optional optional, int caseId) {
        this.caseId = caseId;
        this.tertiary = lArr;
        this.secondary = str;
        this.primary = optional;
    }

    /**
     * The result may be null in several cases; each case either swaps in a default instance, skips
     * its work, or forces a NullPointerException, as noted per case.
     */
    @Override // unnamed.BitmapCallback
    public final void onResult(Object obj) {
        // Set only in case 5 when the right panel holds kind 49399797; everywhere else it stays
        // null.
        PanelState6 panelState6 = null;
        switch (this.caseId) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // A null result still produces a report: the keys from the command go into a fresh
                // Bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Reads the feedbackData extension from the command held in secondary, and uses
                // the extension's default value when the field is absent.
                GeneratedMessageLite.GeneratedExtension feedbackExtension = ExtensionAccess.checkIsLite(FeedbackExtensions.feedbackData);
                ExtensibleMessage feedbackCommand = (ExtensibleMessage) this.secondary;
                ExtensionAccess.verifyExtensionContainingType(feedbackCommand, feedbackExtension);
                Object feedbackValue = ExtensionAccess.getField(feedbackCommand, feedbackExtension);
                BatchPayload batchPayload = (BatchPayload) (feedbackValue == null ? feedbackExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(feedbackExtension, feedbackValue));
                // Copies each item's key and value into the bundle, but only for items whose first
                // presence bit is set. A later item with the same key overwrites an earlier one,
                // because putString replaces.
                Iterator it = batchPayload.items.iterator();
                String str2 = "";
                String str3 = "";
                boolean z = false;
                while (it.hasNext()) {
                    BatchItem batchItem = (BatchItem) it.next();
                    KeyValue keyValue = batchItem.entry;
                    if (keyValue == null) {
                        keyValue = KeyValue.DEFAULT_INSTANCE;
                    }
                    if ((batchItem.bitField0 & 1) != 0) {
                        String str4 = keyValue.firstValue;
                        // The hash comparison only narrows down the candidate and equals confirms
                        // it, so a different key with a colliding hash still falls through to
                        // putString.
                        int hashCode = str4.hashCode();
                        // Offline ids go into "item_details" instead of their own bundle entries.
                        if (hashCode != 108124731) {
                            if (hashCode == 778073676 && str4.equals("offline_playlist_id")) {
                                str2 = keyValue.secondValue;
                                z = true;
                                continue;
                            }
                        } else if (str4.equals("offline_video_id")) {
                            str3 = keyValue.secondValue;
                            z = true;
                            continue;
                        }
                        bundle.putString(str4, keyValue.secondValue);
                    }
                }
                DownloadPayload downloadPayload;
                // When either offline id was seen, both are written together and a missing one
                // stays empty; e.g. only offline_video_id = v1 gives "offline_playlist_id: ,
                // offline_video_id: v1". The database dump is created only in this case; otherwise
                // null is passed on.
                if (z) {
                    bundle.putString("item_details", String.format("offline_playlist_id: %s, offline_video_id: %s", str2, str3));
                    downloadPayload = ((UserFeedbackCommandResolver) this.primary).configStore.createDbDump();
                } else {
                    downloadPayload = null;
                }
                Bitmap bitmap = null;
                // The map may be null; a bitmap stored under "dialog_bitmap" skips capturing a new
                // one.
                Map map = (Map) this.tertiary;
                if (map != null) {
                    bitmap = (Bitmap) map.get("dialog_bitmap");
                }
                UserFeedbackCommandResolver resolver = (UserFeedbackCommandResolver) this.primary;
                ListenableFuture future;
                if (bitmap != null) {
                    future = FutureHelpers.immediateFuture(bitmap);
                } else {
                    // Without a supplied bitmap, the future is built from the activity context,
                    // with experiment flag 45440305 (default false) passed along. Failures of type
                    // Exception go to SwitchingFunction(13) on the resolver's executor.
                    future = CommonHelpers.catchingFuture(ContextUtils.getContextFor(resolver.activity, resolver.eventLogger.getBooleanFlagSafe(82, 45440305L, false)), Exception.class, new SwitchingFunction(13), resolver.executor);
                }
                // BatchTask receives the bitmap future, the bundle, the optional dump and the
                // payload once the future settles, and runs on the resolver's executor.
                CommonHelpers.fluentFuture(future).addCallback(new BatchTask(this.primary, future, bundle, downloadPayload, batchPayload, 1), resolver.executor);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // Null counts as false: the key is stored only on an explicit true, but the
                // PlaylistPatchAction for the id in tertiary is posted in every case.
                if (bool != null && bool.booleanValue()) {
                    ((EndpointResponseCallback) this.primary).settings.setKey((String) this.tertiary);
                }
                ((EndpointResponseCallback) this.primary).eventBus.post(new PlaylistPatchAction((String) this.tertiary, (CompositeRequestMessage) this.secondary));
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                // True shows a confirmation dialog built from fixed string resources, whose action
                // is a ManualDownloadAction for the key in tertiary. Null or false instead
                // schedules an automatic sync.
                if (bool2 != null && bool2.booleanValue()) {
                    AutoDownloadController autoDownloadController = (AutoDownloadController) this.primary;
                    ManualDownloadAction manualDownloadAction = new ManualDownloadAction(autoDownloadController, (String) this.tertiary, (BitmapCallback) this.secondary);
                    Dialog createDialog = autoDownloadController.preferences.createDialog(2132018269, 2132018267, manualDownloadAction, 2132018268, 2132019407, VeTypeRegistry.createVeType(75291));
                    ClickHandler3 clickHandler3 = autoDownloadController.connectivity;
                    OfflineActionDialogConfigBuilder offlineActionDialogConfigBuilder = new OfflineActionDialogConfigBuilder();
                    offlineActionDialogConfigBuilder.setShouldShow();
                    offlineActionDialogConfigBuilder.setRemoveActionType(0);
                    clickHandler3.show(createDialog, offlineActionDialogConfigBuilder.build());
                    return;
                }
                // The key is normalized first; getClass throws NullPointerException if that
                // returns null, and an empty key is rejected before any message is built.
                String normalizePodcastKey = ApiHelpers.normalizePodcastKey((String) this.tertiary);
                normalizePodcastKey.getClass();
                CommonHelpers.checkArgument(!normalizePodcastKey.isEmpty(), "key cannot be empty");
                GeneratedMessageLite.Builder createBuilder = OfflinePlaylistAutoSync.DEFAULT_INSTANCE.newBuilderForType();
                // Each write goes through copyOnWrite before instance(), as protobuf lite builders
                // require before their instance is mutated.
                BuilderAccess.copyOnWrite(createBuilder);
                OfflinePlaylistAutoSync offlinePlaylistAutoSync = (OfflinePlaylistAutoSync) BuilderAccess.instance(createBuilder);
                // Presence bit 1 marks key as set; bit 2 below marks autoSyncType.
                offlinePlaylistAutoSync.bitField0 |= 1;
                offlinePlaylistAutoSync.key = normalizePodcastKey;
                final EventBuilder eventBuilder = new EventBuilder(createBuilder);
                AutoDownloadController controller = (AutoDownloadController) this.primary;
                // The creation time is the controller clock's current instant in whole epoch
                // seconds.
                eventBuilder.setCreatedSeconds(controller.clock.getInstant().getEpochSecond());
                GeneratedMessageLite.Builder syncBuilder = eventBuilder.builder;
                OfflinePlaylistAutoSyncType offlinePlaylistAutoSyncType = OfflinePlaylistAutoSyncType.OFFLINE_PLAYLIST_AUTO_SYNC_TYPE_METADATA_AND_STREAMS;
                BuilderAccess.copyOnWrite(syncBuilder);
                OfflinePlaylistAutoSync offlinePlaylistAutoSync3 = (OfflinePlaylistAutoSync) BuilderAccess.instance(syncBuilder);
                offlinePlaylistAutoSync3.autoSyncType = offlinePlaylistAutoSyncType.number;
                offlinePlaylistAutoSync3.bitField0 |= 2;
                // Fetches the playlist for the current account and transforms it with the prepared
                // event on the controller's scheduler. On success it runs ActionTask with primary
                // and secondary; on failure it runs FailureHandler3.
                controller.workManager.fetchPlaylist(controller.accountProvider.currentAccount()).transform(new SingleValueCaseFunction(eventBuilder, 15)).runOn(controller.scheduler).addCallbacks(new ActionTask(this.primary, this.secondary, 2), new FailureHandler3(2));
                return;
            case 3:
                MusicContainerDownloadStatusModel musicContainerDownloadStatusModel = (MusicContainerDownloadStatusModel) obj;
                // A null status does nothing; otherwise a PlaylistAddTask for the id in tertiary
                // is scheduled with the dialog config from secondary.
                if (musicContainerDownloadStatusModel != null) {
                    Object obj2 = this.secondary;
                    Object obj3 = this.tertiary;
                    PlaylistAddController playlistAddController = (PlaylistAddController) this.primary;
                    PlaylistAddTask playlistAddTask = new PlaylistAddTask(playlistAddController, (String) obj3);
                    if (musicContainerDownloadStatusModel.finished) {
                        playlistAddController.scheduler.schedule(playlistAddTask, (OfflineActionDialogConfig) obj2);
                        return;
                    } else {
                        playlistAddController.scheduler.schedule(playlistAddTask, (OfflineActionDialogConfig) obj2);
                        return;
                    }
                }
                return;
            case 4:
                SearchResponse searchResponse = (SearchResponse) obj;
                // A null response skips only the delivery; the loading layout is still reset and
                // the follow-up callback still registered.
                if (searchResponse != null) {
                    ((VoiceSearchFragment) this.primary).onSearchResponse(searchResponse);
                }
                VoiceSearchFragment voiceSearchFragment = (VoiceSearchFragment) this.primary;
                LoadingFrameLayout loadingLayout = voiceSearchFragment.loadingLayout;
                if (loadingLayout != null) {
                    // State 1 plus View.GONE hides the loading frame; the null check skips this
                    // when the fragment has no loading layout.
                    loadingLayout.setState(1);
                    voiceSearchFragment.loadingLayout.setVisibility(8);
                }
                // Ties the future in tertiary to the fragment's lifecycle, with secondary passed
                // both wrapped in ResultCallback14 mode 5 and directly as a handler.
                FutureCallbacks.addCallback((LifecycleOwner) this.primary, (ListenableFuture) this.tertiary, new ResultCallback14(this.secondary, 5), (BitmapCallback) this.secondary);
                return;
            case 5:
                ResponseWrapper playbackResponse = (ResponseWrapper) obj;
                // A null response does nothing, not even setting contentLoaded.
                if (playbackResponse != null) {
                    BaseResponse response = playbackResponse.response;
                    RendererKind rendererKind = response.rightPanel;
                    // An unset right panel is read through the default instance, so kindCase can
                    // be checked without a null test.
                    if (rendererKind == null) {
                        rendererKind = RendererKind.DEFAULT_INSTANCE;
                    }
                    // Kind 153515154 hosts a fragment: the browse result goes to the watch-next
                    // loader first. The fragment is attached only when transactions are allowed,
                    // the loader has a host fragment and the navigation URL is non-empty;
                    // otherwise the loading frame keeps its state.
                    if (rendererKind.kindCase == 153515154) {
                        BrowseResult browseResult = new BrowseResult();
                        browseResult.playbackResponse = playbackResponse;
                        browseResult.setCommand((CommandProto) this.tertiary);
                        WatchTabsController watchTabsController = (WatchTabsController) this.secondary;
                        BrowseHost browseHost = watchTabsController.watchNextLoader;
                        browseHost.onPageChanged(browseResult);
                        FragmentActivity hostActivity = watchTabsController.activity;
                        if (UiUtil.isFragmentTransactionAllowed(hostActivity.getSupportFragmentManager())) {
                            Fragment hostFragment = browseHost.getHostFragment();
                            String navigationUrl = browseResult.getNavigationUrl();
                            if (hostFragment != null && !CommonHelpers.isNullOrEmpty(navigationUrl)) {
                                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                                // The transaction allows reordering and tags the fragment with a
                                // key derived from the navigation URL.
                                PendingTransaction transaction = new BackStackTransaction(supportFragmentManager);
                                transaction.setReorderingAllowed();
                                transaction.addFragment(0, hostFragment, FeatureIds.toInnerKey(navigationUrl), 1);
                                transaction.commit();
                                LoadingContentController loadingContentController = (LoadingContentController) this.primary;
                                loadingContentController.loadingFragment = hostFragment;
                                View view = hostFragment.getView();
                                if (view != null) {
                                    // If the fragment has no view yet, the content view is left as
                                    // it was, but the frame is still set to state 3.
                                    loadingContentController.setContentView(view);
                                }
                                loadingContentController.loadingFrame.setState(3);
                            }
                        }
                    } else {
                        WatchTabsController watchTabsController = (WatchTabsController) this.secondary;
                        InteractionLogger2 interactionLogger2 = watchTabsController.loggingSink;
                        CommandProto commandProto = (CommandProto) this.tertiary;
                        // Every other kind is first logged as an interaction for the command in
                        // tertiary, with the response's request tracking params as the visual
                        // element.
                        interactionLogger2.createInteraction(MusicRendererUtils.getEventType(commandProto), commandProto, null);
                        byte[] trackingParams = playbackResponse.getRequestTrackingParams();
                        interactionLogger2.addElement(new VisualElementWrapper(trackingParams));
                        int kindCase = rendererKind.kindCase;
                        // Kind 49399797 carries a panel endpoint, which is bound to the recycler
                        // list, scrolled back to the top. Kind 58508690 carries a renderer shown
                        // through a newly created binder. Any other kind changes no content, yet
                        // contentLoaded is still set below.
                        if (kindCase == 49399797) {
                            RendererKind rightPanel = response.rightPanel;
                            if ((rightPanel == null ? RendererKind.DEFAULT_INSTANCE : rightPanel).kindCase == 49399797) {
                                if (rightPanel == null) {
                                    rightPanel = RendererKind.DEFAULT_INSTANCE;
                                }
                                Endpoint3 endpoint3 = rightPanel.kindCase == 49399797 ? (Endpoint3) rightPanel.payload : Endpoint3.DEFAULT_INSTANCE;
                                panelState6 = new PanelState6(endpoint3);
                            }
                            if (panelState6 != null) {
                                LoadingContentController loadingContentController4 = (LoadingContentController) this.primary;
                                loadingContentController4.panelAdapter.bindPanel(panelState6);
                                loadingContentController4.layoutManager.scrollToPositionWithOffset(0, 0);
                                loadingContentController4.setContentView(loadingContentController4.recyclerView);
                                loadingContentController4.loadingFrame.setState(3);
                            }
                        } else if (kindCase == 58508690) {
                            Renderer renderer = (Renderer) rendererKind.payload;
                            // A null binder means there is no view for this renderer, so the frame
                            // state is left unchanged.
                            ItemPresenter viewBinder = BinderFactories.createBinder(watchTabsController.binderFactoryHolder.factory, renderer, null);
                            if (viewBinder != null) {
                                viewBinder.bind(watchTabsController.renderContext, renderer);
                                View view2 = viewBinder.getView2();
                                LoadingContentController loadingContentController3 = (LoadingContentController) this.primary;
                                loadingContentController3.setContentView(view2);
                                loadingContentController3.loadingFrame.setState(3);
                            }
                        }
                    }
                    ((LoadingContentController) this.primary).contentLoaded = true;
                    return;
                }
                return;
            case 6:
                NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper) obj;
                // getClass forces a NullPointerException on a null result before any field is
                // read.
                networkCacheHelper.getClass();
                ResponseProto responseProto = (ResponseProto) networkCacheHelper.delegate;
                // A new helper around the delegate response is used for the command and settings
                // lookups, while the original helper supplies the payload bytes.
                NetworkCacheHelper networkCacheHelper2 = new NetworkCacheHelper(responseProto);
                CallController callController = (CallController) this.primary;
                InteractionLogger2 interactionLogger22 = callController.statusTracker;
                // Logging is optional: a null status tracker skips both this element and the
                // interaction logged at the end.
                if (interactionLogger22 != null && networkCacheHelper.getPayloadBytes() != null) {
                    byte[] payloadBytes = networkCacheHelper.getPayloadBytes();
                    interactionLogger22.registerElement(new VisualElementWrapper(payloadBytes));
                }
                CommandProto playbackConfig = networkCacheHelper2.getPlaybackConfig();
                // One of three outcomes follows: a playback config is handled as a command,
                // missing settings end the call, and otherwise the creation fragment is shown.
                if (playbackConfig != null) {
                    callController.channelController.handleCommand(playbackConfig);
                    return;
                }
                if (networkCacheHelper2.getSettings() == null) {
                    callController.onEnded();
                    return;
                }
                int creationType = CommonHelpers.toNumberOrZero(((CreationRequest) this.secondary).creationType);
                // A creation type of zero is treated as unset and becomes 1.
                if (creationType == 0) {
                    creationType = 1;
                }
                // The new fragment is kept in fragmentManagerHolder and added under the tag
                // "channel_creation_fragment" with the serialized settings.
                callController.fragmentManagerHolder = ChannelCreationFragment.newInstance(null, creationType, networkCacheHelper2.getSettings().toByteArray(), interactionLogger22);
                FragmentManager supportFragmentManager2 = callController.activity.getSupportFragmentManager();
                BackStackTransaction backStackTransaction2 = new BackStackTransaction(supportFragmentManager2);
                backStackTransaction2.addFragment(0, callController.fragmentManagerHolder, "channel_creation_fragment", 1);
                backStackTransaction2.commitWithOptions(false, true);
                if (interactionLogger22 != null) {
                    interactionLogger22.createInteraction(VeTypeRegistry.veTypeOf(124448), (CommandProto) this.tertiary, null);
                }
                return;
            // Cases 7 and 8 both launch the wallet with the byte arrays in secondary and tertiary;
            // 7 fixes the PRODUCTION environment, while 8 takes the environment from the result.
            case 7:
                ((AdLayoutBuilder) this.primary).launchWallet(Environment.PRODUCTION, (byte[]) this.secondary, (byte[]) this.tertiary);
                return;
            case 8:
                ((AdLayoutBuilder) this.primary).launchWallet((Environment) obj, (byte[]) this.secondary, (byte[]) this.tertiary);
                return;
            case 9:
                PaymentPrompt paymentPrompt = (PaymentPrompt) obj;
                // A null prompt is read as the default instance, so the flag checks below see no
                // bits set.
                if (paymentPrompt == null) {
                    paymentPrompt = PaymentPrompt.DEFAULT_INSTANCE;
                }
                PaymentController paymentController = (PaymentController) this.primary;
                // The loading dialog is dismissed before either outcome is shown.
                paymentController.loadingDialog.dismiss();
                TitleFormatter closeConfirmationHost = paymentController.textResolver;
                // The failure path needs three things: a text resolver, bit 4 in the prompt's
                // flags, and non-null formatted text. If any is missing, the prompt is handled as
                // a success.
                if (closeConfirmationHost != null && (paymentPrompt.flags & 4) != 0) {
                    Snapshot3 snapshot = paymentPrompt.snapshot;
                    CharSequence resolveText = closeConfirmationHost.format(snapshot == null ? Snapshot3.DEFAULT_INSTANCE : snapshot);
                    if (resolveText != null) {
                        InteractionLogger2 cart = paymentController.getCart();
                        byte[] byteArray2 = paymentPrompt.data.toBytes();
                        cart.registerElement(new VisualElementWrapper(byteArray2));
                        // The warning carries the resolved text after the "youtubePayment::"
                        // prefix.
                        LoggingHelper.log(LogLevel.WARNING, LogCategory2.payment, "youtubePayment::".concat(resolveText.toString()));
                        AbstractEventLogger abstractEventLogger = paymentController.errorReporter;
                        // legacyEnabled picks between two logging styles. One is a PendingAction
                        // whose start time is taken from the dispatcher before it is registered as
                        // a listener; the other is a single failed event built from the container.
                        if (abstractEventLogger.legacyEnabled) {
                            PendingAction createEvent = abstractEventLogger.createEvent(((ContainerBuilder) this.secondary).buildContainerProto(), EventKind.TRANSACTION_FLOW_FAILED);
                            DelayedEventHandle actionDispatcher = createEvent.policy.dispatcher;
                            createEvent.startTime = actionDispatcher.getCreatedTime();
                            actionDispatcher.addListener(createEvent);
                        } else {
                            abstractEventLogger.logEvent(((ContainerBuilder) this.secondary).buildFailedEvent());
                        }
                        paymentController.showMessage(resolveText);
                        return;
                    }
                }
                // Success path: the listener, if set, shows the prompt. A success event is logged
                // only when the cart in tertiary has bit 64 set, and it carries that cart's
                // fallback in a new ContainerBuilder.
                PaymentViewListener paymentViewListener = paymentController.listener;
                if (paymentViewListener != null) {
                    paymentViewListener.showPrompt(paymentPrompt);
                }
                PaymentCart paymentCart = (PaymentCart) this.tertiary;
                if ((paymentCart.bitField0 & 64) != 0) {
                    ContainerBuilder containerBuilder = new ContainerBuilder((char[]) null);
                    containerBuilder.fallback = paymentCart.fallback;
                    AbstractEventLogger abstractEventLogger2 = paymentController.errorReporter;
                    if (abstractEventLogger2.legacyEnabled) {
                        PendingAction createEvent2 = abstractEventLogger2.createEvent(containerBuilder.buildContainerProto(), EventKind.TRANSACTION_FLOW_SUCCEEDED);
                        DelayedEventHandle actionDispatcher2 = createEvent2.policy.dispatcher;
                        createEvent2.startTime = actionDispatcher2.getCreatedTime();
                        actionDispatcher2.addListener(createEvent2);
                        return;
                    }
                    abstractEventLogger2.logEvent(containerBuilder.buildSucceededEvent());
                    return;
                }
                return;
            case 10:
                // Handles failure of the cart request; the error may be null and is still passed
                // to showError.
                Throwable error = (Throwable) obj;
                PaymentController paymentController2 = (PaymentController) this.primary;
                AbstractEventLogger abstractEventLogger3 = paymentController2.errorReporter;
                if (abstractEventLogger3.legacyEnabled) {
                    // Logs the flow-started event the same way as case 11, but without any
                    // fallback update. It then marks the buy flow ready and dismisses the loading
                    // dialog before routing the secondary command from the CommandSet in tertiary.
                    PendingAction createEvent3 = abstractEventLogger3.createEvent(((ContainerBuilder) this.secondary).buildContainerProto(), EventKind.PAYMENT_FLOW_STARTED);
                    DelayedEventHandle actionDispatcher3 = createEvent3.policy.dispatcher;
                    createEvent3.startTime = actionDispatcher3.getCreatedTime();
                    actionDispatcher3.addListener(createEvent3);
                } else {
                    abstractEventLogger3.logEvent(((ContainerBuilder) this.secondary).buildStartedEvent());
                }
                paymentController2.buyFlowReady = true;
                paymentController2.loadingDialog.dismiss();
                if (error != null) {
                    StringWriter stringWriter = new StringWriter();
                    error.printStackTrace(new PrintWriter(stringWriter));
                }
                ElementsUtils.dispatchSecondaryCommand((CommandRouter) paymentController2.resultSinkProvider.get(), (CommandSet) this.tertiary);
                paymentController2.showError(error);
                return;
            case 11:
                PaymentCart paymentCart2 = (PaymentCart) obj;
                // A null cart is read as the default instance, so bit 64 is clear and no fallback
                // is copied.
                if (paymentCart2 == null) {
                    paymentCart2 = PaymentCart.DEFAULT_INSTANCE;
                }
                // Bit 64 copies the cart's fallback into the shared ContainerBuilder before the
                // started event is built from it, so the event includes the fallback.
                if ((paymentCart2.bitField0 & 64) != 0) {
                    ((ContainerBuilder) this.secondary).fallback = paymentCart2.fallback;
                }
                PaymentController paymentController3 = (PaymentController) this.primary;
                AbstractEventLogger abstractEventLogger4 = paymentController3.errorReporter;
                if (abstractEventLogger4.legacyEnabled) {
                    PendingAction createEvent4 = abstractEventLogger4.createEvent(((ContainerBuilder) this.secondary).buildContainerProto(), EventKind.PAYMENT_FLOW_STARTED);
                    DelayedEventHandle actionDispatcher4 = createEvent4.policy.dispatcher;
                    createEvent4.startTime = actionDispatcher4.getCreatedTime();
                    actionDispatcher4.addListener(createEvent4);
                } else {
                    abstractEventLogger4.logEvent(((ContainerBuilder) this.secondary).buildStartedEvent());
                }
                CommandSet commandSet = (CommandSet) this.tertiary;
                // Mirrors case 10: mark ready, dismiss, then register the cart's element before
                // handing the cart and commands to handleGetCartResponse.
                paymentController3.buyFlowReady = true;
                paymentController3.loadingDialog.dismiss();
                InteractionLogger2 cart2 = paymentController3.getCart();
                ElementMessage elementMessage2 = paymentCart2.elementData;
                cart2.registerElement(new VisualElementWrapper(elementMessage2, null));
                paymentController3.handleGetCartResponse(paymentCart2, commandSet);
                return;
            case 12:
                ((PurchaseFlow) this.primary).start(Environment.PRODUCTION, (byte[]) this.secondary, (byte[]) this.tertiary);
                return;
            case 13:
                ((PurchaseFlow) this.primary).start((Environment) obj, (byte[]) this.secondary, (byte[]) this.tertiary);
                return;
            case 14:
                ((PurchaseManagerController) this.secondary).launchPurchaseFlow(Environment.PRODUCTION, (byte[]) this.tertiary, (PurchaseFlowHost) this.primary);
                return;
            case 15:
                ((PurchaseManagerController) this.secondary).launchPurchaseFlow((Environment) obj, (byte[]) this.tertiary, (PurchaseFlowHost) this.primary);
                return;
            case 16:
                XenoAssetModel xenoAssetModel = (XenoAssetModel) obj;
                EffectSelectionController effectSelectionController = (EffectSelectionController) this.secondary;
                // A missing model is reported as an error event and the effect is not loaded;
                // onAssetError is not called on this path.
                if (xenoAssetModel == null) {
                    ErrorLogger errorLogger = effectSelectionController.logger;
                    ErrorEventBuilder errorEventBuilder = ErrorEvent.builder();
                    errorEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    errorEventBuilder.categoryId = 23;
                    errorEventBuilder.eventId = 397;
                    errorEventBuilder.setMessage("[Creation][Android][Effects]No xeno assets received.");
                    errorLogger.report(errorEventBuilder.build());
                    return;
                }
                InnertubeGetAssetService$GetAssetResponse assetDetailResponse = xenoAssetModel.assetDetailResponse;
                Stream stream = assetDetailResponse.errors.stream();
                String assetId = ((EffectSelectionRequest) this.primary).assetId;
                // Finds the first asset error that matches the requested asset id; any match stops
                // loading and reports that error.
                Optional findFirst = stream.filter(new AssetIdPredicate(assetId, 14)).findFirst();
                if (findFirst.isPresent()) {
                    // Example: errorCode 3 becomes index 2, "Asset not found"; codes 6 and above
                    // all give "Invalid argument".
                    int errorCode = ProtoEnums.errorCodeOf(((AssetError) findFirst.get()).errorCode);
                    if (errorCode == 0) {
                        errorCode = 1;
                    }
                    String message;
                    // Error codes are 1-based; 0 is treated as "unknown".
                    switch (errorCode - 1) {
                        case 0:
                            message = "Unknown error";
                            break;
                        case 1:
                            message = "Invalid asset ID";
                            break;
                        case 2:
                            message = "Asset not found";
                            break;
                        case 3:
                            message = "Server failure";
                            break;
                        case 4:
                            message = "Invalid source ID";
                            break;
                        default:
                            message = "Invalid argument";
                            break;
                    }
                    RuntimeException runtimeException = new RuntimeException(message);
                    effectSelectionController.onAssetError(runtimeException);
                    return;
                }
                // With no matching error, the id in tertiary is marked loading before the assets
                // and parallel data are attached for the requested asset id.
                effectSelectionController.stateStore.markLoading((String) this.tertiary);
                effectSelectionController.effectRepository.attachAssets(assetId, assetDetailResponse, xenoAssetModel.assetParallelDataModels, new DispatchConsumer4(13));
                return;
            // Cancels the primary command callback first. It then dispatches the session action's
            // state command only if bit 4 is set, using the default command when the state is
            // unset.
            case 17:
                ((CommandCallback2) this.primary).onCancel();
                SessionAction sessionAction = (SessionAction) this.tertiary;
                if ((sessionAction.bitField0 & 4) != 0) {
                    CommandProto commandProto2 = sessionAction.state;
                    if (commandProto2 == null) {
                        commandProto2 = CommandProto.DEFAULT_INSTANCE;
                    }
                    ((CommandRouter) ((ServiceBridge) this.secondary).backend).dispatch(commandProto2);
                    return;
                }
                return;
            // Shows a toast, then routes the command nested in the secondary message's
            // optOutCommand extension (the extension default when absent), passing the map in
            // tertiary.
            case 18:
                OptOutDialogCommand optOutDialogCommand = (OptOutDialogCommand) this.primary;
                UiUtil.showToast(optOutDialogCommand.activity, 2132018812, 1);
                GeneratedMessageLite.GeneratedExtension optOutExtension = ExtensionAccess.checkIsLite(OptOutCommandProto.optOutCommand);
                ExtensibleMessage optOutMessage = (ExtensibleMessage) this.secondary;
                ExtensionAccess.verifyExtensionContainingType(optOutMessage, optOutExtension);
                Object optOutValue = ExtensionAccess.getField(optOutMessage, optOutExtension);
                Object optOutCommand = optOutValue == null ? optOutExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(optOutExtension, optOutValue);
                CommandRouter commandRouter = optOutDialogCommand.commandRouter;
                commandRouter.route(((OptOutCommandProto) optOutCommand).commandProto, (Map) this.tertiary);
                return;
            case 19:
                TransferEventHandler transferEventHandler = (TransferEventHandler) obj;
                GoogleLogger transferLogger = TransferLogging.logger;
                // getClass throws on a null handler before handleTransfer is called with the
                // transfer, options and status taken from secondary, tertiary and primary.
                transferEventHandler.getClass();
                transferEventHandler.handleTransfer((OfflineTransfer) this.secondary, (TransferOptions) this.tertiary, (DownloadStatus) this.primary);
                return;
            default:
                PageNode node = (PageNode) obj;
                // lArr[0] is a shared result slot where Long.MIN_VALUE means not yet found. A node
                // is examined only while the slot holds that value and the node is non-null and
                // usable.
                Long[] lArr = (Long[]) this.tertiary;
                if (lArr[0].longValue() == Long.MIN_VALUE && node != null && node.isUsable()) {
                    PreviewConfig previewConfig = node.getPreviewConfig();
                    if (((String) this.secondary).equals(previewConfig.pageId)) {
                        // A match needs the page id in secondary. A present subsection id in
                        // primary must also match, while an empty Optional accepts any subsection;
                        // the root contributes its timestamp.
                        if (!((Optional) this.primary).isEmpty() && ((String) ((Optional) this.primary).get()).equals(previewConfig.subsectionId)) {
                            lArr[0] = node.timestamp;
                        } else if (((Optional) this.primary).isEmpty()) {
                            lArr[0] = node.timestamp;
                        }
                    }
                    // Children are checked after the root and write their expiry, so a matching
                    // child replaces the root's timestamp and the last matching child wins.
                    // Example: slot MIN_VALUE, page "p", empty subsection, root timestamp 100 and
                    // one matching child with expiry 200 leaves 200.
                    if (node.hasChildren()) {
                        for (PageNode pageNode : (List<PageNode>) node.children) {
                            PreviewConfig previewConfig2 = pageNode.getPreviewConfig();
                            if (((String) this.secondary).equals(previewConfig2.pageId)) {
                                if (!((Optional) this.primary).isEmpty() && ((String) ((Optional) this.primary).get()).equals(previewConfig2.subsectionId)) {
                                    lArr[0] = pageNode.expiry;
                                } else if (((Optional) this.primary).isEmpty()) {
                                    lArr[0] = pageNode.expiry;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
