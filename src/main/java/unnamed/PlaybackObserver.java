/*
 * A java.util.Observer that detaches its AudioRouteController on every notification and ignores
 * the observed object and argument.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

final class PlaybackObserver implements Observer {
    final AudioRouteController owner;

    public PlaybackObserver(AudioRouteController audioRouteController) {
        this.owner = audioRouteController;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        this.owner.detach();
    }
}
