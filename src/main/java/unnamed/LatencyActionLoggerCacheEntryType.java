/*
 * Immutable value that says how a logger is cached: a non-null descriptor plus a uniqueness flag,
 * with equality and hashing over both fields.
 */
package unnamed;

import java.util.Objects;

public final class LatencyActionLoggerCacheEntryType {
    /**
     * Has an empty descriptor and the flag true; removeDefault and getPrimary key on this, while
     * the string lookups always use false, so the two sets of keys never meet.
     */
    public static final LatencyActionLoggerCacheEntryType DEFAULT;
    public final String actionDescriptor;
    public final boolean isUniqueLoggerInstancePerActionType;

    static {
        DEFAULT = new LatencyActionLoggerCacheEntryType("", true);
    }

    public LatencyActionLoggerCacheEntryType(String str, boolean z) {
        // A null descriptor fails here with a NullPointerException, so equals, hashCode and
        // toString need no null checks.
        Objects.requireNonNull(str, "Null actionDescriptor");
        this.actionDescriptor = str;
        this.isUniqueLoggerInstancePerActionType = z;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LatencyActionLoggerCacheEntryType) {
            LatencyActionLoggerCacheEntryType that = (LatencyActionLoggerCacheEntryType) other;
            return this.actionDescriptor.equals(that.actionDescriptor) && this.isUniqueLoggerInstancePerActionType == that.isUniqueLoggerInstancePerActionType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((this.actionDescriptor.hashCode() ^ 0xF4243) * 1000003) ^ (this.isUniqueLoggerInstancePerActionType ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String str = this.actionDescriptor;
        boolean z = this.isUniqueLoggerInstancePerActionType;
        // Sizes the builder for the descriptor plus the fixed text and the boolean, so it does not
        // need to grow.
        StringBuilder sb = new StringBuilder(str.length() + 104);
        sb.append("LatencyActionLoggerCacheEntryType{actionDescriptor=");
        sb.append(str);
        sb.append(", isUniqueLoggerInstancePerActionType=");
        sb.append(z);
        sb.append("}");
        return sb.toString();
    }

    public LatencyActionLoggerCacheEntryType() {
        throw null;
    }
}
