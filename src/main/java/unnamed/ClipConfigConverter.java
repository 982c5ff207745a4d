package unnamed;

/**
 * Maps EntryBundle2 to ClipConfigProto. Source bits 1, 2, 4 and 8 set the same bits in revision.
 */
class ClipConfigConverter extends ProtoConverter {
    public ClipConfigConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        EntryBundle2 entryBundle2 = (EntryBundle2) obj;
        LiteMessageBuilder createBuilder = ClipConfigProto.DEFAULT_INSTANCE.createBuilder();
        if ((entryBundle2.bitField0 & 1) != 0) {
            DurationValue startTime = entryBundle2.startTime;
            // An unset time falls back to DurationValue.DEFAULT_INSTANCE, so a set bit always
            // stores a value.
            if (startTime == null) {
                startTime = DurationValue.DEFAULT_INSTANCE;
            }
            createBuilder.copyOnWrite();
            ClipConfigProto clipConfig = (ClipConfigProto) createBuilder.instance;
            startTime.getClass();
            clipConfig.startTime = startTime;
            clipConfig.revision |= 1;
        }
        if ((entryBundle2.bitField0 & 2) != 0) {
            DurationValue endTime = entryBundle2.endTime;
            if (endTime == null) {
                endTime = DurationValue.DEFAULT_INSTANCE;
            }
            createBuilder.copyOnWrite();
            ClipConfigProto clipConfig2 = (ClipConfigProto) createBuilder.instance;
            endTime.getClass();
            clipConfig2.endTime = endTime;
            clipConfig2.revision |= 2;
        }
        if ((entryBundle2.bitField0 & 4) != 0) {
            boolean isLooping = entryBundle2.isLooping;
            createBuilder.copyOnWrite();
            ClipConfigProto clipConfig3 = (ClipConfigProto) createBuilder.instance;
            clipConfig3.revision |= 4;
            clipConfig3.isLooping = isLooping;
        }
        // Segments are appended in input order whether or not any presence bit is set.
        for (IntWithNestedMessage entry : (Iterable<IntWithNestedMessage>) entryBundle2.segments) {
            ClipSegmentProto segment = (ClipSegmentProto) ConverterPairC.firstConverter.apply(entry);
            createBuilder.copyOnWrite();
            ClipConfigProto clipConfig4 = (ClipConfigProto) createBuilder.instance;
            segment.getClass();
            MessageList segments = clipConfig4.segments;
            // A list not marked mutable is copied before the first add.
            if (!segments.isMutable()) {
                clipConfig4.segments = LiteMessage.mutableCopy(segments);
            }
            clipConfig4.segments.add(segment);
        }
        if ((entryBundle2.bitField0 & 8) != 0) {
            ProtoConverter converter = ConverterPairC.secondConverter;
            RepeatedEntryMessage metadataMessage = entryBundle2.metadata;
            // An unset metadata message is converted from its default instance.
            if (metadataMessage == null) {
                metadataMessage = RepeatedEntryMessage.DEFAULT_INSTANCE;
            }
            FormatCatalog formatCatalog = (FormatCatalog) converter.apply(metadataMessage);
            createBuilder.copyOnWrite();
            ClipConfigProto clipConfig5 = (ClipConfigProto) createBuilder.instance;
            formatCatalog.getClass();
            clipConfig5.metadata = formatCatalog;
            clipConfig5.revision |= 8;
        }
        return (ClipConfigProto) createBuilder.build();
    }
}
