/*
 * Marks a time range of tracks as locked and enabled through a composition extension. apply builds
 * a TrackState with both flags true and hands it, with the start and end times, to a
 * TrackStateUpdater run on the EasingSetting extension. inspect registers nothing.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class RangeMutation implements Mutation {

  private final long startTime;

  private final long endTime;

  public RangeMutation(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public String describe() {
    return SpanUtils.toDescription(this);
  }

  @Override
  public void inspect(CompositionStorage scan) {
  }

  @Override
  public Composition apply(Composition composition) {
    GeneratedMessageLite.Builder stateBuilder = TrackState.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(stateBuilder);
    TrackState state = (TrackState) BuilderAccess.instance(stateBuilder);
    // Presence bits are 2 for locked and 1 for enabled; each setter copies on write before
    // writing.
    state.b |= 2;
    state.locked = true;
    BuilderAccess.copyOnWrite(stateBuilder);
    state = (TrackState) BuilderAccess.instance(stateBuilder);
    state.b |= 1;
    state.enabled = true;
    TrackState trackState = (TrackState) stateBuilder.build();
    GeneratedMessageLite.GeneratedExtension extension = EasingSetting.messageExtension;
    return SpanUtils.updateExtension(
        composition,
        extension,
        new TrackStateUpdater(startTime, this.endTime, trackState, 1));
  }
}
