/*
 * Declares a single callback whose execute method takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback7 {
    void execute();
}
