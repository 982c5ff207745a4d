/*
 * Receives client errors and loggables, applies client-side sampling, and queues each surviving
 * item on the executor together with a default EventContext built at call time. The enabled flag
 * gates both paths. A ClientError is sampled only when an experiment flag is on and its log
 * message carries a client weight, while a loggable is always sampled by its weight. The
 * constructor subscribes to client settings and delivers updates through a callback that runs on
 * the same executor.
 */
package unnamed;

import android.content.Context;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.util.concurrent.ThreadLocalRandom;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ErrorEventSender implements ClientErrorListener {

    private final Executor executor;
    private final Provider contextFactoryProvider;
    public final Provider clientEventProvider;
    public final Context context;
    private final ExperimentFlags experimentFlags;
    /**
     * Volatile, so values written on one thread are seen by callers on another.
     */
    public volatile int loggingLevel = 1;
    public volatile boolean enabled = true;

    @Override
    public final void onClientError(ClientErrorOuterClass$ClientError clientError) {
        if (enabled) {
            if (experimentFlags.getBooleanFlag(45779978L, false)) {
                ClientErrorOuterClass$LogMessage logMessage = clientError.logMessage;
                if (((logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : logMessage).bitField0 & 0x20) != 0)
                {
                    ClientErrorOuterClass$LogMessage logMessage1 = clientError.logMessage;
                    if (!shouldSample((logMessage1 == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : logMessage1).clientSampleWeight))
                        return;
                }
            }
            // The context is built before queuing, so its timestamp is the time of this call.
            EventContext eventContext = ((ClientEventContextFactory)contextFactoryProvider.get()).createDefaultContext();
            executor.execute(
                    RunnableWrapper.wrap(new DispatchRunnable19(
                        this, clientError, eventContext, 10, (short[])null)));
        }
    }

    private boolean shouldSample(double chance)
    {
        // Full weight always passes; smaller weights pass at random in proportion
        return enabled && (!(chance < 1.0D) || !(ThreadLocalRandom.current().nextDouble() > chance));
    }

    public ErrorEventSender(
            Provider clientEventProvider,
            CachedEntityStore clientSettingsHolder,
            Context context,
            Executor executor,
            Provider contextFactoryProvider,
            ExperimentFlags flags) {
        this.clientEventProvider = clientEventProvider;
        this.context = context;
        this.executor = executor;
        this.contextFactoryProvider = contextFactoryProvider;
        experimentFlags = flags;
        clientSettingsHolder.observeEntity(new EntityFunction(2))
                .observe(
                        new CallbackDispatcher6(
                                this, executor, 8));
    }


    @Override
    public final void onLoggable(ClientErrorLoggable clientErrorLoggable) {
        // shouldSample also returns false when the sender is disabled, so it is the only enabled
        // check on this path.
        if (!shouldSample(clientErrorLoggable.clientSampleWeight))
            return;
        EventContext eventContext = ((ClientEventContextFactory)contextFactoryProvider.get()).createDefaultContext();
        executor.execute(RunnableWrapper.wrap(new DispatchRunnable19((ErrorEventSender)this, clientErrorLoggable, eventContext, 9, (short[])null)));
    }
}
