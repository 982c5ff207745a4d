/*
 * Abstract base whose subclasses receive a LinkedEntry3 through handle and return nothing.
 */
package unnamed;

public abstract class ActionHandler6 {
    public abstract void handle(LinkedEntry3 linkedEntry3);
}
