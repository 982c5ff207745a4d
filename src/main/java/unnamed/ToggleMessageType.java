/*
 * Toggle message with one boolean accessor, isActive, and a shared FACTORY.
 */
package unnamed;

public interface ToggleMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new ToggleMessageFactory();

  boolean isActive();
}
