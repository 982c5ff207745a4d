/*
 * Forwards error-acceptance checks to a delegate that can be replaced at runtime. The setter and
 * the check both synchronize on this instance, and while no delegate is set every error is
 * rejected.
 */
package unnamed;

public final class DelegatingErrorFilter implements PlayerErrorFilter {
    private PlayerErrorFilter delegate;

    public DelegatingErrorFilter() {
    }

    public final synchronized void setDelegate(PlayerErrorFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final synchronized boolean accepts(PlayerError error) {
        boolean accepted;
        PlayerErrorFilter filter = this.delegate;
        if (filter != null) {
            accepted = filter.accepts(error);
            return accepted;
        }
        accepted = false;
        return accepted;
    }

    public DelegatingErrorFilter(int i) {
    }
}
