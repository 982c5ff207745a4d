/*
 * Defines a lite protobuf message for a search reply: a status, the list of result hits, debug
 * info, a next-page token, query stats, a page-not-found flag, latency and timing values, and
 * request and response byte counts. Callers create builders through the two static newBuilder
 * methods. They read through getters that substitute default instances for unset message fields.
 * They set stats through setQueryStats, which also records presence in bitField0_. Parsing and
 * writing go through the field table in dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchResultProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEBUG_INFO_FIELD_NUMBER = 3;
    public static final SearchResultProto DEFAULT_INSTANCE;
    public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 7;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 4;
    public static final int PAGE_TOKEN_NOT_FOUND_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    public static final int QUERY_STATS_FIELD_NUMBER = 5;
    public static final int REQUEST_BYTES_FIELD_NUMBER = 9;
    public static final int RESPONSE_BYTES_FIELD_NUMBER = 10;
    public static final int RESULTS_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 8;
    public int bitField0_;
    private DebugInfo debugInfo_;
    public int getVmLatencyMs_;
    public long nextPageToken_;
    public boolean pageTokenNotFound_;
    private SearchStats queryStats_;
    public int requestBytes_;
    public int responseBytes_;
    public StatusProto status_;
    private long vmBinderTransactionLatencyStartTimeMs_;
    public ProtobufList results_ = emptyProtobufList();

    static {
        SearchResultProto searchResultProto = new SearchResultProto();
        DEFAULT_INSTANCE = searchResultProto;
        GeneratedMessageLite.registerDefaultInstance(SearchResultProto.class, searchResultProto);
    }

    private SearchResultProto() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * The builder starts from the given message's field values, merged onto a builder made from
     * the default instance.
     */
    public static GeneratedMessageLite.Builder newBuilder(SearchResultProto searchResultProto) {
        return DEFAULT_INSTANCE.createBuilder(searchResultProto);
    }

    // Generated-message operations selected by index: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        if (i == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // ResultProto.class follows results_ so the runtime knows the element type of each hit
            // in the list.
            Object[] objArr = {"bitField0_", "status_", "results_", ResultProto.class, "debugInfo_", "nextPageToken_", "queryStats_", "pageTokenNotFound_", "getVmLatencyMs_", "vmBinderTransactionLatencyStartTimeMs_", "requestBytes_", "responseBytes_"};
            SearchResultProto searchResultProto = DEFAULT_INSTANCE;
            return newMessageInfo(searchResultProto, "", objArr);
        } else if (i2 == 3) {
            return new SearchResultProto();
        } else {
            if (i2 == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }

    public int getResultsCount() {
        return this.results_.size();
    }

    public SearchStats getQueryStats() {
        SearchStats searchStats = this.queryStats_;
        // Unset stats come back as SearchStats.DEFAULT_INSTANCE, never null, so callers can read
        // its fields without a null check.
        return searchStats == null ? SearchStats.DEFAULT_INSTANCE : searchStats;
    }

    public StatusProto getStatus() {
        StatusProto statusProto = this.status_;
        // An unset status likewise reads as StatusProto.DEFAULT_INSTANCE.
        return statusProto == null ? StatusProto.DEFAULT_INSTANCE : statusProto;
    }

    public void setQueryStats(SearchStats searchStats) {
        // getClass() forces a NullPointerException for a null argument before any field changes.
        searchStats.getClass();
        this.queryStats_ = searchStats;
        // The value 8 is the fourth presence bit. Starting from bitField0_ = 0 the result is 8,
        // and any other bits already set stay as they were.
        this.bitField0_ |= 8;
    }
}
