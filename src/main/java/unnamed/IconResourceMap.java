/*
 * Builds lookup tables from IconType keys to Android drawable and string resource ids and to
 * IconAsset values, then answers id queries from them. The constructor fills every table:
 * registerBaseIcons and a few extra calls fill resourceIds and secondaryIds in pairs through
 * putResourceIds, putSelectedId fills selectedIds, and two local EnumMaps become drawables and
 * filledDrawables before resolver is stored last. getSpanSize first asks the resolver for an id
 * based on the type's IconAsset and falls back to resourceIds when that returns 0, while
 * getSecondaryId reads secondaryIds directly. Both lookups return 0 for a missing key and for a
 * stored zero alike.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Optional;

import java.util.EnumMap;
import java.util.Set;

/**
 * The tables are filled only during construction, and the shown methods only read them; no method
 * here removes an entry. resourceIds and selectedIds are public and not final, so outside code can
 * replace them, and the lookups read whatever map the field holds at call time. The maps are raw
 * EnumMaps, so their value types are not checked by the compiler: each read casts, and a value of
 * the wrong type would fail only at that cast.
 */
public final class IconResourceMap implements SpanSizeProvider {
    /**
     * Maps an IconType to the IconAsset that getSpanSize hands to the resolver. Many types share
     * one asset: FAVORITE, SAVE_PLAYLIST and EMPTY_LIKE all map to IconAsset.EMPTY_LIKE. The field
     * is final, but the EnumMap it points to can still be changed. A type with no entry here
     * yields null in getSpanSize.
     */
    public final EnumMap drawables;
    /**
     * Holds the filled IconAsset for exactly the nine types that also get a selectedIds entry.
     * TAB_HOME maps to TAB_HOME_FILLED, but TAB_BOOKMARK maps to the plain IconAsset.BOOKMARK,
     * matching the bookmark drawable used for it in selectedIds. Keep its key set equal to
     * selectedIds when adding a selectable type.
     */
    public final EnumMap filledDrawables;
    
    /**
     * Holds the primary drawable id for each type, as an R.drawable constant or a literal int.
     * Several types share one id. LIKE, EMPTY_LIKE, TAB_LIKED and UNFAVORITE all hold the same
     * literal. volatile covers only reads and writes of the field reference, not changes inside
     * the map. The field initializer runs before the constructor body, so the map already exists
     * when registerBaseIcons writes to it.
     */
    public volatile EnumMap resourceIds = new EnumMap(IconType.class);

    /**
     * Has the same keys as resourceIds, because putResourceIds always writes both. Each value is
     * either 0 or a string resource id, and getSecondaryId is its only reader here.
     */
    private volatile EnumMap secondaryIds = new EnumMap(IconType.class);
    /**
     * Holds the drawable id for the selected state of nine types, kept apart from resourceIds. For
     * TAB_HOME, resourceIds holds R.drawable.ic_home_24 while this map holds a separate fill
     * drawable. putSelectedId is the only writer in this class.
     */
    public volatile EnumMap selectedIds = new EnumMap(IconType.class);

    /**
     * A Guava ImmutableSet with NEXT as its single element, shared by all instances because it is
     * static. Calling add or remove on it throws UnsupportedOperationException.
     */
    public static final Set mirroredIcons = ImmutableSet.of(IconType.NEXT);
    /**
     * getSpanSize calls this on every lookup, so it must be non-null by then or that call throws
     * NullPointerException. It is assigned as the last constructor step.
     */
    public final IconResolver resolver;

