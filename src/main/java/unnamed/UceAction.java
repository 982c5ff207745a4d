/*
 * A task that builds and sends one event using the header it is given.
 */
package unnamed;

public interface UceAction {
    void accept(Amount header);
}
