/*
 * Converts a DocumentMessage into a Document protobuf by writing one field at a time through a
 * lite builder. A field is copied only when its presence bit is set in the source's bits, and the
 * same bit is then set on the result. Each entry of the repeated flags list is converted by
 * ConverterTripleJ.firstConverter and appended, in order, to streams. The nested counts and
 * flagSet messages go through ConverterTripleJ's second and third converters, and a null nested
 * message is replaced by its default instance first.
 */
package unnamed;

import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

class DocumentConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        DocumentMessage documentMessage = (DocumentMessage) obj;
        GeneratedMessageLite.Builder createBuilder = Document.DEFAULT_INSTANCE.newBuilderForType();
        // Bit 1 marks version as present; for bits = 5 (binary 101) the version and flagSet blocks
        // run and the counts block is skipped.
        if ((documentMessage.bits & 1) != 0) {
            int i = documentMessage.version;
            // copyOnWrite is called before every direct write to the builder's instance, which is
            // why each block fetches the instance again.
            BuilderAccess.copyOnWrite(createBuilder);
            Document document = (Document) BuilderAccess.instance(createBuilder);
            document.bits |= 1;
            document.version = i;
        }
        // Repeated entries have no presence bit, so every element is converted and appended; an
        // empty flags list leaves streams unchanged.
        Iterator<?> it = documentMessage.flags.iterator();
        while (it.hasNext()) {
            StreamState streamState = (StreamState) ConverterTripleJ.firstConverter.apply((FlagsMessage8) it.next());
            BuilderAccess.copyOnWrite(createBuilder);
            Document document2 = (Document) BuilderAccess.instance(createBuilder);
            // getClass() throws NullPointerException if the converter returned null, before
            // anything is stored in streams.
            streamState.getClass();
            ProtobufList<StreamState> protoList = document2.streams;
            // A list that is not modifiable is replaced by a mutable copy before the add, which
            // would otherwise fail on it.
            if (!protoList.isModifiable()) {
                document2.streams = MessageAccess.mutableCopy(protoList);
            }
            document2.streams.add(streamState);
        }
        if ((documentMessage.bits & 2) != 0) {
            BaseConverter baseConverter = ConverterTripleJ.secondConverter;
            StreamCountsMessage streamCountsMessage = documentMessage.counts;
            // With bit 2 set and counts null, the result still has a present counts field,
            // converted from the default instance.
            if (streamCountsMessage == null) {
                streamCountsMessage = StreamCountsMessage.DEFAULT_INSTANCE;
            }
            StreamCounts streamCounts = (StreamCounts) baseConverter.apply(streamCountsMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            Document document3 = (Document) BuilderAccess.instance(createBuilder);
            streamCounts.getClass();
            document3.counts = streamCounts;
            document3.bits |= 2;
        }
        if ((documentMessage.bits & 4) != 0) {
            BaseConverter baseConverter2 = ConverterTripleJ.thirdConverter;
            FlagSetMessage flagSetMessage = documentMessage.flagSet;
            if (flagSetMessage == null) {
                flagSetMessage = FlagSetMessage.DEFAULT_INSTANCE;
            }
            FlagSet3 flagSet3 = (FlagSet3) baseConverter2.apply(flagSetMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            Document document4 = (Document) BuilderAccess.instance(createBuilder);
            flagSet3.getClass();
            document4.flagSet = flagSet3;
            document4.bits |= 4;
        }
        return (Document) createBuilder.build();
    }

    public DocumentConverter() {
        super(0);
    }
}