    /**
     * Fills the tables in a fixed order: base resource ids, extra resource ids, selected ids,
     * drawables, filled drawables, and then the resolver. Construction does not complete unless
     * appShortcutExperimentOption holds a value, because registerBaseIcons calls get() on it
     * midway. resolverSource is stored without a null check.
     */
    public IconResourceMap(Optional appShortcutExperimentOption, IconResolver resolverSource) {
        // Runs first, so the extra putResourceIds calls below add to maps that already hold the
        // base entries. None of the extra keys also appear in the base list, so the order changes
        // no value now. If a key were registered in both places, the later call here would win,
        // because EnumMap.put replaces the existing value.
        registerBaseIcons(appShortcutExperimentOption);
        // These nine types get a resource id but no drawables entry. getSpanSize therefore passes
        // null to the resolver for them, and their ids here are returned only when the resolver
        // answers 0. Their second argument is 0, so getSecondaryId returns 0 for each.
        putResourceIds(IconType.ARROW_CHART_NEUTRAL, R.drawable.ic_arrow_chart_neutral, 0);
        putResourceIds(IconType.BAR_HORIZONTAL, R.drawable.yt_outline_bar_horizontal_24, 0);
        putResourceIds(IconType.MUSIC_UNAVAILABLE, R.drawable.ic_music_explicit_no_badge_24, 0);
        putResourceIds(IconType.NEW_RELEASE, R.drawable.yt_outline_new_release_24, 0);
        putResourceIds(IconType.OFFLINE_ADD, R.drawable.yt_outline_offline_add_24, 0);
        putResourceIds(IconType.YOUTUBE, 2131232666, 0);
        putResourceIds(IconType.YOUTUBE_MUSIC_LOGO_SHORT, R.drawable.yt_ic_yt_music_logo_short_vd_theme_24, 0);
        putResourceIds(IconType.YOUTUBE_PREMIERE_LOGO_SHORT, R.drawable.yt_ic_youtube_premiere_logo_short_vd_theme_24, 0);
        putResourceIds(IconType.YOUTUBE_ROUND, R.drawable.yt_youtube_round_icon_hires, 0);
        
        // The keys set here are the same nine that filledDrawables holds. The TAB_BOOKMARK
        // selected id is the same drawable that resourceIds stores for BOOKMARK, which mirrors
        // filledDrawables mapping TAB_BOOKMARK to IconAsset.BOOKMARK. A repeated key would replace
        // the earlier value.
        putSelectedId(IconType.TAB_EXPLORE, R.drawable.yt_fill_explore_black_24);
        putSelectedId(IconType.TAB_HOME, R.drawable.yt_fill_home_black_24);
        putSelectedId(IconType.TAB_MUSIC_PREMIUM, R.drawable.yt_fill_music_vd_theme_24);
        putSelectedId(IconType.TAB_SAMPLES, R.drawable.yt_fill_youtube_shorts_black_24);
        putSelectedId(IconType.TAB_TRENDING, R.drawable.yt_fill_trending_up_black_24);
        putSelectedId(IconType.LIBRARY_MUSIC, 2131233126);
        putSelectedId(IconType.MUSIC, 2131233027);
        putSelectedId(IconType.TAB_BOOKMARK, R.drawable.yt_outline_bookmark_black_24);
        putSelectedId(IconType.SEARCH, 2131231259);

        // The map is filled as a local and assigned once to the final field. Under Java's
        // final-field rules, a thread that sees the finished object also sees the map fully
        // populated.
        EnumMap drawablesMap = new EnumMap(IconType.class);
        // Apart from the nine extra types added in the constructor, the keys here match those
        // registered in resourceIds. The values, though, are chosen separately, so an alias here
        // need not point at the same image as the type's resourceIds entry.
        drawablesMap.put(IconType.ACCOUNT_BOX, IconAsset.ACCOUNT_BOX);
        drawablesMap.put(IconType.ACCOUNT_CIRCLE, IconAsset.ACCOUNT_CIRCLE);
        drawablesMap.put(IconType.ADD, IconAsset.ADD);
        drawablesMap.put(IconType.ADD_CIRCLE_OUTLINE, IconAsset.ADD_CIRCLE_OUTLINE);
        drawablesMap.put(IconType.ADD_TO_PLAYLIST, IconAsset.ADD_TO_PLAYLIST);
        drawablesMap.put(IconType.ADD_TO_REMOTE_QUEUE, IconAsset.ADD_TO_REMOTE_QUEUE);
        drawablesMap.put(IconType.ALBUM, IconAsset.ALBUM);
        drawablesMap.put(IconType.ARROW_BACK, IconAsset.ARROW_BACK);
        drawablesMap.put(IconType.ARROW_CIRCLE_RIGHT, IconAsset.ARROW_CIRCLE_RIGHT);
        drawablesMap.put(IconType.ARROW_DIAGONAL, IconAsset.ARROW_DIAGONAL);
        drawablesMap.put(IconType.ARROW_DROP_DOWN, IconAsset.ARROW_DROP_DOWN);
        drawablesMap.put(IconType.ARROW_DROP_UP, IconAsset.ARROW_DROP_UP);
        drawablesMap.put(IconType.ARROW_FORWARD, IconAsset.ARROW_FORWARD);
        drawablesMap.put(IconType.ARROW_UNDO, IconAsset.ARROW_UNDO);
        drawablesMap.put(IconType.ARTICLE_ALERT, IconAsset.ARTICLE_ALERT);
        drawablesMap.put(IconType.ARTIST, IconAsset.ARTIST);
        drawablesMap.put(IconType.AUDIOTRACK, IconAsset.AUDIOTRACK);
        drawablesMap.put(IconType.AUDIO_BADGE, IconAsset.AUDIO_BADGE);
        drawablesMap.put(IconType.AUTO_AWESOME, IconAsset.AUTO_AWESOME);
        drawablesMap.put(IconType.BLOCK, IconAsset.BLOCK);
        drawablesMap.put(IconType.BOOKMARK, IconAsset.BOOKMARK);
        drawablesMap.put(IconType.BOOKMARK_BORDER, IconAsset.BOOKMARK_BORDER);
        // BREAKING_NEWS_ALT_1 reuses the ARTICLE_ALERT asset. In resourceIds, however, it holds a
        // different literal id than ARTICLE_ALERT. Which of the two ids getSpanSize yields
        // therefore depends on the resolver's answer.
        drawablesMap.put(IconType.BREAKING_NEWS_ALT_1, IconAsset.ARTICLE_ALERT);
        drawablesMap.put(IconType.BROADCAST, IconAsset.BROADCAST);
        drawablesMap.put(IconType.CANCEL, IconAsset.CANCEL);
        drawablesMap.put(IconType.MOON_Z, IconAsset.MOON_Z);
        drawablesMap.put(IconType.MOON_Z_FILLED, IconAsset.MOON_Z_FILLED);
        drawablesMap.put(IconType.CAPTIONS, IconAsset.CAPTIONS);
        drawablesMap.put(IconType.CAST_ICON, IconAsset.CAST_ICON);
        drawablesMap.put(IconType.CELEBRATION, IconAsset.CELEBRATION);
        drawablesMap.put(IconType.CHAT, IconAsset.CHAT);
        drawablesMap.put(IconType.CHECK, IconAsset.CHECK);
        drawablesMap.put(IconType.CHECK_CIRCLE, IconAsset.CHECK_CIRCLE);
        drawablesMap.put(IconType.CHECK_CIRCLE_BLUE, IconAsset.CHECK_CIRCLE_BLUE);
        drawablesMap.put(IconType.CHEVRON_RIGHT, IconAsset.CHEVRON_RIGHT);
        drawablesMap.put(IconType.CLARIFY, IconAsset.CLARIFY);
        drawablesMap.put(IconType.CLOSE, IconAsset.CLOSE);
        drawablesMap.put(IconType.CLOUD_UPLOAD, IconAsset.CLOUD_UPLOAD);
        drawablesMap.put(IconType.COLLAPSE, IconAsset.COLLAPSE);
        drawablesMap.put(IconType.DELETE, IconAsset.DELETE);
        drawablesMap.put(IconType.DISLIKE, IconAsset.DISLIKE);
        drawablesMap.put(IconType.DISLIKE_SELECTED, IconAsset.DISLIKE_SELECTED);
        drawablesMap.put(IconType.DISMISS_QUEUE, IconAsset.DISMISS_QUEUE);
        drawablesMap.put(IconType.DOT, IconAsset.DOT);
        drawablesMap.put(IconType.DOWN_ARROW, IconAsset.DOWN_ARROW);
        drawablesMap.put(IconType.CREDIT_CARD, IconAsset.CREDIT_CARD);
        drawablesMap.put(IconType.EDIT, IconAsset.EDIT);
        drawablesMap.put(IconType.EMPTY_LIKE, IconAsset.EMPTY_LIKE);
        drawablesMap.put(IconType.ERROR_BLACK, IconAsset.ERROR_BLACK);
        drawablesMap.put(IconType.ERROR_OUTLINE, IconAsset.ERROR_BLACK);
        drawablesMap.put(IconType.EXPAND, IconAsset.EXPAND);
        drawablesMap.put(IconType.EXTERNAL_LINK, IconAsset.EXTERNAL_LINK);
        drawablesMap.put(IconType.FACT_CHECK, IconAsset.FACT_CHECK);
        drawablesMap.put(IconType.FAST_REWIND, IconAsset.FAST_REWIND);
        drawablesMap.put(IconType.FAVORITE, IconAsset.EMPTY_LIKE);
        drawablesMap.put(IconType.FEATURE_HIGHLIGHT, IconAsset.FEATURE_HIGHLIGHT);
        drawablesMap.put(IconType.FEEDBACK, IconAsset.FEEDBACK);
        drawablesMap.put(IconType.FILTER_PHOTO, IconAsset.FILTER_PHOTO);
        drawablesMap.put(IconType.FLAG, IconAsset.FLAG);
        drawablesMap.put(IconType.FLASH_ON, IconAsset.FLASH_ON);
        drawablesMap.put(IconType.GOOGLE, IconAsset.GOOGLE);
        drawablesMap.put(IconType.HAPPY, IconAsset.HAPPY);
        drawablesMap.put(IconType.HEALTH_AND_SAFETY, IconAsset.HEALTH_AND_SAFETY);
        drawablesMap.put(IconType.HELP, IconAsset.HELP);
        drawablesMap.put(IconType.HELP_OUTLINE, IconAsset.HELP);
        // Worked case: HIDE goes to IconAsset.BLOCK here, while resourceIds gives HIDE ic_hide_24
        // and gives BLOCK ic_slash_circle_right_24. If the resolver returns a nonzero id for
        // BLOCK, getSpanSize(HIDE) returns that id. Only a 0 answer yields ic_hide_24.
        drawablesMap.put(IconType.HIDE, IconAsset.BLOCK);
        drawablesMap.put(IconType.INFO, IconAsset.INFO);
        drawablesMap.put(IconType.INFO_OUTLINE, IconAsset.INFO);
        drawablesMap.put(IconType.KEEP, IconAsset.KEEP);
        drawablesMap.put(IconType.KEEP_OFF, IconAsset.KEEP_OFF);
        drawablesMap.put(IconType.KEYBOARD_ARROW_DOWN, IconAsset.EXPAND);
        drawablesMap.put(IconType.KEYBOARD_ARROW_RIGHT, IconAsset.CHEVRON_RIGHT);
        drawablesMap.put(IconType.LANGUAGE, IconAsset.LANGUAGE);
        drawablesMap.put(IconType.LIBRARY_ADD, IconAsset.LIBRARY_ADD);
        drawablesMap.put(IconType.LIBRARY_MUSIC, IconAsset.LIBRARY_MUSIC);
        drawablesMap.put(IconType.LIBRARY_REMOVE, IconAsset.LIBRARY_REMOVE);
        drawablesMap.put(IconType.LIKE, IconAsset.LIKE);
        drawablesMap.put(IconType.LINK, IconAsset.LINK);
        drawablesMap.put(IconType.LIVE, IconAsset.LIVE);
        drawablesMap.put(IconType.LOCATION_PIN, IconAsset.LOCATION_PIN);
        drawablesMap.put(IconType.LOCK, IconAsset.LOCK);
        drawablesMap.put(IconType.MEET, IconAsset.MEET);
        drawablesMap.put(IconType.MEH, IconAsset.MEH);
        drawablesMap.put(IconType.MESSAGE_BUBBLE_OVERLAP, IconAsset.MESSAGE_BUBBLE_OVERLAP);
        drawablesMap.put(IconType.MICROPHONE_ON, IconAsset.MICROPHONE_ON);
        drawablesMap.put(IconType.MIX, IconAsset.MIX);
        drawablesMap.put(IconType.MOBILE_FRIENDLY, IconAsset.MOBILE_FRIENDLY);
        drawablesMap.put(IconType.MONETIZATION_ON, IconAsset.MONETIZATION_ON);
        drawablesMap.put(IconType.MUSIC, IconAsset.AUDIOTRACK);
        drawablesMap.put(IconType.MUSIC_AUTO_OFFLINE_BADGE, IconAsset.AUTO_AWESOME);
        drawablesMap.put(IconType.MUSIC_EXPLICIT_BADGE, IconAsset.MUSIC_EXPLICIT_BADGE);
        drawablesMap.put(IconType.MUSIC_NEW_RELEASE, IconAsset.AUDIO_BADGE);
        drawablesMap.put(IconType.MUSIC_VIDEO, IconAsset.MUSIC_VIDEO);
        // NEXT shares the CHEVRON_RIGHT asset with KEYBOARD_ARROW_RIGHT. NEXT is also the only
        // member of mirroredIcons.
        drawablesMap.put(IconType.NEXT, IconAsset.CHEVRON_RIGHT);
        drawablesMap.put(IconType.NOTE_ADD, IconAsset.NOTE_ADD);
        drawablesMap.put(IconType.OFFLINE_CLOUD, IconAsset.OFFLINE_CLOUD);
        drawablesMap.put(IconType.OFFLINE_DOWNLOAD, IconAsset.OFFLINE_DOWNLOAD);
        // OFFLINE_PIN, OFFLINE_REMOVE and REMOVE_FROM_LIBRARY all use the CHECK_CIRCLE asset here.
        // In resourceIds, these three share one literal id that differs from CHECK_CIRCLE's own
        // literal.
        drawablesMap.put(IconType.OFFLINE_PIN, IconAsset.CHECK_CIRCLE);
        drawablesMap.put(IconType.OFFLINE_REMOVE, IconAsset.CHECK_CIRCLE);
        drawablesMap.put(IconType.OPEN_IN_NEW, IconAsset.EXTERNAL_LINK);
        drawablesMap.put(IconType.OPEN_IN_PHONE, IconAsset.OPEN_IN_PHONE);
        drawablesMap.put(IconType.PEOPLE, IconAsset.PEOPLE);
        drawablesMap.put(IconType.PEOPLE_GROUP, IconAsset.PEOPLE_GROUP);
        drawablesMap.put(IconType.PERSON_ADD, IconAsset.PERSON_ADD);
        drawablesMap.put(IconType.PHONE, IconAsset.PHONE);
        drawablesMap.put(IconType.PLANNER_REVIEW, IconAsset.PLANNER_REVIEW);
        drawablesMap.put(IconType.PIN_OUTLINE, IconAsset.PIN_OUTLINE);
        drawablesMap.put(IconType.PIN_OFF_OUTLINE, IconAsset.PIN_OFF_OUTLINE);
        drawablesMap.put(IconType.PLAY_ALL, IconAsset.PLAY_ALL);
        drawablesMap.put(IconType.PLAY_ARROW, IconAsset.PLAY_ARROW);
        drawablesMap.put(IconType.PLAY_ARROW_OUTLINED, IconAsset.PLAY_ARROW_OUTLINED);
        drawablesMap.put(IconType.PLAY_ARROW_CIRCLE, IconAsset.PLAY_ARROW_CIRCLE);
        drawablesMap.put(IconType.PLAYER_FULL_ENTER_ALT, IconAsset.PLAYER_FULL_ENTER_ALT);
        drawablesMap.put(IconType.PLAYER_FULL_EXIT_ALT, IconAsset.PLAYER_FULL_EXIT_ALT);
        drawablesMap.put(IconType.PLAYLIST_PLAY, IconAsset.PLAYLIST_PLAY);
        drawablesMap.put(IconType.PLAYLISTS, IconAsset.ADD_TO_REMOTE_QUEUE);
        drawablesMap.put(IconType.PLAYLIST_ADD_CHECK, IconAsset.PLAYLIST_ADD_CHECK);
        drawablesMap.put(IconType.PRIVACY_FOLLOWERS, IconAsset.PRIVACY_FOLLOWERS);
        drawablesMap.put(IconType.PRIVACY_PRIVATE, IconAsset.LOCK);
        drawablesMap.put(IconType.PRIVACY_PUBLIC, IconAsset.LANGUAGE);
        drawablesMap.put(IconType.PRIVACY_UNLISTED, IconAsset.LINK);
        drawablesMap.put(IconType.QUEUE_MUSIC, IconAsset.QUEUE_MUSIC);
        drawablesMap.put(IconType.QUEUE_PLAY_NEXT, IconAsset.QUEUE_PLAY_NEXT);
        drawablesMap.put(IconType.REMOVE, IconAsset.REMOVE);
        drawablesMap.put(IconType.REMOVE_FROM_HISTORY, IconAsset.DELETE);
        drawablesMap.put(IconType.REMOVE_FROM_LIBRARY, IconAsset.CHECK_CIRCLE);
        drawablesMap.put(IconType.REMOVE_FROM_PLAYLIST, IconAsset.DELETE);
        drawablesMap.put(IconType.REPORT_PROBLEM, IconAsset.REPORT_PROBLEM);
        drawablesMap.put(IconType.SAD, IconAsset.SAD);
        drawablesMap.put(IconType.SAVE_PLAYLIST, IconAsset.EMPTY_LIKE);
        drawablesMap.put(IconType.SEARCH, IconAsset.SEARCH);
        drawablesMap.put(IconType.SEARCH_HISTORY, IconAsset.SEARCH_HISTORY);
        drawablesMap.put(IconType.SETTINGS, IconAsset.SETTINGS);
        drawablesMap.put(IconType.SETTINGS_MATERIAL, IconAsset.SETTINGS);
        drawablesMap.put(IconType.SHARE, IconAsset.SHARE);
        drawablesMap.put(IconType.SHUFFLE, IconAsset.SHUFFLE);
        drawablesMap.put(IconType.SMS, IconAsset.SMS);
        drawablesMap.put(IconType.SPEAKER, IconAsset.SPEAKER);
        drawablesMap.put(IconType.SPEAKER_GROUP, IconAsset.SPEAKER_GROUP);
        drawablesMap.put(IconType.STICKER_EMOTICON, IconAsset.HAPPY);
        drawablesMap.put(IconType.SUBSCRIBE, IconAsset.SUBSCRIBE);
        drawablesMap.put(IconType.SUBSCRIPTIONS, IconAsset.SUBSCRIPTIONS);
        drawablesMap.put(IconType.SWITCH_ACCOUNTS, IconAsset.SWITCH_ACCOUNTS);
        drawablesMap.put(IconType.TAB_BOOKMARK, IconAsset.BOOKMARK_BORDER);
        drawablesMap.put(IconType.TAB_EXPLORE, IconAsset.TAB_EXPLORE);
        drawablesMap.put(IconType.TAB_HOME, IconAsset.TAB_HOME);
        drawablesMap.put(IconType.TAB_LIKED, IconAsset.LIKE);
        drawablesMap.put(IconType.TAB_MUSIC_PREMIUM, IconAsset.TAB_MUSIC_PREMIUM);
        drawablesMap.put(IconType.TAB_SAMPLES, IconAsset.TAB_SAMPLES);
        drawablesMap.put(IconType.TAB_TRENDING, IconAsset.TAB_TRENDING);
        drawablesMap.put(IconType.TICKET_STAR, IconAsset.TICKET_STAR);
        drawablesMap.put(IconType.TRANSFER_SYNC, IconAsset.TRANSFER_SYNC);
        drawablesMap.put(IconType.TRENDING_UP, IconAsset.TRENDING_UP);
        drawablesMap.put(IconType.TROPHY_CELEBRATIONS, IconAsset.TROPHY_CELEBRATIONS);
        drawablesMap.put(IconType.TV, IconAsset.TV);
        drawablesMap.put(IconType.UNFAVORITE, IconAsset.LIKE);
        drawablesMap.put(IconType.UP_ARROW, IconAsset.UP_ARROW);
        drawablesMap.put(IconType.UPLOAD, IconAsset.UPLOAD);
        drawablesMap.put(IconType.VERY_HAPPY, IconAsset.VERY_HAPPY);
        drawablesMap.put(IconType.VERY_SAD, IconAsset.VERY_SAD);
        drawablesMap.put(IconType.VISIBILITY, IconAsset.VISIBILITY);
        drawablesMap.put(IconType.VISIBILITY_OFF, IconAsset.VISIBILITY_OFF);
        drawablesMap.put(IconType.VOLUME_UP, IconAsset.VOLUME_UP);
        drawablesMap.put(IconType.VOLUME_MUTE, IconAsset.VOLUME_MUTE);
        drawablesMap.put(IconType.VOLUME_OFF, IconAsset.VOLUME_MUTE);
        drawablesMap.put(IconType.WATCH_HISTORY, IconAsset.SEARCH_HISTORY);
        drawablesMap.put(IconType.YOUTUBE_WHITE, IconAsset.YOUTUBE_WHITE);
        drawablesMap.put(IconType.OUTLINE_ADJUST, IconAsset.OUTLINE_ADJUST);
        drawablesMap.put(IconType.LIST, IconAsset.LIST);
        drawablesMap.put(IconType.GRID, IconAsset.GRID);
        drawablesMap.put(IconType.COMMENT, IconAsset.CHAT);
        drawablesMap.put(IconType.RSS, IconAsset.RSS);
        drawablesMap.put(IconType.RANDOM, IconAsset.RANDOM);
        drawablesMap.put(IconType.YOUTUBE_SHORTS_OUTLINE_24, IconAsset.YOUTUBE_SHORTS_OUTLINE_24);
        drawablesMap.put(IconType.SPARK, IconAsset.SPARK);
        drawablesMap.put(IconType.SPARK_FILL_12, IconAsset.SPARK_FILL_12);
        drawablesMap.put(IconType.SPARK_IMAGE, IconAsset.SPARK_IMAGE);
        drawablesMap.put(IconType.NOTIFICATIONS_INBOX, IconAsset.NOTIFICATIONS_INBOX);
        drawablesMap.put(IconType.NOTIFICATIONS_OFF, IconAsset.NOTIFICATIONS_OFF);
        drawablesMap.put(IconType.SPARK_EDIT, IconAsset.SPARK_EDIT);
        drawablesMap.put(IconType.OUTLINE_ARROW_SOLID_UP, IconAsset.OUTLINE_ARROW_SOLID_UP);
        drawablesMap.put(IconType.OUTLINE_ARROW_SOLID_DOWN, IconAsset.OUTLINE_ARROW_SOLID_DOWN);
        drawablesMap.put(IconType.IMAGE, IconAsset.IMAGE);
        drawablesMap.put(IconType.PHOTO_CAMERA_OUTLINE, IconAsset.PHOTO_CAMERA_OUTLINE);
        drawablesMap.put(IconType.PERSON, IconAsset.PERSON);
        drawablesMap.put(IconType.CIRCLES_OVERLAP, IconAsset.CIRCLES_OVERLAP);
        drawablesMap.put(IconType.PODCAST_ADD, IconAsset.PODCAST_ADD);
        drawablesMap.put(IconType.PODCAST_CHECK, IconAsset.PODCAST_CHECK);
        drawablesMap.put(IconType.PERSON_MINUS, IconAsset.PERSON_MINUS);
        drawablesMap.put(IconType.SLASH_CIRCLE_RIGHT, IconAsset.BLOCK);
        drawablesMap.put(IconType.PERSON_CIRCLE, IconAsset.ACCOUNT_CIRCLE);
        drawablesMap.put(IconType.PERSON_CIRCLE_SLASH, IconAsset.PERSON_CIRCLE_SLASH);
        drawablesMap.put(IconType.STICKER, IconAsset.STICKER);
        drawablesMap.put(IconType.MORE_VERT, IconAsset.MORE_VERT);
        drawablesMap.put(IconType.PHOTO_CAMERA, IconAsset.PHOTO_CAMERA_OUTLINE);
        drawablesMap.put(IconType.PHOTO_LIBRARY, IconAsset.PHOTO_LIBRARY);
        drawablesMap.put(IconType.EARTH, IconAsset.LANGUAGE);
        drawablesMap.put(IconType.SORT, IconAsset.SORT);
        drawablesMap.put(IconType.STOP_FILL, IconAsset.STOP_FILL);
        drawablesMap.put(IconType.STOP_FILL_36, IconAsset.STOP_FILL_36);
        drawablesMap.put(IconType.APPS, IconAsset.GRID);
        drawablesMap.put(IconType.IMPROVE_YOUTUBE, IconAsset.PLANNER_REVIEW);
        drawablesMap.put(IconType.MESSAGE_BUBBLE_LEFT, IconAsset.SMS);
        drawablesMap.put(IconType.NOTIFICATIONS, IconAsset.NOTIFICATIONS_INBOX);
        drawablesMap.put(IconType.SELL, IconAsset.MONETIZATION_ON);
        drawablesMap.put(IconType.SUPERVISOR_ACCOUNT, IconAsset.PEOPLE);
        drawablesMap.put(IconType.TUNE, IconAsset.OUTLINE_ADJUST);
        // From here on, getSpanSize has its asset table, but it still needs the resolver assigned
        // below.
        this.drawables = drawablesMap;

        // Only the nine selectable types get an entry here, and a lookup of any other type returns
        // null.
        EnumMap filledDrawablesMap = new EnumMap(IconType.class);
        filledDrawablesMap.put(IconType.LIBRARY_MUSIC, IconAsset.LIBRARY_MUSIC_FILLED);
        filledDrawablesMap.put(IconType.MUSIC, IconAsset.MUSIC_FILLED);
        filledDrawablesMap.put(IconType.TAB_EXPLORE, IconAsset.TAB_EXPLORE_FILLED);
        filledDrawablesMap.put(IconType.TAB_HOME, IconAsset.TAB_HOME_FILLED);
        filledDrawablesMap.put(IconType.TAB_MUSIC_PREMIUM, IconAsset.TAB_MUSIC_PREMIUM_FILLED);
        filledDrawablesMap.put(IconType.TAB_SAMPLES, IconAsset.TAB_SAMPLES_FILLED);
        filledDrawablesMap.put(IconType.TAB_TRENDING, IconAsset.TAB_TRENDING_FILLED);
        // This is the one entry that maps to a plain asset rather than a *_FILLED constant.
        filledDrawablesMap.put(IconType.TAB_BOOKMARK, IconAsset.BOOKMARK);
        filledDrawablesMap.put(IconType.SEARCH, IconAsset.SEARCH_FILLED);
        this.filledDrawables = filledDrawablesMap;

        // Stored last. Because getSpanSize needs both drawables and this field, it is usable only
        // after the constructor returns.
        this.resolver = resolverSource;
    }

