/*
 * Sets up Rive by calling initializeRive on a lazily obtained RiveAnimationInitializer each time
 * initialize runs, with no once-only guard of its own. When a Tracer was supplied, it loads the
 * rive-android-v1 native library first.
 */
package unnamed;

import java.util.Optional;
import dagger.Lazy;

public final class TracedRiveInitializer implements RiveInitializer {
    private final Lazy initializerProvider;
    private final Tracer tracer;

    public TracedRiveInitializer(Lazy initializerProvider, Optional optional) {
        // A null provider throws NullPointerException here at construction rather than later in
        // initialize.
        initializerProvider.getClass();
        this.initializerProvider = initializerProvider;
        // An empty Optional leaves tracer null, so the library load in initialize is skipped.
        this.tracer = (Tracer) optional.orElse(null);
    }

    @Override
    public final void initialize() {
        Tracer currentTracer = this.tracer;
        if (currentTracer != null) {
            System.loadLibrary("rive-android-v1");
        }
        ((RiveAnimationInitializer) initializerProvider.get()).initializeRive();
    }
}
