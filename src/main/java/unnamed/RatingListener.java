/*
 * Receives the RatingState objects that rating handlers pass to listeners.
 */
package unnamed;

public interface RatingListener {
    void onStateChanged(RatingState state);
}
