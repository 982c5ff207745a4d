/*
 * Wrapper exposing a DialogTitleMessageType name message with its presence check.
 */
package unnamed;

public interface WrapperMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new WrapperMessageFactory();

  DialogTitleMessageType getNameMessage();

  boolean hasNameMessage();
}
