/*
 * Declares nothing beyond MessageInterface2 and serves purely as a type.
 */
package unnamed;

public interface HeaderMessageType extends MessageInterface2 {
}
