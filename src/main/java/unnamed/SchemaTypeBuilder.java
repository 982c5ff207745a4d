/*
 * Builder for SchemaTypeConfigProto. It starts from that type's default instance and keeps its
 * working message in the inherited instance field. Getters read that message directly. Each setter
 * first calls copyOnWrite so the message is not shared with one already built, then null-checks
 * the value, makes the target list mutable where needed and writes the field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SchemaTypeBuilder extends GeneratedMessageLite.Builder implements SchemaTypeConfigProtoOrBuilder {
    public SchemaTypeBuilder() {
        super(SchemaTypeConfigProto.DEFAULT_INSTANCE);
    }

    public final int getAccountPropertiesCount() {
        // Reads the list field directly rather than through an accessor on the message.
        return ((SchemaTypeConfigProto) this.instance).accountProperties_.size();
    }

    @Override
    public final int getPropertiesCount() {
        return ((SchemaTypeConfigProto) this.instance).getPropertiesCount();
    }

    public final int getParentTypesCount() {
        return ((SchemaTypeConfigProto) this.instance).getParentTypesCount();
    }

    public final PropertyConfig getProperties(int index) {
        return ((SchemaTypeConfigProto) this.instance).getProperties(index);
    }

    public final String getParentTypes(int index) {
        return ((SchemaTypeConfigProto) this.instance).getParentTypes(index);
    }

    @Override
    public final String getDatabase() {
        // getDatabase returns schemaType_, the same field setSchemaType writes.
        return ((SchemaTypeConfigProto) this.instance).schemaType_;
    }

    public final void setParentTypes(int index, String value) {
        // The copy happens before the null check, so a null value still triggers the copy before
        // NullPointerException.
        copyOnWrite();
        SchemaTypeConfigProto schemaTypeConfigProto = (SchemaTypeConfigProto) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        schemaTypeConfigProto.ensureParentTypesIsMutable();
        // Replaces an existing element. An index outside 0 to size-1 throws, as List.set does.
        schemaTypeConfigProto.parentTypes_.set(index, value);
    }

    public final void setSchemaType(String value) {
        copyOnWrite();
        SchemaTypeConfigProto schemaTypeConfigProto = (SchemaTypeConfigProto) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Sets bit 0 of bitField0_ to mark schemaType_ as present, even when the value is empty.
        int i = schemaTypeConfigProto.bitField0_ | 1;
        schemaTypeConfigProto.bitField0_ = i;
        schemaTypeConfigProto.schemaType_ = value;
    }

    public final void setProperties(int index, GeneratedMessageLite.Builder value) {
        copyOnWrite();
        SchemaTypeConfigProto schemaTypeConfigProto = (SchemaTypeConfigProto) this.instance;
        // The passed builder is built here and the resulting message is stored. A null result
        // throws before the list is touched.
        PropertyConfig propertyConfig = (PropertyConfig) value.build();
        if (propertyConfig == null) {
            throw new NullPointerException();
        }
        schemaTypeConfigProto.ensurePropertiesIsMutable();
        schemaTypeConfigProto.properties_.set(index, propertyConfig);
    }
}
