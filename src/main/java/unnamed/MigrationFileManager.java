/*
 * Most SharedFileManager operations are routed by the ordinal of modeProvider.getSettings(), read
 * again on every call: 1 uses only the legacy store, 3 only the migrated store, and 2 runs the
 * legacy call through fallbackOnError and hands its outcome to a continuation on executor. Any
 * other ordinal, including 0, gives a future failed with IllegalStateException. In mode 2,
 * associateFile continues through FlowStepFunction case 0, which repeats the call on primaryStore.
 * syncFiles instead deletes files at the two configured uris, chosen by mode. compareAndResolve,
 * reached from FlowStepFunction cases 1 and 2, compares two outcomes, sends a sampled metric, and
 * returns the first outcome.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class MigrationFileManager implements SharedFileManager {
    private final RequestDispatcher metrics;
    private final LegacyFileGroupStore legacyStore;
    /**
     * Store that serves every call on its own when the mode ordinal is 3.
     */
    private final RemoteStore migratedStore;
    /**
     * Public because FlowStepFunction case 0 calls associateFile on it directly.
     */
    public final RemoteStore primaryStore;
    /**
     * Deleted by syncFiles in modes 1 and 3; secondaryUri is deleted in modes 1 and 2.
     */
    private final Uri primaryUri;
    private final Uri secondaryUri;
    /**
     * Supplies the mode; getSettings() is called once per operation, so a mode change applies to
     * the next call.
     */
    private final MediaPlayerBridge modeProvider;
    private final Callback4 fileSystem;
    /**
     * Runs every continuation this class builds; it is also shared with FlowStepFunction case 0.
     */
    public final Executor executor;
    private final DownloadPaths sampler;

    /**
     * The parameters list primaryStore before migratedStore, unlike the fields, so callers must
     * pass them in parameter order.
     */
    public MigrationFileManager(RequestDispatcher metrics, LegacyFileGroupStore legacyStore, RemoteStore primaryStore, RemoteStore migratedStore, Uri primaryUri, Uri secondaryUri, MediaPlayerBridge modeProvider, Callback4 fileSystem, Executor executor, DownloadPaths sampler) {
        this.metrics = metrics;
        this.legacyStore = legacyStore;
        this.migratedStore = migratedStore;
        this.primaryStore = primaryStore;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.modeProvider = modeProvider;
        this.fileSystem = fileSystem;
        this.executor = executor;
        this.sampler = sampler;
    }

    /**
     * A new failed future is built on each call; it is returned instead of being thrown, so
     * callers always get a future.
     */
    private static ListenableFuture migrationError() {
        return Futures.immediateFailedFuture(new IllegalStateException("Migration flag had unexpected state"));
    }

    // Deletes the file at the given uri if it exists.
    private final void deleteUri(Uri uri) throws IOException {
        Callback4 fileSystem = this.fileSystem;
        // The exists check means a missing file is not an error; only a failed exists or delete
        // call throws IOException.
        if (fileSystem.exists(uri)) {
            fileSystem.deleteFile(uri);
        }
    }

    /**
     * Same routing as addFile: ordinal 1 goes to legacy, 2 to the wrapped legacy result continued
     * by AsyncCallbackFunction variant 10 with the file group, 3 to migrated, anything else to
     * migrationError.
     */
    @Override
    public final ListenableFuture getFileStatus(FileGroup fileGroup) {
        int ordinal = modeProvider.getSettings().ordinal();
        return ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? migrationError() : migratedStore.getFileStatus(fileGroup) : Futures.transformAsync(fallbackOnError(legacyStore.getFileStatus(fileGroup)), new AsyncCallbackFunction(this, fileGroup, 10), executor)
                : legacyStore.getFileStatus(fileGroup);
    }

    /**
     * In mode 2 the continuation is AsyncStepFunction variant 18, wrapped in a ScheduledFunction
     * built with a clock from ClockFactory.create(false) before being chained on executor.
     */
    @Override
    public final ListenableFuture getSharedFiles() {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.getSharedFiles();
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.getSharedFiles());
                AsyncStepFunction step = new AsyncStepFunction(this, 18);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, step, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.getSharedFiles();
        }
        return future;
    }

    /**
     * The ComparatorFactory is created on every call, but only the mode 2 chain passes it on,
     * inside AsyncChainFunction variant 16.
     */
    @Override
    public final ListenableFuture getPendingFiles() {
        ComparatorFactory factory = new ComparatorFactory(6);
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.getPendingFiles();
            } else {
                ListenableFuture future1 = fallbackOnError(legacyStore.getPendingFiles());
                AsyncChainFunction chainFunction = new AsyncChainFunction(this, factory, 16, null);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, chainFunction, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = legacyStore.getPendingFiles();
        }
        return future;
    }

    /**
     * Mode 2 continues with AsyncCallbackFunction variant 6, which gets a ComparatorFactory of
     * variant 5, wrapped in a ScheduledFunction like getSharedFiles.
     */
    @Override
    public final ListenableFuture getDownloadedFiles() {
        ComparatorFactory factory = new ComparatorFactory(5);
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.getDownloadedFiles();
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.getDownloadedFiles());
                AsyncCallbackFunction callback = new AsyncCallbackFunction(this, factory, 6);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, callback, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.getDownloadedFiles();
        }
        return future;
    }

    /**
     * Mode 2 continues with AsyncStepFunction variant 20 inside a ScheduledFunction; other modes
     * behave as in getSharedFiles.
     */
    @Override
    public final ListenableFuture refreshFiles() {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.refreshFiles();
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.refreshFiles());
                AsyncStepFunction step = new AsyncStepFunction(this, 20);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, step, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.refreshFiles();
        }
        return future;
    }

    /**
     * Each mode deletes a different set of files: 3 deletes primaryUri, 2 deletes secondaryUri,
     * and 1 deletes both. Errors come back as failed futures.
     */
    @Override
    public final ListenableFuture syncFiles() {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    future = migrationError();
                } else {
                    // IOException from the delete becomes a failed future; other exceptions
                    // propagate out of this call.
                    try {
                        deleteUri(this.primaryUri);
                        future = Futures.immediateVoidFuture();
                    } catch (IOException failure) {
                        future = Futures.immediateFailedFuture(failure);
                    }
                }
            } else {
                try {
                    deleteUri(secondaryUri);
                    future = Futures.immediateVoidFuture();
                } catch (IOException failure) {
                    future = Futures.immediateFailedFuture(failure);
                }
            }
        } else {
            // Both uris are deleted; the second deletion runs even if the first one fails.
            IOException error;
            // The labeled block lets both failure paths jump to the single failed-future line
            // after it, while success returns directly.
            l1: {
                try {
                    deleteUri(this.primaryUri);
                } catch (Throwable first) {
                    // When the first delete fails, the second one still runs before the first
                    // failure is rethrown.
                    try {
                        deleteUri(secondaryUri);
                        // If the first failure is an IOException, the catch below receives it, so
                        // it becomes the error. If the second delete also fails, that IOException
                        // is kept and the first is dropped; an unchecked first failure propagates
                        // out of syncFiles.
                        throw first;
                    } catch (IOException second) {
                        error = second;
                        break l1;
                    }
                }
                // Reached only when the first delete succeeded; a failure here is the only error
                // reported.
                try {
                    deleteUri(secondaryUri);
                    return Futures.immediateVoidFuture();
                } catch (IOException failure) {
                    error = failure;
                }
            }
            future = Futures.immediateFailedFuture(error);
        }
        return future;
    }

    /**
     * Mode 2 continues with AsyncCallbackFunction variant 9, which receives the destination, on
     * executor.
     */
    @Override
    public final ListenableFuture getFileMetadata(DestinationInfo destination) {
        int ordinal = modeProvider.getSettings().ordinal();
        return ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? migrationError() : migratedStore.getFileMetadata(destination) : Futures.transformAsync(fallbackOnError(legacyStore.getFileMetadata(destination)), new AsyncCallbackFunction(this, destination, 9), executor)
                : legacyStore.getFileMetadata(destination);
    }

    /**
     * Mode 2 continues with AsyncCallbackFunction variant 4, which receives the destination.
     */
    @Override
    public final ListenableFuture removeFile(DestinationInfo destination) {
        int ordinal = modeProvider.getSettings().ordinal();
        return ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? migrationError() : migratedStore.removeFile(destination) : Futures.transformAsync(fallbackOnError(legacyStore.removeFile(destination)), new AsyncCallbackFunction(this, destination, 4), executor)
                : legacyStore.removeFile(destination);
    }

    /**
     * Mode 2 continues with AsyncCallbackFunction variant 3, which receives the destination.
     */
    @Override
    public final ListenableFuture addFile(DestinationInfo destination) {
        int ordinal = modeProvider.getSettings().ordinal();
        return ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? migrationError() : migratedStore.addFile(destination) : Futures.transformAsync(fallbackOnError(legacyStore.addFile(destination)), new AsyncCallbackFunction(this, destination, 3), executor)
                : legacyStore.addFile(destination);
    }

    /**
     * Mode 2 continues with AsyncCallbackFunction variant 7, which receives the list, wrapped in a
     * ScheduledFunction.
     */
    @Override
    public final ListenableFuture addFiles(List list) {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.addFiles(list);
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.addFiles(list));
                AsyncCallbackFunction callback = new AsyncCallbackFunction(this, list, 7);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, callback, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.addFiles(list);
        }
        return future;
    }

    /**
     * Mode 2 continues with AsyncStepFunction variant 19 inside a ScheduledFunction.
     */
    @Override
    public final ListenableFuture getAllFileKeys() {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.getAllFileKeys();
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.getAllFileKeys());
                AsyncStepFunction step = new AsyncStepFunction(this, 19);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, step, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.getAllFileKeys();
        }
        return future;
    }

    /**
     * Mode 2 chains FlowStepFunction case 0, which repeats the association on primaryStore after
     * the legacy store answers.
     */
    @Override
    public final ListenableFuture associateFile(DestinationInfo destination, FileGroup fileGroup) {
        int ordinal = modeProvider.getSettings().ordinal();
        return ordinal != 1
                ? ordinal != 2 ? ordinal != 3 ? migrationError() : migratedStore.associateFile(destination, fileGroup)
                : Futures.transformAsync(fallbackOnError(legacyStore.associateFile(destination, fileGroup)), new FlowStepFunction(this, destination, fileGroup, 0), executor) : legacyStore.associateFile(destination, fileGroup);
    }

    /**
     * Mode 2 continues with AsyncChainFunction variant 20, which receives the list, wrapped in a
     * ScheduledFunction.
     */
    @Override
    public final ListenableFuture removeFiles(List list) {
        int ordinal = modeProvider.getSettings().ordinal();
        ListenableFuture future;
        if (ordinal != 1) {
            if (ordinal != 2) {
                future = ordinal != 3 ? migrationError() : migratedStore.removeFiles(list);
            } else {
                ListenableFuture future1 = fallbackOnError(this.legacyStore.removeFiles(list));
                AsyncChainFunction chainFunction = new AsyncChainFunction(this, list, 20, null);
                Executor executor = this.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                ScheduledFunction wrapped = new ScheduledFunction(clock, chainFunction, 1);
                ListenableFuture chained = Futures.transformAsync(future1, wrapped, executor);
                future = chained;
            }
        } else {
            future = this.legacyStore.removeFiles(list);
        }
        return future;
    }

    /**
     * Success goes through StepResultMapper 11 and any Exception through StepResultMapper 12, so
     * both reach the next stage as a value (FlowStepFunction case 0 reads it as an Either).
     * Failures that are not Exceptions, such as Errors, still fail the future.
     */
    public final ListenableFuture fallbackOnError(ListenableFuture future) {
        StepResultMapper mapResult = new StepResultMapper(11);
        Executor executor = this.executor;
        return Futures.catching(Futures.transform(future, mapResult, executor), Exception.class, new StepResultMapper(12), executor);
    }

    /**
     * The outcome always comes from the first Either; the second is used only for the sampled
     * metric: 1107 when the two are equal, else the caller's code.
     */
    public final ListenableFuture resolveAndCompare(Either first, Either second, int code) {
        // sampler.prepare() runs on every call, before and whether or not the sampling check
        // passes.
        sampler.prepare();
        if (AppLogger.shouldSample(10000L)) {
            boolean equals = first.equals(second);
            RequestDispatcher dispatcher = this.metrics;
            if (equals) {
                dispatcher.sendDelayed(1107);
            } else {
                dispatcher.sendDelayed(code);
            }
        }
        return first.isLeft ? Futures.immediateFuture(first.getLeft()) : Futures.immediateFailedFuture((Throwable) first.getRight());
    }

    /**
     * Like resolveAndCompare, but it compares with Either.equalsUnordered and the comparator, and
     * sends 1106 on a match. FlowStepFunction passes 1093 or 1092 as the mismatch code.
     */
    public final ListenableFuture compareAndResolve(Either first, Either second, Comparator comparator, int code) {
        sampler.prepare();
        if (AppLogger.shouldSample(10000L)) {
            boolean unordered = Either.equalsUnordered(first, second, comparator);
            RequestDispatcher dispatcher = this.metrics;
            if (unordered) {
                dispatcher.sendDelayed(1106);
            } else {
                dispatcher.sendDelayed(code);
            }
        }
        ListenableFuture future;
        if (first.isLeft) {
            List list = (List) first.getLeft();
            list.getClass();
            future = Futures.immediateFuture(list);
        } else {
            Object failure = first.getRight();
            failure.getClass();
            future = Futures.immediateFailedFuture((Throwable) failure);
        }
        return future;
    }
}
