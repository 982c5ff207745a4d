/*
 * Maps each playlist action to a fixed integer wire number for protobuf-lite enum handling.
 * getNumber gives a constant's number, and forNumber turns a decoded number back into a constant.
 * The numbers do not follow declaration order, so ordinal() and number differ, and several values
 * between 0 and 70 have no constant. The enum list and the switch in forNumber must change
 * together: a constant added only to the list encodes correctly but decodes as null.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

/**
 * Implements EnumLite so that generated protobuf-lite messages can hold this type in enum fields
 * by number. getNumber is the only conversion that interface requires.
 */
public enum PlaylistAction implements EnumLite
{
    /**
     * Zero is the only number mapped to the unknown action, so forNumber(0) returns this constant
     * rather than null.
     */
    ACTION_UNKNOWN(0), 
    /**
     * Declared second but numbered 38, so its ordinal is 1 while getNumber returns 38. Stored or
     * wire values must therefore use number, never ordinal(). Inserting or reordering constants
     * shifts ordinals but leaves every number unchanged.
     */
    ACTION_ADD_PLAYLIST(38), 
    ACTION_ADD_VIDEO(1), 
    ACTION_REMOVE_VIDEO(2), 
    ACTION_MOVE_VIDEO_BEFORE(3), 
    ACTION_MOVE_VIDEO_AFTER(35), 
    ACTION_SET_ANNOTATION(5), 
    ACTION_SET_PLAYLIST_NAME(6), 
    ACTION_SET_PLAYLIST_DESCRIPTION(7), 
    ACTION_SET_PLAYLIST_THUMBNAIL(8), 
    ACTION_SET_PLAYLIST_PRIVACY(9), 
    ACTION_SET_PLAYLIST_VIDEO_ORDER(10), 
    ACTION_SET_PLAYLIST_DYNAMIC_SORT_PREFERENCE(69), 
    ACTION_COPY_FROM_PLAYLIST(11), 
    ACTION_UNCOPY_FROM_PLAYLIST(19), 
    ACTION_MOVE_VIDEO_TO_BEGINNING(12), 
    ACTION_MOVE_VIDEO_TO_END(13), 
    ACTION_REMOVE_WATCHED_VIDEOS(14), 
    ACTION_SET_CUSTOM_THUMBNAIL(15), 
    ACTION_REMOVE_CUSTOM_THUMBNAIL(16), 
    ACTION_SET_MULTIPLE_CUSTOM_ARTWORK(58), 
    ACTION_REMOVE_MULTIPLE_CUSTOM_ARTWORK(59), 
    ACTION_REMOVE_CLEARED_OF_DELETED_VIDEOS(17), 
    ACTION_REMOVE_VIDEO_BY_VIDEO_ID(18), 
    ACTION_SET_ADD_TO_TOP(20), 
    ACTION_SET_ALLOW_EMBED(21), 
    ACTION_SET_IS_SERIES(22), 
    ACTION_SET_IS_COURSE(39), 
    ACTION_SET_TRANSLATION(25), 
    ACTION_DELETE_TRANSLATION(26), 
    ACTION_SET_ORIGINAL_LANGUAGE(27), 
    ACTION_JOIN_COLLABORATION(28), 
    ACTION_REVOKE_COLLABORATION_TOKENS(29), 
    ACTION_SET_CLOSED_TO_CONTRIBUTIONS(31), 
    ACTION_LEAVE_COLLABORATIVE_PLAYLIST(54), 
    ACTION_REMOVE_PARTICIPANT_COLLABORATIVE_PLAYLIST(55), 
    ACTION_CREATE_COLLABORATION_INVITE_LINK(32), 
    ACTION_VIEW_PLAYLIST_LIST(33), 
    ACTION_VIEW_PLAYLIST_DETAIL(34), 
    ACTION_SET_DISPLAY_SEGMENTED(36), 
    ACTION_SET_SEGMENT_START(37), 
    ACTION_SET_MUSIC_INTENTS(40), 
    ACTION_SEVER_LISTENING_REVIEW_PLAYLIST_FROM_WATCH_HISTORY(41), 
    ACTION_SET_PODCAST_METADATA(42), 
    ACTION_SET_COURSE_METADATA(43), 
    ACTION_SET_SHOW_METADATA(56), 
    ACTION_SET_EPISODIC_METADATA(57), 
    ACTION_SET_STATION_BROADCAST_METADATA(70), 
    ACTION_DISMISS_NOTIFICATION(44), 
    ACTION_SET_RADIO_METADATA(45), 
    ACTION_SET_ALLOW_ITEM_VOTE(46), 
    ACTION_SET_ALLOW_COMMENT(65), 
    /**
     * Keeps number 47 and is still returned by forNumber(47), so stored data holding 47 keeps
     * decoding. The annotation only makes the compiler warn where source code refers to this
     * constant.
     */
    @Deprecated
    ACTION_CLEAR_EPHEMERAL_STATUS(47), 
    ACTION_CREATE_TASTE_MATCH_PLAYLIST_INVITATION_LINK(48), 
    ACTION_REVOKE_TASTE_MATCH_PLAYLIST_INVITATION_TOKENS(49), 
    ACTION_JOIN_TASTE_MATCH_PLAYLIST(50), 
    ACTION_LEAVE_TASTE_MATCH_PLAYLIST(51), 
    ACTION_REMOVE_PARTICIPANT_TASTE_MATCH_PLAYLIST(52), 
    ACTION_SET_EPHEMERAL_STATUS(53), 
    ACTION_INSERT_VIDEO_TO_SEGMENT(60), 
    ACTION_INSERT_VIDEO_TO_NEW_SEGMENT(61), 
    ACTION_ADD_PLAYLIST_AS_SEGMENT(62), 
    ACTION_MOVE_VIDEO_TO_SEGMENT(63), 
    ACTION_MOVE_VIDEO_TO_NEW_SEGMENT(64), 
    ACTION_BULK_MOVE_VIDEOS_TO_SEGMENT(67), 
    ACTION_BULK_MOVE_VIDEOS_TO_NEW_SEGMENT(68);
    
