package unnamed;

/** An object listening to state transitions */
public interface StateListener {
    /**
     * Receives a LoggedState, whose order is what isAtLeast compares.
     */
    void onStateChanged(LoggedState LoggedState);
}
