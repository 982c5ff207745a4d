/*
 * Rebuilds an editable entity from stored bytes. It parses them as EntityProto3, checks or fills
 * in the key against the key they were stored under, and returns the builder wrapped in an
 * EntityBuilder.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

final class EntitySerializer extends BuilderTypeDescriptor {
	@Override
	public final EntityModelBuilder createBuilder(String key, byte[] blob) {
	   try {
	      ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
	      GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)((EntityProto3)MessageAccess.parseFrom(EntityProto3.defaultInstance, blob, generatedRegistry)).toBuilder();
		   // Bit 1 of c goes with field d. When it is set, d must equal the storage key, or an
		   // IllegalArgumentException is thrown.
		   if ((((EntityProto3)BuilderAccess.instance(builder)).c & 1) != 0) {
		      if (!((EntityProto3)BuilderAccess.instance(builder)).d.equals(key)) {
		         throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((EntityProto3)BuilderAccess.instance(builder)).d + ")");
		      }
		   } else {
		      // When the bit is unset, a warning is logged and the storage key is written into d
		      // with its bit, so the returned builder always carries a key.
		      CreationLog.log(LogLevel.WARNING, LogCategory2.entities, SharedHelpers.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
		      BuilderAccess.copyOnWrite(builder);
		      EntityProto3 instance = (EntityProto3)BuilderAccess.instance(builder);
		      key.getClass();
		      instance.c |= 1;
		      instance.d = key;
		   }
		   return new EntityBuilder(builder);
		} catch (InvalidProtocolBufferException invalidProtocolBufferException) {
		   // A parse failure surfaces as IllegalArgumentException, the same type a key mismatch
		   // throws.
		   throw new IllegalArgumentException(invalidProtocolBufferException);
		}
	}
	
   @Override
   public final int getTypeId() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return EntityRecord3.class;
   }

   public EntitySerializer() {
      super(0);
   }
}
