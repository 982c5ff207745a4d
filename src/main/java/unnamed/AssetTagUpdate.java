/*
 * Attaches an asset reference either to one segment or to a time range in a Composition, and which
 * one depends on which bounds are set. If only one bound is set, the asset becomes a tag on the
 * segment whose id equals that bound. If both are set, a TimeRange carrying start, end and asset
 * either replaces the stored range with the same start and end or is appended. If neither is set,
 * the composition is rebuilt from an unchanged builder.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AssetTagUpdate implements Mutation {

    private final StatusRecord assetRef;
    private final Long startTime;
    private final Long endTime;

    public AssetTagUpdate(final StatusRecord assetRef, final Long start, final Long finish, final Context appContext) {
        this.assetRef = assetRef;
        this.startTime = start;
        this.endTime = finish;
    }

    /**
     * Looks up the segment by id and adds the asset to its tag list only if the asset is not
     * already there, so repeated calls leave one copy. It then swaps the rebuilt segment back into
     * the composition. A missing segment raises MutationException with a message naming the id.
     */
    private final Composition applyAssetToSegment(final Composition composition, final long segmentId)
            throws MutationException {
        final Optional segment = CompositionDraftUtils.findSegmentById(composition, segmentId);
        final InsetsAnimationState updatedSegment = (InsetsAnimationState) Optional2.getOrNull(segment);
        if (updatedSegment == null) {
            throw new MutationException(
                    SharedHelpers.concatLongSandwich(
                            segmentId, "Graphical segment with id ", " not found"), this);
        }
        final SamplingInfoBuilder builder = (SamplingInfoBuilder) updatedSegment.toBuilder();
        final StatusRecord assetRef = this.assetRef;
        if (!TimelineOps.getTagsList(builder).contains(assetRef)) {
            TimelineOps.getTagsList(builder);
            BuilderAccess.copyOnWrite(builder);
            final InsetsAnimationState instance = (InsetsAnimationState) BuilderAccess.instance(builder);
            instance.ensureAssetTagsIsMutable();
            instance.assetTags.add(assetRef);
        }
        return CompositionDraftUtils.replaceSegment(
                composition, TimelineOps.buildSegment(builder));
    }

    @Override
    public final String describe() { return SpanUtils.describe(this); }

    @Override
    public final void inspect(final CompositionStorage compositionStorage) {
    }

    @Override
    public final Composition apply(final Composition composition)
            throws MutationException {
        final CompositionBuilder builder = (CompositionBuilder) composition.toBuilder();
        final Long startTime = this.startTime;
        final Long finishTime = this.endTime;
        // Example: start 5 with end null tags segment 5; start null with end 7 tags segment 7;
        // start 5 with end 7 adds or replaces the range 5 to 7.
        if (startTime != null) {
            if (finishTime == null) {
                return applyAssetToSegment(composition, startTime);
            }
            final GeneratedMessageLite.Builder rangeBuilder = TimeRange.DEFAULT_INSTANCE.newBuilderForType();
            final long start = startTime;
            BuilderAccess.copyOnWrite(rangeBuilder);
            final TimeRange startInstance = (TimeRange) BuilderAccess.instance(rangeBuilder);
            // Each value is written together with its own presence bit in b: 1 for start, 2 for
            // end and 4 for the asset.
            startInstance.b |= 1;
            startInstance.start = start;
            final long end = finishTime;
            BuilderAccess.copyOnWrite(rangeBuilder);
            final TimeRange endInstance = (TimeRange) BuilderAccess.instance(rangeBuilder);
            endInstance.b |= 2;
            endInstance.end = end;
            final StatusRecord assetRef = this.assetRef;
            BuilderAccess.copyOnWrite(rangeBuilder);
            final TimeRange assetInstance = (TimeRange) BuilderAccess.instance(rangeBuilder);
            assetInstance.asset = assetRef;
            assetInstance.b |= 4;
            final TimeRange rangeMessage = (TimeRange) rangeBuilder.build();
            final List<TimeRange> existingRanges = ProtoUtils.getTimeRanges(builder);
            int index = -1;
            // Ranges are matched on start and end only, so a second asset for the same span
            // overwrites the first instead of adding an entry; the first match wins.
            for (int i = 0; i < existingRanges.size(); ++i) {
                final TimeRange existing = existingRanges.get(i);
                if ((existing.start == rangeMessage.start)
                        && (existing.end == rangeMessage.end)) {
                    index = i;
                    break;
                }
            }
            // -1 means no range had the same bounds, so the new range is appended at the end.
            if (index != -1) {
                ProtoUtils.getTimeRanges(builder);
                BuilderAccess.copyOnWrite(builder);
                final Composition instance = (Composition) BuilderAccess.instance(builder);
                instance.ensureTimeRangesIsMutable();
                instance.timeRanges.set(index, rangeMessage);
            } else {
                ProtoUtils.getTimeRanges(builder);
                BuilderAccess.copyOnWrite(builder);
                final Composition instance = (Composition) BuilderAccess.instance(builder);
                instance.ensureTimeRangesIsMutable();
                instance.timeRanges.add(rangeMessage);
            }
        } else if (finishTime != null) {
            return applyAssetToSegment(composition, finishTime);
        }
        // Reached after the range path and when both bounds are null; in the second case nothing
        // was changed on the builder.
        return ProtoUtils.buildPayload(builder);
    }
}
