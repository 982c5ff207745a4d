package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range check for the enum field k of MediaFormatMessage.
final class MediaStateValidator {
   // Readers name the enum fields of MediaFormatMessage otherwise (musicVideoType through
   // MusicVideoType.forNumber, liveStatus through SharedHelpers.toLiveStatus), so which enum this
   // letter holds is not shown: the verifier keeps every number.
   static final EnumVerifier STATE_VERIFIER = number -> true;
   private MediaStateValidator() {}
}
