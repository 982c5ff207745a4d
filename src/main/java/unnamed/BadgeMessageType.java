/*
 * Declares the badge message's read accessors: two floats, an enum value, two BadgeIconMessageType
 * submessages, boolean flags, generic submessage wrappers and presence checks.
 */
package unnamed;

public interface BadgeMessageType extends MessageInterface2 {
  /**
   * As an interface field it is implicitly public static final, so one BadgeMessageFactory is
   * shared by every user of this interface.
   */
  MessageFactory4 FACTORY =
      new BadgeMessageFactory();

  float getFloatPrimary();

  float getFloatSecondary();

  int getEnumValue();

  BadgeIconMessageType getSubmessageE();

  BadgeIconMessageType getSubmessageD();

  int getRepeatedCount2();

  boolean getFlagF();

  boolean getFlagG();
  UpbMessageWrapper getSubmessageG();

  UpbMessageWrapper getSubmessageF();

  boolean getFlagH();
  UpbMessageWrapper getSubmessageI();

  UpbMessageWrapper getSubmessageJ();

  UpbMessageWrapper getSubmessageK();

  UpbMessageWrapper getSubmessageH();

  boolean hasSubmessageE();

  boolean hasSubmessageD();

  boolean hasFlagK();

  boolean hasFieldG();

  boolean hasFieldI();

  boolean hasFieldJ();

  boolean hasFieldK();

  boolean hasFieldH();

  boolean hasFieldF();
}
