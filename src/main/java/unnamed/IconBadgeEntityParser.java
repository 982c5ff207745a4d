/*
 * Turns stored bytes, plus the key they were stored under, into an IconBadgeEntityBuilderHolder
 * and checks the message's own key against that storage key. A differing key fails; a missing key
 * logs a warning and takes the storage key. Parse errors surface as IllegalArgumentException, and
 * getTypeId and getEntityClass identify the entity type.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.BuilderAccess;

// Parses stored IconBadgeEntityModel protobuf bytes into a builder holder.
final class IconBadgeEntityParser extends BuilderTypeDescriptor {
    @Override
    public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
        try {
            IconBadgeEntityProto parsed = (IconBadgeEntityProto) MessageAccess.parseFrom(IconBadgeEntityProto.DEFAULT_INSTANCE, bytes,
                    ExtensionAccess.generatedRegistry());

            GeneratedMessageLite.Builder builder = parsed.toBuilder();

            // Bit 0x1 of the presence mask b shows whether key field c was present in the bytes.
            if ((((IconBadgeEntityProto) BuilderAccess.instance(builder)).b & 0x00000001) != 0) {
                if (!((IconBadgeEntityProto) BuilderAccess.instance(builder)).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((IconBadgeEntityProto) BuilderAccess.instance(builder)).c + ")");
                }
            } else {
                ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));

                BuilderAccess.copyOnWrite(builder);
                IconBadgeEntityProto IconBadgeEntityProto = ((IconBadgeEntityProto) BuilderAccess.instance(builder));

                // Throws NullPointerException for a null key before any presence bit or field is
                // set.
                key.getClass();
                IconBadgeEntityProto.b |= 0x00000001;
                IconBadgeEntityProto.c = key;
            }
            return new IconBadgeEntityBuilderHolder(builder);
        } catch (InvalidProtocolBufferException parse) {
            throw new IllegalArgumentException(parse);
        }
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return IconBadgeEntityModel.class;
    }

    public IconBadgeEntityParser() {
        super(0);
    }
}
