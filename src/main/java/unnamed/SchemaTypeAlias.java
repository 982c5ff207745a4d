/*
 * Protocol buffer lite message mapping one alias name (aliasSchemaType_, field 1) to a repeated
 * list of schema type strings (schemaTypes_, field 2). The private constructor sets both fields to
 * empty values. The static block builds the registered default instance through that constructor,
 * so the library copies those empty values into new instances and builders. Every library hook
 * goes through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SchemaTypeAlias extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ALIAS_SCHEMA_TYPE_FIELD_NUMBER = 1;
    public static final SchemaTypeAlias DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SCHEMA_TYPES_FIELD_NUMBER = 2;
    public int bitField0_;
    public String aliasSchemaType_;
    /**
     * Repeated string field. Unlike message lists, it needs no element class in the message info.
     */
    public ProtobufList schemaTypes_;

    static {
        SchemaTypeAlias schemaTypeAlias = new SchemaTypeAlias();
        DEFAULT_INSTANCE = schemaTypeAlias;
        GeneratedMessageLite.registerDefaultInstance(SchemaTypeAlias.class, schemaTypeAlias);
    }

    private SchemaTypeAlias() {
        this.aliasSchemaType_ = "";
        // The shared empty list is not modifiable, so adding elements requires a mutable copy
        // first.
        this.schemaTypes_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        // GET_PARSER comes out as 7 after the +1 and gets a new parser over the default instance.
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object obj;
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        // Ordinal 1, or any ordinal above 6, falls through to throw null, which
                        // raises NullPointerException.
                        if (methodIndex != 5) {
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    // NEW_MUTABLE_INSTANCE uses the private constructor, so the new instance
                    // starts with an empty alias and an empty list.
                    obj = new SchemaTypeAlias();
                }
            } else {
                Object[] objArr = {"bitField0_", "aliasSchemaType_", "schemaTypes_"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            // GET_MEMOIZED_IS_INITIALIZED: always 1, so the message always counts as initialized.
            obj = (byte) 1;
        }
        return obj;
    }
}
