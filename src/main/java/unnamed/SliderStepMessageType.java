/*
 * Element type of SliderMessageType.getItem; it declares no members of its own.
 */
package unnamed;

public interface SliderStepMessageType extends MessageInterface2 {
}
