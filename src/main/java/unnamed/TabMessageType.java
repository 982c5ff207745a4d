/*
 * Tab accessors: an enabled flag plus primary, secondary and tertiary message wrappers with
 * presence checks; FACTORY is shared.
 */
package unnamed;

public interface TabMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new TabMessageFactory();

  boolean isEnabled();

  UpbMessageWrapper getSecondary();

  UpbMessageWrapper getPrimary();

  boolean hasSecondary();

  boolean hasPrimary();

  boolean hasTertiary();

  UpbMessageWrapper getTertiary();
}
