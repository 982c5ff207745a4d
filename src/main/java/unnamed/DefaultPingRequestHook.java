package unnamed;

/**
 * Default (no-op) implementation of {@link PingRequestHook}.
 */
final class DefaultPingRequestHook implements PingRequestHook {
  /**
   * Holds no state. A single shared instance is kept in DEFAULT_HOOK.
   */
  public DefaultPingRequestHook() {}
}
