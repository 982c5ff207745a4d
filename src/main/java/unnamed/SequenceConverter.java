/*
 * Converts a RepeatedEntryMessage into a FormatCatalog. Every element of trackList is converted by
 * ConverterPairB.firstConverter and appended in order. Then, if bit 1 of b is set, the
 * initialization message is converted by secondConverter and stored with bit 1 set in revision.
 * The list is copied whatever b holds, so two tracks with b=0 give two entries and revision 0.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite;

class SequenceConverter extends BaseConverter {
    public SequenceConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        RepeatedEntryMessage repeatedEntryMessage = (RepeatedEntryMessage) obj;
        GeneratedMessageLite.Builder createBuilder = FormatCatalog.DEFAULT_INSTANCE.newBuilderForType();
        for (ActiveFlagMessage entry : (Iterable<ActiveFlagMessage>) repeatedEntryMessage.trackList) {
            ActiveFlagProto activeFlag = (ActiveFlagProto) ConverterPairB.firstConverter.apply(entry);
            BuilderAccess.copyOnWrite(createBuilder);
            FormatCatalog formatCatalog = (FormatCatalog) BuilderAccess.instance(createBuilder);
            activeFlag.getClass();
            Internal.ProtobufList trackList = formatCatalog.trackList;
            // The default instance's list may be immutable, so a mutable copy is made once, before
            // the first append.
            if (!trackList.isModifiable()) {
                formatCatalog.trackList = MessageAccess.mutableCopy(trackList);
            }
            formatCatalog.trackList.add(activeFlag);
        }
        if ((repeatedEntryMessage.b & 1) != 0) {
            BaseConverter converter = ConverterPairB.secondConverter;
            IntMessageFlag intMessageFlag = repeatedEntryMessage.initialization;
            // A null initialization message is converted from its default instance.
            if (intMessageFlag == null) {
                intMessageFlag = IntMessageFlag.DEFAULT_INSTANCE;
            }
            TimedFlagProto timedFlag = (TimedFlagProto) converter.apply(intMessageFlag);
            BuilderAccess.copyOnWrite(createBuilder);
            FormatCatalog formatCatalog2 = (FormatCatalog) BuilderAccess.instance(createBuilder);
            timedFlag.getClass();
            formatCatalog2.initialization = timedFlag;
            formatCatalog2.revision |= 1;
        }
        return (FormatCatalog) createBuilder.build();
    }
}
