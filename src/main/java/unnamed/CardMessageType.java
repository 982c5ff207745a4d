/*
 * Card accessors: a count, left and right message wrappers, and two flags; FACTORY is shared.
 */
package unnamed;

public interface CardMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new CardMessageFactory();

  int getCount();

  UpbMessageWrapper getLeft();

  UpbMessageWrapper getRight();

  boolean isElevated();
  boolean isFlat();
}
