/*
 * Immutable value that says how a client event's context should be filled: a timestamp, an
 * optional identity, an optional visitor context and a page-system flag. Instances come from
 * ClientEventContextBuilder, either directly or through the static helpers here.
 * ClientEventContextFactory later reads them and replaces a negative timestamp with the current
 * clock time. Equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

import java.util.Optional;

public final class ClientEventContext {

    /**
     * Negative values, such as the -1 that newBuilder presets, stand for the moment the context is
     * filled rather than a fixed instant.
     */
    public final long timestamp;
    public final Optional identity;
    public final Optional visitorContext;
    public final boolean isPageSystem;

    /**
     * Presets both required builder properties, so build() succeeds right away and yields a "now",
     * non-page-system context with no identity or visitor context.
     */
    public static ClientEventContextBuilder newBuilder()
    {
        ClientEventContextBuilder clientEventContextBuilder = new ClientEventContextBuilder();
        ClientEventContextBuilder clientEventContextBuilder1 = clientEventContextBuilder;
        clientEventContextBuilder1.setTimestamp(-1L);
        clientEventContextBuilder1.setPageSystem(false);
        return clientEventContextBuilder;
    }

    public static ClientEventContext forPageSystem(boolean isPageSystem)
    {
        ClientEventContextBuilder clientEventContextBuilder = newBuilder();
        ClientEventContextBuilder clientEventContextBuilder1 = clientEventContextBuilder;
        clientEventContextBuilder1.setPageSystem(isPageSystem);
        return clientEventContextBuilder.build();
    }

    /**
     * Starts from a bare builder rather than newBuilder, so it must set both required properties
     * itself or build() would throw.
     */
    public static ClientEventContext forTimestamp(long timestamp)
    {
        ClientEventContextBuilder clientEventContextBuilder = new ClientEventContextBuilder();
        ClientEventContextBuilder clientEventContextBuilder1 = clientEventContextBuilder;
        clientEventContextBuilder1.setTimestamp(timestamp);
        clientEventContextBuilder1.setPageSystem(false);
        return clientEventContextBuilder.build();
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof ClientEventContext)
        {
            // Optionals compare by their contents, so two contexts holding equal identities that
            // were built separately are equal.
            if (timestamp == ((ClientEventContext)o).timestamp && identity.equals(((ClientEventContext)o).identity) && visitorContext.equals(((ClientEventContext)o).visitorContext) && isPageSystem == ((ClientEventContext)o).isPageSystem)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // (time >>> 32) ^ time folds the high half into the low half before the int cast, so bits
        // above 31 still affect the hash.
        long time = timestamp;
        int pageSystemHash;
        if (true == isPageSystem)
        {
            pageSystemHash = 0x4cf;
        } else
        {
            pageSystemHash = 0x4d5;
        }
        // Each field is mixed in by XOR and then multiplied by the same constant, in the order
        // timestamp, identity, visitor context, flag, which matches the fields equals compares.
        return ((((int)((time >>> 32) ^ time) ^ 0xf4243) * 0xf4243 ^ identity.hashCode()) * 0xf4243 ^ visitorContext.hashCode()) * 0xf4243 ^ pageSystemHash;
    }

    @Override
    public final String toString()
    {
        String visitorContextText = String.valueOf(visitorContext);
        String identityText = String.valueOf(identity);
        return (new StringBuilder(identityText.length() + visitorContextText.length() + 126)).append("ClientEventContext{timestamp=").append(timestamp).append(", identity=").append(identityText).append(", visitorContext=").append(visitorContextText).append(", isPageSystem=").append(isPageSystem).append("}").toString();
    }

    public ClientEventContext(long timestamp, Optional identity, Optional visitorContext, boolean isPageSystem)
    {
        this.timestamp = timestamp;
        this.identity = identity;
        this.visitorContext = visitorContext;
        this.isPageSystem = isPageSystem;
    }

    public ClientEventContext()
    {
        throw null;
    }
}
