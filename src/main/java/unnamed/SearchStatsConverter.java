/*
 * Holds static helpers. ensureInstance lazily creates one shared PredictiveBackFlags using
 * double-checked locking. convertSearchStats copies protobuf search statistics into a builder and
 * wraps it in a SearchStatsResult. copyPageStats fills a DatabaseOptionsBuilder from page
 * statistics and calls convertSearchStats for the nested parent and child stats. The last two
 * helpers wrap a task supplier as a ListenableFuture and call a Context function while turning
 * NoClassDefFoundError into a null result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public class SearchStatsConverter {
    /**
     * Volatile so that the unlocked read in ensureInstance sees a fully published instance written
     * by another thread inside the lock.
     */
    private static volatile PredictiveBackFlags instance;

    private SearchStatsConverter() {
    }

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating one. The instance is created but not
     * returned.
     */
    public static void ensureInstance() {
        PredictiveBackFlags result = instance;
        if (result == null) {
            synchronized (SearchStatsConverter.class) {
                result = instance;
                if (result == null) {
                    result = new PredictiveBackFlags(0);
                    instance = result;
                }
            }
        }
    }

    static SearchStatsResult convertSearchStats(SearchStatsProto stats) {
        // Callers must pass a non-null message; copyPageStats guarantees this for nested stats by
        // substituting default instances.
        NullChecks.checkNotNull(stats);
        SearchStatsBuilder builder = new SearchStatsBuilder();
        builder.queryLength = stats.queryLength_;
        builder.numTerms = stats.numTerms_;
        builder.numNamespacesFiltered = stats.numNamespacesFiltered_;
        builder.numSchemaTypesFiltered = stats.numSchemaTypesFiltered_;
        // A mapped value of 0 is treated as 1 before the one is subtracted. So 0 and 1 both give
        // 0, and 3 gives 2.
        int rankingStrategy = EnumNumberHelpers.mapInt11(stats.rankingStrategy_);
        if (rankingStrategy == 0) {
            rankingStrategy = 1;
        }
        builder.rankingStrategy = rankingStrategy - 1;
        builder.numDocumentsScored = stats.numDocumentsScored_;
        builder.parseQueryLatencyMs = stats.parseQueryLatencyMs_;
        builder.scoringLatencyMs = stats.scoringLatencyMs_;
        builder.isNumericQuery = stats.isNumericQuery_;
        builder.numFetchedHitsLiteIndex = stats.numFetchedHitsLiteIndex_;
        builder.numFetchedHitsMainIndex = stats.numFetchedHitsMainIndex_;
        builder.numFetchedHitsIntegerIndex = stats.numFetchedHitsIntegerIndex_;
        builder.queryProcessorLexerExtractTokenLatencyMs = stats.queryProcessorLexerExtractTokenLatencyMs_;
        builder.queryProcessorParserConsumeQueryLatencyMs = stats.queryProcessorParserConsumeQueryLatencyMs_;
        builder.queryProcessorQueryVisitorLatencyMs = stats.queryProcessorQueryVisitorLatencyMs_;
        builder.numUnquantizedEmbeddingsScored = stats.numUnquantizedEmbeddingsScored_;
        builder.numQuantizedEmbeddingsScored = stats.numQuantizedEmbeddingsScored_;
        builder.numEmbeddingShardsRead = stats.numEmbeddingShardsRead_;
        builder.numEmbeddingBytesRead = stats.numEmbeddingBytesRead_;
        builder.numAnnEmbeddingsScored = stats.numAnnEmbeddingsScored_;
        return new SearchStatsResult(builder);
    }

    public static void copyPageStats(SearchStats2 stats, DatabaseOptionsBuilder builder) {
        NullChecks.checkNotNull(stats);
        builder.isFirstPage = stats.isFirstPage_;
        builder.requestedPageSize = stats.requestedPageSize_;
        builder.numResultsReturnedCurrentPage = stats.numResultsReturnedCurrentPage_;
        builder.latencyMs = stats.latencyMs_;
        builder.rankingLatencyMs = stats.rankingLatencyMs_;
        builder.documentRetrievalLatencyMs = stats.documentRetrievalLatencyMs_;
        builder.numResultsWithSnippets = stats.numResultsWithSnippets_;
        builder.lockAcquisitionLatencyMs = stats.lockAcquisitionLatencyMs_;
        builder.javaToNativeJniLatencyMs = stats.javaToNativeJniLatencyMs_;
        builder.nativeToJavaJniLatencyMs = stats.nativeToJavaJniLatencyMs_;
        builder.joinLatencyMs = stats.joinLatencyMs_;
        builder.numJoinedResultsReturnedCurrentPage = stats.numJoinedResultsReturnedCurrentPage_;
        SearchStatsProto parentSearchStats = stats.parentSearchStats_;
        // A missing parent or child message is converted from the default instance. The builder
        // therefore always receives a result object rather than null.
        builder.parentSearchStats = convertSearchStats(parentSearchStats == null ? SearchStatsProto.DEFAULT_INSTANCE : parentSearchStats);
        SearchStatsProto childSearchStats = stats.childSearchStats_;
        builder.childSearchStats = convertSearchStats(childSearchStats == null ? SearchStatsProto.DEFAULT_INSTANCE : childSearchStats);
        builder.liteIndexHitBufferByteSize = stats.liteIndexHitBufferByteSize_;
        builder.liteIndexHitBufferUnsortedByteSize = stats.liteIndexHitBufferUnsortedByteSize_;
        // The stored token type is one less than the value returned by getPageTokenType; for
        // example, 1 becomes 0.
        builder.pageTokenType = stats.getPageTokenType() - 1;
        builder.numResultStatesEvicted = stats.numResultStatesEvicted_;
    }

    public static ListenableFuture submitAsFuture(TaskSupplier taskSupplier) {
        // The supplier is wrapped in a TaskAdapter before conversion, so the returned future comes
        // from RoomDbUtilKt.toListenableFuture.
        return RoomDbUtilKt.toListenableFuture(new TaskAdapter(taskSupplier, 1));
    }

    /**
     * Only NoClassDefFoundError is caught. In that case getPredictiveBackFlag is called and null
     * is returned, so callers must handle a null result. Any other exception or error propagates.
     */
    public static Object invokeSafely(Context context, Function1 chunkFunction) {
        try {
            return chunkFunction.invoke(context);
        } catch (NoClassDefFoundError unused) {
            PredictiveBackFlags.getPredictiveBackFlag();
            return null;
        }
    }

    /**
     * The int argument is ignored. This public constructor exists alongside the private
     * no-argument one.
     */
    public SearchStatsConverter(int i) {
    }
}
