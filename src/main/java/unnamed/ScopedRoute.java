/*
 * Navigation key that also reports the SearchScope that applies to it.
 */
package unnamed;

public interface ScopedRoute extends NavigationKey {
    SearchScope getSearchScope();
}
