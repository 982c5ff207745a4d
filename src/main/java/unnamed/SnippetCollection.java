/*
 * Defines a protobuf-lite message wrapping a single repeated field of PropertySnippet entries. It
 * is the outer layer of a nesting in which each PropertySnippet holds lists of SnippetMatch. The
 * static block registers DEFAULT_INSTANCE, and dynamicMethod answers the runtime's requests.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SnippetCollection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENTRIES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final SnippetCollection DEFAULT_INSTANCE = new SnippetCollection();
    /**
     * Starts as the shared empty list, so an instance that was never filled has no entries.
     */
    public ProtobufList entries_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SnippetCollection.class, DEFAULT_INSTANCE);
    }

    private SnippetCollection() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // No bitField0_ entry leads the array, matching the class, which declares none.
                // PropertySnippet.class gives the element type of entries_.
                Object[] objArr = {"entries_", PropertySnippet.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SnippetCollection();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }
}
