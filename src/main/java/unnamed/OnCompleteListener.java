/*
 * Single no-argument callback method, `onComplete`, returning nothing to caller.
 */
package unnamed;

public interface OnCompleteListener {
    void onComplete();
}
