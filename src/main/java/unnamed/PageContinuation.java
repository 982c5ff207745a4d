package unnamed;

import java.util.Optional;

public abstract class PageContinuation {

    /**
     * Fills every required property except targetId, so build fails until setTargetId is called.
     * loggingDirectives starts null.
     */
    public static ContinuationBuilder builder() {
        var builder = new ContinuationBuilder();
        builder.loggingDirectives = null;
        builder.setPageType(0);
        builder.setContinuation("");
        builder.setTrackingParams(ainn.d);
        builder.continuationType = ContinuationType.UNKNOWN;
        return builder;
    }

    public abstract int pageType();

    public abstract ContinuationType continuationType();

    public abstract ainn trackingParams();

    public abstract CommandProto loggingDirectives();

    public abstract DetailPayloadMessage pageEndpoint();

    public abstract Optional extra();

    public abstract String continuation();

    public abstract String targetId();
}
