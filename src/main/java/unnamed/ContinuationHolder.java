/*
 * Holds a mutable continuation object alongside its request data and tracking bytes.
 */
package unnamed;

public interface ContinuationHolder {
    RequestDataMessage getRequestData();

    Object getContinuation();

    void setContinuation(Object obj);

    byte[] getRequestTrackingParams();
}
