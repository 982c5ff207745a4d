/*
 * Immutable snapshot of statistics for one search query, copied field by field from a
 * DatabaseOptionsBuilder; it extends PerformanceStats, which receives the same builder. The values
 * cover the calling package and database, the status, and latencies split across rewrite, native,
 * ranking, retrieval, lock and JNI steps. They also cover paging and join counts, nested parent
 * and child SearchStats, index buffer sizes and the result schema set. The private fields are read
 * only by toString, which prints everything as an indented multi-line block ending with the
 * superclass's own text.
 */
package unnamed;


import java.util.Locale;
import java.util.Set;

public final class QueryStats extends PerformanceStats {
    /**
     * Filled from builder.name and printed under the key packageName.
     */
    private final String mPackageName;
    private final String mDatabase;
    /**
     * Like the other public fields, read directly by callers, since the class has no getters.
     */
    public final int mStatusCode;
    public final int mTotalLatencyMillis;
    private final int mRewriteSearchSpecLatencyMillis;
    private final int mRewriteSearchResultLatencyMillis;
    private final int mVisibilityScope;
    /**
     * Whether this is the first page of results, printed with %b.
     */
    public final boolean mNativeIsFirstPage;
    private final int mAdditionalPageCount;
    private final int mNativeRequestedPageSize;
    public final int mNativeNumResultsReturnedCurrentPage;
    private final int mNumResultsReturnedAdditionalPages;
    private final int mNativeLatencyMillis;
    private final int mFirstNativeCallLatencyMillis;
    private final int mAdditionalPageRetrievalLatencyMillis;
    private final int mNativeRankingLatencyMillis;
    private final int mNativeDocumentRetrievingLatencyMillis;
    private final int mNativeNumResultsWithSnippets;
    private final int mNativeLockAcquisitionLatencyMillis;
    private final int mJavaToNativeJniLatencyMillis;
    private final int mNativeToJavaJniLatencyMillis;
    private final int mNativeJoinLatencyMillis;
    private final int mNativeNumJoinedResultsCurrentPage;
    private final int mJoinType;
    /**
     * The nested stats may be null; toString prints them through String.valueOf, so a null shows
     * as the text null.
     */
    public final SearchStats mParentSearchStats;
    private final SearchStats mChildSearchStats;
    /**
     * Byte counts are kept as long and printed with %d, which accepts long values.
     */
    private final long mNativeLiteIndexHitBufferByteSize;
    private final long mNativeLiteIndexHitBufferUnsortedByteSize;
    /**
     * Package-private, so only classes in this package can read these three fields directly.
     */
    final int mPageTokenType;
    final int mNumResultStatesEvicted;
    /**
     * Raw Set with no fixed element type, printed through its own toString via %s.
     */
    final Set mResultSchemas;

    public QueryStats(DatabaseOptionsBuilder builder) {
        // The same builder feeds the superclass, whose toString output closes the printed block.
        super(builder);
        mPackageName = builder.name;
        mDatabase = builder.database;
        mStatusCode = builder.statusCode;
        mTotalLatencyMillis = builder.totalLatencyMillis;
        mRewriteSearchSpecLatencyMillis = builder.rewriteSearchSpecLatencyMillis;
        mRewriteSearchResultLatencyMillis = builder.rewriteSearchResultLatencyMillis;
        mVisibilityScope = builder.visibilityScope;
        mNativeIsFirstPage = builder.nativeIsFirstPage;
        mAdditionalPageCount = builder.additionalPageCount;
        mNativeRequestedPageSize = builder.nativeRequestedPageSize;
        mNativeNumResultsReturnedCurrentPage = builder.nativeNumResultsReturnedCurrentPage;
        mNumResultsReturnedAdditionalPages = builder.numResultsReturnedAdditionalPages;
        mNativeLatencyMillis = builder.nativeLatencyMillis;
        mFirstNativeCallLatencyMillis = builder.firstNativeCallLatencyMillis;
        mAdditionalPageRetrievalLatencyMillis = builder.additionalPageRetrievalLatencyMillis;
        mNativeRankingLatencyMillis = builder.nativeRankingLatencyMillis;
        mNativeDocumentRetrievingLatencyMillis = builder.nativeDocumentRetrievingLatencyMillis;
        mNativeNumResultsWithSnippets = builder.nativeNumResultsWithSnippets;
        mNativeLockAcquisitionLatencyMillis = builder.nativeLockAcquisitionLatencyMillis;
        mJavaToNativeJniLatencyMillis = builder.javaToNativeJniLatencyMillis;
        mNativeToJavaJniLatencyMillis = builder.nativeToJavaJniLatencyMillis;
        mNativeJoinLatencyMillis = builder.nativeJoinLatencyMillis;
        mNativeNumJoinedResultsCurrentPage = builder.nativeNumJoinedResultsCurrentPage;
        mJoinType = builder.joinType;
        mParentSearchStats = builder.parentSearchStats;
        mChildSearchStats = builder.childSearchStats;
        mNativeLiteIndexHitBufferByteSize = builder.liteIndexHitBufferByteSize;
        mNativeLiteIndexHitBufferUnsortedByteSize = builder.liteIndexHitBufferUnsortedByteSize;
        mPageTokenType = builder.pageTokenType;
        mNumResultStatesEvicted = builder.numResultStatesEvicted;
        // Wraps builder.entries in a read-only view rather than copying it, so later changes to
        // the builder's set show through. A null set makes Collections.unmodifiableSet throw
        // NullPointerException.
        mResultSchemas = java.util.Collections.unmodifiableSet(builder.entries);
    }

