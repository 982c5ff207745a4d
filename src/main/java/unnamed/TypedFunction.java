/*
 * A single Function whose conversion is fixed by caseId at construction. apply switches on caseId,
 * casts the input to the type that case expects, and extracts a field, converts a proto Duration,
 * or builds a derived value. StartupMonitor.updatePower uses case 1 to test a packed startup
 * state. Ids 0 to 19 each have their own case, and any other id reads a RangeEvent's end time.
 */
package unnamed;
import com.google.protobuf.Duration;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import android.net.Uri;


import java.util.function.Function;

public final class TypedFunction implements Function {
  private final int caseId;

  public TypedFunction(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object apply(Object input) {
    switch (this.caseId) {
      case 4: {
        CreationFeature feature = CreationFeature.forNumber(((CreationSettings2) input).number);
        // Unknown feature numbers fall back to CREATION_FEATURE_UNSPECIFIED rather than returning
        // null.
        if (feature == null) {
          feature = CreationFeature.CREATION_FEATURE_UNSPECIFIED;
        }
        return feature;
      }
      case 3: {
        ImmutableList list = (ImmutableList) input;
        return list.stream();
      }
      case 18: {
        InsetsAnimationState proto = (InsetsAnimationState) input;
        GoogleLogger logger2 = Finder.LOGGER;

        Duration duration1 = proto.startBounds;
        // A missing startBounds is treated as the default proto Duration, which is zero.
        if (duration1 == null) {
          duration1 = Duration.getDefaultInstance();
        }
        return ProtoDurations.toDuration(duration1);
      }
      case 13: {
        ScheduleEvent event = (ScheduleEvent) input;
        return event.timestamp;
      }
      case 12: {
        ResolvedCreationEffect upr = (ResolvedCreationEffect) input;
        return new EffectPair(upr.proto, upr.effect);
      }
      case 11:
        return GhostOverlayRenderer.resetOpacity(input);

      case 10:
        return GhostOverlayRenderer.resetOpacity(input);

      case 9:
        return (TextStickerSettings) input;
      case 8: {
        TextStickerSettings description = (TextStickerSettings) input;

        // Parses the sticker's text as a Uri.
        return Uri.parse(description.text);
      }
      case 7: {
        GraphicalSegment segment3 = (GraphicalSegment) input;

        return segment3.id;
      }
      case 6: {
        Segment2 seg2 = (Segment2) input;

        GoogleLogger logger = MediaEnginePlaybackController.LOGGER;

        return (GraphicalSegment) seg2.copy();
      }
      case 5: {
        ImageDetailsDescription desc = (ImageDetailsDescription) input;
        throw null;
      }
      case 2: {
        StartupStage stage = (StartupStage) input;

        // Returns the stage's enum ordinal, boxed.
        return (Integer) stage.ordinal();
      }
      case 1: {
        long packed = ((Long) input).longValue();
        // Returns true when field 130 of the packed value's high half equals 2. Case 0 does the
        // same.
        return (CommonUtils3.getHighIntBitField(packed, 130) == 2);
      }
      default: {
        // Any id outside 0 to 19 lands here.
        RangeEvent q2 = (RangeEvent) input;
        return q2.endTime;
      }
      case 19: {
        InsetsAnimationState proto = (InsetsAnimationState) input;
        GoogleLogger logger2 = Finder.LOGGER;

        Duration a = proto.startBounds;
        if (a == null ) a = Duration.getDefaultInstance();

        Duration b = proto.endBounds;
        if (b == null) b = Duration.getDefaultInstance();

        // Returns the sum of start and end bounds, with each missing one counted as zero. For
        // example, a 2 s start and no end gives 2 s.
        return ProtoDurations.toDuration(a).plus(ProtoDurations.toDuration(b));
      }
      case 17: {
        MediaSample sample = (MediaSample) input;
        return sample.duration;
      }
      case 16: {
        RangeEvent event5 = (RangeEvent) input;
        return event5.startTime;
      }
      case 15: {
        SessionEvent event4 = (SessionEvent) input;
        return event4.time;
      }
      case 14: {
        InsetsAnimationState event2 = (InsetsAnimationState) input;
        return event2.timestamp;
      }
      case 0: {
        long packed0 = ((Long) input).longValue();
        return (CommonUtils3.getHighIntBitField(packed0, 130) == 2);
      }
    }
  }

  @Override
  public final Function andThen(Function a) { return Function.super.andThen(a); }

  @Override
  public final Function compose(Function a) { return Function.super.compose(a); }
}
