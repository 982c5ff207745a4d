package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum checks for message fields whose writers name the enum.
final class ProtoDescriptorHolder implements EnumVerifier {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier PRIMARY_ENUM_VERIFIER = number -> true;
   static final EnumVerifier SECONDARY_ENUM_VERIFIER = number -> true;
   static final EnumVerifier itemKeyVerifier = number -> true;
   static final EnumVerifier ENUM_VERIFIER = number -> true;
   static final EnumVerifier descriptor16 = number -> true;
   static final EnumVerifier descriptor15 = number -> true;
   static final EnumVerifier descriptor17 = number -> true;
   static final EnumVerifier STREAM_FIELD_7_VERIFIER = number -> true;
   static final EnumVerifier STREAM_FIELD_8_VERIFIER = number -> true;
   static final EnumVerifier contentDescriptor = number -> true;
   static final EnumVerifier listDescriptor = number -> true;
   /**
    * Field e of EntityProto3: EntityBuilder.setKind stores a TransferState number there.
    */
   static final EnumVerifier transferStateVerifier = new ProtoDescriptorHolder(0);
   /**
    * Field h of EntityProto3: EntityBuilder.setStatus stores an EntityStatus2 number there.
    */
   static final EnumVerifier entityStatusVerifier = new ProtoDescriptorHolder(1);
   private final int verifierId;

   private ProtoDescriptorHolder(int verifierId) {
      this.verifierId = verifierId;
   }

   @Override
   public final boolean isInRange(int number) {
      switch(this.verifierId) {
      case 0:
         return TransferState.forNumber(number) != null;
      case 1:
         return EntityStatus2.forNumber(number) != null;
      default:
         return false;
      }
   }
}
