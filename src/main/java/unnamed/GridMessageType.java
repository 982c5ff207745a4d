/*
 * Declares no accessors; it only exposes one shared GridMessageFactory as FACTORY.
 */
package unnamed;

public interface GridMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new GridMessageFactory();
}
