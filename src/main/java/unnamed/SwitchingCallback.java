/*
 * Implements one callback whose accept method runs one of several branches: cases 0 through 19,
 * plus a default for any other caseId fixed at construction. Each branch casts the final owner and
 * value objects and the incoming input to the types it expects. Most branches forward the input to
 * a method on owner, with value as an extra argument. Several branches first build protocol buffer
 * messages through lite builders, writing each field and then or-ing in its presence bit. The
 * instance holds only its three final fields, but some branches change the state of the owner or
 * value objects. If caseId does not match the runtime types of owner, value or input, accept
 * throws a ClassCastException.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.android.libraries.blocks.runtime.RuntimeSignal;

import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/** Shared callback whose handling of the result is selected by {@code caseId}. */
public final class SwitchingCallback implements Callback10 {
    /**
     * Selects the branch in accept and never changes for the instance. Any number outside 0 to 19,
     * including a negative one, falls to the default branch.
     */
    private final int caseId;
    /**
     * Receiver of each branch's work, and its required type differs per caseId. For example, case
     * 0 needs a detail page fragment and case 5 an IterateCommandsCommandResolver.
     */
    public final Object owner;
    /**
     * Second context object, cast per branch. In case 5 it is the command list; in case 15 it is
     * the playlist id string.
     */
    public final Object value;

