/*
 * Keeps decoded frames in a TreeMap keyed by timestamp, and all state is guarded by this object's
 * monitor. addFrame inserts frames: it drops flush sentinels and exact duplicates, and replaces an
 * older frame at the same timestamp. acquireFrameAt uses findFrame to pick the frame for a
 * playback time, makes it the current frame (releasing the previous one) and evicts older frames
 * beyond extraCapacity. flush clears everything and, when a FrameSource exists, sends a flush
 * frame with a fresh id; addFrame discards every frame until that flush frame comes back. isFull
 * tells findFrame whether an earlier frame may stand in when no later one fits.
 */
package unnamed;

import java.time.Duration;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Semaphore;

/**
 * A frame queue that keeps frames ordered by timestamp, returns the frame matching a playback
 * time, and evicts expired frames when possible.
 */
public final class TimedFrameQueue extends AbstractFrameQueue {

  public static final int DEFAULT_ID = 0;

  private static final TagHolder3 LOG = TagHolder3.forClass(TimedFrameQueue.class);

  /** The max number of decoded frames to keep track of. */
  private final int maxQueuedTextures;

  /** The max number of expired frames to keep if possible. */
  private final int extraCapacity;

  private final boolean skipTimeCheck;

  /**
   * Statistics kept by addFrame: the peak map size, the sum of map sizes after each insert, and
   * the number of inserts, so cumulativeSize / frameCount is the mean occupancy.
   */
  private int maxSize = 0;
  private long cumulativeSize = 0;
  private long frameCount = 0;
  private final TreeMap frames = new TreeMap();
  private EffectEvent currentFrame = null;

  /**
   * Gap threshold for isFrameNeeded: a later frame at most 34 ms past the requested time still
   * counts as a match.
   */
  static final Duration FRAME_DURATION = Duration.ofMillis(34);

  /**
   * Applied to the earlier neighbour's timestamp in findFrame; the builder's default maps every
   * time to Duration.ofSeconds(Long.MAX_VALUE).
   */
  private final FrameTimeMapper durationMapper;
  private final PlayerConfig4 config;

  // The queue source registered by the builder.
  public final QueueSource source;

  /**
   * Non-null from a flush until its flush frame returns through addFrame.
   */
  private UUID flushFrameId;

  public TimedFrameQueue(TimedFrameQueueBuilder builder, QueueSource source) {
    super(builder);
    durationMapper = builder.durationMapper;
    this.source = source;
    maxQueuedTextures = builder.maxQueuedTextures;
    extraCapacity = builder.extraCapacity;
    skipTimeCheck = builder.skipTimeCheck;
    config = builder.config;
  }

  /**
   * Passes every queued frame to SwitchConsumer9, empties the map and releases the current frame
   * through setCurrentFrame(null).
   */
  private synchronized void clearFrames() {
    TreeMap framesMap = frames;
    SwitchConsumer9 consumer = new SwitchConsumer9(this, 14);
    framesMap.values().forEach(consumer);
    framesMap.clear();
    setCurrentFrame(null);
  }

  @Override
  public void close() throws IOException {
    super.close();
    clearFrames();
  }

  /**
   * With no frame source, flush only clears the queue. Otherwise the flush id is recorded before
   * clearing, so frames that arrive from that point on are discarded by addFrame and not inserted.
   * Listeners are then told about the flush frame and the frame source is sent it.
   */
  @Override
  public void flush() {
    FrameSource frameSource = this.frameSource;
    if (frameSource == null) {
      clearFrames();
    } else {
      EffectEvent flushFrame = EffectEvent.createFlushFrame();
      UUID flushId;
      synchronized (this) {
        flushId = flushFrame.generateFlushId();
        flushFrameId = flushId;
      }
      clearFrames();
      SwitchConsumer9 consumer = new SwitchConsumer9(flushFrame, 15);
      listeners.forEach(consumer);
      frameSource.sendFlushFrame(flushFrame);
    }
  }

  /**
   * Removes up to maxSize of the oldest frames; zero or a negative count removes nothing, and the
   * loop stops early when the map empties.
   */
  private synchronized void evictFrames(int maxSize) {
    for (int i = 0; i < maxSize; ++i) {
      Map.Entry firstEntry = frames.pollFirstEntry();
      if (firstEntry == null) break;
      removeFrame((EffectEvent) firstEntry.getValue());
    }
  }

