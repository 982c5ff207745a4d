/*
 * Converts a SchemaEntryMessage into a SchemaEntry protobuf, sending three nested messages to
 * ConverterSetL and copying one int directly. Mask 1 routes property to the first converter, mask
 * 2 routes flags to the second, mask 4 routes document to the third, and mask 8 copies version.
 * Each block writes to the shared builder after copyOnWrite and sets the same presence bit on the
 * result. The blocks are independent, so their order only fixes the sequence of converter calls.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class SchemaEntryConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        PropertyMessage propertyMessage;
        DualFlagMessage dualFlagMessage;
        DocumentMessage documentMessage;
        SchemaEntryMessage schemaEntryMessage = (SchemaEntryMessage) obj;
        GeneratedMessageLite.Builder createBuilder = SchemaEntry.DEFAULT_INSTANCE.newBuilderForType();
        if ((schemaEntryMessage.bits & 1) != 0) {
            BaseConverter baseConverter = ConverterSetL.firstConverter;
            PropertyMessage propertyMessage2 = schemaEntryMessage.property;
            // With bit 1 set and property null, the result still has a present field, converted
            // from PropertyMessage's default instance.
            if (propertyMessage2 == null) {
                propertyMessage = PropertyMessage.DEFAULT_INSTANCE;
            } else {
                propertyMessage = propertyMessage2;
            }
            Property property = (Property) baseConverter.apply(propertyMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            SchemaEntry schemaEntry = (SchemaEntry) BuilderAccess.instance(createBuilder);
            property.getClass();
            schemaEntry.property = property;
            schemaEntry.bits |= 1;
        }
        if ((schemaEntryMessage.bits & 2) != 0) {
            BaseConverter baseConverter2 = ConverterSetL.secondConverter;
            DualFlagMessage dualFlagMessage2 = schemaEntryMessage.flags;
            if (dualFlagMessage2 == null) {
                dualFlagMessage = DualFlagMessage.DEFAULT_INSTANCE;
            } else {
                dualFlagMessage = dualFlagMessage2;
            }
            ReadyState readyState = (ReadyState) baseConverter2.apply(dualFlagMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            SchemaEntry schemaEntry2 = (SchemaEntry) BuilderAccess.instance(createBuilder);
            readyState.getClass();
            schemaEntry2.flags = readyState;
            schemaEntry2.bits |= 2;
        }
        if ((schemaEntryMessage.bits & 4) != 0) {
            // With bits = 12 (8 + 4) only document and version are copied; property and flags keep
            // their defaults and their bits stay clear.
            BaseConverter baseConverter3 = ConverterSetL.thirdConverter;
            DocumentMessage documentMessage2 = schemaEntryMessage.document;
            if (documentMessage2 == null) {
                documentMessage = DocumentMessage.DEFAULT_INSTANCE;
            } else {
                documentMessage = documentMessage2;
            }
            Document document = (Document) baseConverter3.apply(documentMessage);
            BuilderAccess.copyOnWrite(createBuilder);
            SchemaEntry schemaEntry3 = (SchemaEntry) BuilderAccess.instance(createBuilder);
            document.getClass();
            schemaEntry3.document = document;
            schemaEntry3.bits |= 4;
        }
        // version is a plain int copied directly, so a zero value with bit 8 set is still marked
        // present.
        if ((schemaEntryMessage.bits & 8) != 0) {
            int i = schemaEntryMessage.version;
            BuilderAccess.copyOnWrite(createBuilder);
            SchemaEntry schemaEntry4 = (SchemaEntry) BuilderAccess.instance(createBuilder);
            schemaEntry4.bits |= 8;
            schemaEntry4.version = i;
        }
        return (SchemaEntry) createBuilder.build();
    }

    public SchemaEntryConverter() {
        super(0);
    }
}
