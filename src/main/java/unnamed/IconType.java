/*
 * Stores each icon kind as a protobuf-lite enum constant holding a fixed int number, and converts
 * between constant and number in both directions. getNumber reads the number stored on the
 * constant when the constant is written out. forNumber turns an int back into a constant through a
 * switch with one case per constant. The two stay inverse only while every constant's number has a
 * case that returns that same constant, so a constructor argument and its switch case must always
 * change together. Numbers run without gaps from 0 to 275 in declaration order, so each constant's
 * ordinal() currently equals its number.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * Icon kinds carried by icon messages (Dimensions3.height) and mapped to drawables by
 * IconResourceMap. Only the constants that the code uses are listed.
 */
public enum IconType implements Internal.EnumLite {
    // Numbers not shown by the code are placeholders.
    UNKNOWN(0),
    /**
     * From here to the end of the list each constant's number is exactly one more than the one
     * above it, starting after UNKNOWN at 0. Keeping that order means the position in the list and
     * the number agree, which makes a missing or doubled number easy to spot.
     */
    NEXT(1),
    ARROW_CHART_NEUTRAL(2),
    BAR_HORIZONTAL(3),
    MUSIC_UNAVAILABLE(4),
    NEW_RELEASE(5),
    OFFLINE_ADD(6),
    YOUTUBE(7),
    YOUTUBE_MUSIC_LOGO_SHORT(8),
    YOUTUBE_PREMIERE_LOGO_SHORT(9),
    /**
     * Several TAB_ constants sit together at 11 to 15, but TAB_BOOKMARK (18) and TAB_LIKED (159)
     * are elsewhere. The numbers follow list position, not name, so grouping by name would mean
     * renumbering.
     */
    YOUTUBE_ROUND(10),
    TAB_EXPLORE(11),
    TAB_HOME(12),
    TAB_MUSIC_PREMIUM(13),
    TAB_SAMPLES(14),
    TAB_TRENDING(15),
    LIBRARY_MUSIC(16),
    MUSIC(17),
    TAB_BOOKMARK(18),
    SEARCH(19),
    ACCOUNT_BOX(20),
    ACCOUNT_CIRCLE(21),
    ADD(22),
    ADD_CIRCLE_OUTLINE(23),
    ADD_TO_PLAYLIST(24),
    ADD_TO_REMOTE_QUEUE(25),
    ALBUM(26),
    ARROW_BACK(27),
    ARROW_CIRCLE_RIGHT(28),
    ARROW_DIAGONAL(29),
    ARROW_DROP_DOWN(30),
    ARROW_DROP_UP(31),
    ARROW_FORWARD(32),
    ARROW_UNDO(33),
    ARTICLE_ALERT(34),
    ARTIST(35),
    AUDIOTRACK(36),
    AUDIO_BADGE(37),
    AUTO_AWESOME(38),
    BLOCK(39),
    BOOKMARK(40),
    BOOKMARK_BORDER(41),
    BREAKING_NEWS_ALT_1(42),
    BROADCAST(43),
    CANCEL(44),
    MOON_Z(45),
    MOON_Z_FILLED(46),
    CAPTIONS(47),
    CAST_ICON(48),
    CELEBRATION(49),
    CHAT(50),
    CHECK(51),
    CHECK_CIRCLE(52),
    CHECK_CIRCLE_BLUE(53),
    CHEVRON_RIGHT(54),
    CLARIFY(55),
    CLOSE(56),
    CLOUD_UPLOAD(57),
    COLLAPSE(58),
    DELETE(59),
    DISLIKE(60),
    DISLIKE_SELECTED(61),
    DISMISS_QUEUE(62),
    DOT(63),
    DOWN_ARROW(64),
    CREDIT_CARD(65),
    EDIT(66),
    EMPTY_LIKE(67),
    ERROR_BLACK(68),
    ERROR_OUTLINE(69),
    EXPAND(70),
    EXTERNAL_LINK(71),
    FACT_CHECK(72),
    FAST_REWIND(73),
    FAVORITE(74),
    FEATURE_HIGHLIGHT(75),
    FEEDBACK(76),
    FILTER_PHOTO(77),
    FLAG(78),
    FLASH_ON(79),
    /**
     * Each number must stay unique across all constants. The compiler would reject a duplicate
     * case label in forNumber, but not two constructors given the same number, and one of them
     * could then never be returned by forNumber.
     */
    GOOGLE(80),
    HAPPY(81),
    HEALTH_AND_SAFETY(82),
    HELP(83),
    HELP_OUTLINE(84),
    HIDE(85),
    INFO(86),
    INFO_OUTLINE(87),
    KEEP(88),
    KEEP_OFF(89),
    KEYBOARD_ARROW_DOWN(90),
    KEYBOARD_ARROW_RIGHT(91),
    LANGUAGE(92),
    LIBRARY_ADD(93),
    LIBRARY_REMOVE(94),
    LIKE(95),
    LINK(96),
    LIVE(97),
    LOCATION_PIN(98),
    LOCK(99),
    MEET(100),
    MEH(101),
    MESSAGE_BUBBLE_OVERLAP(102),
    MICROPHONE_ON(103),
    MIX(104),
    MOBILE_FRIENDLY(105),
    MONETIZATION_ON(106),
    MUSIC_AUTO_OFFLINE_BADGE(107),
    MUSIC_EXPLICIT_BADGE(108),
    MUSIC_NEW_RELEASE(109),
    MUSIC_VIDEO(110),
    NOTE_ADD(111),
    OFFLINE_CLOUD(112),
    OFFLINE_DOWNLOAD(113),
    OFFLINE_PIN(114),
    OFFLINE_REMOVE(115),
    OPEN_IN_NEW(116),
    OPEN_IN_PHONE(117),
    PEOPLE(118),
    PEOPLE_GROUP(119),
    PERSON_ADD(120),
    PHONE(121),
    PLANNER_REVIEW(122),
    PIN_OUTLINE(123),
    PIN_OFF_OUTLINE(124),
    PLAY_ALL(125),
    PLAY_ARROW(126),
    PLAY_ARROW_OUTLINED(127),
    PLAY_ARROW_CIRCLE(128),
    PLAYER_FULL_ENTER_ALT(129),
    PLAYER_FULL_EXIT_ALT(130),
    PLAYLIST_PLAY(131),
    PLAYLISTS(132),
    PLAYLIST_ADD_CHECK(133),
    PRIVACY_FOLLOWERS(134),
    PRIVACY_PRIVATE(135),
    PRIVACY_PUBLIC(136),
    PRIVACY_UNLISTED(137),
    QUEUE_MUSIC(138),
    QUEUE_PLAY_NEXT(139),
    REMOVE(140),
    REMOVE_FROM_HISTORY(141),
    REMOVE_FROM_LIBRARY(142),
    REMOVE_FROM_PLAYLIST(143),
    REPORT_PROBLEM(144),
    SAD(145),
    SAVE_PLAYLIST(146),
    SEARCH_HISTORY(147),
    SETTINGS(148),
    SETTINGS_MATERIAL(149),
    SHARE(150),
    SHUFFLE(151),
    SMS(152),
    SPEAKER(153),
    SPEAKER_GROUP(154),
    STICKER_EMOTICON(155),
    SUBSCRIBE(156),
    SUBSCRIPTIONS(157),
    SWITCH_ACCOUNTS(158),
    TAB_LIKED(159),
    TICKET_STAR(160),
    TRANSFER_SYNC(161),
    TRENDING_UP(162),
    TROPHY_CELEBRATIONS(163),
    TV(164),
    UNFAVORITE(165),
    UP_ARROW(166),
    UPLOAD(167),
    VERY_HAPPY(168),
    VERY_SAD(169),
    VISIBILITY(170),
    VISIBILITY_OFF(171),
    VOLUME_UP(172),
    VOLUME_MUTE(173),
    VOLUME_OFF(174),
    WATCH_HISTORY(175),
    YOUTUBE_WHITE(176),
    OUTLINE_ADJUST(177),
    LIST(178),
    GRID(179),
    COMMENT(180),
    RSS(181),
    RANDOM(182),
    YOUTUBE_SHORTS_OUTLINE_24(183),
    SPARK(184),
    SPARK_FILL_12(185),
    SPARK_IMAGE(186),
    NOTIFICATIONS_INBOX(187),
    NOTIFICATIONS_OFF(188),
    SPARK_EDIT(189),
    OUTLINE_ARROW_SOLID_UP(190),
    OUTLINE_ARROW_SOLID_DOWN(191),
    IMAGE(192),
    PHOTO_CAMERA_OUTLINE(193),
    PERSON(194),
    CIRCLES_OVERLAP(195),
    PODCAST_ADD(196),
    PODCAST_CHECK(197),
    PERSON_MINUS(198),
    SLASH_CIRCLE_RIGHT(199),
    PERSON_CIRCLE(200),
    PERSON_CIRCLE_SLASH(201),
    STICKER(202),
    MORE_VERT(203),
    PHOTO_CAMERA(204),
    PHOTO_LIBRARY(205),
    EARTH(206),
    SORT(207),
    STOP_FILL(208),
    STOP_FILL_36(209),
    APPS(210),
    IMPROVE_YOUTUBE(211),
    MESSAGE_BUBBLE_LEFT(212),
    NOTIFICATIONS(213),
    SELL(214),
    SUPERVISOR_ACCOUNT(215),
    TUNE(216),
    SEARCH_ACTION(217),
    SEARCH_TOOLBAR_ICON_COMPACT(218),
    SEARCH_TOOLBAR_ICON(219),
    UP_BUTTON(220),
    VOICE_SEARCH(221),
    SOUND_SEARCH(222),
    LEADING_ICON(223),
    TIMER_IDLE(224),
    TIMER_RUNNING(225),
    NAVIGATION_BACK(226),
    SECONDARY_IMAGE_ICON(227),
    PRIMARY_IMAGE_ICON(228),
    VERIFIED(229),
    OWNER(230),
    MODERATOR(231),
    MEMBER(232),
    THUMB_DOWN(233),
    THUMB_UP(234),
    PAUSE(235),
    REPLAY(236),
    RETRY(237),
    THUMB_UP_FILLED(238),
    THUMB_DOWN_FILLED(239),
    UPDATE(240),
    CAST_CONNECTED(241),
    CAST(242),
    AUDIO_OUTPUT(243),
    VIDEO_OUTPUT(244),
    HEADER_BUTTON(245),
    LIKE_OUTLINE(246),
    DISLIKE_OUTLINE(247),
    LIKE_FILLED(248),
    DISLIKE_FILLED(249),
    GIFT(250),
    OFFLINE_NOTICE(251),
    REFRESH(252),
    HOME(253),
    PODCASTS(254),
    LIBRARY(255),
    OVERFLOW_ICON(256),
    SEND(257),
    TOGGLE_INACTIVE(258),
    TOGGLE_ACTIVE(259),
    PLACEHOLDER_ICON(260),
    CHEVRON_LEFT(261),
    GOOGLE_LOGO(262),
    KEEP_FILLED(263),
    INCOGNITO_CIRCLE(264),
    PLAYING_ICON(265),
    PAUSED_ICON(266),
    MICROPHONE(267),
    REMOTE(268),
    /**
     * This is an enum constant of IconType with number 269, a different thing from the static
     * DEFAULT_INSTANCE fields on the message classes such as IconRecord. IconType.DEFAULT_INSTANCE
     * names only this constant.
     */
    DEFAULT_INSTANCE(269),
    PLAY_BUTTON(270),
    LIKE_SELECTED(271),
    ERROR(272),
    ARROW_UP(273),
    MICROPHONE_ACTIVE(274),
    /**
     * MUTE has the highest number, 275, which is also the last case forNumber recognises. A
     * constant added after it would take 276 and needs its own case 276, or forNumber(276) keeps
     * returning null even though the constant exists.
     */
    MUTE(275);

