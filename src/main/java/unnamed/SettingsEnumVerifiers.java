package unnamed;
import com.google.protobuf.Internal.EnumVerifier;

// Range checks for enum fields (TrackListSettings.h, TrackListSettings.i, TrackListSettings.l). The enums of these fields are not shown in the code:
// each verifier keeps every number, as in EnumVerifiers.
public final class SettingsEnumVerifiers {
   // TrackListSettings.h: nothing reads it as an enum.
   static final EnumVerifier LIMIT_VERIFIER = number -> true;
   // TrackListSettings.i: nothing reads it as an enum.
   static final EnumVerifier SORT_ORDER_VERIFIER = number -> true;
   // TrackListSettings.l: nothing reads it as an enum.
   static final EnumVerifier PAGE_SIZE_VERIFIER = number -> true;

   private SettingsEnumVerifiers() {
   }
}
