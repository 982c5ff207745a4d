/*
 * Rebuilds CaptionTrackEntity models (type id 1) from a stored key and serialized bytes.
 * createBuilder parses the bytes with the generated extension registry, then checks the parsed key
 * against the stored one.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class CaptionTrackEntityType extends BuilderTypeDescriptor {

    public CaptionTrackEntityType() {
        super(0);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return CaptionTrackEntityModel.class;
    }

    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] value) {
        GeneratedMessageLite.Builder builder;
        try {
            builder = ((CaptionTrackEntity) MessageAccess.parseFrom(CaptionTrackEntity.defaultInstance, value, ExtensionAccess.generatedRegistry())).toBuilder();
            CaptionTrackEntity instance = (CaptionTrackEntity) BuilderAccess.instance(builder);
            // bit 0 of the presence bits marks the key field as set
            if ((instance.b & 1) != 0) {
                // A present but different key means the bytes belong to another entity, so parsing
                // is refused and both keys are reported.
                if (!instance.c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((CaptionTrackEntity) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                // Makes the builder hold its own mutable copy before fields are written.
                BuilderAccess.copyOnWrite(builder);
                CaptionTrackEntity mutableInstance = (CaptionTrackEntity) BuilderAccess.instance(builder);
                // A null key throws NullPointerException here, before anything is stored.
                key.getClass();
                mutableInstance.b |= 1;
                mutableInstance.c = key;
            }
            return new PendingEntityBuilder(builder);
        } catch (MessageParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
