package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field of ArtworkRenderer.
final class ArtworkRendererEnumVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier KIND = number -> true;
   private ArtworkRendererEnumVerifiers() {}
}
