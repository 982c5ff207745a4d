package unnamed;

/** A null object implementation of {@link ProgressListener2}. */
final class NoOpProgressListener implements ProgressListener2 {
  @Override
  public void onStart() {}

  @Override
  public void onFinish() {}

  /**
   * Errors are ignored as well; nothing is logged or rethrown.
   */
  @Override
  public void onError(Exception error) {}

  public NoOpProgressListener() {}
}
