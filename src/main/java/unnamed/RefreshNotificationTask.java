/*
 * Describes a job task by fixed settings and runs it on demand. handleBundle wraps the task's
 * Bundle in a SuspendTask and runs it through AndroidUtils.runWithContext with the two coroutine
 * contexts given to the constructor. The account store and notifier are public fields for that
 * task to use.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import android.os.Bundle;

// Job task that refreshes a single notification.
public final class RefreshNotificationTask implements TaskHandler {
    public static final Logger3 LOG = Logger3.forTag("GnpSdk");
    public final AccountStore accountStore;
    private final CoroutineContext ioContext;
    private final CoroutineContext dispatcher;
    public final SharedStateHolder notifier;

    @Override
    public final String getTaskName() {
        // Returns the tag fixed in the constructor, which also serves as the task's name.
        return this.notificationTag;
    }

    @Override
    public final boolean isEnabled() {
        // Always reports the task as disabled.
        return false;
    }

    @Override
    public final int getJobId() {
        return 18;
    }

    @Override
    public final long getDelayMillis() {
        return 0L;
    }

    @Override
    public final int getPriority() {
        return 3;
    }

    @Override
    public final int getRequiredNetworkType() {
        return 1;
    }
    private final String notificationTag;
    public RefreshNotificationTask(AccountStore accountStore, CoroutineContext ioContext,
            CoroutineContext dispatcher, SharedStateHolder notifier) {
        // getClass on each argument throws NullPointerException early, so no field is ever null.
        accountStore.getClass();
        ioContext.getClass();
        dispatcher.getClass();
        notifier.getClass();
        this.accountStore = accountStore;
        this.ioContext = ioContext;
        this.dispatcher = dispatcher;
        this.notifier = notifier;
        this.notificationTag = "CHIME_REFRESH_SINGLE_NOTIFICATION";
    }
    @Override
    public final void onStart() {
    }
    @Override
    public final void onStop() {
    }
    @Override
    public final Object handleBundle(Bundle taskData,
            Continuation cont) {
        // The SuspendTask gets the bundle and this task; dispatcher is passed before ioContext.
        SuspendTask task = new SuspendTask(
                taskData, this, null, 16);
        return AndroidUtils.runWithContext(dispatcher, ioContext, task,
                cont);
    }
}
