/*
 * Slider as an indexed list of SliderStepMessageType steps, counted by size4; FACTORY is shared.
 */
package unnamed;

public interface SliderMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new SliderMessageFactory();

  SliderStepMessageType getItem(int index);

  int size4();
}
