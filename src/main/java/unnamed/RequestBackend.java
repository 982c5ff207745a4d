package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

/**
 * The client that requests are sent through: StreamOrchestrator runs a streaming request on the
 * scope and executor given for it, CronetRequest asks whether timeouts are supported, and
 * RequestTimer reports timings to its observer.
 */
public interface RequestBackend {
    CoroutineScope scopeFor(RequestConfig2 request);

    Executor executorFor(RequestConfig2 request);

    boolean supportsTimeouts();

    TimingObserver getTimingObserver();
}
