package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for the enum fields of EventEnvelope.
final class EventVerifiers {
   // The enums of these fields are not shown in the code: each verifier keeps every number.
   static final EnumVerifier EVENT_SOURCE_VERIFIER = number -> true;
   static final EnumVerifier EVENT_TYPE_VERIFIER = number -> true;
   private EventVerifiers() {}
}
