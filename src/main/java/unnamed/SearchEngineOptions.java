/*
 * Holds a protobuf-lite configuration message for a search engine: a base directory and a data
 * path, numeric limits and thresholds, compression levels and many boolean switches. Defaults come
 * from field initializers, so DEFAULT_INSTANCE and every instance made in dynamicMethod start with
 * the same values. The class registers its default instance when it loads. The protobuf runtime
 * then gets the parser, message info, fresh instances and builders through dynamicMethod. The
 * field-number constants give each setting's wire tag.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchEngineOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * These tags are listed alphabetically, not by number; each has to stay unique and match its
     * field's slot in the ascending name list in dynamicMethod.
     */
    public static final int ALLOW_CIRCULAR_SCHEMA_DEFINITIONS_FIELD_NUMBER = 8;
    public static final int AUTO_FLUSH_FIELD_NUMBER = 58;
    public static final int BASE_DIR_FIELD_NUMBER = 1;
    public static final int BLOB_STORE_COMPRESSION_LEVEL_FIELD_NUMBER = 23;
    public static final int BLOB_STORE_COMPRESSION_MEM_LEVEL_FIELD_NUMBER = 38;
    public static final int BUILD_PROPERTY_EXISTENCE_METADATA_HITS_FIELD_NUMBER = 15;
    public static final int CALCULATE_TIME_SINCE_LAST_ATTEMPTED_OPTIMIZE_FIELD_NUMBER = 28;
    public static final int COMPRESSION_LEVEL_FIELD_NUMBER = 7;
    public static final int COMPRESSION_MEM_LEVEL_FIELD_NUMBER = 37;
    public static final int COMPRESSION_THRESHOLD_BYTES_FIELD_NUMBER = 36;
    public static final int DOCUMENT_STORE_NAMESPACE_ID_FINGERPRINT_FIELD_NUMBER = 5;
    public static final int EMBEDDING_INDEX_NUM_SHARDS_FIELD_NUMBER = 46;
    public static final int ENABLE_ACCOUNT_PROPERTY_INCOMPATIBILITY_CHECK_FIELD_NUMBER = 56;
    public static final int ENABLE_BACKGROUND_TASK_SCHEDULER_FIELD_NUMBER = 51;
    public static final int ENABLE_BLOB_STORE_FIELD_NUMBER = 16;
    public static final int ENABLE_DATABASE_STABLENESS_LOG_FIELD_NUMBER = 54;
    public static final int ENABLE_DELETE_PROPAGATION_FROM_FIELD_NUMBER = 30;
    public static final int ENABLE_EIGEN_EMBEDDING_SCORING_FIELD_NUMBER = 40;
    public static final int ENABLE_EMBEDDING_BACKUP_GENERATION_FIELD_NUMBER = 27;
    public static final int ENABLE_EMBEDDING_INDEX_FIELD_NUMBER = 19;
    public static final int ENABLE_EMBEDDING_ITERATOR_V2_FIELD_NUMBER = 43;
    public static final int ENABLE_EMBEDDING_QUANTIZATION_FIELD_NUMBER = 22;
    public static final int ENABLE_EMBED_QUERY_OPTIMIZATION_FIELD_NUMBER = 52;
    public static final int ENABLE_FINE_GRAINED_INDEX_REBUILD_FIELD_NUMBER = 60;
    public static final int ENABLE_INDEX_RESTORATION_CRITICAL_ERROR_HANDLING_FIX_FIELD_NUMBER = 63;
    public static final int ENABLE_MANUAL_PERSIST_TO_DISK_FIELD_NUMBER = 55;
    public static final int ENABLE_MARKER_FILE_FOR_OPTIMIZE_FIELD_NUMBER = 32;
    public static final int ENABLE_NON_EXISTENT_QUALIFIED_ID_JOIN_FIELD_NUMBER = 49;
    public static final int ENABLE_OFFLINE_OBSERVERS_FIELD_NUMBER = 67;
    public static final int ENABLE_OPTIMIZE_IMPROVEMENTS_FIELD_NUMBER = 47;
    public static final int ENABLE_OPTIMIZE_RESULT_STATES_FIELD_NUMBER = 62;
    public static final int ENABLE_PASSING_FILTER_TO_CHILDREN_FIELD_NUMBER = 41;
    public static final int ENABLE_PINYIN_TRANSLITERATION_FIELD_NUMBER = 65;
    public static final int ENABLE_PROTO_LOG_NEW_HEADER_FORMAT_FIELD_NUMBER = 42;
    public static final int ENABLE_QUALIFIED_ID_JOIN_INDEX_V3_FIELD_NUMBER = 29;
    public static final int ENABLE_QUANTIZATION_SCORING_OPTIMIZATION_FIELD_NUMBER = 64;
    public static final int ENABLE_READ_DURING_ANN_MAINTENANCE_FIELD_NUMBER = 61;
    public static final int ENABLE_REPEATED_FIELD_JOINS_FIELD_NUMBER = 24;
    public static final int ENABLE_REUSABLE_DECOMPRESSION_BUFFER_FIELD_NUMBER = 44;
    public static final int ENABLE_SCHEMA_DATABASE_FIELD_NUMBER = 18;
    public static final int ENABLE_SCHEMA_DEFINITION_DEDUPING_FIELD_NUMBER = 53;
    public static final int ENABLE_SCHEMA_TYPE_ID_OPTIMIZATION_FIELD_NUMBER = 45;
    public static final int ENABLE_SCORABLE_PROPERTIES_FIELD_NUMBER = 21;
    public static final int ENABLE_SKIP_SET_SCHEMA_TYPE_EQUALITY_CHECK_FIELD_NUMBER = 50;
    public static final int ENABLE_SMALLER_DECOMPRESSION_BUFFER_SIZE_FIELD_NUMBER = 39;
    public static final int ENABLE_SOFT_INDEX_RESTORATION_FIELD_NUMBER = 31;
    public static final int ENABLE_STRICT_PAGE_BYTE_SIZE_LIMIT_FIELD_NUMBER = 35;
    public static final int ENABLE_TERM_INDEX_FLUSH_FIX_FIELD_NUMBER = 66;
    public static final int EXPIRED_DOCUMENT_PURGE_THRESHOLD_MS_FIELD_NUMBER = 48;
    public static final int ICU_DATA_FILE_ABSOLUTE_PATH_FIELD_NUMBER = 26;
    public static final int INDEX_MERGE_SIZE_FIELD_NUMBER = 4;
    public static final int INTEGER_INDEX_BUCKET_SPLIT_THRESHOLD_FIELD_NUMBER = 11;
    public static final int LITE_INDEX_SORT_AT_INDEXING_FIELD_NUMBER = 12;
    public static final int LITE_INDEX_SORT_SIZE_FIELD_NUMBER = 13;
    public static final int MANAGE_BLOB_FILES_FIELD_NUMBER = 33;
    public static final int MAX_TOKEN_LENGTH_FIELD_NUMBER = 3;
    public static final int OPTIMIZE_REBUILD_INDEX_THRESHOLD_FIELD_NUMBER = 6;
    public static final int ORPHAN_BLOB_TIME_TO_LIVE_MS_FIELD_NUMBER = 17;
    private static volatile Parser PARSER;
    public static final int PRE_MAPPING_FBV_FIELD_NUMBER = 9;
    public static final int RELEASE_BACKUP_SCHEMA_FILE_IF_OVERLAY_PRESENT_FIELD_NUMBER = 34;
    public static final int REMOVE_SCHEMA_STORE_MOVE_ASSIGNMENT_FIELD_NUMBER = 59;
    public static final int SCHEMA_STORE_RELEASE_CACHED_PROTO_AFTER_USE_FIELD_NUMBER = 57;
    public static final int USE_NEW_QUALIFIED_ID_JOIN_INDEX_FIELD_NUMBER = 14;
    public static final int USE_PERSISTENT_HASH_MAP_FIELD_NUMBER = 10;
    /**
     * Declared before the static block, so registration sees a built object; its instance
     * initializers below give it the non-zero defaults, not Java zeros.
     */
    public static final SearchEngineOptions DEFAULT_INSTANCE = new SearchEngineOptions();
    public boolean allowCircularSchemaDefinitions_;
    /**
     * autoFlush_ is private and has no accessor in this class, so the protobuf runtime reaches it
     * by the name listed in dynamicMethod.
     */
    private boolean autoFlush_;
    /**
     * The two ints hold the presence bits that the runtime reads through the message info; both
     * are public and can be written directly.
     */
    public int bitField0_;
    public int bitField1_;
    public int compressionThresholdBytes_;
    /**
     * Flags without an initializer, like this run, start false; most flags declared further down
     * start true.
     */
    public boolean enableAccountPropertyIncompatibilityCheck_;
    public boolean enableBackgroundTaskScheduler_;
    public boolean enableDatabaseStablenessLog_;
    public boolean enableDeletePropagationFrom_;
    private boolean enableEmbeddingBackupGeneration_;
    public boolean enableFineGrainedIndexRebuild_;
    public boolean enableIndexRestorationCriticalErrorHandlingFix_;
    private boolean enableManualPersistToDisk_;
    public boolean enableNonExistentQualifiedIdJoin_;
    private boolean enableOfflineObservers_;
    public boolean enableOptimizeImprovements_;
    public boolean enableOptimizeResultStates_;
    private boolean enablePinyinTransliteration_;
    public boolean enableQuantizationScoringOptimization_;
    public boolean enableReadDuringAnnMaintenance_;
    public boolean enableRepeatedFieldJoins_;
    public boolean enableSchemaDefinitionDeduping_;
    public boolean enableScorableProperties_;
    public boolean enableSkipSetSchemaTypeEqualityCheck_;
    public boolean enableTermIndexFlushFix_;
    /**
     * With no initializer this defaults to 0.0f, unlike most numeric settings further down.
     */
    public float optimizeRebuildIndexThreshold_;
    /**
     * A long, starting at 0L.
     */
    public long orphanBlobTimeToLiveMs_;
    public boolean preMappingFbv_;
    public boolean removeSchemaStoreMoveAssignment_;
    public boolean schemaStoreReleaseCachedProtoAfterUse_;
    public String baseDir_ = "";
    public int maxTokenLength_ = 30;
    /**
     * 1048576 equals 1024 * 1024; 65536 (2^16) and 8192 (2^13) further down are also powers of
     * two.
     */
    public int indexMergeSize_ = 1048576;
    private boolean documentStoreNamespaceIdFingerprint_ = true;
    /**
     * compressionLevel_ and compressionMemLevel_ default to 3 and 8; blobStoreCompressionLevel_
     * and blobStoreCompressionMemLevel_ repeat that pair as separate fields, so the two can be set
     * apart.
     */
    public int compressionLevel_ = 3;
    public int compressionMemLevel_ = 8;
    /**
     * A setting that starts true here stays true in a parsed message unless the input sets it to
     * false.
     */
    private boolean usePersistentHashMap_ = true;
    public int integerIndexBucketSplitThreshold_ = 65536;
    private boolean liteIndexSortAtIndexing_ = true;
    public int liteIndexSortSize_ = 8192;
    private boolean useNewQualifiedIdJoinIndex_ = true;
    private boolean buildPropertyExistenceMetadataHits_ = true;
    private boolean enableBlobStore_ = true;
    private boolean enableSchemaDatabase_ = true;
    private boolean enableEmbeddingIndex_ = true;
    private boolean enableEmbeddingQuantization_ = true;
    private int blobStoreCompressionLevel_ = 3;
    private int blobStoreCompressionMemLevel_ = 8;
    public String icuDataFileAbsolutePath_ = "";
    private boolean calculateTimeSinceLastAttemptedOptimize_ = true;
    private boolean enableQualifiedIdJoinIndexV3_ = true;
    private boolean enableSoftIndexRestoration_ = true;
    private boolean enableMarkerFileForOptimize_ = true;
    public boolean manageBlobFiles_ = true;
    private boolean releaseBackupSchemaFileIfOverlayPresent_ = true;
    private boolean enableStrictPageByteSizeLimit_ = true;
    private boolean enableSmallerDecompressionBufferSize_ = true;
    private boolean enableEigenEmbeddingScoring_ = true;
    private boolean enablePassingFilterToChildren_ = true;
    private boolean enableProtoLogNewHeaderFormat_ = true;
    private boolean enableEmbeddingIteratorV2_ = true;
    private boolean enableReusableDecompressionBuffer_ = true;
    private boolean enableSchemaTypeIdOptimization_ = true;
    public int embeddingIndexNumShards_ = 1;
    /**
     * 60000 ms is 60 seconds; as a long it can hold values past Integer.MAX_VALUE milliseconds,
     * about 24.8 days.
     */
    public long expiredDocumentPurgeThresholdMs_ = 60000;
    private boolean enableEmbedQueryOptimization_ = true;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order; from here on the runtime finds the instance by class.
        GeneratedMessageLite.registerDefaultInstance(SearchEngineOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Called by the DEFAULT_INSTANCE initializer and by case 3 of dynamicMethod; both get the
     * initializer defaults.
     */
    private SearchEngineOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        // GET_PARSER is ordinal 6, which is 7 here; each call returns a new parser built on
        // DEFAULT_INSTANCE.
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (methodToInvoke - 1) {
            // Always answers the memoized initialization check with 1, so the message always
            // counts as initialized.
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                throw null;
            case 2:
                // The runtime binds these names to fields in order through the message info; after
                // the two presence words they run by ascending field number up to 67, so an entry
                // out of place would read or write the wrong setting.
                Object[] fieldNames = {
                    "bitField0_",
                    "bitField1_",
                    "baseDir_",
                    "maxTokenLength_",
                    "indexMergeSize_",
                    "documentStoreNamespaceIdFingerprint_",
                    "optimizeRebuildIndexThreshold_",
                    "compressionLevel_",
                    "allowCircularSchemaDefinitions_",
                    "",
                    "usePersistentHashMap_",
                    "integerIndexBucketSplitThreshold_",
                    "liteIndexSortAtIndexing_",
                    "liteIndexSortSize_",
                    "useNewQualifiedIdJoinIndex_",
                    "buildPropertyExistenceMetadataHits_",
                    "enableBlobStore_",
                    "orphanBlobTimeToLiveMs_",
                    "enableSchemaDatabase_",
                    "enableEmbeddingIndex_",
                    "enableScorableProperties_",
                    "enableEmbeddingQuantization_",
                    "blobStoreCompressionLevel_",
                    "enableRepeatedFieldJoins_",
                    "icuDataFileAbsolutePath_",
                    "enableEmbeddingBackupGeneration_",
                    "calculateTimeSinceLastAttemptedOptimize_",
                    "enableQualifiedIdJoinIndexV3_",
                    "enableDeletePropagationFrom_",
                    "enableSoftIndexRestoration_",
                    "enableMarkerFileForOptimize_",
                    "manageBlobFiles_",
                    "releaseBackupSchemaFileIfOverlayPresent_",
                    "enableStrictPageByteSizeLimit_",
                    "compressionThresholdBytes_",
                    "compressionMemLevel_",
                    "blobStoreCompressionMemLevel_",
                    "enableSmallerDecompressionBufferSize_",
                    "enableEigenEmbeddingScoring_",
                    "enablePassingFilterToChildren_",
                    "enableProtoLogNewHeaderFormat_",
                    "enableEmbeddingIteratorV2_",
                    "enableReusableDecompressionBuffer_",
                    "enableSchemaTypeIdOptimization_",
                    "embeddingIndexNumShards_",
                    "enableOptimizeImprovements_",
                    "expiredDocumentPurgeThresholdMs_",
                    "enableNonExistentQualifiedIdJoin_",
                    "enableSkipSetSchemaTypeEqualityCheck_",
                    "enableBackgroundTaskScheduler_",
                    "enableEmbedQueryOptimization_",
                    "enableSchemaDefinitionDeduping_",
                    "enableDatabaseStablenessLog_",
                    "enableManualPersistToDisk_",
                    "enableAccountPropertyIncompatibilityCheck_",
                    "schemaStoreReleaseCachedProtoAfterUse_",
                    "autoFlush_",
                    "removeSchemaStoreMoveAssignment_",
                    "enableFineGrainedIndexRebuild_",
                    "enableReadDuringAnnMaintenance_",
                    "enableOptimizeResultStates_",
                    "enableIndexRestorationCriticalErrorHandlingFix_",
                    "enableQuantizationScoringOptimization_",
                    "enablePinyinTransliteration_",
                    "enableTermIndexFlushFix_",
                    "enableOfflineObservers_"
                };
                // newMessageInfo combines the default instance, the info string and these names
                // into the layout the runtime uses to parse and write this message.
                SearchEngineOptions defaultInstance = DEFAULT_INSTANCE;
                result = newMessageInfo(defaultInstance, "", fieldNames);
                break;
            case 3:
                // Gives a fresh instance with the initializer defaults; the parser fills it from
                // input, so any field absent from the input keeps its default.
                result = new SearchEngineOptions();
                break;
            case 4:
                // The builder starts from DEFAULT_INSTANCE, so a built message begins with the
                // same defaults.
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                // Returns the one shared instance itself, not a copy, so any change to its public
                // fields would show in every default lookup.
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }
}