    /**
     * Takes owner before value; the other constructor takes them in the opposite order, so callers
     * must match the signature they use.
     */
    public SwitchingCallback(Object owner, Object value, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Takes value before owner. Swapping the arguments would make every branch's casts fail at
     * call time.
     */
    public SwitchingCallback(Object value, Object owner, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Each branch casts input before using it, so input of the wrong kind throws
     * ClassCastException. Case 8 casts to Void, so only null input passes there.
     */
    @Override
    public final void accept(Object input) {
        switch (caseId) {
            // Hands the loadable and the response to the owning detail page without a null check,
            // so a null response is passed through as is.
            case 0: {
                ResponseWrapper response = (ResponseWrapper) input;
                Object value = this.value;
                ((AbstractDetailPageFragment) owner).onEntityLoaded((BaseLoadable) value, response);
                break;
            }
            // Copies lyric sub-items from the response's request data into a SearchItemsResponse.
            // If no items result, value sends through the signal instead of the signal receiving
            // an empty response.
            case 1: {
                ResponseWrapper response = (ResponseWrapper) input;
                GeneratedMessageLite.Builder builder = SearchItemsResponse.DEFAULT_INSTANCE.newBuilderForType();
                // Missing request data or a missing extension leaves the builder empty, which
                // leads to the send fallback below.
                if (response.getRequestData() != null) {
                    RequestDataMessage message = response.getRequestData();
                    GeneratedExtension extension = LyricsContainer.EXTENSION;
                    GeneratedExtension checked = ExtensionAccess.checkIsLite(extension);
                    ExtensionAccess.verifyExtensionContainingType(message, checked);
                    if (ExtensionAccess.hasField(message, checked)) {
                        RequestDataMessage message2 = response.getRequestData();
                        GeneratedExtension checked2 = ExtensionAccess.checkIsLite(extension);
                        ExtensionAccess.verifyExtensionContainingType(message2, checked2);
                        // An absent stored value falls back to the extension's default value.
                        // Otherwise the stored form is converted to the LyricsContainer type
                        // before its items are read.
                        Object extensionValue = ExtensionAccess.getField(message2, checked2);
                        for (LyricsSubItem item : (Iterable<LyricsSubItem>) ((LyricsContainer) (extensionValue == null ? checked2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checked2, extensionValue))).items) {
                            GeneratedMessageLite.Builder itemBuilder = StringIntMessage2.DEFAULT_INSTANCE.newBuilderForType();
                            String text = item.value;
                            BuilderAccess.copyOnWrite(itemBuilder);
                            StringIntMessage2 withValue = (StringIntMessage2) BuilderAccess.instance(itemBuilder);
                            // getClass() throws NullPointerException for a null item text before
                            // anything is written to the message.
                            text.getClass();
                            // Sets the presence bit for value. Every field write in this class
                            // follows the same order: copyOnWrite, cast the instance, write the
                            // field, then or in its bit.
                            withValue.b |= 1;
                            withValue.value = text;
                            BuilderAccess.copyOnWrite(builder);
                            SearchItemsResponse withItem = (SearchItemsResponse) BuilderAccess.instance(builder);
                            StringIntMessage2 built = (StringIntMessage2) itemBuilder.build();
                            built.getClass();
                            ProtobufList items = withItem.items;
                            // A list that is not modifiable is replaced with a mutable copy before
                            // the first add; later iterations reuse that copy.
                            if (!items.isModifiable()) {
                                withItem.items = MessageAccess.mutableCopy(items);
                            }
                            withItem.items.add(built);
                        }
                    }
                }
                Object signal = owner;
                // Example: two sub-items give two entries, so status 1 and its bit are set and the
                // built response goes to the signal. Zero entries skip to value.send with the
                // signal.
                if (((SearchItemsResponse) BuilderAccess.instance(builder)).items.size() > 0) {
                    BuilderAccess.copyOnWrite(builder);
                    SearchItemsResponse withStatus = (SearchItemsResponse) BuilderAccess.instance(builder);
                    withStatus.status = 1;
                    withStatus.bitField0 |= 1;
                    SearchItemsResponse built = (SearchItemsResponse) builder.build();
                    ((RuntimeSignal) signal).b(built);
                    break;
                }
                ((ResponseSink) value).send((RuntimeSignal) signal);
                break;
            }
            // A null stream only binds the presenter, if there is one, with the loadable's
            // navigation command and failure; nothing else happens.
            case 2: {
                MessageStream stream = (MessageStream) input;
                Object value = this.value;
                Object owner = this.owner;
                if (stream == null) {
                    ShelfPresenter3 presenter = ((TopLevelBrowseFragment) owner).shelfPresenter;
                    if (presenter != null) {
                        BaseLoadable loadable = (BaseLoadable) value;
                        presenter.bind(loadable.navigationCommand, loadable.failure);
                    }
                    break;
                }
                // Otherwise a dialog request is assembled with kind 1 (bit 4), a progress message
                // (bit 1) and three button labels (bit 2).
                GeneratedMessageLite.Builder builder = DialogRequest.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                DialogRequest withKind = (DialogRequest) BuilderAccess.instance(builder);
                withKind.kind = 1;
                withKind.bitField0 |= 4;
                GeneratedMessageLite.Builder progressBuilder = ProgressMessage.defaultInstance.newBuilderForType();
                // owner is used here as a Fragment and at the end as a BrowseFragment, so it must
                // be both.
                Fragment fragment = (Fragment) owner;
                // getContext() returns null for a fragment that is not attached, so the fragment
                // must be attached when this branch runs.
                String progressLabel = fragment.getContext().getString(2132018145);
                BuilderAccess.copyOnWrite(progressBuilder);
                ProgressMessage withText = (ProgressMessage) BuilderAccess.instance(progressBuilder);
                progressLabel.getClass();
                // Progress fields are written in turn: label text with bit 2, total 1 with bit 4,
                // and the default range with bit 1.
                withText.count |= 2;
                withText.text = progressLabel;
                BuilderAccess.copyOnWrite(progressBuilder);
                ProgressMessage withTotal = (ProgressMessage) BuilderAccess.instance(progressBuilder);
                withTotal.total = 1;
                withTotal.count |= 4;
                NumericRange range = DefaultSettings.DEFAULT;
                BuilderAccess.copyOnWrite(progressBuilder);
                ProgressMessage withRange = (ProgressMessage) BuilderAccess.instance(progressBuilder);
                range.getClass();
                withRange.range = range;
                withRange.count |= 1;
                ProgressMessage progress = (ProgressMessage) progressBuilder.build();
                BuilderAccess.copyOnWrite(builder);
                DialogRequest withProgress = (DialogRequest) BuilderAccess.instance(builder);
                progress.getClass();
                withProgress.progress = progress;
                withProgress.bitField0 |= 1;
                GeneratedMessageLite.Builder buttonsBuilder = ButtonLabels.DEFAULT_INSTANCE.newBuilderForType();
                // The three button labels are stored as primary, secondary and tertiary, with bits
                // 1, 2 and 4.
                String primaryLabel = fragment.getContext().getString(2132018792);
                BuilderAccess.copyOnWrite(buttonsBuilder);
                ButtonLabels withPrimary = (ButtonLabels) BuilderAccess.instance(buttonsBuilder);
                primaryLabel.getClass();
                withPrimary.bitField0 |= 1;
                withPrimary.primary = primaryLabel;
                String secondaryLabel = fragment.getContext().getString(2132017750);
                BuilderAccess.copyOnWrite(buttonsBuilder);
                ButtonLabels withSecondary = (ButtonLabels) BuilderAccess.instance(buttonsBuilder);
                secondaryLabel.getClass();
                withSecondary.bitField0 |= 2;
                withSecondary.secondary = secondaryLabel;
                String tertiaryLabel = fragment.getContext().getString(2132018793);
                BuilderAccess.copyOnWrite(buttonsBuilder);
                ButtonLabels withTertiary = (ButtonLabels) BuilderAccess.instance(buttonsBuilder);
                tertiaryLabel.getClass();
                withTertiary.bitField0 |= 4;
                withTertiary.tertiary = tertiaryLabel;
                BuilderAccess.copyOnWrite(builder);
                DialogRequest withButtons = (DialogRequest) BuilderAccess.instance(builder);
                ButtonLabels buttons = (ButtonLabels) buttonsBuilder.build();
                buttons.getClass();
                withButtons.buttons = buttons;
                withButtons.bitField0 |= 2;
                DialogRequest dialog = (DialogRequest) builder.build();
                // open() is called before f(), which takes a fixed identifier, the built dialog
                // and the PageLayout parser, and returns the layout to wrap.
                stream.open();
                PageLayout defaultInstance = PageLayout.DEFAULT_INSTANCE;
                PageLayout layout = (PageLayout) stream.f(-1829464861, dialog, PageLayout.DEFAULT_INSTANCE.getParserForType());
                ResponseWrapper response = new ResponseWrapper(layout);
                ((BaseLoadable) value).response = response;
                // The wrapped layout is stored on value, which must be both a BaseLoadable and a
                // BrowseModel. The metadata marks the result as client generated before the owner
                // receives the loaded state.
                BrowseResponseMetadataBuilder builder2 = BrowseResponseMetadata.builder();
                builder2.setWasClientGenerated(true);
                BrowseResponseMetadata metadata = builder2.build();
                BrowseModel model = (BrowseModel) value;
                model.flags2 = metadata;
                ((BrowseFragment) owner).onLoadedState(model);
                break;
            }
            // Only a non-null continuation triggers work. A DispatchRunnable4 with owner and value
            // is passed to runIfActivityAlive with the Context held in owner's secondary field.
            case 3:
                if ((ContinuationHolder) input != null) {
                    Object owner = this.owner;
                    Object value = this.value;
                    MusicUtils2.runIfActivityAlive(new DispatchRunnable4(owner, value, 2), (Context) ((ServiceHelper) owner).secondary);
                }
                break;
            // Unboxing makes a null input throw NullPointerException. True navigates with the
            // command in value; false shows the disclaimer, whose callback captures owner, the
            // dialog and the command.
            case 4: {
                boolean booleanValue = (Boolean) input;
                Object value = this.value;
                Object owner = this.owner;
                if (booleanValue) {
                    ((NavigationCommandResolver) owner).navigationHelper.navigate((CommandProto) value);
                } else {
                    DisclaimerDialogFragment disclaimer = new DisclaimerDialogFragment();
                    disclaimer.callback = new TaskRunner2(owner, disclaimer, value, 1);
                    disclaimer.show(((NavigationCommandResolver) owner).activity.getSupportFragmentManager(), "GeneratedThumbnailsDisclaimerFragment");
                }
                break;
            }
            // Dispatches the command at the given index and skips the warning. A null index, or
            // one at or past the end (for example 3 for a list of three), logs a warning instead.
            case 5: {
                Integer index = (Integer) input;
                if (index != null) {
                    Object value = this.value;
                    if (index.intValue() < ((List) value).size()) {
                        Object owner = this.owner;
                        CommandProto command = (CommandProto) ((List) value).get(index);
                        ((IterateCommandsCommandResolver) owner).commandRegistry.dispatch(command);
                        break;
                    }
                }
                ((GoogleLogger.Api) IterateCommandsCommandResolver.logger.atWarning().withInjectedLogSite("com/google/android/apps/youtube/music/command/IterateCommandsCommandResolver", "resolve$<anonymous>", 59, "IterateCommandsCommandResolver.kt")).log("Index %s is out of bounds.", index);
                break;
            }
            // A null request is ignored; otherwise all its entries are routed together with the
            // map held in value.
            case 6: {
                KeyedRequest request = (KeyedRequest) input;
                if (request != null) {
                    Object value = this.value;
                    Object owner = this.owner;
                    ProtobufList entries = request.entries;
                    ((MusicBatchRequestCommandResolver) owner).router.routeAll(entries, (Map) value);
                }
                break;
            }
            // areEqual treats null the same as false, so a null input also shows the disclaimer.
            case 7: {
                boolean equal = Intrinsics.areEqual((Boolean) input, Boolean.TRUE);
                Object value = this.value;
                Object owner = this.owner;
                if (equal) {
                    ExtendedRequest2 request = (ExtendedRequest2) value;
                    // Bit 4 of width gates the primary command; with it clear, a true input does
                    // nothing. A null primary is replaced by the default CommandProto instance.
                    if ((request.width & 4) != 0) {
                        CommandRouter2 router = ((ThumbnailHolder) owner).router;
                        CommandProto primary = request.primary;
                        router.dispatch(primary == null ? CommandProto.DEFAULT_INSTANCE : primary);
                        break;
                    }
                    break;
                }
                DisclaimerDialogFragment disclaimer = new DisclaimerDialogFragment();
                ExtendedRequest2 request = (ExtendedRequest2) value;
                CommandProto secondary = request.secondary;
                // The disclaimer carries the secondary command, or the default instance when that
                // is null, and a callback built from owner and value.
                disclaimer.command = secondary == null ? CommandProto.DEFAULT_INSTANCE : secondary;
                disclaimer.callback = new DispatchRunnable4(owner, value, 4);
                // A mapped mode of 0 is replaced by 1 in this assignment, so the dialog is not
                // given mode 0.
                int mode = EnumNumberHelpers.mapInt3(request.height);
                disclaimer.mode = mode == 0 ? 1 : mode;
                FragmentManager fragmentManager = ((ThumbnailHolder) owner).activity.getSupportFragmentManager();
                fragmentManager.getClass();
                disclaimer.show(fragmentManager, "GeneratedThumbnailsDisclaimerFragment");
                break;
            }
            // Ignores the input and repeats case 7's true path, dispatching primary only when bit
            // 4 of width is set.
            case 8: {
                Void ignored = (Void) input;
                ExtendedRequest2 request = (ExtendedRequest2) this.value;
                if ((request.width & 4) != 0) {
                    Object owner = this.owner;
                    CommandProto primary = request.primary;
                    CommandProto command = primary == null ? CommandProto.DEFAULT_INSTANCE : primary;
                    ((ThumbnailHolder) owner).router.dispatch(command);
                }
                break;
            }
            case 9: {
                // Anything other than GRANTED, including null, reports not_granted. value builds
                // the bundle from that state and the dispatcher's client info, and the dispatcher
                // sends it.
                String state = (PermissionState) input == PermissionState.GRANTED ? "granted" : "not_granted";
                ConsentDispatcher dispatcher = (ConsentDispatcher) owner;
                MediaClientInfo clientInfo = dispatcher.clientInfo;
                dispatcher.send(((MusicMediaSessionCallback2) value).buildConsentBundle(state, clientInfo));
                break;
            }
            case 10: {
                Map map = (Map) input;
                // A null or empty map logs an error and stops. Otherwise, the loader for the
                // result's media client handles the map.
                if (map == null || map.isEmpty()) {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, "MBS onPlayFromSearch SearchMediaItems failed: Offline search response is empty.");
                    break;
                }
                Object value = this.value;
                // The cache is fetched from the provider on each call rather than held by this
                // class.
                MediaTreeCache cache = (MediaTreeCache) ((LocalMediaTree) owner).contentStoreProvider.get();
                SearchResult2 result = (SearchResult2) value;
                cache.getLoader(result.mediaClient).handleResult(map, result);
                break;
            }
            case 11: {
                // Passes the key set and value to the owner's children handler without checking
                // either for null.
                Set keys = (Set) input;
                Object value = this.value;
                ((ChildrenCallback) owner).applyChildren((ContentSection) value, keys);
                break;
            }
            case 12: {
                // Same forwarding as case 11, but to the root handler with a RootResponse.
                Set keys = (Set) input;
                Object value = this.value;
                ((RootCallback) owner).applyRoot((RootResponse) value, keys);
                break;
            }
            // The optional's command wins. Otherwise the record's fallback command is used, or the
            // default instance if the fallback is null. A null optional throws
            // NullPointerException at orElse.
            case 13: {
                Optional optional = (Optional) input;
                ContentRecord record = (ContentRecord) value;
                String key = record.key;
                CommandProto fallback = record.fallbackCommand;
                CommandProto command = fallback == null ? CommandProto.DEFAULT_INSTANCE : fallback;
                Object owner = this.owner;
                CommandProto resolved = (CommandProto) optional.orElse(command);
                ((PivotBarController) owner).navigator.navigate(key, resolved);
                break;
            }
            case 14:
                // Only a false input shows feedback with the event's payload. True does nothing,
                // and null fails on unboxing.
                if (!(Boolean) input) {
                    Object value = this.value;
                    ((PlaylistAddController) owner).feedback.show(((PlaylistAddedEvent) value).payload);
                    break;
                }
                break;
            case 15: {
                // True builds and enqueues a playlist action and then syncs the playlist. False
                // shows a confirmation dialog and logs the interaction instead.
                boolean booleanValue = (Boolean) input;
                Object value = this.value;
                Object owner = this.owner;
                if (booleanValue) {
                    PlaylistAddController controller = (PlaylistAddController) owner;
                    MusicPlaylistDownloadController validator = controller.playlistValidator;
                    try {
                        if (false) {
                            throw (AdditionException) null;
                        }
                        QueueHolder queue = validator.orchestrator2;
                        // The action item gets type 4 (bit 1), the encoded playlist id as entity
                        // key (bit 2) and the payload (bit 4).
                        GeneratedMessageLite.Builder builder = ActionItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem withKind = (ActionItem) BuilderAccess.instance(builder);
                        withKind.actionType = 4;
                        withKind.bitField0 |= 1;
                        String key = ApiHelpers.encodePlaylistId((String) value);
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem withPlaylistKey = (ActionItem) BuilderAccess.instance(builder);
                        key.getClass();
                        withPlaylistKey.bitField0 |= 2;
                        withPlaylistKey.entityKey = key;
                        ExtendableBuilder payloadBuilder = (ExtendableBuilder) ActionPayload.DEFAULT_INSTANCE.newBuilderForType();
                        int accountIndex = validator.accountIndex;
                        OfflineRequestSource source = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
                        // The payload's error code is computed from the account index and the
                        // manual-offline source. The source's number is also stored in the
                        // playlist extension under bit 0x10.
                        int errorCode = MusicVideoUtils.getDownloadErrorCode(5, accountIndex, source);
                        BuilderAccess.copyOnWrite(payloadBuilder);
                        ActionPayload withErrorCode = (ActionPayload) BuilderAccess.instance(payloadBuilder);
                        withErrorCode.bitField0 |= 1;
                        withErrorCode.errorCode = errorCode;
                        GeneratedExtension extension = PlaylistExtension.musicPlaylistExtension;
                        GeneratedMessageLite.Builder playlistBuilder = PlaylistExtension.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(playlistBuilder);
                        PlaylistExtension withSource = (PlaylistExtension) BuilderAccess.instance(playlistBuilder);
                        withSource.offlineRequestSource = source.number;
                        withSource.bitField0 |= 0x10;
                        payloadBuilder.setExtension(extension, (PlaylistExtension) playlistBuilder.build());
                        BuilderAccess.copyOnWrite(builder);
                        ActionItem withPayload = (ActionItem) BuilderAccess.instance(builder);
                        ActionPayload payload = (ActionPayload) payloadBuilder.build();
                        payload.getClass();
                        withPayload.payload = payload;
                        withPayload.bitField0 |= 4;
                        queue.enqueue((ActionItem) builder.build());
                    } catch (AdditionException exception) {
                        // A failed enqueue is logged with the playlist id and does not prevent the
                        // sync below.
                        SharedHelpers.logErrorWithCause(MusicPlaylistDownloadController.LOGGER.atSevere().with(LogTags.TAG, "Offline"), "Couldn't update playlist through orchestration: %s", value, "com/google/android/apps/youtube/music/offline/orchestration/MusicPlaylistDownloadController", "convertSmartDownloadToExplicitDownload", 's', "MusicPlaylistDownloadController.java", exception);
                    }
                    // The sync runs whether or not the enqueue succeeded, using the coordinator's
                    // current storage usage and the controller's limit.
                    DefaultPlaylistDownloadController downloadController = controller.playlistValidator;
                    DownloadCoordinator coordinator = controller.clock;
                    Integer playlistLimit = controller.playlistLimit;
                    long storageUsage = coordinator.getStorageUsage();
                    // Unboxing makes a null playlistLimit throw NullPointerException before the
                    // sync starts.
                    int limit = playlistLimit;
                    downloadController.syncPlaylist((String) value, storageUsage, true, limit);
                } else {
                    ContentSizerFactory sizerFactory = ((PlaylistAddController) owner).scheduler;
                    // The dialog's confirm task wraps an entry holding both owner and the playlist
                    // id.
                    CacheEntry2 entry = new CacheEntry2(owner, value, null);
                    DispatchTask2 task = new DispatchTask2(entry, 4);
                    VeType veType = StringResources.createVeType(97918);
                    ((ServiceHelper) sizerFactory.dialogs).createConfirmDialog(2132019788, 2132019789, task, 2132017613, 2132018610, veType).show();
                    // After the dialog is shown, an interaction is created and a container is
                    // added for the same element type the dialog uses.
                    Object interactionLogger = sizerFactory.interactionLogger;
                    ((InteractionLogger2) interactionLogger).createInteraction(StringResources.createDefaultVeType(97917), null, null);
                    ((InteractionLogger2) interactionLogger).addVisualElementContainer(new ByteArrayRequest(StringResources.createVeType(97918)));
                }
                break;
            }
            case 16: {
                ProtoPayloadHolder payload = (ProtoPayloadHolder) input;
                GoogleLogger logger = DownloadsSearchFetcher.TAG;
                ((ResponseCallback) value).onResponse(payload);
                int type = payload.type;
                Object owner = this.owner;
                ((ActionLoggerInstance) owner).setLegacyLabel("sr_r");
                GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedMessageLite.Builder resultBuilder = ResultInfo.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(resultBuilder);
                ResultInfo withType = (ResultInfo) BuilderAccess.instance(resultBuilder);
                // The payload's type is stored with bit 4, and the result info is stored in the
                // config with bit 128.
                withType.bitField0 |= 4;
                withType.type = type;
                ResultInfo resultInfo = (ResultInfo) resultBuilder.build();
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 withResultInfo = (ClientConfig2) BuilderAccess.instance(builder);
                resultInfo.getClass();
                withResultInfo.resultInfo = resultInfo;
                withResultInfo.bitField0 |= 128;
                ((ActionLoggerInstance) owner).applyConfig((ClientConfig2) builder.build());
                break;
            }
            case 17: {
                NestedHolder nested = (NestedHolder) input;
                // A non-null result is emitted on the downloads shelf signal and then the
                // generation-finished event is logged; null does neither.
                if (nested != null) {
                    Object value = this.value;
                    ((MusicOfflineHomeBlockImpl) owner).downloadsShelfSignal.b(nested);
                    ((ActionLoggerInstance) value).onEvent(PerformanceEvent.MUSIC_DOWNLOADS_SHELF_GENERATION_FINISHED);
                }
                break;
            }
            case 18: {
                DownloadsLibrary2 library = (DownloadsLibrary2) input;
                OfflineBrowseContinuationHandler handler = (OfflineBrowseContinuationHandler) owner;
                // The handler's pending library and cleared cancelled flag are written before
                // loadContinuation runs with the callback.
                handler.pendingLoad = library;
                handler.cancelled = false;
                handler.loadContinuation((ResponseCallback) value);
                break;
            }
            case 19: {
                ContinuationHolder continuation = (ContinuationHolder) input;
                // Logs the browse-response-received event before the callback receives the
                // continuation.
                int defaultFlags = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                ((ActionLoggerInstance) owner).onEvent(PerformanceEvent.BROWSE_RESPONSE_RECEIVED);
                ((ResponseCallback) value).onResponse(continuation);
                break;
            }
            default: {
                // Covers every caseId not listed above. It logs the shelf-generation-finished
                // event before the callback receives the continuation.
                ContinuationHolder continuation = (ContinuationHolder) input;
                int defaultFlags = PlaylistSyncContinuationHandler.DEFAULT_FLAGS;
                ((ActionLoggerInstance) owner).onEvent(PerformanceEvent.MUSIC_DOWNLOADS_SHELF_GENERATION_FINISHED);
                ((ResponseCallback) value).onResponse(continuation);
                break;
            }
        }
    }
}
