/*
 * Starts crash, ANR, exit-reason and thermal monitoring across three lifecycle callbacks, and
 * replays crash journals stored on disk. onTearDown and onShutDown both read flag 1073815108, and
 * only one of them flushes the pending crash and exception entries into the device state monitor.
 * Both callbacks also branch on the crash handler's ConfigValues.rateA to pick an ANR mechanism: 0
 * starts a guard thread, and 1, 2 or 3 install a tracker. onShutDown also samples startup latency
 * and reports historical process exits on API 30 and later. onStop replays ANR, Java, native and
 * background-thread journals, and deletes each file once it has been handled.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function2;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

/**
 * Lifecycle task that wires up crash, ANR and exit-reason monitoring and replays
 * crash journals persisted on disk.
 */
public final class CrashJournalTask extends LifecycleBase {
    private final ExperimentFlags featureFlags;
    private final Provider thermalMonitorProvider;
    private final Provider exitReasonProvider;
    private final Provider anrGuardProvider;
    private final Provider networkStateProvider;
    private final Provider deviceStateProvider;
    public final Provider reporter;
    public final FlagBufferStore flags;
    /**
     * Keyed entries whose providers are resolved only when flushPendingEntries runs with active
     * settings; until then they stay queued here.
     */
    public final PendingEntries pendingExceptionEntries;
    /**
     * Like pendingExceptionEntries, but each resolved value is stored in the metrics provider's
     * map instead of the listener registry.
     */
    public final PendingEntries pendingCrashEntries;
    private final Provider exitInfoReporterProvider;
    private final OfflineSyncCoordinator crashHandler;
    private final InputPanelController config;
    private final Provider crashHandlerProvider;

    public CrashJournalTask(InputPanelController config, OfflineSyncCoordinator crashHandler, FlagBufferStore flags, Provider exitReasonProvider, Provider anrGuardProvider, Provider networkStateProvider, Provider deviceStateProvider, Provider exitInfoReporterProvider, Provider crashHandlerProvider, ExperimentFlags featureFlags, Provider thermalMonitorProvider, Provider reporter) {
        this.config = config;
        this.crashHandler = crashHandler;
        this.flags = flags;
        this.exitReasonProvider = exitReasonProvider;
        this.anrGuardProvider = anrGuardProvider;
        this.networkStateProvider = networkStateProvider;
        this.deviceStateProvider = deviceStateProvider;
        // Each task instance gets its own pending collections, so entries added through these
        // public fields are not shared between tasks.
        this.pendingCrashEntries = new PendingEntries(4);
        this.pendingExceptionEntries = new PendingEntries(4);
        this.exitInfoReporterProvider = exitInfoReporterProvider;
        this.crashHandlerProvider = crashHandlerProvider;
        this.featureFlags = featureFlags;
        this.thermalMonitorProvider = thermalMonitorProvider;
        this.reporter = reporter;
    }

