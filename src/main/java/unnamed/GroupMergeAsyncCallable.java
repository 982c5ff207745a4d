/*
 * Looks up a group key in two background task schedulers and hands both lookup futures to
 * GroupCombinerCallable case 0. That step reads both with Futures.getDone, so it relies on the
 * combined future running it only after both lookups finish.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncCallable;

public final class GroupMergeAsyncCallable implements AsyncCallable {
    public final Lifecycle4 environment;
    public final DownloadKey groupKeyHolder;
    public final DestinationInfo groupRef;
    public final boolean allowDownload;
    public final GroupDownloadRequest listener;
    public final String groupName;

    public GroupMergeAsyncCallable(Lifecycle4 environment, DownloadKey holder, DestinationInfo ref, boolean allowDownload, GroupDownloadRequest listener, String groupName) {
        this.environment = environment;
        this.groupKeyHolder = holder;
        this.groupRef = ref;
        this.allowDownload = allowDownload;
        this.listener = listener;
        this.groupName = groupName;
    }

    @Override
    public final ListenableFuture call() {
        Lifecycle4 environment = this.environment;

        BackgroundTaskScheduler tracker = (BackgroundTaskScheduler) environment.tracker;
        String key = this.groupKeyHolder.key;
        // The same key goes to the tracker and to the logger scheduler. Their results fill the
        // first and second lookup slots, so the tracker's result is checked first.
        ListenableFuture submitA = tracker.submitStringTask(key);
        ListenableFuture submitB = ((BackgroundTaskScheduler) environment.logger).submitStringTask(key);

        MediaPlayerBridge combined = AndroidUtils.combineFutures(submitA, submitB);
        GroupCombinerCallable callable = new GroupCombinerCallable(environment, submitA, submitB, this.groupRef, this.allowDownload, this.listener, this.groupName, 0);

        Executor executor = (Executor) environment.provider;
        return combined.callAsync(callable, executor);
    }
}
