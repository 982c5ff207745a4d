package unnamed;

import java.util.Optional;
import kotlin.coroutines.CoroutineContext;

/**
 * The app-wide dependencies a RiveSession looks up through the application context.
 */
public interface RiveEntryPoint {
    Clock5 clock();

    ValuePair config();

    CoroutineContext uiContext();

    CoroutineContext workerContext();

    RiveSourceFetcher fileCache();

    Optional<LatencyActionLoggerFactory> interactionLoggerFactory();

    FlagBufferStore featureFlags();

    RiveWorkerPoller workerPoller();

    RiveSharedFontCache assetProvider();
}
