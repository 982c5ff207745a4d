/*
 * Holds one search document as a protobuf-lite message: namespace, uri, schema, timestamps, score,
 * time to live, internal fields and a repeated list of PropertyProto values. The protobuf runtime
 * reaches it through dynamicMethod, which hands out the default instance registered in the static
 * block, new instances, builders, the parser and the schema object array. Code that changes
 * properties_ in place must first call ensurePropertiesIsMutable.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class DocumentProto extends GeneratedMessageLite implements DocumentOrBuilder {
    public String namespace_ = "";
    public int bitField0_;
    public static final int NAMESPACE_FIELD_NUMBER = 1;
    public String uri_ = "";
    public static final int URI_FIELD_NUMBER = 2;
    public String schema_ = "";
    public static final int SCHEMA_FIELD_NUMBER = 3;
    public long creationTimestampMs_;
    public static final int CREATION_TIMESTAMP_MS_FIELD_NUMBER = 4;
    /**
     * Starts as the empty protobuf list, which is not modifiable until ensurePropertiesIsMutable
     * replaces it.
     */
    public ProtobufList properties_ = emptyProtobufList();
    public static final int PROPERTIES_FIELD_NUMBER = 5;
    public int score_;
    public static final int SCORE_FIELD_NUMBER = 7;
    public long ttlMs_;
    public static final int TTL_MS_FIELD_NUMBER = 8;
    private TokenLengthConfig internalFields_;
    public static final int INTERNAL_FIELDS_FIELD_NUMBER = 9;
    private long lastUpdateTimestampMs_;
    public static final int LAST_UPDATE_TIMESTAMP_MS_FIELD_NUMBER = 10;
    private long originalCreationTimestampMs_;
    public static final int ORIGINAL_CREATION_TIMESTAMP_MS_FIELD_NUMBER = 11;
    public static final DocumentProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private DocumentProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Shifts the ordinal up by one, so method 7 is ordinal 6 (the parser) and case 3 is
        // ordinal 2 (the message info).
        int method = invoked.ordinal() + 1;
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                // Names follow field-number order, with PropertyProto.class right after
                // properties_ giving that repeated field's element type.
                Object[] objects = {
                        "bitField0_",
                        "namespace_",
                        "uri_",
                        "schema_",
                        "creationTimestampMs_",
                        "properties_",
                        PropertyProto.class,
                        "score_",
                        "ttlMs_",
                        "internalFields_",
                        "lastUpdateTimestampMs_",
                        "originalCreationTimestampMs_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new DocumentProto();
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    @Override
    public final PropertyProto getProperties(int i) {
        // An index outside 0 to size minus one throws rather than returning null.
        Object obj = this.properties_.get(i);
        return (PropertyProto) obj;
    }

    @Override
    public final int getPropertiesCount() {
        int size = this.properties_.size();
        return size;
    }

    public final void ensurePropertiesIsMutable() {
        ProtobufList properties = this.properties_;
        boolean mutable = properties.isModifiable();
        if (!mutable) {
            // Later writes go to the list mutableCopy returns instead of the unmodifiable one.
            ProtobufList listImpl = GeneratedMessageLite.mutableCopy(properties);
            this.properties_ = listImpl;
        }
    }

    static {
        // Registering here lets the runtime find the default instance for DocumentProto.class when
        // it parses or builds.
        DocumentProto defaultInstance = new DocumentProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DocumentProto.class, defaultInstance);
    }
}
