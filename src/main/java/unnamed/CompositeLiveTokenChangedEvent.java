/*
 * Immutable value event carrying a status token and an ingestion offset token, either of which may
 * be null, exposed through the LiveTokenEvent getters. Equality and hashing look only at those two
 * tokens, so two events with the same tokens are interchangeable as map keys.
 */
package unnamed;

public final class CompositeLiveTokenChangedEvent extends LiveTokenEvent {
    public final String compositeLiveStatusToken;
    public final String compositeLiveIngestionOffsetToken;

    private CompositeLiveTokenChangedEvent(String statusToken, String ingestionOffsetToken) {
        this.compositeLiveStatusToken = statusToken;
        this.compositeLiveIngestionOffsetToken = ingestionOffsetToken;
    }

    @Override
    public final String getIngestionOffsetToken() {
        return this.compositeLiveIngestionOffsetToken;
    }

    @Override
    public final String getStatusToken() {
        return this.compositeLiveStatusToken;
    }

    /**
     * Accepts any LiveTokenEvent, not just this class, and compares both tokens through the other
     * object's getters; a null token equals only a null token.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        } else {
            if (other instanceof LiveTokenEvent) {
                LiveTokenEvent event = (LiveTokenEvent) other;
                String token = this.compositeLiveStatusToken;
                if (token == null ? event.getStatusToken() == null : token.equals(event.getStatusToken())) {
                    token = this.compositeLiveIngestionOffsetToken;
                    if (token == null ? event.getIngestionOffsetToken() == null : token.equals(event.getIngestionOffsetToken())) {
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Combines the two token hashes as (statusHash ^ 1000003) * 1000003 ^ offsetHash in int
     * arithmetic, with null counting as 0; when both tokens are null the product wraps to
     * -721379959.
     */
    @Override
    public final int hashCode() {
        int offsetHash = 0;
        String token = this.compositeLiveStatusToken;
        int statusHash;
        if (token == null) {
            statusHash = 0;
        } else {
            statusHash = token.hashCode();
        }

        token = this.compositeLiveIngestionOffsetToken;
        if (token != null) {
            offsetHash = token.hashCode();
        }

        return (statusHash ^ 1000003) * 1000003 ^ offsetHash;
    }

    @Override
    public final String toString() {
        return "CompositeLiveTokenChangedEvent{compositeLiveStatusToken=" + this.compositeLiveStatusToken + ", compositeLiveIngestionOffsetToken=" + this.compositeLiveIngestionOffsetToken + "}";
    }

    /**
     * Public entry point; it stores just the two tokens through the private constructor, and the
     * third argument only selects this overload.
     */
    public CompositeLiveTokenChangedEvent(String statusToken, String ingestionOffsetToken, PlaybackUtils marker) {
        this(statusToken, ingestionOffsetToken);
    }
}