    /**
     * Holds the wire number from the constant's declaration. forNumber depends on each number
     * naming one constant, because its switch returns exactly one constant per case label.
     */
    public final int number;
    
    /**
     * Each constant passes its number here once, and the field is final, so a constant's number
     * cannot change after the enum class is initialized.
     */
    private PlaylistAction(final int number) {
        this.number = number;
    }
    
    /**
     * Reverse lookup done with a plain switch, with no scan of values(). It returns null, and
     * never throws, for numbers that have no constant: 4, 23, 24, 30 and 66, any negative value,
     * and anything above 70. For example, forNumber(35) gives ACTION_MOVE_VIDEO_AFTER and
     * forNumber(4) gives null, so callers decoding input must check for null before use.
     */
    public static PlaylistAction forNumber(final int n) {
        switch (n) {
            // Reached for every number not listed in the cases. Callers get null here, not
            // ACTION_UNKNOWN, so an unrecognized number stays distinguishable from 0.
            default: {
                return null;
            }
            // Cases run from the highest number down to 0. This order has no effect on the result,
            // because every label is distinct and every case returns at once.
            case 70: {
                return PlaylistAction.ACTION_SET_STATION_BROADCAST_METADATA;
            }
            case 69: {
                return PlaylistAction.ACTION_SET_PLAYLIST_DYNAMIC_SORT_PREFERENCE;
            }
            case 68: {
                return PlaylistAction.ACTION_BULK_MOVE_VIDEOS_TO_NEW_SEGMENT;
            }
            case 67: {
                return PlaylistAction.ACTION_BULK_MOVE_VIDEOS_TO_SEGMENT;
            }
            case 65: {
                return PlaylistAction.ACTION_SET_ALLOW_COMMENT;
            }
            case 64: {
                return PlaylistAction.ACTION_MOVE_VIDEO_TO_NEW_SEGMENT;
            }
            case 63: {
                return PlaylistAction.ACTION_MOVE_VIDEO_TO_SEGMENT;
            }
            case 62: {
                return PlaylistAction.ACTION_ADD_PLAYLIST_AS_SEGMENT;
            }
            case 61: {
                return PlaylistAction.ACTION_INSERT_VIDEO_TO_NEW_SEGMENT;
            }
            case 60: {
                return PlaylistAction.ACTION_INSERT_VIDEO_TO_SEGMENT;
            }
            case 59: {
                return PlaylistAction.ACTION_REMOVE_MULTIPLE_CUSTOM_ARTWORK;
            }
            case 58: {
                return PlaylistAction.ACTION_SET_MULTIPLE_CUSTOM_ARTWORK;
            }
            case 57: {
                return PlaylistAction.ACTION_SET_EPISODIC_METADATA;
            }
            case 56: {
                return PlaylistAction.ACTION_SET_SHOW_METADATA;
            }
            case 55: {
                return PlaylistAction.ACTION_REMOVE_PARTICIPANT_COLLABORATIVE_PLAYLIST;
            }
            case 54: {
                return PlaylistAction.ACTION_LEAVE_COLLABORATIVE_PLAYLIST;
            }
            case 53: {
                return PlaylistAction.ACTION_SET_EPHEMERAL_STATUS;
            }
            case 52: {
                return PlaylistAction.ACTION_REMOVE_PARTICIPANT_TASTE_MATCH_PLAYLIST;
            }
            case 51: {
                return PlaylistAction.ACTION_LEAVE_TASTE_MATCH_PLAYLIST;
            }
            case 50: {
                return PlaylistAction.ACTION_JOIN_TASTE_MATCH_PLAYLIST;
            }
            case 49: {
                return PlaylistAction.ACTION_REVOKE_TASTE_MATCH_PLAYLIST_INVITATION_TOKENS;
            }
            case 48: {
                return PlaylistAction.ACTION_CREATE_TASTE_MATCH_PLAYLIST_INVITATION_LINK;
            }
            case 47: {
                return PlaylistAction.ACTION_CLEAR_EPHEMERAL_STATUS;
            }
            case 46: {
                return PlaylistAction.ACTION_SET_ALLOW_ITEM_VOTE;
            }
            case 45: {
                return PlaylistAction.ACTION_SET_RADIO_METADATA;
            }
            case 44: {
                return PlaylistAction.ACTION_DISMISS_NOTIFICATION;
            }
            case 43: {
                return PlaylistAction.ACTION_SET_COURSE_METADATA;
            }
            case 42: {
                return PlaylistAction.ACTION_SET_PODCAST_METADATA;
            }
            case 41: {
                return PlaylistAction.ACTION_SEVER_LISTENING_REVIEW_PLAYLIST_FROM_WATCH_HISTORY;
            }
            case 40: {
                return PlaylistAction.ACTION_SET_MUSIC_INTENTS;
            }
            case 39: {
                return PlaylistAction.ACTION_SET_IS_COURSE;
            }
            case 38: {
                return PlaylistAction.ACTION_ADD_PLAYLIST;
            }
            case 37: {
                return PlaylistAction.ACTION_SET_SEGMENT_START;
            }
            case 36: {
                return PlaylistAction.ACTION_SET_DISPLAY_SEGMENTED;
            }
            case 35: {
                return PlaylistAction.ACTION_MOVE_VIDEO_AFTER;
            }
            case 34: {
                return PlaylistAction.ACTION_VIEW_PLAYLIST_DETAIL;
            }
            case 33: {
                return PlaylistAction.ACTION_VIEW_PLAYLIST_LIST;
            }
            case 32: {
                return PlaylistAction.ACTION_CREATE_COLLABORATION_INVITE_LINK;
            }
            case 31: {
                return PlaylistAction.ACTION_SET_CLOSED_TO_CONTRIBUTIONS;
            }
            case 29: {
                return PlaylistAction.ACTION_REVOKE_COLLABORATION_TOKENS;
            }
            case 28: {
                return PlaylistAction.ACTION_JOIN_COLLABORATION;
            }
            case 27: {
                return PlaylistAction.ACTION_SET_ORIGINAL_LANGUAGE;
            }
            case 26: {
                return PlaylistAction.ACTION_DELETE_TRANSLATION;
            }
            case 25: {
                return PlaylistAction.ACTION_SET_TRANSLATION;
            }
            case 22: {
                return PlaylistAction.ACTION_SET_IS_SERIES;
            }
            case 21: {
                return PlaylistAction.ACTION_SET_ALLOW_EMBED;
            }
            case 20: {
                return PlaylistAction.ACTION_SET_ADD_TO_TOP;
            }
            case 19: {
                return PlaylistAction.ACTION_UNCOPY_FROM_PLAYLIST;
            }
            case 18: {
                return PlaylistAction.ACTION_REMOVE_VIDEO_BY_VIDEO_ID;
            }
            case 17: {
                return PlaylistAction.ACTION_REMOVE_CLEARED_OF_DELETED_VIDEOS;
            }
            case 16: {
                return PlaylistAction.ACTION_REMOVE_CUSTOM_THUMBNAIL;
            }
            case 15: {
                return PlaylistAction.ACTION_SET_CUSTOM_THUMBNAIL;
            }
            case 14: {
                return PlaylistAction.ACTION_REMOVE_WATCHED_VIDEOS;
            }
            case 13: {
                return PlaylistAction.ACTION_MOVE_VIDEO_TO_END;
            }
            case 12: {
                return PlaylistAction.ACTION_MOVE_VIDEO_TO_BEGINNING;
            }
            case 11: {
                return PlaylistAction.ACTION_COPY_FROM_PLAYLIST;
            }
            case 10: {
                return PlaylistAction.ACTION_SET_PLAYLIST_VIDEO_ORDER;
            }
            case 9: {
                return PlaylistAction.ACTION_SET_PLAYLIST_PRIVACY;
            }
            case 8: {
                return PlaylistAction.ACTION_SET_PLAYLIST_THUMBNAIL;
            }
            case 7: {
                return PlaylistAction.ACTION_SET_PLAYLIST_DESCRIPTION;
            }
            case 6: {
                return PlaylistAction.ACTION_SET_PLAYLIST_NAME;
            }
            case 5: {
                return PlaylistAction.ACTION_SET_ANNOTATION;
            }
            case 3: {
                return PlaylistAction.ACTION_MOVE_VIDEO_BEFORE;
            }
            case 2: {
                return PlaylistAction.ACTION_REMOVE_VIDEO;
            }
            case 1: {
                return PlaylistAction.ACTION_ADD_VIDEO;
            }
            // Zero is a valid, named value, unlike the gaps at 4, 23, 24, 30 and 66, which fall
            // through to the default branch.
            case 0: {
                return PlaylistAction.ACTION_UNKNOWN;
            }
        }
    }
    
    /**
     * Supplies the wire number to the protobuf runtime through EnumLite. The value is the
     * constructor argument, not the ordinal.
     */
    @Override
    public final int getNumber() {
        return this.number;
    }
    
    /**
     * Returns the number instead of the constant name, so ACTION_ADD_PLAYLIST appears as 38 in
     * logs and string concatenation. Use name() to get the identifier.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
