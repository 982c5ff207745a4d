package unnamed;

import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Base of the InnerTube requests: the endpoint path under youtubei/v1, the identity the request is
 * sent for, the click tracking params and the hooks each request implements (validate, then
 * buildRequest). The context comes from the DownloadCoordinator that builds InnerTube contexts.
 */
public abstract class RequestBase {
    /**
     * Endpoint path, appended to the base URI after "youtubei/v1"; also names the request.
     */
    public final String endpoint;

    private final DownloadCoordinator contextSource;

    public final Identity identity;

    /**
     * The request type given to the constructor; setRequestType replaces it.
     */
    public int requestType;

    private final boolean cacheable;

    public final Optional optionalData;

    public final boolean compressionRequested;

    public final String label;

    /**
     * Null means the request has no priority of its own.
     */
    public Priority priority;

    /**
     * Click tracking params; initialize resets them to empty bytes.
     */
    public byte[] trackingParams;

    public String continuation;

    private final Map queryParameters = new HashMap();

    public RequestBase(String endpoint, DownloadCoordinator contextSource, Identity identity, int requestType, boolean cacheable,
            Optional optionalData, String label, Boolean flag, boolean compressionRequested, int mode) {
        this.endpoint = endpoint;
        this.contextSource = contextSource;
        this.identity = identity;
        this.requestType = requestType;
        this.cacheable = cacheable;
        this.optionalData = optionalData;
        this.compressionRequested = compressionRequested;
        this.label = label;
    }

    /**
     * Checks the request's fields before it is built. Throws when a required field is missing.
     */
    protected abstract void validate();

    public abstract GeneratedMessageLite.Builder buildRequest();

    /**
     * Validates the request; called before it is sent and before its body is built.
     */
    public final void prepare() {
        validate();
    }

    /**
     * Builds the InnerTube context for this request's identity and endpoint.
     */
    public final GeneratedMessageLite.Builder createContextBuilder() {
        return contextSource.buildContext(identity, endpoint);
    }

    public final Identity getIdentity() {
        return identity;
    }

    public final boolean isCacheable() {
        return cacheable;
    }

    /**
     * Extra query parameters for the request URL, in the map's iteration order.
     */
    public final Map getQueryParameters() {
        return queryParameters;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Resets the click tracking params to empty bytes, the default a request has when no command
     * supplies them.
     */
    public final void initialize() {
        this.trackingParams = Empties.EMPTY_BYTES;
    }

    public final void setTrackingParams(ByteString trackingParams) {
        this.trackingParams = trackingParams.toByteArray();
    }

    public void onResponseBytes(byte[] trackingParams) {
        this.trackingParams = trackingParams;
    }

    /**
     * Takes the continuation token and the continuation's request tracking params.
     */
    public final void applyContinuation(ContinuationData continuationData) {
        this.continuation = continuationData.getContinuationToken();
        onResponseBytes(continuationData.getRequestTrackingParams());
    }

    /**
     * Null when the request has no primary key.
     */
    public String getPrimaryKey() {
        return null;
    }

    protected final MediaPlayerBridge createKeyBuilder() {
        return new MediaPlayerBridge((char[]) null);
    }

    /**
     * Maps null to the empty string, so the value can go into a proto string field.
     */
    public static String normalize(String value) {
        return Strings.nullToEmpty(value);
    }

    /**
     * Requires at least one of the two values to be non-empty.
     */
    protected static void requireQueryOrContinuation(String query, String continuation) {
        Preconditions.checkState(!TextUtils.isEmpty(query) || !TextUtils.isEmpty(continuation));
    }
}
