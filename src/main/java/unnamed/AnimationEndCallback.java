/*
 * Single-method callback that AnimationEndAdapter invokes when an animator finishes.
 */
package unnamed;

public interface AnimationEndCallback {
    void onEnd();
}
