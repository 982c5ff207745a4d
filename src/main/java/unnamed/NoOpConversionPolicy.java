package unnamed;

/**
 * Implementation of {@link ConversionPolicy} that returns no-op scope listeners and reports
 * the policy as disabled.
 */
final class NoOpConversionPolicy implements ConversionPolicy {
  @Override
  public final boolean isEnabled() {
    return false;
  }

  /**
   * Ignores the hash, so every scope gets the same shared no-op listener.
   */
  @Override
  public final ScopeListener listenerFor(int scopePathHash) {
    return ScopeListener.NO_OP;
  }
}
