/*
 * Makes a composition's stored size match a target android.util.Size and rewrites its segments
 * when that is needed. transform packs the target into a SizeProto and compares it with the stored
 * size, using the default instance when none is stored. It returns the input unchanged if the
 * composition is already marked sized at that size. Otherwise it indexes segment timestamps and
 * maps every segment through ItemTransform with the old size. It then rebuilds the composition
 * with the new segments, the new size and the sized flag set.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.util.Size;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;


public final class CompositionSizer implements CompositionTransform {
    private final Size size;

    public CompositionSizer(Size size) {
        this.size = size;
    }

    @Override
    public final Composition transform(Composition composition) {
        SizeProto defaultSize = SizeProto.DEFAULT_INSTANCE;
        AndroidPlaybackAccount account = defaultSize.newBuilderForType();
        int width = size.getWidth();
        // Protobuf-lite builders copy their instance before each direct field write, so messages
        // already built from the builder stay unchanged. The same copyOnWrite-then-instance step
        // precedes every write below.
        BuilderAccess.copyOnWrite(account);
        SizeProto sizeProto = (SizeProto) BuilderAccess.instance(account);
        // Bit 1 of x goes with y (the width) and bit 2 with z (the height).
        sizeProto.x |= 1;
        sizeProto.y = width;
        int height = size.getHeight();
        BuilderAccess.copyOnWrite(account);
        SizeProto sizeProto2 = (SizeProto) BuilderAccess.instance(account);
        sizeProto2.x |= 2;
        sizeProto2.z = height;
        SizeProto build = (SizeProto) account.build();

        boolean sized = composition.sized;
        boolean notSized = !sized;
        SizeProto storedSize = composition.size;
        // Example: a stored size of 1920x1080 with a target of 1280x720 gives sameSize false and a
        // rebuild. A stored 1280x720 on a composition with sized true returns the input as is.
        boolean sameSize = (storedSize == null ? defaultSize : storedSize).equals(build);

        // Needs to be resized if has not yet been sized or if size has
        // changed.
        if (!sized || !sameSize) {
            // MappingFunction2(1) pulls each segment's timestamp, and the collector gathers these
            // into a TimestampIndex.
            TimestampIndex index = (TimestampIndex) CompositionDraftUtils.getSegments(composition)
                    .stream()
                    .map(new MappingFunction2(1))
                    .collect(CollectorHolder.TO_TIMESTAMP_INDEX);

            // ItemTransform receives notSized, the timestamp index and these pre-resize
            // dimensions. MappingFunction2(0) then casts each result back to InsetsAnimationState.
            SizeProto oldSize = composition.size == null ? defaultSize : composition.size;
            Size currentSize = new Size(oldSize.y, oldSize.z);

            ImmutableList newSegments = (ImmutableList) composition.segments.stream()
                    .map(new ItemTransform(notSized, index, currentSize, 3))
                    .map(new MappingFunction2(0))
                    .collect(CollectorHolder.TO_SEGMENT_LIST);

            CompositionProtoBuilder builder = (CompositionProtoBuilder) composition.toBuilder();
            BuilderAccess.copyOnWrite(builder);
            Composition message2 = (Composition) BuilderAccess.instance(builder);
            message2.flags |= 8;
            message2.sized = true;
            BuilderAccess.copyOnWrite(builder);
            Composition compositionProto2 = (Composition) BuilderAccess.instance(builder);
            // The segment list is emptied before addAllItems. The rebuilt segments then replace
            // the old ones instead of being appended after them.
            compositionProto2.segments = MessageAccess.emptyProtobufList();
            builder.addAllItems(newSegments);
            BuilderAccess.copyOnWrite(builder);
            Composition message3 = (Composition) BuilderAccess.instance(builder);
            // getClass acts as a null check, so a null size would throw before being stored.
            build.getClass();
            message3.size = build;
            message3.flags |= 4;
            return (Composition) builder.build();
        }
        return composition;
    }

}
