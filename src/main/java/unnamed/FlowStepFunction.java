/*
 * One AsyncFunction class serves as many unrelated future continuations, picked by caseId, each
 * reading its inputs from the untyped slots stateA, stateB and stateC and casting the incoming
 * value to what its step expects. What each slot holds depends on the case, and the constructors
 * differ only in which argument lands in which slot, so the constructor chosen and the case number
 * must agree. Several cases build their next step as another FlowStepFunction: case 6 chains to
 * case 7, and case 8 chains to case 9 with case 10 as its DownloadFailure handler. Any throwable
 * raised in apply escapes unchanged, so an enclosing Futures.transformAsync turns it into a failed
 * future.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

/**
 * Instances are immutable once built; the three slots are final, and nothing in apply writes to
 * them, so one instance can be reused by a future chain without shared mutable state.
 */
public final class FlowStepFunction implements AsyncFunction {
    // Selects which continuation a() runs.
    private final int caseId;
    /**
     * Slot whose type is fixed only by the case that reads it, for example the
     * MigrationFileManager in case 0, the Comparator in cases 1, 2 and 4, and the
     * DownloadEnvironment in cases 8 to 10.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    /**
     * Stores arguments in declaration order (stateA, stateB, stateC);
     * MigrationFileManager.associateFile uses it for case 0, and case 8 uses it to build its case
     * 9 step.
     */
    public FlowStepFunction(Object stateA, Object stateB, Object stateC, int caseId) {
        this.caseId = caseId;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * Each case casts input to its own expected type, so passing a step the wrong upstream value
     * fails with ClassCastException, which is rethrown unchanged.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        // The catch wraps every case so checked exceptions from the store, file system and
        // verification calls can leave this method despite apply declaring none.
        try {
            ListenableFuture future;
            switch (caseId) {
                // Case 0 runs after the legacy associateFile, whose outcome arrives as an Either
                // from fallbackOnError; it repeats the association on primaryStore with the same
                // destination and file group.
                case 0: {
                    Object stateA;
                    Object o1 = stateA = this.stateA;
                    MigrationFileManager manager = (MigrationFileManager) stateA;
                    RemoteStore primary = manager.primaryStore;
                    Either either = (Either) input;
                    Object stateC = this.stateC;
                    // The primary result also goes through fallbackOnError, so
                    // AsyncCallbackFunction receives both outcomes as values, with the legacy
                    // Either passed in through its constructor, on the manager's executor.
                    future = Futures.transformAsync(manager.fallbackOnError(primary.associateFile((DestinationInfo) this.stateB, (FileGroup) stateC)), new AsyncCallbackFunction(o1, either, 0), manager.executor);
                    break;
                }
                // Cases 1 and 2 do the same comparison and differ only in the metric code (1093 or
                // 1092) sent when stateB's earlier Either and the incoming Either do not match.
                case 1: {
                    Either either = (Either) input;
                    Object comparator = this.stateA;
                    Object previous = this.stateB;
                    future = ((MigrationFileManager) this.stateC).compareAndResolve((Either) previous, either, (Comparator) comparator, 1093);
                    break;
                }
                case 2: {
                    Either either = (Either) input;
                    Object comparator = this.stateA;
                    Object previous = this.stateB;
                    future = ((MigrationFileManager) this.stateC).compareAndResolve((Either) previous, either, (Comparator) comparator, 1092);
                    break;
                }
                // Case 3 saves stateB's FileDetails under stateC's FileKey through the owner's
                // store, then maps the save result with ValueMappingFunction holding the incoming
                // Boolean.
                case 3: {
                    FileDetailsMigrationManager owner = (FileDetailsMigrationManager) this.stateA;
                    FileKeyContext keyContext = owner.store;
                    Boolean flag = (Boolean) input;
                    Object details = this.stateB;
                    future = Futures.transform(keyContext.saveFile((FileKey) this.stateC, (FileDetails) details), new ValueMappingFunction(flag, 6), owner.executor);
                    break;
                }
                // Case 4 repeats MigrationFileManager.compareAndResolve inline for
                // FileDetailsMigrationManager, using metric code 1103 on mismatch.
                case 4: {
                    FileDetailsMigrationManager owner = (FileDetailsMigrationManager) this.stateC;
                    DownloadPaths paths = owner.sampler;
                    Either either = (Either) input;
                    paths.prepare();
                    Object previous = this.stateB;
                    // The comparison and metric run only when AppLogger.shouldSample(10000L) is
                    // true; the returned outcome does not depend on the sample.
                    if (AppLogger.shouldSample(10000L)) {
                        Object comparator = this.stateA;
                        if (Either.equalsUnordered((Either) previous, either, (Comparator) comparator)) {
                            owner.metrics.sendDelayed(1106);
                        } else {
                            owner.metrics.sendDelayed(1103);
                        }
                    }
                    // The result always comes from stateB's earlier Either; the incoming Either is
                    // used only for the metric comparison.
                    Either result = (Either) previous;
                    if (result.isLeft) {
                        List list = (List) result.getLeft();
                        list.getClass();
                        future = Futures.immediateFuture(list);
                        break;
                    }
                    Object failure = result.getRight();
                    failure.getClass();
                    future = Futures.immediateFailedFuture((Throwable) failure);
                    break;
                }
                // Case 5 is case 3 with the save wrapped by owner.wrapFuture and continued by
                // AsyncCallbackFunction variant 12, which receives the incoming Either.
                case 5: {
                    Object stateA;
                    Object o1 = stateA = this.stateA;
                    FileDetailsMigrationManager owner = (FileDetailsMigrationManager) stateA;
                    FileKeyContext keyContext = owner.store;
                    Either either = (Either) input;
                    Object details = this.stateB;
                    return Futures.transformAsync(owner.wrapFuture(keyContext.saveFile((FileKey) this.stateC, (FileDetails) details)), new AsyncCallbackFunction(o1, either, 12), owner.executor);
                }
                // Case 6 does nothing unless the incoming Boolean is true; then it looks up the
                // file group for stateC's destination and continues with case 7.
                case 6: {
                    if ((Boolean) input) {
                        Object stateA = this.stateA;
                        Object stateC = this.stateC;
                        Object stateB = this.stateB;
                        SyncController controller = (SyncController) stateB;
                        ListenableFuture future1 = controller.session.findFileGroup((DestinationInfo) stateC, false);
                        FluentFuture chained = FluentFuture.from(future1);
                        // The byte[] constructor takes stateB first, so the new step gets the
                        // SyncController in stateB, the destination in stateC and this step's
                        // stateA in stateA, the layout case 7 reads.
                        FlowStepFunction next = new FlowStepFunction(stateB, stateC, stateA, 7, (byte[]) null);
                        Executor executor = controller.executor;
                        // The second transformAsync gets future1 itself, so SharedFileContinuation
                        // can read the looked-up file group after case 7 finishes.
                        return chained.transformAsync(next, executor).transformAsync(new SharedFileContinuation(stateB, future1, 0), executor);
                    }
                    return Futures.immediateVoidFuture();
                }
                case 7: {
                    FileGroup fileGroup = (FileGroup) input;
                    // A null FileGroup means none was found; the chain completes with
                    // DownloadState3.PENDING and no download starts.
                    if (fileGroup == null) {
                        return Futures.immediateFuture(DownloadState3.PENDING);
                    }
                    Object stateA = this.stateA;
                    Object stateC = this.stateC;
                    SyncController controller = (SyncController) this.stateB;
                    RequestDispatcher dispatcher = controller.store;
                    ClickHandler3 handler = new ClickHandler3(dispatcher);
                    // stateA must hold an AsyncFunction here; it goes into startDownload with a
                    // ClickHandler3 built on the controller's store.
                    return controller.session.startDownload((DestinationInfo) stateC, fileGroup, (AsyncFunction) stateA, handler);
                }
                // Case 8 re-checks a file only if its status is DOWNLOAD_COMPLETE; an unknown
                // status number maps to NONE through forNumber returning null, and any other
                // status ends with a void future.
                case 8: {
                    FileDetails details = (FileDetails) input;
                    DownloadFlag flag = DownloadFlag.forNumber(details.status);
                    if ((flag == null ? DownloadFlag.NONE : flag) != DownloadFlag.DOWNLOAD_COMPLETE) {
                        return Futures.immediateVoidFuture();
                    }
                    Object stateC = this.stateC;
                    Object stateB = this.stateB;
                    Object stateA = this.stateA;
                    DownloadEnvironment env = (DownloadEnvironment) stateA;
                    FluentFuture chained = FluentFuture.from(env.getFileUri((FileKey) stateB));
                    // The case 9 step gets the environment, the FileDetails just read and this
                    // step's stateC (the FileInfo case 9 verifies against).
                    FlowStepFunction next = new FlowStepFunction(stateA, details, stateC, 9);
                    Object executor = env.executor;
                    // If getting the uri or verifying fails with DownloadFailure, case 10 runs
                    // with the FileKey in stateC so it can save the entry as CORRUPTED; other
                    // failure types pass through unchanged.
                    return chained.transformAsync(next, (Executor) executor).catchingAsync(DownloadFailure.class, new FlowStepFunction(stateA, details, stateB, 10), (Executor) executor);
                }
                // Case 9 fails with DOWNLOADED_FILE_NOT_FOUND_ERROR when no uri is known or an
                // external file is missing; non-external files are checked through FileVerifier
                // against the FileInfo name.
                case 9: {
                    Uri uri = (Uri) input;
                    if (uri == null) {
                        ContainerBuilder builder = DownloadFailure.builder();
                        builder.optionalValue = FailureCode.DOWNLOADED_FILE_NOT_FOUND_ERROR;
                        throw builder.buildResult();
                    }
                    Object stateB = this.stateB;
                    Object stateA = this.stateA;
                    // For an external file only its existence is checked; FileVerifier runs only
                    // for files that are not external.
                    if (((FileDetails) stateB).external) {
                        if (!((Callback4) ((DownloadEnvironment) stateA).fileSystem).exists(uri)) {
                            ContainerBuilder builder = DownloadFailure.builder();
                            builder.optionalValue = FailureCode.DOWNLOADED_FILE_NOT_FOUND_ERROR;
                            throw builder.buildResult();
                        }
                    } else {
                        Object stateC = this.stateC;
                        Object fileSystem = ((DownloadEnvironment) stateA).fileSystem;
                        FileInfo info = (FileInfo) stateC;
                        String name = info.name;
                        FileVerifier.verifyFile((Callback4) fileSystem, info, uri, name);
                    }
                    return Futures.immediateVoidFuture();
                }
                // Case 10 turns a DownloadFailure from case 8's chain into a stored CORRUPTED
                // status, logging the failure code first.
                case 10: {
                    AppLogger.logFormatted("%s: reVerifyFile lost or corrupted code %s", "SharedFileManager", ((DownloadFailure) input).code);
                    GeneratedMessageLite.Builder builder = ((GeneratedMessageLite) this.stateB).toBuilder();
                    DownloadFlag flag = DownloadFlag.CORRUPTED;
                    // copyOnWrite comes before the fields are changed, so the edits land on the
                    // builder's own copy and stateB's FileDetails keeps its status.
                    BuilderAccess.copyOnWrite(builder);
                    FileDetails instance = (FileDetails) BuilderAccess.instance(builder);
                    instance.status = flag.number;
                    // Setting bit 2 in bits goes with the status write; cases 11 and 13 set status
                    // in the same two steps.
                    instance.bits |= 2;
                    FileDetails updated = (FileDetails) builder.build();
                    DownloadEnvironment env = (DownloadEnvironment) this.stateA;
                    return FluentFuture.from(((SharedFilesRepository) env.repository).saveFile((FileKey) this.stateC, updated)).transformAsync(new SwitchedAsyncFunction(2), (Executor) env.executor);
                }
                // Case 11 ignores the incoming Uri; it sets DOWNLOAD_IN_PROGRESS on the builder in
                // stateA and saves the result under stateC's FileKey through stateB's repository.
                case 11: {
                    Uri uri = (Uri) input;
                    Object stateA = this.stateA;
                    DownloadFlag flag = DownloadFlag.DOWNLOAD_IN_PROGRESS;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) stateA;
                    BuilderAccess.copyOnWrite(builder);
                    FileDetails instance = (FileDetails) BuilderAccess.instance(builder);
                    FileDetails defaultInstance = FileDetails.DEFAULT_INSTANCE;
                    instance.status = flag.number;
                    instance.bits |= 2;
                    FileDetails updated = (FileDetails) builder.build();
                    return ((SharedFilesRepository) ((DownloadEnvironment) this.stateB).repository).saveFile((FileKey) this.stateC, updated);
                }
                // Case 12 takes a name from the previous step and looks up a file by the key's
                // mapped type, that name and the FileInfo name.
                case 12: {
                    Object stateB = this.stateB;
                    String name = (String) input;
                    int type = EnumNumberHelpers.mapInt3(((FileKey) stateB).type);
                    // A mapped type of 0 becomes 1, so lookupFile never receives 0; for example a
                    // FileKey whose type maps to 0 is looked up as type 1.
                    int resolvedType = type == 0 ? 1 : type;
                    Object stateC = this.stateC;
                    Object stateA = this.stateA;
                    String fileName = ((FileInfo) stateC).name;
                    return ((DownloadEnvironment) stateA).lookupFile(resolvedType, name, fileName);
                }
                // Case 13 writes the status held in stateC onto the incoming FileDetails and saves
                // it under stateB's key through stateA's repository.
                case 13: {
                    FileDetails details = (FileDetails) input;
                    GeneratedMessageLite.Builder builder = details.toBuilder();
                    BuilderAccess.copyOnWrite(builder);
                    FileDetails instance = (FileDetails) BuilderAccess.instance(builder);
                    DownloadFlag flag = (DownloadFlag) this.stateC;
                    instance.status = flag.number;
                    instance.bits |= 2;
                    // Only a CORRUPTED status increments retryCount and sets bit 0x20; with
                    // retryCount 2 the saved entry has 3, while any other status leaves the count
                    // unchanged.
                    if (flag.equals(DownloadFlag.CORRUPTED)) {
                        int retries = details.retryCount + 1;
                        BuilderAccess.copyOnWrite(builder);
                        FileDetails instance1 = (FileDetails) BuilderAccess.instance(builder);
                        instance1.bits |= 0x20;
                        instance1.retryCount = retries;
                    }
                    Object stateB = this.stateB;
                    Object stateA = this.stateA;
                    FileDetails updated = (FileDetails) builder.build();
                    return ((SharedFilesRepository) stateA).saveFile((FileKey) stateB, updated);
                }
                // Case 14 reuses the future already inside the Optional when one is present;
                // otherwise it builds and submits a new chained task.
                case 14: {
                    Optional agly1 = (Optional) input;
                    if (agly1.isPresent()) {
                        return (ListenableFuture) agly1.get();
                    }
                    Object stateC = this.stateC;
                    Object stateB = this.stateB;
                    Object stateA = this.stateA;
                    CallbackTask task = new CallbackTask(7);
                    ahmb ahmb1 = new ahmb(task);
                    SharedFileContinuation continuation = new SharedFileContinuation(stateA, stateB, 14, null);
                    BackgroundTaskScheduler scheduler = (BackgroundTaskScheduler) stateA;
                    Object executor = scheduler.runner;
                    ListenableFuture future1 = Futures.transformAsync(ahmb1, continuation, (Executor) executor);
                    AutoDownloadRequest request = (AutoDownloadRequest) stateB;
                    DownloadKey key = (DownloadKey) stateC;
                    // The callback on the direct executor observes future1 with the scheduler,
                    // request and key; it does not change what this case returns.
                    Futures.addCallback(future1, new SwitchingCallback2(scheduler, request, key, 4), MoreExecutors.directExecutor());
                    String accountName = key.accountName;
                    // The chain is submitted through scheduler.delegate under the key's account
                    // name, and its result continues with SharedFileContinuation variant 15.
                    return Futures.transformAsync(((BackgroundTaskScheduler) scheduler.delegate).submitChainedTask(accountName, future1), new SharedFileContinuation(ahmb1, future1, 15, null), (Executor) executor);
                }
                // Case 15 starts one fetch chain per account name and returns a future over the
                // collected chains, finished with CallbackTask variant 9 on the holder's executor.
                case 15: {
                    List list = (List) input;
                    RegistrationConfig config = (RegistrationConfig) this.stateB;
                    // Without multiAccount the incoming list is ignored and exactly one entry, the
                    // empty name, is processed.
                    List list1 = !config.multiAccount ? ImmutableList.of("") : list;
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                    Iterator iterator = list1.iterator();
                    while (true) {
                        Object stateC = this.stateC;
                        if (!iterator.hasNext()) {
                            return ahuh.i(builder.build()).a(new CallbackTask(9), ((ExecutorHolder) stateC).executor());
                        }
                        Object stateA = this.stateA;
                        String name = (String) iterator.next();
                        RatingEventHandler handler = AccountFilters.skipFilter;
                        // A name is skipped only when AccountFilters.skipFilter is set and reports
                        // an entry for stateA's context name and that name; a null filter skips
                        // nothing.
                        if (handler != null && handler.hasSearchEntry((String) stateA, name)) {
                            continue;
                        }
                        boolean flag = config.enabled;
                        String contextName = (String) stateA;
                        ExecutorHolder holder = (ExecutorHolder) stateC;
                        FlagSource source = new FlagSource(holder, contextName, name, flag);
                        String string;
                        // With useStickyAccount the fetch key comes from the
                        // PhenotypeStickyAccount shared preferences under config.context,
                        // defaulting to the empty string, instead of the loop's name.
                        if (config.useStickyAccount) {
                            Context context = holder.context;
                            String prefKey = config.context;
                            string = context.getSharedPreferences("PhenotypeStickyAccount", 0).getString(prefKey, "");
                        } else {
                            string = name;
                        }
                        ListenableFuture future1 = source.fetch(string);
                        // future1 is passed to AsyncStepTask as well, so the later step can read
                        // the fetch result alongside the dispatched one.
                        builder.add(FluentFuture.from(future1).transformAsync(new AsyncDispatchFunction(source, 2), holder.executor())
                                .transformAsync(new AsyncStepTask(holder, future1, config, name, 1), holder.executor()));
                    }
                }
                // Case 16 refreshes stateA's name only after a successful update; an unsuccessful
                // UpdateResult ends with a void future.
                case 16: {
                    if (!((UpdateResult) input).success) {
                        return Futures.immediateVoidFuture();
                    }
                    Object stateB = this.stateB;
                    Object stateA = this.stateA;
                    ExecutorHolder holder = (ExecutorHolder) this.stateC;
                    return FluentFuture.from(holder.getStore().refresh((String) stateA)).transformAsync(new AsyncDispatchFunction(stateB, 3), holder.executor());
                }
                // Cases 17 to 19 and the default share one body: submit stateC's effect under the
                // incoming name, then apply the loader's graph with stateA's list.
                case 17: {
                    String name = (String) input;
                    Object stateC = this.stateC;
                    EffectLoader loader = (EffectLoader) this.stateB;
                    ListenableFuture future1 = loader.submitAsset((Effect2) stateC, name);
                    return loader.applyGraph(loader.graph, future1, (List) this.stateA);
                }
                case 18: {
                    String name = (String) input;
                    Object stateC = this.stateC;
                    EffectLoader loader = (EffectLoader) this.stateB;
                    ListenableFuture future1 = loader.submitAsset((Effect2) stateC, name);
                    return loader.applyGraph(loader.graph, future1, (List) this.stateA);
                }
                case 19: {
                    String name = (String) input;
                    Object stateC = this.stateC;
                    EffectLoader loader = (EffectLoader) this.stateB;
                    ListenableFuture future1 = loader.submitAsset((Effect2) stateC, name);
                    return loader.applyGraph(loader.graph, future1, (List) this.stateA);
                }
                // Any caseId not matched above, including negative ones, runs this body.
                default: {
                    String name = (String) input;
                    Object stateC = this.stateC;
                    EffectLoader loader = (EffectLoader) this.stateB;
                    ListenableFuture future1 = loader.submitAsset((Effect2) stateC, name);
                    return loader.applyGraph(loader.graph, future1, (List) this.stateA);
                }
            }
            // Only cases 0 to 4 break to here; all later cases return from inside the switch.
            return future;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's need
            // for a terminating statement.
            throw sneakyThrow(t);
        }
    }

    /**
     * The byte[] parameter is never read; it only selects this overload, which takes stateB,
     * stateC and stateA in that order (used by case 6 for case 7).
     */
    public FlowStepFunction(Object stateB, Object stateC, Object stateA, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateA = stateA;
    }

    /**
     * The char[] parameter is never read; this overload takes stateC, stateA and stateB in that
     * order.
     */
    public FlowStepFunction(Object stateC, Object stateA, Object stateB, int caseId, char[] marker) {
        this.caseId = caseId;
        this.stateC = stateC;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * The short[] parameter is never read; this overload takes stateB, stateA and stateC in that
     * order.
     */
    public FlowStepFunction(Object stateB, Object stateA, Object stateC, int caseId, short[] marker) {
        this.caseId = caseId;
        this.stateB = stateB;
        this.stateA = stateA;
        this.stateC = stateC;
    }

    /**
     * Matches cases 1, 2 and 4: stateC gets the owning manager, stateB the earlier Either and
     * stateA the Comparator.
     */
    public FlowStepFunction(Object stateC, Either stateB, Comparator stateA, int caseId) {
        this.caseId = caseId;
        this.stateC = stateC;
        this.stateB = stateB;
        this.stateA = stateA;
    }

    /**
     * Matches cases 3 and 5: stateA gets the FileDetailsMigrationManager, stateC the FileKey and
     * stateB the FileDetails.
     */
    public FlowStepFunction(FileDetailsMigrationManager stateA, FileKey stateC, FileDetails stateB, int caseId) {
        this.caseId = caseId;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateB = stateB;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check runs at runtime and the original
        // throwable is thrown as-is; callers infer T as RuntimeException, which frees them from
        // declaring checked exceptions.
        throw (T) thrown;
    }
}
