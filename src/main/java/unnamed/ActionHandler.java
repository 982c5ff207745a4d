/*
 * Declares an empty marker interface, implemented here by three handler classes.
 */
package unnamed;

public interface ActionHandler {
}
