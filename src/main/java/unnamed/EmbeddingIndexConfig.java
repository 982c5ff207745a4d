/*
 * Protobuf-lite message holding two enum settings, an indexing type and a quantization type, each
 * paired with its own EnumValidator. The runtime drives it through dynamicMethod, which hands back
 * its schema, default instance, fresh instances, builders and parsers, and the static block
 * creates and registers that default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmbeddingIndexConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public int embeddingIndexingType_;
    public static final int EMBEDDING_INDEXING_TYPE_FIELD_NUMBER = 1;
    public int quantizationType_;
    public static final int QUANTIZATION_TYPE_FIELD_NUMBER = 2;
    public static final EmbeddingIndexConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmbeddingIndexConfig() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Adding one makes the case numbers 1 to 7 follow the order of
        // GeneratedMessageLite.MethodToInvoke; a number with no case, such as 2, reaches throw
        // null and raises a NullPointerException.
        int method = invoked.ordinal() + 1;
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                // A memoized 1 makes isInitialized report true without checking any field.
                result = (byte) 1;
                break;
            case 3:
                // Each enum field is followed by the verifier that decides which numbers it
                // accepts: VERIFIER_0 asks EnumNumberHelpers.mapInt3 for a non-zero result,
                // VERIFIER_2 asks EnumNumberChecks.isValidNumber.
                Object[] objects = {
                        "bitField0_",
                        "embeddingIndexingType_",
                        EnumValidator.VERIFIER_0,
                        "quantizationType_",
                        EnumValidator.VERIFIER_2
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new EmbeddingIndexConfig(0);
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    /**
     * The argument is never read, so both the default instance and case 4's fresh instances start
     * with every field at 0.
     */
    public EmbeddingIndexConfig(int i) {
    }

    static {
        EmbeddingIndexConfig defaultInstance = new EmbeddingIndexConfig(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmbeddingIndexConfig.class, defaultInstance);
    }
}
