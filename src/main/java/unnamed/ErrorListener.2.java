package unnamed;

/**
 * Receiver for MediaEngineError reports.
 */
public interface ErrorListener {
    void onError(MediaEngineError mdeError);
}
