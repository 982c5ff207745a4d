package unnamed;

/**
 * Told when a seamless radio start replaces the queue context (beginTransition) or when the
 * radio response can't be applied and the transition is dropped (cancelTransition).
 */
public interface RadioTransitionListener {
    void beginTransition();

    void cancelTransition();
}
