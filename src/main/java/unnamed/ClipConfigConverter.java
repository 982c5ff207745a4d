/*
 * Converts an EntryBundle2 into a ClipConfigProto by reading each presence bit of bitField0 and
 * copying the matching field into a builder; segments and metadata pass through the two converters
 * of ConverterPairC. Every write calls copyOnWrite, then edits the builder's instance directly and
 * ORs the same bit into revision. build() then returns the finished message.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Maps EntryBundle2 to ClipConfigProto. Source bits 1, 2, 4 and 8 set the same bits in revision.
 */
class ClipConfigConverter extends BaseConverter {
    public ClipConfigConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        EntryBundle2 entryBundle2 = (EntryBundle2) obj;
        // The builder starts from the default instance, so a field whose source bit is clear is
        // left as the builder already has it.
        GeneratedMessageLite.Builder createBuilder = ClipConfigProto.DEFAULT_INSTANCE.newBuilderForType();
        // Example: bitField0 of 5 (bits 1 and 4) copies startTime and isLooping, ORs 1 and 4 into
        // revision, and skips endTime.
        if ((entryBundle2.bitField0 & 1) != 0) {
            DurationValue startTime = entryBundle2.startTime;
            // An unset time falls back to DurationValue.DEFAULT_INSTANCE, so a set bit always
            // stores a value.
            if (startTime == null) {
                startTime = DurationValue.DEFAULT_INSTANCE;
            }
            // copyOnWrite must run before instance() is read, so the edit lands on the builder's
            // own message and not on one it shares.
            BuilderAccess.copyOnWrite(createBuilder);
            ClipConfigProto clipConfig = (ClipConfigProto) BuilderAccess.instance(createBuilder);
            // getClass() throws NullPointerException on null; after the fallback above the value
            // cannot be null here.
            startTime.getClass();
            clipConfig.startTime = startTime;
            clipConfig.revision |= 1;
        }
        if ((entryBundle2.bitField0 & 2) != 0) {
            DurationValue endTime = entryBundle2.endTime;
            if (endTime == null) {
                endTime = DurationValue.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(createBuilder);
            ClipConfigProto clipConfig2 = (ClipConfigProto) BuilderAccess.instance(createBuilder);
            endTime.getClass();
            clipConfig2.endTime = endTime;
            clipConfig2.revision |= 2;
        }
        if ((entryBundle2.bitField0 & 4) != 0) {
            // A primitive boolean needs no default fallback or null check.
            boolean isLooping = entryBundle2.isLooping;
            BuilderAccess.copyOnWrite(createBuilder);
            ClipConfigProto clipConfig3 = (ClipConfigProto) BuilderAccess.instance(createBuilder);
            clipConfig3.revision |= 4;
            clipConfig3.isLooping = isLooping;
        }
        // Segments are appended in input order whether or not any presence bit is set.
        for (IntWithNestedMessage entry : (Iterable<IntWithNestedMessage>) entryBundle2.segments) {
            // firstConverter turns each entry into a ClipSegmentProto before it is added.
            ClipSegmentProto segment = (ClipSegmentProto) ConverterPairC.firstConverter.apply(entry);
            BuilderAccess.copyOnWrite(createBuilder);
            ClipConfigProto clipConfig4 = (ClipConfigProto) BuilderAccess.instance(createBuilder);
            segment.getClass();
            Internal.ProtobufList segments = clipConfig4.segments;
            // A list not marked mutable is copied before the first add.
            if (!segments.isModifiable()) {
                clipConfig4.segments = MessageAccess.mutableCopy(segments);
            }
            clipConfig4.segments.add(segment);
        }
        if ((entryBundle2.bitField0 & 8) != 0) {
            BaseConverter converter = ConverterPairC.secondConverter;
            RepeatedEntryMessage metadataMessage = entryBundle2.metadata;
            // An unset metadata message is converted from its default instance.
            if (metadataMessage == null) {
                metadataMessage = RepeatedEntryMessage.DEFAULT_INSTANCE;
            }
            // secondConverter turns the metadata message into the FormatCatalog stored in the
            // metadata field.
            FormatCatalog formatCatalog = (FormatCatalog) converter.apply(metadataMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            ClipConfigProto clipConfig5 = (ClipConfigProto) BuilderAccess.instance(createBuilder);
            formatCatalog.getClass();
            clipConfig5.metadata = formatCatalog;
            clipConfig5.revision |= 8;
        }
        // The cast holds because the builder was made from ClipConfigProto.DEFAULT_INSTANCE.
        return (ClipConfigProto) createBuilder.build();
    }
}
