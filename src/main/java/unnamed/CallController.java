/*
 * Forwards call lifecycle callbacks to every registered observer, and routes payloads to a dialog
 * fragment found in the host activity by tag. Before forwarding, onJoined and onStateChanged
 * announce a CreationFinishedEvent through either the settings publisher or the event bus,
 * depending on a feature flag. The fragment lookup is cached in the activity field after the first
 * time it succeeds. The constructor registers a LifecycleHandler for this controller as its final
 * step.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.DialogFragment;

public final class CallController implements CallListener, PayloadListener {
    /**
     * Null until getChannelCreationFragment finds the tagged fragment; a null lookup is not
     * cached, so it is retried on the next call.
     */
    public DialogFragment activity;
    private final EventBus eventBus;
    private final EventPublisher settings;

    public final InteractionHelper interactionHelper;

    public final StatusTracker statusTracker;

    private final FeatureFlags featureFlags;

    public final FeatureFlags primaryFlags;

    public final FeatureFlags secondaryFlags;

    public final ChannelController channelController;

    public final TaskScheduler scheduler;

    public boolean active;

    public final FragmentActivity host;

    public final Executor executor;

    /**
     * Backed by a ConcurrentHashMap, so its iterators are weakly consistent and listeners can be
     * added or removed while an event is being forwarded.
     */
    public final Set observers;

    public final CommandRouter commandRouter;

    public CallController(FragmentActivity activity, EventBus eventBus, EventPublisher settings,
            FeatureFlags featureFlags, StatusTracker statusTracker, ChannelController channelController,
            TaskScheduler scheduler, FeatureFlags primaryFlags, FeatureFlags secondaryFlags,
            InteractionHelper interactionHelper, Executor executor,
            CommandRouter commandRouter, LifecycleSource lifecycle) {
        this.host = activity;
        this.eventBus = eventBus;
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.statusTracker = statusTracker;
        this.scheduler = scheduler;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.interactionHelper = interactionHelper;
        this.executor = executor;
        this.commandRouter = commandRouter;
        this.channelController = channelController;
        this.active = true;
        ConcurrentHashMap map = new ConcurrentHashMap();
        this.observers = Collections.newSetFromMap(map);

        // Subscribed last, so the handler is bound to a controller whose fields are all assigned.
        new LifecycleEvents(lifecycle).observe()
                .subscribe(new LifecycleHandler(this, 14));
    }

    /**
     * Sends the event through exactly one path: the settings publisher when the flag is enabled,
     * otherwise the event bus.
     */
    private final void dispatchEvent(CreationFinishedEvent event) {
        if (this.featureFlags.isEnabled(45821617L, false)) {
            this.settings.publish(event);
        } else {
            this.eventBus.post(event);
        }
    }

    @Override
    public final void onCreated() {
        java.util.Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            CallListener listener = (CallListener) it.next();
            listener.onCreated();
        }
    }

    @Override
    public final void onJoined() {
        // The event goes out before the observer loop runs, not after it.
        dispatchEvent(new CreationFinishedEvent());

        java.util.Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            CallListener listener = (CallListener) it.next();
            listener.onJoined();
        }
    }

    @Override
    public final void onLeft() {
        java.util.Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            CallListener listener = (CallListener) it.next();
            listener.onLeft();
        }
    }

    @Override
    public final void onEnded() {
        java.util.Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            CallListener listener = (CallListener) it.next();
            listener.onEnded();
        }
    }

    @Override
    public final void onStateChanged(int state) {
        // Any state value, whatever it is, also produces a CreationFinishedEvent before being
        // forwarded.
        dispatchEvent(new CreationFinishedEvent());

        java.util.Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            CallListener listener = (CallListener) it.next();
            listener.onStateChanged(state);
        }
    }

    /**
     * Returns the cached fragment if there is one; otherwise it asks the host's support
     * FragmentManager for the tag and stores the result, which is null when no such fragment is
     * attached.
     */
    public final DialogFragment getChannelCreationFragment() {
        DialogFragment cached = this.activity;
        if (cached == null) {
            DialogFragment found = (DialogFragment) this.host.getSupportFragmentManager().findFragmentByTag("channel_creation_fragment");
            this.activity = found;
            cached = found;
        }
        return cached;
    }

    @Override
    public final void acceptPayload(CommandProto payload) {
        // Assumes the tagged fragment implements PayloadListener; a fragment of another type
        // throws ClassCastException here.
        PayloadListener listener =
                (PayloadListener) this.getChannelCreationFragment();
        // When no fragment is found, the payload is dropped without notice.
        if (listener != null) {
            listener.acceptPayload(payload);
        }
    }
}
