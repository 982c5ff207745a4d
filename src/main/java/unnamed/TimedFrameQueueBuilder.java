/*
 * Collects TimedFrameQueue settings, with a default config, no extra capacity and
 * MaxDurationMapper. build requires maxQueuedTextures above 0, registers a new QueueSource at
 * index 0 of sources, then passes itself and that source to the queue.
 */
package unnamed;
import com.google.common.base.Preconditions;

/** Builds a {@link TimedFrameQueue}. */
public final class TimedFrameQueueBuilder extends LiteTraceEventBuilder {

  public PlayerConfig4 config = PlayerConfig4.createDefault();
  public int extraCapacity = 0;
  public FrameTimeMapper durationMapper = new MaxDurationMapper();
  public int maxQueuedTextures;
  public boolean skipTimeCheck;

  public final TimedFrameQueue build() {
    Preconditions.checkArgument(
        this.maxQueuedTextures > 0, "maxQueuedTextures must be greater than 0.");
    int mainSource = 0;
    QueueSource queueSource = new QueueSource();
    sources.add(mainSource, queueSource);
    return new TimedFrameQueue(this, queueSource);
  }
}
