/*
 * Protobuf-lite message carrying a double semantic score plus two ints, a query vector index and a
 * metric type whose numbers are checked by EnumVerifier.GENERIC_ENUM_VERIFIER. dynamicMethod
 * answers the runtime's requests by ordinal plus one, and the static block builds and registers
 * DEFAULT_INSTANCE, which the parser, builder and default-instance cases all return or wrap.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmbeddingScoreInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public double semanticScore_;
    public static final int SEMANTIC_SCORE_FIELD_NUMBER = 1;
    public int embeddingQueryVectorIndex_;
    public static final int EMBEDDING_QUERY_VECTOR_INDEX_FIELD_NUMBER = 2;
    public int embeddingQueryMetricType_;
    public static final int EMBEDDING_QUERY_METRIC_TYPE_FIELD_NUMBER = 3;
    public static final EmbeddingScoreInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmbeddingScoreInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        // The parser request is answered before the switch; each call wraps DEFAULT_INSTANCE in a
        // new DefaultInstanceBasedParser, which parses into new instances of this class.
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                // Names follow field numbers 1 to 3 after bitField0_, and only the metric type
                // carries a verifier.
                Object[] objects = {
                        "bitField0_",
                        "semanticScore_",
                        "embeddingQueryVectorIndex_",
                        "embeddingQueryMetricType_",
                        EnumVerifier.GENERIC_ENUM_VERIFIER
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new EmbeddingScoreInfo(0);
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
     * The int argument has no effect: the score starts at 0.0 and both ints at 0.
     */
    public EmbeddingScoreInfo(int i) {
    }

    static {
        EmbeddingScoreInfo defaultInstance = new EmbeddingScoreInfo(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmbeddingScoreInfo.class, defaultInstance);
    }
}
