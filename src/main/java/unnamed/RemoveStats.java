/*
 * Immutable statistics for a remove operation. The base stats are built first, then each field is
 * copied from an ImageEditParams builder. toString prints every field, one per line, followed by
 * the base class text.
 */
package unnamed;

public final class RemoveStats extends PerformanceStats {
    private final String packageName;
    private final String database;
    public final int statusCode;
    public final int totalLatencyMillis;
    private final int nativeLatencyMillis;
    public final int nativeDeleteType;
    /**
     * Public fields can be read directly; the private ones show up only in toString.
     */
    public final int nativeNumDocumentsDeleted;
    private final int queryLength;
    private final int numTerms;
    private final int numNamespacesFiltered;
    private final int numSchemaTypesFiltered;
    private final int parseQueryLatencyMillis;
    private final int documentRemovalLatencyMillis;

    /**
     * Values are read once at construction, so later changes to the builder do not reach this
     * object.
     */
    public RemoveStats(ImageEditParams builder) {
        super(builder);
        this.packageName = builder.packageName;
        this.database = builder.database;
        this.statusCode = builder.statusCode;
        this.totalLatencyMillis = builder.totalLatencyMillis;
        this.nativeLatencyMillis = builder.nativeLatencyMillis;
        this.nativeDeleteType = builder.nativeDeleteType;
        this.nativeNumDocumentsDeleted = builder.nativeNumDocumentsDeleted;
        this.queryLength = builder.queryLength;
        this.numTerms = builder.numTerms;
        this.numNamespacesFiltered = builder.numNamespacesFiltered;
        this.numSchemaTypesFiltered = builder.numSchemaTypesFiltered;
        this.parseQueryLatencyMillis = builder.parseQueryLatencyMillis;
        this.documentRemovalLatencyMillis = builder.documentRemovalLatencyMillis;
    }

    @Override
    public final String toString() {
        // Thirteen placeholders, two %s followed by eleven %d, match the arguments in order. The
        // base class text comes after the last field and before the closing brace.
        String format = "RemoveStats {\n  packageName=%s,\n  database=%s,\n  statusCode=%d,\n  totalLatencyMillis=%d,\n  nativeLatencyMillis=%d,\n  nativeDeleteType=%d,\n  nativeNumDocumentsDeleted=%d,\n  queryLength=%d,\n  numTerms=%d,\n  numNamespacesFiltered=%d,\n  numSchemaTypesFiltered=%d,\n  parseQueryLatencyMillis=%d,\n  documentRemovalLatencyMillis=%d,\n"
                + super.toString() + "}";
        // The int fields are boxed explicitly for the varargs format call.
        return String.format(format, this.packageName, this.database, Integer.valueOf(this.statusCode), Integer.valueOf(this.totalLatencyMillis), Integer.valueOf(this.nativeLatencyMillis), Integer.valueOf(this.nativeDeleteType), Integer.valueOf(this.nativeNumDocumentsDeleted), Integer.valueOf(this.queryLength), Integer.valueOf(this.numTerms), Integer.valueOf(this.numNamespacesFiltered), Integer.valueOf(this.numSchemaTypesFiltered), Integer.valueOf(this.parseQueryLatencyMillis), Integer.valueOf(this.documentRemovalLatencyMillis));
    }
}
