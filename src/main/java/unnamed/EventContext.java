/*
 * Immutable value holding the context attached to a logged event: two long time values, an
 * identity id, an optional visitor id, the event source, an optional delayed tier and two flags.
 * Instances come from EventContextBuilder. newBuilder seeds that builder with both flags false and
 * the unknown source. The builder's copy constructor can also rebuild an existing context with a
 * few fields changed. equals and hashCode cover all eight fields, so contexts compare by value.
 */
package unnamed;

import java.util.Optional;

public final class EventContext {
    public final long timestamp;
    public final long lastActivityMs;
    public final String identityId;
    public final Optional visitorId;
    public final LogEventSource automatedLogEventSource;
    public final boolean isPageSystem;
    public final Optional delayedEventTier;
    public final boolean isIncognito;

    public EventContext(long j, long j2, String str, Optional optional, LogEventSource logEventSource, boolean z, Optional optional2, boolean z2) {
        this.timestamp = j;
        this.lastActivityMs = j2;
        this.identityId = str;
        this.visitorId = optional;
        this.automatedLogEventSource = logEventSource;
        this.isPageSystem = z;
        this.delayedEventTier = optional2;
        this.isIncognito = z2;
    }

    /**
     * Because the two flags and the source are already set, a caller only has to supply timestamp,
     * lastActivityMs and identityId before build succeeds.
     */
    public static EventContextBuilder newBuilder() {
        EventContextBuilder eventContextBuilder = new EventContextBuilder((byte[]) null);
        eventContextBuilder.setIsIncognito(false);
        eventContextBuilder.setIsPageSystem(false);
        eventContextBuilder.automatedLogEventSource = LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
        return eventContextBuilder;
    }

    /**
     * Compares every field. Object fields use equals on this side, so identityId, both Optionals
     * and the source must be non-null here; build enforces that only for identityId and the
     * source.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventContext)) {
            return false;
        }
        EventContext eventContext = (EventContext) obj;
        if (this.timestamp == eventContext.timestamp && this.lastActivityMs == eventContext.lastActivityMs && this.identityId.equals(eventContext.identityId) && this.visitorId.equals(eventContext.visitorId) && this.automatedLogEventSource.equals(eventContext.automatedLogEventSource) && this.isPageSystem == eventContext.isPageSystem && this.delayedEventTier.equals(eventContext.delayedEventTier) && this.isIncognito == eventContext.isIncognito) {
            return true;
        }
        return false;
    }

    /**
     * Mixes fields in equals order with the multiplier 1000003. Each long folds its high half into
     * its low half via x ^ (x >>> 32), so a timestamp of 4294967296 folds to 1. Each boolean maps
     * to 1231 for true and 1237 for false, as Boolean.hashCode does.
     */
    public final int hashCode() {
        long j = this.lastActivityMs;
        long j2 = this.timestamp;
        return ((((((((((((((((int) (j2 ^ (j2 >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.identityId.hashCode()) * 1000003) ^ this.visitorId.hashCode()) * 1000003) ^ this.automatedLogEventSource.hashCode()) * 1000003) ^ (true != this.isPageSystem ? 1237 : 1231)) * 1000003) ^ this.delayedEventTier.hashCode()) * 1000003) ^ (true != this.isIncognito ? 1237 : 1231);
    }

    /**
     * Lists all eight fields in declaration order inside EventContext{...}; the Optionals and the
     * source print through String.valueOf, so a null prints as "null" instead of throwing.
     */
    public final String toString() {
        Optional optional = this.delayedEventTier;
        LogEventSource logEventSource = this.automatedLogEventSource;
        String valueOf = String.valueOf(this.visitorId);
        String valueOf2 = String.valueOf(logEventSource);
        String valueOf3 = String.valueOf(optional);
        long j = this.timestamp;
        long j2 = this.lastActivityMs;
        String str = this.identityId;
        boolean z = this.isPageSystem;
        boolean z2 = this.isIncognito;
        StringBuilder sb = new StringBuilder("EventContext{timestamp=");
        sb.append(j);
        sb.append(", lastActivityMs=");
        sb.append(j2);
        sb.append(", identityId=");
        sb.append(str);
        sb.append(", visitorId=");
        sb.append(valueOf);
        sb.append(", automatedLogEventSource=");
        sb.append(valueOf2);
        sb.append(", isPageSystem=");
        sb.append(z);
        sb.append(", delayedEventTier=");
        sb.append(valueOf3);
        sb.append(", isIncognito=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }

    public EventContext() {
        throw null;
    }
}
