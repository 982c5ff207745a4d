package unnamed;

/**
 * Hook carried by a {@code PingRequestSpec}.
 */
public interface PingRequestHook {

  /**
   * Shared instance of the default hook.
   */
  PingRequestHook DEFAULT_HOOK = new DefaultPingRequestHook();
}
