/*
 * Receives an EndpointResponse through handleResult.
 */
package unnamed;

public interface EndpointResponseListener {
    public void handleResult(EndpointResponse result);
}
