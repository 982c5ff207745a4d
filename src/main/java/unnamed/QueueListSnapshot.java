/*
 * Immutable pairing of a required queue list with a playback position; snapshots are compared,
 * hashed and printed by both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableList;

public final class QueueListSnapshot {
  public final ImmutableList queue;
  public final int playbackPosition;

  public QueueListSnapshot(ImmutableList queue, int playbackPosition) {
    if (queue == null) {
      throw new NullPointerException("Null queue");
    }
    this.queue = queue;
    this.playbackPosition = playbackPosition;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = (o == this);
    if (!result) {
      result = (o instanceof QueueListSnapshot);
      if (result) {
        QueueListSnapshot other = (QueueListSnapshot) o;
        // Intrinsics.areEqual is a null-safe equals, and the positions must match exactly.
        return (Intrinsics.areEqual(this.queue, other.queue) && (this.playbackPosition == other.playbackPosition));
      } else {
        return false;
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // Mixes the list hash with a fixed constant and the 1000003 multiplier, then XORs in the
    // position, so equal snapshots hash alike.
    return ((this.queue.hashCode() ^ 0xF4243) * 1000003 ^ this.playbackPosition);
  }

  @Override
  public final String toString() {

    String str = this.queue.toString();
    int playbackPosition = this.playbackPosition;
    return "QueueListSnapshot{queue=" + str + ", playbackPosition=" + playbackPosition + "}";
  }

  public QueueListSnapshot() {
    throw null;
  }
}
