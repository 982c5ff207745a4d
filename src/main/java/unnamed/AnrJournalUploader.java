/*
 * Uploads ANR reports left in journal files and tracks a pending builder whose journal
 * clearPending removes. sendJournalEntries walks each file from AssetDetailTypes.listJournalFiles.
 * It sends each readable report through the legacy PendingAction path or as a ClientErrorEvent,
 * then deletes the file.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.io.File;
import java.util.List;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class AnrJournalUploader {
    public final TimedBackoff config;
    private final Provider clientProvider;
    public int count;
    public Builder currentBuilder;
    public long lastTime;

    public AnrJournalUploader(TimedBackoff config, Provider provider) {
        this.config = config;
        this.clientProvider = provider;
        // Capped at 10, whatever the configured value is.
        this.count = Math.min(10, ((ConfigValues) this.config.timeout).readScaledF(330, 0, 5));
    }

    public static void sendJournalEntries(TimedBackoff config, Provider client) {
        int i = TimingConstants.ZERO;
        for (File file : (List<File>) AssetDetailTypes.listJournalFiles(config)) {
            Builder report = AssetDetailTypes.readReport(file);
            // A file that reads as null is skipped but still deleted below, so it is not tried
            // again on a later run.
            if (report != null) {
                // The logger is fetched from the provider again for each file.
                AbstractEventLogger xdgLogger = (AbstractEventLogger) client.get();
                if (xdgLogger.legacyEnabled) {
                    PendingAction eventDetail = xdgLogger.createEvent(report, EventKind.ANR_DETECTION);
                    DelayedEventHandle dispatcher = eventDetail.policy.dispatcher;
                    eventDetail.startTime = dispatcher.getCreatedTime();
                    dispatcher.addListener(eventDetail);
                } else {
                    ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    AnrReport anrReport = (AnrReport) report.build();
                    BuilderAccess.copyOnWrite(builder);
                    ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                    anrReport.getClass();
                    clientErrorEvent.d = anrReport;
                    clientErrorEvent.b = 161;
                    xdgLogger.logEvent((ClientErrorEvent) builder.build());
                }
            }
            UiHelpers2.deleteJournalFile(file);
        }
    }

  final void clearPending() {
    // The builder is dropped before its journal file is deleted.
    currentBuilder = null;
    UiHelpers2.deleteJournalFile(AssetDetailTypes.pendingJournalFile(config));
  }
}
