/*
 * Defines a lite protobuf message that describes one schema type: its name, property configs,
 * parent type names, description, database, account properties, a properties digest, a version and
 * a nested-only flag. The constructor points all three repeated fields at one unmodifiable empty
 * list. Any code that adds to properties_ or parentTypes_ must therefore first call the matching
 * ensure-mutable method, which swaps in a private modifiable copy. The read accessors index
 * straight into the lists, and the runtime fills and writes the fields through the name table in
 * dynamicMethod.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class SchemaTypeConfigProto extends GeneratedMessageLite implements SchemaTypeConfigProtoOrBuilder {
    public static final int ACCOUNT_PROPERTIES_FIELD_NUMBER = 9;
    public static final int DATABASE_FIELD_NUMBER = 8;
    public static final int DESCRIPTION_FIELD_NUMBER = 7;
    public static final int IS_NESTED_ONLY_FIELD_NUMBER = 11;
    public static final int PARENT_TYPES_FIELD_NUMBER = 6;
    private static volatile Parser PARSER;
    public static final int PROPERTIES_DIGEST_FIELD_NUMBER = 10;
    public static final int PROPERTIES_FIELD_NUMBER = 4;
    public static final int SCHEMA_TYPE_FIELD_NUMBER = 1;
    public static final SchemaTypeConfigProto DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtobufList accountProperties_;
    public String description_ = "";
    public String schemaType_ = "";
    public ProtobufList parentTypes_;
    public ProtobufList properties_;
    private ByteString propertiesDigest_;
    public int version_;
    private boolean isNestedOnly_;
    public String database_ = "";

    static {
        SchemaTypeConfigProto schemaTypeConfigProto = new SchemaTypeConfigProto();
        DEFAULT_INSTANCE = schemaTypeConfigProto;
        GeneratedMessageLite.registerDefaultInstance(SchemaTypeConfigProto.class, schemaTypeConfigProto);
    }

    private SchemaTypeConfigProto() {
        // Sharing one list across three fields works only while that list stays unmodifiable, and
        // writers replace it before adding.
        ProtobufList emptyList = emptyProtobufList();
        properties_ = emptyList;
        propertiesDigest_ = ByteString.EMPTY;
        parentTypes_ = emptyList;
        accountProperties_ = emptyList;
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
            // PropertyConfig.class follows properties_ to give the element type of that repeated
            // message field. The name strings must match the declared field names, because the
            // runtime finds the fields by these names.
            Object[] objArr = {"bitField0_", "schemaType_", "properties_", PropertyConfig.class, "version_", "parentTypes_", "description_", "database_", "accountProperties_", "propertiesDigest_", "isNestedOnly_"};
            SchemaTypeConfigProto schemaTypeConfigProto = DEFAULT_INSTANCE;
            return newMessageInfo(schemaTypeConfigProto, "", objArr);
        }
        if (i2 == 3) {
            return new SchemaTypeConfigProto();
        }
        if (i2 == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    @Override
    public final String getDatabase() {
        throw null;
    }

    public int getParentTypesCount() {
        return this.parentTypes_.size();
    }

    public int getPropertiesCount() {
        return this.properties_.size();
    }

    public PropertyConfig getProperties(int i) {
        // An index outside 0 to getPropertiesCount() - 1 fails inside the list's get rather than
        // returning null.
        return (PropertyConfig) this.properties_.get(i);
    }

    public String getParentTypes(int i) {
        return (String) this.parentTypes_.get(i);
    }

    public void ensureParentTypesIsMutable() {
        ProtobufList parentTypes = this.parentTypes_;
        // Once the list is modifiable, later calls keep it instead of copying again, so a run of
        // adds costs only one copy.
        if (!parentTypes.isModifiable()) {
            this.parentTypes_ = GeneratedMessageLite.mutableCopy(parentTypes);
        }
    }

    public void ensurePropertiesIsMutable() {
        ProtobufList properties = this.properties_;
        if (!properties.isModifiable()) {
            this.properties_ = GeneratedMessageLite.mutableCopy(properties);
        }
    }
}
