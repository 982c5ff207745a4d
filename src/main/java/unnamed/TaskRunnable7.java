/*
 * Runs one startup or background step, chosen by the case id fixed at construction, on a target
 * that holds Lazy or Provider handles to the step's dependencies. Most steps call get on a handle
 * and then a single start, initialize, refresh or flush method, so a dependency is built only when
 * the runnable runs. Several steps read flags, config or saved preferences to decide whether to
 * schedule, cancel or skip work. The target must be of the type its case casts to, and ids outside
 * 0 to 19 run the default step.
 */
package unnamed;
import io.reactivex.Completable;

import android.content.Context;

import com.google.android.apps.youtube.music.application.backup.MusicBackupAgent;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

public final class TaskRunnable7 implements Runnable {
    /**
     * Picks the step that run performs.
     */
    private final int caseId;
    public final Object target;

    public TaskRunnable7(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            // The tracker is resolved lazily and then registered with the event dispatcher taken
            // from its own provider.
            default: {
                final UpdateTracker tracker = (UpdateTracker)((Lazy)((Lifecycle4)this.target).tracker).get();
                ((EventDispatcher)tracker.eventDispatcherProvider.get()).register(tracker);
                return;
            }
            case 19: {
                final DownloadStatusHolder downloadStatusHolder = (DownloadStatusHolder)this.target;
                final BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler)((Lazy)downloadStatusHolder.context).get();
                final ConfigSource4 configSource = (ConfigSource4)((Lazy)downloadStatusHolder.imageLoader).get();
                final FlagBufferStore experimentFlags = (FlagBufferStore)((Lazy)downloadStatusHolder.rootView).get();
                final AccountsConfig accountsConfig = configSource.getSettings().accountsConfig;
                // A null accounts config falls back to DEFAULT before enabled is read.
                if ((accountsConfig == null ? AccountsConfig.DEFAULT : accountsConfig).enabled) {
                    backgroundTaskScheduler.scheduleOneTimeTask("AccountsRemovedTask", 0L, 2, 0, false, null, null, false);
                }
                // The backfill task is scheduled while this flag is off and cancelled while it is
                // on.
                if (!experimentFlags.getBoolean(1073830254)) {
                    backgroundTaskScheduler.scheduleOneTimeTask("IdentityStoreBackfillTask", 0L, 2, 0, false, null, null, false);
                    return;
                }
                backgroundTaskScheduler.cancelTask("IdentityStoreBackfillTask");
                return;
            }
            case 18: {
                ((ThreadInitializer)((ComponentHolder3)this.target).threadProvider.get()).init();
                return;
            }
            case 17: {
                // Creates a new backup agent and injects it with the context held by the target.
                final MusicBackupAgent musicBackupAgent = new MusicBackupAgent();
                musicBackupAgent.injectComponent((Context)((DownloadStatusHolder)this.target).subtitleView);
                // The preference listener sits in a static field, so only the first agent run in
                // the process registers one.
                if (MusicBackupAgent.sharedPreferencesListener == null) {
                    MusicBackupAgent.sharedPreferencesListener = new PreferenceListener(musicBackupAgent, 1);
                    musicBackupAgent.prefs.registerOnSharedPreferenceChangeListener(MusicBackupAgent.sharedPreferencesListener);
                }
                final String string = musicBackupAgent.prefs.getString("user_account", null);
                // A missing restore flag reads as true, so a backup is requested only when the
                // flag was saved as false and an account name is stored.
                if (!musicBackupAgent.prefs.getBoolean("music_backed_up_identity_restored", true) && string != null) {
                    MusicBackupAgent.backupSettings = new BackupCallback(musicBackupAgent, string);
                    musicBackupAgent.backupController.requestBackup(null, MusicBackupAgent.backupSettings);
                }
                // Written as true on every run, so later runs skip the backup request.
                musicBackupAgent.prefs.edit().putBoolean("music_backed_up_identity_restored", true).apply();
                return;
            }
            case 16: {
                final Object target = this.target;
                final PriorityExecutors priorityExecutors = (PriorityExecutors)target;
                final Scheduler3 scheduler = priorityExecutors.scheduler;
                // Waits on the non-critical pool's combined future for up to 300 seconds on the
                // PriorityExecutors scheduler; the completion and error callbacks are bound to the
                // same PriorityExecutors.
                final Completable timed = ((Completable)priorityExecutors.nonCriticalPool.combined).withTimeout(300L, TimeUnit.SECONDS, scheduler, null).withExecutor(scheduler);
                final Completable scheduled = new ScheduledCompletion(timed, TimeUnit.SECONDS, scheduler);
                scheduled.addCallback(new CompletionAction(target, 1), new ErrorCallback(target, 2));
                return;
            }
            case 15: {
                ((Preloader)((Lazy)((PreloadHolder)this.target).preloaderProvider).get()).preload();
                return;
            }
            case 14: {
                // Only the first HostEndpoint constant is used; if its URI has no host, nothing is
                // checked.
                final String host = HostEndpoint.values()[0].uri.getHost();
                if (host != null) {
                    ((SessionHolder2)((Lazy)((ShuffleModeController)this.target).repository).get()).checkHostReachable(host);
                    return;
                }
                break;
            }
            case 13: {
                final Lifecycle4 downloadComponentFactory = (Lifecycle4)this.target;
                ((GmsAuthFailureResolver)((Lazy)downloadComponentFactory.networkClient).get()).start();
                ((SyncScheduler)((Lazy)downloadComponentFactory.executor).get()).start();
                return;
            }
            case 12: {
                final Lifecycle4 downloadComponentFactory = (Lifecycle4)this.target;
                final EventDispatcher3 eventDispatcher3 = (EventDispatcher3)((Lazy)downloadComponentFactory.items).get();
                final Executor executor = (Executor)((Lazy)downloadComponentFactory.dispatcher).get();
                // The dispatch task goes to the executor only when the feature is enabled;
                // otherwise nothing is run.
                if (eventDispatcher3.isFeatureEnabled()) {
                    executor.execute(new DispatchTask(eventDispatcher3, 2));
                    return;
                }
                break;
            }
            case 11: {
                ((Lazy)this.target).get();
                return;
            }
            case 10: {
                ((DeferredInitializer)((StartupComponents)this.target).initializerProvider.get()).initialize();
                return;
            }
            case 9: {
                ((DownloadStatusHolder)((ComponentHolder3)this.target).statusHolderProvider.get()).initialize();
                return;
            }
            case 8: {
                ((DownloadStore)((Lazy)((Lifecycle4)this.target).store).get()).configure();
                return;
            }
            case 7: {
                final Lifecycle4 downloadComponentFactory = (Lifecycle4)this.target;
                // The error handler is installed before the subscriber is registered with the
                // event dispatcher.
                ErrorReportConfig.setHandler((ErrorHandler2)((Lazy)downloadComponentFactory.errorHandler).get());
                ((EventDispatcher)((Lazy)downloadComponentFactory.eventDispatcher).get()).register(((Lazy)downloadComponentFactory.subscriber).get());
                return;
            }
            case 6: {
                ((StatsRecorder)((Lazy)((ShuffleModeController)this.target).statsRecorder).get()).flush();
                return;
            }
            case 5: {
                ((MusicApplication)((Lazy)((ShuffleModeController)this.target).backgroundModelDownloader).get()).refreshConfigOnNetwork();
                return;
            }
            case 4: {
                final ShuffleModeController shuffleModeController = (ShuffleModeController)this.target;
                final Object featureFlags = shuffleModeController.featureFlags;
                // Drain runs unless all five flags are on; a single false flag is enough.
                if (!((FlagBufferStore)featureFlags).getBoolean(1073815016) || !((FlagBufferStore)featureFlags).getBoolean(1073829877) || !((FlagBufferStore)featureFlags).getBoolean(1073829878)
                        || !((FlagBufferStore)featureFlags).getBoolean(1073829879) || !((FlagBufferStore)featureFlags).getBoolean(1073828824)) {
                    ((PlaybackMonitor)((Lazy)shuffleModeController.playbackListener).get()).drain();
                }
                // The shuffle-state refresh depends on one more flag, apart from the drain
                // decision.
                if (((FlagBufferStore)featureFlags).getBoolean(1073828820)) {
                    ((ShuffleStateStore)((Lazy)shuffleModeController.shuffleModeState).get()).refresh();
                }
                break;
            }
            case 3: {
                final ComponentHolder3 componentHolder = (ComponentHolder3)this.target;
                // The holder's queue capacity is written into the settings, and the same value
                // goes to setProgress.
                final int capacity = ((Settings)componentHolder.queueProvider.get()).capacity = componentHolder.queueCapacity;
                final Lazy logProvider = componentHolder.logProvider;
                ((PlaybackUi)logProvider.get()).setProgress(capacity);
                // logProvider.get is called again, so the flush applies only when that object is
                // also a TextLogTags.
                if (logProvider.get() instanceof TextLogTags) {
                    ((TextLogTags)logProvider.get()).flush();
                }
                break;
            }
            case 2: {
                ((CacheSubscriber)((ComponentHolder3)this.target).cacheProvider.get()).subscribe();
                break;
            }
            case 1: {
                ((OfflineSync)((ComponentHolder3)this.target).offlineSyncProvider.get()).scheduleTasks();
                break;
            }
            case 0: {
                ((AppOpenClient)((ComponentHolder3)this.target).appOpenClientProvider.get()).start();
                break;
            }
        }
    }
}
