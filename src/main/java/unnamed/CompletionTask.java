/*
 * Callback whose execute dispatches on taskId to one of six actions on target. Target must have
 * the type that the chosen case casts it to, or execute throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

import java.util.concurrent.Future;

public final class CompletionTask implements CompletionCallback {
    private final int taskId;
    public final Object target;

    public CompletionTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch(taskId) {
            case 0:
                ((Runnable)this.target).run(); break;
            case 1: ((BaseBottomSheetDialogFragment)this.target)
                    .setCancelableOnTouchOutside(true); break;
            // Unwraps the ResourceLoader from the Future held in target via FutureUtil.getDone,
            // then caches its resources.
            case 2: ((ResourceLoader)FutureUtil.getDone((Future) this.target))
                    .cacheResources(); break;
            case 3: ((ListenerHolder)this.target).listeners.clear(); break;
            case 4: ((RootLifecycleCallbacks) (this.target))
                    .runProvidedOnce(((RootLifecycleCallbacks) this.target).resumeProvider,
                            ((RootLifecycleCallbacks) this.target)
                                    .stopTasks, 221); break;
            // Any taskId outside 0 to 4 lands here and runs the pause provider where case 4 runs
            // the resume provider; both pass stopTasks and differ only in the trailing code, 221
            // versus 222.
            default:
                {
                    ((RootLifecycleCallbacks) (this.target))
                            .runProvidedOnce(((RootLifecycleCallbacks) this.target).pauseProvider,
                            ((RootLifecycleCallbacks) this.target)
                                    .stopTasks, 222); break;
                }
        }
    }
}
