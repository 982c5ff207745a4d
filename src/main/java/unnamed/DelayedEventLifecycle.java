/*
 * Drives a delayed-event store from three lifecycle callbacks, using a Condition3 fetched from
 * migrationProvider. When the condition is disabled, teardown posts the starter's work on the
 * executor; when it is enabled, shutdown flushes and stop clears the store handle. onStop also
 * runs a flag-driven migration between a legacy database store and a newer cached store, and logs
 * any failure instead of throwing it. When migrationEnabled is set, integer flag 1073960047 picks
 * which callback toggles the DictionaryLoader: 1 enables it on teardown, 2 disables it on shutdown
 * and 3 disables it on stop.
 */
package unnamed;

import java.util.Deque;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class DelayedEventLifecycle extends LifecycleBase {

    /**
     * Read once in the constructor, so flag changes after construction do not affect the loader
     * toggling.
     */
    private final boolean migrationEnabled;

    private final Executor executor;

    private final FlagBufferStore flags;

    /**
     * Supplies the Condition3 whose isEnabled chooses between the starter path and the flush/clear
     * path; isEnabled is evaluated again in every callback.
     */
    private final Provider migrationProvider;

    private final Provider storeProvider;

    private final Provider storeTask;

    private final Provider playerProvider;

    /**
     * The lithoInvalidateExecutor argument fills playerProvider, which each callback uses to
     * obtain the DictionaryLoader.
     */
    public DelayedEventLifecycle(final Executor executor, final FlagBufferStore flags, final Provider storeProvider, final Provider migrationProvider, final Provider task, final Provider lithoInvalidateExecutor) {
        this.executor = executor;
        this.flags = flags;
        this.storeProvider = storeProvider;
        this.migrationProvider = migrationProvider;
        this.storeTask = task;
        this.playerProvider = lithoInvalidateExecutor;
        int baseValue = FeatureFlags6.baseValue;
        migrationEnabled = flags.getBoolean(1073828828);
    }

    @Override
    protected final void onTearDown() {
        Executor executor;
        // When the condition is disabled, the starter from storeTask runs on the executor, wrapped
        // by RunnableWrapper, not on the calling thread.
        final boolean enabled = ((Condition3) migrationProvider.get()).isEnabled();
        if (!enabled) {
            executor = this.executor;
            DelayedEventStarter it = (DelayedEventStarter) storeTask.get();
            executor.execute(RunnableWrapper.wrap(new DispatchRunnable29(it, 13)));
        }
        if (migrationEnabled) {
            FlagBufferStore flags = this.flags;
            int baseValue = FeatureFlags6.baseValue;
            // Value 1 enables the loader here; shutdown checks for 2 and stop for 3, so a given
            // flag value acts in only one callback.
            if (flags.getInt(1073960047) == 1) {
                DictionaryLoader it2 = (DictionaryLoader) playerProvider.get();
                it2.setEnabled(true);
            }
        }
    }

    @Override
    protected final void onShutDown() {
        final boolean enabled = ((Condition3) migrationProvider.get()).isEnabled();
        // When the condition is enabled, pending delayed events are flushed through the store
        // handle.
        if (enabled) {
            ((DelayedEventHandle) storeProvider.get()).flush();
        }
        if (migrationEnabled) {
            FlagBufferStore flags = this.flags;
            int baseValue = FeatureFlags6.baseValue;
            // Value 2 turns the loader off at shutdown.
            if (flags.getInt(1073960047) == 2) {
                DictionaryLoader it = (DictionaryLoader) playerProvider.get();
                it.setEnabled(false);
            }
        }
    }


    @Override
    protected final void onStop() {
        Provider provider3 = migrationProvider;
        final boolean enabled = ((Condition3) provider3.get()).isEnabled();
        // When the condition is enabled, stop calls clearAll on the store handle.
        if (enabled) {
            ((DelayedEventHandle) storeProvider.get()).clearAll();
        }
        FlagBufferStore flags = this.flags;
        int baseValue = FeatureFlags6.baseValue;
        // A nonzero migration flag starts the migration. The surrounding try logs any Throwable as
        // "!migrateIfNeeded", so failures do not escape onStop and the loader step below still
        // runs.
        if (flags.getInt(1073880827) != 0) {
            Condition3 it = (Condition3) provider3.get();
            try {
                migration: {
                    // Read again through the Condition3's own flags; zero leaves the labeled block
                    // at once.
                    int migration = it.flags.getInt(1073880827);
                    if (migration == 0) {
                        break migration;
                    }
                    // storeEnabled is fixed for this run, so at most one of the two bit branches
                    // executes. For example, migration 3 with the store enabled only moves the v1
                    // store.
                    boolean storeEnabled = it.isEnabled();
                    // Bit 1: move the v1 store over while enabled; bit 2: tear down the v2 store while disabled.
                    if ((migration & 0x1) != 0 && storeEnabled) {
                        boolean exists;
                        try {
                            // A failing existence check is logged as "!v1Exists" and treated as if
                            // no legacy database exists.
                            exists = it.context.getDatabasePath("com.google.android.libraries.youtube.net.delayedevents.DelayedEventStore").exists();
                        } catch (Throwable e) {
                            ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "!v1Exists", e);
                            exists = false;
                        }
                        if (exists) {
                            LegacyEventStore legacyStore = (LegacyEventStore) it.legacyStoreProvider.get();
                            // Flag value 5, or an empty legacy store, means nothing is moved: the
                            // legacy store is deleted and the whole block exits.
                            if (it.flags.getInt(1074135289) == 5 || legacyStore.isEmpty()) {
                                legacyStore.delete();
                                break migration;
                            }
                            // Otherwise events are migrated into migrationTarget, and only then is
                            // the starter started.
                            legacyStore.migrateTo(it.migrationTarget);
                            DelayedEventStarter it2 = (DelayedEventStarter) it.starterProvider.get();
                            it2.start();
                        }
                    }
                    if ((migration & 0x2) != 0 && !storeEnabled) {
                        boolean exists;
                        try {
                            // Unlike the v1 check, a failure here ends the whole migration after
                            // logging "!v2Exists"; a missing cache directory also ends it.
                            exists = ((Config2) it.storageProvider.get()).getCacheDir().exists();
                        } catch (Throwable e) {
                            ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "!v2Exists", e);
                            break migration;
                        }
                        if (!exists) {
                            break migration;
                        }
                        Host host = (Host) it.hostProvider.get();
                        // The thread check runs before any host state is read.
                        host.checkThread();
                        Config2 timeSource = host.config;
                        // The handle from getClock is closed on both paths. If closing fails
                        // during an exception, that failure is added as suppressed and the
                        // original is rethrown to the outer catch.
                        LockHandle resource = timeSource.getClock();
                        // upToDate becomes true when the host or the environment is already
                        // closed, when no pages remain, or when exactly one page remains with
                        // pendingCount zero. Two or more pages leave it false, so a retry is
                        // scheduled.
                        boolean upToDate = false;
                        try {
                            if (!host.closed) {
                                host.flushPending();
                                Environment3 page = (Environment3) host.environmentProvider.get();
                                boolean isRemovedAll = page.closed;
                                if (!isRemovedAll) {
                                    // Pages are loaded and the thread is verified before the pages
                                    // are counted.
                                    page.loadAll();
                                    page.verifyThread();
                                    int size = page.pages.size();
                                    if (size != 0) {
                                        if (size <= 1) {
                                            TierPage currentFeed = page.currentPage;
                                            page.activate(currentFeed);
                                            currentFeed.condense();
                                            boolean sealed = currentFeed.sealed;
                                            // A sealed page not in loadState 2 throws; after the
                                            // handle is closed, the outer catch logs it as
                                            // "!migrateIfNeeded".
                                            if (sealed && currentFeed.loadState != 2) {
                                                throw new IllegalStateException("mmcb !loaded");
                                            }
                                            if (currentFeed.pendingCount == 0) {
                                                upToDate = true;
                                            }
                                        }
                                    } else {
                                        upToDate = true;
                                    }
                                } else {
                                    upToDate = true;
                                }
                            } else {
                                upToDate = true;
                            }
                        } catch (Throwable e) {
                            try {
                                resource.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            throw e;
                        }
                        // The first handle is released before a second one is taken for the
                        // shutdown.
                        resource.close();
                        if (upToDate) {
                            LockHandle shutdownResource = timeSource.getClock();
                            try {
                                if (!host.closed) {
                                    // Setting closed first means a later call finds the host
                                    // closed and skips this teardown.
                                    host.closed = true;
                                    host.subscription.dispose();
                                    PageObserver observer = host.observer;
                                    if (observer != null) {
                                        observer.detach();
                                    }
                                    ((EventDispatcher) host.dispatcherProvider.get()).stop();
                                    Environment3 environment = (Environment3) host.environmentProvider.get();
                                    environment.verifyThread();
                                    // The environment is torn down only once: its current page is
                                    // released and cleared, queued pages are destroyed, and both
                                    // the deque and pageIds are emptied.
                                    if (!environment.closed) {
                                        environment.closed = true;
                                        TierPage currentFeed = environment.currentPage;
                                        if (currentFeed != null) {
                                            currentFeed.release(false);
                                            environment.currentPage = null;
                                        }
                                        Deque pages = environment.pages;
                                        for (TierPage tierPage : (Deque<TierPage>) pages) {
                                            tierPage.destroy();
                                        }
                                        pages.clear();
                                        environment.pageIds.clear();
                                    }
                                    host.eventLog.record(-1L, 13);
                                    // After the event is recorded, the cache directory and the
                                    // database file are deleted.
                                    FileHelpers.deleteFiles(timeSource.getCacheDir(), timeSource.getDatabaseFile());
                                }
                            } catch (Throwable e) {
                                try {
                                    shutdownResource.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                                throw e;
                            }
                            shutdownResource.close();
                        } else {
                            // Pending work remains, so the deletion is left to host.scheduleRetry.
                            host.scheduleRetry();
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorReportConfig.log(Severity.ERROR, LogCategory2.logging, "!migrateIfNeeded", e);
            }
        }
        if (migrationEnabled) {
            FlagBufferStore flags3 = this.flags;
            // Value 3 turns the loader off at stop.
            if (flags3.getInt(1073960047) == 3) {
                DictionaryLoader it3 = (DictionaryLoader) playerProvider.get();
                it3.setEnabled(false);
            }
        }
    }
}
