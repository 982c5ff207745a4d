/*
 * Defines a protobuf-lite message with a name_ string and eight repeated fields: strings, 64-bit
 * integers, doubles, booleans, bytes, Document2 messages, EmbeddingVector messages and
 * NamespaceDigest messages. The constructor fills every list with an empty immutable list, so no
 * list is null. The count getters report the list sizes. ensureDocumentValuesIsMutable must run
 * before documentValues_ is changed in place. dynamicMethod hands the runtime the schema,
 * instances, builders and parser.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.BooleanList;
import com.google.protobuf.Internal.DoubleList;
import com.google.protobuf.Internal.LongList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PropertyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int BLOB_HANDLE_VALUES_FIELD_NUMBER = 9;
    public static final int BOOLEAN_VALUES_FIELD_NUMBER = 5;
    public static final int BYTES_VALUES_FIELD_NUMBER = 6;
    public static final int DOCUMENT_VALUES_FIELD_NUMBER = 7;
    public static final int DOUBLE_VALUES_FIELD_NUMBER = 4;
    public static final int INT64_VALUES_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int STRING_VALUES_FIELD_NUMBER = 2;
    public static final int VECTOR_VALUES_FIELD_NUMBER = 8;
    public int bitField0_;
    public static final PropertyProto DEFAULT_INSTANCE = new PropertyProto();
    private static volatile Parser PARSER;
    public LongList int64Values_;
    public DoubleList doubleValues_;
    public BooleanList booleanValues_;
    public ProtobufList stringValues_;
    public ProtobufList bytesValues_;
    public ProtobufList documentValues_;
    public ProtobufList vectorValues_;
    public ProtobufList blobHandleValues_;
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PropertyProto.class, DEFAULT_INSTANCE);
    }

    private PropertyProto() {
        // One empty immutable list is shared by four fields. The sharing is harmless because that
        // list can't be changed, and ensureDocumentValuesIsMutable swaps in a separate copy before
        // any write to documentValues_.
        ProtobufList list = emptyProtobufList();
        stringValues_ = emptyProtobufList();
        int64Values_ = emptyLongList();
        doubleValues_ = emptyDoubleList();
        booleanValues_ = emptyBooleanList();
        bytesValues_ = list;
        documentValues_ = list;
        vectorValues_ = list;
        blobHandleValues_ = list;
    }

    // Selects the schema, a new instance, a builder or the default instance by operation code.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                // Document2.class, EmbeddingVector.class and NamespaceDigest.class each follow the
                // repeated message field whose element type they give. The name strings are
                // matched to fields through reflection.
                Object[] info = new Object[]{
                        "bitField0_",
                        "name_",
                        "stringValues_",
                        "int64Values_",
                        "doubleValues_",
                        "booleanValues_",
                        "bytesValues_",
                        "documentValues_",
                        Document2.class,
                        "vectorValues_",
                        EmbeddingVector.class,
                        "blobHandleValues_",
                        NamespaceDigest.class
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PropertyProto();
                break;

            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:

                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                throw null;
        }
        return result;
    }

    /**
     * Each count getter returns the current list size. On a fresh instance that size is 0, because
     * the constructor installs empty lists.
     */
    public final int getBlobHandleValuesCount() {
        return blobHandleValues_.size();
    }

    public final int getBooleanValuesCount() {
        return booleanValues_.size();
    }

    public final int getBytesValuesCount() {
        return bytesValues_.size();
    }

    public final int getDocumentValuesCount() {
        return documentValues_.size();
    }

    public final int getDoubleValuesCount() {
        return doubleValues_.size();
    }

    public final int getInt64ValuesCount() {
        return int64Values_.size();
    }

    public final int getStringValuesCount() {
        return stringValues_.size();
    }

    public final int getVectorValuesCount() {
        return vectorValues_.size();
    }

    /**
     * The list holds untyped elements, which is why the cast is needed. An index outside 0 to
     * count minus 1 throws IndexOutOfBoundsException.
     */
    public final Document2 getDocumentValues(int index) {
        return (Document2) documentValues_.get(index);
    }

    public final void ensureDocumentValuesIsMutable() {
        ProtobufList list = this.documentValues_;
        // The shared empty list reports itself as not modifiable. The first call therefore
        // replaces it with a mutable copy, and later calls leave that copy in place. For example,
        // a fresh instance copies once and then keeps that list.
        if (!list.isModifiable()) {
            this.documentValues_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
