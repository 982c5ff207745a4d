package unnamed;

import android.content.Context;

/**
 * Loads metadata for a {@link MediaSource3}. Subclasses implement the loading in {@link #load}.
 */
public abstract class MetadataLoader {
  protected final MediaSource3 source;
  protected final Context context;
  public final boolean isDone;
  /**
   * Stays null until load() succeeds or falls back.
   */
  public TrackProvider metadata;

  protected MetadataLoader(MediaSource3 source, Context context) {
    this.source = source;
    this.context = context;
    this.isDone = false;
  }

  public abstract void load();

  public final boolean isReady() {
    // True off the main thread even before loading, since load() may block there.
    return metadata != null || !ThreadUtils.isMainThread();
  }
}
