/*
 * Builds and owns the mini-app state machine together with the data its states read: the host, a
 * scheduler for idle timers, the interruption set, feature flags and idle settings. The
 * constructor creates the states, calls enter() on each to wire transitions, and only then starts
 * the machine.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class MiniAppContext {

    public final Host host;

    final ScheduledExecutorService scheduler;

    public final Set interruptions = new HashSet();

    public volatile boolean enabled = false;

    public final StateMachine machine;

    final BaseState rootState;

    final BaseState startState;

    public final InFocusState inFocusState;

    final BaseState endState;

    public final UserActiveState userActiveState;

    final BaseState outOfFocusState;

    public final UserIdleState userIdleState;

    final ExperimentFlags config;

    public final AtomicInteger pendingInteractions = new AtomicInteger();

    public volatile int interactionLevel = 1;

    public volatile long idleTimeoutMillis = 30000L;

    public MiniAppContext(Host host, ScheduledExecutorService scheduledExecutorService, ExperimentFlags experimentFlags) {
        this.host = host;
        this.scheduler = scheduledExecutorService;
        this.config = experimentFlags;

        RootState rootState = new RootState(this);
        this.rootState = rootState;
        if (rootState.machine != null) {
            throw new IllegalArgumentException("Root state already has a state machine");
        }
        StateMachine stateMachine = new StateMachine(rootState);
        rootState.machine = stateMachine;
        this.machine = stateMachine;

        // Order matters here: each state constructor reads its parent from this context, so root
        // precedes start, end and the focus states, and in-focus precedes the user states.
        this.startState = new StartState(this);

        this.endState = new EndState(this);

        this.inFocusState = new InFocusState(this);

        this.outOfFocusState = new OutOfFocusState(this);

        this.userActiveState = new UserActiveState(this);

        this.userIdleState = new UserIdleState(this);

        // Wiring waits until all seven states exist, because enter() refers to sibling states such
        // as outOfFocusState that would otherwise still be null.
        for (BaseState baseState : new BaseState[]{this.rootState, this.startState, this.endState, this.inFocusState, this.outOfFocusState, this.userActiveState, this.userIdleState}) {
            baseState.enter();
        }
        this.machine.start();
    }

    final boolean isFeatureEnabled() {
        return this.config.getBooleanFlagFromProvider(10, 45811671L);
    }
}
