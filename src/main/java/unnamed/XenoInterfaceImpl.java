package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Its logger also reports EffectRegistry's native asset manager failure.
 */
public final class XenoInterfaceImpl {

    public static final Logger2 logger = Logger2
            .forClassName("com/google/android/libraries/youtube/creation/effects/innertube/XenoInterfaceImpl");

    public final ExecutorService executor;

    public XenoInterfaceImpl(ExecutorService executorService) {
        this.executor = executorService;
    }

}
