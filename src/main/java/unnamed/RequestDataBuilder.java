/*
 * initState is 1 once forceRequestIdempotent has been set, because a primitive boolean cannot mark
 * absence with null. Each build method checks its own required fields and then casts every field
 * to its own types. The setters a caller uses must therefore match the build method it calls.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.TimeUnit;

// Builder implementation for RequestData.
// The same fields also hold the properties of a service request, see buildServiceRequest().
final public class RequestDataBuilder {
    public Object mediaStartTimeMs;
    private Object mediaDurationMs;
    public Object formatBitrateBps;
    private Object playbackPositionMillis;
    public boolean forceRequestIdempotent;
    public Object umpPartListener;
    public Object qoeLogger;
    public Object chunkIndex;
    public Object formatStreamModel;
    public Object trafficTag;
    /**
     * 0 means forceRequestIdempotent is not yet set. The copy constructor and
     * setForceRequestIdempotent both set it to 1.
     */
    public byte initState;

    /**
     * Copies every field of an existing RequestData, including trafficTag, and marks
     * forceRequestIdempotent as set. buildRequestData then succeeds as long as the source's
     * qoeLogger is non-null.
     */
    public RequestDataBuilder(RequestData requestData) {
        trafficTag = Optional.empty();
        mediaStartTimeMs = requestData.mediaStartTimeMs;
        mediaDurationMs = requestData.mediaDurationMs;
        formatBitrateBps = requestData.formatBitrateBps;
        playbackPositionMillis = requestData.playbackPositionMillis;
        umpPartListener = requestData.umpPartListener;
        forceRequestIdempotent = requestData.forceRequestIdempotent;
        qoeLogger = requestData.qoeLogger;
        chunkIndex = requestData.chunkIndex;
        formatStreamModel = requestData.formatStreamModel;
        trafficTag = requestData.trafficTag;
        initState = (byte) 1;
    }

    public RequestDataBuilder() {
        // Starts trafficTag as an empty Optional, because RequestData.equals and hashCode
        // dereference it.
        trafficTag = Optional.empty();
    }

    /**
     * Leaves every field at its default, including a null trafficTag and initState 0.
     */
    public RequestDataBuilder(byte[] unusedMarker) {}

    public final RequestData buildRequestData() {
        // Example: new RequestDataBuilder() with nothing set fails with "Missing required
        // properties: forceRequestIdempotent qoeLogger". RequestData.builder() presets both, so it
        // succeeds.
        if (initState != 1 || qoeLogger == null) {
            StringBuilder sb = new StringBuilder();
            if (initState == 0) {
                sb.append(" forceRequestIdempotent");
            }
            if (qoeLogger == null) {
                sb.append(" qoeLogger");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new RequestData(
                (Long) mediaStartTimeMs,
                (Long) mediaDurationMs,
                (Long) formatBitrateBps,
                (Long) playbackPositionMillis,
                (EventForwarder2) umpPartListener,
                forceRequestIdempotent,
                (AnalyticsLogger) qoeLogger,
                (ChunkIndex) chunkIndex,
                (AccountSource) formatStreamModel,
                (Optional) trafficTag);
    }

    final public void setMediaDurationMicros(long durationMicros) {
        // An input equal to -9223372036854775807 is ignored and leaves the field unset. Other
        // inputs convert by truncation, so 2,500,999 microseconds gives 2500 ms.
        if (durationMicros != -9223372036854775807L) {
            setMediaDurationMs(TimeUnit.MICROSECONDS.toMillis(durationMicros));
        }
    }

    /**
     * Uses the same skip rule and conversion as setMediaDurationMicros.
     */
    final public void setMediaStartTimeMicros(long startTimeMicros) {
        if (startTimeMicros != -9223372036854775807L) {
            setMediaStartTimeMs(TimeUnit.MICROSECONDS.toMillis(startTimeMicros));
        }
    }

    public final void setForceRequestIdempotent(boolean forceRequestIdempotent) {
        this.forceRequestIdempotent = forceRequestIdempotent;
        initState = (byte) 1;
    }

    public final void setFormatBitrateBps(long formatBitrateBps) {
        this.formatBitrateBps = Long.valueOf(formatBitrateBps);
    }

    public final void setMediaDurationMs(long mediaDurationMs) {
        this.mediaDurationMs = Long.valueOf(mediaDurationMs);
    }

    public final void setMediaStartTimeMs(long mediaStartTimeMs) {
        this.mediaStartTimeMs = Long.valueOf(mediaStartTimeMs);
    }

    public final void setPlaybackPositionMillis(long playbackPositionMillis) {
        this.playbackPositionMillis = Long.valueOf(playbackPositionMillis);
    }

    /**
     * A null logger throws NullPointerException here, not later in a build method.
     */
    final public void setQoeLogger(AnalyticsLogger qoeLogger) {
        if (qoeLogger != null) {
            this.qoeLogger = qoeLogger;
            return;
        }
        throw new NullPointerException("Null qoeLogger");
    }

    final public void setTrafficTag(NetworkRequestType trafficTag) {
        this.trafficTag = Optional.of(trafficTag);
    }

    public final AbstractStreamRequest buildServiceRequest() {
        Object obj;
        AbstractStreamRequest request;
        // Every service-request property is required except umpPartListener. The messages use the
        // service-request names, so a null mediaDurationMs is reported as defaultInstance.
        if (initState != 1
                || trafficTag == null
                || mediaDurationMs == null
                || formatBitrateBps == null
                || formatStreamModel == null
                || chunkIndex == null
                || playbackPositionMillis == null
                || qoeLogger == null) {
            StringBuilder sb = new StringBuilder();
            if (trafficTag == null) {
                sb.append(" innerTubeServiceRequest");
            }
            if (mediaDurationMs == null) {
                sb.append(" defaultInstance");
            }
            if (formatBitrateBps == null) {
                sb.append(" serviceListener");
            }
            if (formatStreamModel == null) {
                sb.append(" reqContextSetter");
            }
            if (chunkIndex == null) {
                sb.append(" respContextGetter");
            }
            if (playbackPositionMillis == null) {
                sb.append(" nestedRespGetters");
            }
            if (qoeLogger == null) {
                sb.append(" factory");
            }
            if (initState == 0) {
                sb.append(" retainFut");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // Without an explicit listener, the retry policy comes from defaultTask() of the factory
        // held in qoeLogger.
        if (umpPartListener == null) {
            obj = ((RequestFactory6) qoeLogger).defaultTask();
        } else {
            obj = umpPartListener;
        }
        // The casts read trafficTag as the InnertubeRequest, mediaDurationMs as the default
        // message, formatBitrateBps as the callback, formatStreamModel as the combiner, chunkIndex
        // as the mapper and playbackPositionMillis as the set. mediaStartTimeMs becomes the toggle
        // options and may be null. A field holding another type fails here with
        // ClassCastException.
        InnertubeRequest innertubeRequest = (InnertubeRequest) trafficTag;
        MessageLite defaultInstance = (MessageLite) mediaDurationMs;
        ResponseCallback responseCallback =
                (ResponseCallback) formatBitrateBps;
        Combiner combiner = (Combiner) formatStreamModel;
        Mapper mapper = (Mapper) chunkIndex;
        Set set = (Set) playbackPositionMillis;
        InnerTubeRetryPolicy innerTubeRetryPolicy = (InnerTubeRetryPolicy) obj;
        ToggleOptionsBase toggleOptionsBase = (ToggleOptionsBase) mediaStartTimeMs;
        request =
                ((RequestFactory6) qoeLogger)
                        .buildRequest(
                                innertubeRequest,
                                defaultInstance,
                                responseCallback,
                                combiner,
                                mapper,
                                set,
                                innerTubeRetryPolicy,
                                toggleOptionsBase,
                                forceRequestIdempotent);
        return request;
    }

    /**
     * Stores the message in mediaDurationMs, the slot buildServiceRequest reads as its default
     * instance. Null is rejected.
     */
    public final void setDefaultInstance(MessageLite defaultInstance) {
        if (defaultInstance != null) {
            mediaDurationMs = defaultInstance;
            return;
        }
        throw new NullPointerException("Null defaultInstance");
    }

    /**
     * Stores the set in playbackPositionMillis for buildServiceRequest. Null is rejected.
     */
    final public void setNestedRespGetters(Set nestedRespGetters) {
        if (nestedRespGetters != null) {
            playbackPositionMillis = nestedRespGetters;
            return;
        }
        throw new NullPointerException("Null nestedRespGetters");
    }

    /**
     * Uses only the first argument's target, wrapped in a new EventForwarder2. Calling with no
     * arguments throws ArrayIndexOutOfBoundsException.
     */
    final public void setUmpPartListener(EventForwarder2... umpPartListener) {
        Object obj = umpPartListener[0].target;
        this.umpPartListener = new EventForwarder2(obj);
    }
}
