package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields that AudioTrackInfo and MediaSample share.
final class SharedEnumVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier sampleFVerifier = number -> true;
   static final EnumVerifier sampleGVerifier = number -> true;
   private SharedEnumVerifiers() {}
}
