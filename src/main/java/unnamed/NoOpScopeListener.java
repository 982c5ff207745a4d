package unnamed;

/** Implementation of {@link ScopeListener} that does nothing. */
public final class NoOpScopeListener implements ScopeListener {

  /**
   * Holds no state, so the single shared NO_OP instance suffices.
   */
  @Override
  public final void onReset() {}

  @Override
  public final void onStateChanged(boolean isReady) {}
}
