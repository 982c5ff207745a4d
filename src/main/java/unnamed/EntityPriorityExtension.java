/*
 * Declares a singular uint32 extension of EntityStatus, field number 1001, boxed as Integer with a
 * default of 0 and no message prototype.
 */
package unnamed;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EntityPriorityExtension
{
   public static final GeneratedExtension priorityExtension;

   static {
      EntityStatus extendee = EntityStatus.DEFAULT_INSTANCE;
      Integer defaultInstance = 0;
      priorityExtension = GeneratedMessageLite.newSingularGeneratedExtension(extendee, defaultInstance, null, null, 1001, FieldType.UINT32, Integer.class);
   }
}
