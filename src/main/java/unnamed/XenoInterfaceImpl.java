/*
 * Holds the ExecutorService given at construction. XenoEffectsLoader keeps an instance and uses
 * this class's logger to warn when native asset manager setup fails.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import com.google.common.flogger.GoogleLogger;

public final class XenoInterfaceImpl {

    public static final GoogleLogger logger = GoogleLogger
            .forInjectedClassName("com/google/android/libraries/youtube/creation/effects/innertube/XenoInterfaceImpl");

    public final ExecutorService executor;

    public XenoInterfaceImpl(ExecutorService executorService) {
        this.executor = executorService;
    }

}
