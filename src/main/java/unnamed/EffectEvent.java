package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A GL texture frame with the metadata that travels with it through the render graph. Frames made
 * by {@link TextureFramePool#acquireFrame()} wrap a {@link PooledFrame} and give it back to its
 * pool once the last reference is released; flush frames carry no texture, only a flush id.
 */
public class EffectEvent {
  public static final ClassLogger LOG = new ClassLogger("EffectEvent"); // placeholder: tag not shown

  /** The crop applied to the frame's content, as a matrix. */
  public final Crop crop = new Crop();
  public final Metadata metadata = new Metadata();

  /** Null for a flush frame. */
  private final PooledFrame pooledFrame;
  /** References held on the frame; it starts with the one that its creator holds. */
  private final AtomicInteger refCount = new AtomicInteger(1);
  private final boolean flushFrame;
  private UUID flushId;

  private Size size;
  private Size croppedSize;
  private long timestampUs;
  private long contentTimestamp;

  private Matrix texMatrix = new Matrix();
  private Matrix transform = new Matrix();
  private Matrix modelMatrix = new Matrix();
  private float alpha = 1f;
  private int layer;
  private UUID clipId;
  private int frameRotation;
  private int colorSpace;
  private int colorRange;

  public EffectEvent(PooledFrame pooledFrame) {
    this.pooledFrame = pooledFrame;
    this.flushFrame = false;
  }

  private EffectEvent() {
    this.pooledFrame = null;
    this.flushFrame = true;
  }

  /** A frame without a texture that marks a flush in a frame queue. */
  public static EffectEvent createFlushFrame() {
    return new EffectEvent();
  }

  /** Gives this flush frame a new id and returns it. */
  public UUID generateFlushId() {
    flushId = UUID.randomUUID();
    return flushId;
  }

  /** The id that {@link #generateFlushId()} gave this flush frame, or null. */
  public UUID getFlushId() {
    return flushId;
  }

  public boolean matchesFlushId(UUID id) {
    return flushId != null && flushId.equals(id);
  }

  public boolean isFlushFrame() {
    return flushFrame;
  }

  /** Whether the frame carries a texture. */
  public boolean hasContent() {
    return pooledFrame != null;
  }

  /** Only frames with a texture can be drawn together into one output frame. */
  public boolean isFlattenable() {
    return hasContent();
  }

  /**
   * Takes one more reference on the frame; false once the frame has been released, which callers
   * treat as a frame they could not acquire.
   */
  public boolean isAcquired() {
    while (true) {
      int count = refCount.get();
      if (count <= 0) {
        return false;
      }
      if (refCount.compareAndSet(count, count + 1)) {
        return true;
      }
    }
  }

  public boolean isReleased() {
    return refCount.get() <= 0;
  }

  /** Drops one reference; the last one hands the texture back to its pool. */
  public void release() {
    if (refCount.decrementAndGet() != 0 || pooledFrame == null) {
      return;
    }
    synchronized (pooledFrame) {
      pooledFrame.inUse = false;
      pooledFrame.notifyAll();
    }
    pooledFrame.pool.releaseFrame(pooledFrame);
  }

  public int getTextureName() {
    return pooledFrame.textureId;
  }

  public int getWidth() {
    return size != null ? size.getWidth() : pooledFrame.width;
  }

  public int getHeight() {
    return size != null ? size.getHeight() : pooledFrame.height;
  }

  public void setSize(Size size) {
    this.size = size;
  }

  /** The size of the content before cropping, or null when the content was not cropped. */
  public void setCroppedSize(Size croppedSize) {
    this.croppedSize = croppedSize;
  }

  public Optional<Size> getSourceSize() {
    return Optional.ofNullable(croppedSize);
  }

  public void setTimestampUs(long timestampUs) {
    this.timestampUs = timestampUs;
  }

  public Duration getTimestamp() {
    return Duration.of(timestampUs, ChronoUnit.MICROS);
  }

  public double getTimeUs() {
    return timestampUs;
  }

  public long getContentTimestamp() {
    return contentTimestamp;
  }

  public void setContentTimestamp(long contentTimestamp) {
    this.contentTimestamp = contentTimestamp;
  }

  public Matrix getTexMatrix() {
    return texMatrix;
  }

  public void setTexMatrix(Matrix texMatrix) {
    this.texMatrix = texMatrix;
  }

  public Matrix getTransform() {
    return transform;
  }

  public void setModelMatrix(Matrix modelMatrix) {
    this.modelMatrix = modelMatrix;
  }

  public float getAlpha() {
    return alpha;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void setLayer(int layer) {
    this.layer = layer;
  }

  public void setClipId(UUID clipId) {
    this.clipId = clipId;
  }

  public int getFrameRotation() {
    return frameRotation;
  }

  public void setFrameRotation(int frameRotation) {
    this.frameRotation = frameRotation;
  }

  public int getColorSpace() {
    return colorSpace;
  }

  public void setColorSpace(int colorSpace) {
    this.colorSpace = colorSpace;
  }

  public int getColorRange() {
    return colorRange;
  }

  public void setColorRange(int colorRange) {
    this.colorRange = colorRange;
  }

  /** The crop of a frame's content. */
  public static final class Crop {
    public Matrix matrix = new Matrix();
  }

  /** Facts about how a frame was made. */
  public static final class Metadata {
    /** The id of the frame of the driving stream that this frame was rendered from, if any. */
    public Optional drivingFrameId = Optional.empty();
  }
}
