package unnamed;

/**
 * A upb message holding one optional string, its text (TextMessage4 reads it).
 */
public interface TextValue3 extends MessageInterface2 {
  String getText();

  boolean hasText();
}
