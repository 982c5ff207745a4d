/*
 * Paces incoming live chat commands into the item list over time. When the adapter exists and is
 * empty, enqueue sends the commands one DispatchingPredicate accepts downstream at once and
 * schedules those the other accepts on the scheduler. Otherwise it groups commands by a derived
 * key into batches on batchQueue and posts dispatchRunnable on the handler. Each enqueue
 * recomputes batchCount and maxDelayMs from the number of queued batches and the time window.
 * pause and stop both remove the posted runnable and cancel scheduled futures; pause then
 * dispatches every queued batch synchronously, while stop drops them.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.protobuf.ExtensionAccess;

public class BatchDispatcher extends ItemDispatcher {
    /**
     * FIFO of keyed batches, each element's delegate being the ArrayList of commands for one key;
     * it persists across enqueue calls, so leftover batches stay ahead of new ones.
     */
    public final Queue batchQueue = new ArrayDeque();

    public final Handler handler;
    /**
     * Futures scheduled on the empty-adapter path; a kind-1 FutureFailureHandler removes a failed
     * one, and cancelPendingFutures cancels and clears the rest.
     */
    final List pendingFutures = new ArrayList();

    private final ListeningScheduledExecutorService scheduler;
    /**
     * After the first non-empty enqueue this is the clamped frame count shifted left by 4, always
     * within 112..480; the initial 224 equals 14 << 4.
     */
    public long maxDelayMs = 224;
    private final Runnable dispatchRunnable = new DispatchRunnable21((Object) this, 13);
    /**
     * Set by enqueue to at least 1, and larger when each batch gets only a few 16 ms frames.
     */
    public long batchCount;
    /**
     * Wall-clock ms before which enqueue skips the item-animator check; start resets it to 0 so
     * the next enqueue checks at once.
     */
    private long nextRefreshTime;
    private final ExperimentFlags config;

    public BatchDispatcher(Handler handler, PendingCounter pendingCounter, LiveChatComponent liveChatComponent, ListeningScheduledExecutorService scheduler, ExperimentFlags featureFlagAccessor) {
        super(pendingCounter, liveChatComponent);
        this.handler = handler;
        this.scheduler = scheduler;
        this.config = featureFlagAccessor;
    }

    /**
     * cancel(false) leaves an already running command uninterrupted; clearing afterwards means a
     * second pause or stop finds nothing to cancel.
     */
    private final void cancelPendingFutures() {
        List pendingFutures = this.pendingFutures;
        if (!pendingFutures.isEmpty()) {
            for (ListenableFuture future : (List<ListenableFuture>) pendingFutures) {
                future.cancel(false);
            }
            pendingFutures.clear();
        }
    }

    /**
     * True only when the command carries the SessionSettings3 extension with bit 16 of retryCount
     * set; without the extension it is false, and a null raw field falls back to the extension's
     * default instance.
     */
    public static final boolean isPriority(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(SessionSettings3.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
        Object obj;
        if (ExtensionAccess.hasField(command, checkIsLite)) {
            checkIsLite = ExtensionAccess.checkIsLite(SessionSettings3.extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
            Object field = ExtensionAccess.getField(command, checkIsLite);
            if (field == null) {
                obj = checkIsLite.getDefaultValue();
            } else {
                obj = ExtensionAccess.fromFieldSetType(checkIsLite, field);
            }
            if ((((SessionSettings3) obj).retryCount & 16) == 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void enqueue(List list, long durationMs) {
        LiveChatComponent liveChatComponent = this.context;
        LiveChatController liveChatController = (LiveChatController) liveChatComponent;
        ItemListAdapter itemListAdapter = liveChatController.itemAdapter;
        // A null adapter, or one already holding items, takes the batching path below.
        if (itemListAdapter != null && itemListAdapter.itemCount() == 0) {
            Stream stream = list.stream().filter(new DispatchingPredicate(4));
            Collector collector = ImmutableList.toImmutableList();
            List delayedItems = (ImmutableList) stream.collect(collector);
            List immediateItems = (List) list.stream().filter(new DispatchingPredicate(5)).collect(collector);
            // Commands accepted by DispatchingPredicate(5) go downstream in one call with the flag
            // false, before any scheduled command can run.
            this.downstream.dispatch(immediateItems, liveChatComponent, false);
            Iterator delayedIterator = delayedItems.iterator();
            while (delayedIterator.hasNext()) {
                CommandProto command = (CommandProto) delayedIterator.next();
                PairedRunnable pairedRunnable = new PairedRunnable(this, command, 11);
                GeneratedMessageLite.GeneratedExtension settingsExtension = ExtensionAccess.checkIsLite(SessionSettings3.extension);
                ExtensionAccess.verifyExtensionContainingType(command, settingsExtension);
                Object field = ExtensionAccess.getField(command, settingsExtension);
                // getField is read without a hasField check, so a command lacking SessionSettings3
                // uses the default instance's delayMs.
                int delayMs = ((SessionSettings3) (field == null ? settingsExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExtension, field))).delayMs;
                ListenableScheduledFuture schedule = this.scheduler.schedule(pairedRunnable, delayMs, TimeUnit.MILLISECONDS);
                // Kept so pause and stop can cancel it; the kind-1 failure handler removes it
                // again if it fails.
                this.pendingFutures.add(schedule);
                FutureUtils.addCallbacks(schedule, new SuccessCallback(11), new FutureFailureHandler(this, schedule, 1));
            }
            // One full refresh after the immediate dispatch, not one per item.
            itemListAdapter.refreshAll();
            return;
        }
        // LinkedHashMap keeps groups in first-seen key order and accepts the null key, so equal
        // keys anywhere in the list merge into one batch at the first one's position.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = list.iterator();
        // Items that carry no key of their own join the previous item's group.
        String key = null;
        while (iterator.hasNext()) {
            CommandProto command2 = (CommandProto) iterator.next();
            GeneratedMessageLite.GeneratedExtension settingsExtension = ExtensionAccess.checkIsLite(SessionSettings3.extension);
            ExtensionAccess.verifyExtensionContainingType(command2, settingsExtension);
            // SessionSettings3 takes precedence over every other extension; an empty key string
            // falls back to a key computed from its content, using the default ContentMessage when
            // content is unset.
            if (ExtensionAccess.hasField(command2, settingsExtension)) {
                GeneratedMessageLite.GeneratedExtension settingsExtension2 = ExtensionAccess.checkIsLite(SessionSettings3.extension);
                ExtensionAccess.verifyExtensionContainingType(command2, settingsExtension2);
                Object field = ExtensionAccess.getField(command2, settingsExtension2);
                SessionSettings3 settings = (SessionSettings3) (field == null ? settingsExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsExtension2, field));
                if (settings.key.isEmpty()) {
                    ContentMessage content = settings.content;
                    if (content == null) {
                        content = ContentMessage.defaultInstance;
                    }
                    key = ProtoKeys.keyOf(content);
                } else {
                    key = settings.key;
                }
            } else {
                GeneratedMessageLite.GeneratedExtension unkeyedExtension = ExtensionAccess.checkIsLite(UnkeyedAction.extension);
                ExtensionAccess.verifyExtensionContainingType(command2, unkeyedExtension);
                // An UnkeyedAction leaves key unchanged; as the first command it lands in the
                // null-key batch.
                if (!ExtensionAccess.hasField(command2, unkeyedExtension)) {
                    GeneratedMessageLite.GeneratedExtension keyedExtension = ExtensionAccess.checkIsLite(KeyedAction.extension);
                    ExtensionAccess.verifyExtensionContainingType(command2, keyedExtension);
                    if (ExtensionAccess.hasField(command2, keyedExtension)) {
                        GeneratedMessageLite.GeneratedExtension keyedExtension2 = ExtensionAccess.checkIsLite(KeyedAction.extension);
                        ExtensionAccess.verifyExtensionContainingType(command2, keyedExtension2);
                        Object field = ExtensionAccess.getField(command2, keyedExtension2);
                        key = ((KeyedAction) (field == null ? keyedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(keyedExtension2, field))).key;
                    } else {
                        GeneratedMessageLite.GeneratedExtension wrappedExtension = ExtensionAccess.checkIsLite(WrappedAction.extension);
                        ExtensionAccess.verifyExtensionContainingType(command2, wrappedExtension);
                        if (ExtensionAccess.hasField(command2, wrappedExtension)) {
                            GeneratedMessageLite.GeneratedExtension wrappedExtension2 = ExtensionAccess.checkIsLite(WrappedAction.extension);
                            ExtensionAccess.verifyExtensionContainingType(command2, wrappedExtension2);
                            Object field = ExtensionAccess.getField(command2, wrappedExtension2);
                            ItemWrapper wrapper = ((WrappedAction) (field == null ? wrappedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(wrappedExtension2, field))).wrapper;
                            if (wrapper == null) {
                                wrapper = ItemWrapper.DEFAULT_INSTANCE;
                            }
                            // Only these three value cases yield an id; any other case gives the
                            // null key.
                            int valueCase = wrapper.valueCase;
                            if (valueCase == 132600952) {
                                key = ((WrappedItem) wrapper.value).id;
                            } else if (valueCase == 132600924) {
                                key = ((WrappedAltItem) wrapper.value).id;
                            } else if (valueCase == 201730354) {
                                key = ((WrappedExtraItem) wrapper.value).id;
                            } else {
                                key = null;
                            }
                        } else {
                            GeneratedMessageLite.GeneratedExtension updateExtension = ExtensionAccess.checkIsLite(KeyedUpdateAction.extension);
                            ExtensionAccess.verifyExtensionContainingType(command2, updateExtension);
                            if (ExtensionAccess.hasField(command2, updateExtension)) {
                                GeneratedMessageLite.GeneratedExtension updateExtension2 = ExtensionAccess.checkIsLite(KeyedUpdateAction.extension);
                                ExtensionAccess.verifyExtensionContainingType(command2, updateExtension2);
                                Object field = ExtensionAccess.getField(command2, updateExtension2);
                                key = ((KeyedUpdateAction) (field == null ? updateExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(updateExtension2, field))).key;
                            } else {
                                GeneratedMessageLite.GeneratedExtension otherExtension = ExtensionAccess.checkIsLite(OtherAction.extension);
                                ExtensionAccess.verifyExtensionContainingType(command2, otherExtension);
                                // The result of this check is discarded, so a command with only
                                // OtherAction, or with none of these extensions, keeps the
                                // previous key too.
                                ExtensionAccess.hasField(command2, otherExtension);
                            }
                        }
                    }
                }
            }
            // Example: keys A, B, A give two batches, [A1, A2] then [B1].
            NetworkCacheHelper batch = (NetworkCacheHelper) linkedHashMap.get(key);
            if (batch == null) {
                batch = new NetworkCacheHelper(new ArrayList(), null);
                linkedHashMap.put(key, batch);
            }
            ((ArrayList) batch.delegate).add(command2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            this.batchQueue.add((NetworkCacheHelper) entry.getValue());
        }
        // Zero means no window was given, so 500 ms is used.
        if (durationMs == 0) {
            durationMs = 500;
        }
        int size = this.batchQueue.size();
        if (size > 0) {
            // Roughly how many 16 ms frames each queued batch gets, by integer division. With
            // durationMs 500 and 2 batches: 515/2=257, 257/16=16; max 16, min 16, batchCount
            // 16/16+1=2, maxDelayMs 256. With 10 batches: 515/10=51, 51/16=3; max 3, min clamped
            // up to 7, batchCount 7/3+1=3, maxDelayMs 112.
            long perBatchMs = (durationMs + 15) / ((long) size) / 16;
            long max = Math.max(1, perBatchMs);
            long min = Math.min(Math.max(7, perBatchMs), 30);
            this.batchCount = Math.max(1, (min / max) + 1);
            this.maxDelayMs = min << 4;
            // The animator check runs only with this flag off and at most once every 60 s.
            if (!this.config.getBooleanFlag(18, 45783165L)) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis >= this.nextRefreshTime) {
                    LiveChatControls overlay = liveChatController.overlay;
                    if (overlay != null) {
                        RecyclerView contentView = ((ContinuationController) overlay).getContentView();
                        // At 14 or more frames per batch an item animator is installed if none is
                        // set; tighter spacing removes it.
                        if (max >= 14) {
                            if (contentView.getItemAnimator() == null) {
                                contentView.af(new ls());
                            }
                        } else if (contentView.getItemAnimator() != null) {
                            contentView.setItemAnimator(null);
                        }
                    }
                    this.nextRefreshTime = currentTimeMillis + 60000;
                }
            }
            // Equal sizes mean every queued batch came from this call; only then is the runnable
            // posted, so adding to a non-empty queue posts nothing.
            if (size == linkedHashMap.size()) {
                this.handler.post(this.dispatchRunnable);
            }
        }
    }

    @Override
    public void pause() {
        // Removing the runnable first keeps a pending post from running later; the remaining
        // batches are then dispatched synchronously in queue order.
        this.handler.removeCallbacks(this.dispatchRunnable);
        cancelPendingFutures();
        while (!this.batchQueue.isEmpty()) {
            dispatchBatch((NetworkCacheHelper) this.batchQueue.remove());
        }
    }

    @Override
    public void start() {
        this.nextRefreshTime = 0;
    }

    @Override
    public void stop() {
        this.handler.removeCallbacks(this.dispatchRunnable);
        cancelPendingFutures();
        // Unlike pause, queued batches are dropped without being dispatched.
        this.batchQueue.clear();
    }

    public final void dispatchBatch(NetworkCacheHelper networkCacheHelper) {
        // Batched commands go downstream with the flag true, unlike the false used on the
        // immediate path.
        this.downstream.dispatch((List) networkCacheHelper.delegate, this.context, true);
    }
}
