/*
 * A Function from a media UUID to an Optional GraphicalSegmentEntry for one fixed editor id in a
 * given EditSessionRepository. apply looks the editor id up in the repository's current
 * composition. If it is found, apply fetches the media segment for the UUID via getSegment and
 * pairs the two; otherwise it returns the empty Optional. It takes no lock of its own.
 */
package unnamed;

import java.util.Optional;

import java.util.UUID;
import java.util.function.Function;

public final class GraphicalSegmentLookup implements Function {
  /** The editor session repository. */
  public final EditSessionRepository manager;
  public final long id;

  public GraphicalSegmentLookup(EditSessionRepository manager, long id) {
    this.manager = manager;
    this.id = id;
  }

  /**
   * Plain delegation to Function's default; the same goes for compose.
   */
  @Override
  public final Function andThen(Function after) {
    return Function.super.andThen(after);
  }

  /**
   * Input must be a UUID; getSegment throws when no media segment matches, so a found editor
   * segment with an unknown UUID does not yield empty.
   */
  @Override
  public final Object apply(Object o) {
    EditSessionRepository manager = this.manager;
    CompositionDataManager dataManager = manager.dataManager;
    UUID uid = (UUID) o;
    Optional segment = CompositionDraftUtils.findSegment(dataManager.composition, this.id);
    SwitchFunction5 pair = new SwitchFunction5(manager, uid, 18);
    if (true == segment.isPresent()) {
      Object obj = segment.get();
      Object obj2 = pair.first;
      Object obj3 = pair.second;
      InsetsAnimationState editorSegment = (InsetsAnimationState) obj;
      UUID mediaUuid = (UUID) obj3;
      GraphicalSegment mediaSegment = ((EditSessionRepository) obj2).getSegment(mediaUuid);
      segment =
          Optional.ofNullable(new GraphicalSegmentEntry(editorSegment, mediaSegment));
    }
    return segment;
  }

  @Override
  public final Function compose(Function before) {
    return Function.super.compose(before);
  }
}
