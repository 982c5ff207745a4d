/*
 * Receives per-URL notifications when a request is sent, when a response arrives and when an error
 * occurs.
 */
package unnamed;

public interface RequestTracker {
    void recordHit(String str, int i);

    void recordRequest(String str);

    void recordResponse(String str, int i, boolean z, String str2);
}