    /**
     * Set once per constant by the constructor and never changed, since it is final. getNumber
     * returns this same value, and because it is public, code can also read it directly without
     * the interface call.
     */
    public final int number;

    /**
     * An enum constructor is implicitly private and runs once for each constant while the enum
     * class is first initialised, so each constant's number is fixed from that point on.
     */
    IconType(int number) {
        // Nothing checks this value against the other constants, so the constructor alone does not
        // enforce uniqueness or range; forNumber's switch is the only place that ties numbers back
        // to constants.
        this.number = number;
    }

    /**
     * Returns null for a number with no constant here; callers map that null to UNKNOWN.
     */
    public static IconType forNumber(int number) {
        // A plain switch over the int gives a direct lookup without a map or array. Trace:
        // forNumber(12) matches case 12 and returns TAB_HOME, whose constructor argument is also
        // 12, so TAB_HOME.getNumber() gives back 12.
        switch (number) {
            // Zero maps to UNKNOWN, so an input of 0 yields a real constant and never null.
            case 0:
                return UNKNOWN;
            case 1:
                return NEXT;
            case 2:
                return ARROW_CHART_NEUTRAL;
            case 3:
                return BAR_HORIZONTAL;
            case 4:
                return MUSIC_UNAVAILABLE;
            case 5:
                return NEW_RELEASE;
            case 6:
                return OFFLINE_ADD;
            case 7:
                return YOUTUBE;
            case 8:
                return YOUTUBE_MUSIC_LOGO_SHORT;
            case 9:
                return YOUTUBE_PREMIERE_LOGO_SHORT;
            case 10:
                return YOUTUBE_ROUND;
            case 11:
                return TAB_EXPLORE;
            case 12:
                return TAB_HOME;
            case 13:
                return TAB_MUSIC_PREMIUM;
            case 14:
                return TAB_SAMPLES;
            case 15:
                return TAB_TRENDING;
            case 16:
                return LIBRARY_MUSIC;
            case 17:
                return MUSIC;
            case 18:
                return TAB_BOOKMARK;
            case 19:
                return SEARCH;
            case 20:
                return ACCOUNT_BOX;
            case 21:
                return ACCOUNT_CIRCLE;
            case 22:
                return ADD;
            case 23:
                return ADD_CIRCLE_OUTLINE;
            case 24:
                return ADD_TO_PLAYLIST;
            case 25:
                return ADD_TO_REMOTE_QUEUE;
            case 26:
                return ALBUM;
            case 27:
                return ARROW_BACK;
            case 28:
                return ARROW_CIRCLE_RIGHT;
            case 29:
                return ARROW_DIAGONAL;
            case 30:
                return ARROW_DROP_DOWN;
            case 31:
                return ARROW_DROP_UP;
            case 32:
                return ARROW_FORWARD;
            case 33:
                return ARROW_UNDO;
            case 34:
                return ARTICLE_ALERT;
            case 35:
                return ARTIST;
            case 36:
                return AUDIOTRACK;
            case 37:
                return AUDIO_BADGE;
            case 38:
                return AUTO_AWESOME;
            case 39:
                return BLOCK;
            case 40:
                // Example of the round trip: BOOKMARK was built with 40, and case 40 returns
                // BOOKMARK, so forNumber(BOOKMARK.getNumber()) is BOOKMARK itself. Every case in
                // this switch keeps that same pairing.
                return BOOKMARK;
            case 41:
                return BOOKMARK_BORDER;
            case 42:
                return BREAKING_NEWS_ALT_1;
            case 43:
                return BROADCAST;
            case 44:
                return CANCEL;
            case 45:
                return MOON_Z;
            case 46:
                return MOON_Z_FILLED;
            case 47:
                return CAPTIONS;
            case 48:
                return CAST_ICON;
            case 49:
                return CELEBRATION;
            case 50:
                return CHAT;
            case 51:
                return CHECK;
            case 52:
                return CHECK_CIRCLE;
            case 53:
                return CHECK_CIRCLE_BLUE;
            case 54:
                return CHEVRON_RIGHT;
            case 55:
                return CLARIFY;
            case 56:
                return CLOSE;
            case 57:
                return CLOUD_UPLOAD;
            case 58:
                return COLLAPSE;
            case 59:
                return DELETE;
            case 60:
                return DISLIKE;
            case 61:
                return DISLIKE_SELECTED;
            case 62:
                return DISMISS_QUEUE;
            case 63:
                return DOT;
            case 64:
                return DOWN_ARROW;
            case 65:
                return CREDIT_CARD;
            case 66:
                return EDIT;
            case 67:
                return EMPTY_LIKE;
            case 68:
                return ERROR_BLACK;
            case 69:
                return ERROR_OUTLINE;
            case 70:
                return EXPAND;
            case 71:
                return EXTERNAL_LINK;
            case 72:
                return FACT_CHECK;
            case 73:
                return FAST_REWIND;
            case 74:
                return FAVORITE;
            case 75:
                return FEATURE_HIGHLIGHT;
            case 76:
                return FEEDBACK;
            case 77:
                return FILTER_PHOTO;
            case 78:
                return FLAG;
            case 79:
                return FLASH_ON;
            case 80:
                return GOOGLE;
            case 81:
                return HAPPY;
            case 82:
                return HEALTH_AND_SAFETY;
            case 83:
                return HELP;
            case 84:
                return HELP_OUTLINE;
            case 85:
                return HIDE;
            case 86:
                return INFO;
            case 87:
                return INFO_OUTLINE;
            case 88:
                return KEEP;
            case 89:
                return KEEP_OFF;
            case 90:
                return KEYBOARD_ARROW_DOWN;
            case 91:
                return KEYBOARD_ARROW_RIGHT;
            case 92:
                return LANGUAGE;
            case 93:
                return LIBRARY_ADD;
            case 94:
                return LIBRARY_REMOVE;
            case 95:
                return LIKE;
            case 96:
                return LINK;
            case 97:
                return LIVE;
            case 98:
                return LOCATION_PIN;
            case 99:
                return LOCK;
            case 100:
                return MEET;
            case 101:
                return MEH;
            case 102:
                return MESSAGE_BUBBLE_OVERLAP;
            case 103:
                return MICROPHONE_ON;
            case 104:
                return MIX;
            case 105:
                return MOBILE_FRIENDLY;
            case 106:
                return MONETIZATION_ON;
            case 107:
                return MUSIC_AUTO_OFFLINE_BADGE;
            case 108:
                return MUSIC_EXPLICIT_BADGE;
            case 109:
                return MUSIC_NEW_RELEASE;
            case 110:
                return MUSIC_VIDEO;
            case 111:
                return NOTE_ADD;
            case 112:
                return OFFLINE_CLOUD;
            case 113:
                return OFFLINE_DOWNLOAD;
            case 114:
                return OFFLINE_PIN;
            case 115:
                return OFFLINE_REMOVE;
            case 116:
                return OPEN_IN_NEW;
            case 117:
                return OPEN_IN_PHONE;
            case 118:
                return PEOPLE;
            case 119:
                return PEOPLE_GROUP;
            case 120:
                return PERSON_ADD;
            case 121:
                return PHONE;
            case 122:
                return PLANNER_REVIEW;
            case 123:
                return PIN_OUTLINE;
            case 124:
                return PIN_OFF_OUTLINE;
            case 125:
                return PLAY_ALL;
            case 126:
                return PLAY_ARROW;
            case 127:
                return PLAY_ARROW_OUTLINED;
            case 128:
                return PLAY_ARROW_CIRCLE;
            case 129:
                return PLAYER_FULL_ENTER_ALT;
            case 130:
                return PLAYER_FULL_EXIT_ALT;
            case 131:
                return PLAYLIST_PLAY;
            case 132:
                return PLAYLISTS;
            case 133:
                return PLAYLIST_ADD_CHECK;
            case 134:
                return PRIVACY_FOLLOWERS;
            case 135:
                return PRIVACY_PRIVATE;
            case 136:
                return PRIVACY_PUBLIC;
            case 137:
                return PRIVACY_UNLISTED;
            case 138:
                return QUEUE_MUSIC;
            case 139:
                return QUEUE_PLAY_NEXT;
            case 140:
                return REMOVE;
            case 141:
                return REMOVE_FROM_HISTORY;
            case 142:
                return REMOVE_FROM_LIBRARY;
            case 143:
                return REMOVE_FROM_PLAYLIST;
            case 144:
                return REPORT_PROBLEM;
            case 145:
                return SAD;
            case 146:
                return SAVE_PLAYLIST;
            case 147:
                return SEARCH_HISTORY;
            case 148:
                return SETTINGS;
            case 149:
                return SETTINGS_MATERIAL;
            case 150:
                return SHARE;
            case 151:
                return SHUFFLE;
            case 152:
                return SMS;
            case 153:
                return SPEAKER;
            case 154:
                return SPEAKER_GROUP;
            case 155:
                return STICKER_EMOTICON;
            case 156:
                return SUBSCRIBE;
            case 157:
                return SUBSCRIPTIONS;
            case 158:
                return SWITCH_ACCOUNTS;
            case 159:
                return TAB_LIKED;
            case 160:
                return TICKET_STAR;
            case 161:
                return TRANSFER_SYNC;
            case 162:
                return TRENDING_UP;
            case 163:
                return TROPHY_CELEBRATIONS;
            case 164:
                return TV;
            case 165:
                return UNFAVORITE;
            case 166:
                return UP_ARROW;
            case 167:
                return UPLOAD;
            case 168:
                return VERY_HAPPY;
            case 169:
                return VERY_SAD;
            case 170:
                return VISIBILITY;
            case 171:
                return VISIBILITY_OFF;
            case 172:
                return VOLUME_UP;
            case 173:
                return VOLUME_MUTE;
            case 174:
                return VOLUME_OFF;
            case 175:
                return WATCH_HISTORY;
            case 176:
                return YOUTUBE_WHITE;
            case 177:
                return OUTLINE_ADJUST;
            case 178:
                return LIST;
            case 179:
                return GRID;
            case 180:
                return COMMENT;
            case 181:
                return RSS;
            case 182:
                return RANDOM;
            case 183:
                return YOUTUBE_SHORTS_OUTLINE_24;
            case 184:
                return SPARK;
            case 185:
                return SPARK_FILL_12;
            case 186:
                return SPARK_IMAGE;
            case 187:
                return NOTIFICATIONS_INBOX;
            case 188:
                return NOTIFICATIONS_OFF;
            case 189:
                return SPARK_EDIT;
            case 190:
                return OUTLINE_ARROW_SOLID_UP;
            case 191:
                return OUTLINE_ARROW_SOLID_DOWN;
            case 192:
                return IMAGE;
            case 193:
                return PHOTO_CAMERA_OUTLINE;
            case 194:
                return PERSON;
            case 195:
                return CIRCLES_OVERLAP;
            case 196:
                return PODCAST_ADD;
            case 197:
                return PODCAST_CHECK;
            case 198:
                return PERSON_MINUS;
            case 199:
                return SLASH_CIRCLE_RIGHT;
            case 200:
                return PERSON_CIRCLE;
            case 201:
                return PERSON_CIRCLE_SLASH;
            case 202:
                return STICKER;
            case 203:
                return MORE_VERT;
            case 204:
                return PHOTO_CAMERA;
            case 205:
                return PHOTO_LIBRARY;
            case 206:
                return EARTH;
            case 207:
                return SORT;
            case 208:
                return STOP_FILL;
            case 209:
                return STOP_FILL_36;
            case 210:
                return APPS;
            case 211:
                return IMPROVE_YOUTUBE;
            case 212:
                return MESSAGE_BUBBLE_LEFT;
            case 213:
                return NOTIFICATIONS;
            case 214:
                return SELL;
            case 215:
                return SUPERVISOR_ACCOUNT;
            case 216:
                return TUNE;
            case 217:
                return SEARCH_ACTION;
            case 218:
                return SEARCH_TOOLBAR_ICON_COMPACT;
            case 219:
                return SEARCH_TOOLBAR_ICON;
            case 220:
                return UP_BUTTON;
            case 221:
                return VOICE_SEARCH;
            case 222:
                return SOUND_SEARCH;
            case 223:
                return LEADING_ICON;
            case 224:
                return TIMER_IDLE;
            case 225:
                return TIMER_RUNNING;
            case 226:
                return NAVIGATION_BACK;
            case 227:
                return SECONDARY_IMAGE_ICON;
            case 228:
                return PRIMARY_IMAGE_ICON;
            case 229:
                return VERIFIED;
            case 230:
                return OWNER;
            case 231:
                return MODERATOR;
            case 232:
                return MEMBER;
            case 233:
                return THUMB_DOWN;
            case 234:
                return THUMB_UP;
            case 235:
                return PAUSE;
            case 236:
                return REPLAY;
            case 237:
                return RETRY;
            case 238:
                return THUMB_UP_FILLED;
            case 239:
                return THUMB_DOWN_FILLED;
            case 240:
                return UPDATE;
            case 241:
                return CAST_CONNECTED;
            case 242:
                return CAST;
            case 243:
                return AUDIO_OUTPUT;
            case 244:
                return VIDEO_OUTPUT;
            case 245:
                return HEADER_BUTTON;
            case 246:
                return LIKE_OUTLINE;
            case 247:
                return DISLIKE_OUTLINE;
            case 248:
                return LIKE_FILLED;
            case 249:
                return DISLIKE_FILLED;
            case 250:
                return GIFT;
            case 251:
                return OFFLINE_NOTICE;
            case 252:
                return REFRESH;
            case 253:
                return HOME;
            case 254:
                return PODCASTS;
            case 255:
                return LIBRARY;
            case 256:
                return OVERFLOW_ICON;
            case 257:
                return SEND;
            case 258:
                return TOGGLE_INACTIVE;
            case 259:
                return TOGGLE_ACTIVE;
            case 260:
                return PLACEHOLDER_ICON;
            case 261:
                return CHEVRON_LEFT;
            case 262:
                return GOOGLE_LOGO;
            case 263:
                return KEEP_FILLED;
            case 264:
                return INCOGNITO_CIRCLE;
            case 265:
                return PLAYING_ICON;
            case 266:
                return PAUSED_ICON;
            case 267:
                return MICROPHONE;
            case 268:
                return REMOTE;
            // Case 269 returns the enum constant DEFAULT_INSTANCE, not any message's default
            // instance, so the result here is still an IconType.
            case 269:
                return DEFAULT_INSTANCE;
            case 270:
                return PLAY_BUTTON;
            case 271:
                return LIKE_SELECTED;
            case 272:
                return ERROR;
            case 273:
                return ARROW_UP;
            case 274:
                return MICROPHONE_ACTIVE;
            // This is the top of the recognised range. Inputs 0 through 275 each hit exactly one
            // case, so only values outside that range reach the default branch below.
            case 275:
                return MUTE;
            // Reached for any negative input and for any value of 276 or more. For example,
            // forNumber(-1) and forNumber(276) both return null here rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Implements Internal.EnumLite, the interface protobuf-lite uses to get the int it writes for
     * an enum value. This must stay consistent with forNumber so that a value written and read
     * back maps to the same constant.
     */
    @Override
    public final int getNumber() {
        // Returns the constructor argument, not ordinal(). The two are equal only because the
        // constants are declared in number order, so reordering the list would change ordinal()
        // but leave this result the same.
        return this.number;
    }
}
