/*
 * Sheet as an indexed list of ItemMessage6 entries, counted by size3; FACTORY is shared.
 */
package unnamed;

public interface SheetMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new SheetMessageFactory();

  ItemMessage6 getItem(int index);

  int size3();
}
