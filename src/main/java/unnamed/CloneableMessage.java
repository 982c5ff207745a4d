/*
 * Marker type combining Java's Cloneable with the Describable contract.
 */
package unnamed;

public interface CloneableMessage extends Cloneable, Describable {
}
