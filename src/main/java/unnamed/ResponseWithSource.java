/*
 * Pairs a non-null watch-next result with whether it came from an online fetch. Equality and
 * hashing use both fields.
 */
package unnamed;

public final class ResponseWithSource 
{
    public final WatchNextResult response;
    public final boolean isOnline;

    public ResponseWithSource(WatchNextResult response, boolean isOnline)
    {
        super();
        // Rejecting null here lets equals, hashCode and toString use the response without checks.
        if (response == null) throw new NullPointerException("Null response");

        this.response = response;
        this.isOnline = isOnline;
    }

    public final boolean equals(Object v) 
    {
    	if (v == this) return true;

        if (v instanceof ResponseWithSource) {
            if (response.equals(((ResponseWithSource) v).response) && 
                isOnline == ((ResponseWithSource) v).isOnline) return true;
        }

        return false;
    }

    public final int hashCode() 
    { 
        // 0xF4243 equals 1000003, the same multiplier that combines in the boolean part.
        return ((response.hashCode() ^ 0xF4243) * 1000003) ^ (true != isOnline ? 1237 : 1231);
    }

    public final String toString() 
    { 
        return "ResponseWithSource{response=" + response.toString() + ", isOnline=" + isOnline + "}";
    }

    public ResponseWithSource()
    {
        // Always throws NullPointerException, so only the two-argument constructor yields
        // instances.
        throw null;
    }
}
