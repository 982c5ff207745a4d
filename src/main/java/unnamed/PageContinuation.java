/*
 * A read-only view of a page continuation, created through a ContinuationBuilder.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.ByteString;

public abstract class PageContinuation {

    /**
     * Presets pageType 0, an empty continuation, empty tracking params and an UNKNOWN type, but no
     * targetId, so calling build() straight away throws "Missing required properties: targetId".
     */
    public static ContinuationBuilder builder() {
        var builder = new ContinuationBuilder();
        builder.loggingDirectives = null;
        builder.setPageType(0);
        builder.setContinuation("");
        builder.setTrackingParams(ByteString.EMPTY);
        builder.continuationType = ContinuationType.UNKNOWN;
        return builder;
    }

    public abstract int pageType();

    public abstract ContinuationType continuationType();

    public abstract ByteString trackingParams();

    public abstract CommandProto loggingDirectives();

    public abstract DetailPayloadMessage pageEndpoint();

    public abstract Optional extra();

    public abstract String continuation();

    public abstract String targetId();
}
