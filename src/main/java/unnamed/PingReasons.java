package unnamed;

public final class PingReasons {
  /**
   * An immutable set of every NetworkRequestType value.
   */
  public static final awva REQUEST_REASONS =
        awwn.asImmutableSet(NetworkRequestType.values());
}
