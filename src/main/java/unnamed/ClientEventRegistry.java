/*
 * Keeps one ListenerGroup per event Class and routes registrations into it, and also holds
 * recorders whose events are flushed later. A group is created lazily on the first registration
 * for a type and registered with the HookRegistry at that moment. After that, each of the four add
 * methods appends to a different one of the group's four listener lists. flushPending drains
 * pendingFlushes under the instance lock and hands each inactive recorder's event to a Flusher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.base.Supplier;
import javax.inject.Provider;

@Deprecated
public final class ClientEventRegistry {
    private final HookRegistry hooks;
    private final Supplier flusherProvider;
    private final Provider networkStateMonitorProvider;
    public final Provider visitorProvider;
    public final CachedEntityStore sessionFactory;
    public final Clock5 clock;
    public final EventTracker tracker;
    private final boolean flushEnabled;
    private final Map listenerSlots;
    final List listeners;
    final List pendingFlushes;

    /**
     * hooks, visitorProvider, sessionFactory and clock are null-checked via getClass(), which
     * throws NullPointerException at construction; the other arguments are stored unchecked. The
     * disabled argument is inverted into flushEnabled.
     */
    public ClientEventRegistry(HookRegistry hooks, Clock5 clock, Supplier flusherProvider, Provider networkStateMonitorProvider, Provider visitorProvider, CachedEntityStore sessionFactory, EventTracker tracker, boolean disabled) {
        hooks.getClass();
        this.hooks = hooks;
        this.flusherProvider = flusherProvider;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
        visitorProvider.getClass();
        this.visitorProvider = visitorProvider;
        sessionFactory.getClass();
        this.sessionFactory = sessionFactory;
        clock.getClass();
        this.clock = clock;
        this.tracker = tracker;
        this.flushEnabled = !disabled;
        this.listenerSlots = new HashMap();
        this.listeners = new ArrayList();
        this.pendingFlushes = new ArrayList();
    }

    private final ListenerGroup getOrCreateSlot(Class type) {
        Map slots = this.listenerSlots;
        ListenerGroup slot = (ListenerGroup)slots.get(type);
        // The hook is registered only on the first call for a type, before the group is cached, so
        // later calls for that type reuse the same group.
        if (slot == null) {
            slot = new ListenerGroup(this);
            this.hooks.register(this, type, slot);
            slots.put(type, slot);
        }
        return slot;
    }

    public final void addListener(Class type, MapExtractor extractor) {
        ListenerGroup slot = this.getOrCreateSlot(type);
        slot.fourthListeners.add(new MapDispatchListener(this, extractor));
    }

    public final void addNamedTag(Class type, String tag) {
        ListenerGroup slot = this.getOrCreateSlot(type);
        slot.secondListeners.add(new TagFilterListener(this, tag));
    }

    public final void addSink(Class type, MessageTransformer transformer) {
        ListenerGroup slot = this.getOrCreateSlot(type);
        slot.thirdListeners.add(new TransformListener(this, transformer));
    }

    public final void flushPending() {
        synchronized (this) {
            // When flushing is disabled, the pending list is left untouched and keeps its entries
            // across calls.
            if (this.flushEnabled) {
                List pending = this.pendingFlushes;
                for (CsiRecorder recorder : (List<CsiRecorder>)pending) {
                    // Recorders that are still active are not flushed, yet the clear below removes
                    // them as well.
                    if (!recorder.isActive()) {
                        // A Flusher is fetched from the supplier once per recorder.
                        Flusher flusher = (Flusher)this.flusherProvider.get();
                        FlushItem event = recorder.getClock();
                        // An enabled flusher runs the event on its executor; otherwise the event
                        // is queued. The continue keeps the two paths exclusive.
                        if (flusher.enabled) {
                            flusher.executor.execute(new Task5(flusher, event, 16, (byte[])null));
                            continue;
                        }
                        flusher.queue.offer(event);
                    }
                }
                pending.clear();
            }
        }
    }

    public final NetworkStateMonitor getNetworkStateMonitor() {
        return (NetworkStateMonitor)this.networkStateMonitorProvider.get();
    }

    public final HandlerFactoryListener addAdapter(Class type, Class targetClass, CsiRecorderFactory factory) {
        HandlerFactoryListener listener = new HandlerFactoryListener(this, factory, targetClass);
        ListenerGroup slot = this.getOrCreateSlot(type);
        slot.firstListeners.add(listener);
        return listener;
    }
}
