/*
 * Loads a composition as one clip spanning its whole duration, sourced from its URI. validate
 * returns true without changes unless flag bits 1 and 2 are both set. Otherwise it reserves IDs
 * and builds a segment whose source record points at the URI with a zero start time. It then
 * commits a PrimarySegmentMutation with fresh primary audio parameters. SegmentComposer delegates
 * here when both bits are set and the chunk list is empty.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/** Creates the initial clip of a composition from its source URI. */
public final class ProvisionalSegmentStep implements CompositionValidator {

  private final Context context;

  public ProvisionalSegmentStep(Context context) {
    this.context = context;
  }

  @Override
  public boolean validate(EditSessionRepository drf, Composition composition) {
    if ((composition.flags & 1) == 0
        || (composition.flags & 2) == 0) {
      return true;
    }

    // The audio ID is reserved before the segment ID, so the segment receives the later of the
    // two.
    long audioId = drf.getNextId();
    // Without a stored original volume the clip plays at 1.0.
    float scale = (Float) CompositionDraftUtils.getVolume(
        composition, VolumeType.VOLUME_TYPE_ORIGINAL).orElse(1.0F);
    var gradient = Optional.<PrimaryAudioParams>of(new PrimaryAudioParams(
        audioId,
        scale,
        Optional.empty()
    ));

    Uri fileUri = Uri.parse(composition.sourceUri);
    com.google.protobuf.Duration vd = composition.duration;
    // A missing duration becomes the default protobuf Duration of zero, giving a zero-length clip.
    Duration duration = ProtoTimeConversions.toJavaDuration(vd == null ? com.google.protobuf.Duration.getDefaultInstance() : vd);
    long segmentId = drf.getNextId();
    InsetsAnimationStateBuilder clip =
        CompositionDraftUtils.newSegmentBuilder(duration, Duration.ZERO, segmentId);

    GeneratedMessageLite.Builder recordBuilder = StatusRecord2.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.Builder uriBuilder = UriSource.DEFAULT_INSTANCE.newBuilderForType();
    String uriString = fileUri.toString();
    BuilderAccess.copyOnWrite(uriBuilder);
    UriSource uriSource = (UriSource) BuilderAccess.instance(uriBuilder);
    uriSource.flags |= 1;
    uriSource.value = uriString;
    UriSource builtUriSource = (UriSource) uriBuilder.build();
    BuilderAccess.copyOnWrite(recordBuilder);
    StatusRecord2 record = (StatusRecord2) BuilderAccess.instance(recordBuilder);
    record.uriSource = builtUriSource;
    record.c = 1;
    com.google.protobuf.Duration startTime = ProtoTimeConversions.toProtoDuration(Duration.ZERO);
    BuilderAccess.copyOnWrite(recordBuilder);
    StatusRecord2 timedRecord = (StatusRecord2) BuilderAccess.instance(recordBuilder);
    timedRecord.startTime = startTime;
    timedRecord.flags |= 1;
    StatusRecord2 source = (StatusRecord2) recordBuilder.build();

    // The record is placed on a builder that newSegmentBuilder already filled with duration, zero
    // start and segmentId.
    BuilderAccess.copyOnWrite(clip);
    InsetsAnimationState segment = (InsetsAnimationState) BuilderAccess.instance(clip);
    segment.d = source;
    segment.c = 108;

    // true and false sit where SegmentComposer passes flag bit 1, which is known to be set here,
    // and the chunk's reversed flag.
    Mutation insertMoment = PrimarySegmentMutation.create(
        context, (InsetsAnimationState) clip.build(), gradient, true, false
    );
    // Committed rather than applied; the commit result is this validator's result.
    return drf.commitMutation(insertMoment);
  }
}
