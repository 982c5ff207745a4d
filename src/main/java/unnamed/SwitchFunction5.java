/*
 * A java.util.function.Function whose apply runs one of twenty-one bodies, chosen by the caseId
 * fixed at construction: cases 0 to 19, plus a default body for every other value. Each body
 * combines the input with the two captured objects first and second, whose types differ from case
 * to case and are only cast inside apply. Several bodies edit protobuf-lite messages in place:
 * they call copyOnWrite, write fields, set matching bits and finally call build. Others hand off
 * to renderer, gesture, effects, entity or download helpers. andThen and compose always fall
 * through to the interface's default behaviour.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import java.time.Duration;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.UUID;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwitchFunction5 implements Function {
    // Selects which of the merged function bodies this instance runs.
    private final int caseId;

    /**
     * First captured value; its type depends on caseId and is checked only by the cast in apply,
     * so a mismatch surfaces there as a ClassCastException.
     */
    public final Object first;

    /**
     * Second captured value, cast per case exactly like first.
     */
    public final Object second;

    /**
     * Stores both captured values in order; caseId must match the types of first and second, or
     * apply fails when it casts them.
     */
    public SwitchFunction5(final Object first, final Object second, final int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Function andThen(final Function function) {
        // No case is singled out, so every instance composes like a plain Function.
        switch (caseId) {
            default: {
                return Function.super.andThen(function);
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        switch (caseId) {
            // Reached for any caseId outside 0 to 19; it sets an EventLabel built from the Uri in
            // first and an end time from the Duration in second on a ScheduleEvent.
            default:
                final ScheduleEvent scheduleEvent = (ScheduleEvent) o;
                final GoogleLogger logger2 = CompositionDraftUtils.LOGGER;
                final GeneratedMessageLite.Builder toBuilder = scheduleEvent.toBuilder();
                final Uri uri = (Uri) this.first;
                final Duration duration = (Duration) this.second;
                EventLabel eventLabel;
                // State 100 means value holds an EventLabel, so that label is edited and its other
                // fields are kept; any other state starts from the default label.
                if (scheduleEvent.state == 100) {
                    eventLabel = (EventLabel) scheduleEvent.value;
                }
                else {
                    eventLabel = EventLabel.DEFAULT_INSTANCE;
                }
                final GeneratedMessageLite.Builder toBuilder2 = eventLabel.toBuilder();
                final String string = uri.toString();
                // Each direct field write is preceded by copyOnWrite on the same builder; keep
                // that order when adding writes.
                BuilderAccess.copyOnWrite(toBuilder2);
                final EventLabel eventLabel2 = (EventLabel) BuilderAccess.instance(toBuilder2);
                // getClass() throws NullPointerException on null, so the field is never assigned
                // null.
                string.getClass();
                eventLabel2.id |= 0x1;
                eventLabel2.label = string;
                BuilderAccess.copyOnWrite(toBuilder);
                final ScheduleEvent scheduleEvent2 = (ScheduleEvent) BuilderAccess.instance(toBuilder);
                final EventLabel eventLabel3 = (EventLabel) toBuilder2.build();
                eventLabel3.getClass();
                scheduleEvent2.value = eventLabel3;
                // Setting value and state together keeps them consistent; the next call on this
                // event again takes the state 100 branch.
                scheduleEvent2.state = 100;
                final com.google.protobuf.Duration proto = Preconditions.toProto(duration);
                BuilderAccess.copyOnWrite(toBuilder);
                final ScheduleEvent scheduleEvent3 = (ScheduleEvent) BuilderAccess.instance(toBuilder);
                proto.getClass();
                scheduleEvent3.end = proto;
                // Bit 0x4 of kind is set together with the end field.
                scheduleEvent3.kind |= 0x4;
                return toBuilder.build();
            case 19:
                // Input is a long id; find returns an Optional, and orElseThrow raises the
                // supplier's exception when the store has no state for that id.
                final long longValue = (long) o;
                final EditSessionRepository editSessionRepository = (EditSessionRepository) this.first;
                final InsetsAnimationState value = (InsetsAnimationState) CompositionDraftUtils.find(editSessionRepository.dataManager.store, longValue).orElseThrow(new ObjectFactory(18));
                final GraphicalSegment segment = editSessionRepository.getSegment((UUID) this.second);
                return new GraphicalSegmentEntry(value, segment);
            case 18:
                final InsetsAnimationState state = (InsetsAnimationState) o;
                final GraphicalSegment segment2 = ((EditSessionRepository) this.first).getSegment((UUID) this.second);
                return new GraphicalSegmentEntry(state, segment2);
            case 17:
                // Hit-tests a touch point against the player dimensions taken from the captured
                // motion snapshot.
                return ((MediaEngineGestureLayout) this.first).hitTestAt((PointF) o, ((MotionEventSnapshot) this.second).playerDimensions);
            case 16:
                final VectorF vectorF = (VectorF) o;
                final PixelSize defaultInstance2 = PixelSize.DEFAULT_INSTANCE;
                final GeneratedMessageLite.Builder builder3 = defaultInstance2.newBuilderForType();
                // A null rectA falls back to the default PixelSize, so the width and height used
                // below come from that default instance.
                final PixelSize rectA = ((InsetsAnimationState) this.second).rectA;
                PixelSize defaultInstance3;
                if (rectA == null) {
                    defaultInstance3 = defaultInstance2;
                }
                else {
                    defaultInstance3 = rectA;
                }
                // New width is the old width plus dx scaled by the captured Size; for example,
                // width 100 and a scaled dx of 20 give 120.
                final float n = defaultInstance3.width + MediaEngineGestureLayout.toPixelScale(vectorF.dx, (Size)this.first);
                BuilderAccess.copyOnWrite(builder3);
                final PixelSize pixelSize = (PixelSize) BuilderAccess.instance(builder3);
                // Bits 0x1 and 0x2 of bitField0 are set together with width and height
                // respectively.
                pixelSize.bitField0 |= 0x1;
                pixelSize.width = n;
                final PixelSize rectA2 = ((InsetsAnimationState) this.second).rectA;
                PixelSize defaultInstance4;
                if (rectA2 == null) {
                    defaultInstance4 = defaultInstance2;
                }
                else {
                    defaultInstance4 = rectA2;
                }
                final float n2 = defaultInstance4.height + MediaEngineGestureLayout.toPixelScale(vectorF.dy, (Size)this.first);
                BuilderAccess.copyOnWrite(builder3);
                final PixelSize pixelSize2 = (PixelSize) BuilderAccess.instance(builder3);
                pixelSize2.bitField0 |= 0x2;
                pixelSize2.height = n2;
                return builder3.build();
            case 15:
                final SizeF sizeF = (SizeF) o;
                final ScaleSize rectB = ((InsetsAnimationState) this.second).rectB;
                final ScaleSize defaultInstance5 = ScaleSize.DEFAULT_INSTANCE;
                ScaleSize defaultInstance6;
                if (rectB == null) {
                    defaultInstance6 = defaultInstance5;
                }
                else {
                    defaultInstance6 = rectB;
                }
                final Object first = this.first;
                final GeneratedMessageLite.Builder builder4 = defaultInstance5.newBuilderForType();
                // Width is the old rectB width times the input factor, then clamped to the
                // captured Range; with width 2, factor 1.5 and range [0.5, 2.5], 3 is clamped to
                // 2.5.
                final float n3 = defaultInstance6.width * sizeF.getWidth();
                final Range range = (Range) first;
                final float floatValue = (float)range.clamp(n3);
                BuilderAccess.copyOnWrite(builder4);
                final ScaleSize scaleSize = (ScaleSize) BuilderAccess.instance(builder4);
                scaleSize.bitField0 |= 0x1;
                scaleSize.width = floatValue;
                // Height goes through the same multiply and clamp, using the same range as the
                // width.
                final float floatValue2 = (float)range.clamp(defaultInstance6.height * sizeF.getHeight());
                BuilderAccess.copyOnWrite(builder4);
                final ScaleSize scaleSize2 = (ScaleSize) BuilderAccess.instance(builder4);
                scaleSize2.bitField0 |= 0x2;
                scaleSize2.height = floatValue2;
                return builder4.build();
            case 14:
                // Same computation as case 16: the old rectA plus the input vector scaled by the
                // captured Size.
                final VectorF vectorF2 = (VectorF) o;
                final PixelSize defaultInstance7 = PixelSize.DEFAULT_INSTANCE;
                final GeneratedMessageLite.Builder builder5 = defaultInstance7.newBuilderForType();
                final PixelSize rectA3 = ((InsetsAnimationState) this.second).rectA;
                PixelSize defaultInstance8;
                if (rectA3 == null) {
                    defaultInstance8 = defaultInstance7;
                }
                else {
                    defaultInstance8 = rectA3;
                }
                final float n5 = defaultInstance8.width + MediaEngineGestureLayout.toPixelScale(vectorF2.dx, (Size)this.first);
                BuilderAccess.copyOnWrite(builder5);
                final PixelSize pixelSize3 = (PixelSize) BuilderAccess.instance(builder5);
                pixelSize3.bitField0 |= 0x1;
                pixelSize3.width = n5;
                final PixelSize rectA4 = ((InsetsAnimationState) this.second).rectA;
                PixelSize defaultInstance9;
                if (rectA4 == null) {
                    defaultInstance9 = defaultInstance7;
                }
                else {
                    defaultInstance9 = rectA4;
                }
                final float n6 = defaultInstance9.height + MediaEngineGestureLayout.toPixelScale(vectorF2.dy, (Size)this.first);
                BuilderAccess.copyOnWrite(builder5);
                final PixelSize pixelSize4 = (PixelSize) BuilderAccess.instance(builder5);
                pixelSize4.bitField0 |= 0x2;
                pixelSize4.height = n6;
                return builder5.build();
            case 13:
                // Case 13 takes player dimensions from the captured FocusedState2, while case 12
                // is given the Size directly.
                return ((MediaEngineGestureLayout) this.second).resolveGestureTarget((FocusedSegment) o, ((FocusedState2) this.first).playerDimensions);
            case 12:
                return ((MediaEngineGestureLayout) this.second).resolveGestureTarget((FocusedSegment) o, (Size) this.first);
            case 11:
                // Cases 11 and 9 call describeSegment with roles swapped: here the state is
                // captured and the segment is the input, and in case 9 the reverse.
                return ((MediaEngineEffectsController) this.first).describeSegment((InsetsAnimationState) this.second, (FocusedSegment) o);
            case 10:
                final UUID uuid = (UUID) o;
                final long timestamp = ((InsetsAnimationState) this.second).timestamp;
                final MediaEngineEffectsController mediaEngineEffectsController = (MediaEngineEffectsController) this.first;
                // Optional.of throws NullPointerException on a null input UUID before compute
                // runs.
                return mediaEngineEffectsController.interactionHelper.compute(Optional.of(uuid), mediaEngineEffectsController.playerDimensions);
            case 9:
                return ((MediaEngineEffectsController) this.second).describeSegment((InsetsAnimationState) o, (FocusedSegment) this.first);
            case 8:
                final ColorStateList colorStateList = (ColorStateList) o;
                new DrawableTinter((Context) this.first);
                // tint is called statically on the captured Drawable with the input colour list.
                return DrawableTinter.tint((Drawable) this.second, colorStateList);
            case 7:
                final PlaybackTimingControl playbackTimingControl = (PlaybackTimingControl) o;
                final PlaybackTimingControl rightRenderer = ((ScheduledRenderer) this.first).rightRenderer;
                rightRenderer.getClass();
                // Trimmed length is at least the right renderer's playback duration; getClass()
                // above fails fast if rightRenderer is null.
                return playbackTimingControl.createTrimmedSegment((Duration) CommonUtils.max((Comparable) this.second, rightRenderer.getPlaybackDuration()));
            case 6:
                final PlaybackTimingControl playbackTimingControl2 = (PlaybackTimingControl) o;
                final PlaybackTimingControl leftRenderer = ((ScheduledRenderer) this.first).leftRenderer;
                leftRenderer.getClass();
                // Trimmed length is at most one FRAME_DURATION below the left renderer's buffer;
                // with a 5 s buffer and a requested 6 s, the result is 5 s minus one frame.
                return playbackTimingControl2.createTrimmedSegment((Duration) CommonUtils.min((Comparable) this.second, leftRenderer.getBufferDuration().minus(ScheduledRenderer.FRAME_DURATION)));
            case 5:
                // The raw style and raw value of the captured PendingCounter are converted before
                // use; Optional.of fails if the value converter returns null.
                return ((ActionDispatcher) o).createSimpleTask((Style) Converters.altConverter.convert(((PendingCounter) this.first).rawStyle), Optional.of((LookupValue) Converters.valueConverter.convert(((PendingCounter) this.first).rawValue)), (Optional) this.second);
            case 4:
                final Environment2 environment2 = (Environment2) this.second;
                final Rect rect = (Rect) o;
                int left;
                int right;
                // In right-to-left layouts the horizontal edges are mirrored against the view
                // width: with width 400 and rect left 10, right 50, left becomes 350 and right
                // 390.
                if (AdFeatureFlags.isRtl(environment2.context.getResources())) {
                    left = ((View) this.first).getWidth() - rect.right;
                    right = ((View) this.first).getWidth() - rect.left;
                }
                else {
                    left = rect.left;
                    right = rect.right;
                }
                final GeneratedMessageLite.Builder builder6 = Insets.DEFAULT_INSTANCE.newBuilderForType();
                final MessageType defaultInstance10 = Dimension.DEFAULT_INSTANCE;
                final GeneratedMessageLite.Builder toBuilder3 = defaultInstance10.newBuilderForType();
                // Each edge is converted from pixels to dp with the environment's display metrics
                // and wrapped in its own Dimension message.
                final float pixelsToDp = LayoutInfoProvider.pixelsToDp(environment2.displayMetrics, rect.top);
                BuilderAccess.copyOnWrite(toBuilder3);
                final Dimension dimension = (Dimension) BuilderAccess.instance(toBuilder3);
                dimension.bitField0 |= 0x1;
                dimension.value = pixelsToDp;
                final Dimension dimension2 = (Dimension) toBuilder3.build();
                BuilderAccess.copyOnWrite(builder6);
                final Insets insets = (Insets) BuilderAccess.instance(builder6);
                dimension2.getClass();
                insets.top = dimension2;
                // Each edge sets its own bit in bitField0: top 0x1, left 0x10, bottom 0x4, right
                // 0x20.
                insets.bitField0 |= 0x1;
                final GeneratedMessageLite.Builder toBuilder4 = defaultInstance10.newBuilderForType();
                final float pixelsToDp2 = LayoutInfoProvider.pixelsToDp(environment2.displayMetrics, left);
                BuilderAccess.copyOnWrite(toBuilder4);
                final Dimension dimension3 = (Dimension) BuilderAccess.instance(toBuilder4);
                dimension3.bitField0 |= 0x1;
                dimension3.value = pixelsToDp2;
                final Dimension dimension4 = (Dimension) toBuilder4.build();
                BuilderAccess.copyOnWrite(builder6);
                final Insets insets2 = (Insets) BuilderAccess.instance(builder6);
                dimension4.getClass();
                insets2.left = dimension4;
                insets2.bitField0 |= 0x10;
                final GeneratedMessageLite.Builder toBuilder5 = defaultInstance10.newBuilderForType();
                final float pixelsToDp3 = LayoutInfoProvider.pixelsToDp(environment2.displayMetrics, rect.bottom);
                BuilderAccess.copyOnWrite(toBuilder5);
                final Dimension dimension5 = (Dimension) BuilderAccess.instance(toBuilder5);
                dimension5.bitField0 |= 0x1;
                dimension5.value = pixelsToDp3;
                final Dimension dimension6 = (Dimension) toBuilder5.build();
                BuilderAccess.copyOnWrite(builder6);
                final Insets insets3 = (Insets) BuilderAccess.instance(builder6);
                dimension6.getClass();
                insets3.bottom = dimension6;
                insets3.bitField0 |= 0x4;
                final GeneratedMessageLite.Builder toBuilder6 = defaultInstance10.newBuilderForType();
                final float pixelsToDp4 = LayoutInfoProvider.pixelsToDp(environment2.displayMetrics, right);
                BuilderAccess.copyOnWrite(toBuilder6);
                final Dimension dimension7 = (Dimension) BuilderAccess.instance(toBuilder6);
                dimension7.bitField0 |= 0x1;
                dimension7.value = pixelsToDp4;
                final Dimension dimension8 = (Dimension) toBuilder6.build();
                BuilderAccess.copyOnWrite(builder6);
                final Insets insets4 = (Insets) BuilderAccess.instance(builder6);
                dimension8.getClass();
                insets4.right = dimension8;
                insets4.bitField0 |= 0x20;
                return builder6.build();
            case 3:
                final Entity2 entity2 = (Entity2) o;
                final GoogleLogger logger3 = SmartDownloadTriggerController.LOGGER;
                // The input must be an EntityIds, or the cast throws; song, artist, podcast and
                // album ids are each fed to a consumer built on first with its own case number.
                final EntityIds entityIds = (EntityIds) entity2;
                final Object first2 = this.first;
                final Stream stream = entityIds.getSongIds().stream();
                final DispatchingConsumer6 dispatchingConsumer6 = new DispatchingConsumer6(first2, 12);
                stream.forEach(dispatchingConsumer6);
                final Stream stream2 = entityIds.getArtistIds().stream();
                final DispatchingConsumer6 dispatchingConsumer7 = new DispatchingConsumer6(first2, 7);
                stream2.forEach(dispatchingConsumer7);
                final Stream stream3 = entityIds.getPodcastIds().stream();
                final DispatchingConsumer6 dispatchingConsumer8 = new DispatchingConsumer6(first2, 8);
                stream3.forEach(dispatchingConsumer8);
                final Stream stream4 = entityIds.getAlbumIds().stream();
                final DispatchingConsumer6 dispatchingConsumer9 = new DispatchingConsumer6(first2, 9);
                stream4.forEach(dispatchingConsumer9);
                // The captured collection is handled after the entity's own ids, with case 10, and
                // first is returned so callers get back the object the consumers were given.
                final Stream stream5 = ((Collection) this.second).stream();
                final DispatchingConsumer6 dispatchingConsumer10 = new DispatchingConsumer6(first2, 10);
                stream5.forEach(dispatchingConsumer10);
                return first2;
            case 2:
                // The captured identity is written to the config reader before the pending result
                // is read, so that write always happens first.
                final PendingResult pendingResult = (PendingResult) o;
                ((OfflineTrackEntityController) this.first).configReader.write((Identity) this.second);
                return pendingResult.getResult();
            case 1:
                // Looks up the settings for the captured identity and passes them to the input
                // builder's resolveSpec.
                return ((EntityModelBuilder) o).resolveSpec(((EntityStore) this.first).settings.get((Identity) this.second));
            case 0:
                ((PlaybackManager) this.first).applyTo((EntityEditor) this.second, new Entity2[] { (Entity2) o });
                // Applies the single input entity to the captured editor and returns the editor
                // itself, so calls can be chained on it.
                return this.second;
        }
    }

    @Override
    public Function compose(final Function function) {
        // Same as andThen: every caseId uses the interface's default composition.
        switch (caseId) {
            default: {
                return Function.super.compose(function);
            }
        }
    }

    // Takes the two captured values in reverse order.
    public SwitchFunction5(final Object second, final Object first, final int caseId, final byte[] marker) {
        // marker only tells this overload apart from the other constructor; it is never stored or
        // read.
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }
}
