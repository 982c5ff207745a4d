/*
 * Callbacks that report an auto-offline run's start, progress, update, completion, error or
 * cancellation, each keyed by a string.
 */
package unnamed;

public interface AutoOfflineListener
{
    void onCancel();
    
    void onComplete(final String p0);
    
    void onError(final String p0);
    
    void onProgress(final String p0, final long p1);
    
    void onStart(final String p0);
    
    void onUpdate(final String p0, final long p1);
}
