/*
 * Immutable record of initialization statistics, filled from an InitializeStatsBuilder in one
 * constructor call and rendered by toString as a multi-line, brace-delimited report. The
 * constructor also passes the builder to PerformanceStats, whose own text toString appends at the
 * end of the report. Only six fields are public; the rest can be read only through toString, which
 * turns the failure stage code into a name and prints each call-type list one entry per line.
 */
package unnamed;

import java.util.List;

/** Initialization stats. */

public final class InitializeStats extends PerformanceStats {

    /** The status code of this initialization overall. */
    public final int statusCode;

    /** The total latency of the initialization, in milliseconds. */
    public final int totalLatencyMillis;
    /**
     * Private like most fields here; only toString reads it, printing it under the same name.
     */
    private final int prepareSchemaAndNamespacesLatencyMillis;
    private final int prepareVisibilityStoreLatencyMillis;

    /**
     * Public fields are copied straight from the builder with no range check, so they hold
     * whatever codes the builder was given.
     */
    public final int nativeDocumentStoreRecoveryCause;
    public final int nativeIndexRestorationCause;
    private final int nativeSchemaStoreRecoveryCause;
    private final int nativeDocumentStoreRecoveryLatencyMillis;
    private final int nativeIndexRestorationLatencyMillis;
    private final int nativeSchemaStoreRecoveryLatencyMillis;
    public final int nativeDocumentStoreDataStatus;
    public final int nativeNumDocuments;
    private final int nativeNumSchemaTypes;
    private final int nativeNumPreviousInitFailures;
    private final int nativeInitializeIcuDataStatusCode;
    private final int nativeIcuSegmenterCreationStatusCode;
    private final int nativeIcuNormalizerCreationStatusCode;
    /**
     * Printed with %b, so the report shows true or false.
     */
    private final boolean hasReset;
    private final int resetStatusCode;

    /**
     * Every final field without an initializer, including those declared after toString, must be
     * assigned exactly once here, so a new field needs a matching line or the class will not
     * compile.
     */
    public InitializeStats(InitializeStatsBuilder builder) {
        // PerformanceStats receives the same builder; its part of the report comes from
        // super.toString().
        super(builder);

        // statusCode and totalLatencyMillis are public, so callers can read them without parsing
        // toString.
        this.statusCode = builder.statusCode;
        this.totalLatencyMillis = builder.totalLatencyMillis;
        prepareSchemaAndNamespacesLatencyMillis = builder.prepareSchemaAndNamespacesLatencyMillis;
        prepareVisibilityStoreLatencyMillis = builder.prepareVisibilityStoreLatencyMillis;
        // nativeLatencyMillis is declared near the end of the class; field order does not matter
        // for these assignments.
        nativeLatencyMillis = builder.nativeLatencyMillis;
        nativeDocumentStoreRecoveryCause = builder.nativeDocumentStoreRecoveryCause;
        nativeIndexRestorationCause = builder.nativeIndexRestorationCause;
        nativeSchemaStoreRecoveryCause = builder.nativeSchemaStoreRecoveryCause;
        nativeDocumentStoreRecoveryLatencyMillis = builder.nativeDocumentStoreRecoveryLatencyMillis;
        nativeIndexRestorationLatencyMillis = builder.nativeIndexRestorationLatencyMillis;
        nativeSchemaStoreRecoveryLatencyMillis = builder.nativeSchemaStoreRecoveryLatencyMillis;
        nativeDocumentStoreDataStatus = builder.nativeDocumentStoreDataStatus;
        nativeNumDocuments = builder.nativeNumDocuments;
        nativeNumSchemaTypes = builder.nativeNumSchemaTypes;
        nativeNumPreviousInitFailures = builder.nativeNumPreviousInitFailures;
        nativeIntegerIndexRestorationCause = builder.nativeIntegerIndexRestorationCause;
        nativeQualifiedIdJoinIndexRestorationCause = builder.nativeQualifiedIdJoinIndexRestorationCause;
        nativeEmbeddingIndexRestorationCause = builder.nativeEmbeddingIndexRestorationCause;
        nativeInitializeIcuDataStatusCode = builder.nativeInitializeIcuDataStatusCode;
        nativeNumFailedReindexedDocuments = builder.nativeNumFailedReindexedDocuments;
        // Kept as the raw int code; toString maps 1 to 25 to stage names.
        failureStage = builder.failureStage;
        nativeIcuSegmenterCreationStatusCode = builder.nativeIcuSegmenterCreationStatusCode;
        nativeIcuNormalizerCreationStatusCode = builder.nativeIcuNormalizerCreationStatusCode;
        // toString calls name() on this reference, so the builder must supply a non-null value
        // before the report is built.
        lastPersistType = builder.lastPersistType;
        // The same List object is stored, not a copy, so later changes to it show up in toString;
        // its elements are cast to CallType there.
        afterLastPersistFullCallTypes = builder.afterLastPersistFullCallTypes;
        afterLastPersistRecoveryProofCallTypes = builder.afterLastPersistRecoveryProofCallTypes;
        afterLastPersistLiteCallTypes = builder.afterLastPersistLiteCallTypes;
        schemaProtoByteSize = builder.schemaProtoByteSize;
        hasReset = builder.hasReset;
        resetStatusCode = builder.resetStatusCode;
    }

