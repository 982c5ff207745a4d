/*
 * Callback that delivers one event to a listener already filtered by type.
 */
package unnamed;

interface EventConsumer5 {
    void accept(LifecycleListener listener);
}
