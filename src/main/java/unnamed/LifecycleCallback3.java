/*
 * Four lifecycle hooks; ListenerSet2.reset calls onReset on each registered listener.
 */
package unnamed;

public interface LifecycleCallback3 {
    void onCancel();

    void onCommit();

    void onDismiss();

    void onReset();
}
