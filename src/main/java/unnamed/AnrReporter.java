/*
 * Keeps ANR durations current on a report builder and removes the journal file held by an
 * AnrDetectionState built from a Context. Sampling settings come from the anrConfig section at
 * construction, using its default instance when the section is absent. addDurations adds elapsed
 * time to the total duration, and to the connected and flagged durations according to
 * NetworkStateTracker.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.content.Context;

import java.io.File;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class AnrReporter {
    public final Context context;
    public final AnrDetectionState journalState;
    public final AbstractEventLogger streamzSender;
    private final NetworkStateTracker networkTracker;
    public final Clock5 logger;
    public AnrReport pendingReport;
    public final ExperimentFlags flagProvider;
    public final int sampleRate;
    public final boolean enableFlag;

    public AnrReporter(Context context, Clock5 outcallReceiver, AnrDetectionState anrDetectionState, AbstractEventLogger abstractEventLogger, NetworkStateTracker networkStateTracker, ConfigProvider configProvider, ExperimentFlags experimentFlags) {
        this.context = context;
        this.logger = outcallReceiver;
        this.journalState = anrDetectionState;
        this.streamzSender = abstractEventLogger;
        this.networkTracker = networkStateTracker;
        this.flagProvider = experimentFlags;
        ConfigSectionA config = configProvider.get().anrConfig;
    ConfigSectionA cpvConfigs = config == null ? ConfigSectionA.DEFAULT_INSTANCE : config;
        this.sampleRate = cpvConfigs.sampleRate;
        this.enableFlag = cpvConfigs.enabled;
    }

    final void clearJournal() {
        this.pendingReport = null;
        // pendingReport is cleared first either way. Only a delete that fails while the file still
        // exists is reported, so a journal that is already gone is not an error.
        if (!((File) this.journalState.holder).delete() && ((File) this.journalState.holder).exists()) {
            ErrorReportConfig.report(Severity.ERROR, LogCategory2.system_health, "Unable to delete journal file");
        }
    }

    public final void addDurations(Builder pendingEvent, long additionalDuration) {
    // The sum is narrowed with a plain int cast and not clamped as in
    // AnrEventRecorder.setEventFields; e.g. 1000 plus 250 gives 1250.
    int i = ((AnrReport) BuilderAccess.instance(pendingEvent)).durationMs;
    BuilderAccess.copyOnWrite(pendingEvent);
    ((AnrReport) BuilderAccess.instance(pendingEvent)).bitField0 |= 2;
    ((AnrReport) BuilderAccess.instance(pendingEvent)).durationMs = (int) (i + additionalDuration);

    int i2;
    // Counts if the device was online at either of the last two refreshes, so going offline
    // between them still adds the whole interval.
    if (this.networkTracker.wasOrIsOnline()) {
        i2 = TimingConstants.ZERO;
        int i3 = ((AnrReport) BuilderAccess.instance(pendingEvent)).connectedDurationMs;
        BuilderAccess.copyOnWrite(pendingEvent);
        ((AnrReport) BuilderAccess.instance(pendingEvent)).bitField0 |= 0x10;
        ((AnrReport) BuilderAccess.instance(pendingEvent)).connectedDurationMs = (int) (i3 + additionalDuration);
    }

    // Same two-sample rule applied to the flagged duration, marked with bit 0x20.
    if (this.networkTracker.isFlagged()) {
        i2 = TimingConstants.ZERO;
        int i5 = ((AnrReport) BuilderAccess.instance(pendingEvent)).flaggedDurationMs;
        BuilderAccess.copyOnWrite(pendingEvent);
        ((AnrReport) BuilderAccess.instance(pendingEvent)).bitField0 |= 0x20;
        ((AnrReport) BuilderAccess.instance(pendingEvent)).flaggedDurationMs = (int) (i5 + additionalDuration);
    }
    }
}
