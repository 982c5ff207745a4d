/*
 * Playback queue that the coordinator asks for a start resolver when switching to it, and finishes
 * when switching away from it.
 */
package unnamed;

import java.util.List;

public interface QueueTransitionListener extends PlaybackQueue {
  PlaybackRequestResolver createTransition(PlaybackLocation from, PlaybackQueue to, QueueTransitionType type);

  boolean canTransition(List fromQueue, List toQueue, int index, PlaybackRequestResolver resolver);

  void finishTransition();
}
