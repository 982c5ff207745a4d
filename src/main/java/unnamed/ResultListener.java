package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Receives the stages of a detail payload exchange: request, result, completion and failure.
 */
public interface ResultListener {
    void onResult(DetailPayloadMessage result, Command cmd);
    void onRequest(DetailPayloadMessage req, ErrorReporter reporter, ContinuationResultListener statsListener, Command cmd);
    void onFailure(Continuation cont, ErrorReporter reporter);
    void onComplete(DetailPayloadMessage payload, Command cmd);
}
