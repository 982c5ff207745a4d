/*
 * Runnable whose run method performs one of many short actions, chosen by the case id given at
 * construction, casting target to the type that case needs. Most of the logic sits in the
 * feature-usage report. That report throttles itself, builds a proto log event, logs it and
 * persists what was reported. An id above nineteen or below zero falls to the default and reports
 * a service disconnect.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TaskRunner4 implements Runnable {
    private final int caseId;
    public final Object target;

    public TaskRunner4(Object object, int i) {
        this.caseId = i;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((MiniplayerPresenter) target).titleEndpoint = null;
                return;
            case 1:
                MiniplayerPresenter presenter = (MiniplayerPresenter) target;
                presenter.watchLayout.resetState();
                presenter.showEmptyState();
                return;
            case 2:
                WatchWhileLayout layout = (WatchWhileLayout) target;
                // Both calls read the stored heightValue, and the height is applied before the
                // offset.
                layout.applyHeight(layout.heightValue);
                layout.applyOffset(layout.heightValue, layout.offsetValue);
                return;
            case 3:
                ((ToggleController) target).setActive(true);
                return;
            case 4:
                ((CodecHandle) target).release();
                return;
            case 5:
                ((CodecReuseFactory) target).applyOutputSurface();
                return;
            case 6:
                ((CodecHandle) target).release();
                return;
            case 7:
                ((VideoSurfaceOwner) target).outputSurfaceConsumer.updateSurface();
                return;
            case 8:
                ((VideoSurfaceOwner) target).outputSurfaceConsumer.clearSurface();
                return;
            case 9:
                ((MediaPlayerBridge) target).updateSurface();
                return;
            case 10:
                ((MediaPlayerBridge) target).clearSurface();
                return;
            case 11:
                ReportTask reportTask = (ReportTask) target;
                // The log entry is skipped when there is no payload, but finish runs either way.
                if (reportTask.payload != null) {
                    reportTask.logger.log(reportTask.factory.create(reportTask.payload), 223);
                }
                reportTask.finish();
                return;
            case 12: {
                FeatureUsageReporter reporter = (FeatureUsageReporter) target;
                Set usedFeatures = reporter.usedFeatures;
                // With no features used, nothing is logged and neither the report time nor the
                // preferences change.
                if (!usedFeatures.isEmpty()) {
                    Set reportedFeatures = reporter.reportedFeatures;
                    // Report daily while the used feature set changes, every two days otherwise
                    long interval = true != reportedFeatures.equals(usedFeatures) ? 86400000L : 172800000L;
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastReportTime = reporter.lastReportTime;
                    // A zero last time means nothing has been reported yet, so the first run
                    // always reports. Take a last report 30 hours ago: with unchanged sets, 30h is
                    // under 48h and the run returns. With changed sets, 30h passes 24h and the run
                    // reports.
                    if (lastReportTime != 0L && currentTimeMillis - lastReportTime < interval) {
                        return;
                    }
                    MediaKeys.ensureInit();
                    ClientInfoProto clientInfo = BuilderUtils.buildClientInfo(reporter.clientSource);
                    ArrayList list = new ArrayList<>();
                    // The set is copied into a list first, so feature numbers are added in the
                    // set's iteration order.
                    list.addAll(usedFeatures);
                    CacheRequest$Builder usageBuilder = FeatureUsageProto.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite gives the builder its own mutable message before instance is
                    // written, which leaves the shared default instance untouched.
                    BuilderAccess.copyOnWrite(usageBuilder);
                    FeatureUsageProto usage = (FeatureUsageProto) BuilderAccess.instance(usageBuilder);
                    Internal.IntList features = usage.features;
                    // The feature list may be immutable, so it is replaced by a mutable copy
                    // before addInt is called.
                    if (!features.isModifiable()) {
                        usage.features = MessageAccess.mutableCopy(features);
                    }
                    for (FeatureType feature : (ArrayList<FeatureType>) list) {
                        usage.features.addInt(feature.number);
                    }
                    BuilderAccess.copyOnWrite(usageBuilder);
                    FeatureUsageProto usage2 = (FeatureUsageProto) BuilderAccess.instance(usageBuilder);
                    // getClass throws NullPointerException on a null value, so a missing client
                    // info fails here instead of being stored. Setting bit 1 then marks clientInfo
                    // present, just as bit 0x8000 does for featureUsage below.
                    clientInfo.getClass();
                    usage2.clientInfo = clientInfo;
                    usage2.bitField0 |= 1;
                    FeatureUsageProto usageProto = (FeatureUsageProto) usageBuilder.build();
                    CacheRequest$Builder eventBuilder = LogEventProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(eventBuilder);
                    LogEventProto logEvent = (LogEventProto) BuilderAccess.instance(eventBuilder);
                    usageProto.getClass();
                    logEvent.featureUsage = usageProto;
                    logEvent.bitField0 |= 0x8000;
                    LogEventProto logEventProto = (LogEventProto) eventBuilder.build();
                    reporter.logger.log(logEventProto, 243);
                    SharedPreferences preferences = reporter.preferences;
                    SharedPreferences.Editor editor = preferences.edit();
                    // The reported set is replaced only when it differs. For each feature, a
                    // timestamp kept under the key from usedTimestampKey is moved to the
                    // reported-feature key and the old entry is removed. A zero or absent
                    // timestamp is removed without being copied.
                    if (!reportedFeatures.equals(usedFeatures)) {
                        reportedFeatures.clear();
                        reportedFeatures.addAll(usedFeatures);
                        for (FeatureType feature : (Set<FeatureType>) reportedFeatures) {
                            String name = FeatureUsageReporter.featureName(feature);
                            String oldKey = reporter.usedTimestampKey(name);
                            String newKey = FeatureUsageReporter.joinKey("feature_usage_timestamp_reported_feature_", name);
                            if (!TextUtils.equals(oldKey, newKey)) {
                                long timestamp = preferences.getLong(oldKey, 0L);
                                editor.remove(oldKey);
                                if (timestamp != 0L) {
                                    editor.putLong(newKey, timestamp);
                                }
                            }
                        }
                    }
                    // The in-memory time and the stored time get the same moment. apply writes the
                    // key moves and the time together in one asynchronous commit.
                    reporter.lastReportTime = currentTimeMillis;
                    editor.putLong("feature_usage_last_report_time", currentTimeMillis).apply();
                }
                return;
            }
            case 13:
                ((ServiceBinder) target).onConnected();
                return;
            case 14:
                ((ServiceBinder) target).onDisconnected();
                return;
            case 15:
                TransferMonitor.LOGGER.log("transfer with type = %d has timed out", 0);
                MediaKeys.ensureInit();
                TransferMonitor transferMonitor = (TransferMonitor) target;
                Set listeners = transferMonitor.listeners;
                // Iterating a HashSet copy lets cancel change the listener set without breaking
                // the loop. release runs only after every listener has been cancelled.
                Iterator iterator = new HashSet<>(listeners).iterator();
                while (iterator.hasNext()) {
                    ((BuilderUtils) iterator.next()).cancel();
                }
                transferMonitor.release();
                return;
            case 16:
                TransferMonitor monitor = (TransferMonitor) target;
                TransferMonitor$TransferListener transferListener = new TransferMonitor$TransferListener(monitor);
                EventBusWrapper eventBus = monitor.eventBus;
                // checkNotNull throws before subscribing if the monitor has no event bus.
                Preconditions.checkNotNull(eventBus);
                eventBus.subscribe(transferListener, TransferEvent.class);
                return;
            case 17:
                int defaultType = TransferDefaults.DEFAULT_TYPE;
                MediaKeys.ensureInit();
                ((SharedHelper) target).trySetResult(Boolean.FALSE);
                return;
            case 18:
                ((ConnectionHelper) target).setConnected(false);
                return;
            case 19:
                ConnectionLock connectionLock = (ConnectionLock) target;
                // The held check and the release both happen under the shared static lock, so no
                // other holder of that lock can change the state between them.
                synchronized (ConnectionLock.LOCK) {
                    if (connectionLock.isHeld()) {
                        connectionLock.tryRelease(15);
                        return;
                    }
                }
                return;
            // Every id not matched above ends up here.
            default:
                ((ServiceHandler) target).onError("Service disconnected");
                return;
        }
    }
}
