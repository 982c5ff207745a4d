package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields of the interactivity widget messages.
final class WidgetEnumVerifiers {
   // InteractivityWidgetActions oneof case 6: SpanUtils.isPlaceholderType reads it through mapInt1.
   static final EnumVerifier ACTIONS_ENUM_VERIFIER = number -> EnumNumberHelpers.mapInt1(number) != 0;
   // InteractivityWidgetRenderer.j, .k and .d: nothing reads them; each verifier keeps every number.
   static final EnumVerifier RENDERER_ENUM_VERIFIER = number -> true;
   static final EnumVerifier RENDERER_MODE_VERIFIER = number -> true;
   private WidgetEnumVerifiers() {}
}
