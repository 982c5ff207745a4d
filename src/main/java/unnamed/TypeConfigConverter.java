/*
 * Converts a MediaSegmentDescriptor into a MediaSegment protobuf. Fields c, d, e, g and h are
 * copied to id, startOffset, endOffset, bitrate and sequence under masks 1, 2, 4, 8 and 16 of the
 * source's b, and the same bits are set on the result. Every element of f is converted by
 * ConverterFieldO.converter and appended to entries in order, between the offset steps and the
 * bitrate step.
 */
package unnamed;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

class TypeConfigConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MediaSegmentDescriptor mediaSegmentDescriptor = (MediaSegmentDescriptor) obj;
        GeneratedMessageLite.Builder createBuilder = MediaSegment.DEFAULT_INSTANCE.newBuilderForType();
        // With b = 6 (2 + 4) both offsets are copied, while id, bitrate and sequence keep their
        // defaults.
        if ((mediaSegmentDescriptor.b & 1) != 0) {
            String str = mediaSegmentDescriptor.c;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment = (MediaSegment) BuilderAccess.instance(createBuilder);
            // A null string in c with bit 1 set throws NullPointerException before anything is
            // written.
            str.getClass();
            mediaSegment.bits |= 1;
            mediaSegment.id = str;
        }
        if ((mediaSegmentDescriptor.b & 2) != 0) {
            int i = mediaSegmentDescriptor.d;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment2 = (MediaSegment) BuilderAccess.instance(createBuilder);
            mediaSegment2.bits |= 2;
            mediaSegment2.startOffset = i;
        }
        if ((mediaSegmentDescriptor.b & 4) != 0) {
            int i2 = mediaSegmentDescriptor.e;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment3 = (MediaSegment) BuilderAccess.instance(createBuilder);
            mediaSegment3.bits |= 4;
            mediaSegment3.endOffset = i2;
        }
        // The repeated f has no presence bit, so every element is converted, and an empty list
        // leaves entries empty.
        Iterator<?> it = mediaSegmentDescriptor.f.iterator();
        while (it.hasNext()) {
            MediaSegmentEntry mediaSegmentEntry = (MediaSegmentEntry) ConverterFieldO.converter.apply((MediaSegmentEntryMessage) it.next());
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment4 = (MediaSegment) BuilderAccess.instance(createBuilder);
            mediaSegmentEntry.getClass();
            ProtobufList<MediaSegmentEntry> protoList = mediaSegment4.entries;
            // A list that is not mutable is replaced by a mutable copy before the add, which would
            // otherwise fail on it.
            if (!protoList.isMutable()) {
                mediaSegment4.entries = MessageAccess.mutableCopy(protoList);
            }
            mediaSegment4.entries.add(mediaSegmentEntry);
        }
        if ((mediaSegmentDescriptor.b & 8) != 0) {
            int i3 = mediaSegmentDescriptor.g;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment5 = (MediaSegment) BuilderAccess.instance(createBuilder);
            mediaSegment5.bits |= 8;
            mediaSegment5.bitrate = i3;
        }
        // Like the other int fields, a zero sequence with bit 16 set is still marked present.
        if ((mediaSegmentDescriptor.b & 16) != 0) {
            int i4 = mediaSegmentDescriptor.h;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaSegment mediaSegment6 = (MediaSegment) BuilderAccess.instance(createBuilder);
            mediaSegment6.bits |= 16;
            mediaSegment6.sequence = i4;
        }
        return (MediaSegment) createBuilder.build();
    }

    public TypeConfigConverter() {
        super(0);
    }
}
