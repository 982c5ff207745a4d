/*
 * Type returned by BadgeMessageType's getSubmessageD and getSubmessageE, exposing nested, name and
 * value fields.
 */
package unnamed;

public interface BadgeIconMessageType extends MessageInterface2 {

  TextValue3 getNested();

  String getName();

  String getValue();

  boolean hasNested();

  boolean hasName();

  boolean hasValue();
}
