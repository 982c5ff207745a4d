package unnamed;
import io.reactivex.disposables.Disposable;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

// Logs ApplicationExitInfo records as system health events and passes them on.
// Also writes the process state summary that the system attaches to later exit records.
public final class ProcessExitInfoReporter {

    public final Context context;
    private final Provider clockProvider;
    public final ExperimentFlags experiments;
    private final Provider logProvider;
    public final Provider ioExecutorProvider;
    public final ValueSource stateSummaryProvider;
    private final Provider thermalProvider;
    public final FlagBufferStore flags;
    public final Provider reporterProvider;
    private final RecordSink exitInfoRecords;
    public volatile boolean pending = false;
    public Disposable lastRecord = null;
    public Disposable previousRecord = null;

    public ProcessExitInfoReporter(Context context, ExperimentFlags experiments, Provider clockProvider, Provider logProvider, Provider executorProvider, ValueSource stateSummaryProvider, Provider thermalProvider, FlagBufferStore flags, Provider reporterProvider) {
        this.context = context;
        this.clockProvider = clockProvider;
        this.experiments = experiments;
        this.logProvider = logProvider;
        this.ioExecutorProvider = executorProvider;
        this.stateSummaryProvider = stateSummaryProvider;
        this.thermalProvider = thermalProvider;
        this.flags = flags;
        this.reporterProvider = reporterProvider;

        // exitInfoRecords is created here, not injected, so each reporter keeps its own sink.
        this.exitInfoRecords = new RecordSink();
    }

    // Record an ApplicationExitInfo and log a diagnostic event
    public final void reportExitInfo(ApplicationExitInfo exitInfo) {
        // Parse the existing process state summary from the exit info, if available
        GeneratedMessageLite.Builder configBuilder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        // Null when the process never set a summary; the event then starts from an empty config
        // and no text is appended.
        byte[] summaryBytes = exitInfo.getProcessStateSummary();
        String stateSummaryText = "";
        if (summaryBytes != null) {
            try {
                // Starting from the parsed summary keeps whatever the earlier process wrote, such
                // as its context body, in the logged event.
                RootConfigMessage parsed = (RootConfigMessage) MessageAccess.parseFrom(RootConfigMessage.DEFAULT_INSTANCE, summaryBytes, ExtensionAccess.generatedRegistry());
                configBuilder = parsed.toBuilder();
                int flagConstant = FlagConstants.value;
                if (flags.isSet(1074814102, 16384)) {
                    // The text is taken only when the flag is on and both the counters presence
                    // bit and its title bit are set, the same bits updateProcessStateSummary
                    // writes.
                    if ((((RootConfigMessage) BuilderAccess.instance(configBuilder)).b & 262144) != 0) {
                        NamedValueMessage2 counters = ((RootConfigMessage) BuilderAccess.instance(configBuilder)).counters;
                        if (((counters == null ? NamedValueMessage2.DEFAULT_INSTANCE : counters).kindCode & 8) != 0) {
                            NamedValueMessage2 c2 = ((RootConfigMessage) BuilderAccess.instance(configBuilder)).counters;
                            stateSummaryText = (c2 == null ? NamedValueMessage2.DEFAULT_INSTANCE : c2).title;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Cannot parse existing data, start fresh
                configBuilder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
            }
        }

        // Build a NamedValueMessage2 describing the exit info
        GeneratedMessageLite.Builder countersBuilder = NamedValueMessage2.DEFAULT_INSTANCE.newBuilderForType();

        int reasonCode;
        // Reasons 1 to 14 map to reason plus one and anything else to 1, so lowValue ends up as
        // the reason itself or 0: reason 6 gives 7 and stores 6, reason 15 gives 1 and stores 0.
        switch (exitInfo.getReason()) {
            case 1: reasonCode = 2; break;
            case 2: reasonCode = 3; break;
            case 3: reasonCode = 4; break;
            case 4: reasonCode = 5; break;
            case 5: reasonCode = 6; break;
            case 6: reasonCode = 7; break;
            case 7: reasonCode = 8; break;
            case 8: reasonCode = 9; break;
            case 9: reasonCode = 10; break;
            case 10: reasonCode = 11; break;
            case 11: reasonCode = 12; break;
            case 12: reasonCode = 13; break;
            case 13: reasonCode = 14; break;
            case 14: reasonCode = 15; break;
            default: reasonCode = 1; break;
        }
        BuilderAccess.copyOnWrite(countersBuilder);
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).lowValue = reasonCode - 1;
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).kindCode |= 1;

        // Status and importance are copied unchanged; each write also sets its presence bit in
        // kindCode.
        int status = exitInfo.getStatus();
        BuilderAccess.copyOnWrite(countersBuilder);
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).kindCode |= 2;
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).highValue = status;

