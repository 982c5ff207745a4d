package unnamed;

/**
 * Outcome callbacks for a request; GuardedListener may retry on onFailed before forwarding.
 */
public interface ResponseListener4 {
    void onSucceeded(ExecutionOptions response);

    void onFailed(Throwable error);

    void onCanceled();
}
