/*
 * Callback reporting that an action either succeeded or failed, with no payload.
 */
package unnamed;

public interface ActionCallback6 {
    void onSuccess();
    void onFailure();
}
