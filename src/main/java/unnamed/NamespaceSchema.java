/*
 * Protocol buffer lite message holding two strings: namespace_ is field 1 and schema_ is field 2.
 * The static block builds one default instance and registers it with GeneratedMessageLite. The
 * library uses that instance as the prototype for new instances, builders and parsers. It reaches
 * everything else through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamespaceSchema extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamespaceSchema DEFAULT_INSTANCE;
    public static final int NAMESPACE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SCHEMA_FIELD_NUMBER = 2;
    public int bitField0_;
    public String namespace_;
    public String schema_;

    static {
        NamespaceSchema namespaceSchema = new NamespaceSchema();
        DEFAULT_INSTANCE = namespaceSchema;
        GeneratedMessageLite.registerDefaultInstance(NamespaceSchema.class, namespaceSchema);
    }

    /**
     * Both strings start empty, never null, so reads on a fresh or default message need no null
     * check.
     */
    private NamespaceSchema() {
        this.namespace_ = "";
        this.schema_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Maps the library enum to a 1-based number. GET_PARSER is ordinal 6, so it comes out as 7
        // and gets a new parser built on the default instance.
        int methodToInvoke = invoked.ordinal() + 1;
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object obj;
        int methodIndex = methodToInvoke - 1;
        // Ordinal 0 (GET_MEMOIZED_IS_INITIALIZED) answers 1. Ordinal 2 builds the message info, 3
        // makes a new mutable instance, 4 a builder and 5 returns the default instance.
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Ordinal 1, or any ordinal above 6, ends here: throw null raises
                            // NullPointerException.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    obj = new NamespaceSchema();
                }
            } else {
                // Field names come in field-number order after the presence word. The library
                // binds them to these Java fields by name, so a renamed field must be renamed here
                // too.
                Object[] objArr = {"bitField0_", "namespace_", "schema_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            // Always answering 1 means the message always counts as initialized.
            obj = (byte) 1;
        }
        return obj;
    }
}
