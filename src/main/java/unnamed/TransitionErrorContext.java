/*
 * Error context that names a transition by UUID with an int error type; equality and hashing use
 * both.
 */
package unnamed;

import java.util.UUID;

public final class TransitionErrorContext implements ErrorContext {
    private final UUID uuid;
    public final int errorType;

    public TransitionErrorContext(UUID uuid, int errorType) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
        this.errorType = errorType;
    }

    public TransitionErrorContext() {
        // Throws NullPointerException at once; instances come from the UUID-and-type constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionErrorContext)) {
            return false;
        }
        TransitionErrorContext transitionErrorContext = (TransitionErrorContext) obj;
        if (!this.uuid.equals(transitionErrorContext.uuid) || this.errorType != transitionErrorContext.errorType) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.uuid.hashCode() ^ 1000003) * 1000003;
        // Same mixing as SegmentErrorContext, so a segment context and a transition context with
        // identical fields hash alike but are never equal, since equals checks the class.
        return hashCode ^ this.errorType;
    }

    @Override
    public final String toString() {
        int i = this.errorType;
        // 1 is SOURCE_ERROR, 2 INIT_FAILURE, 3 FAILED_TO_APPLY_TRANSITION_ON_FRAME, and any other
        // value, such as 0 or 4, falls to OPEN_GL_ERROR.
        String type = i != 1
                ? i != 2 ? i != 3 ? "OPEN_GL_ERROR" : "FAILED_TO_APPLY_TRANSITION_ON_FRAME" : "INIT_FAILURE"
                : "SOURCE_ERROR";
        StringBuilder sb = new StringBuilder("TransitionContext{uuid=");
        sb.append(this.uuid.toString());
        sb.append(", errorType=");
        sb.append(type);
        sb.append("}");
        return sb.toString();
    }
}
