/*
 * Fields are public and mutable with no setters or checks, so callers assign values directly, and
 * any int, negative ones included, is kept as given until the stats object copies it.
 */
package unnamed;

/**
 * Mutable holder of put-document statistics; PutDocumentStats2 copies its values at construction.
 * All start at 0 or null.
 */
public final class PutDocumentStatsBuilder extends DatabaseOptions {
    public String packageName;
    public String database;
    public int statusCode;
    public int totalLatencyMillis;
    public int generateDocumentProtoLatencyMillis;
    public int rewriteDocumentTypesLatencyMillis;
    public int nativeLatencyMillis;
    public int nativeDocumentStoreLatencyMillis;
    public int nativeIndexLatencyMillis;
    public int nativeIndexMergeLatencyMillis;
    /**
     * Unlike the millisecond latencies around it, this field holds a size in bytes, and the next
     * one holds a token count.
     */
    public int nativeDocumentSizeBytes;
    public int nativeNumTokensIndexed;
    public int nativeTermIndexLatencyMillis;
    public int nativeIntegerIndexLatencyMillis;
    public int nativeQualifiedIdJoinIndexLatencyMillis;
    public int nativeLiteIndexSortLatencyMillis;
    public int metadataTermIndexLatencyMillis;
    public int embeddingIndexLatencyMillis;
}
