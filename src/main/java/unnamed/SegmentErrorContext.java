/*
 * Error context that names a segment by UUID together with an int error type; equality and hashing
 * use both.
 */
package unnamed;

import java.util.UUID;

public final class SegmentErrorContext implements ErrorContext {
    public final UUID uuid;
    public final int errorType;

    public SegmentErrorContext(UUID uuid, int errorType) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.errorType = errorType;
    }

    public SegmentErrorContext() {
        // Throws NullPointerException at once; instances come from the UUID-and-type constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SegmentErrorContext)) {
            return false;
        }
        SegmentErrorContext segmentErrorContext = (SegmentErrorContext) obj;
        if (!this.uuid.equals(segmentErrorContext.uuid) || this.errorType != segmentErrorContext.errorType) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The error type is XORed into the mixed UUID hash, so the same UUID with types 1 and 2
        // hashes to two different values.
        int hashCode = (this.uuid.hashCode() ^ 1000003) * 1000003;
        return hashCode ^ this.errorType;
    }

    @Override
    public final String toString() {
        int i = this.errorType;
        // 1 is SOURCE_ERROR, 2 FAILED_TO_UPDATE_EFFECT, 3 FAILED_TO_APPLY_EFFECT_ON_FRAME, and any
        // other value, such as 0 or 4, falls to OPEN_GL_ERROR.
        String type = i != 1
                ? i != 2 ? i != 3 ? "OPEN_GL_ERROR" : "FAILED_TO_APPLY_EFFECT_ON_FRAME" : "FAILED_TO_UPDATE_EFFECT"
                : "SOURCE_ERROR";
        StringBuilder sb = new StringBuilder("SegmentContext{uuid=");
        sb.append(this.uuid.toString());
        sb.append(", errorType=");
        sb.append(type);
        sb.append("}");
        return sb.toString();
    }
}
