/*
 * Defines a protobuf-lite message naming a property and listing its SnippetMatch and
 * EmbeddingScoreInfo results, and SnippetCollection holds these as its entries. The runtime
 * creates, describes and parses it through dynamicMethod, relying on the DEFAULT_INSTANCE
 * registered in the static block.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PropertySnippet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EMBEDDING_MATCHES_FIELD_NUMBER = 3;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 1;
    public static final int SNIPPET_MATCHES_FIELD_NUMBER = 2;
    private int bitField0_;
    private static volatile Parser PARSER;
    public static final PropertySnippet DEFAULT_INSTANCE = new PropertySnippet();
    /**
     * Instance fields start as an empty name and the library's shared empty lists, so a new
     * instance carries no matches.
     */
    public String propertyName_ = "";
    public ProtobufList snippetMatches_ = emptyProtobufList();
    public ProtobufList embeddingMatches_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PropertySnippet.class, DEFAULT_INSTANCE);
    }

    private PropertySnippet() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each repeated field's name is followed by its element class, and the names
                // follow field numbers 1 to 3 after bitField0_.
                Object[] objArr = {"bitField0_", "propertyName_", "snippetMatches_", SnippetMatch.class, "embeddingMatches_", EmbeddingScoreInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Uses the private no-arg constructor, which also builds DEFAULT_INSTANCE.
                return new PropertySnippet();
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
