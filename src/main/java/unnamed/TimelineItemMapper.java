/*
 * Turns a segment whose payload case is 102, holding an AssetReference, into one with payload case
 * 107, details whose content has source case 3; every other segment passes through unchanged. The
 * new content wraps an AssetClip with the reference's asset id and a BoundsTransform whose five
 * bounds each go through the shared BoundsConverter. The segment's children and 102 payload are
 * cleared and its other fields kept. FilteredListProcessor maps each segment through it before
 * retiming.
 */
package unnamed;


import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TimelineItemMapper implements Function {
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Object apply(Object object) {
        InsetsAnimationState state = (InsetsAnimationState) object;
        // Only payload case 102 is rewritten; the early return hands back every other segment as
        // the same object.
        if(state.c != 102) {
            return state;
        }

        AssetReference reference = state.c == 102 ? (AssetReference) state.d : AssetReference.defaultInstance;
        // Missing bounds input, and each missing bounds field below, read as default instances, so
        // a reference without bounds still yields a transform with all five fields present.
        BoundsInputProto boundsInput = reference.boundsInput == null ? BoundsInputProto.DEFAULT_INSTANCE : reference.boundsInput;
        GeneratedMessageLite.Builder transformBuilder = BoundsTransform.DEFAULT_INSTANCE.newBuilderForType();

        BaseConverter converter = BoundsConverterHolder.converter;
        InputBounds input = boundsInput.startBounds == null ? InputBounds.DEFAULT_INSTANCE : boundsInput.startBounds;
        OutputBounds converted = (OutputBounds) converter.convertValue(input);
        BuilderAccess.copyOnWrite(transformBuilder);

        BoundsTransform transform = (BoundsTransform) BuilderAccess.instance(transformBuilder);
        // getClass throws NullPointerException if the converter returned null, before anything is
        // stored.
        converted.getClass();
        transform.startBounds = converted;
        // Bits 1, 2, 4, 8 and 16 mark start, end, target, crop and mask bounds present, in that
        // order.
        transform.flags |= 1;
        input = boundsInput.endBounds == null ? InputBounds.DEFAULT_INSTANCE : boundsInput.endBounds;
        converted = (OutputBounds) converter.convertValue(input);
        BuilderAccess.copyOnWrite(transformBuilder);

        transform = (BoundsTransform) BuilderAccess.instance(transformBuilder);
        converted.getClass();
        transform.endBounds = converted;
        transform.flags |= 2;
        input = boundsInput.targetBounds == null ? InputBounds.DEFAULT_INSTANCE : boundsInput.targetBounds;
        converted = (OutputBounds) converter.convertValue(input);
        BuilderAccess.copyOnWrite(transformBuilder);

        transform = (BoundsTransform) BuilderAccess.instance(transformBuilder);
        converted.getClass();
        transform.targetBounds = converted;
        transform.flags |= 4;
        input = boundsInput.cropBounds == null ? InputBounds.DEFAULT_INSTANCE : boundsInput.cropBounds;
        converted = (OutputBounds) converter.convertValue(input);
        BuilderAccess.copyOnWrite(transformBuilder);

        transform = (BoundsTransform) BuilderAccess.instance(transformBuilder);
        converted.getClass();
        transform.cropBounds = converted;
        transform.flags |= 8;
        input = boundsInput.maskBounds == null ? InputBounds.DEFAULT_INSTANCE : boundsInput.maskBounds;
        converted = (OutputBounds) converter.convertValue(input);
        BuilderAccess.copyOnWrite(transformBuilder);

        transform = (BoundsTransform) BuilderAccess.instance(transformBuilder);
        converted.getClass();
        transform.maskBounds = converted;
        transform.flags |= 16;
        BoundsTransform builtTransform = (BoundsTransform) transformBuilder.build();


        GeneratedMessageLite.Builder clipBuilder = AssetClip.DEFAULT_INSTANCE.newBuilderForType();
        String assetId = reference.assetId;
        BuilderAccess.copyOnWrite(clipBuilder);

        AssetClip clip = (AssetClip) BuilderAccess.instance(clipBuilder);
        // A null asset id throws here, as does a null segment id further down.
        assetId.getClass();
        clip.flags |= 0x1;
        clip.assetId = assetId;
        BuilderAccess.copyOnWrite(clipBuilder);

        clip = (AssetClip) BuilderAccess.instance(clipBuilder);
        builtTransform.getClass();
        clip.transform = builtTransform;
        clip.flags |= 8;
        AssetClip builtClip = (AssetClip) clipBuilder.build();

        GeneratedMessageLite.Builder sourceBuilder = SegmentSource.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(sourceBuilder);
        SegmentSource source = (SegmentSource) BuilderAccess.instance(sourceBuilder);
        builtClip.getClass();
        source.clip = builtClip;
        source.flags |= 4;

        SegmentSource builtSource = (SegmentSource) sourceBuilder.build();
        SamplingInfoBuilder stateBuilder = (SamplingInfoBuilder) state.toBuilder();
        BuilderAccess.copyOnWrite(stateBuilder);

        InsetsAnimationState stateInstance = (InsetsAnimationState) BuilderAccess.instance(stateBuilder);
        // Children are dropped and the 102 payload cleared on the builder's copy; the input state
        // itself is left as it was.
        stateInstance.children = MessageAccess.emptyProtobufList();
        BuilderAccess.copyOnWrite(stateBuilder);

        stateInstance = (InsetsAnimationState) BuilderAccess.instance(stateBuilder);
        if(stateInstance.c == 102) {
            stateInstance.c = 0;
            stateInstance.d = null;
        }

        // state still has payload case 102 here, so this and the content lookup below always start
        // from the default details and content.
        SegmentDetails details = state.c == 107 ? (SegmentDetails) state.d : SegmentDetails.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder detailsBuilder = details.toBuilder();
        String segmentId = reference.segmentId;
        BuilderAccess.copyOnWrite(detailsBuilder);

        SegmentDetails detailsInstance = (SegmentDetails) BuilderAccess.instance(detailsBuilder);
        segmentId.getClass();
        detailsInstance.flags |= 0x1;
        detailsInstance.segmentId = segmentId;
        SegmentDetails currentDetails = state.c == 107 ? (SegmentDetails) state.d : SegmentDetails.DEFAULT_INSTANCE;
        SegmentContent content = currentDetails.contentCase == 2 ? (SegmentContent) currentDetails.content : SegmentContent.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder contentBuilder = content.toBuilder();
        BuilderAccess.copyOnWrite(contentBuilder);

        SegmentContent contentInstance = (SegmentContent) BuilderAccess.instance(contentBuilder);
        builtSource.getClass();
        contentInstance.source = builtSource;
        // Source case 3 maps to kind 2 in ThresholdPresets.resolveRange, so segments mapped here
        // get primaryRange.
        contentInstance.sourceCase = 3;
        BuilderAccess.copyOnWrite(contentBuilder);

        contentInstance = (SegmentContent) BuilderAccess.instance(contentBuilder);
        // Display mode is set to 2, and bit 2 marks it present.
        contentInstance.displayMode = 2;
        contentInstance.flags |= 2;
        BuilderAccess.copyOnWrite(detailsBuilder);

        detailsInstance = (SegmentDetails) BuilderAccess.instance(detailsBuilder);
        SegmentContent builtContent = (SegmentContent) contentBuilder.build();
        builtContent.getClass();
        detailsInstance.content = builtContent;
        // Content is built only after its display mode is set, so the stored content carries both
        // source and mode.
        detailsInstance.contentCase = 2;
        BuilderAccess.copyOnWrite(stateBuilder);

        stateInstance = (InsetsAnimationState) BuilderAccess.instance(stateBuilder);
        SegmentDetails builtDetails = (SegmentDetails) detailsBuilder.build();
        builtDetails.getClass();
        stateInstance.d = builtDetails;
        // Setting d and c together switches the payload to 107; after the earlier clear, c would
        // otherwise be left at 0.
        stateInstance.c = 107;

        // The result has details with content case 2, which FilteredListProcessor later treats as
        // eligible for a threshold range when flag bit 1 is set.
        state = (InsetsAnimationState) stateBuilder.build();
        return state;
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
