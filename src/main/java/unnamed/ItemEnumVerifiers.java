package unnamed;
import com.google.protobuf.Internal;

// The enums of these fields are not shown in the code: each verifier keeps every number.
final class ItemEnumVerifiers {
    static final Internal.EnumVerifier DETAIL_RECORD_VERIFIER = number -> true;
    static final Internal.EnumVerifier MUSIC_ITEM_DETAILS_VERIFIER = number -> true;
    static final Internal.EnumVerifier PLAYLIST_RECORD_VERIFIER = number -> true;
}
