/*
 * Runs a hierarchical state machine from its root state by queuing events as tasks. postEvent
 * wraps an event and its argument in a FutureTask, adds it to a concurrent queue and hands the
 * executor a follow-up action; processPending drains that queue in order under the machine's lock.
 * start must be called before events are accepted, since postEvent on a stopped machine logs and
 * drops the event. The states map is keyed by each state's key and starts with the root.
 */
package unnamed;
import java.util.concurrent.Executor;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.Lock;

public final class StateMachine {

    private final Executor executor = new TrackingExecutor();

    private final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue();

    private final ObserverList observers = new ObserverList();

    final Map states = new HashMap();

    boolean running = false;
    public final State rootState;
    private final String name;

    public StateMachine(State rootState) {
        this.states.put(rootState.key, rootState);
        this.rootState = rootState;
        this.name = "MiniAppStateMachine";
    }

    /**
     * Synchronized like postEvent and start, so queued tasks run one at a time; a null poll result
     * is skipped in case another thread emptied the queue.
     */
    public final synchronized void processPending() {
        for (;;) {
            ConcurrentLinkedQueue pendingTasks = this.pendingTasks;
            if (pendingTasks.isEmpty()) {
                break;
            }
            FutureTask task = (FutureTask) pendingTasks.poll();
            if (task != null) {
                task.run();
            }
        }
        ObserverList observers = this.observers;
        int observerMode = ObserverSupport.mode;
        // Record this machine as the latest source unless observers are blocked.
        if (observers.blocker.get() == null) {
            Lock lock = observers.lock;
            lock.lock();
            observers.version += 1L;
            observers.source.lazySet(this);
            lock.unlock();
            ObserverEntry[] entries = (ObserverEntry[]) observers.entries.get();
            if (entries.length > 0) {
                ObserverEntry first = entries[0];
                throw null;
            }
        }
    }

    public final void postEvent(Object obj, Object obj2) {
        synchronized (this) {
            if (!this.running) {
                LogUtil2.logWithLevel("StateMachine", 5, String.format("Machine not running: %s", this), null);
                new FutureTask(new CallbackTask(18)).run();
                return;
            }
            FutureTask task = new FutureTask(new MultiTaskCallable2((Object) this, obj, obj2, 16, (byte[]) null));
            // The task is queued before the follow-up action is submitted, so that action finds it
            // already in the queue.
            this.pendingTasks.add(task);
            this.executor.execute(RunnableWrapper.wrap(new DeferredAction(this, 13)));
        }
    }

    public final void start() {
        synchronized (this) {
            if (!this.running) {
                State root = this.rootState;
                String.format("%s: starting with %s", this, root);
                // running is set before the root's enter action and enterStates run, so events
                // posted during entry are queued rather than dropped.
                this.running = true;
                LogUtil2.logWithLevel("StateMachine", 4, String.format("%s: enter", root), null);
                Runnable runnable = root.enterAction;
                if (runnable != null) {
                    runnable.run();
                }
                root.enterStates(ListUtil.asList(new State[]{root}));
            }
        }
    }

    @Override
    public final String toString() {
        return String.format("Machine(%s)", this.name);
    }
}
