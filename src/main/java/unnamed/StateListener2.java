/*
 * Listener notified with a continuation holder and a ContinuationType.
 */
package unnamed;

public interface StateListener2 {
    void onStateChanged(ContinuationHolder continuationHolder, ContinuationType continuationType);
}
