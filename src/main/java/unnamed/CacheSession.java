package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Keeps a cached snapshot of the current identity's key, name and flag, and uses it to fill in
 * whichever of key or name an incoming item lacks.
 *
 * <p>The snapshot is taken during construction, and the session subscribes to two events on the
 * event bus. Without a {@link DelayedDispatcher} the cached fields are guarded by a
 * {@link ReentrantLock}; with one, new snapshots are handed to the dispatcher instead.
 */
public final class CacheSession
{
    // -------------------------------------------------------------------------
    // Dependencies and configuration
    // -------------------------------------------------------------------------

    private final ResultSource3 source;
    private final VisitorIdProvider pageLoader;
    private final DelayedDispatcher listener;
    private final EventBus registry;
    private final boolean persistent;
    public final ReentrantLock lock;

    // -------------------------------------------------------------------------
    // Cached snapshot fields (guarded by lock when listener == null)
    // -------------------------------------------------------------------------

    private String cachedKey;
    private String cachedName;
    private boolean cachedFlag;

    // -------------------------------------------------------------------------
    // Construction and teardown
    // -------------------------------------------------------------------------

    /**
     * Creates a new session, takes an initial snapshot, and subscribes to relevant events.
     * When {@code listener} is {@code null} a fresh {@link ReentrantLock} is created for
     * self-managed synchronization; otherwise snapshots are pushed to the listener.
     * If {@code persistent} is {@code true} and the name is absent, an immediate key-based
     * resolution is attempted.
     *
     * @param source     source of the current identity
     * @param pageLoader resolves the name of an identity
     * @param listener   delayed dispatcher (or {@code null} for self-managed locking)
     * @param registry   event bus for event subscriptions
     * @param persistent whether recovery via key is enabled
     * @throws NullPointerException if any required argument is {@code null}
     */
    public CacheSession(
            final ResultSource3 source,
            final VisitorIdProvider pageLoader,
            final DelayedDispatcher listener,
            final EventBus registry,
            final boolean persistent)
    {
        // listener is not checked: passing null selects the lock-based mode instead of the
        // dispatcher.
        if (source == null) throw new NullPointerException();
        if (pageLoader == null) throw new NullPointerException();
        if (registry == null) throw new NullPointerException();

        this.source     = source;
        this.pageLoader = pageLoader;
        this.listener   = listener;
        this.registry   = registry;
        this.persistent = persistent;

        // lock is still null at this point, so the lock assertions in applySnapshot and
        // resolveFromKey are skipped for this first snapshot in either mode.
        applySnapshot(snapshot());

        registry.subscribe(this, ResultHolder4.class,
                new EventConsumer2(this, 6));
        registry.subscribe(this, Flags3.class,
                new EventConsumer2(this, 7));

        // Afterwards exactly one of lock and listener is non-null. Every assertion below tests
        // lock first, so none of them run when a dispatcher is used.
        this.lock = (listener == null) ? new ReentrantLock() : null;
    }

    public final void unregister() {
        registry.unregister(this);
    }

    // -------------------------------------------------------------------------
    // Snapshot building
    // -------------------------------------------------------------------------

    /**
     * Captures the current session state into a {@link SnapshotState3} that can be
     * applied to the cache fields.
     *
     * @return a {@code SnapshotState3} holding the current identity's key, its resolved
     * name and its flag
     */
    public final SnapshotState3 snapshot() {
        // The name comes from pageLoader and may be null; applySnapshot and resolveFromKey check
        // for that.
        final Identity current = source.getEmpty();
        final String name = pageLoader.getVisitorId(current);
        return new SnapshotState3(current.getId(), name, current.getFlag());
    }

    // -------------------------------------------------------------------------
    // Internal cache update
    // -------------------------------------------------------------------------

    /**
     * Overwrites the cached key, name, and flag from the given snapshot.
     * If persistence is enabled and the name is still null, a key-based resolution
     * attempt is made. Assumes the lock is already held when no {@link DelayedDispatcher} is present.
     *
     * @param snapshot the new state to apply
     */
    public final void applySnapshot(final SnapshotState3 snapshot)
    {
        // Runs only with assertions enabled. isLocked reports whether any thread holds the lock,
        // not that the caller does.
        if (lock != null) assert lock.isLocked();

        cachedKey = snapshot.key;
        cachedName = snapshot.name;
        cachedFlag = snapshot.flag;

        // Without persistent a null name stays cached, and recordOutcome then rejects items
        // missing both label and tag.
        if (persistent && (cachedName == null))
            resolveFromKey();
    }

