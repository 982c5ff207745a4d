package unnamed;

/**
 * A streaming request. CronetRequest reads such a request through a streaming response handler,
 * and StreamOrchestrator drives one, serving what it can from the response cache.
 */
public interface Storage extends RequestConfig2 {
}
