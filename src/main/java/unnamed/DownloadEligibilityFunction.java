/*
 * Acts as a Guava Function with two behaviours, chosen by the int mode given at construction. With
 * a non-zero mode it takes a Boolean client flag and runs eligibility checks for a smart download
 * in a fixed order. The first failing check logs a reason through the controller's fragmentManager
 * and returns FALSE; if all pass, it logs success and returns TRUE. With mode 0 it takes a Void
 * input and, unless userInitiated is set, dispatches event 1009 and reports the finished file
 * group as a protobuf key plus timing figures. The untyped subject and helper fields are cast back
 * by mode, so each constructor only suits its matching mode.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.flogger.MetadataKey;

import android.content.Context;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadEligibilityFunction implements Function {
    /**
     * Holds the SmartDownloadTriggerController or the FileGroup, depending on the constructor
     * used; apply casts it by mode, so a constructor used with the wrong mode throws
     * ClassCastException.
     */
    public final Object subject;
    private final int mode;
    /**
     * Holds the Identity or the ClickHandler3 and is cast by mode alongside subject.
     */
    public final Object helper;
    /**
     * In the eligibility path it relaxes the battery and playback checks and selects which offline
     * setting applies; in mode 0 a true value skips dispatch and reporting entirely.
     */
    public final boolean userInitiated;

    public DownloadEligibilityFunction(SmartDownloadTriggerController subject, Identity accountId,
                                        boolean userInit, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.helper = accountId;
        this.userInitiated = userInit;
    }

    public DownloadEligibilityFunction(boolean userInit, ClickHandler3 downloadMetricsEventDispatcher,
                                        FileGroup request, int mode) {
        this.mode = mode;
        this.userInitiated = userInit;
        this.helper = downloadMetricsEventDispatcher;
        this.subject = request;
    }

    // Non-zero mode checks smart download eligibility; mode 0 logs a finished download.
    @Override
    public final Object apply(Object input) {
        if (this.mode != 0) {
            Boolean clientSmartDownloadsEnabled = (Boolean) input;
            SmartDownloadTriggerController controller = (SmartDownloadTriggerController) this.subject;
            // Either source enables smart downloads. Because || short-circuits, the input Boolean
            // is only unboxed when isEnabled() is false, and a null input throws only in that
            // case.
            boolean smartDownloadsEnabled = controller.networkMonitor.isEnabled() || clientSmartDownloadsEnabled;
            Identity accountId = (Identity) this.helper;
            boolean feedbackTokensEmpty =
                    BuilderUtils.getFeedbackTokens(controller.preferences, accountId).isEmpty();
            BatteryLevelProvider batMonitor = controller.storageStats;
            ForegroundActivityTracker appVisibilityMonitor = controller.entityStore;
            float batteryLevelFraction = batMonitor.getBatteryLevel();
            boolean isCharging = batMonitor.isPluggedIn();
            boolean inForeground = appVisibilityMonitor.isInForeground();
            // A backgrounded app still counts as in the foreground when playback is active and its
            // source id equals "PPOM"; both conditions must hold.
            if (!inForeground) {
                Lazy playbackSourceSupplier = controller.accountProvider;
                if (!((PlaybackService) playbackSourceSupplier.get()).isPlaying()
                        || !"PPOM".equals(((PlaybackService) playbackSourceSupplier.get()).getPlaybackSourceId())) {
                    inForeground = false;
                } else {
                    inForeground = true;
                }
            }
            boolean userInitiated = this.userInitiated;
            OfflineSettings2 offlineSettings = controller.deviceInfo;
            NetworkStateMonitor netMonitor = controller.clock;
            boolean canOfflineOverWifiOnly = offlineSettings.canOfflineOverWifiOnly();
            boolean isOnWiFi = netMonitor.isOnNetwork(1);
            String.format("smartDownloadsClientEnabled=%s, ", smartDownloadsEnabled);
            String.format("batteryLevel=%s, ", batteryLevelFraction);
            String.format("batteryPluggedIn=%s, ", isCharging);
            String.format("userInitiated=%s, ", userInitiated);
            String.format("feedbackTokensEmpty=%s, ", feedbackTokensEmpty);
            String.format("inForegroundOrPlayingMixtape=%s, ", inForeground);
            String.format("canOfflineOverWifiOnly=%s, ", canOfflineOverWifiOnly);
            String.format("onWifiNetwork=%s", isOnWiFi);
            // From here the checks run in order and the first failure decides the result. Each one
            // logs category 2, with reason 2 for feedback tokens, 5 for battery, 7 for playback or
            // presence, and 4 for settings.
            if (!smartDownloadsEnabled) {
                controller.fragmentManager.logEligibilityResult(2);
                return Boolean.FALSE;
            }
            // Any stored feedback token for this account blocks the download.
            if (!feedbackTokensEmpty) {
                MetadataKey logTag = LogTags.TAG;
                controller.fragmentManager.logIneligibilityReason(2, 2);
                return Boolean.FALSE;
            }
            // For example, an automatic run at 0.15F battery while unplugged is rejected. The same
            // level passes when the device is charging or the run is user initiated.
            if (!userInitiated && batteryLevelFraction < 0.2F && !isCharging) {
                MetadataKey logTag = LogTags.TAG;
                controller.fragmentManager.logIneligibilityReason(2, 5);
                return Boolean.FALSE;
            }
            if (!userInitiated) {
                // Any active playback rejects an automatic run, so the presence check below only
                // ever sees sessions with no playback.
                if (((PlaybackService) controller.accountProvider.get()).isPlaying()) {
                    MetadataKey logTag = LogTags.TAG;
                    controller.fragmentManager.logIneligibilityReason(2, 7);
                    return Boolean.FALSE;
                }
                // Rejects the run as a sign of user presence only when all three hold: the app is
                // in the foreground, the screen is on and the device is not idle.
                if (inForeground
                        && !DeviceChecks.isScreenOff(controller.context)
                        && !DeviceChecks.isDeviceIdle(controller.context)) {
                    MetadataKey logTag = LogTags.TAG;
                    controller.fragmentManager.logIneligibilityReason(2, 7);
                    return Boolean.FALSE;
                }
            }
            // User-initiated runs are gated by isUserDownloadAllowed and automatic runs by
            // isAutoDownloadAllowed; both failures share reason 4.
            if (userInitiated) {
                if (!offlineSettings.isUserDownloadAllowed()) {
                    MetadataKey logTag = LogTags.TAG;
                    controller.fragmentManager.logIneligibilityReason(2, 4);
                    return Boolean.FALSE;
                }
            } else {
                if (!offlineSettings.isAutoDownloadAllowed()) {
                    MetadataKey logTag = LogTags.TAG;
                    controller.fragmentManager.logIneligibilityReason(2, 4);
                    return Boolean.FALSE;
                }
            }
            MetadataKey logTag = LogTags.TAG;
            controller.fragmentManager.logEligibilityResult(2);
            return Boolean.TRUE;
        }

        // The input only signals completion, and its value is never read.
        Void unused = (Void) input;
        // A user-initiated completion returns DOWNLOADED without dispatching an event or
        // reporting.
        if (this.userInitiated) {
            return DownloadState3.DOWNLOADED;
        }
        FileGroup request = (FileGroup) this.subject;
        ClickHandler3 eventDispatcher = (ClickHandler3) this.helper;
        eventDispatcher.dispatch(1009, request);
        // Each field is set by calling copyOnWrite, writing the builder's instance directly and
        // OR-ing a presence bit into bitField0_. The bits are 4 for owner, 1 for name, 2 for
        // version, 8 for file count, 64 for build id and 128 for variant.
        GeneratedMessageLite.Builder statusKeyBuilder = TargetInfo.DEFAULT_INSTANCE.newBuilderForType();
        String firstKey = request.account;
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        // getClass() throws NullPointerException if account is null, before any field is written;
        // the same guard applies to groupName and variantId below.
        firstKey.getClass();
        key.bitField0_ |= 4;
        key.ownerPackage_ = firstKey;
        String secondKey = request.groupName;
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key2 = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        secondKey.getClass();
        key2.bitField0_ |= 1;
        key2.name_ = secondKey;
        int intKey = request.versionNumber;
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key3 = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        key3.bitField0_ |= 2;
        key3.value_ = intKey;
        int size = request.files.size();
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key4 = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        key4.bitField0_ |= 8;
        key4.fileCount_ = size;
        long longKey = request.buildId;
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key5 = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        key5.bitField0_ |= 64;
        key5.time_ = longKey;
        String thirdKey = request.variantId;
        BuilderAccess.copyOnWrite(statusKeyBuilder);
        TargetInfo key6 = (TargetInfo) BuilderAccess.instance(statusKeyBuilder);
        thirdKey.getClass();
        key6.bitField0_ |= 128;
        key6.extra_ = thirdKey;
        TargetInfo statusKey = (TargetInfo) statusKeyBuilder.build();
        // A missing timestamps message falls back to the default instance, so the durations are
        // computed from its default field values.
        DownloadTimestamps state = request.c;
        if (state == null) {
            state = DownloadTimestamps.DEFAULT_INSTANCE;
        }
        long createTime = state.d;
        long startTime = state.f;
        long endTime = state.e;
        GeneratedMessageLite.Builder timingMetricsBuilder = DownloadTiming.DEFAULT_INSTANCE.newBuilderForType();
        int stateCode = state.g;
        BuilderAccess.copyOnWrite(timingMetricsBuilder);
        DownloadTiming timing = (DownloadTiming) BuilderAccess.instance(timingMetricsBuilder);
        timing.b |= 1;
        timing.c = stateCode;
        // Example: created at 100, started at 150 and ended at 400 gives an active duration of 250
        // and a total of 300, in whatever unit the timestamps use.
        long activeDuration = endTime - startTime;
        BuilderAccess.copyOnWrite(timingMetricsBuilder);
        DownloadTiming timing2 = (DownloadTiming) BuilderAccess.instance(timingMetricsBuilder);
        timing2.b |= 2;
        timing2.d = activeDuration;
        long totalDuration = endTime - createTime;
        BuilderAccess.copyOnWrite(timingMetricsBuilder);
        DownloadTiming timing3 = (DownloadTiming) BuilderAccess.instance(timingMetricsBuilder);
        timing3.b |= 4;
        timing3.e = totalDuration;
        // The timestamps are re-read with the same default fallback before the resumed flag is
        // taken.
        DownloadTimestamps state2 = request.c;
        if (state2 == null) {
            state2 = DownloadTimestamps.DEFAULT_INSTANCE;
        }
        boolean wasResumed = state2.i;
        BuilderAccess.copyOnWrite(timingMetricsBuilder);
        DownloadTiming timing4 = (DownloadTiming) BuilderAccess.instance(timingMetricsBuilder);
        timing4.b |= 8;
        timing4.f = wasResumed;
        DownloadTiming timingMetrics = (DownloadTiming) timingMetricsBuilder.build();
        ((RequestDispatcher) eventDispatcher.requestDispatcher).reportDownloaded(statusKey, timingMetrics);
        return DownloadState3.DOWNLOADED;
    }
}
