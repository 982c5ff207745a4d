/*
 * An immutable value holding a section-list continuation: a target id, reload data, a command,
 * optional preload content, a page type, a continuation token, tracking params and a continuation
 * type. It implements PageContinuation. Equality, hashing and toString cover all eight fields.
 * Only the reload data and the command may be null; equals and hashCode dereference every other
 * field.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.ByteString;

final class SectionListContinuationEvent extends PageContinuation {
    private final String targetId;
    private final DetailPayloadMessage reloadContinuationData;
    private final CommandProto command;
    private final Optional preloadContent;
    private final int pageType;
    private final String continuation;
    private final ByteString trackingParams;
    private final ContinuationType continuationType;

    public SectionListContinuationEvent(String targetId, DetailPayloadMessage reloadContinuationData, CommandProto command, Optional preloadContent, int pageType, String continuation, ByteString trackingParams, ContinuationType continuationType, ContinuationBuilder builder) {
        // Passes the first eight arguments to the private constructor that assigns the fields.
        this(targetId, reloadContinuationData, command, preloadContent, pageType, continuation, trackingParams, continuationType);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PageContinuation) {
            PageContinuation other = (PageContinuation)o;
            // The other object is read through PageContinuation accessors, so any implementation
            // with equal values compares equal. Note the name mapping: pageEndpoint is the reload
            // data, loggingDirectives is the command, and extra is the preload content.
            return this.targetId.equals(other.targetId()) && (this.reloadContinuationData == null ? other.pageEndpoint() == null : this.reloadContinuationData.equals(other.pageEndpoint())) && (this.command == null ? other.loggingDirectives() == null : this.command.equals(other.loggingDirectives())) && this.preloadContent.equals(other.extra()) && this.pageType == other.pageType() && this.continuation.equals(other.continuation()) && this.trackingParams.equals(other.trackingParams()) && this.continuationType.equals(other.continuationType());
        } else {
            return false;
        }
    }

    public final Optional extra() {
        return this.preloadContent;
    }

    public final String continuation() {
        return this.continuation;
    }

    public final String targetId() {
        return this.targetId;
    }

    public final int hashCode() {
        // Combines the fields in the same order equals checks them, multiplying by 1000003 and
        // XOR-ing in each field. Null reload data or a null command contributes 0, so equal
        // objects always get equal hashes.
        int hash = this.targetId.hashCode() ^ 1000003;
        hash = (hash * 1000003) ^ (this.reloadContinuationData == null ? 0 : this.reloadContinuationData.hashCode());
        hash = (hash * 1000003) ^ (this.command == null ? 0 : this.command.hashCode());
        hash = (hash * 1000003) ^ this.preloadContent.hashCode();
        hash = (hash * 1000003) ^ this.pageType;
        hash = (hash * 1000003) ^ this.continuation.hashCode();
        hash = (hash * 1000003) ^ this.trackingParams.hashCode();
        return (hash * 1000003) ^ this.continuationType.hashCode();
    }

    public final String toString() {
        String targetId = this.targetId;
        DetailPayloadMessage reloadData = this.reloadContinuationData;
        return "SectionListContinuationEvent{targetId=" + targetId + ", reloadContinuationData=" + reloadData + ", command=" + this.command + ", preloadContent=" + this.preloadContent + ", pageType=" + this.pageType + ", continuation=" + this.continuation + ", trackingParams=" + this.trackingParams + ", continuationType=" + this.continuationType + "}";
    }

    public final int pageType() {
        return this.pageType;
    }

    public final ContinuationType continuationType() {
        return this.continuationType;
    }

    public final ByteString trackingParams() {
        return this.trackingParams;
    }

    /**
     * Returns the command field.
     */
    public final CommandProto loggingDirectives() {
        return this.command;
    }

    public final DetailPayloadMessage pageEndpoint() {
        // Returns the reload continuation data.
        return this.reloadContinuationData;
    }

    private SectionListContinuationEvent(String targetId, DetailPayloadMessage reloadContinuationData, CommandProto command, Optional preloadContent, int pageType, String continuation, ByteString trackingParams, ContinuationType continuationType) {
        this.targetId = targetId;
        this.reloadContinuationData = reloadContinuationData;
        this.command = command;
        this.preloadContent = preloadContent;
        this.pageType = pageType;
        this.continuation = continuation;
        this.trackingParams = trackingParams;
        this.continuationType = continuationType;
    }
}
