package unnamed;

/**
 * Filter that accepts every header type.
 */
public final class AcceptAllHeaderFilter implements JobOptions {
    /**
     * Stateless; use JobOptions.ACCEPT_ALL instead of making new instances.
     */
    @Override
    public final boolean accepts(HeaderType type) {
        return true;
    }
}
