/*
 * Callback that IdleCallbackHandler invokes once its message queue first goes idle.
 */
package unnamed;

public interface DeferredAction6 {
    void onIdle();
}
