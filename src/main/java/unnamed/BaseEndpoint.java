package unnamed;

/** A class based on an endpoint tag. */
public abstract class BaseEndpoint {
    public final Object endpointTag;

    /**
     * A null tag throws NullPointerException, so endpointTag is never null.
     */
    protected BaseEndpoint(Object endpointTag) {
        endpointTag.getClass();
        this.endpointTag = endpointTag;
    }
}
