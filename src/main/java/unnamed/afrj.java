package unnamed;

/**
 * Callback for a future tracked under a key: onSuccess when the future is started for the key,
 * onParsedResult with the key and its result, onFailure with the key and the failure.
 */
public interface afrj {
    void onFailure(Object key, Throwable throwable);

    void onSuccess(Object key);

    void onParsedResult(Object key, Object result);
}
