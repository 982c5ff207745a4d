/*
 * Mutable builder for ClientEventContext that records in a bit mask which required properties were
 * set and refuses to build until both are present; identity and visitor context are optional and
 * default to empty.
 */
package unnamed;

import java.util.Optional;

public final class ClientEventContextBuilder {

    private long timestamp;
    private boolean isPageSystem;
    /**
     * Bit 1 marks the timestamp as set and bit 2 the page-system flag; build() needs the value 3.
     */
    private byte initializedFlags;
    private Optional identity = Optional.empty();
    private Optional visitorContext = Optional.empty();

    public final void setPageSystem(boolean isPageSystem) {
        this.isPageSystem = isPageSystem;
        initializedFlags = (byte)(initializedFlags | 2);
    }

    public final void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
        initializedFlags = (byte)(initializedFlags | 1);
    }

    /**
     * Optional.of throws on null, so callers must check before calling, as ClientEventLogger does.
     */
    public final void setVisitorContext(LocaleKey visitorContext)
    {
        this.visitorContext = Optional.of(visitorContext);
    }

    public final void setIdentity(Identity identity)
    {
        this.identity = Optional.of(identity);
    }

    public final ClientEventContext build()
    {
        if (initializedFlags != 3)
        {
            StringBuilder builder = new StringBuilder();
            if ((initializedFlags & 1) == 0)
            {
                builder.append(" timestamp");
            }
            if ((initializedFlags & 2) == 0)
            {
                builder.append(" isPageSystem");
            }
            // Example: if only setTimestamp was called the mask is 1, so the message reads
            // "Missing required properties: isPageSystem".
            throw new IllegalStateException((new StringBuilder("Missing required properties:")).append(builder.toString()).toString());
        }
        return new ClientEventContext(timestamp, identity, visitorContext, isPageSystem);
    }

}
