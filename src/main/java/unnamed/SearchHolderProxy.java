/*
 * Handles one synchronous call that records an item id in the RecentItemTracker reached through
 * ItemListHolder.tracker. Inside a lock on the tracker's recentItems set, it moves or adds the id,
 * trims the set past 128 entries, and uses pendingTimestamp and score to decide whether to flush
 * or report a score. Listener callbacks and the flush run after the lock is released. a() returns
 * null, and b() and c() throw IllegalArgumentException for every id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.Set;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SearchHolderProxy extends InstanceProxy {
    /**
     * Its tracker field is cast to RecentItemTracker on every call.
     */
    public final ItemListHolder searchHolder;

    public SearchHolderProxy(ItemListHolder itemListHolder) {
        this.searchHolder = itemListHolder;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int i, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '983280355'."));
    }

    @Override
    public final void c(int i, long j, byte[] bArr) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '983280355'."));
    }

    /**
     * Reports as known only the single id that e() handles.
     */
    @Override
    public final boolean d(int i) {
        return i == -439500900;
    }

    @Override
    public final byte[] e(int i, byte[] bArr) {
        try {
        if (i != -439500900) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(i, "No method found with identifier '", "' on block '983280355'."));
        }
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        ItemIdRequest request = (ItemIdRequest) MessageAccess.parseFrom(ItemIdRequest.DEFAULT_INSTANCE, bArr, generatedRegistry);
        ItemListHolder itemListHolder = this.searchHolder;
        CharSequence itemId = request.itemId;
        // Breaking out of this label leaves the synchronized block, releasing its lock, and goes
        // straight to the empty response, so no listener call or flush happens without an
        // activeSession.
        track: {
            // An empty item id skips all tracking and still returns the empty response.
            if (itemId.length() != 0) {
                Object trackerObject = itemListHolder.tracker;
                // These Ref holders carry the evicted id and the score out of the locked section,
                // so listener callbacks run without holding the lock.
                Ref.ObjectRef evictedItem = new Ref.ObjectRef();
                Ref.ObjectRef pendingScore = new Ref.ObjectRef();
                RecentItemTracker tracker = (RecentItemTracker) trackerObject;
                Set recentItems = tracker.recentItems;
                int flushNow;
                synchronized (recentItems) {
                    if (((RecentItemTracker) trackerObject).activeSession == null) {
                        break track;
                    }
                    // Moves a known item to the end; otherwise evicts the oldest once more than 128 are kept.
                    if (!recentItems.add(itemId)) {
                        recentItems.remove(itemId);
                        recentItems.add(itemId);
                    } else if (recentItems.size() > 128) {
                        // With 128 ids kept, adding a new one makes 129, so the first id in
                        // iteration order is removed and recorded for the listener.
                        String oldest = (String) CollectionsKt.first(recentItems);
                        recentItems.remove(oldest);
                        evictedItem.element = oldest;
                    }
                    // A pending timestamp is consumed once: within 1000 ms of now it triggers a
                    // flush; otherwise it resets score to 1.0 and reports that value. For example,
                    // pending at 5000 with now at 5800 gives 800 and a flush, while now at 6200
                    // gives 1200 and a score report.
                    Long pendingTimestamp = ((RecentItemTracker) trackerObject).pendingTimestamp;
                    if (pendingTimestamp != null) {
                        ((RecentItemTracker) trackerObject).pendingTimestamp = null;
                        if (SystemClock.elapsedRealtime() - pendingTimestamp <= 1000L) {
                            flushNow = 1;
                        } else {
                            ((RecentItemTracker) trackerObject).score = 1.0F;
                            pendingScore.element = 1.0F;
                            flushNow = 0;
                        }
                    } else {
                        // Without a pending timestamp, the current score is reported only when the
                        // tracker is enabled or the score is above zero.
                        if (((RecentItemTracker) trackerObject).enabled || ((RecentItemTracker) trackerObject).score > 0.0F) {
                            pendingScore.element = ((RecentItemTracker) trackerObject).score;
                        }
                        flushNow = 0;
                    }
                }
                // The evicted id goes to the listener only when one is present.
                if (evictedItem.element != null) {
                    Optional listener = tracker.listener;
                    EvictedItemAction evictedAction = new EvictedItemAction(evictedItem, 2);
                    ListenerCallback callback = new ListenerCallback(evictedAction, 2);
                    if (listener.isPresent()) {
                        ((Function1) callback.function).invoke(listener.get());
                    }
                }
                if (flushNow != 0) {
                    // On the main looper the flush runs inline; otherwise it is posted to
                    // mainExecutor. A flush and a score report never both happen in one call.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        tracker.flush();
                    } else {
                        tracker.mainExecutor.execute(new TrackerRunnable(trackerObject, 7));
                    }
                } else if (pendingScore.element != null) {
                    Optional listener = tracker.listener;
                    ItemScoreAction scoreAction = new ItemScoreAction(itemId, pendingScore, 0);
                    ListenerCallback callback = new ListenerCallback(scoreAction, 0);
                    if (listener.isPresent()) {
                        ((Function1) callback.function).invoke(listener.get());
                    }
                }
            }
        }
        AbstractMessageLite emptyResponse = EmptyProto.DEFAULT_INSTANCE;
        return emptyResponse.toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
