/*
 * No-argument change callback; ListenerHolder2 keeps a list of these.
 */
package unnamed;

public interface ChangeListener2 {
    void onChanged();
}
