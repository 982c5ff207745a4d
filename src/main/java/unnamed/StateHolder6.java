/*
 * Wraps one CascadingMenuPopup, set at construction, as an Observer.
 */
package unnamed;

public final class StateHolder6 implements Observer {

    public final CascadingMenuPopup state;

    public StateHolder6(CascadingMenuPopup state) {
        this.state = state;
    }

}
