package unnamed;

/**
 * CallbackDispatcher calls exactly one of these per run.
 */
public interface FutureCallback {

  /**
   * Invoked with the result of the {@code Future} computation when it is successful.
   */
  void onSuccess(Object result);

  /**
   * Invoked when a {@code Future} computation fails or is canceled.
   */
  void onFailure(Throwable t);

}
