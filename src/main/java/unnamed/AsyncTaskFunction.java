/*
 * A single AsyncFunction whose behaviour is picked by the integer case passed to the constructor,
 * so one class serves many unrelated future-chaining steps. Each case casts the input to the type
 * it expects and returns a ListenableFuture. Several cases read a preferences store and transform
 * the result with an ExtractorFunction variant on that store's executor. Others delegate to a
 * store or helper method. The error cases log a Throwable or wrap it and return an already failed
 * or completed future. A wrong pairing of case and input fails with ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.concurrent.Executor;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

public final class AsyncTaskFunction implements AsyncFunction {
    private final int caseId;

    public AsyncTaskFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Any id not listed, including 20 and above and negatives, runs the default branch, which
        // expects a Boolean.
        switch (this.caseId) {
            case 0:
                LibraryPrefsStore prefsStore = (LibraryPrefsStore) obj;
                // Reads the stored value and maps it with ExtractorFunction variant 17 on the
                // store's own executor; cases 1 and 3 differ only in the variant (18 and 16).
                return FluentFuture.from(((Clock3) prefsStore.store.get()).read()).transform(new ExtractorFunction(17), prefsStore.executor);
            case 1:
                LibraryPrefsStore prefsStore2 = (LibraryPrefsStore) obj;
                return FluentFuture.from(((Clock3) prefsStore2.store.get()).read()).transform(new ExtractorFunction(18), prefsStore2.executor);
            case 2:
                WebLoginHelper loginHelper = (WebLoginHelper) obj;
                // Runs the helper's primary task with ResultMapper3 variant 0; in this case the
                // helper's secondary object must be an Executor.
                return ((Task2) loginHelper.primary).execute(new ResultMapper3(0), (Executor) loginHelper.secondary);
            case 3:
                LibraryPrefsStore prefsStore3 = (LibraryPrefsStore) obj;
                return FluentFuture.from(((Clock3) prefsStore3.store.get()).read()).transform(new ExtractorFunction(16), prefsStore3.executor);
            case 4:
                return ((DownloadsPrefsStore) obj).getSyncTimestamp();
            case 5:
                OfflineAccount account = (OfflineAccount) obj;
                // Only accounts that are also OfflineEventDispatcher expose an init future; any
                // other account yields a failed future instead of throwing, so callers see the
                // failure through the chain.
                if (account instanceof OfflineEventDispatcher) {
                    return ((OfflineEventDispatcher) account).getInitFuture();
                }
                return Futures.immediateFailedFuture(new Throwable("Fail to get initFuture."));
            case 6:
                DownloadsPrefsStore downloadsPrefsStore = (DownloadsPrefsStore) obj;
                // Same read-and-transform shape as cases 0, 1 and 3, but built with
                // Futures.transform and variant 13.
                return Futures.transform(((Clock3) downloadsPrefsStore.store.get()).read(), new ExtractorFunction(13), downloadsPrefsStore.executor);
            case 7:
                return ((DownloadsPrefsStore) obj).getSyncTimestamp();
            case 8:
                return ((DownloadsPrefsStore) obj).setSmartDownloadEduShown(false);
            case 9:
                return ((WebLoginHelper) obj).loadAsync();
            case 10:
                PlaybackPrefsStore playbackPrefsStore = (PlaybackPrefsStore) obj;
                return Futures.transform(((Clock3) playbackPrefsStore.storeProvider.get()).read(), new ExtractorFunction(20), playbackPrefsStore.executor);
            case 11:
                PlaybackPrefsStore playbackPrefsStore2 = (PlaybackPrefsStore) obj;
                return Futures.transform(((Clock3) playbackPrefsStore2.storeProvider.get()).read(), new ExtractorFunction(19), playbackPrefsStore2.executor);
            case 12:
                return ((DownloadsPrefsStore) obj).getSyncTimestamp();
            case 13:
                // Here the helper's secondary must be a dagger Lazy of a Clock3; the read result
                // is mapped on the direct executor, i.e. on whichever thread completes the read.
                return Futures.transform(((Clock3) ((Lazy) ((WebLoginHelper) obj).secondary).get()).read(), new MultiFunction2(0), MoreExecutors.directExecutor());
            case 14:
                Throwable th = (Throwable) obj;
                // The throwable, a severe-level logger tagged SideloadedBrowsePage and a fixed
                // message and log site are handed to a.cM; the same throwable is then returned as
                // a failed future so the chain keeps failing with the original error.
                a.cM(SideloadedBrowsePageHandler.logger.atSevere().with(LogTags.TAG, "SideloadedBrowsePage"), "Unable to query for item view mode",
                        "com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService",
                        "createBrowsePageResponse", '\u0214', "SideloadedBrowsePageGenerationService.java", th);
                return Futures.immediateFailedFuture(th);
            case 15:
                Throwable th2 = (Throwable) obj;
                // Same as case 14, with a different message and log site.
                a.cM(SideloadedBrowsePageHandler.logger.atSevere().with(LogTags.TAG, "SideloadedBrowsePage"), "Unable to query for sideloaded content",
                        "com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService",
                        "createBrowsePageResponse", '\u021e', "SideloadedBrowsePageGenerationService.java", th2);
                return Futures.immediateFailedFuture(th2);
            case 16:
                FileGroup fileGroup = (FileGroup) obj;
                // A null group becomes Optional.absent(), otherwise the group is mapped through
                // FileGroupMapper; either way the future is already complete.
                return Futures.immediateFuture(fileGroup != null ? Optional.of(FileGroupMapper.map(fileGroup)) : Optional.absent());
            case 17:
                // The IOException is reported as a completed FALSE, so a failed add arrives as a
                // value, not as a failure.
                AppLogger.logError((IOException) obj, "%s: IOException while adding group for download", "MobileDataDownload");
                return Futures.immediateFuture(Boolean.FALSE);
            case 18:
                IOException exception = (IOException) obj;
                // Unlike case 17, the IOException is wrapped in a DownloadFailure carrying
                // UNABLE_TO_UPDATE_GROUP_METADATA_ERROR with the original exception, and the
                // future fails.
                ContainerBuilder builder = DownloadFailure.builder();
                builder.optionalValue = DownloadErrorCode.UNABLE_TO_UPDATE_GROUP_METADATA_ERROR;
                builder.fallback = exception;
                return Futures.immediateFailedFuture(builder.buildResult());
            case 19:
                // Case 19 and the default discard the Boolean and complete with null, turning any
                // boolean result into a plain completion signal.
                Boolean bool = (Boolean) obj;
                return Futures.immediateVoidFuture();
            default:
                Boolean bool2 = (Boolean) obj;
                return Futures.immediateVoidFuture();
        }
    }
}