    /**
     * Resolves each queued provider and registers the result under its key. onConfigUpdated is
     * called only after both loops, so the monitor already holds every entry when it sees the new
     * settings. When settings are inactive nothing is drained and the entries wait for a later
     * call.
     */
    private final void flushPendingEntries() {
        ContainerSettings settings = this.config.get();
        if (settings.active) {
            DeviceStateMonitor deviceStateMonitor = (DeviceStateMonitor) this.deviceStateProvider.get();
            for (Map.Entry<String, Provider> entry : this.pendingCrashEntries.drain(true).entrySet()) {
                String key = entry.getKey();
                EventLoggingTransmitter eventTransmitter = (EventLoggingTransmitter) entry.getValue().get();
                FcmTokenStore fcmTokenStore = (FcmTokenStore) deviceStateMonitor.metricsProvider.get();
                // Writes go through the store's map while holding its preferences lock, so they
                // are serialised with other users of that lock.
                synchronized (fcmTokenStore.preferences) {
                    ((Map) fcmTokenStore.context).put(key, eventTransmitter);
                }
            }
            for (Map.Entry<String, Provider> entry2 : this.pendingExceptionEntries.drain(true).entrySet()) {
                String key2 = entry2.getKey();
                PlayerLogSession playerLogSession = (PlayerLogSession) entry2.getValue().get();
                ListenerRegistry listenerRegistry = (ListenerRegistry) deviceStateMonitor.listenerRegistryProvider.get();
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.put(key2, playerLogSession);
                }
            }
            deviceStateMonitor.onConfigUpdated(settings);
        }
    }

    /**
     * Flushes here only when flag 1073815108 is off; when it is on, onShutDown flushes instead.
     */
    @Override // unnamed.LifecycleBase
    public final void onTearDown() {
        int baseValue = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.flags;
        if (!experimentFlags.getBoolean(1073815108)) {
            flushPendingEntries();
        }
        // ANR mode 0 uses the guard thread; a timeoutMs of zero or below leaves the thread
        // unstarted.
        if (((ConfigValues) ((TimedBackoff) this.crashHandler.workerProvider).timeout).rateA == 0) {
            AnrGuardConfig anrGuardConfig = (AnrGuardConfig) this.anrGuardProvider.get();
            if (anrGuardConfig.timeoutMs > 0) {
                anrGuardConfig.guardThread.start();
            }
        }
        // Both static switches copy the same flag, 1073828581, so they always agree after this
        // call.
        DebugFlags.enabled = experimentFlags.getBoolean(1073828581);
        Preconditions4.enabled = this.flags.getBoolean(1073828581);
    }

    @Override // unnamed.LifecycleBase
    public final void onShutDown() {
        int baseValue = FeatureFlags6.baseValue;
        FlagBufferStore experimentFlags = this.flags;
        // The mirror image of the check in onTearDown: with flag 1073815108 set, the flush happens
        // here.
        if (experimentFlags.getBoolean(1073815108)) {
            flushPendingEntries();
        }
        // Every branch ends with updateState(267, 1, null) on its PowerStateTracker. Any other
        // rateA, including 0, installs nothing here.
        int rateA = ((ConfigValues) ((TimedBackoff) this.crashHandler.workerProvider).timeout).rateA;
        if (rateA == 3) {
            ((PowerStateTracker) this.crashHandler.getDownloadStore().cacheRepository.workerProvider).updateState(267, 1, null);
        } else if (rateA == 2) {
            Worker2 settingsStore = this.crashHandler.getSettingsStore();
            int timingBase = TimingConstants.baseValue;
            // The new tracker is published in trackerRef before it is registered. The casts
            // require the stored context to be the Application object, or a ClassCastException is
            // thrown.
            AnrForegroundTracker anrProcessLifecycleTracker = new AnrForegroundTracker(0);
            settingsStore.trackerRef.set(anrProcessLifecycleTracker);
            TimedBackoff timedBackoff = settingsStore.timedBackoff;
            ((Application) timedBackoff.context).registerActivityLifecycleCallbacks(anrProcessLifecycleTracker);
            ((Application) timedBackoff.context).registerComponentCallbacks(anrProcessLifecycleTracker);
            ((PowerStateTracker) timedBackoff.delayPolicy).updateState(267, 1, null);
        } else if (rateA == 1) {
            AnrWatchdogState recordStore = this.crashHandler.getRecordStore();
            // Mode 1 publishes the current network tracker through the record store's
            // AtomicReference before updating the power state.
            NetworkStateTracker networkStateTracker = (NetworkStateTracker) this.networkStateProvider.get();
            ((AtomicReference) recordStore.networkTrackerRef).set(networkStateTracker);
            ((PowerStateTracker) ((TimedBackoff) recordStore.context).delayPolicy).updateState(267, 1, null);
        }
        ProcessingBundle processingBundle = (ProcessingBundle) ((Provider) this.crashHandler.executor).get();
        // The latency timer for the cold home-start span runs only when this listener is sampled.
        LatencyTracker latencyTracker = ((FcmTokenStore) ((Provider) processingBundle.fcmTokenProvider).get()).buildListenerFor(JankSpanId.SPAN_ID_ANDROID_MAIN_COLD_HOME_START);
        if (latencyTracker.sampled) {
            RequestBuilder requestBuilder = (RequestBuilder) ((Provider) processingBundle.pendingBuilderProvider).get();
            latencyTracker.startTimer();
            // The startup source is mapped, filtered and mapped again, then wrapped in a
            // TimedOperator on the computation scheduler using seconds. startWith(false) emits
            // false before any real value, and the two Callbacks receive values and errors
            // respectively.
            ClickTrackingParams ofType = ((StartupState) ((Provider) requestBuilder.target).get()).source.map(new EventConsumer(10)).filter(new Predicate(9)).map(new EventConsumer(11));
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ClickTrackingParams empty = ClickTrackingParams.create();
            Scheduler scheduler = ComputationScheduler.instance;
            Function2 defaultFunction = Functions.defaultFunction;
            Objects.requireNonNull(timeUnit);
            Objects.requireNonNull(scheduler);
            ClickTrackingParams timed = new TimedOperator(ofType, timeUnit, scheduler, empty);
            Function2 secondaryFunction = Functions.secondaryFunction;
            timed.startWith(false).subscribe(new Callback(latencyTracker, 14), new Callback(latencyTracker, 15));
        }
        experimentFlags.getBoolean(1073831240);
        // getHistoricalProcessExitReasons exists only from API 30, which is why the check is
        // repeated together with the experiment flag.
        if (Build.VERSION.SDK_INT >= 30) {
            ProcessExitInfoReporter reporter = (ProcessExitInfoReporter) this.exitInfoReporterProvider.get();
            ExperimentFlags experiments = reporter.experiments;
            if (experiments.getBooleanFlagSafe(70, 45411634L, false) && Build.VERSION.SDK_INT >= 30) {
                Context context = reporter.context;
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    // The flag value is cast to int and clamped to at least 1. For example, a flag
                    // of 0 or -3 asks for 1 reason, and a flag of 5 asks for 5.
                    int maxReasons = Math.max(1, (int) experiments.getLongFlag(92, 45833623L, 0L));
                    List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, maxReasons);
                    if (historicalProcessExitReasons != null && !historicalProcessExitReasons.isEmpty()) {
                        // In incremental mode only exits newer than the timestamp stored under key
                        // 4217728 are reported. For example, with 1000 stored and exits at 900,
                        // 1200 and 1500, the code reports 1200 and 1500 and stores 1500.
                        if (experiments.getBooleanFlagSafe(288, 45833622L, false)) {
                            FlagBufferStore flags = reporter.flags;
                            long lastReported = flags.getLong(4217728);
                            ArrayList arrayList = new ArrayList();
                            long newestTimestamp = lastReported;
                            for (ApplicationExitInfo applicationExitInfo : historicalProcessExitReasons) {
                                if (applicationExitInfo.getTimestamp() > lastReported) {
                                    arrayList.add(applicationExitInfo);
                                    newestTimestamp = Math.max(newestTimestamp, applicationExitInfo.getTimestamp());
                                }
                            }
                            if (!arrayList.isEmpty()) {
                                // The newest timestamp is persisted before any report is sent, so
                                // a failure while reporting does not cause these exits to be
                                // reported again on the next run.
                                KeyValueBuffer beginBatch = flags.beginBatch(1);
                                beginBatch.addEntry(4217728, newestTimestamp);
                                beginBatch.flush();
                                Collections.sort(arrayList, new CaseComparator(17));
                                int size = arrayList.size();
                                for (int i = 0; i < size; i++) {
                                    reporter.reportExitInfo((ApplicationExitInfo) arrayList.get(i));
                                }
                            }
                        } else {
                            // Without incremental mode every returned exit is reported on each
                            // call. The platform lists exits newest first, so walking backwards
                            // reports the oldest first.
                            for (int i2 = historicalProcessExitReasons.size() - 1; i2 >= 0; i2--) {
                                reporter.reportExitInfo(historicalProcessExitReasons.get(i2));
                            }
                        }
                    }
                }
                // The previous exit-record subscription is passed to Subscriptions.unsubscribe
                // before it is replaced, so repeated calls do not stack observers.
                Disposable subscription = reporter.lastRecord;
                if (subscription != null) {
                    Subscriptions.unsubscribe((AtomicReference) subscription);
                }
                Object b = ((FutureProvider) reporter.ioExecutorProvider.get()).source;
                ElementFilter elementFilter = new ElementFilter(7);
                ClickTrackingParams filter = ((ClickTrackingParams) b).filter(elementFilter);
                Scheduler state = reporter.stateSummaryProvider;
                // The filtered I/O stream is observed on stateSummaryProvider, and the observer is
                // kept in lastRecord for the next replacement.
                reporter.lastRecord = filter.observeOn(state).subscribeWith(new ReporterEventObserver(reporter, 10));
                Disposable subscription2 = reporter.previousRecord;
                if (subscription2 != null) {
                    Subscriptions.unsubscribe((AtomicReference) subscription2);
                }
                // The previous combined subscription is always unsubscribed, but it is only
                // recreated when flag 1074814102 is set. It combines startup values 260, 256 and
                // 204.
                if (reporter.flags.getBooleanFlagSafe(1074814102, 16384)) {
                    StartupState startupState = (StartupState) reporter.reporterProvider.get();
                    int defaultLevel = StartupState.DEFAULT_LEVEL;
                    reporter.previousRecord = ClickTrackingParams.combine(startupState.getValue(260), startupState.getValue(256), startupState.getValue(204)).observeOn(state).subscribeWith(new Callback(reporter, 16));
                }
            }
        }
        // The flag is read once here and again under the monitor's lock, and monitoring records
        // the value read under the lock.
        if (this.featureFlags.getBooleanFlagSafe(230, 45778816L, true)) {
            ThermalStatusMonitor thermalStatusMonitor = (ThermalStatusMonitor) this.thermalMonitorProvider.get();
            synchronized (thermalStatusMonitor.lock) {
                boolean booleanFlagSafe = thermalStatusMonitor.experiments.getBooleanFlagSafe(230, 45778816L, true);
                thermalStatusMonitor.monitoring = booleanFlagSafe;
                // unusedFlag acts as a one-shot latch, so the thermal task is submitted at most
                // once per monitor. It also needs a PowerManager and API 29 or later.
                if (booleanFlagSafe && !thermalStatusMonitor.unusedFlag) {
                    thermalStatusMonitor.unusedFlag = true;
                    PowerManager powerManager = thermalStatusMonitor.powerManager;
                    if (powerManager != null && Build.VERSION.SDK_INT >= 29) {
                        thermalStatusMonitor.executor.execute(new TaskRunnable4(powerManager, thermalStatusMonitor, 5));
                    }
                }
            }
        }
    }

    @Override // unnamed.LifecycleBase
    public final void onStop() {
        OfflineSyncCoordinator crashHandler = this.crashHandler;
        TimedBackoff workerProvider = (TimedBackoff) crashHandler.workerProvider;
        ConfigValues config = (ConfigValues) workerProvider.timeout;
        int rateA = config.rateA;
        // ANR modes 2 and 1 hand their journals to AnrJournalUploader with exitReasonProvider,
        // while mode 3 replays its journal files inline below.
        if (rateA == 2) {
            Worker2 settingsStore = crashHandler.getSettingsStore();
            Provider internalLoggerProvider = this.exitReasonProvider;
            AnrJournalUploader.sendJournalEntries(settingsStore.timedBackoff, internalLoggerProvider);
        } else if (rateA == 1) {
            AnrWatchdogState anrWatchdogState = crashHandler.getRecordStore();
            Provider internalLoggerProvider2 = this.exitReasonProvider;
            AnrJournalUploader.sendJournalEntries((TimedBackoff) anrWatchdogState.context, internalLoggerProvider2);
        } else if (rateA == 3) {
            AnrEventRecorder recordJournal = crashHandler.getDownloadStore().anrEventRecorder;
            int timingBase = TimingConstants.baseValue;
            // Each ANR journal file is deleted after its turn, even when it cannot be read or is
            // already marked reported.
            for (File jsonFile : (List<File>) AssetDetailTypes.listJournalFiles(recordJournal.journalDirectory)) {
                ReportBuilder readBuilder = AssetDetailTypes.readBuilder(jsonFile);
                if (readBuilder != null && !((ReportProto) readBuilder.instance).reported) {
                    AbstractEventLogger eventLogger = (AbstractEventLogger) recordJournal.sessionProvider.get();
                    // There are three paths. With legacyEnabled, the code queues a pending
                    // ANR_DETECTION event and sends the error event. Otherwise, if the reporting
                    // flag passes, it logs and sends an event that carries the timestamp. In the
                    // last case it logs at the report's timestamp and sends.
                    if (eventLogger.legacyEnabled) {
                        ReportProto build = (ReportProto) readBuilder.build();
                        ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        ClientErrorEvent instance = (ClientErrorEvent) BuilderAccess.instance(builder);
                        // getClass() throws NullPointerException here if the built report is null,
                        // before it is stored in the event.
                        build.getClass();
                        instance.d = build;
                        instance.b = 161;
                        if (((ReportingFlag) recordJournal.flagProvider.get()).check()) {
                            long timestamp = build.timestamp;
                            BuilderAccess.copyOnWrite(builder);
                            ClientErrorEvent instance2 = (ClientErrorEvent) BuilderAccess.instance(builder);
                            // b is set to 161 before this OR. Because 161 already has its low bit
                            // set, b stays 161 and only e changes.
                            instance2.b |= 1;
                            instance2.e = timestamp;
                        }
                        PendingAction pendingEvent = eventLogger.createEvent(build, EventKind.ANR_DETECTION);
                        pendingEvent.timestamp = build.timestamp;
                        // The pending event takes its start time from the dispatcher's creation
                        // time and then registers itself as a listener on that dispatcher.
                        DelayedEventHandle delayedEventHandle = pendingEvent.policy.dispatcher;
                        pendingEvent.startTime = delayedEventHandle.getCreatedTime();
                        delayedEventHandle.addListener(pendingEvent);
                        ((ClientErrorSender) recordJournal.errorSenderProvider.get()).send((ClientErrorEvent) builder.build());
                    } else if (((ReportingFlag) recordJournal.flagProvider.get()).check()) {
                        ClientErrorEventBuilder builder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder2);
                        ClientErrorEvent instance3 = (ClientErrorEvent) BuilderAccess.instance(builder2);
                        ReportProto build2 = (ReportProto) readBuilder.build();
                        build2.getClass();
                        instance3.d = build2;
                        instance3.b = 161;
                        long timestamp2 = ((ReportProto) readBuilder.instance).timestamp;
                        BuilderAccess.copyOnWrite(builder2);
                        ClientErrorEvent instance4 = (ClientErrorEvent) BuilderAccess.instance(builder2);
                        instance4.b |= 1;
                        instance4.e = timestamp2;
                        ClientErrorEvent build3 = (ClientErrorEvent) builder2.build();
                        eventLogger.logEvent(build3);
                        ((ClientErrorSender) recordJournal.errorSenderProvider.get()).send(build3);
                    } else {
                        ClientErrorEventBuilder builder3 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder3);
                        ClientErrorEvent instance5 = (ClientErrorEvent) BuilderAccess.instance(builder3);
                        ReportProto build4 = (ReportProto) readBuilder.build();
                        build4.getClass();
                        instance5.d = build4;
                        instance5.b = 161;
                        ClientErrorEvent build5 = (ClientErrorEvent) builder3.build();
                        eventLogger.logEventAt(build5, ((ReportProto) readBuilder.instance).timestamp);
                        ((ClientErrorSender) recordJournal.errorSenderProvider.get()).send(build5);
                    }
                }
                CrashJournalFiles.deleteJournalFile(jsonFile);
            }
        }
        // Java and native crash journals are replayed unless disabled by config and not forced by flag.
        boolean processCrashJournals = true;
        // Example: with rateB 2 and flag 1073808373 off, Java and native journals are skipped.
        // With rateB 0 they are processed.
        if (config.rateB != 0) {
            FlagBufferStore flags = this.flags;
            int baseValue = FeatureFlags6.baseValue;
            if (!flags.getBoolean(1073808373)) {
                processCrashJournals = false;
            }
        }
        if (processCrashJournals) {
            OfflineSyncCoordinator cacheCleanerTask = (OfflineSyncCoordinator) this.crashHandlerProvider.get();
            if (cacheCleanerTask.isDownloadEnabled()) {
                FlagBufferStore flags2 = (FlagBufferStore) cacheCleanerTask.settingsStore;
                int flagBase = FeatureFlags6.baseValue;
                // This passes when flags 1073808363 and 1073808367 are set and the preferences'
                // rateB is 0, or when flag 1073808373 is set on its own. For example, with rateB 1
                // only flag 1073808373 can pass it.
                if ((flags2.getBoolean(1073808363) && ((ConfigValues) ((TimedBackoff) cacheCleanerTask.preferences).timeout).rateB == 0 && flags2.getBoolean(1073808367)) || flags2.getBoolean(1073808373)) {
                    // Flag 1073808374 only switches the third argument given to listJournalFiles.
                    List javaCrashFiles = flags2.getBoolean(1073808374) ? CrashJournalFiles.listJournalFiles((TimedBackoff) cacheCleanerTask.preferences, CrashType.JAVA_CRASH, true) : CrashJournalFiles.listJournalFiles((TimedBackoff) cacheCleanerTask.preferences, CrashType.JAVA_CRASH, false);
                    for (File file : (List<File>) javaCrashFiles) {
                        ReportBuilder readToBuilder;
                        // A journal that cannot be parsed is logged, passed on as null to
                        // reportAppCrash, and then deleted, so it is never retried.
                        try (InputStream stream = new FileInputStream(file)) {
                            readToBuilder = ActionInfo.DEFAULT_INSTANCE.newBuilderForType();
                            readToBuilder.mergeFrom(stream, ExtensionAccess.generatedRegistry());
                        } catch (Exception e) {
                            CrashJournalFiles.logError(String.format("JavaCrashJournalV2 !readToBuilder '%s'", file), e);
                            readToBuilder = null;
                        }
                        OfflineSyncCoordinator.reportAppCrash(readToBuilder, (Provider) cacheCleanerTask.downloadStore, (Provider) cacheCleanerTask.cacheRepository, flags2, (Provider) cacheCleanerTask.workerProvider);
                        CrashJournalFiles.deleteJournalFile(file);
                    }
                    // Native crash journals are replayed only when flag 1073808375 is also set,
                    // and they are read the same way as Java ones.
                    if (flags2.getBoolean(1073808375)) {
                        List nativeCrashFiles = CrashJournalFiles.listJournalFiles((TimedBackoff) cacheCleanerTask.preferences, CrashType.NATIVE_CRASH, false);
                        for (File file : (List<File>) nativeCrashFiles) {
                            ReportBuilder readToBuilder2;
                            try (InputStream stream = new FileInputStream(file)) {
                                readToBuilder2 = ActionInfo.DEFAULT_INSTANCE.newBuilderForType();
                                readToBuilder2.mergeFrom(stream, ExtensionAccess.generatedRegistry());
                            } catch (Exception e) {
                                CrashJournalFiles.logError(String.format("NativeCrash !readToBuilder '%s'", file), e);
                                readToBuilder2 = null;
                            }
                            OfflineSyncCoordinator.reportAppCrash(readToBuilder2, (Provider) cacheCleanerTask.downloadStore, (Provider) cacheCleanerTask.cacheRepository, flags2, (Provider) cacheCleanerTask.workerProvider);
                            CrashJournalFiles.deleteJournalFile(file);
                        }
                    }
                }
            }
        }
        // Background-thread journals depend only on reportBackgroundCrashes, not on
        // processCrashJournals.
        if (config.reportBackgroundCrashes) {
            SessionController lifecycleTask = (SessionController) ((Provider) this.crashHandler.cacheRepository).get();
            Provider internalLoggerProvider3 = this.exitReasonProvider;
            List backgroundCrashFiles = CrashJournalFiles.listJournalFiles((TimedBackoff) lifecycleTask.store, CrashType.BACKGROUND_THREAD_UNCAUGHT_EXCEPTION, false);
            for (File file : (List<File>) backgroundCrashFiles) {
                ReportBuilder readToBuilder3;
                try (InputStream stream = new FileInputStream(file)) {
                    readToBuilder3 = ActionInfo.DEFAULT_INSTANCE.newBuilderForType();
                    readToBuilder3.mergeFrom(stream, ExtensionAccess.generatedRegistry());
                } catch (Exception e) {
                    CrashJournalFiles.logError(String.format("BackgroundThreadUncaughtExceptionJournalV2 !readToBuilder '%s'", file), e);
                    readToBuilder3 = null;
                }
                // An unreadable file skips reporting but still reaches the delete below.
                if (readToBuilder3 != null) {
                    // Missing extras or summary fall back to default instances, so total then
                    // comes from the default summary's value.
                    CounterMessage4 counterMessage4 = ((ActionInfo) readToBuilder3.instance).extras;
                    if (counterMessage4 == null) {
                        counterMessage4 = CounterMessage4.DEFAULT_INSTANCE;
                    }
                    SummaryMessage summary = counterMessage4.summary;
                    if (summary == null) {
                        summary = SummaryMessage.defaultInstance;
                    }
                    long total = summary.total;
                    AbstractEventLogger abstractEventLogger = (AbstractEventLogger) internalLoggerProvider3.get();
                    // Legacy logging queues an APP_CRASHED pending event stamped with total.
                    // Otherwise a ClientErrorEvent with b set to 20 is logged at total.
                    if (abstractEventLogger.legacyEnabled) {
                        PendingAction pendingEvent2 = abstractEventLogger.createEvent(readToBuilder3, EventKind.APP_CRASHED);
                        pendingEvent2.timestamp = total;
                        DelayedEventHandle delayedEventHandle2 = pendingEvent2.policy.dispatcher;
                        pendingEvent2.startTime = delayedEventHandle2.getCreatedTime();
                        delayedEventHandle2.addListener(pendingEvent2);
                    } else {
                        ClientErrorEventBuilder builder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder4);
                        ClientErrorEvent instance6 = (ClientErrorEvent) BuilderAccess.instance(builder4);
                        ActionInfo build6 = (ActionInfo) readToBuilder3.build();
                        build6.getClass();
                        instance6.d = build6;
                        instance6.b = 20;
                        abstractEventLogger.logEventAt((ClientErrorEvent) builder4.build(), total);
                    }
                }
                CrashJournalFiles.deleteJournalFile(file);
            }
        }
    }
}
