/*
 * Builds ANR reports as protobuf-lite builders, stores them in per-timestamp journal files and
 * sends them to the event logger under a per-instance budget. currentEvent holds the report in
 * progress; addSampleTimestamp, updateTrigger and flushPendingEvent act on it and do nothing while
 * it is null. writeReportFile stores a built report at AssetDetailTypes.journalFile(config,
 * timestamp), and sendReport deletes the file for the report's timestamp after logging. Each field
 * write is preceded by BuilderAccess.copyOnWrite, as in the usual protobuf-lite builder pattern.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;

public final class AnrEventRecorder {
    public final TimedBackoff config;
    public final Queue pending;
    public final Provider sessionProvider;
    /**
     * Reports still allowed; sendReport decrements it on each logged report and stops logging once
     * it reaches zero.
     */
    private int remainingReports;
    public final FlagBufferStore flagSource;
    public int sessionCount;
    public final Provider loggerProvider;
    public final Provider flagProvider;
    public long startTime = 0;
    public long lastTimestamp = -1;
    public Builder currentEvent;

    public AnrEventRecorder(TimedBackoff config, Provider dLogger, FlagBufferStore experimentFlags, Provider sessionContext, Provider contextSupplier) {
        this.config = config;
        this.flagSource = experimentFlags;
        this.pending = new ArrayDeque<>();
        this.sessionProvider = dLogger;
        // Budget read from config and capped at 10, whatever the config returns.
        this.remainingReports = Math.min(10, ((ConfigValues) this.config.timeout).readScaledF(330, 0, 5));
        this.loggerProvider = sessionContext;
        this.flagProvider = contextSupplier;
    }

    final void addSampleTimestamp(long timestamp) {
    if (this.currentEvent != null) {
        // A missing summary starts from the default instance, so the first sample creates the
        // summary.
        ProtoMessage summary = ((AnrReport) BuilderAccess.instance(this.currentEvent)).sessionSummary;
        Builder summaryBuilder = (summary == null ? SessionSummary.DEFAULT_INSTANCE : summary).toBuilder();

        Builder createBuilder = CountRecord.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 1 of value is set before the timestamp is written; the record is then built and
        // appended as one new entry.
        BuilderAccess.copyOnWrite(createBuilder);
        ((CountRecord) BuilderAccess.instance(createBuilder)).value |= 1;
        CountRecord countRecord = (CountRecord) BuilderAccess.instance(createBuilder);
        countRecord.timestamp = timestamp;

        CountRecord countRecord2 = (CountRecord) createBuilder.build();

        BuilderAccess.copyOnWrite(summaryBuilder);
        countRecord2.getClass();

        ProtobufList startCounts = ((SessionSummary) BuilderAccess.instance(summaryBuilder)).startCounts;
        // A list held by a built message may be immutable, so a mutable copy replaces it before
        // the add.
        if (!startCounts.isModifiable()) {
            ((SessionSummary) BuilderAccess.instance(summaryBuilder)).startCounts = MessageAccess.mutableCopy(startCounts);
        }

        ((SessionSummary) BuilderAccess.instance(summaryBuilder)).startCounts.add(countRecord2);

        SessionSummary builtSummary = (SessionSummary) summaryBuilder.build();
        // The rebuilt summary replaces the old one on currentEvent, and bit 0x8000 marks it as
        // present.
        Builder currentEvent = this.currentEvent;
        BuilderAccess.copyOnWrite(currentEvent);
        builtSummary.getClass();
        ((AnrReport) BuilderAccess.instance(currentEvent)).sessionSummary = builtSummary;
        ((AnrReport) BuilderAccess.instance(currentEvent)).bitField0 |= 0x8000;
    }
    }

    final void flushPendingEvent() {
        if (this.currentEvent != null) {
            Builder pendingEvent = this.currentEvent;
            // The report's own timestampMs picks the journal file, the same key sendReport uses
            // for its delete.
            writeReportFile(pendingEvent, ((AnrReport) BuilderAccess.instance(pendingEvent)).timestampMs);
        }
    }

    final void updateTrigger(long durationMillis, int trigger) {
        if (this.currentEvent != null) {
            // Trigger 2 sets newSession, trigger 1 sets backgroundMode, and any other value leaves
            // both false. background is passed as false, so the extras branch in setEventFields
            // never runs from here.
            setEventFields(this.currentEvent, durationMillis, trigger == 2, false, trigger == 1);
        }
    }

  final void sendReport(Builder builder) {
    int i;

    // Over budget nothing is logged, but the journal file at the end is still deleted.
    if (remainingReports > 0) {
        BuilderAccess.copyOnWrite(builder);
        ((AnrReport) BuilderAccess.instance(builder)).bitField0 |= 1;
        ((AnrReport) BuilderAccess.instance(builder)).reported = true;
        remainingReports--;
        i = TimingConstants.ZERO;

        AbstractEventLogger logger = (AbstractEventLogger) sessionProvider.get();

        // Legacy path: the built report goes into a PendingAction stamped with the report time and
        // the dispatcher's creation time, which is then registered as a dispatcher listener.
        if (logger.legacyEnabled) {
            PendingAction createEvent = logger.createEvent(builder.build(), EventKind.ANR_DETECTION);
            createEvent.timestamp = ((AnrReport) BuilderAccess.instance(builder)).timestampMs;
            DelayedEventHandle dispatcher = createEvent.policy.dispatcher;
            createEvent.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(createEvent);
        } else {
            // Otherwise the report goes inside a ClientErrorEvent. When the Condition3 check
            // passes, the timestamp is stored in field e and the event goes to logEvent; if not,
            // the timestamp is passed to logEventAt instead.
            if (((Condition3) flagProvider.get()).isSatisfied()) {
                ClientErrorEventBuilder builder3 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                AnrReport anrReport = (AnrReport) builder.build();
                BuilderAccess.copyOnWrite(builder3);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder3);
                anrReport.getClass();
                clientErrorEvent.d = anrReport;
                clientErrorEvent.b = 161;
                long j = ((AnrReport) BuilderAccess.instance(builder)).timestampMs;
                BuilderAccess.copyOnWrite(builder3);
                ClientErrorEvent clientErrorEvent2 = (ClientErrorEvent) BuilderAccess.instance(builder3);
                clientErrorEvent2.b |= 1;
                clientErrorEvent2.e = j;
                logger.logEvent((ClientErrorEvent) builder3.build());
            } else {
                ClientErrorEventBuilder builder4 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                AnrReport anrReport2 = (AnrReport) builder.build();
                BuilderAccess.copyOnWrite(builder4);
                ClientErrorEvent clientErrorEvent3 = (ClientErrorEvent) BuilderAccess.instance(builder4);
                anrReport2.getClass();
                clientErrorEvent3.d = anrReport2;
                clientErrorEvent3.b = 161;
                logger.logEventAt((ClientErrorEvent) builder4.build(), ((AnrReport) BuilderAccess.instance(builder)).timestampMs);
            }
        }
    }
    // Runs whether or not the report was logged, so each call removes the journal file for that
    // timestamp.
    UiHelpers2.deleteJournalFile(AssetDetailTypes.journalFile(this.config, ((AnrReport) BuilderAccess.instance(builder)).timestampMs));
  }

  final void writeReportFile(Builder builder, long timestamp) {
      AnrReport anrReport = (AnrReport) builder.build();

      String.valueOf(anrReport);

      int i = TimingConstants.ZERO;

      // Uses the same path scheme as the delete in sendReport, keyed by the timestamp argument
      // rather than the report's own field.
      File file = AssetDetailTypes.journalFile(config, timestamp);
      ReportType reportType = ReportType.ANR;

      UiHelpers2.writeMessageToFile(anrReport, file);
  }

  public final void setEventFields(Builder builder, long durationMillis, boolean newSession,
    boolean background, boolean backgroundMode) {
    // Clamps to Integer.MAX_VALUE before narrowing, e.g. 3,000,000,000 ms becomes 2,147,483,647
    // instead of wrapping negative.
    int i = (int) Math.min(durationMillis, 2147483647L);

    BuilderAccess.copyOnWrite(builder);
    AnrReport instance = (AnrReport) BuilderAccess.instance(builder);
    instance.bitField0 |= 2;
    instance.durationMs = i;

    // For a new session the connected duration gets the same clamped value and presence bit 0x10.
    if (newSession) {
        int zero = TimingConstants.ZERO;

        int i2 = (int) Math.min(durationMillis, 2147483647L);
        BuilderAccess.copyOnWrite(builder);
        ((AnrReport) BuilderAccess.instance(builder)).bitField0 |= 0x10;
        ((AnrReport) BuilderAccess.instance(builder)).connectedDurationMs = i2;
    }

    int i3 = FeatureFlags6.baseValue;

    // Extras change only when flag 1073808300 is on and background is true. Existing extras are
    // extended; otherwise the default instance is the starting point.
    if (flagSource.getBoolean(1073808300) && background) {
        ProtoMessage extrasMessage = ((AnrReport) BuilderAccess.instance(builder)).extras;

        Builder extrasBuilder = (extrasMessage == null ? AnrExtras.DEFAULT_INSTANCE : extrasMessage).toBuilder();
        BuilderAccess.copyOnWrite(extrasBuilder);
        ((AnrExtras) BuilderAccess.instance(extrasBuilder)).bitField0 |= 2;
        ((AnrExtras) BuilderAccess.instance(extrasBuilder)).background = true;

        BuilderAccess.copyOnWrite(builder);
        AnrExtras extras = (AnrExtras) extrasBuilder.build();
        extras.getClass();
        ((AnrReport) BuilderAccess.instance(builder)).extras = extras;
        ((AnrReport) BuilderAccess.instance(builder)).bitField0 |= 0x20000;
    }

    // copyOnWrite can swap the builder's instance, so the reference taken at the top is fetched
    // again before the last write.
    BuilderAccess.copyOnWrite(builder);
    instance = (AnrReport) BuilderAccess.instance(builder);

    // backgroundMode is always written and marked present, even when it is false.
    instance.bitField0 |= 0x10000;
    instance.backgroundMode = backgroundMode;
  }
}
