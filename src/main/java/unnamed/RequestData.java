/*
 * Carries per-request media details as a value object through a DataSpec's custom data. Instances
 * come from RequestDataBuilder, either fresh through builder() or copied through new
 * RequestDataBuilder(existing). equals, hashCode and toString cover the same fields in the same
 * order, so equal instances hash alike.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import java.util.Optional;

// Per-request data attached to media requests.
public final class RequestData {
    /**
     * These Long fields may be null, which means the value was never set on the builder.
     */
    public final Long mediaStartTimeMs;
    public final Long mediaDurationMs;
    public final Long formatBitrateBps;
    public final Long playbackPositionMillis;
    public final EventForwarder2 umpPartListener;
    public final boolean forceRequestIdempotent;
    public final AnalyticsLogger qoeLogger;
    final public ChunkIndex chunkIndex;
    final public AccountSource formatStreamModel;
    /**
     * A raw Optional that holds a NetworkRequestType when set through the builder. When it is
     * empty, UmpDataSource adds its own tag.
     */
    public final Optional trafficTag;

    /**
     * Presets forceRequestIdempotent to false and qoeLogger to AnalyticsLogger.NO_OP. These are
     * the two properties buildRequestData requires, so a caller can build without setting anything
     * else.
     */
    public static RequestDataBuilder builder() {
        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.setForceRequestIdempotent(false);
        requestDataBuilder.setQoeLogger(AnalyticsLogger.NO_OP);
        return requestDataBuilder;
    }

    /**
     * Stores the arguments as given, with no null checks. forwarder becomes umpPartListener,
     * accountSource becomes formatStreamModel, and optional becomes trafficTag.
     */
    public RequestData(
            Long mediaStartTimeMs,
            Long mediaDurationMs,
            Long formatBitrateBps,
            Long playbackPositionMillis,
            EventForwarder2 forwarder,
            boolean forceRequestIdempotent,
            AnalyticsLogger qoeLogger,
            ChunkIndex chunkIndex,
            AccountSource accountSource,
            Optional optional) {
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaDurationMs = mediaDurationMs;
        this.formatBitrateBps = formatBitrateBps;
        this.playbackPositionMillis = playbackPositionMillis;
        this.umpPartListener = forwarder;
        this.forceRequestIdempotent = forceRequestIdempotent;
        this.qoeLogger = qoeLogger;
        this.chunkIndex = chunkIndex;
        this.formatStreamModel = accountSource;
        this.trafficTag = optional;
    }

    // Never used to create an instance.
    public RequestData() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        // Nullable fields are compared null-safely. qoeLogger and trafficTag are dereferenced
        // directly, so they must be non-null on this instance.
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RequestData) {
            RequestData data = (RequestData) o;
            if ((mediaStartTimeMs == null
                            ? data.mediaStartTimeMs == null
                            : mediaStartTimeMs.equals(data.mediaStartTimeMs))
                    && (mediaDurationMs == null
                            ? data.mediaDurationMs == null
                            : mediaDurationMs.equals(data.mediaDurationMs))
                    && (formatBitrateBps == null
                            ? data.formatBitrateBps == null
                            : formatBitrateBps.equals(data.formatBitrateBps))
                    && (playbackPositionMillis == null
                            ? data.playbackPositionMillis == null
                            : playbackPositionMillis.equals(data.playbackPositionMillis))
                    && (umpPartListener == null
                            ? data.umpPartListener == null
                            : umpPartListener.equals(data.umpPartListener))
                    && forceRequestIdempotent == data.forceRequestIdempotent
                    && qoeLogger.equals(data.qoeLogger)
                    && (chunkIndex == null
                            ? data.chunkIndex == null
                            : chunkIndex.equals(data.chunkIndex))
                    && (formatStreamModel == null
                            ? data.formatStreamModel == null
                            : formatStreamModel.equals(data.formatStreamModel))
                    && trafficTag.equals(data.trafficTag)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            // Any other type, including null, is unequal.
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int fieldHash;
        int booleanHash;
        // Each step XORs the running value with one field's hash (0 for null) and multiplies by
        // 1000003. Fields are taken in the same order that equals compares them.
        if (mediaStartTimeMs == null) {
            hashCode = 0;
        } else {
            hashCode = mediaStartTimeMs.hashCode();
        }
        // With mediaStartTimeMs null, the first step gives (0 ^ 1000003) * 1000003. The product
        // overflows int and wraps silently, as Java multiplication does.
        int result = (hashCode ^ 1000003) * 1000003;
        if (mediaDurationMs == null) {
            fieldHash = 0;
        } else {
            fieldHash = mediaDurationMs.hashCode();
        }
        result = (result ^ fieldHash) * 1000003;
        if (formatBitrateBps == null) {
            fieldHash = 0;
        } else {
            fieldHash = formatBitrateBps.hashCode();
        }
        result = (result ^ fieldHash) * 1000003;
        if (playbackPositionMillis == null) {
            fieldHash = 0;
        } else {
            fieldHash = playbackPositionMillis.hashCode();
        }
        result = fieldHash ^ result;
        // timeSinceLastSeekOrJoinMillis is always null and contributes a hash of 0.
        result = result * 1000003 * 1000003;
        if (umpPartListener == null) {
            fieldHash = 0;
        } else {
            fieldHash = umpPartListener.hashCode();
        }
        result = (fieldHash ^ result) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        if (!forceRequestIdempotent) {
            booleanHash = 1237;
        } else {
            booleanHash = 1231;
        }
        result = (result ^ booleanHash) * 1000003;
        result = (result ^ qoeLogger.hashCode()) * 1000003;
        if (chunkIndex == null) {
            fieldHash = 0;
        } else {
            fieldHash = chunkIndex.hashCode();
        }
        fieldHash = result ^ fieldHash;
        result = (fieldHash) * 1000003;
        if (formatStreamModel == null) {
            fieldHash = 0;
        } else {
            fieldHash = formatStreamModel.hashCode();
        }
        // The last field, trafficTag, is XORed in after the final multiply rather than before it.
        return (result ^ fieldHash) * 1000003 ^ trafficTag.hashCode();
    }

    @Override
    public final String toString() {
        // Prints timeSinceLastSeekOrJoinMillis as the fixed text null, since no such field is
        // held.
        return "RequestData{mediaStartTimeMs="
                + mediaStartTimeMs
                + ", mediaDurationMs="
                + mediaDurationMs
                + ", formatBitrateBps="
                + formatBitrateBps
                + ", playbackPositionMillis="
                + playbackPositionMillis
                + ", timeSinceLastSeekOrJoinMillis="
                + ("null")
                + ", umpPartListener="
                + umpPartListener
                + ", forceRequestIdempotent="
                + forceRequestIdempotent
                + ", qoeLogger="
                + qoeLogger
                + ", chunkIndex="
                + chunkIndex
                + ", formatStreamModel="
                + formatStreamModel
                + ", trafficTag="
                + trafficTag
                + "}";
    }
}
