/*
 * A single no-argument callback, which GetLiveChatRequest invokes on each non-null listener every
 * time it builds a request.
 */
package unnamed;

public interface UpdateListener2 {
    void onUpdate();
}
