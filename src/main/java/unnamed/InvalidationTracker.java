/*
 * Keeps Room table observers in a map guarded by observerLock, and builds an internal tracker
 * whose invalidation callback is a CaseInvoker with id 0. That callback copies the map under the
 * lock and passes each set of table ids to every observer wrapper. sync and startTracking only
 * delegate to the internal tracker; startTracking hands it the two refresh callbacks created in
 * the constructor.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class InvalidationTracker
{
    public dex database;
    public rt statsConverter;
    public final RoomDatabase config;
    public final deg internalTracker;
    /**
     * As a LinkedHashMap it keeps registration order, which is the order case 0 of CaseInvoker
     * notifies observers in.
     */
    public final Map observerMap;
    public final ReentrantLock observerLock;
    public final AtomicInteger pendingCount;
    public final Function0 onRefreshStart;
    public final Function0 onRefreshEnd;
    public final Object lock;
    private final Map shadowTablesMap;
    private final Map viewTables;
    private final String[] tableNames;
    
    public InvalidationTracker(final RoomDatabase config, final Map shadowTablesMap, final Map viewTables, final String... tableNames) {
        this.config = config;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        this.internalTracker = new deg(config, shadowTablesMap, this.viewTables, tableNames, config.j, new CaseInvoker(this, 0));
        this.observerMap = new LinkedHashMap();
        this.observerLock = new ReentrantLock();
        this.pendingCount = new AtomicInteger(0);
        this.onRefreshStart = new pu(this, 11);
        this.onRefreshEnd = new pu(this, 12);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.lock = new Object();
        this.internalTracker.f = new pu(this, 13);
    }
    
    public final Object sync(final Continuation continuation) {
        final Object e = this.internalTracker.e(continuation);
        // The suspended marker is returned so the caller suspends; any other result is replaced by
        // Unit.
        if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return e;
        }
        return Unit.INSTANCE;
    }
    
    public final void startTracking() {
        this.internalTracker.f(this.onRefreshStart, this.onRefreshEnd);
    }
}
