/*
 * Rebuilds a CommandEntityBuilder from a stored key and its serialized bytes, and reports type id
 * 1 and CommandEntityModel as its class. The bytes are parsed with the generated extension
 * registry. The key inside the message must match the key the bytes were stored under. A message
 * without a key gets that stored key filled in, after a warning is logged.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.BuilderAccess;

final class CommandEntityTypeDescriptor extends BuilderTypeDescriptor
{
   public CommandEntityTypeDescriptor() {
      super(0);
   }

   @Override
   public final EntityModelBuilder createBuilder(String string, byte[] bs) {
      try {
         ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
         Builder builder = ((CommandEntity) MessageAccess.parseFrom(CommandEntity.DEFAULT_INSTANCE, bs, extensionRegistry)).toBuilder();
         CommandEntity commandEntity = (CommandEntity) BuilderAccess.instance(builder);
         // If bit 1 shows a key is present, it must equal the stored key; for example, bytes
         // stored under "a" that contain "b" are rejected.
         if ((commandEntity.b & 1) != 0) {
            if (!commandEntity.c.equals(string)) {
               throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + string + ", got: " + ((CommandEntity) BuilderAccess.instance(builder)).c + ")");
            }
         } else {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.entities, SharedHelpers.prependString(string, "Stored key entity lacked key; using the key it was stored under: "));
            BuilderAccess.copyOnWrite(builder);
            commandEntity = (CommandEntity) BuilderAccess.instance(builder);
            string.getClass();
            commandEntity.b |= 1;
            commandEntity.c = string;
         }
         return new CommandEntityBuilder(builder);
      } catch (InvalidProtocolBufferException e) {
         // Malformed bytes surface as IllegalArgumentException, the same type thrown for a key
         // mismatch.
         throw new IllegalArgumentException(e);
      }
   }

   @Override
   public final int getTypeId() {
      return 1;
   }

   @Override
   public final Class getEntityClass() {
      return CommandEntityModel.class;
   }
}
