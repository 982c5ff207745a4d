package unnamed;

/**
 * Supplies a hint label and receives render updates or chunk failures.
 */
public interface SectionPresenterCallback {
  String getHintLabel();

  void onFailure(ChunkError error);

  void onUpdate(RenderMessage response);
}
