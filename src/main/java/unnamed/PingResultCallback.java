/*
 * Handles a request error according to kind. Kind 0 posts it to a BatchRequest3 target. Kind 1
 * logs a warning naming the target, plus the status code when the response carries options. Any
 * other kind marks a PlaybackBufferSession target as closed.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

/** Error listener whose handling depends on {@code kind}. */
public final class PingResultCallback implements ErrorListener2 {
  private final int kind;
  /**
   * Its type must match kind, since the casts below throw ClassCastException for a mismatched
   * target.
   */
  public final Object target;

  public PingResultCallback(Object target, int i) {
    this.kind = i;
    this.target = target;
  }

  @Override
  public final void onErrorResponse(ChunkError response) {
    switch (kind) {
      case 0:
        ((BatchRequest3) target).post(response);
        return;
      case 1:
        GoogleLogger logger = EffectsLoader.LOGGER;
        ((GoogleLogger.Api)
            ((GoogleLogger.Api) logger.atWarning())
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/creation/effects/deprecated/model/VideoEffectsFileManager",
                    "createRequest",
                    271,
                    "VideoEffectsFileManager.java"))
            .log("Error fetching asset: %s", target);
        // A null response, or one without options, gets only the first warning.
        if (response != null && response.options != null) {
          ((GoogleLogger.Api)
              ((GoogleLogger.Api) logger.atWarning())
                  .withInjectedLogSite(
                      "com/google/android/libraries/youtube/creation/effects/deprecated/model/VideoEffectsFileManager",
                      "createRequest",
                      273,
                      "VideoEffectsFileManager.java"))
              .log("Response status code: %d", response.options.statusCode);
        }
        return;
      default:
        ((PlaybackBufferSession) target).closed = true;
        return;
    }
  }
}
