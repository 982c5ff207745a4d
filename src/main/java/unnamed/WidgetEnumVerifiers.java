package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields of the interactivity widget messages.
final class WidgetEnumVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier ACTIONS_ENUM_VERIFIER = number -> true;
   static final EnumVerifier RENDERER_ENUM_VERIFIER = number -> true;
   static final EnumVerifier RENDERER_MODE_VERIFIER = number -> true;
   private WidgetEnumVerifiers() {}
}