  /**
   * A non-null frame that is not acquired is logged and rejected, and the previous current frame
   * stays held. Passing null releases the old frame and clears the current one.
   */
  private void setCurrentFrame(EffectEvent currentFrame) {
    synchronized (this) {
      if (currentFrame != null) {
        if (!currentFrame.isAcquired()) {
          TagHolder3 LOG2 = LOG;
          MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.ERROR);
          engineLogger.attach();
          engineLogger.log("MediaEngine: couldn't acquire frame!");
          return;
        }
      }
      EffectEvent oldFrame = this.currentFrame;
      if (oldFrame != null) {
        oldFrame.release();
      }
      this.currentFrame = currentFrame;
    }
  }

  /**
   * Returns false only when skipTimeCheck is off and the gap is 34 ms or less; e.g. a 20 ms gap
   * gives false and a 50 ms gap gives true. With skipTimeCheck on it always returns true.
   */
  private boolean isFrameNeeded(Duration diff) {
    boolean skipCheck;
    synchronized (this) {
      if (!skipTimeCheck) {
        Duration frameDuration = FRAME_DURATION;
        if (diff.compareTo(frameDuration) <= 0) {
          skipCheck = false;
          return skipCheck;
        }
      }
      skipCheck = true;
      return skipCheck;
    }
  }

  /**
   * Picks a frame for position from its floor and ceiling entries; an exact match fills both. With
   * removeFrame set, it evicts all but extraCapacity of the frames older than the chosen
   * timestamp.
   */
  private synchronized EffectEvent findFrame(Duration position, boolean skipStartSkip, boolean removeFrame) {
    TreeMap frames = this.frames;
    Duration cutPosition = Duration.ZERO;

    Map.Entry startEntry = frames.floorEntry(position);
    Map.Entry endEntry = frames.ceilingEntry(position);

    EffectEvent frame;
    Duration timestamp;

    if (startEntry != null && endEntry != null) {
      EffectEvent startFrame = (EffectEvent) startEntry.getValue();
      frame = (EffectEvent) endEntry.getValue();
      Duration adjustedFrameTime = durationMapper.mapDuration(startFrame.getTimestamp());
      // The later frame is kept only when the mapped timestamp of the earlier frame is the same
      // frame as position; otherwise the earlier frame wins.
      boolean isSame = AssetDetailTypes.isSameFrame(adjustedFrameTime, position);
      if (true != isSame) {
        frame = startFrame;
      }
      timestamp = frame.getTimestamp();
    } else if (endEntry != null && (skipStartSkip || !isFrameNeeded(((Duration) endEntry.getKey()).minus(position)))) {
      frame = (EffectEvent) endEntry.getValue();
      timestamp = frame.getTimestamp();
    } else if (startEntry != null) {
      // With only an earlier frame, it is returned only while the queue is full, but its timestamp
      // still sets the eviction point.
      frame = isFull() ? (EffectEvent) startEntry.getValue() : null;
      timestamp = ((EffectEvent) startEntry.getValue()).getTimestamp();
    } else {
      frame = null;
      // No usable frame: Duration.ZERO makes the head map below empty in practice, so nothing is
      // evicted.
      timestamp = cutPosition;
    }

    if (removeFrame) {
      Map headMap = frames.headMap(timestamp);
      int headSize = headMap.size();
      // For example, 5 frames before the chosen one with extraCapacity 2 evicts the 3 oldest; with
      // fewer than extraCapacity the count is negative and nothing is removed.
      int toRemove = headSize - extraCapacity;
      evictFrames(toRemove);
    }

    return frame;
  }

  @Override
  protected int getCapacity() {
    return maxQueuedTextures + extraCapacity;
  }


  /**
   * A full queue reports Integer.MAX_VALUE. Otherwise the start frame is found as acquireFrameAt
   * would find it, but without eviction, and the frames at or after its timestamp are counted,
   * since tailMap includes the key.
   */
  public final int countFramesFrom(Duration startTimestamp) {
    synchronized (this) {
      if (isFull()) {
        return Integer.MAX_VALUE;
      }
      EffectEvent frame = findFrame(startTimestamp, true, false);
      if (frame == null) {
        return 0;
      }
      Duration cutPosition = frame.getTimestamp();
      TreeMap frames = this.frames;
      Map subMap = frames.tailMap(cutPosition);
      int count = subMap.size();
      return count;
    }
  }

  @Override
  public void addFrame(EffectEvent frame) {
    synchronized (this) {
      UUID currentFlushId = flushFrameId;
      // While a flush is pending, the matching flush frame ends it; any other ordinary frame is
      // passed to removeFrame, and nothing is inserted.
      if (currentFlushId != null) {
        boolean matches = frame.matchesFlushId(currentFlushId);
        if (matches) {
          flushFrameId = null;
          return;
        } else if (!frame.isFlushFrame()) {
          removeFrame(frame);
        }
        return;
      } else if (frame.isFlushFrame()) {
        throw new IllegalArgumentException(
            "Didn't expect a FlushFrame since flushFrameId is unset.");
      }

      Duration timestamp = frame.getTimestamp();
      // Frames outside the start or end position are only logged and are still inserted.
      if (startPosition != null && AssetDetailTypes.isBefore(startPosition, timestamp)) {
        TagHolder3 logger = logTag;
        MediaEngineLogger engineLogger = new MediaEngineLogger(logger, LogLevel.WARNING);
        engineLogger.attach();
        engineLogger.log("Invalid frame, Received frame timestamp is before expected start position");
      } else if (endPosition != null && AssetDetailTypes.isAfter(endPosition, timestamp)) {
        TagHolder3 logger = logTag;
        MediaEngineLogger engineLogger = new MediaEngineLogger(logger, LogLevel.WARNING);
        engineLogger.attach();
        engineLogger.log("Invalid frame, Received frame timestamp is after expected end position");
      }

      TreeMap frames = this.frames;
      boolean hasKey = frames.containsKey(timestamp);
      // An equal frame at the same timestamp is logged, releases one semaphore permit and is not
      // inserted; a different frame at that timestamp replaces the old one, which goes to
      // removeFrame.
      if (hasKey) {
        EffectEvent existingFrame = (EffectEvent) frames.get(timestamp);
        boolean equals = existingFrame.equals(frame);
        if (equals) {
          TagHolder3 LOG2 = LOG;
          MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.ERROR);
          engineLogger.attach();
          engineLogger.log("QTPC received the same frame twice!");
          Semaphore semaphore = this.semaphore;
          if (semaphore != null)
            semaphore.release();
          return;
        }

        removeFrame(existingFrame);
      }

      FrameSource frameSource = this.frameSource;
      if (frameSource != null) {
        frameSource.onFrameReceived(frame.getFrameData());
      }

      // An out-of-order arrival is only logged; the TreeMap still keeps frames sorted by
      // timestamp.
      if (!frames.isEmpty()) {
        Duration lastTimestamp = (Duration) frames.lastKey();
        boolean isBefore = AssetDetailTypes.isBefore(lastTimestamp, timestamp);
        if (isBefore) {
          TagHolder3 LOG2 = LOG;
          MediaEngineLogger engineLogger = new MediaEngineLogger(LOG2, LogLevel.WARNING);
          StringBuilder builder = new StringBuilder();
          builder.append("QTPC: New frame received out of order, last frame timestamp: ").append(frames.lastKey()).append(" new frame timestamp: ");
          builder.append(timestamp);
          String message = builder.toString();
          Exception exception = new IllegalStateException(message);
          engineLogger.exception = exception;
          engineLogger.attach();
          engineLogger.log("QTPC: New frame received out of order");
        }
      }

      frames.put(timestamp, frame);
      long frameCount = this.frameCount;
      this.frameCount = frameCount + 1;
      long cumulativeSize = this.cumulativeSize;
      int queueSize = frames.size();
      // Adds the map size after this insert, so with sizes 1, 2 and 3 over three inserts it
      // becomes 6.
      this.cumulativeSize = cumulativeSize + queueSize;
      int maxSize = this.maxSize;
      int newSize = frames.size();
      this.maxSize = Math.max(maxSize, newSize);
      Runnable listener = this.frameAddedListener;
      if (listener != null) {
        listener.run();
      }
    }
  }

  /**
   * Similar to {@link #findFrame} but simply returns a boolean indicating whether or not a frame
   * was found for the given position, without affecting the state of the queue.
   */
  @Override
  public final boolean hasFrameAt(Duration atTime) {
    boolean present;
    synchronized (this) {
      present = findFrame(atTime, false, false) != null;
    }
    return present;
  }

  /**
   * Holds true when some frame passes the SwitchablePredicate2 check or the source has no pending
   * frame. With gracefullyHandleOutOfOrderFramesInQtpc on, it also holds when the source position
   * is already a key. The result is true only if that holds and the frame source exists and is
   * ready.
   */
  public final boolean isFull() {
    boolean result;
    synchronized (this) {
      TreeMap frames = this.frames;
      boolean anyMatch =
          frames.values().stream()
              .map(new CaseFunction5(8))
              .anyMatch(new SwitchablePredicate2(this, 13));
      boolean holdCondition = true;
      if (!anyMatch) {
        QueueSource qs = this.source;
        holdCondition = qs.pendingFrame == null;
      }
      boolean combinedCondition = holdCondition;
      PlayerConfig4 config = this.config;
      boolean useOptimization = ((FeatureFlagsSnapshot) config).gracefullyHandleOutOfOrderFramesInQtpc;
      QueueSource qs = this.source;
      Duration pendingTimestamp = qs.position;
      if (useOptimization && pendingTimestamp != null) {
        boolean alreadyQueued = frames.containsKey(pendingTimestamp);
        if (alreadyQueued) {
          combinedCondition = true;
        }
      }
      FrameSource readySource = this.frameSource;
      boolean readyCondition = readySource != null && readySource.isReady();
      boolean shouldFullHold = combinedCondition && readyCondition;
      result = shouldFullHold;
    }
    return result;
  }


  @Override
  public final RenderStep acquireFrameAt(Duration playbackTime) {
    RenderStep step;
    synchronized (this) {
      EffectEvent foundFrame = findFrame(playbackTime, true, true);
      setCurrentFrame(foundFrame);
      if (foundFrame == null) {
        step = RenderStep.EMPTY;
      } else {
        step = new RenderStep(foundFrame);
      }
    }
    return step;
  }
}
