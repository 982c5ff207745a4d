/*
 * Contract for a token generator: a setup step that takes an action logger, and a blocking call
 * that turns a content binding into a PoToken or throws.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public interface PoTokenSource {
    void initialize(ActionLoggerInstance actionLogger);

    PoToken generatePoToken(byte[] contentBinding,
            int source,
            RequestConfig requestConfig,
            ActionLoggerInstance actionLogger) throws InterruptedException, ExecutionException, TimeoutException, PoTokenException;
}
