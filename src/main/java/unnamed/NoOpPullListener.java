package unnamed;

/** An {@link AnimationEndCallback} that does nothing. */
public final class NoOpPullListener implements AnimationEndCallback {
  /**
   * Stateless; every instance behaves the same and does nothing.
   */
  public NoOpPullListener() {}

  @Override
  public final void onEnd() {}
}
