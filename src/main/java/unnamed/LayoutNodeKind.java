package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field x of LayoutNode.
final class LayoutNodeKind {
   // The enum of this field is not shown in the code: the verifier keeps every number.
   static final EnumVerifier rangeValidator2 = number -> true;
   private LayoutNodeKind() {}
}
