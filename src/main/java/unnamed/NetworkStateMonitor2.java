/*
 * Keeps an enabled flag in step with an app-wide state source and lets callers add or remove state
 * listeners on it. A client flag picks the source at construction. With it on, the source is a
 * FlagRegistry from the provider, and registry state 2 means enabled. With it off, the source is a
 * LifecycleManager registered on the Application, and the process foreground check sets the
 * starting value. addListener and removeListener read the same flag again and route to whichever
 * source was built.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import javax.inject.Provider;

public final class NetworkStateMonitor2 {
    /**
     * Holds the FlagRegistry in the flagged setup and null in the legacy one. The other
     * constructors store a CompactMap or a Context here.
     */
    public final Object liveSource;
    public final Object legacyObserver;
    public final Object flagsProvider;
    /**
     * Volatile so a change made by the callbacks registered with this monitor is visible to
     * readers on other threads.
     */
    public volatile boolean enabled;

    public NetworkStateMonitor2(Context context, Provider registry, FlagBufferStore flags) {
        this.flagsProvider = flags;
        boolean z = false;
        FlagBufferStore flagSource = flags;
        int i = ClientFlags.baseValue;
        int flag = 1073830161;
        if (flagSource.getBoolean(flag)) {
            FlagRegistry liveSource = (FlagRegistry) registry.get();
            this.liveSource = liveSource;
            this.legacyObserver = null;
            // Only registry state 2 counts as enabled; any other state starts disabled.
            this.enabled = liveSource.getState() == 2 ? true : z;
            StateResetCallback stateResetCallback = new StateResetCallback(this, 1);
            liveSource.addListener(stateResetCallback);
            StateSetCallback stateSetCallback = new StateSetCallback(this, 1);
            liveSource.addListener(stateSetCallback);

        } else {
            this.enabled = ProcessStateUtil.isForeground(context);
            this.liveSource = null;
            // Both listeners are attached before the manager is registered with the Application,
            // so they are in place before it reports any lifecycle event.
            LifecycleManager lifecycle = new LifecycleManager(flags);
            this.legacyObserver = lifecycle;
            SourceListener sourceListener = new SourceListener(this, 0);
            lifecycle.dispatchImmediately(sourceListener);
            SourceStateListener sourceStateListener = new SourceStateListener(this, 0);
            lifecycle.dispatchImmediately(sourceStateListener);
            Application app = (Application) context.getApplicationContext();
            lifecycle.register(app);
        }
    }

    /**
     * Does nothing for null. Any exception from close, checked or not, is rethrown wrapped in a
     * RuntimeException.
     */
    public static final void closeQuietly(AutoCloseable core) {
        if (core != null) {
            try {
                core.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void addListener(StateListener listener) {
        int i = ClientFlags.baseValue;
        // The flag is read on each call, not cached. If its value differs from construction time,
        // the matching source field is null and the call does nothing.
        if (((FlagBufferStore) this.flagsProvider).getBoolean(1073830161)) {
            Object obj = this.liveSource;
            if (obj != null) {
                ((FlagRegistry) obj).addListener(listener);
                return;
            }
            return;
        }
        Object obj = this.legacyObserver;
        if (obj != null) {
            ((LifecycleManager) obj).dispatchImmediately(listener);
        }
    }

    public final void removeListener(StateListener listener) {
        int i = ClientFlags.baseValue;
        if (((FlagBufferStore) this.flagsProvider).getBoolean(1073830161)) {
            Object obj = this.liveSource;
            if (obj != null) {
                ((FlagRegistry) obj).removeListener(listener);
                return;
            }
            return;
        }
        Object obj = this.legacyObserver;
        if (obj != null) {
            LifecycleManager manager = (LifecycleManager) obj;
            manager.unsubscribe(listener);
        }
    }

    /**
     * Reuses the three untyped fields for plain collections and leaves enabled false with no
     * listeners attached.
     */
    public NetworkStateMonitor2() {
        this.liveSource = new CompactMap(0);
        this.legacyObserver = new LinkedHashMap<>();
        this.flagsProvider = new LinkedHashSet<>();
    }

    public NetworkStateMonitor2(Context context, ComponentFactory factory, ComponentRegistry registry) {
        this.enabled = false;
        this.liveSource = context;
        this.legacyObserver = factory;
        this.flagsProvider = registry;
    }
}
