/*
 * Runs one of many result handlers, chosen by the kind given at construction, on the objects held
 * in first and second. Kinds 0 to 3 finish pause and resume flows: they hide the spinner, dismiss
 * the dialog or show the error, log a success or failure event and route returned commands. Kinds
 * 4 to 17 forward the result to token fetching, preferences, audio listeners or an image editor;
 * kind 18 checks a fetched asset for errors; kind 19 moves an entry to the front of a saved recent
 * list; any other kind caches and shows stickers.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;
import android.util.Pair;

import androidx.preference.EditTextPreference;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreCheckBoxPreference;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStoreListPreference;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.base.Preconditions;

public final class CallbackDispatcher7 implements BitmapCallback {
    /**
     * Selects the branch of onResult; it is fixed for the object's lifetime.
     */
    private final int kind;
    /**
     * first and second are untyped; each kind casts them to what it needs, so a mismatched object
     * shows up as a ClassCastException inside onResult.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores obj as first and obj2 as second.
     */
    public CallbackDispatcher7(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onResult(Object obj) {
        applyActionContext applyactioncontext;
        AbstractEventLogger eventLogger;
        switch (this.kind) {
            // Kind 0, pause succeeded: first is the action context and second an optional
            // FlowLoggingData; with no logging data the spinner and dialog are still closed but no
            // event is logged.
            case 0:
                PauseFlowResponse pauseResponse = (PauseFlowResponse) obj;
                Preconditions.checkNotNull(pauseResponse);
                applyactioncontext = (applyActionContext) this.first;
                ((ProgressController) applyactioncontext.spinner).hide();
                ((ValueHolder7) applyactioncontext.dialog).dismiss();
                if (this.second != null) {
                    eventLogger = (AbstractEventLogger) applyactioncontext.eventLogger;
                    // Legacy logging creates an interaction tagged YPC_PAUSE_FLOW_SUCCEEDED,
                    // stamps its start with the dispatcher's creation time and registers it on
                    // that dispatcher; otherwise a ClientErrorEvent carrying the pause event is
                    // built with b set to 190.
                    if (eventLogger.legacyEnabled) {
                        PendingAction interaction = eventLogger.createEvent(((FlowLoggingData) this.second).toPauseInteraction(), EventKind.YPC_PAUSE_FLOW_SUCCEEDED);
                        DelayedEventHandle dispatcher = interaction.policy.dispatcher;
                        interaction.startTime = dispatcher.getCreatedTime();
                        dispatcher.addListener(interaction);
                    } else {
                        ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        PauseFlowEvent pauseEvent = ((FlowLoggingData) this.second).toPauseEvent();
                        BuilderAccess.copyOnWrite(createBuilder);
                        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
                        // getClass() acts as a null check, so a null event throws before it is
                        // stored in the message.
                        pauseEvent.getClass();
                        clientErrorEvent.d = pauseEvent;
                        clientErrorEvent.b = 190;
                        eventLogger.logEvent((ClientErrorEvent) createBuilder.build());
                    }
                }
                // Signals are dispatched only when the response has any; both branches end the
                // call.
                if (!pauseResponse.signals.isEmpty()) {
                    ((CommandRouter2) applyactioncontext.commandRouter).dispatchAll(pauseResponse.signals);
                    return;
                }
                return;
            // Kind 1, pause failed: first holds tracking params and second the action context; an
            // empty ByteString means no FlowLoggingData is built, so the spinner is hidden and the
            // error shown but nothing is logged.
            case 1:
                Throwable th = (Throwable) obj;
                Preconditions.checkNotNull(th);
                FlowLoggingData pauseData = null;
                if (!((ByteString) this.first).isEmpty()) {
                    FlowLoggingData newPauseData = new FlowLoggingData((byte[]) null);
                    newPauseData.trackingParams = this.first;
                    newPauseData.type = 3;
                    pauseData = newPauseData;
                }
                applyactioncontext = (applyActionContext) this.second;
                ((ProgressController) applyactioncontext.spinner).hide();
                ((ElementLogger2) applyactioncontext.errorHandler).showError(th);
                if (pauseData != null) {
                    eventLogger = (AbstractEventLogger) applyactioncontext.eventLogger;
                    // The failure is tagged YPC_PAUSE_FLOW_FAILED on the legacy path and b = 191
                    // otherwise, one above the success value used in kind 0.
                    if (eventLogger.legacyEnabled) {
                        PendingAction interaction2 = eventLogger.createEvent(pauseData.toPauseInteraction(), EventKind.YPC_PAUSE_FLOW_FAILED);
                        DelayedEventHandle dispatcher2 = interaction2.policy.dispatcher;
                        interaction2.startTime = dispatcher2.getCreatedTime();
                        dispatcher2.addListener(interaction2);
                        return;
                    }
                    ClientErrorEventBuilder createBuilder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    PauseFlowEvent pauseEvent2 = pauseData.toPauseEvent();
                    BuilderAccess.copyOnWrite(createBuilder2);
                    ClientErrorEvent clientErrorEvent2 = (ClientErrorEvent) BuilderAccess.instance(createBuilder2);
                    pauseEvent2.getClass();
                    clientErrorEvent2.d = pauseEvent2;
                    clientErrorEvent2.b = 191;
                    eventLogger.logEvent((ClientErrorEvent) createBuilder2.build());
                    return;
                }
                return;
            // Kind 2 is the resume counterpart of kind 1: the same empty-params rule applies, but
            // it closes a dialog-command context and logs YPC_RESUME_FLOW_FAILED or b = 196.
            case 2:
                Object obj2 = this.first;
                Throwable th2 = (Throwable) obj;
                FlowLoggingData resumeData = null;
                if (!((ByteString) obj2).isEmpty()) {
                    resumeData = new FlowLoggingData((byte[]) null);
                    resumeData.trackingParams = obj2;
                    resumeData.type = 3;
                }
                applyDialogCommandContext applydialogcommandcontext = (applyDialogCommandContext) this.second;
                applydialogcommandcontext.spinner.hide();
                ((ElementLogger2) applydialogcommandcontext.errorHandler).showError(th2);
                if (resumeData != null) {
                    eventLogger = (AbstractEventLogger) applydialogcommandcontext.eventLogger;
                    if (eventLogger.legacyEnabled) {
                        PendingAction interaction3 = eventLogger.createEvent(resumeData.toResumeInteraction(), EventKind.YPC_RESUME_FLOW_FAILED);
                        DelayedEventHandle dispatcher3 = interaction3.policy.dispatcher;
                        interaction3.startTime = dispatcher3.getCreatedTime();
                        dispatcher3.addListener(interaction3);
                        return;
                    }
                    ClientErrorEventBuilder createBuilder3 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    ResumeFlowEvent resumeEvent = resumeData.toResumeEvent();
                    BuilderAccess.copyOnWrite(createBuilder3);
                    ClientErrorEvent clientErrorEvent3 = (ClientErrorEvent) BuilderAccess.instance(createBuilder3);
                    resumeEvent.getClass();
                    clientErrorEvent3.d = resumeEvent;
                    clientErrorEvent3.b = 196;
                    eventLogger.logEvent((ClientErrorEvent) createBuilder3.build());
                    return;
                }
                return;
            // Kind 3, resume succeeded: mirrors kind 0 with YPC_RESUME_FLOW_SUCCEEDED or b = 195,
            // and also accepts a null response.
            case 3:
                ResumeFlowResponse resumeResponse = (ResumeFlowResponse) obj;
                applyDialogCommandContext applydialogcommandcontext2 = (applyDialogCommandContext) this.first;
                applydialogcommandcontext2.spinner.hide();
                ((ValueHolder7) applydialogcommandcontext2.dialog).dismiss();
                if (this.second != null) {
                    eventLogger = (AbstractEventLogger) applydialogcommandcontext2.eventLogger;
                    if (eventLogger.legacyEnabled) {
                        PendingAction interaction4 = eventLogger.createEvent(((FlowLoggingData) this.second).toResumeInteraction(), EventKind.YPC_RESUME_FLOW_SUCCEEDED);
                        DelayedEventHandle dispatcher4 = interaction4.policy.dispatcher;
                        interaction4.startTime = dispatcher4.getCreatedTime();
                        dispatcher4.addListener(interaction4);
                    } else {
                        ClientErrorEventBuilder createBuilder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        ResumeFlowEvent resumeEvent2 = ((FlowLoggingData) this.second).toResumeEvent();
                        BuilderAccess.copyOnWrite(createBuilder4);
                        ClientErrorEvent clientErrorEvent4 = (ClientErrorEvent) BuilderAccess.instance(createBuilder4);
                        resumeEvent2.getClass();
                        clientErrorEvent4.d = resumeEvent2;
                        clientErrorEvent4.b = 195;
                        eventLogger.logEvent((ClientErrorEvent) createBuilder4.build());
                    }
                }
                // Commands are routed only when the response exists and holds some, with null as
                // the second routing argument.
                if (resumeResponse != null && !resumeResponse.commands.isEmpty()) {
                    ((CommandRouter2) applydialogcommandcontext2.commandRouter).routeAll(resumeResponse.commands, null);
                    return;
                }
                return;
            // Kind 4 ignores the result and always fetches the production client token; kind 5
            // uses the result as the environment.
            case 4:
                ((PaymentClientTokenController) this.first).fetchClientToken(PaymentEnvironment.PRODUCTION, (ClientTokenCallback) this.second);
                return;
            case 5:
                ((PaymentClientTokenController) this.first).fetchClientToken((PaymentEnvironment) obj, (ClientTokenCallback) this.second);
                return;
            // Kinds 6 to 10 push the value held in first into the preference held in second; kind
            // 9 also passes the incoming result as a second string.
            case 6:
                ((ProtoDataStoreCheckBoxPreference) this.second).aj((Boolean) this.first);
                return;
            case 7:
                ((EditTextPreference) this.second).i((String) this.first);
                return;
            case 8:
                ((ProtoDataStoreListPreference) this.second).aj((String) this.first);
                return;
            case 9:
                ((ProtoDataStoreListPreference) this.second).ae((String) this.first, (String) obj);
                return;
            case 10:
                ((ProtoDataStoreListPreference) this.second).ak((String) this.first);
                return;
            // Kind 11 always forwards the audio event in first to the listener stored as the
            // Pair's first element; kind 12 does so only when the result is Boolean true and drops
            // it on null or false.
            case 11:
                ((AudioEventListener) ((Pair) this.second).first).onEvent((AudioEvent) this.first);
                return;
            case 12:
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    ((AudioEventListener) ((Pair) this.second).first).onEvent((AudioEvent) this.first);
                    return;
                }
                return;
            // Kind 13 hides the editor view and completes the future with the boolean result.
            case 13:
                ImageEditorFragmentPeer imageEditorFragmentPeer = (ImageEditorFragmentPeer) this.first;
                Boolean bool2 = (Boolean) obj;
                CommonUtils.setVisibleOrGone(imageEditorFragmentPeer.getEditorView(), false);
                bool2.getClass();
                ((CallbackToFutureAdapter.Completer) this.second).set(bool2);
                return;
            // Kind 14 also hides the editor view; a non-null error fails the future, while a null
            // one completes it with false instead.
            case 14:
                Throwable th3 = (Throwable) obj;
                CommonUtils.setVisibleOrGone(((ImageEditorFragmentPeer) this.first).getEditorView(), false);
                if (th3 != null) {
                    ((CallbackToFutureAdapter.Completer) this.second).setException(th3);
                    return;
                } else {
                    ((CallbackToFutureAdapter.Completer) this.second).set(Boolean.FALSE);
                    return;
                }
            // Kind 15 reports true when the result is true or when the controller's pending items
            // differ from the editor arguments' image items; when they are equal it reports true
            // only if some item's URI resolves to a project that has a snapshot file.
            case 15:
                Boolean bool3 = (Boolean) obj;
                BitmapCallback resultCallback = (BitmapCallback) this.second;
                if (bool3 != null && bool3.booleanValue()) {
                    resultCallback.onResult(Boolean.TRUE);
                    return;
                }
                ImageEditorController2 controller = (ImageEditorController2) this.first;
                ImageEditorArgs editorArgs = controller.editorArgs;
                ProtobufList imageItems = editorArgs.imageItems;
                // Example: two image items, neither resolving to a project with a snapshot file,
                // and pending items equal to them give false; if the second one has a snapshot the
                // loop reports true at that item and returns.
                if (controller.pendingItems.equals(imageItems)) {
                    Iterator itemIterator = editorArgs.imageItems.iterator();
                    while (itemIterator.hasNext()) {
                        Uri uri = Uri.parse(((TextStickerSettings) itemIterator.next()).uri);
                        ImageProject project = controller.mediaResolver.resolve(uri);
                        if (project != null && project.getSnapshotFile() != null) {
                            resultCallback.onResult(Boolean.TRUE);
                            return;
                        }
                    }
                    if (controller.isShortsFlow()) {
                        controller.optionalCallback.isPresent();
                    }
                    resultCallback.onResult(Boolean.FALSE);
                    return;
                }
                resultCallback.onResult(Boolean.TRUE);
                return;
            // Kinds 16 and 17 report the failure with a fixed message; in kind 17 the request sits
            // in first and the peer is reached through the callback in second.
            case 16:
                ((MediaGenImageEditorPeer) this.first).reportFailure((EditingRequest) this.second, (Throwable) obj, "Error from edit image future");
                return;
            case 17:
                ((ImageDownloadCallback2) this.second).peer.reportFailure((EditingRequest) this.first, (Throwable) obj, "Error from image load future");
                return;
            // Kind 18 handles a fetched asset model: first carries the selection request whose
            // assetId is checked, second the callbacks to notify.
            case 18:
                XenoAssetModel xenoAssetModel = (XenoAssetModel) obj;
                XenoAssetCallbacks xenoAssetCallbacks = (XenoAssetCallbacks) this.second;
                // A null model is logged as a client error and no callback is notified.
                if (xenoAssetModel == null) {
                    ClientErrorLogger errorLogger = xenoAssetCallbacks.logger;
                    ClientErrorLoggableBuilder loggableBuilder = ClientErrorLoggable.builder();
                    loggableBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    loggableBuilder.category = 23;
                    loggableBuilder.errorType = 397;
                    loggableBuilder.setMessage("[Creation][Android][Effects]No xeno assets received.");
                    errorLogger.onLoggable(loggableBuilder.build());
                    return;
                }
                String assetId = ((EffectSelectionRequest) this.first).assetId;
                assetId.getClass();
                InnertubeGetAssetService$GetAssetResponse assetResponse = xenoAssetModel.assetDetailResponse;
                Stream stream = assetResponse.d.stream();
                MatcherFunction matcher = new MatcherFunction(assetId, 12);
                // Takes the first entry of the response's d list that the matcher accepts for this
                // assetId; finding one is treated as a failure.
                Optional optional = stream.filter(new PredicateAdapter(matcher, 12)).findFirst();
                optional.getClass();
                if (optional.isPresent()) {
                    int errorCode = SharedHelpers.decodeAssetErrorCode(((AssetError) optional.get()).code);
                    // A decoded code of 0 is counted as 1 and so maps to Unknown error; codes 2 to
                    // 5 have their own messages and any other value falls to Invalid argument.
                    // Example: a code decoding to 3 fails with Asset not found.
                    if (errorCode == 0) {
                        errorCode = 1;
                    }
                    String message = errorCode == 1 ? "Unknown error"
                            : errorCode == 2 ? "Invalid asset ID"
                            : errorCode == 3 ? "Asset not found"
                            : errorCode == 4 ? "Server failure"
                            : errorCode == 5 ? "Invalid source ID"
                            : "Invalid argument";
                    xenoAssetCallbacks.onFailure(new RuntimeException(message));
                    return;
                }
                // With no matching error the asset is marked requested before the handler receives
                // the response and payload.
                XenoAssetTracker assetTracker = xenoAssetCallbacks.assetTracker;
                assetId.getClass();
                assetTracker.markRequested(assetId);
                xenoAssetCallbacks.assetHandler.onAssetLoaded(assetId, assetResponse, xenoAssetModel.assetPayload, new AssetLoadCallback(12));
                return;
            // Kind 19 keeps a most-recent-first list: it removes the first stored entry that
            // matches the new entry in first, puts the new entry at index 0 and saves the whole
            // list. Example: [A, B, C] with a new B2 matching B becomes [B2, A, C]; a new D
            // matching nothing gives [D, A, B, C].
            case 19:
                List list = (List) obj;
                // A null list does nothing; otherwise the list passed in is changed in place
                // before being saved.
                if (list != null) {
                    Iterator entryIterator = list.iterator();
                    Object newEntry;
                    while (true) {
                        // newEntry is reloaded from first on every pass, so it holds the new entry
                        // when the loop exits.
                        newEntry = this.first;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        RecentEntry entry = (RecentEntry) entryIterator.next();
                        GeneratedMessageLite.GeneratedExtension keyExtension = ExtensionAccess.checkIsLite(EntryExtensions.keyExtension);
                        ExtensionAccess.verifyExtensionContainingType(entry, keyExtension);
                        boolean equals;
                        sameEntry: {
                            // Entries that both carry a key are compared by key alone.
                            if (ExtensionAccess.hasField(entry, keyExtension)) {
                                GeneratedMessageLite.GeneratedExtension newKeyExtension = ExtensionAccess.checkIsLite(EntryExtensions.keyExtension);
                                GeneratedMessageLite.ExtendableMessage newKeyMessage = (GeneratedMessageLite.ExtendableMessage) newEntry;
                                ExtensionAccess.verifyExtensionContainingType(newKeyMessage, newKeyExtension);
                                if (ExtensionAccess.hasField(newKeyMessage, newKeyExtension)) {
                                    equals = EntryKeys.keyOf(entry).equals(EntryKeys.keyOf((RecentEntry) newEntry));
                                    break sameEntry;
                                }
                            }
                            // Without keys on both sides, entries are compared by their criteria
                            // extension, read as the extension's default value when unset.
                            GeneratedMessageLite.GeneratedExtension criteriaExtension = EntryExtensions.criteriaExtension;
                            GeneratedMessageLite.GeneratedExtension entryCriteriaExtension = ExtensionAccess.checkIsLite(criteriaExtension);
                            ExtensionAccess.verifyExtensionContainingType(entry, entryCriteriaExtension);
                            Object entryValue = ExtensionAccess.getField(entry, entryCriteriaExtension);
                            MatchCriteria entryCriteria = (MatchCriteria) (entryValue == null ? entryCriteriaExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(entryCriteriaExtension, entryValue));
                            GeneratedMessageLite.GeneratedExtension newCriteriaExtension = ExtensionAccess.checkIsLite(criteriaExtension);
                            GeneratedMessageLite.ExtendableMessage newMessage = (GeneratedMessageLite.ExtendableMessage) newEntry;
                            ExtensionAccess.verifyExtensionContainingType(newMessage, newCriteriaExtension);
                            Object newValue = ExtensionAccess.getField(newMessage, newCriteriaExtension);
                            MatchCriteria newCriteria = (MatchCriteria) (newValue == null ? newCriteriaExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(newCriteriaExtension, newValue));
                            GeneratedMessageLite.GeneratedExtension entryCheckExtension = ExtensionAccess.checkIsLite(criteriaExtension);
                            ExtensionAccess.verifyExtensionContainingType(entry, entryCheckExtension);
                            if (ExtensionAccess.hasField(entry, entryCheckExtension)) {
                                GeneratedMessageLite.GeneratedExtension newCheckExtension = ExtensionAccess.checkIsLite(criteriaExtension);
                                ExtensionAccess.verifyExtensionContainingType(newMessage, newCheckExtension);
                                if (ExtensionAccess.hasField(newMessage, newCheckExtension)) {
                                    int matchType = entryCriteria.matchType;
                                    int decodedType = SharedHelpers.decodeMatchType(matchType);
                                    // When the stored match type decodes to 4 the criteria details
                                    // must also be equal, with missing details read as the default
                                    // instance; any other type compares only the decoded types,
                                    // with 0 counted as 1.
                                    if (decodedType != 0 && decodedType == 4) {
                                        int entryType = SharedHelpers.decodeMatchType(matchType);
                                        if (entryType == 0) {
                                            entryType = 1;
                                        }
                                        int newType = SharedHelpers.decodeMatchType(newCriteria.matchType);
                                        if (newType == 0) {
                                            newType = 1;
                                        }
                                        if (entryType != newType) {
                                            equals = false;
                                        } else {
                                            LiteMessage entryDetails = entryCriteria.details;
                                            if (entryDetails == null) {
                                                entryDetails = CriteriaDetails.DEFAULT_INSTANCE;
                                            }
                                            CriteriaDetails newDetails = newCriteria.details;
                                            if (newDetails == null) {
                                                newDetails = CriteriaDetails.DEFAULT_INSTANCE;
                                            }
                                            if (!entryDetails.equals(newDetails)) {
                                                equals = false;
                                            } else {
                                                equals = true;
                                            }
                                        }
                                    } else {
                                        int entryType = SharedHelpers.decodeMatchType(matchType);
                                        if (entryType == 0) {
                                            entryType = 1;
                                        }
                                        int newType = SharedHelpers.decodeMatchType(newCriteria.matchType);
                                        if (newType == 0) {
                                            newType = 1;
                                        }
                                        if (entryType != newType) {
                                            equals = false;
                                        } else {
                                            equals = true;
                                        }
                                    }
                                } else {
                                    // The new entry lacks criteria, so there is no match; the
                                    // outer else gives the same answer when the stored entry lacks
                                    // them.
                                    equals = false;
                                }
                            } else {
                                equals = false;
                            }
                        }
                        if (equals) {
                            // Only the first match is removed; any later duplicates stay in the
                            // list.
                            list.remove(entry);
                            break;
                        }
                    }
                    // The new entry is inserted even when nothing was removed, so the list then
                    // grows by one.
                    list.add(0, newEntry);
                    int size = list.size();
                    // The list is copied into a fresh ArrayList and then into the message's
                    // entries, whose list is first swapped for a mutable copy when it cannot be
                    // modified.
                    List entriesCopy = new ArrayList<>(size);
                    entriesCopy.addAll(list);
                    GeneratedMessageLite.Builder builder = EntryList.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    EntryList entryList = (EntryList) BuilderAccess.instance(builder);
                    ProtobufList entries = entryList.entries;
                    if (!entries.isModifiable()) {
                        entryList.entries = MessageAccess.mutableCopy(entries);
                    }
                    MessageAccess.addAll(entriesCopy, entryList.entries);
                    // The serialized EntryList is stored as Base64 with flag 0 (Base64.DEFAULT)
                    // and written through the store's updateAsync on a direct executor, with
                    // SaveResultCallback observing the outcome.
                    String encoded = Base64.encodeToString(((EntryList) builder.build()).toByteArray(), 0);
                    StringUpdateFunction updateFunction = new StringUpdateFunction(encoded, 7);
                    Executor executor = MoreExecutors.directExecutor();
                    FutureCallbacks.addCallback(((RecentEntriesStore) this.second).dataStore.updateAsync(updateFunction, executor), new SaveResultCallback(6));
                    return;
                }
                return;
            // Every other kind treats the result as a sticker list: it is cached in the repository
            // in second, then the fragment in first is marked loaded and shows it; a null list
            // changes nothing.
            default:
                List list2 = (List) obj;
                if (list2 != null) {
                    StickerRepository.cacheAll(((StickerRepository) this.second).cache, list2);
                    StickerCatalogFragment catalogFragment = (StickerCatalogFragment) this.first;
                    catalogFragment.state.loaded = true;
                    catalogFragment.showStickers(list2);
                    return;
                }
                return;
        }
    }

    /**
     * Like the three-argument constructor but with the objects swapped: obj becomes second and
     * obj2 first; the byte array is neither stored nor read.
     */
    public CallbackDispatcher7(Object obj, Object obj2, int i, byte[] bArr) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
