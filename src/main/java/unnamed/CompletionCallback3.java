package unnamed;

/** Completion callback for animated visibility changes. */
public interface CompletionCallback3
{
    /**
     * Invoked by CompletionAdapter and CallbackAnimatorListener when an animation ends.
     */
    void onComplete();
}
