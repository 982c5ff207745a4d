/*
 * Protocol buffer lite message of per-query search statistics. It holds counts of terms, filters,
 * and scored and returned results; several latencies in milliseconds; page flags; two enum fields;
 * two nested SearchStats messages; and lite index buffer sizes. The static block builds the
 * registered default instance with the int-taking constructor, which leaves every field at zero,
 * false or null. The library reaches the message only through dynamicMethod, which returns
 * directly from each branch. getPageTokenType turns the stored raw enum number into an int that is
 * never 0.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchStats2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHILD_SEARCH_STATS_FIELD_NUMBER = 25;
    public static final SearchStats2 DEFAULT_INSTANCE;
    public static final int DOCUMENT_RETRIEVAL_LATENCY_MS_FIELD_NUMBER = 14;
    public static final int IS_FIRST_PAGE_FIELD_NUMBER = 5;
    public static final int IS_JOIN_QUERY_FIELD_NUMBER = 23;
    public static final int JAVA_TO_NATIVE_JNI_LATENCY_MS_FIELD_NUMBER = 19;
    public static final int JOIN_LATENCY_MS_FIELD_NUMBER = 21;
    public static final int LATENCY_MS_FIELD_NUMBER = 10;
    public static final int LITE_INDEX_HIT_BUFFER_BYTE_SIZE_FIELD_NUMBER = 26;
    public static final int LITE_INDEX_HIT_BUFFER_UNSORTED_BYTE_SIZE_FIELD_NUMBER = 27;
    public static final int LOCK_ACQUISITION_LATENCY_MS_FIELD_NUMBER = 17;
    public static final int NATIVE_TO_JAVA_JNI_LATENCY_MS_FIELD_NUMBER = 20;
    public static final int NATIVE_TO_JAVA_START_TIMESTAMP_MS_FIELD_NUMBER = 18;
    public static final int NUM_DOCUMENTS_SCORED_FIELD_NUMBER = 8;
    public static final int NUM_JOINED_RESULTS_RETURNED_CURRENT_PAGE_FIELD_NUMBER = 22;
    public static final int NUM_NAMESPACES_FILTERED_FIELD_NUMBER = 2;
    public static final int NUM_RESULTS_RETURNED_CURRENT_PAGE_FIELD_NUMBER = 7;
    public static final int NUM_RESULTS_WITH_SNIPPETS_FIELD_NUMBER = 15;
    public static final int NUM_RESULT_STATES_EVICTED_FIELD_NUMBER = 29;
    public static final int NUM_SCHEMA_TYPES_FILTERED_FIELD_NUMBER = 3;
    public static final int NUM_TERMS_FIELD_NUMBER = 1;
    public static final int PAGE_TOKEN_TYPE_FIELD_NUMBER = 28;
    public static final int PARENT_SEARCH_STATS_FIELD_NUMBER = 24;
    private static volatile Parser PARSER = null;
    public static final int PARSE_QUERY_LATENCY_MS_FIELD_NUMBER = 11;
    public static final int QUERY_LENGTH_FIELD_NUMBER = 16;
    public static final int RANKING_LATENCY_MS_FIELD_NUMBER = 13;
    public static final int RANKING_STRATEGY_FIELD_NUMBER = 4;
    public static final int REQUESTED_PAGE_SIZE_FIELD_NUMBER = 6;
    public static final int SCORING_LATENCY_MS_FIELD_NUMBER = 12;
    public int bitField0_;
    /**
     * Nested messages of type SearchStats, not SearchStats2. Both stay null until set.
     */
    public SearchStats childSearchStats_;
    public int documentRetrievalLatencyMs_;
    public boolean isFirstPage_;
    private boolean isJoinQuery_;
    public int javaToNativeJniLatencyMs_;
    public int joinLatencyMs_;
    public int latencyMs_;
    /**
     * The two buffer sizes and the start timestamp are the only 64-bit fields; every other number
     * is a 32-bit int or a boolean.
     */
    public long liteIndexHitBufferByteSize_;
    public long liteIndexHitBufferUnsortedByteSize_;
    public int lockAcquisitionLatencyMs_;
    public int nativeToJavaJniLatencyMs_;
    public long nativeToJavaStartTimestampMs_;
    private int numDocumentsScored_;
    public int numJoinedResultsReturnedCurrentPage_;
    private int numNamespacesFiltered_;
    public int numResultStatesEvicted_;
    public int numResultsReturnedCurrentPage_;
    public int numResultsWithSnippets_;
    private int numSchemaTypesFiltered_;
    private int numTerms_;
    /**
     * Raw enum number as stored. getPageTokenType maps it before returning.
     */
    public int pageTokenType_;
    public SearchStats parentSearchStats_;
    private int parseQueryLatencyMs_;
    private int queryLength_;
    public int rankingLatencyMs_;
    /**
     * Raw enum number, checked against RANKING_STRATEGY_VERIFIER by the library when parsing.
     */
    private int rankingStrategy_;
    public int requestedPageSize_;
    private int scoringLatencyMs_;

    static {
        SearchStats2 searchStats2 = new SearchStats2(0);
        DEFAULT_INSTANCE = searchStats2;
        GeneratedMessageLite.registerDefaultInstance(SearchStats2.class, searchStats2);
    }

    private SearchStats2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // GET_PARSER is ordinal 6, 7 after the +1, and is answered before the chain below with a
        // new parser.
        int methodToInvoke = invoked.ordinal() + 1;
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Ordinal 1, or any ordinal above 6, ends here: throw null raises
                            // NullPointerException.
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    // NEW_BUILDER: an anonymous Builder seeded with the default instance, so a new
                    // builder starts with every statistic zeroed.
                    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                // NEW_MUTABLE_INSTANCE uses the int constructor, so new instances start zeroed
                // like the default.
                return new SearchStats2(0);
            }
            // Names run in field-number order, from numTerms_ (1) to numResultStatesEvicted_ (29),
            // and each verifier follows its enum field. The two nested SearchStats fields need no
            // class entry, because singular message fields take their type from the Java field.
            Object[] objArr = {"bitField0_", "numTerms_", "numNamespacesFiltered_", "numSchemaTypesFiltered_", "rankingStrategy_", EnumVerifiers.RANKING_STRATEGY_VERIFIER, "isFirstPage_", "requestedPageSize_", "numResultsReturnedCurrentPage_", "numDocumentsScored_", "latencyMs_", "parseQueryLatencyMs_", "scoringLatencyMs_", "rankingLatencyMs_", "documentRetrievalLatencyMs_", "numResultsWithSnippets_", "queryLength_", "lockAcquisitionLatencyMs_", "nativeToJavaStartTimestampMs_", "javaToNativeJniLatencyMs_", "nativeToJavaJniLatencyMs_", "joinLatencyMs_", "numJoinedResultsReturnedCurrentPage_", "isJoinQuery_", "parentSearchStats_", "childSearchStats_", "liteIndexHitBufferByteSize_", "liteIndexHitBufferUnsortedByteSize_", "pageTokenType_", EnumVerifiers.PAGE_TOKEN_TYPE_VERIFIER, "numResultStatesEvicted_"};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        // GET_MEMOIZED_IS_INITIALIZED: 1, so the message always counts as initialized.
        return (byte) 1;
    }

    public final int getPageTokenType() {
        // Looks up the raw stored number through ProtoEnums on each call, with nothing cached, so
        // a change to pageTokenType_ shows on the next read.
        int value = ProtoEnums.pageTokenTypeForNumber(this.pageTokenType_);
        // A result of 0 falls back to 1.
        return value == 0 ? 1 : value;
    }

    /**
     * Ignores its argument. Unlike the no-argument constructor it is public; the static block and
     * NEW_MUTABLE_INSTANCE both use it.
     */
    public SearchStats2(int i) {
    }
}
