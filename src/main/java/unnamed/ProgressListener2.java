package unnamed;

/**
 * Listener for start, finish and error events, with a shared do-nothing instance, NO_OP.
 */
public interface ProgressListener2 {

  /** Listener that does nothing. */
  ProgressListener2 NO_OP = new NoOpProgressListener();

  void onStart();

  void onFinish();

  void onError(Exception error);
}
