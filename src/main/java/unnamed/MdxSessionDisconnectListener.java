/*
 * Receives an optional stored MdxSessionInfo and ignores an empty one. When the record lacks a
 * logged disconnect reason, it records APP_TERMINATED as that reason, writes a warning line, sends
 * a disconnect event through the session event logger and saves the updated record. It then asks
 * the owner's recovery controller whether the session can be recovered, and if so creates a
 * recoverer for the session type and starts recovery with the record.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import java.util.Optional;

import java.util.Locale;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class MdxSessionDisconnectListener implements Callback10 {
    public final SessionManager2 owner;

    public MdxSessionDisconnectListener(SessionManager2 owner) {
        this.owner = owner;
    }

    @Override // unnamed.Callback10
    public final void accept(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isEmpty()) {
            return;
        }
        final SessionManager2 sessionManager2 = this.owner;
        MdxSessionInfo mdxSessionInfo = (MdxSessionInfo) optional.get();
        Optional optional2 = mdxSessionInfo.loggedDisconnectReason;
        // A record that already has a logged reason skips logging and saving and goes straight to
        // the recovery check.
        if (optional2.isEmpty()) {
            MdxSessionInfoBuilder mdxSessionInfoBuilder = new MdxSessionInfoBuilder(mdxSessionInfo);
            DisconnectReason reason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_APP_TERMINATED;
            mdxSessionInfoBuilder.setLoggedDisconnectReason(reason);
            // mdxSessionInfo now refers to the rebuilt record, so both the saved copy and the
            // recovery step below see APP_TERMINATED.
            mdxSessionInfo = mdxSessionInfoBuilder.build();
            MdxSessionEventLogger mdxSessionEventLogger = (MdxSessionEventLogger) sessionManager2.eventLoggerProvider.get();
            int i = mdxSessionInfo.sessionType;
            int i2 = mdxSessionInfo.sessionIndex;
            String str = mdxSessionInfo.sessionNonce;
            MdxSessionSource source = mdxSessionInfo.mdxSessionSource;
            Optional optional3 = mdxSessionInfo.connectedInfo;
            // 1 when connection info exists, else 0; the same value feeds prevState in both the
            // warning text and the event.
            int present = optional3.isPresent() ? 1 : 0;
            GoogleLogger logger2 = MdxSessionEventLogger.LOGGER;
            // reconnect is true when sessionIndex is above 0, e.g. index 2 gives reconnect=true;
            // sessionType is logged one lower than stored.
            String format = String.format(Locale.US, "mdx session disconnected: sessionType=%d disconnectReason=%d prevState=%d reconnect=%s sessionNonce=%s sessionIndex=%d sessionSource=%s", Integer.valueOf(i - 1), Integer.valueOf(reason.number), Integer.valueOf(present), Boolean.valueOf(i2 > 0), str, Integer.valueOf(i2), source);
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger2.atWarning().with(LogTags.TAG, "MDX.EventLogger")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionEventLogger", "logMdxSessionDisconnectedFromAppTermination", 248, "MdxSessionEventLogger.java")).log("%s", format);
            // Each copyOnWrite comes before a field write on the event builder, and each bitField0
            // bit marks that field as set.
            GeneratedMessageLite.Builder createBuilder = MdxSessionDisconnectEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event.bitField0 |= 256;
            event.recovered = false;
            int i3 = i - 1;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event2 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event2.sessionType = i3;
            event2.bitField0 |= 1;
            int i4 = reason.number;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event3 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event3.disconnectReason = i4;
            event3.bitField0 |= 512;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event4 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event4.bitField0 |= 16384;
            event4.sessionNonce = str;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event5 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event5.bitField0 |= 32768;
            event5.sessionIndex = i2;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event6 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event6.bitField0 |= 32;
            event6.reconnect = i2 > 0;
            // prevState comes from the 0 or 1 presence value through toPrevState, then is lowered
            // by one.
            int f = MdxSessionEventLogger.toPrevState(present);
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event7 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event7.prevState = f - 1;
            event7.bitField0 |= 4;
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event8 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            event8.sessionSource = source.number;
            event8.bitField0 |= 2048;
            if (optional3.isPresent()) {
                ConnectedInfo connectedInfo = (ConnectedInfo) optional3.get();
                // Both durations are differences of millisecond timestamps: started 1000,
                // connected 4000 and last active 61000 give 60000 since session start and 57000
                // connected.
                long b = connectedInfo.getLastActiveTimeMillis() - mdxSessionInfo.getStartedTimeMillis();
                BuilderAccess.copyOnWrite(createBuilder);
                MdxSessionDisconnectEvent event9 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
                event9.bitField0 |= 8;
                event9.millisSinceSessionStart = b;
                long b2 = connectedInfo.getLastActiveTimeMillis() - connectedInfo.getConnectedTimeMillis();
                BuilderAccess.copyOnWrite(createBuilder);
                MdxSessionDisconnectEvent event10 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
                event10.bitField0 |= 4096;
                event10.connectedDurationMillis = b2;
            }
            SessionContextInfo contextInfo = mdxSessionEventLogger.getContextInfo();
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event11 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            // Each getClass() call throws NullPointerException on a null info object before it is
            // stored in the event.
            contextInfo.getClass();
            event11.contextInfo = contextInfo;
            event11.bitField0 |= 65536;
            SessionEnvironmentInfo environmentInfo = mdxSessionEventLogger.getEnvironmentInfo();
            BuilderAccess.copyOnWrite(createBuilder);
            MdxSessionDisconnectEvent event12 = (MdxSessionDisconnectEvent) BuilderAccess.instance(createBuilder);
            environmentInfo.getClass();
            event12.environmentInfo = environmentInfo;
            event12.bitField0 |= 131072;
            AbstractEventLogger logDispatcher = mdxSessionEventLogger.logDispatcher;
            // With the legacy flag set, the builder goes to the dispatcher as an
            // MDX_SESSION_DISCONNECTED event whose start time comes from its queue; otherwise the
            // built event is wrapped in a ClientErrorEvent and logged directly.
            if (logDispatcher.legacyEnabled) {
                PendingAction logEvent = logDispatcher.createEvent(createBuilder, EventKind.MDX_SESSION_DISCONNECTED);
                DelayedEventHandle queue = logEvent.policy.dispatcher;
                logEvent.startTime = queue.getCreatedTime();
                queue.addListener(logEvent);
            } else {
                ClientErrorEventBuilder clientEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(clientEventBuilder);
                ClientErrorEvent clientEvent = (ClientErrorEvent) BuilderAccess.instance(clientEventBuilder);
                MdxSessionDisconnectEvent disconnectEvent = (MdxSessionDisconnectEvent) createBuilder.build();
                disconnectEvent.getClass();
                clientEvent.d = disconnectEvent;
                clientEvent.c = 27;
                logDispatcher.logEvent((ClientErrorEvent) clientEventBuilder.build());
            }
            ((SessionStore2) sessionManager2.sessionStoreProvider.get()).save(mdxSessionInfo);
        } else {
            MetadataKey logTag22 = LogTags.TAG;
            optional2.get();
        }
        final SessionRecoveryController2 sessionRecoveryController2 = (SessionRecoveryController2) sessionManager2.recoveryControllerProvider.get();
        // Records without connection info return here and leave the recovery state untouched;
        // records the controller rejects set the recovery state to 0.
        if (mdxSessionInfo.connectedInfo.isEmpty()) {
            return;
        }
        if (!sessionRecoveryController2.canRecover(mdxSessionInfo)) {
            sessionRecoveryController2.setRecoveryState(0);
            return;
        }
        final int i5 = mdxSessionInfo.sessionType;
        Lifecycle4 downloadComponentFactory = sessionRecoveryController2.recovererFactory;
        // The recoverer is stored on the controller before use; when the factory returns null for
        // this type, a warning naming the type is logged instead.
        SessionRecoverer recoverer = downloadComponentFactory.createRecoverer(i5);
        sessionRecoveryController2.recoverer = recoverer;
        if (recoverer != null) {
            sessionRecoveryController2.recover(recoverer, mdxSessionInfo);
            return;
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) SessionRecoveryController2.LOGGER.atWarning().with(LogTags.TAG, "MDX.SessionRecoveryController")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DefaultSessionRecoveryController", "attemptSessionRecoveryOnStart", 120, "DefaultSessionRecoveryController.java")).log("No session recoverer for loaded SessionInfo of type %s", i5 != 1 ? i5 != 2 ? i5 != 3 ? i5 != 4 ? i5 != 6 ? "MDX_SESSION_TYPE_YONGLE" : "MDX_SESSION_TYPE_REMOTE" : "MDX_SESSION_TYPE_MANUALLY_PAIRED" : "MDX_SESSION_TYPE_DIAL" : "MDX_SESSION_TYPE_CAST" : "MDX_SESSION_TYPE_UNKNOWN");
    }
}
