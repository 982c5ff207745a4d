/*
 * An in-progress navigation that lists its removed routes and yields its completed action.
 */
package unnamed;

import java.util.List;

public interface NavigatingAction extends NavigationAction {

    List getRemovedRoutes();

    NavigatedAction getNavigatedAction();
}
