/*
 * Reports a shuffle type and receives shuffle start, update and end callbacks.
 */
package unnamed;

public interface QueueShuffleSource {

  ShuffleType getShuffleType();

  void onShuffleStart();

  void onShuffleEnd();

  void onShuffleUpdate();
}
