package unnamed;

/**
 * The touch handler an ElementsHost2 takes through setMotionHandler (ForwardingElementsHost hands it
 * on to its delegate, ActionConsumer case 13 sets it). No caller calls a member of it.
 */
public interface MotionHandler {
}
