/*
 * Defers one of four async operations, chosen by caseIndex, until call runs; first and second
 * carry that operation's inputs. Case 0 validates a sync key and returns its synclet's sync
 * future. Case 1 builds a task per sync source and hands them, combined, to the coordinator
 * together with a callable. Case 2 runs a worker's work by its id. Any other index reads two
 * already-finished futures and schedules after a duration.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.common.util.concurrent.Futures;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import javax.inject.Provider;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.base.Preconditions;

public final class FutureSupplier3 implements AsyncCallable {
    private final int caseIndex;
    public final Object first;
    public final Object second;

    public FutureSupplier3(Object first, Object second, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        int i = this.caseIndex;
        ListenableFuture future;
        if (i != 0) {
            if (i != 1) {
                Object second = this.second;
                if (i != 2) {
                    ScheduleRequest request = (ScheduleRequest) second;
                    // Futures.getDone throws unless the future has completed, so this path needs
                    // both pendingFuture and first already done; a failure in either is thrown
                    // from here.
                    Futures.getDone(request.pendingFuture);
                    Duration duration = (Duration) Futures.getDone((Future) this.first);
                    return request.scheduler.scheduleAfter(duration);
                }
                UUID id = ((WorkerParameters) second).getId();
                return ((SyncWorker) this.first).runner.runWork(id);
            }
            Map.Entry entry = (Map.Entry) this.first;
            String key = (String) entry.getKey();
            Object handler = ((Provider) entry.getValue()).get();
            // getClass() throws NullPointerException if the provider returned null, before the
            // cast below.
            handler.getClass();
            SyncCoordinator coordinator = (SyncCoordinator) this.second;
            Object sources = ((Holder) coordinator.sourceHolder).value;
            SyncHandler syncHandler = (SyncHandler) handler;
            sources.getClass();
            Iterable iterable = (Iterable) sources;
            // Pre-sizes the list to the number of sources, or to 10 when the iterable is not a
            // Collection.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SyncSource source : (Iterable<SyncSource>) iterable) {
                collection.add(new SourceTask(source, 2));
            }
            // callWhenDone receives the combined source tasks and the callable holding the
            // handler; the future it returns is what call returns.
            CombinedFutures combined = Preconditions.combineAll(collection);
            future = coordinator.futureRunner.callWhenDone(new CombineCallable(syncHandler, this.second, 20), combined);
        } else {
            ((SyncKey) this.first).info.checkValid();
            SyncState state = (SyncState) this.second;
            boolean enabled = state.bindingEnabled;
            // Both checks test the same flag, so a disabled binding always fails with the first
            // message.
            Preconditions.checkState(enabled, "Synclet binding must be enabled to have a Synclet");
            Preconditions.checkState(enabled, "Synclet binding must be enabled to have a SyncletProvider");
            Provider provider = state.syncletProvider;
            provider.getClass();
            Synclet synclet = (Synclet) provider.get();
            synclet.getClass();
            future = synclet.sync();
        }
        return future;
    }

    /**
     * Fills the same fields with the arguments in reversed order; the byte array only selects this
     * overload and is not stored.
     */
    public FutureSupplier3(Object second, Object first, int i, byte[] bs) {
        this.caseIndex = i;
        this.second = second;
        this.first = first;
    }
}
