/*
 * Holds figures copied from a PutDocumentStatsBuilder: a package name, a database, a status code,
 * a set of millisecond latencies, a size in bytes and a token count. Only statusCode and
 * totalLatencyMillis are public. The other fields are visible only through toString, which also
 * appends the superclass's PerformanceStats text.
 */
package unnamed;

public final class PutDocumentStats2 extends PerformanceStats {
    private final String packageName;
    private final String database;
    public final int statusCode;
    public final int totalLatencyMillis;
    private final int generateDocumentProtoLatencyMillis;
    private final int rewriteDocumentTypesLatencyMillis;
    private final int nativeLatencyMillis;
    private final int nativeDocumentStoreLatencyMillis;
    private final int nativeIndexLatencyMillis;
    private final int nativeIndexMergeLatencyMillis;
    private final int nativeDocumentSizeBytes;
    private final int nativeNumTokensIndexed;
    private final int nativeTermIndexLatencyMillis;
    private final int nativeIntegerIndexLatencyMillis;
    private final int nativeQualifiedIdJoinIndexLatencyMillis;
    private final int nativeLiteIndexSortLatencyMillis;
    private final int metadataTermIndexLatencyMillis;
    private final int embeddingIndexLatencyMillis;

    /**
     * Passes the builder to PerformanceStats first, then copies each value. Because the copied
     * values are ints and Strings, later changes to the builder do not reach this object.
     */
    public PutDocumentStats2(PutDocumentStatsBuilder builder) {
        super(builder);
        this.packageName = builder.packageName;
        this.database = builder.database;
        this.statusCode = builder.statusCode;
        this.totalLatencyMillis = builder.totalLatencyMillis;
        this.generateDocumentProtoLatencyMillis = builder.generateDocumentProtoLatencyMillis;
        this.rewriteDocumentTypesLatencyMillis = builder.rewriteDocumentTypesLatencyMillis;
        this.nativeLatencyMillis = builder.nativeLatencyMillis;
        this.nativeDocumentStoreLatencyMillis = builder.nativeDocumentStoreLatencyMillis;
        this.nativeIndexLatencyMillis = builder.nativeIndexLatencyMillis;
        this.nativeIndexMergeLatencyMillis = builder.nativeIndexMergeLatencyMillis;
        this.nativeDocumentSizeBytes = builder.nativeDocumentSizeBytes;
        this.nativeNumTokensIndexed = builder.nativeNumTokensIndexed;
        this.nativeTermIndexLatencyMillis = builder.nativeTermIndexLatencyMillis;
        this.nativeIntegerIndexLatencyMillis = builder.nativeIntegerIndexLatencyMillis;
        this.nativeQualifiedIdJoinIndexLatencyMillis = builder.nativeQualifiedIdJoinIndexLatencyMillis;
        this.nativeLiteIndexSortLatencyMillis = builder.nativeLiteIndexSortLatencyMillis;
        this.metadataTermIndexLatencyMillis = builder.metadataTermIndexLatencyMillis;
        this.embeddingIndexLatencyMillis = builder.embeddingIndexLatencyMillis;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, one per line, and inserts super.toString()
        // before the closing brace. The placeholders and the argument list must keep the same
        // order and count, or values get mislabeled or formatting throws. The %d values are
        // formatted in the default locale.
        return String.format("PutDocumentStats {\n  packageName=%s,\n  database=%s,\n  statusCode=%d,\n  totalLatencyMillis=%d,\n  generateDocumentProtoLatencyMillis=%d,\n  rewriteDocumentTypesLatencyMillis=%d,\n  nativeLatencyMillis=%d,\n  nativeDocumentStoreLatencyMillis=%d,\n  nativeIndexLatencyMillis=%d,\n  nativeIndexMergeLatencyMillis=%d,\n  nativeDocumentSizeBytes=%d,\n  nativeNumTokensIndexed=%d,\n  nativeTermIndexLatencyMillis=%d,\n  nativeIntegerIndexLatencyMillis=%d,\n  nativeQualifiedIdJoinIndexLatencyMillis=%d,\n  nativeLiteIndexSortLatencyMillis=%d,\n  metadataTermIndexLatencyMillis=%d,\n  embeddingIndexLatencyMillis=%d,\n" + super.toString() + "}", this.packageName, this.database, this.statusCode, this.totalLatencyMillis, this.generateDocumentProtoLatencyMillis, this.rewriteDocumentTypesLatencyMillis, this.nativeLatencyMillis, this.nativeDocumentStoreLatencyMillis, this.nativeIndexLatencyMillis, this.nativeIndexMergeLatencyMillis, this.nativeDocumentSizeBytes, this.nativeNumTokensIndexed, this.nativeTermIndexLatencyMillis, this.nativeIntegerIndexLatencyMillis, this.nativeQualifiedIdJoinIndexLatencyMillis, this.nativeLiteIndexSortLatencyMillis, this.metadataTermIndexLatencyMillis, this.embeddingIndexLatencyMillis);
    }
}
