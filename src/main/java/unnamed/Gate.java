/*
 * Base type whose subclasses answer one yes-or-no question through isOpen.
 */
package unnamed;

public abstract class Gate {
    public abstract boolean isOpen();
}
