/*
 * Protobuf-lite message of storage statistics: int document counts, long sizes for stores, mappers
 * and caches, a namespace count, and a repeated list of NamespaceStorageInfo entries. Every scalar
 * field starts at zero and the list starts empty, so DEFAULT_INSTANCE reports all zeros and no
 * namespaces. dynamicMethod gives the runtime its schema, instances, builders and parsers, and the
 * static block registers the default.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StorageInfo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int numAliveDocuments_;
    public static final int NUM_ALIVE_DOCUMENTS_FIELD_NUMBER = 1;
    private int numDeletedDocuments_;
    public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 2;
    public int numExpiredDocuments_;
    public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 3;
    private long documentStoreSize_;
    public static final int DOCUMENT_STORE_SIZE_FIELD_NUMBER = 4;
    private long documentLogSize_;
    public static final int DOCUMENT_LOG_SIZE_FIELD_NUMBER = 5;
    private long keyMapperSize_;
    public static final int KEY_MAPPER_SIZE_FIELD_NUMBER = 6;
    private long documentIdMapperSize_;
    public static final int DOCUMENT_ID_MAPPER_SIZE_FIELD_NUMBER = 7;
    private long scoreCacheSize_;
    public static final int SCORE_CACHE_SIZE_FIELD_NUMBER = 8;
    private long filterCacheSize_;
    public static final int FILTER_CACHE_SIZE_FIELD_NUMBER = 9;
    private long corpusMapperSize_;
    public static final int CORPUS_MAPPER_SIZE_FIELD_NUMBER = 10;
    private long corpusScoreCacheSize_;
    public static final int CORPUS_SCORE_CACHE_SIZE_FIELD_NUMBER = 11;
    private long namespaceIdMapperSize_;
    public static final int NAMESPACE_ID_MAPPER_SIZE_FIELD_NUMBER = 12;
    private int numNamespaces_;
    public static final int NUM_NAMESPACES_FIELD_NUMBER = 13;
    /**
     * Field 14 is the repeated namespaceStorageInfo_ list, declared further down beside
     * bitField0_.
     */
    public static final int NAMESPACE_STORAGE_INFO_FIELD_NUMBER = 14;
    private long scorablePropertyCacheSize_;
    public static final int SCORABLE_PROPERTY_CACHE_SIZE_FIELD_NUMBER = 15;
    public static final StorageInfo2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    /**
     * Starts as the shared empty ProtobufList, which is not modifiable; adding entries first needs
     * a modifiable copy, as GetDocumentsRequest does for its masks.
     */
    public ProtobufList namespaceStorageInfo_ = emptyProtobufList();

    private StorageInfo2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        // Parser requests skip the switch; each returns a new DefaultInstanceBasedParser over
        // DEFAULT_INSTANCE.
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                // Memoized as 1, so isInitialized reports true without checking fields.
                result = (byte) 1;
                break;
            case 3:
                // NamespaceStorageInfo.class right after namespaceStorageInfo_ gives the element
                // type of field 14's repeated messages; the other names follow field numbers 1 to
                // 15 after bitField0_.
                Object[] objects = {
                        "bitField0_",
                        "numAliveDocuments_",
                        "numDeletedDocuments_",
                        "numExpiredDocuments_",
                        "documentStoreSize_",
                        "documentLogSize_",
                        "keyMapperSize_",
                        "documentIdMapperSize_",
                        "scoreCacheSize_",
                        "filterCacheSize_",
                        "corpusMapperSize_",
                        "corpusScoreCacheSize_",
                        "namespaceIdMapperSize_",
                        "numNamespaces_",
                        "namespaceStorageInfo_",
                        NamespaceStorageInfo.class,
                        "scorablePropertyCacheSize_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                // New instances come from the private no-arg constructor, which leaves each field
                // at its initializer.
                result = new StorageInfo2();
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Numbers without a case, such as 2, end here and throw a NullPointerException.
                throw null;
        }
        return result;
    }

    static {
        // Registration lets GeneratedMessageLite find this default instance by class.
        StorageInfo2 defaultInstance = new StorageInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StorageInfo2.class, defaultInstance);
    }
}
