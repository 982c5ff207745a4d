package unnamed;

import com.google.mediapipe.framework.GlSyncToken;

/** One GL texture owned by a {@link TextureFramePool}, handed out again once released. */
public final class PooledFrame {
  public final TextureFramePool pool;
  public final int textureId;
  public final int width;
  public final int height;
  /** Set while a consumer holds the frame; guarded by this frame's monitor. */
  public boolean inUse;
  /** Fence the consumer left when it released the frame; guarded by this frame's monitor. */
  public GlSyncToken releaseToken;

  public PooledFrame(TextureFramePool pool, int textureId, int width, int height) {
    this.pool = pool;
    this.textureId = textureId;
    this.width = width;
    this.height = height;
  }
}
