/*
 * Adapts a TaskConfig into a TaskHandler. The name passed in, and the enabled flag, delay and
 * getPriority from the stored taskConfig, are reported to the caller, while getTaskPriority
 * returns the priority given to the constructor. handleBundle wraps the incoming bundle in a
 * CoroutineTask2 bound to this instance. It runs that task on ioDispatcher through withContext, so
 * the calling coroutine resumes with the task's result. The remaining constructor fields are held
 * here for that task.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;
import javax.inject.Provider;

public final class NotificationTaskConfig implements TaskHandler {
    public static final int NO_FLAGS = 0;
    public final String taskName;
    public final Provider dbFetcher;
    public final AppInfo3 account;
    public final TaskConfig taskConfig;
    public final CoroutineContext backgroundDispatcher;
    private final int priority;
    public final Context context;
    public final CoroutineContext ioDispatcher;
    public final Provider syncFetcher;
    public final StorageBackend storage;

    static {
        Logger3.forTag("GnpSdk");
    }

    public NotificationTaskConfig(Context context, CoroutineContext ioDispatcher, CoroutineContext backgroundDispatcher, StorageBackend storage, Provider dbFetcher, Provider syncFetcher, AppInfo3 account, TaskConfig taskConfig, String taskName, int priority) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
        this.storage = storage;
        this.dbFetcher = dbFetcher;
        this.syncFetcher = syncFetcher;
        this.account = account;
        this.taskConfig = taskConfig;
        this.taskName = taskName;
        this.priority = priority;
    }

    @Override
    public final long getDelayMillis() {
        return this.taskConfig.getDelayMillis();
    }

    @Override
    public final Object handleBundle(Bundle data, Continuation continuation) {
        // The dispatcher used is ioDispatcher; backgroundDispatcher is not used by this method.
        CoroutineTask2 account = new CoroutineTask2(this, data, null, 10, null);
        CoroutineContext storage = this.ioDispatcher;
        return BuildersKt.withContext(storage, account, continuation);
    }

    @Override
    public final String getTaskName() {
        return this.taskName;
    }

    @Override
    public final boolean isEnabled() {
        return this.taskConfig.isEnabled();
    }

    @Override
    public final int getPriority() {
        return this.taskConfig.getPriority();
    }

    @Override
    public final int getHandlerType() {
        // The same constant 1 for every instance, whatever taskConfig holds.
        return 1;
    }

    @Override
    public final void onScheduled() {
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * Unlike getPriority, this returns the constructor's priority argument rather than a value
     * from taskConfig.
     */
    @Override
    public final int getTaskPriority() {
        return this.priority;
    }
}
