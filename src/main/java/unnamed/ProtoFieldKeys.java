package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum checks for message fields whose readers name the enum.
final class ProtoFieldKeys implements EnumVerifier {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier DETAIL_INFO_R_VERIFIER = number -> true;
   static final EnumVerifier ENDPOINT_E_VERIFIER = number -> true;
   static final EnumVerifier FIRST_FIELD_VERIFIER = number -> true;
   static final EnumVerifier KEY = number -> true;
   static final EnumVerifier OPTIONS_MESSAGE_H_VERIFIER = number -> true;
   static final EnumVerifier RECORD_C_VERIFIER = number -> true;
   static final EnumVerifier ROOT_MESSAGE_F_VERIFIER = number -> true;
   static final EnumVerifier SECOND_FIELD_VERIFIER = number -> true;
   static final EnumVerifier VALUE = number -> true;
   static final EnumVerifier rangeInfoFieldInfo = number -> true;
   static final EnumVerifier SESSION_BUNDLE_D_VERIFIER = number -> true;
   static final EnumVerifier SESSION_BUNDLE_E_VERIFIER = number -> true;
   static final EnumVerifier KEY_L = number -> true;
   static final EnumVerifier PAIR_INFO_C_VERIFIER = number -> true;
   /**
    * Field c of ConfigFlags2: DrmSessionManager2 reads it through VideoCodec.forNumber.
    */
   static final EnumVerifier configFlagsFieldInfo = new ProtoFieldKeys(0);
   private final int verifierId;

   private ProtoFieldKeys(int verifierId) {
      this.verifierId = verifierId;
   }

   @Override
   public final boolean isInRange(int number) {
      switch(this.verifierId) {
      case 0:
         return VideoCodec.forNumber(number) != null;
      default:
         return false;
      }
   }
}
