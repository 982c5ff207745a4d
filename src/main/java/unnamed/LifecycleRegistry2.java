/*
 * Maps lifecycle stages to LifecycleInitializable handlers and runs them as an observed lifecycle
 * moves. Create, start and resume initialize the handlers of that stage. Pause, stop and destroy
 * tear down the active resume, start and create handlers. dispatch2 registers a handler and
 * initializes it at once if the lifecycle has already reached its stage and has not paused;
 * dispatch unregisters a handler without teardown. Create, start and resume are timed through the
 * StartupMonitor, and destroy clears all state.
 */
package unnamed;


import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

public final class LifecycleRegistry2 implements DefaultLifecycleObserver, OpenDispatcher, CloseDispatcher {
    private final StartupMonitor traceHolder;
    /**
     * Stage to set of handlers; each handler sits under the stage its getEvent returned when it
     * was added.
     */
    private final Map handlersByEvent;
    /**
     * Handlers initialized and not yet torn down; teardown runs only for members.
     */
    private final Set activeHandlers;
    /**
     * Last lifecycle event seen, absent until the first callback.
     */
    private Optional currentState;

    public LifecycleRegistry2(StartupMonitor traceHolder) {
        this.traceHolder = traceHolder;

        this.handlersByEvent = new HashMap();
        this.activeHandlers = new HashSet();

        this.currentState = Optional.absent();
    }

    private final void setState(androidx.lifecycle.Lifecycle.Event newState) {
        // requireNonNull rejects a null event before any state changes.
        currentState = Optional.of(Objects.requireNonNull(newState));
        switch (newState) {
            case ON_CREATE:
                activateEvents(LifecycleStage.ON_CREATE);
                return;
            case ON_START:
                activateEvents(LifecycleStage.ON_START);
                return;
            case ON_RESUME:
                activateEvents(LifecycleStage.ON_RESUME);
                return;
            case ON_PAUSE:
                deactivateEvents(LifecycleStage.ON_RESUME);
                return;
            case ON_STOP:
                deactivateEvents(LifecycleStage.ON_START);
                return;
            case ON_DESTROY:
                deactivateEvents(LifecycleStage.ON_CREATE);
                return;
        }
    }

    private final void activate(Initializable initializable) {
        initializable.initialize();
        activeHandlers.add(initializable);
    }

    private final void activateEvents(LifecycleStage lifecycleStage) {
        // Handlers of the stage are initialized in set order; a stage with no set yields an empty
        // loop.
        for (Initializable initializable : (Set<Initializable>) handlersByEvent.getOrDefault(lifecycleStage, ImmutableSet.of())) {
            activate(initializable);
        }
    }

    private final void deactivateEvents(LifecycleStage lifecycleStage) {
        for (Initializable initializable : (Set<Initializable>) handlersByEvent.getOrDefault(lifecycleStage, ImmutableSet.of())) {
            // Only active handlers are torn down, so a handler registered after its stage passed
            // is never torn down without having been initialized.
            if (activeHandlers.contains(initializable)) {
                initializable.teardown();

                activeHandlers.remove(initializable);
            }
        }
    }

    @Override
    public final void dispatch(final Object lifecycleInitializable) {
        LifecycleStage lifecycleStage = ((LifecycleInitializable) lifecycleInitializable).getEvent();

        Set events = (Set) handlersByEvent.get(lifecycleStage);
        if (events != null) {
            events.remove(lifecycleInitializable);
        }
        activeHandlers.remove(lifecycleInitializable);
    }

    @Override
    public final void dispatch2(final Object lifecycleInitializable) {
        Initializable initializable = (Initializable) lifecycleInitializable;

        LifecycleStage lifecycleStage = ((LifecycleInitializable) lifecycleInitializable).getEvent();

        Map handlersMap = handlersByEvent;

        // The factory makes the stage's set on first use.
        CaseFunction7 collectionFactory = new CaseFunction7(4);
        Set handlers = (Set) handlersMap.computeIfAbsent(lifecycleStage, collectionFactory);

        // add returns false for a handler already registered, so re-registering never initializes
        // it twice.
        boolean newHandlerAdded = handlers.add((LifecycleInitializable) lifecycleInitializable);
        if (newHandlerAdded && currentState.isPresent()) {
            androidx.lifecycle.Lifecycle.Event currentPlayerState = (androidx.lifecycle.Lifecycle.Event) currentState.get();

            // Late activation happens only while the last event was create, start or resume; after
            // pause, stop or destroy, a new handler waits for the next matching event.
            if (currentPlayerState.compareTo(androidx.lifecycle.Lifecycle.Event.ON_PAUSE) < 0) {
                LifecycleStage eventStage = ((LifecycleInitializable) lifecycleInitializable).getEvent();
                androidx.lifecycle.Lifecycle.Event requiredState = (androidx.lifecycle.Lifecycle.Event) EVENT_STATE_MAP.get(eventStage);

                if (requiredState != null) {
                    androidx.lifecycle.Lifecycle.Event requiredStateCopy = requiredState;
                    androidx.lifecycle.Lifecycle.Event playerState = (androidx.lifecycle.Lifecycle.Event) currentState.get();

                    // Runs once the handler's stage is reached: an ON_START handler added after
                    // ON_RESUME initializes now (ON_START <= ON_RESUME), while one for ON_RESUME
                    // added after ON_CREATE waits.
                    if (requiredStateCopy.compareTo(playerState) <= 0)
                        activate(initializable);
                }
            }
        }
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        StartupMonitor startupMonitor = traceHolder;

        // The timing markers wrap the state change, so handler initialization counts toward them.
        startupMonitor.timings.begin(27);
        setState(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        startupMonitor.timings.end(27);
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        StartupMonitor startupMonitor = traceHolder;

        startupMonitor.timings.begin(28);
        setState(androidx.lifecycle.Lifecycle.Event.ON_START);
        startupMonitor.timings.end(28);
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        StartupMonitor startupMonitor = traceHolder;

        startupMonitor.timings.begin(29);
        setState(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
        startupMonitor.timings.end(29);
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        setState(androidx.lifecycle.Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        setState(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        setState(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);

        // Cleared after the create-stage teardown; currentState stays ON_DESTROY, so handlers
        // added later are not activated.
        handlersByEvent.clear();
        activeHandlers.clear();
    }

    public static final int FLAG;
    /**
     * Maps each stage to the lifecycle event at which its handlers should be running; dispatch2
     * uses it for late activation.
     */
    static final ImmutableMap EVENT_STATE_MAP;

    static {
        FLAG = 0;
        EVENT_STATE_MAP = ImmutableMap.of(LifecycleStage.ON_CREATE, androidx.lifecycle.Lifecycle.Event.ON_CREATE,
                LifecycleStage.ON_START, androidx.lifecycle.Lifecycle.Event.ON_START,
                LifecycleStage.ON_RESUME, androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }
}
