package unnamed;

/** Controls for a video view; EntityListSink adds the entity-list setters. */
public interface VideoControls {
}
