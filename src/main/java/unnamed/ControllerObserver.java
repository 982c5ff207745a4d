/*
 * Bridges java.util.Observer into the tracker: each update forwards its argument to
 * ActivePlayerTracker.notifyObservers and ignores the observable.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

public final class ControllerObserver implements Observer {

    public final ActivePlayerTracker controller;

    public ControllerObserver(ActivePlayerTracker controller) {
        this.controller = controller;
    }

    @Override
    public final void update(Observable observable, Object o) {
        this.controller.notifyObservers(o);
    }
}
