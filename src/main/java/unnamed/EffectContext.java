/*
 * Identifies, by UUID alone, the effect behind a media-engine error; the error type is fixed and
 * shows only in toString, as FAILED_TO_LOAD.
 */
package unnamed;

import java.util.UUID;

public final class EffectContext implements ErrorContext {
    private final UUID uuid;

    public EffectContext(UUID uuid) {
        if (uuid == null) {
            throw new NullPointerException("Null uuid");
        }
        this.uuid = uuid;
    }

    public EffectContext() {
        // Throws NullPointerException at once, so a usable instance only comes from the UUID
        // constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EffectContext)) {
            return false;
        }
        EffectContext effectContext = (EffectContext) obj;
        if (!uuid.equals(effectContext.uuid)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Depends only on uuid, which keeps it consistent with equals; the trailing ^ 1 is a
        // constant and never separates two contexts.
        return ((uuid.hashCode() ^ 1000003) * 1000003) ^ 1;
    }

    @Override
    public final String toString() {
        String obj = uuid.toString();
        StringBuilder sb = new StringBuilder("EffectContext{uuid=");
        sb.append(obj);
        sb.append(", errorType=");
        sb.append("FAILED_TO_LOAD");
        sb.append("}");
        return sb.toString();
    }
}