    /**
     * Builds the report with String.format, which formats numbers using the default locale.
     */
    @Override
    public final String toString() {
        // Each line is indented two spaces and ends with a comma and newline; the closing brace is
        // added last.
        StringBuilder stringBuilder = new StringBuilder("InitializeStats {\n");
        stringBuilder.append(String.format("  statusCode=%d,\n", this.statusCode));
        stringBuilder.append(String.format(
                "  totalLatencyMillis=%d,\n", this.totalLatencyMillis));
        // hasDeSync has no field here and is always printed as false.
        stringBuilder.append(String.format("  hasDeSync=%b,\n", Boolean.FALSE));
        stringBuilder.append(String.format(
                "  prepareSchemaAndNamespacesLatencyMillis=%d,\n",
                this.prepareSchemaAndNamespacesLatencyMillis));
        stringBuilder.append(String.format(
                "  prepareVisibilityStoreLatencyMillis=%d,\n",
                this.prepareVisibilityStoreLatencyMillis));
        // Adding a field means adding it to the constructor and printing it here; nothing
        // generates these lines.
        stringBuilder.append(String.format("  nativeLatencyMillis=%d,\n", this.nativeLatencyMillis));
        stringBuilder.append(String.format(
                "  nativeDocumentStoreRecoveryCause=%d,\n", this.nativeDocumentStoreRecoveryCause));
        stringBuilder.append(String.format(
                "  nativeIndexRestorationCause=%d,\n", this.nativeIndexRestorationCause));
        stringBuilder.append(String.format(
                "  nativeSchemaStoreRecoveryCause=%d,\n", this.nativeSchemaStoreRecoveryCause));
        stringBuilder.append(String.format(
                "  nativeDocumentStoreRecoveryLatencyMillis=%d,\n",
                this.nativeDocumentStoreRecoveryLatencyMillis));
        stringBuilder.append(String.format(
                "  nativeIndexRestorationLatencyMillis=%d,\n",
                this.nativeIndexRestorationLatencyMillis));
        stringBuilder.append(String.format(
                "  nativeSchemaStoreRecoveryLatencyMillis=%d,\n",
                this.nativeSchemaStoreRecoveryLatencyMillis));
        stringBuilder.append(String.format(
                "  nativeDocumentStoreDataStatus=%d,\n", this.nativeDocumentStoreDataStatus));
        stringBuilder.append(String.format("  nativeNumDocuments=%d,\n", this.nativeNumDocuments));
        stringBuilder.append(String.format(
                "  nativeNumSchemaTypes=%d,\n", this.nativeNumSchemaTypes));
        stringBuilder.append(String.format(
                "  nativeNumPreviousInitFailures=%d,\n", this.nativeNumPreviousInitFailures));
        stringBuilder.append(String.format(
                "  nativeIntegerIndexRestorationCause=%d,\n",
                this.nativeIntegerIndexRestorationCause));
        stringBuilder.append(String.format(
                "  nativeQualifiedIdJoinIndexRestorationCause=%d,\n",
                this.nativeQualifiedIdJoinIndexRestorationCause));
        stringBuilder.append(String.format(
                "  nativeEmbeddingIndexRestorationCause=%d,\n",
                this.nativeEmbeddingIndexRestorationCause));
        stringBuilder.append(String.format(
                "  nativeInitializeIcuDataStatusCode=%d,\n",
                this.nativeInitializeIcuDataStatusCode));
        stringBuilder.append(String.format(
                "  nativeNumFailedReindexedDocuments=%d,\n",
                this.nativeNumFailedReindexedDocuments));
        // Example: failureStage 6 gives MIGRATE_SCHEMA, and any code outside 1 to 25, such as 0,
        // falls to the default case.
        String failureStageName;
        switch (this.failureStage) {
            case 1:
                failureStageName = "NONE";
                break;
            case 2:
                failureStageName = "OPTIONS_VALIDATION";
                break;
            case 3:
                failureStageName = "BASE_DIRECTORY_CREATION";
                break;
            case 4:
                failureStageName = "INIT_MARKER_FILE";
                break;
            case 5:
                failureStageName = "READ_VERSION_FILE";
                break;
            case 6:
                failureStageName = "MIGRATE_SCHEMA";
                break;
            case 7:
                failureStageName = "DISCARD_DERIVED_FILES";
                break;
            case 8:
                failureStageName = "WRITE_VERSION_FILE";
                break;
            case 9:
                failureStageName = "SCHEMA_STORE_DIRECTORY_CREATION";
                break;
            case 10:
                failureStageName = "SCHEMA_STORE_INSTANTIATION";
                break;
            case 11:
                failureStageName = "LANGUAGE_SEGMENTER_CREATION";
                break;
            case 12:
                failureStageName = "NORMALIZER_CREATION";
                break;
            case 13:
                failureStageName = "DISCARD_COMPONENTS";
                break;
            case 14:
                failureStageName = "BLOB_STORE_INSTANTIATION";
                break;
            case 15:
                failureStageName = "DOCUMENT_STORE_DIRECTORY_CREATION";
                break;
            case 16:
                failureStageName = "DOCUMENT_STORE_INSTANTIATION";
                break;
            case 17:
                failureStageName = "TERM_INDEX_DIRECTORY";
                break;
            case 18:
                failureStageName = "TERM_INDEX_INSTANTIATION";
                break;
            case 19:
                failureStageName = "INTEGER_INDEX_DIRECTORY";
                break;
            case 20:
                failureStageName = "INTEGER_INDEX_INSTANTIATION";
                break;
            case 21:
                failureStageName = "QUALIFIED_ID_JOIN_INDEX_DIRECTORY";
                break;
            case 22:
                failureStageName = "QUALIFIED_ID_JOIN_INDEX_INSTANTIATION";
                break;
            case 23:
                failureStageName = "EMBEDDING_INDEX_DIRECTORY";
                break;
            case 24:
                failureStageName = "EMBEDDING_INDEX_INSTANTIATION";
                break;
            case 25:
                failureStageName = "RESTORE_INDEX";
                break;
            default:
                // A four-letter string, not a null reference, so the line reads
                // nativeFailureStage=null.
                failureStageName = "null";
                break;
        }
        // Printed with %s as a name, while the other int fields here use %d.
        stringBuilder.append(String.format("  nativeFailureStage=%s,\n", failureStageName));
        stringBuilder.append(String.format(
                "  nativeIcuSegmenterCreationStatusCode=%d,\n",
                this.nativeIcuSegmenterCreationStatusCode));
        stringBuilder.append(String.format(
                "  nativeIcuNormalizerCreationStatusCode=%d,\n",
                this.nativeIcuNormalizerCreationStatusCode));
        // Throws NullPointerException if lastPersistType is null.
        stringBuilder.append(String.format(
                "  nativeLastPersistType=%s,\n", this.lastPersistType.name()));
        // schemaProtoByteSize is a long; %d formats it without narrowing.
        stringBuilder.append(String.format(
                "  nativeSchemaProtoByteSize=%d,\n", this.schemaProtoByteSize));
        // hasReset and resetStatusCode come after the persist details and before the call-type
        // lists.
        stringBuilder.append(String.format("  hasReset=%b,\n", this.hasReset));
        stringBuilder.append(String.format("  resetStatusCode=%d,\n", this.resetStatusCode));
        // Each of the three lists becomes a bracketed block with one CallType name per line; an
        // empty list gives just the opening and closing bracket lines.
        stringBuilder.append("  nativeAfterLastPersistFullCallTypes=[\n");
        // Items are cast to CallType; an element of another type throws ClassCastException here.
        for (int i = 0; i < this.afterLastPersistFullCallTypes.size(); i++) {
            CallType callType = (CallType) this.afterLastPersistFullCallTypes.get(i);
            stringBuilder.append(String.format("    %s,\n", callType.name()));
        }
        // The closing bracket of one block and the header of the next are written together.
        stringBuilder.append("  ],\n  nativeAfterLastPersistRecoveryProofCallTypes=[\n");
        for (int j = 0; j < this.afterLastPersistRecoveryProofCallTypes.size(); j++) {
            CallType callType2 = (CallType) this.afterLastPersistRecoveryProofCallTypes.get(j);
            stringBuilder.append(String.format("    %s,\n", callType2.name()));
        }
        stringBuilder.append("  ],\n  nativeAfterLastPersistLiteCallTypes=[\n");
        for (int i2 = 0; i2 < this.afterLastPersistLiteCallTypes.size(); i2++) {
            CallType callType3 = (CallType) this.afterLastPersistLiteCallTypes.get(i2);
            stringBuilder.append(String.format("    %s,\n", callType3.name()));
        }
        stringBuilder.append("  ],\n");
        // The superclass text follows the last list block, and no newline is added between it and
        // the final brace.
        return stringBuilder.append(super.toString()).append('}').toString();
    }

    /**
     * Declared after the methods but still final and set only in the constructor.
     */
    private final int nativeLatencyMillis;
    private final int nativeQualifiedIdJoinIndexRestorationCause;
    private final int nativeIntegerIndexRestorationCause;
    private final int nativeNumFailedReindexedDocuments;

    private final int failureStage;
    private final int nativeEmbeddingIndexRestorationCause;

    /**
     * Printed by enum name; see the null precondition in toString.
     */
    private final PersistType lastPersistType;
    /**
     * The three call-type lists are declared in the order toString prints them: full,
     * recovery-proof, then lite.
     */
    private final List afterLastPersistFullCallTypes;

    private final List afterLastPersistRecoveryProofCallTypes;
    private final List afterLastPersistLiteCallTypes;
    /**
     * A long, unlike the int counters above.
     */
    private final long schemaProtoByteSize;
}
