/*
 * Converts a MediaSegmentGroup into a MediaSegmentSet protobuf. The name string is copied under
 * bit 1 of the source's b mask, and the filter message under bit 2 is converted into a FieldSpec
 * by ConverterSetQ.firstConverter. Every element of segments is converted by
 * ConverterSetQ.secondConverter and appended in order. Present fields set the matching bit in the
 * result's bits; the repeated segments list has no bit.
 */
package unnamed;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

class SetConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        FieldSpecMessage fieldSpecMessage2;
        MediaSegmentGroup mediaSegmentGroup = (MediaSegmentGroup) obj;
        GeneratedMessageLite.Builder createBuilder = MediaSegmentSet.DEFAULT_INSTANCE.newBuilderForType();
        if ((mediaSegmentGroup.b & 1) != 0) {
            String str = mediaSegmentGroup.name;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegmentSet mediaSegmentSet = (MediaSegmentSet) BuilderAccess.instance(createBuilder);
            // A null name with bit 1 set throws NullPointerException here, before bits or name
            // change.
            str.getClass();
            mediaSegmentSet.bits |= 1;
            mediaSegmentSet.name = str;
        }
        if ((mediaSegmentGroup.b & 2) != 0) {
            BaseConverter baseConverter = ConverterSetQ.firstConverter;
            FieldSpecMessage fieldSpecMessage = mediaSegmentGroup.filter;
            // A null filter with bit 2 set is converted from the default instance, so the filter
            // is still marked present.
            if (fieldSpecMessage == null) {
                fieldSpecMessage2 = FieldSpecMessage.DEFAULT_INSTANCE;
            } else {
                fieldSpecMessage2 = fieldSpecMessage;
            }
            FieldSpec fieldSpec2 = (FieldSpec) baseConverter.apply(fieldSpecMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegmentSet mediaSegmentSet2 = (MediaSegmentSet) BuilderAccess.instance(createBuilder);
            fieldSpec2.getClass();
            mediaSegmentSet2.filter = fieldSpec2;
            mediaSegmentSet2.bits |= 2;
        }
        // Each descriptor is converted separately, so three descriptors yield three MediaSegment
        // entries in the same order; an empty list adds nothing.
        Iterator<?> it = mediaSegmentGroup.segments.iterator();
        while (it.hasNext()) {
            MediaSegment mediaSegment = (MediaSegment) ConverterSetQ.secondConverter.apply((MediaSegmentDescriptor) it.next());
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegmentSet mediaSegmentSet3 = (MediaSegmentSet) BuilderAccess.instance(createBuilder);
            mediaSegment.getClass();
            ProtobufList<MediaSegment> protoList = mediaSegmentSet3.segments;
            // A list that is not mutable is replaced by a mutable copy before the add, which would
            // otherwise fail on it.
            if (!protoList.isMutable()) {
                mediaSegmentSet3.segments = MessageAccess.mutableCopy(protoList);
            }
            mediaSegmentSet3.segments.add(mediaSegment);
        }
        return (MediaSegmentSet) createBuilder.build();
    }

    public SetConverter() {
        super(0);
    }
}
