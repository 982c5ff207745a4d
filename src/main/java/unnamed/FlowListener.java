/*
 * Lifecycle and step callbacks; FlowLoader holds one and FlowController implements it.
 */
package unnamed;

public interface FlowListener {
    void onStart();

    void onStepUpdate(FlowStep step);

    void onStateChanged(CommandProto state);

    void onStop();
}