    /**
     * Formats with Locale.ROOT, so numbers print the same whatever the device locale. The 33
     * placeholders match the argument list one to one and in order, so adding a line means adding
     * its argument at the same position. In each nested stats string, every newline is replaced by
     * a newline plus two spaces, which indents it under its key; e.g. "SearchStats {\n  a=1\n}"
     * becomes "SearchStats {\n    a=1\n  }".
     */
    @Override
    public final String toString() {
        // aclCheckLatencyMillis is always 0 and searchSourceLogTag always null
        return String.format(
                Locale.ROOT,
                "QueryStats {\n"
                        + "  packageName=%s,\n"
                        + "  database=%s,\n"
                        + "  statusCode=%d,\n"
                        + "  totalLatencyMillis=%d,\n"
                        + "  rewriteSearchSpecLatencyMillis=%d,\n"
                        + "  rewriteSearchResultLatencyMillis=%d,\n"
                        + "  aclCheckLatencyMillis=%d,\n"
                        + "  visibilityScope=%d,\n"
                        + "  searchSourceLogTag=%s,\n"
                        + "  nativeIsFirstPage=%b,\n"
                        + "  additionalPageCount=%d,\n"
                        + "  nativeRequestedPageSize=%d,\n"
                        + "  nativeNumResultsReturnedCurrentPage=%d,\n"
                        + "  numResultsReturnedAdditionalPages=%d,\n"
                        + "  nativeLatencyMillis=%d,\n"
                        + "  firstNativeCallLatencyMillis=%d,\n"
                        + "  additionalPageRetrievalLatencyMillis=%d,\n"
                        + "  nativeRankingLatencyMillis=%d,\n"
                        + "  nativeDocumentRetrievingLatencyMillis=%d,\n"
                        + "  nativeNumResultsWithSnippets=%d,\n"
                        + "  nativeLockAcquisitionLatencyMillis=%d,\n"
                        + "  javaToNativeJniLatencyMillis=%d,\n"
                        + "  nativeToJavaJniLatencyMillis=%d,\n"
                        + "  nativeJoinLatencyMillis=%d,\n"
                        + "  nativeNumJoinedResultsCurrentPage=%d,\n"
                        + "  joinType=%d,\n"
                        + "  parentSearchStats=%s,\n"
                        + "  childSearchStats=%s,\n"
                        + "  liteIndexHitBufferByteSize=%d,\n"
                        + "  liteIndexHitBufferUnsortedByteSize=%d,\n"
                        + "  pageTokenType=%d,\n"
                        + "  numResultStatesEvicted=%d,\n"
                        + "  resultSchemas=%s,\n"
                        + super.toString() + "}",
                mPackageName,
                mDatabase,
                mStatusCode,
                mTotalLatencyMillis,
                mRewriteSearchSpecLatencyMillis,
                mRewriteSearchResultLatencyMillis,
                0,
                mVisibilityScope,
                null,
                mNativeIsFirstPage,
                mAdditionalPageCount,
                mNativeRequestedPageSize,
                mNativeNumResultsReturnedCurrentPage,
                mNumResultsReturnedAdditionalPages,
                mNativeLatencyMillis,
                mFirstNativeCallLatencyMillis,
                mAdditionalPageRetrievalLatencyMillis,
                mNativeRankingLatencyMillis,
                mNativeDocumentRetrievingLatencyMillis,
                mNativeNumResultsWithSnippets,
                mNativeLockAcquisitionLatencyMillis,
                mJavaToNativeJniLatencyMillis,
                mNativeToJavaJniLatencyMillis,
                mNativeJoinLatencyMillis,
                mNativeNumJoinedResultsCurrentPage,
                mJoinType,
                String.valueOf(mParentSearchStats).replace("\n", "\n  "),
                String.valueOf(mChildSearchStats).replace("\n", "\n  "),
                mNativeLiteIndexHitBufferByteSize,
                mNativeLiteIndexHitBufferUnsortedByteSize,
                mPageTokenType,
                mNumResultStatesEvicted,
                mResultSchemas);
    }
}
