/*
 * Marker for the completed action that NavigatingAction.getNavigatedAction returns.
 */
package unnamed;

public interface NavigatedAction extends NavigationAction {
}
