/*
 * Registers a NavigationEventListener to receive NavigationEvent2 values.
 */
package unnamed;

public interface NavigationSubscriber {

    void subscribe(NavigationEventListener listener);
}
