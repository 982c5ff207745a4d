/*
 * Builds a new PlayerRequestPair on each get. The player request always comes from the service. An
 * OnesieRequest is added only when the feature flags allow it and either the retry policy has a
 * positive delay or the service settings are disabled. When one exists and the descriptor has a
 * video id, its priority, video id and seconds window are filled from the retry policy.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.text.TextUtils;

/**
 * Creates a PlayerRequest based on the provided request parameters,
 * paired with an optional OnesieRequest.
 */
public final class PlayerRequestSupplier implements Supplier {

  public final PlayerService playerService;
  public final PlaybackStartDescriptor descriptor;
  public final RangeMessage6 request;
  public final ActionLoggerInstance logger;
  public final RetryPolicy retryPolicy;
  public final PlaybackStartParameters requestContext;
  public final String videoId;

  public PlayerRequestSupplier(
      PlayerService playerService,
      PlaybackStartDescriptor descriptor,
      RangeMessage6 request,
      ActionLoggerInstance logger,
      RetryPolicy retryPolicy,
      PlaybackStartParameters requestContext,
      String videoId) {
    this.playerService = playerService;
    this.descriptor = descriptor;
    this.request = request;
    this.logger = logger;
    this.retryPolicy = retryPolicy;
    this.requestContext = requestContext;
    this.videoId = videoId;
  }

  @Override
  public Object get() {
    PlayerService service = playerService;
    PlayerFeatureFlags flags = service.flags;
    PlaybackStartDescriptor descriptor = this.descriptor;
    PlayerRequest playerRequest = service.buildPlayerRequest(descriptor, request, logger);
    RetryPolicy policy = this.retryPolicy;
    OnesieRequest onesieRequest = null;

    boolean shouldCreateOnesieRequest = false;
    // Null flags skip the OnesieRequest entirely.
    if (flags != null) {
      PlayerConfig watchConfig = PlayerFeatureFlags.getWatchConfig(flags.watchResponse);
      boolean watchResponseEnabled = watchConfig.enabled;

      if (watchResponseEnabled || flags.primaryFlags.isEnabled(5, 45358588L, false)) {
        // For example, delayMs 0 with settings enabled gives no OnesieRequest, while delayMs 1500
        // creates one.
        if (policy.delayMs > 0 || !service.settings.enabled) {
          shouldCreateOnesieRequest = true;
        }
      }
    }

    if (shouldCreateOnesieRequest) {
      String videoIdValue = videoId;
      PlaybackStartParameters codec = requestContext;
      flags.isWakeLockEnabled();
      onesieRequest = service.buildOnesieRequest(descriptor, codec, videoIdValue, null, null);
    }

    // Fields are set only for a non-empty video id; otherwise the request stays as
    // buildOnesieRequest returned it.
    if (onesieRequest != null && !TextUtils.isEmpty(descriptor.getVideoId())) {
      switch (policy.mode) {
        case 0:
          throw null;
        case 3:
          // Mode 3 sets priority 3; modes other than 0 and 3 set priority 2.
          onesieRequest.priority = 3;
          break;
        default:
          onesieRequest.priority = 2;
          break;
      }
      onesieRequest.setVideoId(descriptor.getVideoId());
      // The delay is cast to int and floored at 0, then used for both minSeconds and maxSeconds:
      // delayMs -5 gives 0, and 1500 gives 1500. Values outside int range wrap in the cast before
      // the floor.
      int cappedDelay = (int) policy.delayMs;
      int safeDelay = Math.max(cappedDelay, 0);
      onesieRequest.minSeconds = safeDelay;
      onesieRequest.maxSeconds = safeDelay;
    }

    // OptionalHolder.of is passed null when no OnesieRequest was built.
    return new PlayerRequestPair(playerRequest, OptionalHolder.of(onesieRequest));
  }
}
