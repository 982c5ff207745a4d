/*
 * Defines a protobuf-lite message holding a repeated list of Document2 messages (field 1) and an
 * int persistType_ (field 2). The runtime gets its schema, instances, builders and parser through
 * dynamicMethod, starting from the registered DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PersistedDocuments extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int DOCUMENTS_FIELD_NUMBER = 1;
    public static final int PERSIST_TYPE_FIELD_NUMBER = 2;
    public static final PersistedDocuments DEFAULT_INSTANCE = new PersistedDocuments();
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the library's shared immutable empty list, so it has to be replaced by a mutable
     * copy before anything is added.
     */
    public ProtobufList documents_ = emptyProtobufList();
    public int persistType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PersistedDocuments.class, DEFAULT_INSTANCE);
    }

    private PersistedDocuments() {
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
                // Each non-string entry belongs with the field name before it: Document2.class
                // gives the element type of documents_, and EnumValidator.VERIFIER_9_PLACEHOLDER
                // is paired with persistType_.
                Object[] info = new Object[]{"bitField0_", "documents_", Document2.class, "persistType_", EnumValidator.VERIFIER_9_PLACEHOLDER};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;

            case 3:
                result = new PersistedDocuments();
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
                // Reached for any ordinal other than 0 and 2 through 6; throw null raises a
                // NullPointerException.
                throw null;
        }
        return result;
    }
}
