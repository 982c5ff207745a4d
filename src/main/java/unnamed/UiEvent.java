package unnamed;

/**
 * An event that StaticHelpers walks up the view tree (dispatchEventToView, dispatchEventToFragment):
 * the handlers registered on each view are looked up by the event's class, so it declares nothing.
 */
public interface UiEvent {
}
