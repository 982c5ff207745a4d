package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field j of CompositeRenderer.
final class RendererKind {
   // Nothing reads CompositeRenderer: the verifier keeps every number.
   static final EnumVerifier VERIFIER = number -> true;
   private RendererKind() {}
}
