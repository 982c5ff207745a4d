/*
 * Releases queued chat entries in step with a playback position. enqueue pulls EntryBatch items
 * out of commands into a pending queue in arrival order, and dispatchDue releases each batch whose
 * timestamp is at or before the position, either straight into an empty list or through the
 * parent's paced batching. A position that jumps back or too far ahead calls seekTo, which clears
 * pending items and requests a continuation from the new position. The enabled flag gates loading:
 * dispatchDue clears it after requesting more data and enqueue sets it again when data arrives.
 * start must run before anything is queued, and after stop both enqueue and dispatchDue return at
 * once.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class ReplayBatchDispatcher extends BatchDispatcher {
    private final LiveChatController playerState;

    /**
     * Null until start and after stop.
     */
    private Queue pendingItems;
    /**
     * Last position dispatchDue accepted while enabled, or the one set by seekTo; the base for the
     * jump check.
     */
    private long currentPosition;
    /**
     * Highest EntryBatch timestamp in the latest enqueue call only, since enqueue resets it first;
     * Long.MIN_VALUE when that call held none.
     */
    private long latestTimestamp;
    /**
     * Lets dispatchDue advance currentPosition and request more data.
     */
    private boolean enabled;

    public ReplayBatchDispatcher(Handler handler, PendingCounter pendingCounter, LiveChatComponent liveChatComponent, LiveChatController liveChatController, ListeningScheduledExecutorService scheduler, ExperimentFlags featureFlagAccessor) {
        super(handler, pendingCounter, liveChatComponent, scheduler, featureFlagAccessor);
        this.playerState = liveChatController;
    }

    @Override
    public final void enqueue(List list, long durationMs) {
        Object field;
        synchronized (this) {
            if (this.pendingItems == null) {
                return;
            }
            // Reset on each call, so earlier lists don't count toward the lead computed in
            // dispatchDue.
            this.latestTimestamp = Long.MIN_VALUE;
            for (Object item : list) {
                CommandProto command = (CommandProto) item;
                GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EntryBatch.extension);
                ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
                boolean hasField = ExtensionAccess.hasField(command, checkIsLite);
                if (hasField) {
                    GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(EntryBatch.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
                    Object rawField = ExtensionAccess.getField(command, checkIsLite2);
                    if (rawField == null) {
                        field = checkIsLite2.getDefaultValue();
                    } else {
                        field = ExtensionAccess.fromFieldSetType(checkIsLite2, rawField);
                    }
                    EntryBatch entryBatch = (EntryBatch) field;
                    // Appended in list order; dispatchDue stops at the first batch later than the
                    // position, so a batch queued behind a later one waits for it.
                    this.pendingItems.add(entryBatch);
                    long timestamp = entryBatch.timestamp;
                    if (timestamp > this.latestTimestamp) {
                        this.latestTimestamp = timestamp;
                    }
                }
            }
            this.enabled = true;
            // The lock is still held; Java monitors are reentrant, so the synchronized dispatchDue
            // does not block.
            dispatchDue(this.currentPosition);
        }
    }

    @Override
    public final synchronized void pause() {
        // Only stops data loading; unlike the parent, nothing is flushed and the queue stays
        // intact.
        this.enabled = false;
    }

    @Override
    public final synchronized void resume() {
        this.enabled = true;
    }

    @Override
    public final synchronized void start() {
        this.pendingItems = new ArrayDeque();
        this.currentPosition = 0;
        this.enabled = true;
        this.latestTimestamp = Long.MIN_VALUE;
    }

    @Override
    public final synchronized void stop() {
        this.pendingItems = null;
        this.enabled = false;
    }

    public final synchronized void seekTo(final long positionMs) {
        this.currentPosition = positionMs;
        this.latestTimestamp = Long.MIN_VALUE;
        ((LiveChatController) this.context).chatToolbar.reset();
        // Entries queued for the old position are dropped before new data is requested.
        this.pendingItems.clear();
        DispatchRunnable21 dispatchRunnable21 = new DispatchRunnable21((Object) this, 12);
        LiveChatController liveChatController = this.playerState;
        List<ItemSpec> messages = liveChatController.messages;
        if (messages != null) {
            for (ItemSpec itemSpec : messages) {
                // Only the first message with bit 16 set is used; without one, the seek just
                // resets state.
                if ((itemSpec.flags & 16) != 0) {
                    liveChatController.messages = null;
                    ResultLoader resultLoader = liveChatController.replayController;
                    ExtraPayload extraPayload = itemSpec.extra;
                    if (extraPayload == null) {
                        extraPayload = ExtraPayload.DEFAULT_INSTANCE;
                    }
                    LiveChatControls liveChatControls = resultLoader.host.host;
                    if (liveChatControls != null) {
                        liveChatControls.refresh();
                    }
                    IntLongPair intLongPair = IntLongPair.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder newBuilder = intLongPair.newBuilderForType();
                    BuilderAccess.copyOnWrite(newBuilder);
                    IntLongPair intLongPair2 = (IntLongPair) BuilderAccess.instance(newBuilder);
                    // The request params carry bit 2 in count and the target position as
                    // timestamp.
                    intLongPair2.count = 2 | intLongPair2.count;
                    intLongPair2.timestamp = positionMs;
                    IntLongPair intLongPair3 = (IntLongPair) newBuilder.build();
                    ContinuationData continuation = ContinuationUtil.fromPayload(extraPayload);
                    if (continuation != null) {
                        RequestBuilder4 requestBuilder = resultLoader.factory.newRequest();
                        requestBuilder.requestParams = intLongPair3;
                        requestBuilder.setContinuation(continuation);
                        requestBuilder.setParams(extraPayload.params.G());
                        resultLoader.fetchContinuation(requestBuilder, continuation, dispatchRunnable21);
                        // Stays off until the continuation's data arrives through enqueue.
                        this.enabled = false;
                        return;
                    }
                    throw null;
                }
            }
        }
    }

    public final void dispatchDue(long positionMs) {
        synchronized (this) {
            boolean dispatchDirectly;
            ItemListAdapter itemListAdapter;
            if (this.pendingItems == null) {
                return;
            }
            long lastPosition = this.currentPosition;
            long latest = this.latestTimestamp;
            // How far buffered data reaches past the position: latest 70000 and position 65000
            // give 5000, and latest at or behind the position gives 0.
            long lead = 0;
            if (latest > positionMs) {
                lead = latest - positionMs;
            }
            // A jump back or too far ahead reloads from the new position instead.
            if (positionMs >= lastPosition - 1000 && (positionMs <= lastPosition + 10000 || positionMs <= latest || !this.playerState.hasSuperChat())) {
                Queue queue = this.pendingItems;
                queue.getClass();
                LiveChatComponent liveChatComponent = this.context;
                itemListAdapter = ((LiveChatController) liveChatComponent).itemAdapter;
                // Decided once per call: an empty list gets entries straight away, otherwise each
                // batch goes through the parent's grouping with a 1000 ms window.
                if (itemListAdapter == null || itemListAdapter.itemCount() != 0) {
                    dispatchDirectly = false;
                } else {
                    dispatchDirectly = true;
                }
                while (!queue.isEmpty() && ((EntryBatch) queue.peek()).timestamp <= positionMs) {
                    Internal.ProtobufList entries = ((EntryBatch) queue.remove()).entries;
                    if (dispatchDirectly) {
                        this.downstream.dispatch(entries, liveChatComponent, false);
                    } else {
                        super.enqueue(entries, 1000);
                    }
                }
                if (dispatchDirectly) {
                    // A single refresh after all direct dispatches.
                    itemListAdapter.refreshAll();
                }
                // maxLead is the span end of the first message with bit 8 set, or 0 when there is
                // none.
                if (this.enabled) {
                    long maxLead = 0;
                    LiveChatController liveChatController = this.playerState;
                    List<ItemSpec> messages = liveChatController.messages;
                    if (messages != null) {
                        for (ItemSpec itemSpec : messages) {
                            if ((itemSpec.flags & 8) != 0) {
                                RangeInfo rangeInfo = itemSpec.span;
                                if (rangeInfo == null) {
                                    rangeInfo = RangeInfo.DEFAULT_INSTANCE;
                                }
                                maxLead = rangeInfo.end;
                                break;
                            }
                        }
                    }
                    // currentPosition advances only while enabled, so calls made during a pending
                    // load still compare against the older position.
                    this.currentPosition = positionMs;
                    // Enough is buffered when lead reaches maxLead and either items remain or
                    // there is no super chat. With items queued, lead 5000 against maxLead 3000
                    // returns here, while lead 2000 goes on to load.
                    if (lead >= maxLead && (!this.pendingItems.isEmpty() || !liveChatController.hasSuperChat())) {
                        return;
                    }
                    ChatSessionCache chatSessionCache = liveChatController.eventBus;
                    if (chatSessionCache != null) {
                        chatSessionCache.pause();
                    }
                    List<ItemSpec> currentMessages = liveChatController.messages;
                    if (currentMessages != null) {
                        for (ItemSpec itemSpec2 : currentMessages) {
                            if ((itemSpec2.flags & 8) != 0) {
                                SeekSource seekSource = liveChatController.replayController;
                                RangeInfo rangeInfo2 = itemSpec2.span;
                                if (rangeInfo2 == null) {
                                    rangeInfo2 = RangeInfo.DEFAULT_INSTANCE;
                                }
                                seekSource.loadContinuation(ContinuationUtil.fromPayload(rangeInfo2));
                                // Cleared so later calls cannot request the same range again
                                // before enqueue re-enables loading.
                                this.enabled = false;
                                return;
                            }
                        }
                    }
                }
            } else {
                // seekTo is synchronized on this same object and re-enters the monitor already
                // held.
                seekTo(positionMs);
            }
        }
    }
}
