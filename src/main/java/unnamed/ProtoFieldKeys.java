package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Enum checks for message fields whose readers name the enum.
final class ProtoFieldKeys implements EnumVerifier {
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
