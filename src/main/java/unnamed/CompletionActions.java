/*
 * Runs one of several unrelated completion or teardown steps as an RxJava Action. The constructor
 * stores a target object and a case number, and run() switches on that number, casts the target to
 * the type that branch expects and performs one step on it. The caller must pair each case number
 * with a target of the matching type: a mismatch is only found when run() executes, as a
 * ClassCastException. Any case number not listed, including negative ones, takes the default
 * branch.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionActions implements Action {
    private final int caseId;
    /**
     * Holds whatever object the chosen branch needs; its real type depends on caseId and is only
     * checked by the casts inside run().
     */
    public final Object target;

    public CompletionActions(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override public final void run() {
        switch (this.caseId) {
            case 0: {
                PublishSubject disposable = (PublishSubject) ((PlaybackQueueManager) this.target).provider;
                // A subject that has already ended, by completion or by error, is left as it is,
                // so this branch never sends a second terminal event.
                if (disposable.hasComplete() || disposable.hasThrowable()) {
                    break;
                }
                disposable.onComplete();
                break;
            }
            case 1: {
                PriorityExecutors executors = (PriorityExecutors) this.target;
                executors.reportError(null);
                break;
            }
            case 2:
                ((StateTracker) this.target).release();
                break;
            case 3: {
                Object targetObj = this.target;
                int flag = AccessibilityUtils.DEFAULT_FLAGS;
                View view = (View) targetObj;
                // Passing null removes any window insets listener set on the view.
                ViewInsetsUtil.setWindowInsetsListener(view, null);
                break;
            }
            case 4: {
                OfflineEventDispatcher dispatcher = (OfflineEventDispatcher) this.target;
                AndroidConfigProvider androidConfigProvider = (AndroidConfigProvider) dispatcher.configProvider.get();
                ConfigStore configStore = (ConfigStore) androidConfigProvider.configSource.store;
                TimedRecord timedRecord = (TimedRecord) configStore.current();
                String id = dispatcher.id;
                TimingRecord recordMap = TimingRecord.defaultInstance;
                Map recordsMap = timedRecord.records;
                Object record = recordsMap.get(id);
                TimingRecord recordObj = (TimingRecord) record;
                // When the current config has no record for this dispatcher's id, the shared
                // default record is used, so reading enabled never hits a null record.
                recordMap = recordObj == null ? recordMap : recordObj;
                boolean enabled = recordMap.enabled;
                if (enabled) {
                    OnceUnblockedHandler handler = dispatcher.handler;
                    DispatchRunnable runnable = new DispatchRunnable(this.target, 13);
                    // The runnable gets the same target with case 13 and is posted to the handler
                    // rather than run here.
                    handler.post(runnable);
                }
                break;
            }
            case 5:
                ((StreamBinder) this.target).subscriptions.clear();
                break;
            case 6: {
                ElementsUpdateTransport transport = (ElementsUpdateTransport) this.target;
                transport.getResourceLoader().cacheResources();
                return;
            }
            case 7: {
                RootLifecycleCallbacks callbacks = (RootLifecycleCallbacks) this.target;
                // Cases 7 and 8 both pass destroyTasks and differ only in the provider and event
                // number; case 9 uses pauseTasks with its own provider.
                Set tasks = callbacks.destroyTasks;
                int eventId = 196;
                callbacks.runProvidedOnce(callbacks.createProvider, tasks, eventId);
                return;
            }
            case 8: {
                RootLifecycleCallbacks callbacks = (RootLifecycleCallbacks) this.target;
                Set tasks = callbacks.destroyTasks;
                int stopEventId = 197;
                callbacks.runProvidedOnce(callbacks.stopProvider, tasks, stopEventId);
                return;
            }
            case 9: {
                RootLifecycleCallbacks callbacks = (RootLifecycleCallbacks) this.target;
                Set tasks = callbacks.pauseTasks;
                int pauseEventId = 198;
                callbacks.runProvidedOnce(callbacks.peerProvider, tasks, pauseEventId);
                return;
            }
            default: {
                Object listenerObj = this.target;
                FlagsHolder controller = (FlagsHolder) listenerObj;
                IdenticalTaskExecutor executor = controller.logger;
                Task listener = (Task) listenerObj;
                // The target must be both a FlagsHolder and a Task. It is always unregistered from
                // the logger's executor, and also from the theme provider only when the experiment
                // flag is on.
                executor.unregister(listener);
                ExperimentFlags experimentFlags = controller.experiments;
                boolean enabled = experimentFlags.getBooleanFlagSafe(423, 45846622L, false);
                if (enabled) {
                    IntentPair intentPair = controller.themeProvider;
                    intentPair.unregister(listenerObj);
                    return;
                }
                break;
            }
        }
    }
}
