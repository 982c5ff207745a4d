/*
 * Declares a singular extension of EntityStatus, field number 1000, that holds an EntityInfo
 * message; its default instance is what a read returns when the extension is unset.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EntityInfoExtension
{
   public static final GeneratedExtension infoExtension;

   static {
      EntityStatus extendee = EntityStatus.DEFAULT_INSTANCE;
      EntityInfo defaultInstance = EntityInfo.DEFAULT_INSTANCE;
      infoExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, defaultInstance, null, 1000, FieldType.MESSAGE, EntityInfo.class);
   }
}
