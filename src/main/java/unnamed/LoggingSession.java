/*
 * LoggingSessionProvider bound to one client event. It is built from an interaction logger, a
 * session component with two providers, a provider of ClientEventContextFactory and an executor.
 * createSink and flushPending each build a fresh default EventContext on the calling thread and
 * then post their work to the executor, so the context is taken at call time rather than when the
 * task runs. decorate marks a command with this session's event as its parent screen through
 * DefaultStatelessInteractionLogger.
 */
package unnamed;

import javax.inject.Provider;
import java.util.concurrent.Executor;

public final class LoggingSession implements LoggingSessionProvider {
    public final InteractionLogger interactionLogger;
    public final VisibilityState2 clientEvent;
    private final SessionHolder2 sessionComponent;
    private final Provider provider;
    private final Executor executor;

    public LoggingSession(InteractionLogger interactionLogger, SessionHolder2 sessionComponent, Provider provider, Executor executor, VisibilityState2 clientEvent) {
        this.interactionLogger = interactionLogger;
        this.sessionComponent = sessionComponent;
        this.provider = provider;
        this.executor = executor;
        this.clientEvent = clientEvent;
    }

    @Override
    public final LoggingSink createSink(ElementInfo elementInfo) {
        EventContext createDefaultContext = ((ClientEventContextFactory) this.provider.get()).createDefaultContext();
        // The posted task receives this session, the element and the context built just above.
        this.executor.execute(new DispatchRunnable19((Object) this, (Object) elementInfo, (Object) createDefaultContext, 18, (byte[]) null));
        // The two getClass calls resolve both of the session component's providers and throw if
        // either yields null. A new StubLoggingSink is returned on every call.
        SessionHolder2 sessionComponent = this.sessionComponent;
        ((InteractionLogger) ((Provider) sessionComponent.primary).get()).getClass();
        ((Executor) ((Provider) sessionComponent.secondary).get()).getClass();
        return new StubLoggingSink();
    }

    @Override // unnamed.LoggingSessionProvider
    public final LoggingSink createSinkPair(ElementInfo elementInfo, ElementInfo elementInfo2) {
        throw null;
    }

    @Override // unnamed.LoggingSessionProvider
    public final CommandProto decorate(CommandProto command) {
        return DefaultStatelessInteractionLogger.setNavigationEndpointParentScreen(this.clientEvent, command);
    }

    @Override // unnamed.LoggingSessionProvider
    public final String getSessionId() {
        throw null;
    }

    @Override // unnamed.LoggingSessionProvider
    public final void setSessionId(String str) {
        throw null;
    }

    @Override // unnamed.LoggingSessionProvider
    public final void setSessionIdFor(ElementInfo elementInfo, String str) {
        throw null;
    }

    @Override // unnamed.LoggingSessionProvider
    public final void flushPending() {
        EventContext createDefaultContext = ((ClientEventContextFactory) this.provider.get()).createDefaultContext();
        this.executor.execute(new DispatchRunnable23(this, createDefaultContext, 7));
    }
}
