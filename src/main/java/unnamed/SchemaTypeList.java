/*
 * Protocol buffer lite message whose only field is a repeated list of SchemaTypeConfigProto
 * messages (types_, field 1). The registered default instance serves as the library's prototype
 * and as the source of newBuilder. Readers index into types_ directly. Code that adds or replaces
 * entries must call ensureTypesIsMutable first, because the list starts as the library's
 * unmodifiable empty list.
 */
package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SchemaTypeList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SchemaTypeList DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TYPES_FIELD_NUMBER = 1;
    public ProtobufList types_ = emptyProtobufList();

    static {
        SchemaTypeList schemaTypeList = new SchemaTypeList();
        DEFAULT_INSTANCE = schemaTypeList;
        GeneratedMessageLite.registerDefaultInstance(SchemaTypeList.class, schemaTypeList);
    }

    private SchemaTypeList() {
    }

    public static GeneratedMessageLite.Builder newBuilder() {
        // newBuilderForType makes the library call dynamicMethod with NEW_BUILDER, which returns
        // an anonymous Builder seeded with the default instance.
        GeneratedMessageLite.Builder builderBase = DEFAULT_INSTANCE.newBuilderForType();
        return builderBase;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int methodToInvoke = invoked.ordinal() + 1;
        // GET_PARSER (ordinal 6) arrives here as 7 and gets a new parser over the default
        // instance.
        if (methodToInvoke == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object obj;
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            // Ordinal 1, or any ordinal above 6, raises NullPointerException
                            // through throw null.
                            throw null;
                        }
                        obj = DEFAULT_INSTANCE;
                    } else {
                        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                    }
                } else {
                    obj = new SchemaTypeList();
                }
            } else {
                // With only a repeated field there is no presence word, so the info starts with
                // types_ followed by its element class.
                Object[] objArr = {"types_", SchemaTypeConfigProto.class};
                obj = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            obj = (byte) 1;
        }
        return obj;
    }

    public final int getTypesCount() {
        // Counts elements in whatever list is current, so it returns 0 on the default or a fresh
        // instance.
        return this.types_.size();
    }

    public final SchemaTypeConfigProto getTypes(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getTypesCount()-1.
        return (SchemaTypeConfigProto) this.types_.get(index);
    }

    public final void ensureTypesIsMutable() {
        ProtobufList protobufList = this.types_;
        // Copies only when the list is not modifiable, such as the shared empty list. A list that
        // is already mutable is kept, so repeated calls copy at most once.
        if (!protobufList.isModifiable()) {
            this.types_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
