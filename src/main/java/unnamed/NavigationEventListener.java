/*
 * Callback that receives NavigationEvent2 values once registered through
 * NavigationSubscriber.subscribe.
 */
package unnamed;

public interface NavigationEventListener {

    void onEvent(NavigationEvent2 value);
}
