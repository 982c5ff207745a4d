/*
 * Chip accessors: a style, a title, a subtitle and an icon name with presence checks, plus indexed
 * item kinds with their count.
 */
package unnamed;

public interface ChipMessageType extends MessageInterface2 {
  MessageFactory4 FACTORY =
      new ChipMessageFactory();

  int getStyle();

  String getTitle();

  String getSubtitle();

  String getIconName();

  boolean hasTitle();

  boolean hasSubtitle();

  boolean hasIcon();

  int getItemCount();
  int getItemKind(int index);
}
