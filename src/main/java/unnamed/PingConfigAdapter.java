/*
 * Adapts one of two sources to PingConfig, chosen by kind. For kind 0, retries and backoff come
 * from a PingConfigHolder's responder and the other values are fixed. For any other kind, every
 * value comes from a FlagBackedPingConfig's experiment flags.
 */
package unnamed;

public final class PingConfigAdapter implements PingConfig {
  /**
   * The source's type must match kind, because each getter casts it to PingConfigHolder for kind 0
   * and to FlagBackedPingConfig otherwise. A mismatch throws ClassCastException.
   */
  final DelayedEventRequestHandler source;
  private final int kind;

  public PingConfigAdapter(DelayedEventRequestHandler pingHandler, int i) {
    this.kind = i;
    this.source = pingHandler;
  }

  @Override
  public final int getMaxRetries() {
    switch (kind) {
      case 0:
        return ((PingConfigHolder) source).responder.getMaxRetries();
      default:
        // Long flag values are narrowed to int by a cast; the default here is 1.
        return (int) ((FlagBackedPingConfig) source).experimentFlags.getLongFlag(1, 45671302L, 1L);
    }
  }

  @Override
  public final int getRetryBackoff() {
    switch (kind) {
      case 0:
        return ((PingConfigHolder) source).responder.getRetryBackoff();
      default:
        return (int) ((FlagBackedPingConfig) source).experimentFlags.getLongFlag(0, 45671301L, 0L);
    }
  }

  @Override
  public final int getBatchSize() {
    switch (kind) {
      case 0:
        return 5;
      default:
        return (int) ((FlagBackedPingConfig) source).experimentFlags.getLongFlag(2, 45671303L, 0L);
    }
  }

  @Override
  public final int getTtlSeconds() {
    switch (kind) {
      case 0:
        return 7200;
      default:
        return (int) ((FlagBackedPingConfig) source).experimentFlags.getLongFlag(3, 45671304L, 30L);
    }
  }

  @Override
  public final boolean isDelayEnabled() {
    switch (kind) {
      case 0:
        return false;
      default:
        return ((FlagBackedPingConfig) source).experimentFlags.getBooleanFlagSafe(0, 45683537L, false);
    }
  }
}
