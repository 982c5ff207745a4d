/*
 * Contract for adding data to a request context and recording its response.
 */
package unnamed;

public interface ContextInjector {
    ContextBuilder injectContext(ContextBuilder contextMessage);
    void recordResponse(ContextBuilder contextMessage, RequestMessage responseMessage);
}
