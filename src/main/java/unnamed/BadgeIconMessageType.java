package unnamed;

/**
 * No FACTORY constant here; reached through BadgeMessageType's submessage getters.
 */
public interface BadgeIconMessageType extends MessageInterface2 {

  TextValue3 getText();

  String getUrl();

  String getDescription();

  boolean hasText();

  boolean hasUrl();

  boolean hasDescription();
}
