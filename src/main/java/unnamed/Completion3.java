/*
 * One-method callback; QueueUpdateTask both implements it and calls one after finishing its work.
 */
package unnamed;

public interface Completion3 {
    public void onComplete();
}