    /**
     * Called only from the constructor, while drawables, filledDrawables and resolver are still
     * null. It touches only resourceIds and secondaryIds, whose field initializers have already
     * run. Every call passes 0 as the second id except those for ADD_TO_PLAYLIST, CLOSE, COLLAPSE,
     * DISMISS_QUEUE, EXPAND, INFO, INFO_OUTLINE, NEXT, OFFLINE_DOWNLOAD, OFFLINE_REMOVE, PLAY_ALL,
     * SETTINGS_MATERIAL and SHARE.
     */
    private void registerBaseIcons(Optional appShortcutExperimentOption) {
        putResourceIds(IconType.ACCOUNT_BOX, R.drawable.yt_outline_account_box_black_24, 0);
        // ACCOUNT_CIRCLE and PERSON_CIRCLE register the same literal id, just as PERSON_MINUS and
        // PERSON_CIRCLE_SLASH share another.
        putResourceIds(IconType.ACCOUNT_CIRCLE, 2131233643, 0);
        putResourceIds(IconType.ADD, R.drawable.yt_outline_add_black_24, 0);
        putResourceIds(IconType.ADD_CIRCLE_OUTLINE, R.drawable.yt_outline_add_circle_black_24, 0);
        // This is the first entry with a nonzero second id. getSecondaryId(ADD_TO_PLAYLIST)
        // returns R.string.playlists_add_to_playlist_text, while most other types return 0.
        putResourceIds(IconType.ADD_TO_PLAYLIST, R.drawable.ic_list_add_music_24, R.string.playlists_add_to_playlist_text);
        putResourceIds(IconType.ADD_TO_REMOTE_QUEUE, 2131233595, 0);
        putResourceIds(IconType.ALBUM, R.drawable.yt_outline_album_black_24, 0);
        putResourceIds(IconType.ARROW_BACK, R.drawable.yt_outline_arrow_back_black_24, 0);
        putResourceIds(IconType.ARROW_CIRCLE_RIGHT, R.drawable.yt_outline_arrow_circle_right_black_24, 0);
        putResourceIds(IconType.ARROW_DIAGONAL, R.drawable.ic_arrow_diagonal_24, 0);
        putResourceIds(IconType.ARROW_DROP_DOWN, R.drawable.yt_outline_arrow_drop_down_black_24, 0);
        putResourceIds(IconType.ARROW_DROP_UP, R.drawable.yt_outline_arrow_drop_up_black_24, 0);
        putResourceIds(IconType.ARROW_FORWARD, R.drawable.yt_outline_arrow_forward_black_24, 0);
        putResourceIds(IconType.ARROW_UNDO, R.drawable.ic_arrow_undo_24, 0);
        putResourceIds(IconType.ARTICLE_ALERT, 2131233233, 0);
        putResourceIds(IconType.ARTIST, R.drawable.ic_artist_24, 0);
        putResourceIds(IconType.AUDIOTRACK, 2131233237, 0);
        putResourceIds(IconType.AUDIO_BADGE, R.drawable.yt_outline_audio_badge_black_24, 0);
        putResourceIds(IconType.AUTO_AWESOME, R.drawable.yt_outline_auto_awesome_24, 0);
        putResourceIds(IconType.BLOCK, R.drawable.ic_slash_circle_right_24, 0);
        putResourceIds(IconType.BOOKMARK, R.drawable.yt_outline_bookmark_black_24, 0);
        putResourceIds(IconType.BOOKMARK_BORDER, R.drawable.yt_outline_bookmark_border_black_24, 0);
        putResourceIds(IconType.BREAKING_NEWS_ALT_1, 2131232315, 0);
        // get() throws when the option is empty; the values themselves are not used
        appShortcutExperimentOption.isPresent();
        appShortcutExperimentOption.get();
        // Entries from here on are stored only when the Optional held a value. If get() throws,
        // the entries added above stay in an object that the constructor never returns.
        putResourceIds(IconType.BROADCAST, R.drawable.ic_broadcast_24, 0);
        putResourceIds(IconType.CANCEL, R.drawable.yt_outline_cancel_black_24, 0);
        putResourceIds(IconType.MOON_Z, R.drawable.ic_moon_z_24, 0);
        putResourceIds(IconType.MOON_Z_FILLED, R.drawable.ic_moon_z_filled_24, 0);
        putResourceIds(IconType.CAPTIONS, R.drawable.yt_outline_captions_black_24, 0);
        putResourceIds(IconType.CAST_ICON, R.drawable.yt_outline_cast_black_24, 0);
        putResourceIds(IconType.CELEBRATION, R.drawable.yt_outline_celebration_black_24, 0);
        putResourceIds(IconType.CHAT, 2131232322, 0);
        putResourceIds(IconType.CHECK, R.drawable.yt_outline_check_black_24, 0);
        putResourceIds(IconType.CHECK_CIRCLE, 2131232330, 0);
        putResourceIds(IconType.CHECK_CIRCLE_BLUE, R.drawable.yt_outline_check_circle_blue_black_24, 0);
        putResourceIds(IconType.CHEVRON_RIGHT, R.drawable.yt_outline_chevron_right_black_24, 0);
        putResourceIds(IconType.CLARIFY, R.drawable.ic_clarify_24, 0);
        // getSecondaryId(CLOSE) returns R.string.button_close. A type registered with 0, such as
        // CHECK, returns 0 instead.
        putResourceIds(IconType.CLOSE, R.drawable.yt_outline_close_black_24, R.string.button_close);
        putResourceIds(IconType.CLOUD_UPLOAD, R.drawable.yt_outline_cloud_upload_black_24, 0);
        putResourceIds(IconType.COLLAPSE, R.drawable.yt_outline_chevron_up_black_24, R.string.iph_tooltip_collapse_primary_action);
        putResourceIds(IconType.DELETE, R.drawable.yt_outline_delete_black_24, 0);
        putResourceIds(IconType.DISLIKE, R.drawable.yt_outline_dislike_black_24, 0);
        putResourceIds(IconType.DISLIKE_SELECTED, R.drawable.yt_outline_dislike_selected_vd_theme_24, 0);
        putResourceIds(IconType.DISMISS_QUEUE, R.drawable.yt_outline_dismiss_queue_24, R.string.dismiss);
        putResourceIds(IconType.DOT, R.drawable.yt_outline_dot_black_24, 0);
        putResourceIds(IconType.DOWN_ARROW, R.drawable.yt_outline_down_arrow_black_24, 0);
        putResourceIds(IconType.CREDIT_CARD, R.drawable.ic_credit_card_24, 0);
        putResourceIds(IconType.EDIT, R.drawable.ic_edit_line_24, 0);
        putResourceIds(IconType.EMPTY_LIKE, 2131233177, 0);
        putResourceIds(IconType.ERROR_BLACK, R.drawable.yt_outline_error_black_24, 0);
        // ERROR_OUTLINE and ERROR_BLACK register the same drawable, and drawables maps both to
        // IconAsset.ERROR_BLACK, so both lookup paths agree for them.
        putResourceIds(IconType.ERROR_OUTLINE, R.drawable.yt_outline_error_black_24, 0);
        putResourceIds(IconType.EXPAND, R.drawable.yt_outline_chevron_down_black_24, R.string.snackbar_action_text_color_expanded_ignore_case);
        putResourceIds(IconType.EXTERNAL_LINK, 2131232532, 0);
        putResourceIds(IconType.FACT_CHECK, R.drawable.ic_fact_check_24, 0);
        putResourceIds(IconType.FAST_REWIND, R.drawable.yt_outline_fast_rewind_black_24, 0);
        putResourceIds(IconType.FAVORITE, R.drawable.yt_outline_heart_vd_theme_24, 0);
        putResourceIds(IconType.FEATURE_HIGHLIGHT, R.drawable.yt_outline_sparkles_black_24, 0);
        putResourceIds(IconType.FEEDBACK, R.drawable.yt_outline_feedback_black_24, 0);
        putResourceIds(IconType.FILTER_PHOTO, R.drawable.ic_filter_photo_24, 0);
        putResourceIds(IconType.FLAG, R.drawable.yt_outline_flag_black_24, 0);
        putResourceIds(IconType.FLASH_ON, R.drawable.ic_flash_on_24, 0);
        putResourceIds(IconType.GOOGLE, R.drawable.ic_google_24, 0);
        putResourceIds(IconType.HAPPY, R.drawable.yt_outline_happy_black_24, 0);
        putResourceIds(IconType.HEALTH_AND_SAFETY, R.drawable.ic_health_and_safety_24, 0);
        putResourceIds(IconType.HELP, R.drawable.yt_outline_help_black_24, 0);
        putResourceIds(IconType.HELP_OUTLINE, R.drawable.ic_help_outline_24, 0);
        putResourceIds(IconType.HIDE, R.drawable.ic_hide_24, 0);
        // INFO and INFO_OUTLINE share both the drawable and the same literal second id.
        // getSecondaryId therefore returns the same value for either type.
        putResourceIds(IconType.INFO, R.drawable.yt_outline_info_black_24, 2132018284);
        putResourceIds(IconType.INFO_OUTLINE, R.drawable.yt_outline_info_black_24, 2132018284);
        putResourceIds(IconType.KEEP, R.drawable.yt_outline_keep_24, 0);
        putResourceIds(IconType.KEEP_OFF, R.drawable.ic_keep_off_24, 0);
        putResourceIds(IconType.KEYBOARD_ARROW_DOWN, R.drawable.yt_outline_chevron_down_black_24, 0);
        putResourceIds(IconType.KEYBOARD_ARROW_RIGHT, R.drawable.yt_outline_chevron_right_black_24, 0);
        putResourceIds(IconType.LANGUAGE, R.drawable.ic_language_24, 0);
        putResourceIds(IconType.LIBRARY_ADD, R.drawable.yt_outline_library_add_black_24, 0);
        putResourceIds(IconType.LIBRARY_MUSIC, 2131233588, 0);
        putResourceIds(IconType.LIBRARY_REMOVE, R.drawable.yt_outline_library_remove_24, 0);
        // LIKE, EMPTY_LIKE, TAB_LIKED and UNFAVORITE register one literal id. In drawables,
        // however, EMPTY_LIKE gets its own asset while the other three map to IconAsset.LIKE.
        putResourceIds(IconType.LIKE, 2131233177, 0);
        putResourceIds(IconType.LINK, R.drawable.yt_outline_link_black_24, 0);
        putResourceIds(IconType.LIVE, R.drawable.ic_live_24, 0);
        putResourceIds(IconType.LOCATION_PIN, R.drawable.ic_location_pin_24, 0);
        putResourceIds(IconType.LOCK, R.drawable.yt_outline_lock_black_24, 0);
        putResourceIds(IconType.MEET, R.drawable.ic_meet_24, 0);
        putResourceIds(IconType.MEH, R.drawable.yt_outline_meh_black_24, 0);
        putResourceIds(IconType.MESSAGE_BUBBLE_OVERLAP, R.drawable.ic_message_bubble_overlap_24, 0);
        putResourceIds(IconType.MICROPHONE_ON, R.drawable.ic_microphone_on_24, 0);
        putResourceIds(IconType.MIX, R.drawable.ic_mix_24, 0);
        putResourceIds(IconType.MOBILE_FRIENDLY, R.drawable.ic_mobile_friendly_24, 0);
        putResourceIds(IconType.MONETIZATION_ON, R.drawable.ic_monetization_on_24, 0);
        putResourceIds(IconType.MUSIC, 2131233237, 0);
        putResourceIds(IconType.MUSIC_AUTO_OFFLINE_BADGE, R.drawable.ic_music_auto_offline_badge_24, 0);
        putResourceIds(IconType.MUSIC_EXPLICIT_BADGE, R.drawable.ic_music_explicit_badge_24, 0);
        putResourceIds(IconType.MUSIC_NEW_RELEASE, R.drawable.ic_music_new_release_24, 0);
        putResourceIds(IconType.MUSIC_VIDEO, R.drawable.yt_outline_music_video_24, 0);
        // NEXT carries R.string.button_next as its second id, so it is one of the few types for
        // which getSecondaryId is nonzero.
        putResourceIds(IconType.NEXT, R.drawable.yt_outline_chevron_right_black_24, R.string.button_next);
        putResourceIds(IconType.NOTE_ADD, R.drawable.ic_note_add_24, 0);
        putResourceIds(IconType.OFFLINE_CLOUD, R.drawable.ic_offline_cloud_24, 0);
        putResourceIds(IconType.OFFLINE_DOWNLOAD, R.drawable.yt_outline_download_black_24, R.string.reel_toolbar_more_actions_overflow_action);
        putResourceIds(IconType.OFFLINE_PIN, 2131233044, 0);
        // Of the three types that share this literal drawable id, only OFFLINE_REMOVE registers a
        // second id.
        putResourceIds(IconType.OFFLINE_REMOVE, 2131233044, R.string.playlist_downloading_indeterminate_text);
        putResourceIds(IconType.OPEN_IN_NEW, 2131232530, 0);
        putResourceIds(IconType.OPEN_IN_PHONE, R.drawable.ic_open_in_phone_24, 0);
        putResourceIds(IconType.PEOPLE, R.drawable.ic_people_24, 0);
        putResourceIds(IconType.PEOPLE_GROUP, R.drawable.ic_people_group_24, 0);
        putResourceIds(IconType.PERSON_ADD, R.drawable.ic_person_add_line_24, 0);
        putResourceIds(IconType.PHONE, R.drawable.ic_phone_24, 0);
        putResourceIds(IconType.PIN_OUTLINE, R.drawable.ic_pin_outline_24, 0);
        putResourceIds(IconType.PIN_OFF_OUTLINE, R.drawable.ic_pin_off_outline_24, 0);
        putResourceIds(IconType.PLANNER_REVIEW, R.drawable.ic_improve_youtube_24, 0);
        putResourceIds(IconType.PLAY_ALL, R.drawable.yt_outline_play_all_black_24, R.string.accessibility_player_seek_forward);
        putResourceIds(IconType.PLAY_ARROW, R.drawable.yt_outline_play_arrow_black_24, 0);
        putResourceIds(IconType.PLAY_ARROW_OUTLINED, R.drawable.ic_play_arrow_outlined_24, 0);
        putResourceIds(IconType.PLAY_ARROW_CIRCLE, R.drawable.yt_outline_play_arrow_black_circle_24, 0);
        putResourceIds(IconType.PLAYER_FULL_ENTER_ALT, R.drawable.ic_player_full_enter_alt_24, 0);
        putResourceIds(IconType.PLAYER_FULL_EXIT_ALT, R.drawable.ic_player_full_exit_alt_24, 0);
        // PLAYLIST_PLAY, PLAYLISTS and QUEUE_PLAY_NEXT share this literal. In drawables, PLAYLISTS
        // maps to ADD_TO_REMOTE_QUEUE, whose own literal differs.
        putResourceIds(IconType.PLAYLIST_PLAY, 2131233596, 0);
        putResourceIds(IconType.PLAYLISTS, 2131233596, 0);
        putResourceIds(IconType.PLAYLIST_ADD_CHECK, R.drawable.yt_outline_playlist_add_check_black_24, 0);
        putResourceIds(IconType.PRIVACY_FOLLOWERS, R.drawable.yt_outline_privacy_followers_24, 0);
        putResourceIds(IconType.PRIVACY_PRIVATE, R.drawable.yt_outline_lock_black_24, 0);
        putResourceIds(IconType.PRIVACY_PUBLIC, R.drawable.ic_privacy_public_24, 0);
        putResourceIds(IconType.PRIVACY_UNLISTED, R.drawable.yt_outline_link_black_24, 0);
        putResourceIds(IconType.QUEUE_MUSIC, 2131233595, 0);
        putResourceIds(IconType.QUEUE_PLAY_NEXT, 2131233596, 0);
        putResourceIds(IconType.REMOVE, R.drawable.ic_remove_24, 0);
        putResourceIds(IconType.REMOVE_FROM_HISTORY, R.drawable.yt_outline_delete_black_24, 0);
        putResourceIds(IconType.REMOVE_FROM_LIBRARY, 2131233044, 0);
        putResourceIds(IconType.REMOVE_FROM_PLAYLIST, R.drawable.yt_outline_delete_black_24, 0);
        putResourceIds(IconType.REPORT_PROBLEM, R.drawable.ic_report_problem_24, 0);
        putResourceIds(IconType.SAD, R.drawable.yt_outline_sad_black_24, 0);
        putResourceIds(IconType.SAVE_PLAYLIST, R.drawable.yt_outline_heart_vd_theme_24, 0);
        putResourceIds(IconType.SEARCH, 2131233669, 0);
        putResourceIds(IconType.SEARCH_HISTORY, R.drawable.ic_search_history_24, 0);
        putResourceIds(IconType.SETTINGS, R.drawable.yt_outline_gear_vd_theme_24, 0);
        // SETTINGS_MATERIAL shares its drawable with SETTINGS but, unlike SETTINGS, registers a
        // second id.
        putResourceIds(IconType.SETTINGS_MATERIAL, R.drawable.yt_outline_gear_vd_theme_24, R.string.refresh_crop_title);
        putResourceIds(IconType.SHARE, R.drawable.yt_outline_share_vd_theme_24, R.string.button_close_indicator);
        putResourceIds(IconType.SHUFFLE, R.drawable.ic_shuffle_24, 0);
        putResourceIds(IconType.SMS, R.drawable.ic_message_bubble_left_24, 0);
        putResourceIds(IconType.SPEAKER, R.drawable.ic_speaker_24, 0);
        putResourceIds(IconType.SPEAKER_GROUP, R.drawable.ic_speaker_group_24, 0);
        putResourceIds(IconType.STICKER_EMOTICON, R.drawable.yt_outline_happy_black_24, 0);
        putResourceIds(IconType.SUBSCRIBE, R.drawable.yt_outline_subscribe_vd_theme_24, 0);
        putResourceIds(IconType.SUBSCRIPTIONS, R.drawable.ic_subscriptions_24, 0);
        putResourceIds(IconType.SWITCH_ACCOUNTS, R.drawable.yt_outline_switch_accounts_24, 0);
        putResourceIds(IconType.TAB_BOOKMARK, R.drawable.yt_outline_bookmark_border_black_24, 0);
        putResourceIds(IconType.TAB_EXPLORE, R.drawable.yt_outline_broken_explore_black_24, 0);
        putResourceIds(IconType.TAB_HOME, R.drawable.ic_home_24, 0);
        putResourceIds(IconType.TAB_LIKED, 2131233177, 0);
        putResourceIds(IconType.TAB_MUSIC_PREMIUM, R.drawable.ic_music_vd_theme_logo_24, 0);
        putResourceIds(IconType.TAB_SAMPLES, R.drawable.ic_samples_24, 0);
        putResourceIds(IconType.TAB_TRENDING, R.drawable.ic_tab_trending_24, 0);
        putResourceIds(IconType.TICKET_STAR, R.drawable.ic_ticket_star_24, 0);
        putResourceIds(IconType.TRANSFER_SYNC, R.drawable.yt_outline_transfer_sync_black_24, 0);
        putResourceIds(IconType.TRENDING_UP, R.drawable.ic_trending_up_24, 0);
        putResourceIds(IconType.TROPHY_CELEBRATIONS, R.drawable.ic_trophy_celebrations_24, 0);
        putResourceIds(IconType.TV, R.drawable.ic_tv_24, 0);
        putResourceIds(IconType.UNFAVORITE, 2131233177, 0);
        putResourceIds(IconType.UP_ARROW, R.drawable.yt_outline_up_arrow_black_24, 0);
        putResourceIds(IconType.UPLOAD, R.drawable.ic_upload_24, 0);
        putResourceIds(IconType.VERY_HAPPY, R.drawable.ic_emo_vh_24, 0);
        putResourceIds(IconType.VERY_SAD, R.drawable.ic_emo_vs_24, 0);
        putResourceIds(IconType.VISIBILITY, R.drawable.ic_visibility_24, 0);
        putResourceIds(IconType.VISIBILITY_OFF, R.drawable.ic_visibility_off_24, 0);
        putResourceIds(IconType.VOLUME_UP, R.drawable.yt_outline_volume_up_black_24, 0);
        putResourceIds(IconType.VOLUME_MUTE, 2131232672, 0);
        putResourceIds(IconType.VOLUME_OFF, 2131232674, 0);
        putResourceIds(IconType.WATCH_HISTORY, R.drawable.ic_search_history_24, 0);
        putResourceIds(IconType.YOUTUBE_WHITE, 2131232667, 0);
        putResourceIds(IconType.OUTLINE_ADJUST, R.drawable.ic_outline_adjust_24, 0);
        putResourceIds(IconType.LIST, R.drawable.ic_grid_list_view_list_24, 0);
        putResourceIds(IconType.GRID, R.drawable.ic_grid_list_view_grid_24, 0);
        putResourceIds(IconType.COMMENT, 2131233611, 0);
        putResourceIds(IconType.RSS, R.drawable.ic_rss_24, 0);
        putResourceIds(IconType.RANDOM, R.drawable.ic_random_24, 0);
        putResourceIds(IconType.YOUTUBE_SHORTS_OUTLINE_24, R.drawable.ic_youtube_shorts_outline_24, 0);
        putResourceIds(IconType.SPARK, R.drawable.ic_spark_24, 0);
        putResourceIds(IconType.SPARK_FILL_12, R.drawable.ic_spark_fill_12, 0);
        putResourceIds(IconType.SPARK_IMAGE, R.drawable.ic_spark_image_24, 0);
        putResourceIds(IconType.NOTIFICATIONS_INBOX, R.drawable.ic_notifications_inbox_24, 0);
        putResourceIds(IconType.NOTIFICATIONS_OFF, R.drawable.ic_notifications_off_24, 0);

        // These entries follow the same pattern. Each key also gets a drawables entry in the
        // constructor.
        putResourceIds(IconType.SPARK_EDIT, R.drawable.ic_spark_edit_24, 0);
        putResourceIds(IconType.OUTLINE_ARROW_SOLID_UP, R.drawable.ic_outline_arrow_solid_up_20, 0);
        putResourceIds(IconType.OUTLINE_ARROW_SOLID_DOWN, R.drawable.ic_outline_arrow_solid_down_20, 0);
        putResourceIds(IconType.IMAGE, R.drawable.ic_image_24, 0);
        putResourceIds(IconType.PHOTO_CAMERA_OUTLINE, R.drawable.ic_photo_camera_outline_24, 0);

        putResourceIds(IconType.PERSON, R.drawable.ic_person_24, 0);
        putResourceIds(IconType.CIRCLES_OVERLAP, R.drawable.ic_circles_overlap_24, 0);
        putResourceIds(IconType.PODCAST_ADD, R.drawable.ic_podcast_add_24, 0);
        putResourceIds(IconType.PODCAST_CHECK, R.drawable.ic_podcast_check_24, 0);
        putResourceIds(IconType.PERSON_MINUS, 2131233645, 0);
        // SLASH_CIRCLE_RIGHT registers the same drawable as BLOCK, and drawables maps it to
        // IconAsset.BLOCK, so both paths agree.
        putResourceIds(IconType.SLASH_CIRCLE_RIGHT, R.drawable.ic_slash_circle_right_24, 0);
        putResourceIds(IconType.PERSON_CIRCLE, 2131233643, 0);
        putResourceIds(IconType.PERSON_CIRCLE_SLASH, 2131233645, 0);
        putResourceIds(IconType.STICKER, R.drawable.ic_sticker_24, 0);
        putResourceIds(IconType.MORE_VERT, R.drawable.yt_outline_more_vert_24, 0);
        putResourceIds(IconType.PHOTO_CAMERA, R.drawable.ic_photo_camera_outline_24, 0);
        putResourceIds(IconType.PHOTO_LIBRARY, R.drawable.ic_photo_library_24, 0);
        putResourceIds(IconType.EARTH, R.drawable.ic_privacy_public_24, 0);
        putResourceIds(IconType.SORT, R.drawable.ic_sort_24, 0);
        putResourceIds(IconType.STOP_FILL, R.drawable.ic_stop_fill_24, 0);
        putResourceIds(IconType.STOP_FILL_36, R.drawable.ic_stop_fill_36, 0);
        putResourceIds(IconType.APPS, R.drawable.ic_grid_list_view_grid_24, 0);
        putResourceIds(IconType.IMPROVE_YOUTUBE, R.drawable.ic_improve_youtube_24, 0);
        putResourceIds(IconType.MESSAGE_BUBBLE_LEFT, R.drawable.ic_message_bubble_left_24, 0);
        putResourceIds(IconType.NOTIFICATIONS, R.drawable.ic_notifications_inbox_24, 0);
        putResourceIds(IconType.SELL, R.drawable.ic_monetization_on_24, 0);
        putResourceIds(IconType.SUPERVISOR_ACCOUNT, R.drawable.ic_people_24, 0);
        // This is the last base entry. TUNE shares ic_outline_adjust_24 with OUTLINE_ADJUST, and
        // drawables maps TUNE to IconAsset.OUTLINE_ADJUST, keeping both paths consistent.
        putResourceIds(IconType.TUNE, R.drawable.ic_outline_adjust_24, 0);
    }

