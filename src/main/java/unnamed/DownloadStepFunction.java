/*
 * Runs one of two chained steps that download a shared file, chosen by the case number given to
 * the constructor. The default step stops at once if the stored file details already say the
 * download is complete. Otherwise it resolves the destination URI asynchronously, runs a
 * FlowStepFunction step, and then runs a new instance of this class as step 0. Step 0 builds a
 * download task from the services held by the DownloadEnvironment, binds the destination to the
 * resolved URI and enqueues the load. Both steps run on the environment's executor, and the two
 * constructors store different values in `context` and `extra` to suit each step.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

/**
 * An AsyncFunction whose per-file arguments are all captured at construction, so the same instance
 * can be chained into a future pipeline and given only the previous stage's result.
 */
public final class DownloadStepFunction implements AsyncFunction {
    // Selects which step this instance performs.
    private final int caseNum;
    /**
     * Source of the executor, the repositories, the load controller and the optional settings that
     * both steps read.
     */
    public final DownloadEnvironment store;
    public final RequestSpec2 serverRequestSpec;
    public final FileInfo fileInfo;
    public final FileKey fileKey;
    public final DestinationInfo destination;
    public final int priority;
    public final long sizeBytes;
    public final String fileName;
    public final DownloadOptions options;
    public final int mode;
    public final List listMod;
    /**
     * Its meaning depends on the constructor: a Footer for step 0, or the URI string handed to
     * resolveUriAsync for the default step.
     */
    public final Object extra;
    /**
     * Its meaning depends on the constructor: the destination URI future for step 0, or the Footer
     * that is passed on to step 0 for the default step.
     */
    public final Object context;

    /**
     * Builds a step-0 instance: the URI future goes into `context` and the footer into `extra`.
     * These are the slots step 0 reads with Futures.getDone and with the Footer cast.
     */
    public DownloadStepFunction(DownloadEnvironment directDownload,
        ListenableFuture uriFuture, RequestSpec2 serverRequestSpec,
        FileInfo fileInfo2, FileKey fileKey, DestinationInfo localDestination,
        int mPriority, long sizeBytes, String fileName,
        DownloadOptions options, int mode, List listMod,
        Footer footer, int mProgress) {

        this.caseNum = mProgress;
        this.store = directDownload;
        this.context = uriFuture;
        this.serverRequestSpec = serverRequestSpec;
        this.fileInfo = fileInfo2;
        this.fileKey = fileKey;
        this.destination = localDestination;
        this.priority = mPriority;
        this.sizeBytes = sizeBytes;
        this.fileName = fileName;
        this.options = options;
        this.mode = mode;
        this.listMod = listMod;
        this.extra = footer;
    }

