/*
 * Contract for two streaming calls that push results into a ResultObserver.
 */
package unnamed;

public interface StreamingHandler {
    void streamEvents(ResultObserver observer);
    void streamUpdates(ResultObserver observer);
}
