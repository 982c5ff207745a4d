/*
 * Defines a lite protobuf message that asks to set a schema: a schema type list, a database name
 * and a flag to ignore errors and delete documents. One default instance is built and registered
 * at class load. dynamicMethod serves the runtime its parser, builder, fresh instances and the
 * field table, which lists the three fields after bitField0_.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SetSchemaRequestProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DATABASE_FIELD_NUMBER = 2;
    public static final SetSchemaRequestProto DEFAULT_INSTANCE;
    public static final int IGNORE_ERRORS_AND_DELETE_DOCUMENTS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SCHEMA_FIELD_NUMBER = 1;
    public int bitField0_;
    public String database_ = "";
    public boolean ignoreErrorsAndDeleteDocuments_;
    public SchemaTypeList schema_;

    static {
        SetSchemaRequestProto setSchemaRequestProto = new SetSchemaRequestProto();
        DEFAULT_INSTANCE = setSchemaRequestProto;
        GeneratedMessageLite.registerDefaultInstance(SetSchemaRequestProto.class, setSchemaRequestProto);
    }

    private SetSchemaRequestProto() {
    }

    // Generated-message operations selected by index: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        if (i == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The names appear in field-number order, 1 to 3, matching the three field number
            // constants above.
            Object[] objArr = {"bitField0_", "schema_", "database_", "ignoreErrorsAndDeleteDocuments_"};
            SetSchemaRequestProto setSchemaRequestProto = DEFAULT_INSTANCE;
            return newMessageInfo(setSchemaRequestProto, "", objArr);
        } else if (i2 == 3) {
            // Each call returns a separate empty message, so the runtime can fill it without
            // touching DEFAULT_INSTANCE.
            return new SetSchemaRequestProto();
        } else {
            if (i2 == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }
}
