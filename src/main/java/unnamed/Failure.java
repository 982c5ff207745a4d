package unnamed;

final class Failure {

  /**
   * Shared instance; every use of FAILURE carries the same throwable object.
   */
  static final Failure FAILURE = new Failure(new FailureThrowable());

  final Throwable exception;

  public Failure(Throwable exception) {
      ReleaseCallback.checkNotNull(exception);
      this.exception = exception;
  }

}
