/*
 * Receives a BackstackManager through onNavigationEvent; NavigationStore extends this interface.
 */
package unnamed;

public interface NavigationListener2 {

    void onNavigationEvent(BackstackManager event);
}
