/*
 * Value key pairing a Flogger log site with a message that may be null; equality, hashing and text
 * form cover both fields.
 */
package unnamed;
import com.google.common.flogger.LogSite;

final class MessageAndLogSite {
    private final LogSite logSite;
    private final String message;

    public MessageAndLogSite(LogSite logSite, String message) {
        this.logSite = logSite;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof MessageAndLogSite) {
            MessageAndLogSite other = (MessageAndLogSite) obj;
            // The log site must be non-null because its equals is called directly, while a null
            // message equals only another null message.
            return this.logSite.equals(other.logSite) && (this.message == null ? other.message == null : this.message.equals(other.message));
        } else return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.logSite.hashCode();
        String str = this.message;
        // A null message contributes 0, matching the null handling in equals so that equal keys
        // hash alike.
        return (((hash ^ 1000003) * 1000003) ^ (str == null ? 0 : str.hashCode()));
    }

    @Override
    public final String toString() {
        return "MessageAndLogSite{logSite=" + this.logSite.toString() + ", message=" + this.message + "}";
    }

    public MessageAndLogSite() {
        // Throwing null raises a NullPointerException, so only the two-argument constructor yields
        // an instance.
        throw null;
    }
}
