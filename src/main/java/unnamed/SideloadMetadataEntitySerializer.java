/*
 * Rebuilds a sideload metadata entity from its stored key and bytes. The bytes are parsed with the
 * generated extension registry, the key inside the proto is checked against the one it was stored
 * under, and the builder is returned wrapped in a SideloadMetadataMutation. A differing stored key
 * throws, and a missing one is filled in from the caller's key after a warning.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class SideloadMetadataEntitySerializer extends BuilderTypeDescriptor {
   @Override
   public final EntityModelBuilder createBuilder(String key, byte[] valueData) {
      try {
         ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
         SideloadMetadataProto parsed = (SideloadMetadataProto) MessageAccess.parseFrom(SideloadMetadataProto.defaultInstance, valueData, registry);
         GeneratedMessageLite.Builder builder = parsed.toBuilder();
         SideloadMetadataProto instance = (SideloadMetadataProto) BuilderAccess.instance(builder);
         // The low bit of b is the flag tested for c, and the else branch sets that same bit when
         // it writes c.
         if ((instance.b & 1) != 0) {
            if (!instance.c.equals(key)) {
               String storedKey = ((SideloadMetadataProto) BuilderAccess.instance(builder)).c;
               throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + storedKey + ")");
            }
         } else {
            String message = ProtoUtils.prefixed(key, "Stored id entity lacked key; using the key it was stored under: ");
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.entities, message);
            // copyOnWrite runs before the writes so that they land on the builder's own instance.
            BuilderAccess.copyOnWrite(builder);
            SideloadMetadataProto updated = (SideloadMetadataProto) BuilderAccess.instance(builder);
            // Throws NullPointerException on a null key before c is assigned.
            key.getClass();
            updated.b |= 1;
            updated.c = key;
         }

         return new SideloadMetadataMutation(builder);
      } catch (InvalidProtocolBufferException e) {
         // Only parse failures are wrapped here; the key-mismatch exception passes through
         // unchanged.
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public final int getTypeId() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return SideloadMetadataEntityModel.class;
   }

   public SideloadMetadataEntitySerializer() {
      super(0);
   }
}
