/*
 * Packs many unrelated RxJava handlers into one Consumer class. The integer fixed at construction
 * picks a branch in accept, and that branch casts both target and the received value to the types
 * it expects. A mismatch fails with ClassCastException at the cast. Branches 0 to 3 touch a fetch
 * controller only while holding the BufferedRangeUtil class monitor. The other branches update
 * state, editor text, indexing futures, download tracking or subscriptions on their target
 * directly.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.util.List;
import io.reactivex.Observable;

public final class DispatchingConsumer9 implements Consumer {

    /**
     * Picks the branch in accept for the lifetime of the object; any value other than 0 to 19
     * falls through to the default branch.
     */
    private final int dispatchId;

    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in that branch.
     */
    public final Object target;

    public DispatchingConsumer9(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void accept(Object ignored) {
        int switchingField = dispatchId;
        // Scratch flag shared by several branches. It starts false, so branches 7, 9 and 14 only
        // need to set it when their condition holds.
        boolean isNotP2P = false;
        switch (switchingField) {
            case 0:
                int status = (Integer) ignored;
                Object owner = target;
                // The controller is read and called inside the class-wide monitor that
                // ProxyChangeReceiver tests with Thread.holdsLock. A null controller makes the
                // event a no-op.
                synchronized (BufferedRangeUtil.class) {
                    MediaFetchController fetchController = ((PlaybackQueueManager3) owner).fetchController;
                    if (fetchController != null) {
                        // Status 2 yields false and every other status yields true, for example 1
                        // gives (true, 1) and 2 gives (false, 2).
                        isNotP2P = status != 2;
                        fetchController.onNetworkStatusChange(isNotP2P, status);
                    }
                }
                break;
            case 1:
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig config = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) ignored;
                Object owner1 = target;
                synchronized (BufferedRangeUtil.class) {
                    MediaFetchController fetchController1 = ((PlaybackQueueManager3) owner1).fetchController;
                    if (fetchController1 != null) {
                        fetchController1.onHotConfig(config);
                    }
                }
                break;
            // Branches 2 and 3 repeat branches 1 and 0 for a SabrPlaybackController target.
            case 2:
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig config2 = (MediaFetchHotConfigOuterClass$MediaFetchHotConfig) ignored;
                Object owner2 = target;
                synchronized (BufferedRangeUtil.class) {
                    MediaFetchController fetchController2 = ((SabrPlaybackController) owner2).fetchController;
                    if (fetchController2 != null) {
                        fetchController2.onHotConfig(config2);
                    }
                }
                break;
            case 3:
                int status2 = (Integer) ignored;
                Object owner3 = target;
                synchronized (BufferedRangeUtil.class) {
                    MediaFetchController fetchController3 = ((SabrPlaybackController) owner3).fetchController;
                    if (fetchController3 != null) {
                        isNotP2P = status2 != 2;
                        fetchController3.onNetworkStatusChange(isNotP2P, status2);
                    }
                }
                break;
            case 4:
                ((EventLogger5) target).onLoggableEvent((LoggableEvent) ignored);
                return;
            case 5:
                ((ConfigHolder) target).enabled = (Boolean) ignored;
                return;
            case 6:
                // Each raw number goes through forNumber, and a number with no enum constant falls
                // back to the UNKNOWN constant. minCount fills the selected and active video
                // fields, maxCount the default and cached video fields, and slotCount the selected
                // and cached audio fields.
                ConfigMessage15 state = (ConfigMessage15) ignored;
                int current = state.minCount;
                VideoQualitySettingType videoQualitySetting = VideoQualitySettingType.forNumber(current);
                if (videoQualitySetting == null) {
                    videoQualitySetting = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
                StateTracker tracker = (StateTracker) target;
                tracker.selectedVideoQuality = videoQualitySetting;
                int possible = state.maxCount;
                VideoQualitySettingType videoQualitySetting2 = VideoQualitySettingType.forNumber(possible);
                if (videoQualitySetting2 == null) {
                    videoQualitySetting2 = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
                tracker.defaultVideoQuality = videoQualitySetting2;
                int currentAudio = state.slotCount;
                AudioQualitySetting audioQualitySetting = AudioQualitySetting.forNumber(currentAudio);
                if (audioQualitySetting == null) {
                    audioQualitySetting = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                }
                tracker.selectedAudioQuality = audioQualitySetting;
                int maxQuality = current;
                VideoQualitySettingType v_current = VideoQualitySettingType.forNumber(maxQuality);
                if (v_current == null) {
                    v_current = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
                tracker.activeVideoQuality = v_current;
                VideoQualitySettingType v_max = VideoQualitySettingType.forNumber(possible);
                if (v_max == null) {
                    v_max = VideoQualitySettingType.VIDEO_QUALITY_SETTING_UNKNOWN;
                }
                tracker.cachedVideoQuality = v_max;
                AudioQualitySetting a_curr = AudioQualitySetting.forNumber(currentAudio);
                if (a_curr == null) {
                    a_curr = AudioQualitySetting.AUDIO_QUALITY_SETTING_UNKNOWN;
                }
                tracker.cachedAudioQuality = a_curr;
                // Marked dirty after all six quality fields are written and before listeners are
                // notified.
                tracker.dirty = true;
                FlagBufferStore experimentFlags = tracker.experimentFlags;
                if (experimentFlags != null) {
                    int baseValue2 = FeatureFlags6.baseValue;
                    // The log entry is built only when the flag store exists and either the
                    // boolean flag is set or bit value 2 of the integer flag is set. An integer of
                    // 6, for example, passes, and 4 does not. The three entries are the current
                    // video quality number, the current audio quality number and the constant 1.
                    if (experimentFlags.getBoolean(1073830305) || (experimentFlags.getInt(1074093018) & 2) != 0) {
                        KeyValueBuffer buffer = experimentFlags.newBuffer(3);
                        buffer.addEntry(219546, tracker.currentVideoQuality().number);
                        buffer.addEntry(219549, tracker.currentAudioQuality().number);
                        buffer.addEntry(88480, 1L);
                        buffer.flush();
                    }
                }
                tracker.notifyChanged();
                return;
            case 7:
                int state2 = (Integer) ignored;
                // Only states 3 and 10 set playing and active to true; any other state clears
                // both.
                if (state2 == 3 || state2 == 10) {
                    isNotP2P = true;
                }
                StateTracker tracker2 = (StateTracker) target;
                tracker2.playing = isNotP2P;
                tracker2.active = isNotP2P;
                tracker2.notifyChanged();
                return;
            case 8:
                CommentUpdate update = (CommentUpdate) ignored;
                // A null update or a null entity ends the branch with no effect. The entity is
                // always treated as an InlineAction.
                if (update != null) {
                    Entity2 entity = update.currentEntity;
                    if (entity != null) {
                        Object owner4 = target;
                        InlineAction inlineAction = (InlineAction) entity;
                        switch (inlineAction.getAction().ordinal()) {
                            case 1:
                                SuggestEditableText editableText = (SuggestEditableText) owner4;
                                // The emoji path needs an initialized view and kind 3. The kind 2
                                // text path below runs whether or not the view is initialized.
                                if (editableText.initialized && inlineAction.actionInfo.kind == 3) {
                                    EmojiData emojiData = inlineAction.getEmoji();
                                    // Only the first emoji item is used, and an empty list inserts
                                    // nothing.
                                    if (emojiData.items.size() > 0) {
                                        String emojiText = (String) emojiData.items.get(0);
                                        // A negative selection bound means there is no caret, so
                                        // the emoji is appended at the end; otherwise it replaces
                                        // the selected range.
                                        if (editableText.getSelectionStart() < 0 || editableText.getSelectionEnd() < 0) {
                                            Editable editable = editableText.getEditableText();
                                            editable.insert(editableText.getText().length(), emojiText);
                                        } else {
                                            editableText.getEditableText().replace(editableText.getSelectionStart(), editableText.getSelectionEnd(), emojiText);
                                        }
                                        editableText.renderEntity(emojiData);
                                    }
                                } else if (inlineAction.actionInfo.kind == 2) {
                                    String text = inlineAction.getText();
                                    boolean prepend = inlineAction.getShouldConditionallyPrependWhitespace();
                                    if (inlineAction.getShouldAppendWhitespace()) {
                                        text = String.valueOf(text).concat(" ");
                                    }
                                    // Missing selection bounds fall back to the text length, so
                                    // the insertion then happens at the end.
                                    int start = editableText.getSelectionStart() >= 0 ? editableText.getSelectionStart() : editableText.getText().length();
                                    int end = editableText.getSelectionEnd() >= 0 ? editableText.getSelectionEnd() : editableText.getText().length();
                                    // A leading space is added only after a character that is not
                                    // a space, newline, carriage return, hyphen or underscore.
                                    // Example: the text "hi" with the caret at 2, inserting "bob"
                                    // with both whitespace flags set, becomes "hi bob ".
                                    if (prepend && start > 0) {
                                        String whitespace = new String(new char[]{' ', '\n', '\r', '-', '_'});
                                        if (whitespace.indexOf(editableText.getText().charAt(start - 1)) == -1) {
                                            text = " ".concat(String.valueOf(text));
                                        }
                                    }
                                    editableText.getEditableText().replace(start, end, text);
                                }
                                break;
                            case 2:
                                ((SuggestEditableText) owner4).dispatchKeyEvent(new KeyEvent(0, 67));
                                break;
                            case 4:
                                SuggestEditableText view = (SuggestEditableText) owner4;
                                // "input_method" is the value of Context.INPUT_METHOD_SERVICE;
                                // flag 0 hides the soft keyboard without extra conditions.
                                InputMethodManager imm = (InputMethodManager) view.context.getSystemService("input_method");
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                break;
                        }
                        // Runs for every non-null entity, whichever action ordinal matched or if
                        // none did. It deletes the view's text entry through a new stream,
                        // subscribes to the allowlist clear, then executes the view's command if
                        // one is set.
                        SuggestEditableText view2 = (SuggestEditableText) owner4;
                        EntityEditor clientStream = view2.eventLogger.newStream();
                        clientStream.delete(view2.text);
                        clientStream.clearAllowlist(AllowlistToken.LEGACY_API_ALLOWLIST_TOKEN).subscribe();
                        CommandProto command = view2.command;
                        if (command != null) {
                            view2.clientState.execute(command, SuggestEditableText.buildState(view2)).commit();
                            return;
                        }
                    }
                }
                return;
            case 9:
                MentionSuggestionController controller = (MentionSuggestionController) target;
                SuggestionPresenter2 presenter = controller.suggestionPresenter;
                SuggestItem item = (SuggestItem) ignored;
                if (presenter != null) {
                    // A suggestion without an index is reported as selection 0.
                    int index = (Integer) item.getIndex().orElse(0);
                    // The flag passed to insertSuggestion is true when the experiment flag is off,
                    // or when the trigger prefix is a mention trigger.
                    isNotP2P = !controller.experiments.getBooleanFlagFromProvider(13, 45703450L) || (MentionSuggestionController.isMentionTrigger(controller.trigger.prefix));
                    controller.insertSuggestion(item, isNotP2P);
                    presenter.onSelect(index);
                }
                return;
            case 10:
                ((SuggestController) target).updateSuggestions((SessionController) ignored);
                return;
            case 11:
                ConnectivityStatus status3 = (ConnectivityStatus) ignored;
                ((ResultObserver) target).offer(SignalInstance.toConnectionInfo(status3));
                return;
            case 12:
            // Both ids invoke the Kotlin function with the received value unchanged.
            case 13:
                ((Function1) target).invoke(ignored);
                return;
            case 14:
                EntityBundleProto bundle = (EntityBundleProto) ignored;
                ObakeConfig obakeConfig = bundle.obakeConfig;
                // Missing sub-messages read as their DEFAULT_INSTANCE, so null fields behave like
                // defaults. Logging is enabled only when bit 16384 of the config is set and the
                // flags say enabled; any other case writes false.
                if (((obakeConfig == null ? ObakeConfig.DEFAULT_INSTANCE : obakeConfig).b & 16384) != 0) {
                    ObakeConfig config3 = bundle.obakeConfig;
                    ObakeFlags flags = (config3 == null ? ObakeConfig.DEFAULT_INSTANCE : config3).flags;
                    if ((flags == null ? ObakeFlags.DEFAULT_INSTANCE : flags).enabled) {
                        isNotP2P = true;
                    }
                }
                ((NotaireEventLogger) target).loggingEnabled = isNotP2P;
                return;
            case 15:
                List data = (List) ignored;
                Object owner5 = target;
                AbstractAppSearchIncrementalIndexer indexer = (AbstractAppSearchIncrementalIndexer) owner5;

                // Starts indexing the given data, chains a follow-up task on the indexer's
                // executor after it, and loads the config in parallel.
                ListenableFuture future = indexer.indexSpecific(data);
                AdapterFactory adapter = FutureHelpers.from(future);
                AsyncStep callable = RunnableWrapper.wrap(new ChainedAsyncTask(owner5, data, 3));
                ListenableFuture chained = adapter.transformAsync(callable, indexer.executor);

                ListenableFuture circuitBreaker = indexer.config.load();

                // The three futures are combined into indexingFuture, replacing any earlier value,
                // and the completion callback is attached to that combined future.
                indexer.indexingFuture = FutureHelpers.whenAllSucceed(future, chained, circuitBreaker)
                        .call(RunnableWrapper.wrap(new MultiTaskCallable2(circuitBreaker, future, chained, 10, null)),
                                indexer.executor);
                CompletionConsumer consumer = new CompletionConsumer(9);
                FutureCallbacks.addCallback(indexer.indexingFuture, consumer);
                return;
            case 16:
                ItemEvent itemEvent = (ItemEvent) ignored;
                DownloadState self = (DownloadState) target;
                // Once finished, every later event is ignored.
                if (self.finished) return;
                switch (itemEvent.kind.ordinal()) {
                    case 1:
                        // Ordinal 1 collects the video ids for this content as pending. Without a
                        // database helper, tracking ends at once.
                        OfflineDbHelper helper = self.callback.getDbHelper();
                        if (helper == null) {
                            DownloadState.markFinished(self);
                            return;
                        }
                        self.pendingIds.addAll(helper.findVideoIds(self.contentId));
                        return;
                    case 2:
                        ActionItem item2 = itemEvent.item;
                        long pId = EntityProtos.parseTimestamp(item2.entityKey);
                        // Only items whose key timestamp equals this state's priority count. The
                        // status event fires and tracking ends when the last pending id is
                        // removed.
                        if (pId == self.priority) {
                            String vId = EntityProtos.parseEntityId(item2.entityKey);
                            self.pendingIds.remove(vId);
                            if (self.pendingIds.isEmpty()) {
                                OfflineStatusHelper.dispatchStatusEvent(self);
                                DownloadState.markFinished(self);
                            }
                        }
                        return;
                    case 3:
                        OfflineStatusHelper.dispatchStatusEvent(self);
                        DownloadState.markFinished(self);
                        return;
                    // Ordinal 5 ends tracking without dispatching a status event, unlike ordinal
                    // 3. Other ordinals are ignored.
                    case 5:
                        DownloadState.markFinished(self);
                        return;
                    default: return;
                }
            case 17:
                ItemEvent event = (ItemEvent) ignored;
                // Events are routed by the timestamp parsed from the item key, and an event with
                // no listener under that timestamp is dropped.
                Listener2 listener = (Listener2) ((QueueHolder) target).listenersByTimestamp.get(EntityProtos.parseTimestamp(event.item.key));
                if (listener != null) {
                    listener.getDelegate().onEvent(event);
                }
                return;
            case 18:
                PlaybackUpdate video = ((VideoHolder) ignored).video;
                // Only the video at index 0 is tracked. The three subscriptions join the per-title
                // disposable bag, and each one maps its stream with the same mapping function and
                // shares the same error consumer kind.
                if (video.getIndex() == 0) {
                    Object owner6 = target;
                    String title = video.getTitle();
                    CompositeDisposable bag = ((PlaybackPositionTrackingPlaybackListener) owner6).getOrCreateState(title).subscriptions;

                    Observable source = video.getSource().toObservable().map(new MappingFunction(1));
                    MultiCallback callback4 = new MultiCallback(owner6, title, 20, null);
                    EventMapper errorHandler = new EventMapper(callback4, "PPTPL", 1);
                    bag.add(source.subscribe(errorHandler, new ErrorHandlingConsumer(16)));

                    Observable metadata = video.getMetadata().toObservable().map(new MappingFunction(1));
                    ArgumentConsumer c2 = new ArgumentConsumer(owner6, title, 1);
                    bag.add(metadata.subscribe(c2, new ErrorHandlingConsumer(16)));

                    Observable streams = video.getStreams().toObservable().map(new MappingFunction(1));
                    ArgumentConsumer c3 = new ArgumentConsumer(owner6, title, 0);
                    bag.add(streams.subscribe(c3, new ErrorHandlingConsumer(16)));
                }
                return;
            case 19:
                SingleVideoRef ref = (SingleVideoRef) ignored;
                String sId = ref.getCpn();
                ((PlaybackPositionTrackingPlaybackListener) target).removeState(sId);
                return;
            default:
                // Any id without its own case lands here. A null position writes nothing, and a
                // failed write is logged as a warning and not rethrown.
                OfflinePlaybackPosition position = (OfflinePlaybackPosition) ((CommentUpdate) ignored).currentEntity;
                Object owner7 = target;
                if (position != null) {
                    long seconds = position.getLastPlaybackPositionSeconds();
                    try {
                        ((OfflineVideoSyncController) owner7).storage.write(OfflineVideoSyncController.toEntity(position.getKey(), seconds));
                    } catch (AdditionException e) {
                        SharedHelpers.logDebugWithCause(OfflineVideoSyncController.logger.atWarning(), "Failed to update video playback position.", "com/google/android/libraries/youtube/offline/sync/playbackposition/DefaultOfflineVideoPlaybackPositionSyncController", "handleVideoPlaybackPositionEntityUpdate", '\u0110', "DefaultOfflineVideoPlaybackPositionSyncController.java", e);
                    }
                }
                return;
        }
    }
}
