/*
 * Bundles five unrelated asynchronous continuations behind one AsyncFunction: caseId picks the one
 * apply() runs, and the three fields hold the values that case works on. The constructor used must
 * put objects where the chosen case casts them. Case 3 expects the SyncController in input and the
 * DestinationInfo in target, and case 2 expects the FileGroupManager in target and the file group
 * future in input, which is what the two typed constructors arrange. Expected failures, such as an
 * empty backing model or a failed metadata update, come back as failed futures rather than thrown
 * exceptions.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.AsyncFunction;

public final class OfflineAsyncFunction2 implements AsyncFunction
{
    // Selects which of the bundled transforms apply() runs.
    private final int caseId;
    /**
     * The object the chosen case acts on: a WatchNextLoader, OfflineLabelFormatter,
     * FileGroupManager, DestinationInfo or DownloadSync, depending on caseId.
     */
    public final Object target;
    /**
     * Data specific to the case, for example the playback descriptor in case 0 or the list of
     * known ids in the default case.
     */
    public final Object input;
    /**
     * Passed on to each case's callee, for example as the online-fetch request in case 0.
     */
    public final boolean flag;

    @Override
    public final ListenableFuture apply(Object argument) 
    {
        switch (caseId)
        {
        case 0:
        {
            // Case 0 builds a watch-next response for a locally stored video. It uses an online
            // fetch when the loader allows one.
            OfflinePlaybackModel n = (OfflinePlaybackModel) argument;
            if (n.backingModel().isEmpty()) return Futures.immediateFailedFuture(new IllegalArgumentException("Empty backing model."));
            boolean bool = flag;

            final PlaybackStartDescriptor playbackStartDescriptor = (PlaybackStartDescriptor) input;
            final WatchNextLoader loader = (WatchNextLoader) target;

            // The conversion happens before the online/offline choice, because both the recovery
            // tasks and the offline factory take the converted video.
            MusicDownloadedVideo obj = loader.videoConverter.convert(n);
            // Online path: fetch, convert, and time out after loader.timeoutSeconds on the
            // loader's executor. Any Throwable from that chain is handled by the AsyncCaseTask
            // built with 2, and the result then passes through the one built with 3.
            return loader.shouldFetchOnline(bool) ? 
                FutureChains.transformAsync(
                    FutureChains.catching(
                        FutureUtils.withTimeout(
                            FutureChains.transform(
                                loader.watchNextService.fetch(playbackStartDescriptor, null), 

                                new ConvertingFunction2(9), 

                                MoreExecutors.directExecutor()),

                            loader.timeoutSeconds, TimeUnit.SECONDS, loader.executor),

                        Throwable.class, 

                        new AsyncCaseTask(loader, playbackStartDescriptor, obj, 2, null), 

                        MoreExecutors.directExecutor()),

                    new AsyncCaseTask(loader, playbackStartDescriptor, obj, 3, null), 

                    MoreExecutors.directExecutor()) :
                loader.responseFactory.createForVideo(playbackStartDescriptor, obj);
        }
        case 1:
        {
            List result = (List) argument;
            // Case 1: with no entries there is nothing to format, so an empty Optional is returned
            // without calling the formatter. input is cast to both AlbumEntry and MediaEntity, so
            // it must be both.
            if (result.isEmpty()) return Futures.immediateFuture(Optional.empty());
            boolean bool = flag;
            OfflineLabelFormatter loaderObj = (OfflineLabelFormatter) target;
            AlbumEntry baseResult = (AlbumEntry) input;

            return loaderObj.format((MediaEntity) input, result, baseResult.getName(), false, bool);
        }
        case 2:
        {
            // Case 2: the argument says whether the metadata update succeeded. False logs event
            // 1036 and fails the future with an IOException.
            boolean baseResult = (Boolean) argument;
            FileGroupManager loaderObj = (FileGroupManager) target;

            if (!baseResult) {
                ((RequestDispatcher) loaderObj.eventLogger).logEvent(1036);
                return Futures.immediateFailedFuture(
                    new IOException("Unable to update file group metadata"));
            }
            ListenableFuture inputObj = (ListenableFuture) input;
            // Futures.getDone throws unless the future has already completed, so this case must
            // run only after the file group future is done.
            if (flag) new ClickHandler3(loaderObj.eventLogger).logEvent(1072, (FileGroup) Futures.getDone(inputObj));
            return Futures.immediateFuture((FileGroup) Futures.getDone(inputObj));
        }
        case 3:
        {
            // Case 3 ignores the completed value and only starts the sync.
            Void v = (Void) argument;

            return ((SyncController) input).session.sync((DestinationInfo) target, flag);
        }
        default:
        {
            List result = (List) argument;
            // Default case: deletes local entries whose ids are missing from the known list.
            // Example: result [a, b, c] with known [a, null] gives the set {a}, so b and c are
            // deleted and event 28 is logged.
            if (result == null) return ResolvedFutures.nullFuture;

            List set = (List) input;
            // Null entries of the known list are skipped, so the set holds only real ids.
            Set hashSet = new HashSet();
            Iterator knownIterator = set.iterator();
            while (knownIterator.hasNext()) 
            {
                String known = (String) knownIterator.next();
                if (known != null) hashSet.add(known);
            }

            List removals = new ArrayList();
            boolean changed = false;
            Iterator it = result.iterator();
            while (it.hasNext()) 
            {
                String id = (String) it.next();
                if (!hashSet.contains(id)) 
                {
                    changed = true;
                    removals.add(((DownloadSync) target).delete(id, flag));
                }
            }

            // Event 28 is logged only if at least one deletion was started, while both markers are
            // set either way.
            if (changed) ((SessionController2) ((DownloadSync) target).options).log(28);

            SessionController2 controller = (SessionController2) ((DownloadSync) target).options;
            controller.mark("ds_dc");
            controller.mark("ds_dels");

            // The returned future completes once every deletion has finished. With no deletions,
            // it combines an empty list.
            return FutureChains.allOf(removals).transform(
                new CallbackTask(19), 
                MoreExecutors.directExecutor());
        }
        }
    }

    public OfflineAsyncFunction2(Object o, Object o2, boolean b, int caseId) 
    {
        this.caseId = caseId;
        target = o;
        input = o2;
        flag = b;
    }

    public OfflineAsyncFunction2(SyncController syncController, DestinationInfo filterTarget, boolean flag, int caseId) 
    {
        this.caseId = caseId;
        input = syncController;
        target = filterTarget;
        this.flag = flag;
    }

    public OfflineAsyncFunction2(FileGroupManager fileGroupManager, boolean flag, ListenableFuture fileGroupFuture, int caseId) 
    {
        this.caseId = caseId;
        target = fileGroupManager;
        this.flag = flag;
        input = fileGroupFuture;
    }
}
