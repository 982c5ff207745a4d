/*
 * Delivers commands to the chat context over time. enqueue splits the incoming commands into two
 * groups. Commands whose extension sets the 0x10 bit are each scheduled at their own endOffset and
 * tracked in pendingFutures. The rest are either sent at once, when the item adapter reports
 * size2() of zero, or merged with any queued batches and re-split into FetchOptions2 chunks in
 * batchQueue, each with its own delay. A single flushFuture timer runs flushTask after the head
 * chunk's delay. flushAll sends every queued chunk immediately and cancelAll drops them; both
 * first cancel the timer and all per-command futures.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BatchingSender extends BaseDispatcher {
    public final ListeningScheduledExecutorService scheduler;
    /**
     * Clamped to at least zero; this is the lower bound on spacing between chunks, and zero means
     * all batched commands form one chunk.
     */
    private final long minIntervalMs;
    /**
     * The last delay given to enqueue, clamped to at least zero; an enqueue with no batched
     * commands and this same delay returns early.
     */
    private long delayMs;
    /**
     * Futures from scheduleEach, kept so cancelPendingFutures can cancel them.
     */
    public final Set pendingFutures = new HashSet();
    public ScheduledFuture flushFuture;
    /**
     * FetchOptions2 chunks in send order, each carrying the delay before it is due.
     */
    public final Queue batchQueue = new ArrayDeque();

    private final Runnable flushTask = new DispatchRunnable21(this, 14);

    public BatchingSender(Pair2 pair2, LiveChatComponent liveChatComponent, ListeningScheduledExecutorService scheduledExecutor, long minIntervalMs, long delayMs) {
        super(pair2, liveChatComponent);
        this.scheduler = scheduledExecutor;
        this.minIntervalMs = Math.max(0L, minIntervalMs);
        this.delayMs = Math.max(0L, delayMs);
    }

    @Override
    public final void enqueue(List list, long delayMs) {
        long a = Math.max(0L, delayMs);

        // Commands flagged with 0x10 are scheduled one by one, the others are sent in batches.
        List list2 = new ArrayList();
        List list3 = new ArrayList();

        for (CommandProto command : (List<CommandProto>) list) {
            boolean immediate = false;
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SessionSettings3.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(command, descriptor);
            if (ExtensionAccess.hasField(command, descriptor)) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SessionSettings3.commandExtension);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                Object obj = ExtensionAccess.getField(command, extension);
                SessionSettings3 override = (obj == null) ? (SessionSettings3) extension.getDefaultValue() :
                        (SessionSettings3) ExtensionAccess.fromFieldSetType(extension, obj);
                if ((override.replayInterval & 0x10) != 0) {
                    immediate = true;
                }
            }
            if (immediate) {
                list2.add(command);
            } else {
                list3.add(command);
            }
        }

        ImmutableList immutableList2 = ImmutableList.copyOf(list2);
        ImmutableList immutableList3 = ImmutableList.copyOf(list3);

        LiveChatComponent liveChatComponent = this.chatContext;
        ConsumerCounter consumerCounter = ((LiveChatController) liveChatComponent).itemAdapter;
        // True only when an item adapter exists and its size2() is zero; then batched commands
        // bypass the queue and go straight to the message sender with the flag false.
        boolean bl = consumerCounter != null && consumerCounter.size2() == 0;

        if (bl) {
            this.messageSender.sendCommands(immutableList3, liveChatComponent, false);
            this.scheduleEach(immutableList2);
            consumerCounter.refreshAll();
        } else {
            this.scheduleEach(immutableList2);

            // With no batched commands and an unchanged delay, the queue and its timer are left as
            // they are.
            if (!(!immutableList3.isEmpty()) && (a == this.delayMs)) {
                return;
            }

            this.delayMs = a;
            // Cancelled before the queue is rebuilt, so the old timer cannot fire against the
            // rebuilt queue.
            cancelFlush();

            List list4 = new ArrayList();
            boolean bl2 = false;
            // bl3 decides whether the first new chunk is due at once, with delay 0. It starts true
            // for an empty queue; with queued chunks it becomes true only if one of them had a
            // delay of zero or less.
            boolean bl3 = true;
            int n = 0;
            long delay = 0L;

            // Pending batches are drained and merged with the new commands.
            Queue queue = this.batchQueue;
            if (!queue.isEmpty()) {
                bl3 = bl2;
                while (!queue.isEmpty()) {
                    FetchOptions2 fetchOptions2 = (FetchOptions2) queue.poll();
                    if (fetchOptions2 != null) {
                        list4.addAll((Collection) fetchOptions2.items);
                        long d = fetchOptions2.delayMs;
                        if (d <= 0L) {
                            bl3 = true;
                            continue;
                        }
                        // Keeps the delay of the last drained chunk that had a positive delay; it
                        // is later averaged into the new interval.
                        delay = d;
                    }
                }
            }

            list4.addAll(immutableList3);

            if (!list4.isEmpty()) {
                // Spread the commands over the delay in batches at least minIntervalMs apart.
                long max = Math.max(minIntervalMs, this.delayMs);
                n = list4.size();

                // Example: minIntervalMs 500, delayMs 2000 and 5 commands give max 2000,
                // maxBatches 4, batches 4, size ceil(5/4)=2 and interval 500. Chunks of 2, 2 and 1
                // commands are queued.
                int maxBatches = minIntervalMs == 0L ? 1 : (int) Math.floor((double) max / minIntervalMs);
                int batches = Math.max(1, Math.min(maxBatches, n));
                int size = (int) Math.ceil((double) list4.size() / batches);
                long interval = max / batches;

                if (delay > 0) {
                    // With a drained delay of 300, the 500 ms interval from the example becomes
                    // (500+300)/2 = 400.
                    interval = (interval + delay) / 2;
                }

                int remaining = n;
                int pos = 0;
                while (remaining > 0) {
                    int sub = Math.min(size, remaining);
                    List list5 = list4.subList(pos, pos + sub);
                    // Only the first chunk can get delay 0; every later chunk waits the full
                    // interval.
                    long interval2 = !bl3 ? interval : 0L;
                    queue.add(new FetchOptions2(list5, interval2));
                    remaining -= sub;
                    pos += sub;
                    bl3 = false;
                }
            }

            // Only the head chunk's delay is put on the timer here.
            if (!queue.isEmpty()) {
                FetchOptions2 fetchOptions2 = (FetchOptions2) queue.peek();
                if (fetchOptions2 != null) {
                    flushFuture = this.scheduler.schedule(flushTask, fetchOptions2.delayMs, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    /**
     * Sends every queued chunk right away, in queue order and with the flag true. The timer is
     * stopped and the per-command futures are cancelled first.
     */
    @Override
    public final void flushAll() {
        cancelFlush();
        cancelPendingFutures();
        while (!this.batchQueue.isEmpty()) {
            FetchOptions2 fetchOptions2 = (FetchOptions2) this.batchQueue.poll();
            if (fetchOptions2 != null) {
                Pair2 pair2 = this.messageSender;
                LiveChatComponent liveChatComponent = this.chatContext;
                pair2.sendCommands((List) fetchOptions2.items, liveChatComponent, true);
            }
        }
    }

    /**
     * Drops all queued chunks without sending them, after stopping the timer and the per-command
     * futures.
     */
    @Override
    public final void cancelAll() {
        cancelFlush();
        cancelPendingFutures();
        cancelFlush();
        cancelPendingFutures();
        this.batchQueue.clear();
    }

    private final void cancelPendingFutures() {
        if (!this.pendingFutures.isEmpty()) {
            Iterator iterator = this.pendingFutures.iterator();

            while(iterator.hasNext()) {
                ListenableFuture future = (ListenableFuture)iterator.next();
                // cancel(false) does not interrupt a task that is already running; the set is
                // cleared once all have been cancelled.
                future.cancel(false);
            }

            this.pendingFutures.clear();
        }

    }

    private final void cancelFlush() {
        if (flushFuture != null) {
            flushFuture.cancel(false);
            flushFuture = null;
        }
    }

    /**
     * Schedules each command on its own at the endOffset from its extension, using the extension's
     * default value when unset. It then registers error and completion callbacks that run on the
     * scheduler.
     */
    private final void scheduleEach(List list) {
        for (CommandProto commandProto : (List<CommandProto>) list) {
            PairedRunnable pairedRunnable = new PairedRunnable(this, commandProto, 12);

            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(SessionSettings3.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extensionDescriptor);

            Object obj = ExtensionAccess.getField(commandProto, extensionDescriptor);
            SessionSettings3 override = (obj == null) ? (SessionSettings3) extensionDescriptor.getDefaultValue() :
                    (SessionSettings3) ExtensionAccess.fromFieldSetType(extensionDescriptor, obj);

            ListenableFuture result =
                    this.scheduler.schedule(pairedRunnable, override.endOffset, TimeUnit.MILLISECONDS);
            this.pendingFutures.add(result);

            ErrorHandlingCallback errorHandlingCallback = new ErrorHandlingCallback(this, result, 0);
            PlaybackCallbackDispatcher callbackDispatcher = new PlaybackCallbackDispatcher(this, result, 18);
            FutureCallbacks.addCallback(result, this.scheduler, errorHandlingCallback, callbackDispatcher, null);
        }
    }
}