    public final void refresh() {
        final DelayedDispatcher listener = this.listener;
        // Built before taking the lock, so source and pageLoader are called without holding it.
        final SnapshotState3 snapshot = snapshot();
        if (listener != null) {
            // In dispatcher mode the snapshot is not applied here; it is pushed with a timestamp
            // from the dispatcher's clock.
            listener.push(snapshot, listener.clock.getMillis());
        } else {
            final Lock lock = this.lock;
            assert lock != null;
            // Released in finally so an exception or assertion failure inside applySnapshot cannot
            // leave the lock held.
            lock.lock();
            try {
                applySnapshot(snapshot);
            } finally {
                lock.unlock();
            }
        }
    }

    // -------------------------------------------------------------------------
    // Persistent key resolution
    // -------------------------------------------------------------------------

    /**
     * Attempts to restore the cached name from the current identity, provided that identity
     * still has the cached key and its name can be resolved.
     */
    public final void resolveFromKey()
    {
        if (lock != null) assert lock.isLocked();

        final String key = cachedKey;
        // With no cached key there is nothing to compare against, so the name stays null.
        if (key == null) return;

        final Identity current = source.getEmpty();
        // If the identity now current fails the awws.c check against the cached key, the cache is
        // left as is.
        if (!Intrinsics.areEqual(current.getId(), key)) return;

        final String value = pageLoader.getVisitorId(current);
        // An unresolved name also leaves the cache unchanged, so a later call can retry.
        if (value == null) return;

        // The key stays; name and flag both come from current so they describe the same identity.
        this.cachedName = value;
        this.cachedFlag = current.getFlag();
    }

    // -------------------------------------------------------------------------
    // State reconciliation logic
    // -------------------------------------------------------------------------

