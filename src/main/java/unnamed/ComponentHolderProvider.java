/*
 * Supplies a ComponentHolder2 instance through its single getter.
 */
package unnamed;

public interface ComponentHolderProvider {
    ComponentHolder2 getValue();
}
