package unnamed;

import java.time.Duration;

import java.util.Locale;
import java.util.UUID;

public  class VideoSegment2  extends GraphicalSegment  {
  public VideoMetadata2 sourceUri;
/**
 * Field initializers run after super() and before this body, so the values copied here replace the
 * declared defaults.
 */
protected VideoSegment2( VideoSegment2 source) {
    super(source);
    this.sourceUri = source.sourceUri;
    this.sourceStartTime = source.sourceStartTime;
    this.playbackRate = source.playbackRate;
    this.enableLooping = source.enableLooping;
    this.applyEffectsAfterCrop = source.applyEffectsAfterCrop;
  }
  /**
   * The start time in the input video at which playback should start. Default to Duration.ZERO.
   */
  public Duration sourceStartTime = Duration.ZERO;

  /** The playback rate for this segment. */
  public float playbackRate = 1.0f;

  /**
   * Whether playback should continue upon reaching the end of the video source. Default to `true`.
   */
  public boolean enableLooping = true;

  /**
   * Whether output video should have effects applied after crop.
   *
   * <p>Default is to apply effects before crop.
   */
  public boolean applyEffectsAfterCrop = false;

  /**
   * copy() and clone() both go through copyVideoSegment(), so a subclass that overrides it changes
   * both.
   */
  @Override
  public Segment2 copy() {
    return copyVideoSegment();
  }

public    VideoSegment2 copyVideoSegment() {
    return new VideoSegment2(this);
  }

  @Override
  public Object clone() {
    return copyVideoSegment();
  }

  @Override
  public final String toString() {
    // Dereferences sourceUri, so this throws NullPointerException when sourceUri is null.
    return String.format(
        Locale.US,
        "VideoSegment{%s, sourceUri: %s, sourceStartTime: %s, playbackRate: %f, enableLooping: %b, applyEffectsAfterCrop: %b}",
        super.toString(),
        sourceUri.getUri(),
        sourceStartTime,
        playbackRate,
        enableLooping,
        applyEffectsAfterCrop);
  }

  /**
   * Only this setter runs DurationUtil.validate; writing the public field directly skips it.
   */
  public final void setSourceStartTime(Duration duration) {
    sourceStartTime = DurationUtil.validate(duration);
  }

  public VideoSegment2( VideoMetadata2 sourceUri) {
    super();
    this.sourceUri = sourceUri;
  }

  protected VideoSegment2( VideoMetadata2 sourceUri,  UUID segmentId) {
    super(segmentId);
    this.sourceUri = sourceUri;
  }
}
