/*
 * Protobuf-lite request message for fetching documents: a repeated Bundle2 mask list, a namespace
 * string, a repeated ids list and a byte limit. The no-arg constructor seeds the defaults that
 * DEFAULT_INSTANCE and each fresh instance from dynamicMethod carry, and
 * ensureTypePropertyMasksIsMutable has to run before the mask list is edited. dynamicMethod and
 * newBuilder tie the runtime and callers to DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetDocumentsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {


    public int bitField0_;
    public ProtobufList typePropertyMasks_;


    public static final int TYPE_PROPERTY_MASKS_FIELD_NUMBER = 1;
    public String namespaceRequested_;
    public static final int NAMESPACE_REQUESTED_FIELD_NUMBER = 2;
    private ProtobufList ids_;
    public static final int IDS_FIELD_NUMBER = 3;
    private int numTotalDocumentBytesToReturn_;
    public static final int NUM_TOTAL_DOCUMENT_BYTES_TO_RETURN_FIELD_NUMBER = 4;
    public static final GetDocumentsRequest DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private GetDocumentsRequest() {
        this.namespaceRequested_ = "";
        this.typePropertyMasks_ = emptyProtobufList();
        // ids_ starts as the very same empty list object as typePropertyMasks_; because
        // ensureTypePropertyMasksIsMutable replaces typePropertyMasks_ with a copy instead of
        // writing into it, edits to the masks leave ids_ untouched.
        this.ids_ = this.typePropertyMasks_;
        // Until set or parsed, the byte limit reads Integer.MAX_VALUE, 2147483647, rather than 0.
        this.numTotalDocumentBytesToReturn_ = Integer.MAX_VALUE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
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
                // Bundle2.class follows typePropertyMasks_ to name the element type of that
                // repeated message field.
                Object[] objects = {
                        "bitField0_",
                        "typePropertyMasks_",
                        Bundle2.class,
                        "namespaceRequested_",
                        "ids_",
                        "numTotalDocumentBytesToReturn_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new GetDocumentsRequest();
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

    public static GeneratedMessageLite.Builder newBuilder() {
        GetDocumentsRequest defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder defaultBuilder = defaultInstance.newBuilderForType();
        return defaultBuilder;
    }

    /**
     * A list that is not modifiable, such as the shared empty one from the constructor, is swapped
     * for a modifiable copy with the same elements; a modifiable list is kept, so repeated calls
     * copy at most once.
     */
    public final void ensureTypePropertyMasksIsMutable() {
        ProtobufList typePropertyMasks = this.typePropertyMasks_;
        boolean mutable = typePropertyMasks.isModifiable();
        if (!mutable) {
            ProtobufList listImpl = GeneratedMessageLite.mutableCopy(typePropertyMasks);
            this.typePropertyMasks_ = listImpl;
        }
    }

    static {
        GetDocumentsRequest defaultInstance = new GetDocumentsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetDocumentsRequest.class, defaultInstance);
    }
}
