/*
 * Turns stored bytes back into an editable entity. createBuilder parses a StoredEntityMessage with
 * the generated extension registry, then checks or fills in its key, and hands the builder to a
 * StoredEntityWrapper. A stored key must equal the key it was looked up under. Malformed bytes
 * surface as IllegalArgumentException instead of the checked parse exception.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

final class StoredEntitySerializer extends BuilderTypeDescriptor {
   @Override
   public final EntityModelBuilder createBuilder(String key, byte[] bytes) {
      try {
         ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
         Builder builder = (Builder) ((StoredEntityMessage) MessageAccess.parseFrom(StoredEntityMessage.DEFAULT_INSTANCE, bytes, registry)).toBuilder();
         StoredEntityMessage instance = (StoredEntityMessage) BuilderAccess.instance(builder);
         // Bit 1 of b marks that c holds a key, as the else branch sets both together; for example
         // b = 5 has a key and b = 4 does not.
         if ((instance.b & 1) != 0) {
            if (!instance.c.equals(key)) {
               throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                     + ", got: " + ((StoredEntityMessage) BuilderAccess.instance(builder)).c + ")");
            }
         } else {
            // No key was stored: fall back to the key the entity was stored under.
            EventLogger.log(LogLevel.WARNING, LogCategory2.entities,
                  StringHelpers.prefixWith(key, "Stored id entity lacked key; using the key it was stored under: "));
            // The builder's instance must be made writable before its fields are assigned
            // directly.
            BuilderAccess.copyOnWrite(builder);
            StoredEntityMessage mutableInstance = (StoredEntityMessage) BuilderAccess.instance(builder);
            // A null key throws NullPointerException here, before the presence bit is set.
            key.getClass();
            mutableInstance.b |= 1;
            mutableInstance.c = key;
         }
         return new StoredEntityWrapper(builder);
      } catch (InvalidProtocolBufferException e) {
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public final int getTypeId() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return ItemEntry.class;
   }

   public StoredEntitySerializer() {
      super(0);
   }
}
