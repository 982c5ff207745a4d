/*
 * Single-accessor title message, returned by WrapperMessageType.getNameMessage.
 */
package unnamed;

public interface DialogTitleMessageType extends MessageInterface2 {
  String getTitle();
}