        int importance = exitInfo.getImportance();
        BuilderAccess.copyOnWrite(countersBuilder);
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).kindCode |= 4;
        ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).weight = importance;

        String description = exitInfo.getDescription();

        // The timestamp and its bit 16 are only set when this experiment flag is on.
        if (experiments.getBooleanFlagSafe(187, 45692637L, false)) {
            long timestamp = exitInfo.getTimestamp();
            BuilderAccess.copyOnWrite(countersBuilder);
            ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).kindCode |= 16;
            ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).amount = timestamp;
        }

        // Append state summary to the description
        if (!stateSummaryText.isEmpty()) {
            // Example: description "crash" and summary text "ss:e=1,t=2,c=0" give "crash
            // [ss:e=1,t=2,c=0]"; a null description gives just the bracketed part.
            if (description == null) {
                description = "[" + stateSummaryText + "]";
            } else {
                description = description + " " + "[" + stateSummaryText + "]";
            }
        }

        // With no description and no summary text, title and bit 8 stay unset.
        if (description != null) {
            BuilderAccess.copyOnWrite(countersBuilder);
            ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).kindCode |= 8;
            ((NamedValueMessage2) BuilderAccess.instance(countersBuilder)).title = description;
        }

        // Attach the counters to the config message
        BuilderAccess.copyOnWrite(configBuilder);
        RootConfigMessage configInstance = (RootConfigMessage) BuilderAccess.instance(configBuilder);
        NamedValueMessage2 countersMsg = (NamedValueMessage2)countersBuilder.build();
        countersMsg.getClass();
        // This replaces any counters parsed from the old summary; their title survives only inside
        // the description.
        configInstance.counters = countersMsg;
        configInstance.b |= 262144;

        // Build the wrapper message
        GeneratedMessageLite.Builder eventWrapperBuilder = WrapperMessage9.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(eventWrapperBuilder);
        WrapperMessage9 wrapperInstance = (WrapperMessage9) BuilderAccess.instance(eventWrapperBuilder);
        RootConfigMessage configBuilt = (RootConfigMessage) configBuilder.build();
        configBuilt.getClass();
        wrapperInstance.details = configBuilt;
        wrapperInstance.rowCount |= 1;

        // Log as a system health captured event
        AbstractEventLogger logger = (AbstractEventLogger) clockProvider.get();
        // Legacy loggers get a pending event tied to the handle's creation time; otherwise the
        // wrapper is sent inside a ClientErrorEvent.
        if (logger.legacyEnabled) {
            PendingAction pendingAction = logger.createEvent(eventWrapperBuilder, EventKind.SYSTEM_HEALTH_CAPTURED);
            DelayedEventHandle handle = pendingAction.policy.dispatcher;
            pendingAction.startTime = handle.getCreatedTime();
            handle.addListener(pendingAction);
        } else {
            ClientErrorEventBuilder errorEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(errorEventBuilder);
            ClientErrorEvent errorEventInstance = (ClientErrorEvent) BuilderAccess.instance(errorEventBuilder);
            WrapperMessage9 wrapperBuilt = (WrapperMessage9) eventWrapperBuilder.build();
            wrapperBuilt.getClass();
            errorEventInstance.d = wrapperBuilt;
            errorEventInstance.b = 3;
            GeneratedMessageLite errorEvent = errorEventBuilder.build();
            errorEvent.getClass();
            logger.logEvent((ClientErrorEvent) errorEvent);
        }

        // Schedule reliability probe if applicable based on exit reason and importance
        int probeFlagConstant = FlagConstants.value;
        if (flags.getBoolean(1073830141)) {
            int importance2 = exitInfo.getImportance();
            int probeCode;
            // Lower importance numbers are more important, and 100 or below counts as foreground.
            // Example: an ANR at importance 100 gives 18, at 200 gives 19.
            switch (exitInfo.getReason()) {
                case 3: // REASON_LOW_MEMORY
                    probeCode = (importance2 <= 100) ? 20 : 21;
                    break;
                case 6: // REASON_ANR
                    probeCode = (importance2 <= 100) ? 18 : 19;
                    break;
                default:
                    probeCode = 2;
                    break;
            }
            // Code 2 marks every other reason, so only low-memory and ANR exits schedule a probe.
            if (probeCode != 2) {
                ((AdMetrics) thermalProvider.get()).scheduleProbe(probeCode);
            }
        }

        // Pass the exit info on to the record sink
        exitInfoRecords.add(exitInfo);
    }

    // Write a compact summary of current process state to the ApplicationExitInfo process state summary
    public final void updateProcessStateSummary(boolean includeContextData) {
        // Built from empty on every call; nothing from an earlier summary is carried over.
        GeneratedMessageLite.Builder configBuilder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();

        if (includeContextData) {
            // Both populate calls fill the same elements builder, so their entries end up in one
            // body.
            GeneratedMessageLite.Builder elementsBuilder = ElementsMessage.DEFAULT_INSTANCE.newBuilderForType();
            ((DeviceStateReporter)this.logProvider.get()).populateActiveContexts(elementsBuilder);
            ((DeviceStateReporter)this.logProvider.get()).populateServiceInfos(elementsBuilder);

            BuilderAccess.copyOnWrite(configBuilder);
            RootConfigMessage configInstance = (RootConfigMessage) BuilderAccess.instance(configBuilder);
            ElementsMessage body = (ElementsMessage)elementsBuilder.build();
            body.getClass();
            configInstance.body = body;
            configInstance.b |= 4;
        }

        int flagConstant = FlagConstants.value;
        if (flags.isSet(1074814102, 16384)) {
            // Append startup state counters
            StartupState startupState = (StartupState) this.reporterProvider.get();
            int level = StartupState.DEFAULT_LEVEL;
            // Locale.US keeps the digits ASCII on any device locale. Example: values 3, 5 and 0
            // give "ss:e=3,t=5,c=0".
            String formatted = String.format(Locale.US, "ss:e=%d,t=%d,c=%d",
                    Integer.valueOf(startupState.getValue(260)),
                    Integer.valueOf(startupState.getValue(256)),
                    Integer.valueOf(startupState.getValue(204)));

            GeneratedMessageLite.Builder counterBuilder = NamedValueMessage2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(counterBuilder);
            ((NamedValueMessage2) BuilderAccess.instance(counterBuilder)).kindCode |= 8;
            ((NamedValueMessage2) BuilderAccess.instance(counterBuilder)).title = formatted;

            BuilderAccess.copyOnWrite(configBuilder);
            RootConfigMessage configInstance2 = (RootConfigMessage) BuilderAccess.instance(configBuilder);
            NamedValueMessage2 counterMsg = (NamedValueMessage2)counterBuilder.build();
            counterMsg.getClass();
            configInstance2.counters = counterMsg;
            configInstance2.b |= 262144;
        }

        // Write summary to ActivityManager (max 128 bytes)
        ActivityManager am = (ActivityManager) this.context.getSystemService("activity");
        // Without an ActivityManager nothing is written.
        if (am != null) {
            RootConfigMessage config = (RootConfigMessage) configBuilder.build();
            byte[] summary = config.toByteArray();

            // Oversized summaries first drop the context body and retry; this only happens when
            // the body was added and the counters flag is on.
            if (summary.length > 128 && includeContextData && flags.isSet(1074814102, 16384)) {
                BuilderAccess.copyOnWrite(configBuilder);
                unnamed.RootConfigMessage configInstance2 = (RootConfigMessage) BuilderAccess.instance(configBuilder);
                configInstance2.body = null;
                configInstance2.b &= ~4;
                RootConfigMessage config2 = (RootConfigMessage) configBuilder.build();
                summary = config2.toByteArray();
            }

            // setProcessStateSummary rejects more than 128 bytes, so anything still too large is
            // replaced by an empty summary.
            am.setProcessStateSummary(summary.length > 128 ? new byte[0] : summary);
        }
    }
}
