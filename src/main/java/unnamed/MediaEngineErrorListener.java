/*
 * Listener that receives a MediaEngineError.
 */
package unnamed;

public interface MediaEngineErrorListener {
    void onError(MediaEngineError mdeError);
}
