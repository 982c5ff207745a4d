/*
 * Thumbnail state meant to be guarded by lock: the current ThumbnailState, which starts with no
 * bitmap and no waiter, plus a loading flag, a 5-second timeout and a logger.
 */
package unnamed;

import java.time.Duration;

public final class ThumbnailHolder {
    public static final ClassLogger LOG = new ClassLogger("qxx");
    public static final Duration TIMEOUT = Duration.ofSeconds(5);
    public final Object lock = new Object();
    public ThumbnailState state = new ThumbnailState(null, null);
    public boolean isLoading = false;
}