    /**
     * Writes selectedIds only, with the id boxed via Integer.valueOf. secondaryIds is not touched.
     * Calling it again for the same type replaces the earlier id, and a null type makes
     * EnumMap.put throw NullPointerException.
     */
    private void putSelectedId(IconType iconType, int i) {
        this.selectedIds.put(iconType, Integer.valueOf(i));
    }

    /**
     * Writing both maps in one call keeps the key sets of resourceIds and secondaryIds equal,
     * which is what lets getSecondaryId treat 0 as "no second id". For example,
     * putResourceIds(CLOSE, R.drawable.yt_outline_close_black_24, R.string.button_close) stores
     * the drawable in resourceIds and the string in secondaryIds under the same key. A null type
     * throws at the first put, before either map changes.
     */
    private void putResourceIds(IconType iconType, int i, int i2) {
        this.resourceIds.put(iconType, Integer.valueOf(i));
        // A second id of 0 is still stored rather than skipped, so every registered type has an
        // entry here.
        this.secondaryIds.put(iconType, Integer.valueOf(i2));
    }
    /**
     * Returns the resolver's answer for the type's IconAsset when it is nonzero. Otherwise it
     * returns the resourceIds entry, or 0 if there is none. Worked case: for TAB_HOME, the asset
     * is IconAsset.TAB_HOME. If the resolver returns 0, the result is R.drawable.ic_home_24. For a
     * null type, both map reads yield null, so only a nonzero resolver answer gives a non-zero
     * result.
     */
    @Override
    public final int getSpanSize(IconType iconType) {
        // EnumMap.get returns null for a null key or a type with no entry, such as
        // ARROW_CHART_NEUTRAL. That null is what gets passed to the resolver below.
        IconAsset icon = (IconAsset) this.drawables.get(iconType);
        // The resolver is consulted before resourceIds, so any nonzero answer overrides the
        // registered drawable for the type.
        int resId = this.resolver.getSecondaryColor(icon);
        // 0 is the signal for "no id from the resolver". A real resource id is never 0 on Android,
        // so the check cannot hide a valid id.
        if (resId == 0) {
            Integer num = (Integer) this.resourceIds.get(iconType);
            // The null check avoids a NullPointerException when unboxing for types that were never
            // registered through putResourceIds.
            if (num != null) {
                return num.intValue();
            }
            // An unknown type comes back as 0, the same value the resolver uses for "none".
            return 0;
        }
        // This is returned even when resourceIds holds a different id for the type, as in the HIDE
        // and BLOCK case.
        return resId;
    }

    /**
     * Reads secondaryIds directly, without the resolver. It returns the stored string id, or 0
     * when the type was registered with 0, was never registered, or is null, since
     * EnumMap.get(null) returns null. For example, NEXT gives R.string.button_next and CHECK gives
     * 0.
     */
    public final int getSecondaryId(IconType iconType) {
        Integer num = (Integer) this.secondaryIds.get(iconType);
        // Unboxing only after the null check keeps unregistered types from throwing.
        if (num != null) {
            return num.intValue();
        }
        // An absent key and a stored 0 end here or above with the same result, so callers cannot
        // tell them apart.
        return 0;
    }
}
