/*
 * Holds helpers shared by the offline background tasks: result-code mapping, account lookup by
 * identity, and chaining a queue refresh onto an account's stored requests.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class OfflineTaskUtil
{
    public static final GoogleLogger LOG;

    static {
        LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/backgroundtask/OfflineBackgroundTaskUtil");
    }

    /**
     * Collapses results to 0 for 0 and to 2 for anything else; for example, 1 and -1 both become
     * 2.
     */
    public static int mapResultCode(final int n) {
        if (n != 0) {
            return 2;
        }
        return 0;
    }

    public static OfflineAccount findItemForId(final AccountComponent accountComponent, final String s) {
        // TextUtils.equals treats two nulls as equal, so a null id matches a component whose
        // identity id is also null.
        if (!TextUtils.equals(accountComponent.getIdentityId(), s)) {
            return null;
        }
        return accountComponent.getAccount();
    }

    static ListenableFuture queueRefreshTask(final QueueHolder queueHolder, final OfflineAccount offlineAccount, final int n, final Executor executor, final ExperimentFlags featureFlagAccessor) {
        final ListenableFuture listenableFuture = offlineAccount.getRequestStore().getAllRequests();
        final RefreshTask refreshTask = new RefreshTask(featureFlagAccessor, queueHolder, n);
        final int c = FutureChains.marker;
        final ListenableTask listenableTask = new ListenableTask(listenableFuture, refreshTask);
        // Registering the task as a listener lets RefreshTask run on the given executor once all
        // requests have loaded. Callers wait on the returned future for its Boolean result.
        listenableFuture.addListener(listenableTask, MoreExecutors.c(executor, listenableTask));
        return listenableTask;
    }
}
