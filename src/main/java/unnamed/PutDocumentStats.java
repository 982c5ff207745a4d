/*
 * Defines a protobuf-lite message of put statistics: twelve fields numbered 1 to 12, eleven of
 * them ints plus one nested TokenizationStats message (field 6). dynamicMethod serves the schema,
 * instances, builders and parser from the registered DEFAULT_INSTANCE. Both the default instance
 * and new instances come from the int constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PutDocumentStats extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int LATENCY_MS_FIELD_NUMBER = 1;
    public static final int DOCUMENT_STORE_LATENCY_MS_FIELD_NUMBER = 2;
    public static final int INDEX_LATENCY_MS_FIELD_NUMBER = 3;
    public static final int INDEX_MERGE_LATENCY_MS_FIELD_NUMBER = 4;
    public static final int DOCUMENT_SIZE_FIELD_NUMBER = 5;
    public static final int TOKENIZATION_STATS_FIELD_NUMBER = 6;
    public static final int TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int INTEGER_INDEX_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int QUALIFIED_ID_JOIN_INDEX_LATENCY_MS_FIELD_NUMBER = 9;
    public static final int LITE_INDEX_SORT_LATENCY_MS_FIELD_NUMBER = 10;
    public static final int METADATA_TERM_INDEX_LATENCY_MS_FIELD_NUMBER = 11;
    public static final int EMBEDDING_INDEX_LATENCY_MS_FIELD_NUMBER = 12;
    public static final PutDocumentStats DEFAULT_INSTANCE = new PutDocumentStats(0);
    private static volatile Parser PARSER;
    private int bitField0_;
    public int latencyMs_;
    public int documentStoreLatencyMs_;
    public int indexLatencyMs_;
    public int indexMergeLatencyMs_;
    public int documentSize_;
    /**
     * Null on a new instance because the constructor sets nothing, so code reading this field
     * directly must allow for null.
     */
    public TokenizationStats tokenizationStats_;
    public int termIndexLatencyMs_;
    public int integerIndexLatencyMs_;
    public int qualifiedIdJoinIndexLatencyMs_;
    public int liteIndexSortLatencyMs_;
    public int metadataTermIndexLatencyMs_;
    public int embeddingIndexLatencyMs_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PutDocumentStats.class, DEFAULT_INSTANCE);
    }

    private PutDocumentStats() {
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                // The twelve names follow field numbers 1 to 12 in order, after bitField0_.
                // tokenizationStats_ needs no class entry because it is a single message field,
                // not a repeated one.
                Object[] info = new Object[]{"bitField0_", "latencyMs_", "documentStoreLatencyMs_", "indexLatencyMs_", "indexMergeLatencyMs_", "documentSize_", "tokenizationStats_", "termIndexLatencyMs_", "integerIndexLatencyMs_", "qualifiedIdJoinIndexLatencyMs_", "liteIndexSortLatencyMs_", "metadataTermIndexLatencyMs_", "embeddingIndexLatencyMs_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                // Uses the int constructor, the same one DEFAULT_INSTANCE uses, so a new mutable
                // instance starts with every int at 0 and tokenizationStats_ null.
                result = new PutDocumentStats(0);
                break;

            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:

                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                throw null;
        }
        return result;
    }

    /**
     * DEFAULT_INSTANCE and the instances dynamicMethod creates are both built here. It assigns
     * nothing, so every field keeps its Java default.
     */
    public PutDocumentStats(int i) {
    }
}
