/*
 * Section accessor for a single name string and its presence check; FACTORY is shared.
 */
package unnamed;

public interface SectionMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new SectionMessageFactory();

  String getName();

  boolean hasName();
}
