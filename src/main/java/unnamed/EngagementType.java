/*
 * Maps the integer codes of engagement kinds to enum constants and back, as a lite protobuf enum.
 * Each constant stores its wire number, which getNumber returns and toString prints in decimal,
 * and forNumber goes the other way with a switch over the same numbers. The declaration order does
 * not follow the numbers, so ordinal() and getNumber() agree only for the first four constants.
 * Only the number should be stored or sent.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum EngagementType implements Internal.EnumLite {
    /**
     * forNumber(0) yields this constant. No constant carries the number 4 or 6, so those codes
     * have no enum value.
     */
    ENGAGEMENT_TYPE_UNKNOWN(0),
    ENGAGEMENT_TYPE_PLAYBACK(1),
    ENGAGEMENT_TYPE_SUBSCRIBE(2),
    ENGAGEMENT_TYPE_CREATOR_STUDIO_ACTION(3),
    ENGAGEMENT_TYPE_COMMENT_POST(5),
    ENGAGEMENT_TYPE_LIVESTREAM_REMINDER(7),
    ENGAGEMENT_TYPE_VIDEO_UPLOAD(8),
    ENGAGEMENT_TYPE_LIVE_CHAT_COMMENT(9),
    ENGAGEMENT_TYPE_UNBOUND(10),
    ENGAGEMENT_TYPE_PLAYLIST_CREATE(11),
    ENGAGEMENT_TYPE_PLAYLIST_EDIT(12),
    ENGAGEMENT_TYPE_PHONE_VERIFY(13),
    /**
     * Declared right after PHONE_VERIFY but numbered 30, so its ordinal is 12 while its number is
     * 30. Lookups by code must go through forNumber, never values()[code].
     */
    ENGAGEMENT_TYPE_PHONE_VERIFY_REQUEST_CODE(30),
    ENGAGEMENT_TYPE_VIDEO_METADATA_UPDATE(14),
    ENGAGEMENT_TYPE_POST_POLL_VOTE(15),
    /**
     * The numbers jump ahead here (37, 38, 40, 39) and then fall back to 16. Reordering or
     * inserting constants changes ordinals but must never change these numbers.
     */
    ENGAGEMENT_TYPE_POST_LIKE(37),
    ENGAGEMENT_TYPE_POST_DISLIKE(38),
    ENGAGEMENT_TYPE_VIDEO_HYPE(40),
    ENGAGEMENT_TYPE_POST_PLAY(39),
    ENGAGEMENT_TYPE_VIDEO_LIKE(16),
    ENGAGEMENT_TYPE_VIDEO_DISLIKE(17),
    ENGAGEMENT_TYPE_CHANNEL_SETTINGS_UPDATE(18),
    ENGAGEMENT_TYPE_CREATOR_DELEGATES_UPDATE(19),
    ENGAGEMENT_TYPE_CREATOR_CHANGE_ADSENSE_ASSOCIATION(26),
    ENGAGEMENT_TYPE_ADVANCED_FEATURE_ENABLEMENT(27),
    ENGAGEMENT_TYPE_COMMENT_LIKE(28),
    ENGAGEMENT_TYPE_COMMENT_DISLIKE(29),
    ENGAGEMENT_TYPE_SHARE(31),
    ENGAGEMENT_TYPE_POST_CREATE(32),
    ENGAGEMENT_TYPE_CHANNEL_APPEAL_CREATE(34),
    ENGAGEMENT_TYPE_LIVE_STREAM_CREATE(35),
    ENGAGEMENT_TYPE_DIRECT_MESSAGE_SEND(36),
    ENGAGEMENT_TYPE_DIRECT_MESSAGE_INVITE(42),
    /**
     * The YPC constants take the numbers 20 to 25, though they are declared after constants
     * numbered as high as 42.
     */
    ENGAGEMENT_TYPE_YPC_GET_CART(20),
    ENGAGEMENT_TYPE_YPC_GET_OFFLINE_UPSELL(21),
    ENGAGEMENT_TYPE_YPC_GET_DOWNLOAD_ACTION(22),
    ENGAGEMENT_TYPE_YPC_HANDLE_TRANSACTION(23),
    ENGAGEMENT_TYPE_YPC_HANDLE_IAP(24),
    ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE(25),
    ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST(33),
    ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PANEL(43),
    ENGAGEMENT_TYPE_NATIVE_MOBILE_DEVICE_VERIFICATION(41),
    ENGAGEMENT_TYPE_INTEGRITY_GENERATION(44),
    ENGAGEMENT_TYPE_CHANNEL_FOLLOW(45),
    ENGAGEMENT_TYPE_ASK_SEARCH(46),
    /**
     * This is the highest number in use, so forNumber returns null for any value above 47.
     */
    ENGAGEMENT_TYPE_DBDA_GENERATION(47);

    /**
     * The wire value, fixed at construction. It is public and final, so callers can read it
     * directly as well as through getNumber.
     */
    public final int number;

    EngagementType(int number) {
        this.number = number;
    }

    /**
     * The inverse of getNumber: each case returns the constant whose number matches. For example,
     * forNumber(30) gives ENGAGEMENT_TYPE_PHONE_VERIFY_REQUEST_CODE and forNumber(16) gives
     * ENGAGEMENT_TYPE_VIDEO_LIKE, even though neither number matches the constant's position in
     * the declaration.
     */
    public static EngagementType forNumber(int number) {
        switch (number) {
            case 0: {
                return EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            case 1: {
                return EngagementType.ENGAGEMENT_TYPE_PLAYBACK;
            }
            case 2: {
                return EngagementType.ENGAGEMENT_TYPE_SUBSCRIBE;
            }
            case 3: {
                return EngagementType.ENGAGEMENT_TYPE_CREATOR_STUDIO_ACTION;
            }
            case 5: {
                return EngagementType.ENGAGEMENT_TYPE_COMMENT_POST;
            }
            case 7: {
                return EngagementType.ENGAGEMENT_TYPE_LIVESTREAM_REMINDER;
            }
            case 8: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_UPLOAD;
            }
            case 9: {
                return EngagementType.ENGAGEMENT_TYPE_LIVE_CHAT_COMMENT;
            }
            case 10: {
                return EngagementType.ENGAGEMENT_TYPE_UNBOUND;
            }
            case 11: {
                return EngagementType.ENGAGEMENT_TYPE_PLAYLIST_CREATE;
            }
            case 12: {
                return EngagementType.ENGAGEMENT_TYPE_PLAYLIST_EDIT;
            }
            case 13: {
                return EngagementType.ENGAGEMENT_TYPE_PHONE_VERIFY;
            }
            case 14: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_METADATA_UPDATE;
            }
            case 15: {
                return EngagementType.ENGAGEMENT_TYPE_POST_POLL_VOTE;
            }
            case 16: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_LIKE;
            }
            case 17: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_DISLIKE;
            }
            case 18: {
                return EngagementType.ENGAGEMENT_TYPE_CHANNEL_SETTINGS_UPDATE;
            }
            case 19: {
                return EngagementType.ENGAGEMENT_TYPE_CREATOR_DELEGATES_UPDATE;
            }
            case 20: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_GET_CART;
            }
            case 21: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_GET_OFFLINE_UPSELL;
            }
            case 22: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_GET_DOWNLOAD_ACTION;
            }
            case 23: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_HANDLE_TRANSACTION;
            }
            case 24: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_HANDLE_IAP;
            }
            case 25: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE;
            }
            case 26: {
                return EngagementType.ENGAGEMENT_TYPE_CREATOR_CHANGE_ADSENSE_ASSOCIATION;
            }
            case 27: {
                return EngagementType.ENGAGEMENT_TYPE_ADVANCED_FEATURE_ENABLEMENT;
            }
            case 28: {
                return EngagementType.ENGAGEMENT_TYPE_COMMENT_LIKE;
            }
            case 29: {
                return EngagementType.ENGAGEMENT_TYPE_COMMENT_DISLIKE;
            }
            case 30: {
                return EngagementType.ENGAGEMENT_TYPE_PHONE_VERIFY_REQUEST_CODE;
            }
            case 31: {
                return EngagementType.ENGAGEMENT_TYPE_SHARE;
            }
            case 32: {
                return EngagementType.ENGAGEMENT_TYPE_POST_CREATE;
            }
            case 33: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST;
            }
            case 34: {
                return EngagementType.ENGAGEMENT_TYPE_CHANNEL_APPEAL_CREATE;
            }
            case 35: {
                return EngagementType.ENGAGEMENT_TYPE_LIVE_STREAM_CREATE;
            }
            case 36: {
                return EngagementType.ENGAGEMENT_TYPE_DIRECT_MESSAGE_SEND;
            }
            case 37: {
                return EngagementType.ENGAGEMENT_TYPE_POST_LIKE;
            }
            case 38: {
                return EngagementType.ENGAGEMENT_TYPE_POST_DISLIKE;
            }
            case 39: {
                return EngagementType.ENGAGEMENT_TYPE_POST_PLAY;
            }
            case 40: {
                return EngagementType.ENGAGEMENT_TYPE_VIDEO_HYPE;
            }
            case 41: {
                return EngagementType.ENGAGEMENT_TYPE_NATIVE_MOBILE_DEVICE_VERIFICATION;
            }
            case 42: {
                return EngagementType.ENGAGEMENT_TYPE_DIRECT_MESSAGE_INVITE;
            }
            case 43: {
                return EngagementType.ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PANEL;
            }
            case 44: {
                return EngagementType.ENGAGEMENT_TYPE_INTEGRITY_GENERATION;
            }
            case 45: {
                return EngagementType.ENGAGEMENT_TYPE_CHANNEL_FOLLOW;
            }
            case 46: {
                return EngagementType.ENGAGEMENT_TYPE_ASK_SEARCH;
            }
            case 47: {
                return EngagementType.ENGAGEMENT_TYPE_DBDA_GENERATION;
            }
        }

        // Reached for 4, 6, any negative value and any value above 47. The caller gets null rather
        // than an exception, so every caller has to check the result before using it.
        return null;
    }

    /**
     * Returns the stored wire number, not the ordinal. For ENGAGEMENT_TYPE_VIDEO_HYPE this gives
     * 40, while its ordinal is 17.
     */
    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the number, not the name: ENGAGEMENT_TYPE_SHARE.toString() gives "31". Code that
     * needs the constant's name must call name() instead.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
