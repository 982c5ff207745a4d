/*
 * Main-looper Handler that schedules scanning and stale-device checks for an MdxSessionManager;
 * each message carries a MonitorToRemoveKey. A what-1 message triggers a scan and re-posts itself
 * after pollIntervalSeconds unless a flag is on. A what-2 message walks a set of devices to retry,
 * refresh or mark them. The constructor starts from the general DIAL refresh interval and, when an
 * active-user threshold is set, checks recent use asynchronously and lets a case-7
 * CaseDispatchConsumer switch to the active-user interval.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.util.concurrent.Futures;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class DelayedMessageHandler extends Handler {
    private final ExperimentFlags experimentFlags;
    /**
     * Written from the future callback and read on the main thread when the next scan is posted,
     * which is why it is volatile.
     */
    public volatile long pollIntervalSeconds;

    public DelayedMessageHandler(CastConfigSource settingsConfig, InstanceProvider settingsProvider, ExperimentFlags experimentFlags) {
        super(Looper.getMainLooper());
        this.experimentFlags = experimentFlags;
        this.pollIntervalSeconds = settingsConfig.dialRefreshIntervalSeconds();
        // A zero or negative threshold skips the check and keeps the default interval.
        if (settingsConfig.activeMdxUserThresholdDays() > 0L) {
            InputPanelController provider = (InputPanelController) settingsProvider.get();
            Object config = provider.config;
            ListenableFuture future;
            // The provider's config is checked again. A non-positive threshold there gives an
            // immediately true future, and otherwise the stored sessions are loaded and passed
            // through a retention function that uses the threshold in days.
            if (((CastConfigSource) config).activeMdxUserThresholdDays() <= 0L) {
                future = Futures.immediateFuture(Boolean.TRUE);
            } else {
                Duration duration = Duration.ofDays(((CastConfigSource) config).activeMdxUserThresholdDays());
                future = Shortcuts.transformAsync(((SessionStore) ((InstanceProvider) provider.storeProvider).get()).load(),
                        new RetentionFunction(provider, duration, 14), MoreExecutors.directExecutor());
            }
            // The consumer is wrapped with the failure logger and runs on the direct executor when
            // the future completes.
            CaseDispatchConsumer consumer = new CaseDispatchConsumer(this, settingsConfig, 7);
            Executor executor2 = FutureCallbacks.defaultExecutor;
            Executor executor3 = MoreExecutors.directExecutor();
            FutureCallback2 callback = FutureCallbacks.failureLogger;
            TaskCallback callback2 = new TaskCallback(consumer, null, callback);
            TaskPriorities priorities = TaskPriority.DEFAULTS;
            TaskPriority primary = priorities.primary;
            TaskPriority secondary = priorities.secondary;
            long age = RunnableWrapper.DELAY;
            TraceContext traceContext = ClockFactory.create(false);
            ListenerAdapter adapter = new ListenerAdapter(traceContext, callback2, 0);
            CallbackDispatcher dispatcher = new CallbackDispatcher(future, adapter);
            future.addListener(dispatcher, executor3);
        }
    }
    @Override
    public final void handleMessage(Message message) {
        MonitorToRemoveKey obj = (MonitorToRemoveKey) message.obj;
        MdxSessionManager monitor = obj.monitor;
        // Messages for a manager that is not running are ignored, which also ends the scan loop
        // because nothing re-posts.
        if (monitor.isRunning) {
            int what = message.what;
            if (what == 1) {
                // While the flag is on, no scan runs and the loop is not re-armed.
                if (!this.experimentFlags.getBooleanFlagSafe(166, 45677766L, false)) {
                    monitor.scheduleScan();
                    // The hasMessages check avoids queuing a second scan when one is already
                    // pending. For example, pollIntervalSeconds 30 posts the next scan 30000 ms
                    // later.
                    if (!hasMessages(1)) {
                        Message msg = obtainMessage(1, new MonitorToRemoveKey(monitor, EmptySets.EMPTY));
                        long delay = TimeUnit.SECONDS.toMillis(this.pollIntervalSeconds);
                        sendMessageDelayed(msg, delay);
                    }
                }
            } else if (what == 2) {
                Set toRemove = obj.toRemove;
                if (!toRemove.isEmpty()) {
                    for (MdxDevice mdxdevice : (Set<MdxDevice>) toRemove) {
                        DeviceKey key = mdxdevice.key;
                        ConcurrentHashMap retryCounts = monitor.retryCounts;
                        Integer count = (Integer) retryCounts.get(key);
                        MediaRouteSessionInfo session = ((DevicePickerSession) monitor.pickerProvider.get()).session;
                        // The connected device is retried a limited number of times before it is refreshed
                        if (session != null && mdxdevice.isSameAs(session.getConnectedDevice())
                                && (count != null && count.intValue() < 5 || !monitor.settings.isEnabled())) {
                            // For the connected device with a count below 5, or with settings
                            // disabled, only the count is raised. For example, a count of 4
                            // becomes 5, so with settings enabled the next what-2 pass skips this
                            // branch and refreshes or marks the device.
                            if (count != null) {
                                MetadataKey tag = LogTags.TAG;
                                String name = mdxdevice.name;
                                count.intValue();
                                retryCounts.put(key, count.intValue() + 1);
                            }
                            continue;
                        }
                        // A device with a URI gets a refresh task on the manager's executor. A
                        // device without one is given status code -2 directly.
                        Uri uri = mdxdevice.uri;
                        if (uri != null) {
                            MetadataKey tag = LogTags.TAG;
                            String name = mdxdevice.name;
                            Executor executor = monitor.executor;
                            MdxSelectionMdxSessionManager manager = new MdxSelectionMdxSessionManager(monitor, mdxdevice, uri, 4);
                            executor.execute(RunnableWrapper.wrap(manager));
                            continue;
                        }
                        AppStatus status = AppStatus.fromCode(-2);
                        monitor.updateStatus(mdxdevice, status);
                    }
                }
            }
        }
    }
}
