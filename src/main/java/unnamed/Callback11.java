/*
 * A no-argument callback run when an operation finishes.
 */
package unnamed;

public interface Callback11 {
    void onFinished();
}