    /**
     * Builds an instance for the default step: the URI string goes into `extra` and the footer
     * into `context`. This is the reverse of the other constructor, and the default branch's casts
     * depend on that order.
     */
    public DownloadStepFunction(DownloadEnvironment directDownload,
        FileKey fileKey, String uri, FileInfo fileInfo2,
        RequestSpec2 serverRequestSpec, DestinationInfo localDestination,
        int mPriority, long sizeBytes, String fileName,
        DownloadOptions options, int mode, List listMod,
        Footer footer, int mProgress) {

        this.caseNum = mProgress;
        this.store = directDownload;
        this.fileKey = fileKey;
        this.extra = uri;
        this.fileInfo = fileInfo2;
        this.serverRequestSpec = serverRequestSpec;
        this.destination = localDestination;
        this.priority = mPriority;
        this.sizeBytes = sizeBytes;
        this.fileName = fileName;
        this.options = options;
        this.mode = mode;
        this.listMod = listMod;
        this.context = footer;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.caseNum) {

            case 0:
                // Destination URI is resolved; build the download task and enqueue it.
                Boolean success = (Boolean) input;
                // getDone throws if the future is not finished. It is done by now, because this
                // step is chained behind a transform of that same future.
                Uri destinationUri = (Uri) Futures.getDone((Future) this.context);
                // The full DownloadTask is used only when the environment has settings and a
                // server request spec exists; otherwise the plain task is built.
                if (((Optional) this.store.settings).isPresent() &&
                    this.serverRequestSpec != null) {

                    Object loadController = this.store.loadController;
                    Object downloadTask = this.store.androidContext;
                    Object mobstore = this.store.sharedFiles;
                    Object sharedFiles = this.store.mobstore;
                    Object androidUtils = this.store.utils;

                    int fileKind1;
                    // A mapped value of 0 is replaced with 1, so the task never receives a kind of
                    // 0.
                    if ((fileKind1 = EnumNumberHelpers.mapInt3(this.fileKey.type)) == 0) {
                        fileKind1 = 1;
                    }
                    FileInfo fileInfo1 = this.fileInfo;
                    // The settings Optional has just been checked as present, so get() cannot fail
                    // here.
                    DownloadPolicy state = (DownloadPolicy) ((Optional) this.store.settings).get();

                    Object eventRecorder = this.store.context;
                    RequestSpec2 requestSpec2 = this.serverRequestSpec;
                    DestinationInfo destinationInfo = this.destination;

                    int mPriority = this.priority;
                    long sizeBytes1 = this.sizeBytes;
                    String fileName1 = this.fileName;
                    Object downloadSettings = this.store.secondarySettings;
                    Object pathManager = this.store.paths;
                    Object executorService = this.store.executor;

                    Context context1 = (Context) downloadTask;
                    SharedFilesRepository sharedFilesRepository = (SharedFilesRepository) mobstore;
                    Callback4 l = (Callback4) sharedFiles;
                    DownloadTask task = new DownloadTask(context1, sharedFilesRepository, l, (AndroidUtils) androidUtils,
                        fileInfo1, fileKind1, state, requestSpec2, (EventRecorder) eventRecorder,
                        destinationInfo, mPriority, sizeBytes1, fileName1, (Optional)
                        downloadSettings, (DownloadPaths) pathManager, (Executor) executorService);

                    // The destination is bound to the URI before the load is enqueued, in both
                    // branches.
                    this.store.bindDestination(this.destination, destinationUri);
                    // In this branch the request spec's tag and size hint fill the two slots that
                    // the plain branch fills with the file's MIME type and last-modified value.
                    return ((LoadController) loadController).enqueueLoad(
                        this.fileKey.key, this.destination, this.priority, this.sizeBytes,
                        this.fileName,
                        destinationUri, this.serverRequestSpec.tag,
                        this.serverRequestSpec.sizeHint, this.options, task,
                        this.mode, this.listMod, (Footer) this.extra);
                } else {
                    // The fallback path needs only the repository, callback, recorder, paths and
                    // executor, with no policy or Android context.
                    Object sharedFiles = this.store.sharedFiles;
                    Object mobstore = this.store.mobstore;

                    int fileKind1;
                    if ((fileKind1 = EnumNumberHelpers.mapInt3(this.fileKey.type)) == 0) {
                        fileKind1 = 1;
                    }
                    Object eventRecorder = this.store.context;
                    Object pathManager = this.store.paths;
                    Object executorService = this.store.executor;

                    SharedFilesRepository sharedFilesRepository = (SharedFilesRepository) sharedFiles;
                    Callback4 l = (Callback4) mobstore;
                    PlainDownloadTask task = new PlainDownloadTask(sharedFilesRepository, l, this.fileInfo, fileKind1, (EventRecorder) eventRecorder,
                        this.destination, this.priority, this.sizeBytes, this.fileName, (DownloadPaths) pathManager, (Executor) executorService);
                    this.store.bindDestination(this.destination, destinationUri);
                    // In this branch the file's MIME type and last-modified value go where the
                    // server branch passes the request tag and size hint.
                    return ((LoadController) this.store.loadController).enqueueLoad(this.fileKey.key,
                        this.destination, this.priority, this.sizeBytes,
                        this.fileName, destinationUri, this.fileInfo.mimeType,
                        this.fileInfo.lastModified, this.options, task, this.mode, this.listMod, (Footer) this.extra);
                }
            default:
                // Resolves the destination URI first, then continues with step 0.
                FileDetails sharedFile = (FileDetails) input;
                // A file whose status maps to DOWNLOAD_COMPLETE is not downloaded again, and the
                // caller gets a finished void future.
                if (DownloadFlag.forNumber(sharedFile.status) == DownloadFlag.DOWNLOAD_COMPLETE) {
                    return Futures.immediateVoidFuture();
                }
                FileKey fileKey1 = this.fileKey;
                Object infoTop = sharedFile.toBuilder();
                Object info = infoTop;
                // The same 0-to-1 mapping as step 0, so the URI lookup and the task agree on the
                // kind.
                int fileKind1 = EnumNumberHelpers.mapInt3(fileKey1.type);
                if (0 == fileKind1) {
                    fileKind1 = 1;
                }
                Object callInfo = this.extra;
                Object mediaInfo = this.listMod;
                Object playbackState = this.mode;
                Object trendInfo = this.options;
                Object singleInfo = this.fileName;
                Object flowSource = this.sizeBytes;
                Object starterInfo = this.priority;

                Object manager = this.destination;

                Object paths = this.serverRequestSpec;
                Object eventRecorder = this.fileInfo;
                Object retroSource = this.context;
                Object group = this.store;
                Object level = ((FileInfo) eventRecorder).name;
                // Resolves the destination from the kind, the URI string held in `extra` and the
                // file name. This future is kept so step 0 can read its value later.
                Object executorService = ((DownloadEnvironment) group).resolveUriAsync(fileKind1, (String) callInfo, (String) level);
                Object trace = FluentFuture.from((ListenableFuture) executorService);
                Object dataStoreHandler = ((DownloadEnvironment) group).executor;
                // The FlowStepFunction stage gets a builder copy of the stored details. Step 0
                // runs only after this stage finishes.
                trace = ((FluentFuture) trace).transformAsync(
                    new FlowStepFunction(group, info, fileKey1, 11, (short[]) null), (Executor) dataStoreHandler);
                // Chains step 0 with the same field values, except that the raw URI future goes
                // into `context` and the footer into `extra`, matching the first constructor.
                return ((FluentFuture) trace).transformAsync(new DownloadStepFunction((DownloadEnvironment) group,
                    (ListenableFuture) executorService, (RequestSpec2) paths, (FileInfo) eventRecorder,
                    fileKey1, (DestinationInfo) manager, (int) starterInfo, (long) flowSource, (String) singleInfo,
                    (DownloadOptions) trendInfo, (int) playbackState, (List) mediaInfo, (Footer) retroSource, 0),
                    (Executor) dataStoreHandler);
        }
    }
}
