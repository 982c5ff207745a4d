/*
 * Defines a protobuf-lite message of search statistics with twenty fields numbered 1 to 20. Most
 * are int counts and millisecond latencies; the exceptions are the boolean isNumericQuery_ and the
 * long numEmbeddingBytesRead_. In the schema, rankingStrategy_ is paired with
 * EnumValidator.VERIFIER_20. dynamicMethod serves instances, builders, parser and schema from the
 * registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchStats extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /**
     * Declared ahead of the other constants but still before the static block, so it is already
     * set when registration runs.
     */
    public static final SearchStats DEFAULT_INSTANCE = new SearchStats(0);
    /**
     * These constants are not in numeric order, with 5, 16 and 17 first. Only the schema array
     * below follows the field numbers.
     */
    public static final int RANKING_STRATEGY_FIELD_NUMBER = 5;
    public static final int NUM_UNQUANTIZED_EMBEDDINGS_SCORED_FIELD_NUMBER = 16;
    public static final int NUM_QUANTIZED_EMBEDDINGS_SCORED_FIELD_NUMBER = 17;
    public static final int QUERY_LENGTH_FIELD_NUMBER = 1;
    public static final int NUM_TERMS_FIELD_NUMBER = 2;
    public static final int NUM_NAMESPACES_FILTERED_FIELD_NUMBER = 3;
    public static final int NUM_SCHEMA_TYPES_FILTERED_FIELD_NUMBER = 4;
    public static final int NUM_DOCUMENTS_SCORED_FIELD_NUMBER = 6;
    public static final int PARSE_QUERY_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int SCORING_LATENCY_MS_FIELD_NUMBER = 8;
    public static final int IS_NUMERIC_QUERY_FIELD_NUMBER = 9;
    public static final int NUM_FETCHED_HITS_LITE_INDEX_FIELD_NUMBER = 10;
    public static final int NUM_FETCHED_HITS_MAIN_INDEX_FIELD_NUMBER = 11;
    public static final int NUM_FETCHED_HITS_INTEGER_INDEX_FIELD_NUMBER = 12;
    public static final int QUERY_PROCESSOR_LEXER_EXTRACT_TOKEN_LATENCY_MS_FIELD_NUMBER = 13;
    public static final int QUERY_PROCESSOR_PARSER_CONSUME_QUERY_LATENCY_MS_FIELD_NUMBER = 14;
    public static final int QUERY_PROCESSOR_QUERY_VISITOR_LATENCY_MS_FIELD_NUMBER = 15;
    public static final int NUM_EMBEDDING_SHARDS_READ_FIELD_NUMBER = 18;
    public static final int NUM_EMBEDDING_BYTES_READ_FIELD_NUMBER = 19;
    public static final int NUM_ANN_EMBEDDINGS_SCORED_FIELD_NUMBER = 20;
    private static volatile Parser PARSER;

    public int queryLength_;
    public int numTerms_;
    public int numNamespacesFiltered_;
    public int numSchemaTypesFiltered_;
    public int rankingStrategy_;
    public int numDocumentsScored_;
    public int parseQueryLatencyMs_;
    public int scoringLatencyMs_;
    public boolean isNumericQuery_;
    public int numFetchedHitsLiteIndex_;
    public int numFetchedHitsMainIndex_;
    public int numFetchedHitsIntegerIndex_;
    public int queryProcessorLexerExtractTokenLatencyMs_;
    public int queryProcessorParserConsumeQueryLatencyMs_;
    public int queryProcessorQueryVisitorLatencyMs_;
    public int numUnquantizedEmbeddingsScored_;
    public int numQuantizedEmbeddingsScored_;
    public int numEmbeddingShardsRead_;
    /**
     * The only long field, so a bytes-read total beyond the int range still fits.
     */
    public long numEmbeddingBytesRead_;
    public int numAnnEmbeddingsScored_;
    /**
     * Listed first in the schema array even though it is declared last, because fields are found
     * by name and declaration order does not set schema order.
     */
    private int bitField0_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchStats.class, DEFAULT_INSTANCE);
    }

    private SearchStats() {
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
                // After bitField0_ the names run from field 1 to field 20.
                // EnumValidator.VERIFIER_20 sits right after rankingStrategy_ (field 5) and pairs
                // with it, giving 22 entries in all.
                Object[] info = new Object[]{"bitField0_", "queryLength_", "numTerms_", "numNamespacesFiltered_", "numSchemaTypesFiltered_", "rankingStrategy_", EnumValidator.VERIFIER_20, "numDocumentsScored_", "parseQueryLatencyMs_", "scoringLatencyMs_", "isNumericQuery_", "numFetchedHitsLiteIndex_", "numFetchedHitsMainIndex_", "numFetchedHitsIntegerIndex_", "queryProcessorLexerExtractTokenLatencyMs_", "queryProcessorParserConsumeQueryLatencyMs_", "queryProcessorQueryVisitorLatencyMs_", "numUnquantizedEmbeddingsScored_", "numQuantizedEmbeddingsScored_", "numEmbeddingShardsRead_", "numEmbeddingBytesRead_", "numAnnEmbeddingsScored_"};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                // Built through the int constructor, like DEFAULT_INSTANCE, so every count starts
                // at 0 and isNumericQuery_ starts at false.
                result = new SearchStats(0);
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
                // Any ordinal other than 0 and 2 through 6 lands here, and throw null raises a
                // NullPointerException.
                throw null;
        }
        return result;
    }

    public SearchStats(int i) {
    }
}
