/*
 * Turns stored bytes into a builder for a key record: the bytes are parsed as an EntityKeyRecord,
 * the key inside is checked against the key it was stored under, and the builder is wrapped in
 * EntityProtoWrapper to be built later. Malformed bytes or a mismatched key end in
 * IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class EntityKeyRecordAdapter extends BuilderTypeDescriptor {
   @Override
   public final int getTypeId() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return EntityKeyRecordEntity.class;
   }

   @Override
   public final EntityModelBuilder createBuilder(String key, byte[] data) {
      try {
         ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
         Builder builder = ((EntityKeyRecord)MessageAccess.parseFrom(EntityKeyRecord.defaultInstance, data, registry)).toBuilder();
         EntityKeyRecord record = (EntityKeyRecord)BuilderAccess.instance(builder);
         // Bit 0 of b marks the key as present; with lookup key "a" and a stored key "b" the call
         // throws, while a record with no key falls to the else branch.
         if ((record.b & 1) != 0) {
            if (!record.c.equals(key)) {
               throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((EntityKeyRecord)BuilderAccess.instance(builder)).c + ")");
            }
         } else {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
            // The instance is fetched again after copyOnWrite, since the key must be written into
            // the builder's current instance.
            BuilderAccess.copyOnWrite(builder);
            EntityKeyRecord updated = (EntityKeyRecord)BuilderAccess.instance(builder);
            // Null check on the key before storing it
            key.getClass();
            updated.b |= 1;
            updated.c = key;
         }

         return new EntityProtoWrapper(builder);
      } catch (InvalidProtocolBufferException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public EntityKeyRecordAdapter() {
      super(0);
   }
}
