/*
 * Navigation key contract for routes that carry a browse model.
 */
package unnamed;

public interface BrowseModelRoute extends NavigationKey {

  BrowseModel getModel();

}
