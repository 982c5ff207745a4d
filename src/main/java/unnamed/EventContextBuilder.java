/*
 * Mutable builder for EventContext. It tracks which primitive fields were set in the initBits
 * mask: timestamp is 1, lastActivityMs 2, isPageSystem 4 and isIncognito 8. The copy constructor
 * takes every field from an existing context and marks all four bits. The byte[] constructor
 * starts with no bits set and both Optionals empty. build succeeds only when the mask is 15 and
 * identityId and the source are non-null; otherwise it throws IllegalStateException.
 */
package unnamed;

import java.util.Optional;

public final class EventContextBuilder {
    private long timestamp;
    private long lastActivityMs;
    public String identityId;
    public Optional visitorId;
    public LogEventSource automatedLogEventSource;
    private boolean isPageSystem;
    public Optional delayedEventTier;
    private boolean isIncognito;
    private byte initBits;

    public EventContextBuilder(EventContext eventContext) {
        this.visitorId = Optional.empty();
        this.delayedEventTier = Optional.empty();
        this.timestamp = eventContext.timestamp;
        this.lastActivityMs = eventContext.lastActivityMs;
        this.identityId = eventContext.identityId;
        this.visitorId = eventContext.visitorId;
        this.automatedLogEventSource = eventContext.automatedLogEventSource;
        this.isPageSystem = eventContext.isPageSystem;
        this.delayedEventTier = eventContext.delayedEventTier;
        this.isIncognito = eventContext.isIncognito;
        // 15 marks all four primitive fields as set, since each was copied from the context.
        this.initBits = (byte) 15;
    }

    /**
     * On failure the message names every missing property in field order. For example, a builder
     * from EventContext.newBuilder with only setTimestamp called and identityId still null fails
     * with "Missing required properties: lastActivityMs identityId".
     */
    public final EventContext build() {
        String str;
        if (this.initBits == 15 && (str = this.identityId) != null && this.automatedLogEventSource != null) {
            return new EventContext(this.timestamp, this.lastActivityMs, str, this.visitorId, this.automatedLogEventSource, this.isPageSystem, this.delayedEventTier, this.isIncognito);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" timestamp");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" lastActivityMs");
        }
        if (this.identityId == null) {
            sb.append(" identityId");
        }
        if (this.automatedLogEventSource == null) {
            sb.append(" automatedLogEventSource");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" isPageSystem");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" isIncognito");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Each setter stores the value and ORs in that field's bit, so calling a setter twice is
     * harmless.
     */
    public final void setIsIncognito(boolean z) {
        this.isIncognito = z;
        this.initBits = (byte) (this.initBits | 8);
    }

    public final void setIsPageSystem(boolean z) {
        this.isPageSystem = z;
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setLastActivityMs(long j) {
        this.lastActivityMs = j;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
        this.initBits = (byte) (this.initBits | 1);
    }

    /**
     * Leaves the mask at 0 and identityId and the source null; EventContext.newBuilder then fills
     * in the defaults.
     */
    public EventContextBuilder(byte[] unused) {
        this.visitorId = Optional.empty();
        this.delayedEventTier = Optional.empty();
    }

    public EventContextBuilder() {
        throw null;
    }
}
