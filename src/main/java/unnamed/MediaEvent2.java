/*
 * Read-only view of one recorded media event, implemented by MediaEventRecord and read by
 * EventLogFormatter.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class MediaEvent2 {

  public abstract int getSurfaceHashCode();

  public abstract long getElapsedMillis();

  public abstract MediaEventType getEventType();

  public abstract SurfaceType getMediaViewType();

  public abstract PlayerType getPlayerType();

  public @Nullable abstract Object getAdditionalInfo();
}
