/*
 * List item accessors: indexed nested, bounds, child and block messages; an enum value; minimum
 * sizes, padding and max lines; a header wrapper and title text; presence and state flags; and
 * style, layout and direction ids.
 */
package unnamed;

public interface ListItemMessageType extends MessageInterface2 {

  NestedMessage getNestedMessage(int index);

  BoundsMessage3 getBounds(int index);

  SingleChildMessage getChild(int index);

  int getEnumValue();

  int getMinWidth();

  int getMinHeight();

  int getPaddingStart();

  int getPaddingEnd();

  int getMaxLines();

  UpbMessageWrapper getHeaderMessage();

  String getTitleText();

  boolean hasIcon();

  boolean hasSubtitle();

  UpbBlockMessage getBlock(int index);

  boolean isClickable();

  boolean isEnabled();

  int getStyleId();

  int getLayoutId();

  int getDirection();
}
