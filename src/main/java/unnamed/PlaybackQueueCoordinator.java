/*
 * Keeps a map from playback locations to registered transition listeners, plus the current
 * location. setCurrentItem switches queues: it asks the new location's listener for a request
 * resolver, records the new location, and hands queue and resolver to the controller. It then
 * finishes the old location's listener. All state access locks on this instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PlaybackQueueCoordinator {

  private final Map transitions;

  private final Provider4 listener22;

  private PlaybackLocation currentItem;

  public PlaybackQueueCoordinator(PlaybackQueueController controller) {
    // The controller is stored inside a Listener22 and read back from its source field when a
    // queue is installed.
    Listener22 listener = new Listener22(controller, 15);
    this.listener22 = listener;
    transitions = new HashMap<>();
  }

  public final synchronized PlaybackLocation getCurrentItem() {
    return currentItem;
  }

  public final QueueTransitionListener getCurrentTransition() {
    QueueTransitionListener transition;

    synchronized (this) {
      if (this.getCurrentItem() != null) {
        transition = (QueueTransitionListener) this.transitions.get(this.getCurrentItem());
      } else {
        transition = null;
      }
      return transition;
    }
  }

  /**
   * Rejects a null listener through getClass. Registering a location that already has a listener
   * replaces it, except for the current location, which throws.
   */
  public synchronized final void registerTransition(QueueTransitionListener listener) {
    listener.getClass();

    PlaybackLocation key = listener.getLocation();
    // The current location cannot be re-registered.
    if (key == this.currentItem) {
      throw new IllegalArgumentException();
    }
    this.transitions.put(key, listener);
  }

  public final synchronized void setCurrentItem(PlaybackLocation location) {
    this.setCurrentItem(location, QueueTransitionType.DEFAULT);
  }

  public final void setCurrentItem(PlaybackLocation location, QueueTransitionType queueTransitionType) {

    synchronized (this) {
      PlaybackLocation previousItem = this.currentItem;
      // Selecting the current location again does nothing.
      if (previousItem != location) {

        QueueTransitionListener newTransition = (QueueTransitionListener) this.transitions.get(location);
        // The target location must already be registered, or this throws NullPointerException.
        newTransition.getClass();

        QueueTransitionListener lastTransition = null;

        boolean isStartingQueue = previousItem == null;

        if (!isStartingQueue) {
          lastTransition = (QueueTransitionListener) this.transitions.get(previousItem);
        }
        // The new listener receives the previous location and its listener; both are null when no
        // queue was current yet.
        PlaybackRequestResolver nextStartupResolver =
            newTransition.createTransition(previousItem, lastTransition, queueTransitionType);

        this.currentItem = location;

        PlaybackQueueController queueController = (PlaybackQueueController) ((Listener22) this.listener22).source;
        queueController.setQueue(newTransition, nextStartupResolver, location);

        // Shut down the previous queue.
        if (!isStartingQueue) {
          // Runs last, so the old listener is finished only after the new queue has been handed to
          // the controller.
          lastTransition.finishTransition();
        }
      }
    }
  }

}
