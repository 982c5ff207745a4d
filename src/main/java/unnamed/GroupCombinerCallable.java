/*
 * Combines the results of several already finished futures into the next asynchronous step of a
 * download-group flow. Two constructors fill the same fields with different types, and call()
 * casts them back by caseId: case 0 expects the second constructor's layout, and the other cases
 * expect the first's. Case 0 returns an existing group future if either tracker lookup found one;
 * otherwise it runs an upload step followed by a group download step. The other cases gather
 * episodes, group lists and a sort option into a ResultHolder and complete it once every per-group
 * future succeeds.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;

public final class GroupCombinerCallable implements AsyncCallable {
    private final int caseId;
    public final Object context;
    public final Object episodes;
    public final Object groupListFuture;
    public final ListenableFuture singleEpisodeContainer;
    public final ListenableFuture groupsFuture;
    public final Object fileGroupsFuture;
    public final boolean isSingleEpisode;

    public GroupCombinerCallable(DownloadsLibrary context, ListenableFuture episodes, ListenableFuture groupListFuture,
    ListenableFuture singleEpisodeContainer, ListenableFuture groupsFuture, ListenableFuture fileGroupsFuture,
    boolean isSingleEpisode, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.episodes = episodes;
        this.groupListFuture = groupListFuture;
        this.singleEpisodeContainer = singleEpisodeContainer;
        this.groupsFuture = groupsFuture;
        this.fileGroupsFuture = fileGroupsFuture;
        this.isSingleEpisode = isSingleEpisode;
    }

    @Override
    public final ListenableFuture call() {
        if (this.caseId != 0) {
            ResultHolder resultHolder = new ResultHolder();
            resultHolder.setItems(ImmutableList.of());
            // Futures.getDone throws IllegalStateException if an input is not yet complete, so
            // every future passed in must be done before call() runs.
            resultHolder.pageToken = ImmutableList.copyOf((List) Futures.getDone((Future) this.episodes));
            resultHolder.nextPage = ImmutableList.copyOf((List) Futures.getDone((Future) this.groupListFuture));

            Optional optional = (Optional) Futures.getDone(this.singleEpisodeContainer);
            // A null sort Optional is rejected here rather than stored in the holder.
            if (optional == null) {
                throw new NullPointerException("Null singleEpisodeContainer");
            }

            boolean isSingleEpisode = this.isSingleEpisode;
            Object fileGroupsFuture = this.fileGroupsFuture;
            ListenableFuture groupsFuture = this.groupsFuture;
            Object context = this.context;

            resultHolder.sort = optional;

            ImmutableList groups = (ImmutableList) Futures.getDone(groupsFuture);
            ImmutableList fileGroups = (ImmutableList) Futures.getDone((Future) fileGroupsFuture);

            Stream stream1 = groups.stream();
            // Each group becomes a future through FutureFunction 0, and each file group through
            // FutureFunction 2. Both use the same context and single-episode flag.
            FutureFunction func1 = new FutureFunction(context, isSingleEpisode, 0);
            Stream mapped1 = stream1.map(func1);
            Collector collector1 = ImmutableList.toImmutableList();
            ImmutableList mappedGroups = (ImmutableList) mapped1.collect(collector1);

            Stream stream2 = fileGroups.stream();
            FutureFunction func2 = new FutureFunction(context, isSingleEpisode, 2);
            Stream mapped2 = stream2.map(func2);
            Collector collector2 = ImmutableList.toImmutableList();
            ImmutableList mappedFileGroups = (ImmutableList) mapped2.collect(collector2);

            // whenAllSucceed fails if any mapped future fails, so one failing group fails the
            // whole result. An empty list completes at once.
            Futures.FutureCombiner futureA = Futures.whenAllSucceed(mappedGroups);
            TaskRunner6 runner1 = new TaskRunner6(mappedGroups, 20);

            Executor callbackExecutor = ((DownloadsLibrary) context).callbackExecutor;
            ListenableFuture groupsResult = futureA.call(runner1, callbackExecutor);

            Futures.FutureCombiner futureB = Futures.whenAllSucceed(mappedFileGroups);
            DispatchCallable runner2 = new DispatchCallable(mappedFileGroups, 1);
            ListenableFuture fileGroupsResult = futureB.call(runner2, callbackExecutor);

            // The holder is completed only after both combined results succeed, and every callback
            // runs on the library's callbackExecutor.
            Futures.FutureCombiner combined = Futures.whenAllSucceed(groupsResult, fileGroupsResult);
            BackgroundTask task = new BackgroundTask(resultHolder, groupsResult, fileGroupsResult, 10);

            return combined.call(task, callbackExecutor);

        } else {
            ListenableFuture container = this.singleEpisodeContainer;

            // A present future in the first lookup wins. The second lookup is checked only when
            // the first is absent.
            if (((com.google.common.base.Optional) Futures.getDone(container)).isPresent()) {
                ListenableFuture future = (ListenableFuture) ((com.google.common.base.Optional) Futures.getDone(container)).get();
                ExistingFutureCallable callable = new ExistingFutureCallable(future);
                // The result is a future whose value is an ExistingFutureCallable around the found
                // future, not the found future itself.
                return Futures.immediateFuture(callable);
            }

            ListenableFuture groupsFuture = this.groupsFuture;
            if (((com.google.common.base.Optional) Futures.getDone(groupsFuture)).isPresent()) {
                ListenableFuture future = (ListenableFuture) ((com.google.common.base.Optional) Futures.getDone(groupsFuture)).get();
                ExistingFutureCallable callable = new ExistingFutureCallable(future);
                return Futures.immediateFuture(callable);
            }

            Object fileGroupsFuture = this.fileGroupsFuture;
            Object context = this.context;
            boolean isSingleEpisode = this.isSingleEpisode;
            Object episodes = this.episodes;
            Object groupListFuture = this.groupListFuture;

            // In this layout, groupListFuture holds the Lifecycle4, episodes the DestinationInfo,
            // context the request and fileGroupsFuture the group name.
            Lifecycle4 factory = (Lifecycle4) groupListFuture;
            SyncController controller = (SyncController) factory.scheduler;
            DestinationInfo range = (DestinationInfo) episodes;

            // When neither lookup found a future, the flow runs in order: upload with its flag
            // false, then MediaTaskFunction 18, then the group download step. The last two run on
            // the factory's provider executor.
            ListenableFuture uploadResult = controller.uploadItem(range, false);

            MediaTaskFunction taskFunction = new MediaTaskFunction(groupListFuture, episodes, 18, null);
            Executor executor = (Executor) factory.provider;

            ListenableFuture afterB = Futures.transformAsync(uploadResult, taskFunction, executor);

            GroupDownloadStep step = new GroupDownloadStep(factory, range, isSingleEpisode, (GroupDownloadRequest) context, (String) fileGroupsFuture, 0);
            return Futures.transformAsync(afterB, step, executor);
        }
    }

    /**
     * The second layout, used by case 0. The Lifecycle4 is kept in groupListFuture and the group
     * name in fileGroupsFuture.
     */
    public GroupCombinerCallable(Lifecycle4 component, ListenableFuture singleEpisodeContainer, ListenableFuture groupsFuture,
    DestinationInfo episodes, boolean isSingleEpisode, GroupDownloadRequest listener, String groupName, int caseId) {
        this.caseId = caseId;
        this.groupListFuture = component;
        this.singleEpisodeContainer = singleEpisodeContainer;
        this.groupsFuture = groupsFuture;
        this.episodes = episodes;
        this.isSingleEpisode = isSingleEpisode;
        this.context = listener;
        this.fileGroupsFuture = groupName;
    }
}
