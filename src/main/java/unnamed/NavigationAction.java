package unnamed;

/**
 * A navigation step that an event carries: in progress (NavigatingAction) or completed
 * (NavigatedAction), forward, backward or clearing.
 */
public interface NavigationAction {
}
