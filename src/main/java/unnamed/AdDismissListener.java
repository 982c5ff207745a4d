/*
 * Callback pair: one receives a delayed request to handle, the other a dismissal notice.
 */
package unnamed;

public interface AdDismissListener {

    void handleRequest(DelayedRequest request);

    void onDismissed();

}
