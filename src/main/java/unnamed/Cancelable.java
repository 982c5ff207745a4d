/*
 * Single-method cancel handle; RequestQueue.enqueue returns one for each enqueued request.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
