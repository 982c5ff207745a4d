package unnamed;

public interface JobOptions {
    /**
     * Shared stateless filter that lets every header type through.
     */
    static final JobOptions ACCEPT_ALL = new AcceptAllHeaderFilter();

    /**
     * Returns whether the given header type is accepted.
     */
    boolean accepts(HeaderType type);
}
