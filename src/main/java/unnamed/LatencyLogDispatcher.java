/*
 * Turns latency data into ClientErrorEvent messages and hands them to dispatchEvent on the
 * InnerTubeManager from loggerProvider. sendEvent wraps an action config with b set to 7, and
 * showDebugOverlay wraps a text message with b set to 6 and can also show it on screen. logTick
 * wraps a tick name and action nonce with b set to 5, sampling ticks by nonce hash. The debug
 * state set by the registered callbacks, the sample settings and the seenActions cache are shared
 * mutable fields. An empty label, message or nonce is reported through baseLogger instead of being
 * dispatched.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Supplier;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.time.Clock;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class LatencyLogDispatcher {
    /**
     * Placeholder value stored in seenActions, which is read only through its keys.
     */
    private static final Object PRESENT = new Object();
    private final Supplier lazyDebugFlag;
    private final Map seenActions;
    public final Provider loggerProvider;
    private final Context context;
    private final ErrorLogger2 baseLogger;
    private final Boolean debugEnabled;
    public final ContextHolder4 sink;
    /**
     * A value of 0 or 1 turns sampling off in logTick; larger values keep about one in
     * sampleModulus nonces for the allowed tick names.
     */
    public int sampleModulus = 0;
    public ImmutableSet allowedTickNames = EmptyCodecs.EMPTY;
    /**
     * Starts at 1 until a flag callback fires: StateSetCallback sets 2 and StateResetCallback sets
     * 3. Only 2 marks debug events as flagged in sendEvent.
     */
    public int state = 1;

    public LatencyLogDispatcher(Provider loggerProvider, Provider flagRegistryProvider, ExperimentFlags flags, MediaPlayerBridge mediaPlayerBridge, Executor executor, Context context, Provider debugFlagProvider, CachedEntityStore cachedEntityStore, ContextHolder4 sink) {
        this.loggerProvider = loggerProvider;
        baseLogger = mediaPlayerBridge.createNamedTarget("[LoggingThreadLatencyLogger]");
        int flagBase = FeatureFlags6.baseValue;
        debugEnabled = flags.isEnabled(72562);
        lazyDebugFlag = LazyValues.memoize(new ValueSupplier3(debugFlagProvider, 6));
        this.context = context;
        this.sink = sink;
        // The callbacks are registered only when the debug flag is on, so state stays 1 otherwise.
        if (debugEnabled) {
            ((FlagRegistry) flagRegistryProvider.get()).addListener(new StateResetCallback(this, 0));
            ((FlagRegistry) flagRegistryProvider.get()).addListener(new StateSetCallback(this, 0));
        }
        seenActions =
                new LruCacheMap();
        cachedEntityStore.observeEntity(new EntityFilter(5)).subscribe(new CallbackDispatcher6(this, executor, 10));
    }

    public final void sendEvent(ClientConfig2 pendingEvent, EventContext context) {
        // Events without a label are reported as errors and not dispatched.
        if (pendingEvent.label.isEmpty()) {
            baseLogger.logError();
        } else {
            // Bit 0x2000 marks an event that is already annotated, so an event is stamped only
            // once with whether state is 2.
            if (debugEnabled && (pendingEvent.bitField0 & 0x2000) == 0) {
                GeneratedMessageLite.Builder builder = pendingEvent.toBuilder();
                boolean flag = state == 2;
                // The builder is prepared with copyOnWrite before its message is fetched and
                // edited, the order every builder edit in this file follows.
                BuilderAccess.copyOnWrite(builder);
                ClientConfig2 message = (ClientConfig2) BuilderAccess.instance(builder);
                message.bitField0 |= 0x2000;
                message.flag = flag;
                pendingEvent = (ClientConfig2) builder.build();
            }
            InnerTubeManager innerTubeManager = (InnerTubeManager) loggerProvider.get();
            ClientErrorEventBuilder builder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ClientErrorEvent message2 = (ClientErrorEvent) BuilderAccess.instance(builder2);
            // getClass() acts as a null check: a null event throws NullPointerException before it
            // is attached.
            pendingEvent.getClass();
            message2.d = pendingEvent;
            message2.b = 7;
            innerTubeManager.dispatchEvent(builder2, context);
            long timestamp = context.timestamp;
            pendingEvent.getClass();
        }
    }

    public final void showDebugOverlay(String message, EventContext context) {
        // TextUtils.isEmpty treats null and empty alike, so both are reported instead of
        // dispatched.
        if (TextUtils.isEmpty(message)) {
            baseLogger.logError();
        } else {
            InnerTubeManager innerTubeManager = (InnerTubeManager) loggerProvider.get();
            GeneratedMessageLite.Builder builder = UserName.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            UserName message2 = (UserName) BuilderAccess.instance(builder);
            message.getClass();
            message2.b = 1 | message2.b;
            message2.name = message;
            UserName userName = (UserName) builder.build();
            ClientErrorEventBuilder builder2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder2);
            ClientErrorEvent message3 = (ClientErrorEvent) BuilderAccess.instance(builder2);
            userName.getClass();
            message3.d = userName;
            message3.b = 6;
            innerTubeManager.dispatchEvent(builder2, context);
            message.getClass();
            // The overlay is shown only when the flag from debugFlagProvider reads true; the event
            // above is dispatched either way.
            if ((Boolean) lazyDebugFlag.get()) {
                Context context2 = this.context;
                String message4 = message;
                long toEpochMilli = Clock.systemUTC().instant().toEpochMilli();
                DecimalFormat format = new DecimalFormat("###.###");
                // Latency overlay view and its text field
                View view = LayoutInflater.from(context2).inflate(2131624250, null, false);
                TextView textView = (TextView) view.findViewById(2131427725);
                // Android views must be updated on the main thread, so the work is posted to the
                // context's main executor along with the captured time and number format.
                context2.getMainExecutor().execute(RunnableWrapper.wrap(new PreviewRunnable(textView, message4, format, toEpochMilli, context2, view, 3)));
            }
        }
    }

    // Sampled-out ticks send a single sampled event per action nonce instead
    public final void logTick(TickInfo info, EventContext context) {
        String actionNonce = info.actionNonce;
        if (TextUtils.isEmpty(actionNonce)) {
            baseLogger.logError();
        } else if (sampleModulus <= 1 || !allowedTickNames.contains(info.tickName) || actionNonce.hashCode() % sampleModulus == 0) {
            String tickName = info.tickName;
            InnerTubeManager innerTubeManager = (InnerTubeManager) loggerProvider.get();
            ClientErrorEventBuilder outerBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder innerBuilder = PairValue.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(innerBuilder);
            PairValue keyValuePair = (PairValue) BuilderAccess.instance(innerBuilder);
            tickName.getClass();
            keyValuePair.b = 1 | keyValuePair.b;
            keyValuePair.key = tickName;
            BuilderAccess.copyOnWrite(innerBuilder);
            keyValuePair = (PairValue) BuilderAccess.instance(innerBuilder);
            actionNonce.getClass();
            keyValuePair.b |= 4;
            keyValuePair.value = actionNonce;
            PairValue pair = (PairValue) innerBuilder.build();
            BuilderAccess.copyOnWrite(outerBuilder);
            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(outerBuilder);
            pair.getClass();
            errorEvent.d = pair;
            // The pair carries the tick name as key (bit 1) and the nonce as value (bit 4).
            errorEvent.b = 5;
            innerTubeManager.dispatchEvent(outerBuilder, context);
            long timestamp = context.timestamp;
            actionNonce.getClass();
            tickName.getClass();
        } else if (!seenActions.containsKey(actionNonce)) {
            seenActions.put(actionNonce, PRESENT);
            GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientConfig2 message = (ClientConfig2) BuilderAccess.instance(builder);
            actionNonce.getClass();
            message.bitField0 |= 8;
            message.label = actionNonce;
            BuilderAccess.copyOnWrite(builder);
            ClientConfig2 message5 = (ClientConfig2) BuilderAccess.instance(builder);
            message5.bitField1 |= 0x8000000;
            message5.sampled = true;
            // The sampled config goes through sendEvent, so it gets the same debug stamping and
            // empty-label check.
            sendEvent((ClientConfig2) builder.build(), context);
        }
    }
}
