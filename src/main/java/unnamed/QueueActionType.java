/*
 * Kinds of queue edit, from reordering and deleting to shuffling and unshuffling.
 */
package unnamed;

public enum QueueActionType {
  UNKNOWN,
  REORDER,
  DELETE,
  PLAY_NEXT,
  ADD_TO_QUEUE,
  ADD_AFTER,
  PROMOTE_FROM_AUTOPLAY,
  SHUFFLE,
  UNSHUFFLE;

  QueueActionType() {
  }
}
