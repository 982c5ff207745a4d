/*
 * Marker message type with no members; ElementsTransitionNode.getEmpty returns this type.
 */
package unnamed;

public interface ElementsEmptyNode extends MessageInterface2 {
}
