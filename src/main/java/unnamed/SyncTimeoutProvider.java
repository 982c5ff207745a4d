package unnamed;

import java.util.concurrent.TimeUnit;

public final class SyncTimeoutProvider implements StreamTransformer {
    @Override
    public final StreamSource transform(final Observable3 observable) {
        // Reading the field makes sure SyncModelConfig is initialized.
        int defaultIndex = SyncModelConfig.defaultIndex;
        // Applies a 50 millisecond window on the computation scheduler.
        return observable.withWindow(50L, TimeUnit.MILLISECONDS, ComputationScheduler.get());
    }
}
