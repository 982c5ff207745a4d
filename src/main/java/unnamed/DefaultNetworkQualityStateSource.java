package unnamed;

/**
 * Always reports {@link NetworkQuality#NONE}.
 */
public final class DefaultNetworkQualityStateSource implements NetworkQualityStateSource {
  /**
   * Shared instance; the class holds no state.
   */
  public static final DefaultNetworkQualityStateSource INSTANCE = new DefaultNetworkQualityStateSource();

  @Override
  public final avqi states() {
    avqi listenableFuture = avqi.H(NetworkQuality.NONE).l(avqi.L());

    return listenableFuture;
  }
}
