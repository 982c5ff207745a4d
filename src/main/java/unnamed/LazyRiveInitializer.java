/*
 * Delays getting and running the provided RiveInitializer until the first initialize call, and
 * uses double-checked locking on this instance so concurrent callers run the delegate only once.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyRiveInitializer implements RiveInitializer {
    private final Provider provider;
    private volatile boolean initialized;

    public LazyRiveInitializer(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void initialize() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    RiveInitializer delegate = (RiveInitializer) provider.get();
                    delegate.initialize();
                    // The flag is set only after the delegate returns, so a delegate that throws
                    // is fetched and run again on the next call.
                    initialized = true;
                }
            }
        }
    }
}
