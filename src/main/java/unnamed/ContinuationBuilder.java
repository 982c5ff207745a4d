/*
 * Collects the fields of a page continuation and builds a SectionListContinuationEvent once every
 * required one is present. The setters reject null, while pageEndpoint, loggingDirectives, extra
 * and continuationType are public and assigned directly. build() either returns the event or
 * throws, listing every required property that is still missing.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.ByteString;

public final class ContinuationBuilder {
    /**
     * Records whether setPageType has run, because the int pageType has no null value to mark it
     * as unset.
     */
    private byte initBits;
    public Optional extra;
    public ContinuationType continuationType;
    public DetailPayloadMessage pageEndpoint;
    private int pageType;
    private String targetId;
    private String continuation;
    private ByteString trackingParams;
    public CommandProto loggingDirectives;

    public ContinuationBuilder() {
        this.extra = Optional.empty();
    }

    public final PageContinuation build() {
        if (this.initBits == 1 &&
                this.targetId != null &&
                this.continuation != null &&
                this.trackingParams != null &&
                this.continuationType != null) {
            // pageEndpoint and loggingDirectives are passed on even when null, and extra is an
            // empty Optional unless it was assigned.
            return new SectionListContinuationEvent(
                    this.targetId,
                    this.pageEndpoint,
                    this.loggingDirectives,
                    this.extra,
                    this.pageType,
                    this.continuation,
                    this.trackingParams,
                    this.continuationType,
                    null);
        }
        // Names are appended in this fixed order, each with a leading space. For example, a
        // builder given only a target id fails with "Missing required properties: pageType
        // continuation trackingParams continuationType".
        var missingProperties = new StringBuilder();
        if (this.targetId == null) {
            missingProperties.append(" targetId");
        }
        if (this.initBits == 0) {
            missingProperties.append(" pageType");
        }
        if (this.continuation == null) {
            missingProperties.append(" continuation");
        }
        if (this.trackingParams == null) {
            missingProperties.append(" trackingParams");
        }
        if (this.continuationType == null) {
            missingProperties.append(" continuationType");
        }
        throw new IllegalStateException("Missing required properties:" + missingProperties);
    }

    public final void setContinuation(String str) {
        if (str == null) {
            throw new NullPointerException("Null continuation");
        }
        this.continuation = str;
    }

    public final void setPageType(int i) {
        this.pageType = i;
        this.initBits = 1;
    }

    public final void setTargetId(String newTargetId) {
        if (newTargetId == null) {
            throw new NullPointerException("Null targetId");
        }
        this.targetId = newTargetId;
    }

    public final void setTrackingParams(ByteString newTrackingParams) {
        if (newTrackingParams != null) {
            this.trackingParams = newTrackingParams;
        } else {
            throw new NullPointerException("Null trackingParams");
        }
    }
}
