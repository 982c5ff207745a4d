/*
 * Receives client errors and loggables, wraps each one in an ErrorEvent2 with the timeout
 * configured for CLIENT_ERROR, and submits it. Each event reads the public settings fields here
 * when it builds its payload. The constructor subscribes to a client-settings stream with a
 * handler bound to this logger and routes stream errors to RethrowErrors.
 */
package unnamed;

import android.content.Context;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Objects;

public final class ErrorEventLogger extends DelayedEventBinding implements ClientErrorListener {

    private final TimeoutRegistry config;
    public final Context context;
    /**
     * Starts at 1 and is written into events whose log message lacks a server weight.
     */
    public int serverSampleWeight;
    public boolean unwrapCause;
    public boolean enabled;

    /**
     * Uses the same mask-then-map lookup as ClientEventTask; requireNonNull fails fast if the
     * registry's default timeout is itself null.
     */
    private ErrorEvent2 createErrorEvent(Object error) {
        TimeoutRegistry config$delayed_event_compilation_release = config;
        int ordinal = EventKind.CLIENT_ERROR.number;
        Timeout policy;
        // Kinds without a bit in the mask fall back to the default timeout
        if((1L << (ordinal & 63L) & config$delayed_event_compilation_release.mask) == 0L)
            policy = config$delayed_event_compilation_release.defaultTimeout;
        else
        if((policy = (Timeout)config$delayed_event_compilation_release.timeouts.get(ordinal)) == null)
            policy = config$delayed_event_compilation_release.defaultTimeout;
        policy = (Timeout)Objects.requireNonNull(policy);
        return new ErrorEvent2(error, policy, this);
    }

    @Override
    public final void onClientError(ClientErrorOuterClass$ClientError clientError) {
        ErrorEvent2 errorEvent = createErrorEvent(clientError);
        // Submitting only registers the event with the dispatcher; the payload is built when
        // createData is later called on it.
        errorEvent.submit();
    }

    @Override
    public final void onLoggable(ClientErrorLoggable clientErrorLoggable) {
        ErrorEvent2 errorEvent = createErrorEvent(clientErrorLoggable);
        errorEvent.submit();
    }


    public ErrorEventLogger(DelayedEventHandle dpa, DelayPolicy delayPolicy, TimeoutRegistry timeoutRegistry, Context context, CachedEntityStore clientSettingsHolder)  {
        super(dpa, delayPolicy);
        config = timeoutRegistry;
        this.context = context;
        enabled = true;
        serverSampleWeight=1;
        SettingsSelector selector = new SettingsSelector(9);
        SettingsStream settings = clientSettingsHolder.observeEntity(new MultiTaskFunction(selector, 9));

        FunctionReferenceAdapter settingsHandler = new FunctionReferenceAdapter((Object) this, 15,(short[][][]) null);
        settings.subscribe(new LiveChatDispatcher(settingsHandler, 5), new LiveChatDispatcher(RethrowErrors.INSTANCE, 6));
    }
}
