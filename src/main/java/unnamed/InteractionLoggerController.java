/*
 * Exposes the logger and the current LoggedState, starts and stops logging, manages
 * StateListeners, and sets the start command, parent info and VeTypeGroup listeners.
 */
package unnamed;

/** Controller for accessing the interaction logger and managing state. */
public interface InteractionLoggerController {
    LayersInteractionLogger getLogger();

    LoggedState getState();

    void addStateListener(StateListener StateListener);

    void start();

    void stop();

    void removeStateListener(StateListener StateListener);

    void setMetadata(CommandProto newStartCommand);

    void setParentInfo(ParentInfo newParentInfo);

    void addListeners(VeTypeGroup set);

    void removeListeners(VeTypeGroup set);
}
