/*
 * Defines a protobuf-lite message summarizing storage: a total size as a long, three nested
 * message fields and a repeated list of NamespaceBlobStorageInfo. The runtime builds and parses it
 * through dynamicMethod, using the DEFAULT_INSTANCE registered in the static block.
 * getDocumentStorageInfo returns StorageInfo2.DEFAULT_INSTANCE when its field is unset.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StorageInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DOCUMENT_STORAGE_INFO_FIELD_NUMBER = 2;
    public static final int INDEX_STORAGE_INFO_FIELD_NUMBER = 4;
    public static final int NAMESPACE_BLOB_STORAGE_INFO_FIELD_NUMBER = 5;
    public static final int SCHEMA_STORE_STORAGE_INFO_FIELD_NUMBER = 3;
    public static final int TOTAL_STORAGE_SIZE_FIELD_NUMBER = 1;
    public int bitField0_;
    private StorageInfo2 documentStorageInfo_;
    private IndexStats indexStorageInfo_;
    public ProtobufList namespaceBlobStorageInfo_;
    private SchemaStoreStats schemaStoreStorageInfo_;
    public long totalStorageSize_;
    private static volatile Parser PARSER;
    public static final StorageInfo3 DEFAULT_INSTANCE = new StorageInfo3();

    static {
        GeneratedMessageLite.registerDefaultInstance(StorageInfo3.class, DEFAULT_INSTANCE);
    }

    private StorageInfo3() {
        // The list is set in the constructor rather than at its declaration. Every instance,
        // including DEFAULT_INSTANCE and those from dynamicMethod, still starts with the shared
        // empty list.
        this.namespaceBlobStorageInfo_ = emptyProtobufList();
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // After bitField0_, names follow field numbers 1 to 5.
                // NamespaceBlobStorageInfo.class comes right after the repeated field to give its
                // element type.
                Object[] objArr = {"bitField0_", "totalStorageSize_", "documentStorageInfo_", "schemaStoreStorageInfo_", "indexStorageInfo_", "namespaceBlobStorageInfo_", NamespaceBlobStorageInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StorageInfo3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Never returns null. An unset field yields the shared default instance, whose fields all hold
     * their default values.
     */
    public final StorageInfo2 getDocumentStorageInfo() {
        StorageInfo2 storageInfo2 = this.documentStorageInfo_;
        return storageInfo2 == null ? StorageInfo2.DEFAULT_INSTANCE : storageInfo2;
    }
}
