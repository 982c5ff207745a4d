/*
 * Contract for starting work, scheduling a CompletionAction against a CommandProto, and
 * registering or unregistering Callback13 listeners.
 */
package unnamed;

public interface ActionHandler7 {

  void onStart();

  void schedule(CompletionAction stateChangeListener, CommandProto eventToken);

  void addListener(Callback13 stateChangeListener);

  void removeListener(Callback13 stateChangeListener);
}