    /**
     * Reconciles the cached snapshot with an incoming {@link AbstractLazyItem}.
     * Fills in a missing key or name, clears the item when they cannot be reconciled,
     * and counts each outcome in the metrics.
     *
     * @param item the item to complete
     * @return {@code true} on success, {@code false} when processing must be aborted
     */
    public final boolean recordOutcome(final AbstractLazyItem item)
    {
        // Items that already carry both label and tag skip everything below and return true
        // unchanged.
        if (lock != null) assert lock.isLocked();

        final String savedKey = item.label;
        final boolean hasKey = (savedKey != null);
        final String savedName = item.tag;
        final boolean hasName = (savedName != null);

        if (!hasKey || !hasName) {
            final DelayedEventBinding config = item.policy;
            // policy and its metrics are only reached when a field is missing, so they must be
            // non-null for such items.
            final MetricsCounters metrics = config.handler.metrics;

            // Inside this branch equal flags can only mean both label and tag are missing.
            if (hasKey == hasName) {
                final boolean resolve = config.deferred;

                // Without a complete cached pair the item is left untouched and no counter
                // changes.
                if (cachedName == null)
                    return false;

                if (cachedKey == null)
                    return false;

                // After filling all three fields this branch counts the outcome and falls through
                // to the final return true.
                item.setLabel(cachedKey)
                        .setTag(cachedName)
                        .setVisible(cachedFlag);

                {
                    // Every counter update keeps this order: read the old value, call copyOnWrite,
                    // then re-read builder.instance and write both the value and its bit in e or
                    // f. A field and its bit must stay paired. These int counters wrap past
                    // Integer.MAX_VALUE.
                    final GeneratedMessageLite.Builder builder = metrics.builder;
                    final int __newValue =
                            ((CounterMetrics) BuilderAccess.instance(builder)).aM + 1;
                    BuilderAccess.copyOnWrite(builder);
                    final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                    internal.e |= 0x04000000;
                    internal.aM = __newValue;
                }
            } else if (hasKey) {
                final boolean force = config.deferred;

                // A label rejected by awws.c against cachedKey is resolved through source.lookup
                // rather than from the cache.
                if (!Intrinsics.areEqual(savedKey, cachedKey)) {
                    final Identity identity = source.lookup(savedKey);
                    if (identity != null) {
                        final String value = pageLoader.getVisitorId(identity);
                        if (value != null) {
                            {
                                final GeneratedMessageLite.Builder builder = metrics.builder;
                                final int __newValue =
                                        ((CounterMetrics) BuilderAccess.instance(builder)).aR + 1;
                                BuilderAccess.copyOnWrite(builder);
                                final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                                internal.e |= 0x80000000;
                                internal.aR = __newValue;
                            }

                            // Only tag and flag are set; the item keeps its own label.
                            item.setTag(value)
                                    .setVisible(identity.getFlag());

                            return true;
                        }

                        // Identity found but no name resolved: the whole item is cleared rather
                        // than partly filled.
                        item.setLabel(null)
                                .setTag(null)
                                .setVisible(false);

                        {
                            final GeneratedMessageLite.Builder builder = metrics.builder;
                            final int __newValue =
                                    ((CounterMetrics) BuilderAccess.instance(builder)).aP + 1;
                            BuilderAccess.copyOnWrite(builder);
                            final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                            internal.e |= 0x20000000;
                            internal.aP = __newValue;
                        }

                        return false;
                    }

                    // No identity for the label: cleared, and counted apart from the case above.
                    item.setLabel(null)
                            .setTag(null)
                            .setVisible(false);

                    {
                        final GeneratedMessageLite.Builder builder = metrics.builder;
                        final int __newValue =
                                ((CounterMetrics) BuilderAccess.instance(builder)).aO + 1;
                        BuilderAccess.copyOnWrite(builder);
                        final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                        internal.e |= 0x10000000;
                        internal.aO = __newValue;
                    }

                    return false;
                }

                // Label accepted against cachedKey: the cached name and flag are used if a name is
                // cached, otherwise the item is cleared below.
                if (cachedName != null) {
                    item.setTag(cachedName)
                            .setVisible(cachedFlag);

                    {
                        final GeneratedMessageLite.Builder builder = metrics.builder;
                        final int __newValue =
                                ((CounterMetrics) BuilderAccess.instance(builder)).aN + 1;
                        BuilderAccess.copyOnWrite(builder);
                        final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                        internal.e |= 0x08000000;
                        internal.aN = __newValue;
                    }

                    return true;
                }

                item.setLabel(null)
                        .setTag(null)
                        .setVisible(false);

                {
                    final GeneratedMessageLite.Builder builder = metrics.builder;
                    final int __newValue =
                            ((CounterMetrics) BuilderAccess.instance(builder)).aU + 1;
                    BuilderAccess.copyOnWrite(builder);
                    final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                    internal.f |= 0x00000020;
                    internal.aU = __newValue;
                }

                return false;
            } else {
                final boolean dispatch = config.deferred;

                // Tag-only items are never looked up; a tag that fails awws.c against cachedName
                // clears the item.
                if (!Intrinsics.areEqual(savedName, cachedName)) {
                    item.setLabel(null)
                            .setTag(null)
                            .setVisible(false);

                    {
                        final GeneratedMessageLite.Builder builder = metrics.builder;
                        final int __newValue =
                                ((CounterMetrics) BuilderAccess.instance(builder)).aS + 1;
                        BuilderAccess.copyOnWrite(builder);
                        final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                        internal.f |= 0x00000001;
                        internal.aS = __newValue;
                    }

                    return false;
                }

                // Tag accepted: label and flag come from the cache when a key is cached, otherwise
                // the item is cleared below.
                if (cachedKey != null) {
                    item.setLabel(cachedKey)
                            .setVisible(cachedFlag);

                    {
                        final GeneratedMessageLite.Builder builder = metrics.builder;
                        final int __newValue =
                                ((CounterMetrics) BuilderAccess.instance(builder)).aQ + 1;
                        BuilderAccess.copyOnWrite(builder);
                        final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                        internal.e |= 0x40000000;
                        internal.aQ = __newValue;
                    }

                    return true;
                }

                item.setLabel(null)
                        .setTag(null)
                        .setVisible(false);

                {
                    final GeneratedMessageLite.Builder builder = metrics.builder;
                    final int __newValue =
                            ((CounterMetrics) BuilderAccess.instance(builder)).aT + 1;
                    BuilderAccess.copyOnWrite(builder);
                    final CounterMetrics internal = (CounterMetrics) BuilderAccess.instance(builder);
                    internal.f |= 0x00000010;
                    internal.aT = __newValue;
                }

                return false;
            }
        }

        return true;
    }
}
