package unnamed;
import com.google.protobuf.Internal;

final class ItemEnumVerifiers {
    /** Field l, the one enum field of MusicItemDetails: OfflineTrackEntityController reads it through MusicVideoType.fromNumber. */
    static final Internal.EnumVerifier MUSIC_ITEM_DETAILS_VERIFIER = number -> MusicVideoType.fromNumber(number) != null;
    // The enums of these fields are not shown in the code: each verifier keeps every number.
    static final Internal.EnumVerifier DETAIL_RECORD_VERIFIER = number -> true;
    static final Internal.EnumVerifier PLAYLIST_RECORD_VERIFIER = number -> true;
}
