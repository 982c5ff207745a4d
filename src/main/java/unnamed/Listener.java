/*
 * Callback that ElementStore.notifyChanged invokes directly when it finds one behind a
 * ListenerProxy.
 */
package unnamed;

public interface Listener {
   EmptyMessage getState();
}
