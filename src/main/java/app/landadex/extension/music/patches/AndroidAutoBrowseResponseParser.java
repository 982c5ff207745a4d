/*
 * Turns a serialized browse response into flat lists of BrowseItem entries. sectionList finds the
 * section list in a continuation, a direct browse or the first tab holding one. readSections then
 * walks its shelves, grids, speed dials, card shelves, row shelves and top results, and each
 * reader keeps an entry only when it has a title and a tap that plays or browses. Every kept item
 * carries its serialized tap and a separately resolved play command, which tries the tap, buttons,
 * menu entries and episode queue actions. homePage also filters the items and reads the next
 * continuation token, while libraryItems returns everything readSections finds.
 */
package app.landadex.extension.music.patches;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class AndroidAutoBrowseResponseParser {
    /**
     * Field numbers used to address nested ProtoMessage fields. Each number is read inside a
     * particular parent message, which is why several names share small values such as 1; names
     * with equal values still cannot be swapped for one another.
     */
    private static final int BROWSE_TABS = 1;
    private static final int PLAYLIST_SHELF = 175617300;
    private static final int PLAYLIST_SHELF_CONTENTS = 3;
    static final int TAB_CONTENTS = 4;
    static final int TAB = 58174010;
    static final int THUMBNAIL_CONTENTS = 1;
    private static final int MENU_NAVIGATION_ITEM = 66441108;
    private static final int MENU_SERVICE_ITEM = 66441155;
    private static final int MENU_TOGGLE_SERVICE_ITEM = 77258115;
    private static final int QUEUE_ADD = 163162354;
    private static final int QUEUE_ADD_ITEMS = 1;
    private static final int NEXT_CONTINUATION = 52047593;
    private static final int CARD_SHELF = 404005902;
    private static final int CARD_TITLE = 1;
    private static final int CARD_SUBTITLE = 2;
    private static final int CARD_IMAGE = 3;
    private static final int TEXT_RUNS = 1;
    private static final int TEXT_RUN_TEXT = 1;
    private static final int GRID = 51805506;
    static final int MUSIC_SHELF = 91303872;
    private static final int SHELF_HEADER_TITLE = 1;
    static final int TOP_RESULT = 1223;
    private static final int TOP_RESULT_BUTTONS = 14;
    private static final int TOP_RESULT_BUTTON_ITEMS = 1;
    private static final int TOP_RESULT_BUTTON_CONTENT = 2;
    private static final int TOP_RESULT_BUTTON_TAP = 6;
    private static final int ROW_SHELF = 405953475;
    private static final int CARD_SHELF_CONTENT = 1;
    private static final int CARD_SHELF_ITEMS = 3;
    private static final int CARD_SHELF_HEADER = 5;
    private static final int SPEED_DIAL = 487343630;
    private static final int SPEED_DIAL_ITEMS = 1;
    private static final int SPEED_DIAL_HEADER = 2;
    private static final int SPEED_DIAL_TITLE = 1;
    private static final int SPEED_DIAL_IMAGE = 2;
    private static final int SPEED_DIAL_MENU = 4;
    private static final int SPEED_DIAL_CONTENT = 5;
    private static final int SPEED_DIAL_TAP = 9;
    private static final int SPEED_DIAL_PLAY = 10;
    private static final int GRID_ITEMS = 1;
    private static final int GRID_ITEM = 1105;
    private static final int GRID_ITEM_CONTENT = 1;
    private static final int SHELF_HEADER_TAP = 5;
    private static final int SINGLE_COLUMN_BROWSE = 58173949;
    private static final int YOUTUBE_MODEL = 413471385;
    private static final int VIEW_MODEL = 1;
    private static final int CONTINUATION_TOKEN = 1;
    private static final int MENU_HEADER_CONTENT = 1051;
    private static final int MENU_HEADER_SUBTITLE = 3;
    private static final int MENU_ITEMS = 1;
    private static final int MENU_BUTTON_CAROUSEL = 33556355;
    private static final int MENU_CAROUSEL_BUTTONS = 4;
    private static final int MENU_BUTTON_TAP = 3;
    private static final int SERIAL_COMMAND = 170382688;
    private static final int SERIAL_COMMANDS = 1;
    static final int TOP_RESULT_CONTENT = 1;
    static final int TOP_RESULT_PRIMARY = 5;
    static final int TOP_RESULT_MENU = 9;
    static final int TOP_RESULT_RELATED = 7;
    static final int TOP_RESULT_TAP = 8;
    private static final int QUEUE_ITEM_COMMAND = 4;
    private static final int PROGRESS_DURATION = 2;
    private static final int PROGRESS_FALLBACK_DURATION = 6;
    private static final int EPISODE_PROGRESS_CONTAINER = 23;
    private static final int ROW_SHELF_HEADER = 5;
    private static final int ROW_SHELF_ITEMS = 6;
    private static final int EPISODE_PROGRESS = 18;
    private static final int EPISODE_NESTED_PROGRESS = 9;

    static final int PLAYLIST_ID = 1;

    static final int BROWSE = 48687626;
    private static final int BROWSE_CONTENTS = 9;
    private static final int BROWSE_CONTINUATION = 10;
    static final int BROWSE_ID = 2;
    static final int COMPONENT_MODEL = 5;
    static final int COMPONENT_TYPE = 168777401;
    static final int ELEMENT = 153515154;
    static final int ELEMENT_TYPE = 1;
    static final int IMAGE_CONTENT = 1;
    static final int INNERTUBE_COMMAND = 169495254;
    static final int ITEM_SECTION = 50195462;
    static final int ITEM_SECTION_CONTENTS = 1;
    static final int MENU = 66439850;
    static final int MENU_CONTENT = 1;
    static final int MENU_ENDPOINT = 98150882;
    private static final int MENU_NAVIGATION_ENDPOINT = 3;
    private static final int MENU_SERVICE_ENDPOINT = 3;
    static final int MUSIC_SHELF_CONTENTS = 2;
    static final int NEW_ELEMENT = 172660663;
    static final int RESULT_IMAGE = 1;
    static final int RESULT_MENU = 5;
    static final int RESULT_ROWS = 410090561;
    static final int RESULT_ROWS_ITEMS = 1;
    static final int RESULT_SUBTITLE = 3;
    static final int RESULT_TAP = 4;
    static final int RESULT_TITLE = 2;
    static final int SECTION_LIST = 49399797;
    static final int SECTION_LIST_CONTENTS = 1;
    private static final int SECTION_LIST_CONTINUATIONS = 2;
    static final int SHELF_ITEM = 161429595;
    static final int SHELF_ITEM_IMAGE = 1;
    static final int SHELF_ITEM_MENU = 9;
    static final int SHELF_ITEM_SUBTITLE = 4;
    static final int SHELF_ITEM_TAP = 5;
    static final int SHELF_ITEM_TITLE = 3;
    static final int TEXT_CONTENT = 1;
    static final int THUMBNAIL = 164480666;
    private static final int THUMBNAILS = 1;
    private static final int THUMBNAIL_URL = 1;
    static final int WATCH = 48687757;
    static final int WATCH_PLAYLIST = 52666186;
    private static final int WATCH_PLAYLIST_ID = 2;
    private static final int WATCH_VIDEO_ID = 1;

    public AndroidAutoBrowseResponseParser() {}

    /**
     * One displayable entry with its text, artwork URL and two serialized commands. The fields are
     * final, so shelf fields are added by building a new item, as setShelfMetadata does.
     */
    public static final class BrowseItem {
        private final String title;
        private final String subtitle;
        private final String artworkUrl;
        private final byte[] tapCommandBytes;
        /**
         * True when the tap command passed isPlayable at read time; false means the tap browses
         * instead.
         */
        private final boolean tapStartsPlayback;
        /**
         * Serialized command used to start playback; it may hold an empty message when no playable
         * command was found.
         */
        private final byte[] playCommandBytes;
        /**
         * Empty unless setShelfMetadata copied the item with the title of the shelf it came from.
         */
        private final String shelfTitle;
        private final String shelfBrowseId;

        /**
         * Used by every reader; the shelf fields start as empty strings and are filled later for
         * element-based shelves only.
         */
        public BrowseItem(String title, String subtitle, String artworkUrl,
                   byte[] tapCommandBytes, boolean tapStartsPlayback, byte[] playCommandBytes) {
            this(title, subtitle, artworkUrl, tapCommandBytes, tapStartsPlayback, playCommandBytes, "", "");
        }

        public BrowseItem(String title, String subtitle, String artworkUrl, byte[] tapCommandBytes,
                   boolean tapStartsPlayback, byte[] playCommandBytes,
                   String shelfTitle, String shelfBrowseId) {
            this.title = title;
            this.subtitle = subtitle;
            this.artworkUrl = artworkUrl;
            this.tapCommandBytes = tapCommandBytes;
            this.tapStartsPlayback = tapStartsPlayback;
            this.playCommandBytes = playCommandBytes;
            this.shelfTitle = shelfTitle;
            this.shelfBrowseId = shelfBrowseId;
        }

        public String title() {
            return title;
        }

        public String subtitle() {
            return subtitle;
        }

        public String artworkUrl() {
            return artworkUrl;
        }

        public byte[] tapCommandBytes() {
            return tapCommandBytes;
        }

        public boolean tapStartsPlayback() {
            return tapStartsPlayback;
        }

        public byte[] playCommandBytes() {
            return playCommandBytes;
        }

        public String shelfTitle() {
            return shelfTitle;
        }

        public String shelfBrowseId() {
            return shelfBrowseId;
        }

        // Byte arrays are compared by reference, as in a record.
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof BrowseItem)) {
                return false;
            }
            BrowseItem other = (BrowseItem) o;
            return tapStartsPlayback == other.tapStartsPlayback
                    && Objects.equals(title, other.title)
                    && Objects.equals(subtitle, other.subtitle)
                    && Objects.equals(artworkUrl, other.artworkUrl)
                    && Objects.equals(tapCommandBytes, other.tapCommandBytes)
                    && Objects.equals(playCommandBytes, other.playCommandBytes)
                    && Objects.equals(shelfTitle, other.shelfTitle)
                    && Objects.equals(shelfBrowseId, other.shelfBrowseId);
        }

        /**
         * Hashes the same eight fields that equals compares, so equal items hash alike; the arrays
         * contribute their identity hash, which matches the reference comparison.
         */
        @Override
        public final int hashCode() {
            return AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord0.m(tapStartsPlayback, title,
                    subtitle, artworkUrl, tapCommandBytes, playCommandBytes, shelfTitle, shelfBrowseId);
        }

        /**
         * The name list must keep the same order and count as the value array, because the helper
         * pairs them by index. The arrays print in the default Object.toString form.
         */
        @Override
        public final String toString() {
            return AndroidAutoBrowseResponseParser$BrowseItem$$ExternalSyntheticRecord1.m(
                    new Object[]{title, subtitle, artworkUrl, tapCommandBytes, tapStartsPlayback,
                            playCommandBytes, shelfTitle, shelfBrowseId},
                    BrowseItem.class,
                    "title;subtitle;artworkUrl;tapCommandBytes;tapStartsPlayback;playCommandBytes;shelfTitle;shelfBrowseId");
        }
    }

    /**
     * Items kept for the home page, plus the token for the next page, which is empty when the
     * response offers none.
     */
    public static final record HomePage(List<BrowseItem> items, String continuation) {
    }

    /**
     * Reads all sections, keeps only items that can start playback, and pairs them with the first
     * continuation token found.
     */
    public static HomePage homePage(byte[] response) {
        ProtoMessage sectionList = sectionList(response);
        List<BrowseItem> mutableItems = new ArrayList<>();
        for (BrowseItem item : readSections(sectionList)) {
            // Reparses the stored tap to get its browse id; 48687626 and 2 are the same field
            // numbers as BROWSE and BROWSE_ID.
            String browseId = new ProtoMessage(item.tapCommandBytes())
                    .messageField(48687626)
                    .stringField(2);
            // An item survives if its tap already plays, or if it browses to an id starting with
            // UC, MPRE or VL. Any other browse target, including one with an empty id, is dropped.
            if (item.tapStartsPlayback()
                    || browseId.startsWith("UC")
                    || browseId.startsWith("MPRE")
                    || browseId.startsWith("VL")) {
                // For a browsing item the stored play command is checked instead, so a browse item
                // whose play command does not play is dropped too.
                byte[] playCommandBytes = item.tapStartsPlayback()
                        ? item.tapCommandBytes()
                        : item.playCommandBytes();
                if (isPlayable(new ProtoMessage(playCommandBytes))) {
                    mutableItems.add(item);
                }
            }
        }
        // Takes the token from the first entry of field 2, the SECTION_LIST_CONTINUATIONS value,
        // whose NEXT_CONTINUATION message holds a non-empty string in field 1. If no entry does,
        // the token stays empty.
        String continuation = "";
        for (ProtoMessage sectionContents : sectionList.repeatedMessageField(2)) {
            continuation = sectionContents.messageField(NEXT_CONTINUATION).stringField(1);
            if (!continuation.isEmpty()) break;
        }
        // Copies the filtered list into an unmodifiable list, which also rejects null items.
        return new HomePage(
                AndroidAutoBrowseResponseParser$$ExternalSyntheticBackport0.m(mutableItems),
                continuation
        );
    }

    /**
     * Returns every item readSections finds, without the home page's filtering and without a
     * continuation token.
     */
    public static List<BrowseItem> libraryItems(byte[] response) {
        return readSections(sectionList(response));
    }

    /**
     * Looks in three places in order and returns the first non-empty section list: under
     * BROWSE_CONTINUATION, directly under BROWSE_CONTENTS, then in the first SINGLE_COLUMN_BROWSE
     * tab whose TAB and TAB_CONTENTS lead to one.
     */
    private static ProtoMessage sectionList(byte[] response) {
        ProtoMessage root = new ProtoMessage(response);
        ProtoMessage continuationSectionList =
                root.messagePath(BROWSE_CONTINUATION, SECTION_LIST);
        // A continuation response holds its section list at a different path, so it is checked
        // first and returned as soon as it is non-empty.
        if (!continuationSectionList.isEmpty()) {
            return continuationSectionList;
        }

        ProtoMessage tabbedBrowse = root.messageField(BROWSE_CONTENTS);
        ProtoMessage sectionList =
                tabbedBrowse.messageField(SECTION_LIST);
        if (sectionList.isEmpty()) {
            // Tabs are tried in order, and the loop stops at the first one that holds a section
            // list.
            for (ProtoMessage tabRenderer :
                    tabbedBrowse.messageField(SINGLE_COLUMN_BROWSE).repeatedMessageField(BROWSE_TABS)) {
                sectionList = tabRenderer.messagePath(
                        TAB, TAB_CONTENTS, SECTION_LIST
                );
                if (!sectionList.isEmpty()) break;
            }
        }
        // Reached when all three lookups found nothing, so callers get an IllegalArgumentException
        // rather than an empty list for an unrecognized layout.
        if (sectionList.isEmpty()) {
            throw new IllegalArgumentException("Unrecognized browse contents");
        }
        return sectionList;
    }

    /**
     * Collects items from each section in document order and returns them as an unmodifiable list;
     * callers that filter must copy it first, as homePage does.
     */
    private static List<BrowseItem> readSections(ProtoMessage sectionList) {
        List<BrowseItem> items = new ArrayList<>();
        for (ProtoMessage sectionContents : sectionList.repeatedMessageField(SECTION_LIST_CONTENTS)) {
            // Music shelves keep their items in field 2 and playlist shelves in field 3. Items
            // read here get no shelf title or browse id, because setShelfMetadata runs only for
            // the element-based content below.
            readShelf(items, sectionContents.messageField(MUSIC_SHELF), 2);
            readShelf(items, sectionContents.messageField(PLAYLIST_SHELF), PLAYLIST_SHELF_CONTENTS);

            // Item-section contents come before grid items, and the result keeps that order.
            List<ProtoMessage> itemContents =
                    new ArrayList<>(sectionContents.messageField(ITEM_SECTION)
                            .repeatedMessageField(ITEM_SECTION_CONTENTS));
            itemContents.addAll(sectionContents.messageField(GRID)
                    .repeatedMessageField(GRID_ITEMS));
            for (ProtoMessage itemContent : itemContents) {
                // Every element-based entry is unwrapped through the same five-step path, and each
                // reader below looks for its own renderer inside this one message.
                ProtoMessage metadata = itemContent
                        .messagePath(
                                ELEMENT,
                                NEW_ELEMENT,
                                ELEMENT_TYPE,
                                COMPONENT_TYPE,
                                COMPONENT_MODEL
                        );
                // Remembers where this entry's items begin, so that only items added by the calls
                // below receive its shelf title.
                int shelfItemStart = items.size();
                // The shelf title comes from the speed-dial header, else the card-shelf header,
                // else the row-shelf header; the first non-empty one wins.
                String shelfTitle = metadata
                        .messagePath(SPEED_DIAL, SPEED_DIAL_CONTENT, SPEED_DIAL_HEADER)
                        .stringField(SPEED_DIAL_TITLE);
                if (shelfTitle.isEmpty()) {
                    shelfTitle = metadata
                            .messagePath(CARD_SHELF, CARD_SHELF_CONTENT, CARD_SHELF_HEADER)
                            .stringField(SHELF_HEADER_TITLE);
                }
                if (shelfTitle.isEmpty()) {
                    shelfTitle = metadata
                            .messagePath(ROW_SHELF, ROW_SHELF_HEADER)
                            .stringField(SHELF_HEADER_TITLE);
                }
                // The shelf browse id is read only from the speed-dial header's tap, so card and
                // row shelves get a title with an empty browse id.
                String shelfBrowseId = metadata
                        .messagePath(
                                SPEED_DIAL,
                                SPEED_DIAL_CONTENT,
                                SPEED_DIAL_HEADER,
                                SHELF_HEADER_TAP,
                                INNERTUBE_COMMAND,
                                BROWSE
                        )
                        .stringField(BROWSE_ID);
                // One entry may feed several readers, each appending in the order called: speed
                // dial, grid item, result rows, top result, row shelf, card shelf.
                readSpeedDial(items, metadata
                        .messagePath(SPEED_DIAL, SPEED_DIAL_CONTENT));
                addGridCard(items, metadata.messagePath(GRID_ITEM, GRID_ITEM_CONTENT));
                for (ProtoMessage item : metadata.messageField(RESULT_ROWS)
                        .repeatedMessageField(RESULT_ROWS_ITEMS)) {
                    addBrowseRow(items, item);
                }
                readTopResult(items, metadata.messagePath(TOP_RESULT, TOP_RESULT_CONTENT));
                for (ProtoMessage row : metadata.messageField(ROW_SHELF)
                        .repeatedMessageField(ROW_SHELF_ITEMS)) {
                    addBrowseRow(items, row);
                }
                // Card-shelf cards are read with the same field layout as a single grid item.
                for (ProtoMessage card : metadata
                        .messagePath(CARD_SHELF, CARD_SHELF_CONTENT)
                        .repeatedMessageField(CARD_SHELF_ITEMS)) {
                    addGridCard(items, card);
                }
                // Stamps the shelf title and browse id on everything appended since
                // shelfItemStart; nothing changes when no title was found.
                setShelfMetadata(items, shelfItemStart, shelfTitle, shelfBrowseId);
            }
        }
        return java.util.Collections.unmodifiableList(items);
    }

    /**
     * Adds one item per speed-dial renderer that has a title and a tap that plays or browses.
     */
    private static void readSpeedDial(List<BrowseItem> items, ProtoMessage speedDial) {
        for (ProtoMessage renderer : speedDial.repeatedMessageField(SPEED_DIAL_ITEMS)) {
            ProtoMessage tap = renderer.messagePath(SPEED_DIAL_TAP, INNERTUBE_COMMAND);
            // When the renderer has no SPEED_DIAL_TAP at all, its play command stands in as the
            // tap, but only if it is playable. A tap that is present is never replaced, so if it
            // neither plays nor browses the renderer is skipped.
            if (renderer.messageField(SPEED_DIAL_TAP).isEmpty()) {
                ProtoMessage speedDialPlay = renderer.messagePath(SPEED_DIAL_PLAY, INNERTUBE_COMMAND);
                if (isPlayable(speedDialPlay)) {
                    tap = speedDialPlay;
                }
            }
            boolean startsPlayback = isPlayable(tap);
            if (!startsPlayback && tap.messageField(BROWSE).isEmpty()) continue;
            String title = renderer.stringField(SPEED_DIAL_TITLE);
            if (title.isEmpty()) continue;
            String subtitle = menuSubtitle(renderer
                    .messagePath(SPEED_DIAL_MENU, INNERTUBE_COMMAND, MENU_ENDPOINT, MENU_CONTENT, MENU));
            String artwork = artwork(renderer.messagePath(SPEED_DIAL_IMAGE, THUMBNAILS));
            byte[] tapCommandBytes = tap.serializedBytes();
            // The play command is always read from SPEED_DIAL_PLAY, even when it is empty or the
            // tap already plays.
            byte[] playCommandBytes = renderer
                    .messagePath(SPEED_DIAL_PLAY, INNERTUBE_COMMAND).serializedBytes();
            items.add(new BrowseItem(title, subtitle, artwork, tapCommandBytes, startsPlayback,
                    playCommandBytes));
        }
    }

    /**
     * Reads the primary renderer of a top result with title, subtitle and image in fields 2, 3 and
     * 1, and with topResult set so its buttons may supply the play command. It then adds each
     * related row as an ordinary browse row.
     */
    private static void readTopResult(List<BrowseItem> items, ProtoMessage result) {
        addRenderer(
                items,
                result.messageField(TOP_RESULT_PRIMARY),
                2,
                3,
                1,
                TOP_RESULT_TAP,
                TOP_RESULT_MENU,
                true
        );
        for (ProtoMessage row : result.repeatedMessageField(TOP_RESULT_RELATED)) {
            addBrowseRow(items, row);
        }
    }

    /**
     * Replaces each item from start to the end of the list with a copy that carries the shelf
     * fields; for example, start 3 with six items rebuilds indexes 3, 4 and 5. An empty title
     * leaves the items untouched, keeping their empty defaults.
     */
    private static void setShelfMetadata(List<BrowseItem> items, int start,
                                         String shelfTitle, String shelfBrowseId) {
        if (shelfTitle.isEmpty()) return;
        for (int i = start; i < items.size(); i++) {
            BrowseItem item = items.get(i);
            items.set(i, new BrowseItem(
                    item.title(),
                    item.subtitle(),
                    item.artworkUrl(),
                    item.tapCommandBytes(),
                    item.tapStartsPlayback(),
                    item.playCommandBytes(),
                    shelfTitle,
                    shelfBrowseId
            ));
        }
    }

    /**
     * Reads shelf items whose tap sits directly in SHELF_ITEM_TAP and whose title and subtitle are
     * text runs; contentField selects where the shelf keeps its list.
     */
    private static void readShelf(List<BrowseItem> items, ProtoMessage shelf, int contentField) {
        for (ProtoMessage content : shelf.repeatedMessageField(contentField)) {
            ProtoMessage item = content.messageField(SHELF_ITEM);
            ProtoMessage tap = item.messageField(SHELF_ITEM_TAP);
            boolean startsPlayback = isPlayable(tap);
            String title = textRuns(item.messageField(SHELF_ITEM_TITLE));
            // && binds tighter than ||, so an item is skipped when it has no title, or when its
            // tap neither plays nor holds a BROWSE message.
            if (title.isEmpty() || !startsPlayback
                    && tap.messageField(BROWSE).isEmpty()) continue;
            // Here the menu is taken straight from SHELF_ITEM_MENU and MENU, without the
            // INNERTUBE_COMMAND and MENU_ENDPOINT steps that addRenderer uses.
            ProtoMessage menu = item.messagePath(SHELF_ITEM_MENU, MENU);
            items.add(new BrowseItem(title, textRuns(item.messageField(SHELF_ITEM_SUBTITLE)),
                    artwork(item.messagePath(SHELF_ITEM_IMAGE, THUMBNAIL, THUMBNAIL_CONTENTS)),
                    tap.serializedBytes(),
                    startsPlayback,
                    playCommand(tap, menu, item, false).serializedBytes()));
        }
    }

    /**
     * Grid cards keep title, subtitle and image in CARD_TITLE, CARD_SUBTITLE and CARD_IMAGE, and
     * their tap and menu in fields 4 and 5.
     */
    private static void addGridCard(List<BrowseItem> items, ProtoMessage card) {
        addRenderer(items, card, CARD_TITLE, CARD_SUBTITLE, CARD_IMAGE, 4, 5, false);
    }

    private static void addBrowseRow(List<BrowseItem> items, ProtoMessage row) {
        addRenderer(items, row, RESULT_TITLE, RESULT_SUBTITLE, RESULT_IMAGE, RESULT_TAP, RESULT_MENU, false);
    }

    /**
     * Shared reader for field-numbered renderers. The field arguments say where this renderer type
     * keeps each part, and topResult lets top-result buttons supply the play command.
     */
    private static void addRenderer(List<BrowseItem> items, ProtoMessage renderer,
                                    int titleField, int subtitleField, int imageField, int tapField,
                                    int menuField, boolean topResult) {
        String title = renderer.stringField(titleField);
        ProtoMessage tap = renderer.messagePath(tapField, INNERTUBE_COMMAND);
        boolean startsPlayback = isPlayable(tap);
        if (title.isEmpty() || !startsPlayback && tap
                .messageField(BROWSE).isEmpty()) {
            return;
        }
        String artwork = artwork(renderer.messagePath(imageField, THUMBNAILS));
        // The menu is unwrapped only when the tap does not play, because playCommand returns a
        // playable tap without looking at the menu.
        ProtoMessage menu = startsPlayback ? ProtoMessage.EMPTY
                : renderer.messagePath(menuField, INNERTUBE_COMMAND, MENU_ENDPOINT, MENU_CONTENT, MENU);
        ProtoMessage playCommand =
                playCommand(tap, menu, renderer, topResult);
        String subtitle = renderer.stringField(subtitleField);
        // When the tap browses to an id starting with MPED, the episode duration is appended to
        // the subtitle.
        if (tap.messageField(BROWSE).stringField(BROWSE_ID).startsWith("MPED")) {
            subtitle = episodeSubtitle(renderer, subtitle);
        }
        items.add(new BrowseItem(title, subtitle, artwork, tap.serializedBytes(),
                startsPlayback, playCommand.serializedBytes()));
    }

    /**
     * Returns the tap itself when it plays. Otherwise it tries, for top results, the first
     * playable button, then the first playable menu entry, and for MPED browse targets the episode
     * queue command. When none plays, the result is not playable and may be empty.
     */
    public static ProtoMessage playCommand(ProtoMessage tap, ProtoMessage menu, ProtoMessage renderer,
                                            boolean topResult) {
        if (isPlayable(tap)) {
            return tap;
        }
        ProtoMessage playCommand = menuPlayCommand(menu);
        // A playable button wins over the menu command; the menu command is kept only when no
        // button plays.
        if (topResult) {
            playCommand = topResultPlayCommand(renderer, playCommand);
        }
        // The episode lookup runs only when nothing playable was found and the tap browses to an
        // id starting with MPED; field 2 here is BROWSE_ID.
        return isPlayable(playCommand)
                || !tap.messageField(BROWSE).stringField(2).startsWith("MPED")
                ? playCommand
                : episodePlayCommand(menu);
    }

    /**
     * Joins the text of every run in order with no separator; for example, runs "Song" and " •
     * Artist" give "Song • Artist", and no runs give an empty string.
     */
    public static String textRuns(ProtoMessage text) {
        StringBuilder result = new StringBuilder();
        for (ProtoMessage run : text.repeatedMessageField(TEXT_RUNS)) {
            result.append(run.stringField(TEXT_RUN_TEXT));
        }
        return result.toString();
    }

    public static String artwork(ProtoMessage image) {
        String result = "";
        for (ProtoMessage thumbnail : image.repeatedMessageField(THUMBNAILS)) {
            String url = thumbnail.stringField(THUMBNAIL_URL);
            if (url.startsWith("https://")) {
                result = url;
            }
        }
        return result;
    }

    /**
     * Checks buttons in order and returns the first whose tap command plays, or returns fallback
     * unchanged when none does.
     */
    public static ProtoMessage topResultPlayCommand(ProtoMessage renderer, ProtoMessage fallback) {
        for (ProtoMessage button : renderer.messageField(TOP_RESULT_BUTTONS)
                .repeatedMessageField(TOP_RESULT_BUTTON_ITEMS)) {
            ProtoMessage command = button.messagePath(
                    TOP_RESULT_BUTTON_CONTENT, TOP_RESULT_BUTTON_TAP, INNERTUBE_COMMAND
            );
            if (isPlayable(command)) {
                return command;
            }
        }
        return fallback;
    }

    /**
     * Takes the progress message from EPISODE_PROGRESS, or from the nested container when that is
     * empty. It then reads the duration from PROGRESS_DURATION, or else from
     * PROGRESS_FALLBACK_DURATION.
     */
    public static String episodeSubtitle(ProtoMessage renderer, String subtitle) {
        ProtoMessage progress = renderer.messageField(EPISODE_PROGRESS);
        if (progress.isEmpty()) {
            progress = renderer.messagePath(
                    EPISODE_PROGRESS_CONTAINER, EPISODE_NESTED_PROGRESS
            );
        }
        String duration = progress.stringField(PROGRESS_DURATION);
        if (duration.isEmpty()) {
            duration = progress.stringField(PROGRESS_FALLBACK_DURATION);
        }
        // No duration, or one already contained in the subtitle, leaves the subtitle as is.
        // Otherwise "Episode" with "30 min" becomes "Episode • 30 min", and an empty subtitle
        // becomes just "30 min".
        if (duration.isEmpty() || subtitle.contains(duration)) return subtitle;
        return subtitle.isEmpty() ? duration : subtitle + " • " + duration;
    }

    /**
     * Returns the first non-empty header subtitle among the menu's contents, or an empty string.
     * The argument is the MENU message itself, as readSpeedDial passes it.
     */
    public static String menuSubtitle(ProtoMessage loadedMenu) {
        for (ProtoMessage content : loadedMenu.repeatedMessageField(MENU_CONTENT)) {
            String subtitle = content.messagePath(
                    ELEMENT, NEW_ELEMENT, ELEMENT_TYPE, COMPONENT_TYPE, COMPONENT_MODEL,
                    YOUTUBE_MODEL, VIEW_MODEL, MENU_HEADER_CONTENT, MENU_HEADER_SUBTITLE
            ).stringField(TEXT_CONTENT);
            if (!subtitle.isEmpty()) {
                return subtitle;
            }
        }
        return "";
    }

    /**
     * Treats a command as playable when its WATCH message carries a video id or a playlist id, or
     * its WATCH_PLAYLIST message carries a playlist id; a browse-only command is not playable.
     */
    public static boolean isPlayable(ProtoMessage tap) {
        ProtoMessage watchEndpoint = tap.messageField(WATCH);
        return !watchEndpoint.stringField(WATCH_VIDEO_ID).isEmpty()
                || !watchEndpoint.stringField(WATCH_PLAYLIST_ID).isEmpty()
                || !tap.messageField(WATCH_PLAYLIST)
                .stringField(PLAYLIST_ID).isEmpty();
    }

    /**
     * Matches by prefix only, so any id that begins with either string counts.
     */
    public static boolean isUploadedCollection(String browseId) {
        return browseId.startsWith("FEmusic_library_privately_owned_release_detail")
                || browseId.startsWith("FEmusic_library_privately_owned_artist");
    }

    /**
     * Scans menu items in order and returns the first playable command, checking each item's
     * navigation endpoint before the commands in its button carousel. Returns ProtoMessage.EMPTY
     * when none plays.
     */
    public static ProtoMessage menuPlayCommand(ProtoMessage loadedMenu) {
        for (ProtoMessage item : loadedMenu.repeatedMessageField(MENU_ITEMS)) {
            ProtoMessage navigationItem = item.messagePath(
                    MENU_NAVIGATION_ITEM, MENU_NAVIGATION_ENDPOINT
            );
            if (isPlayable(navigationItem)) {
                return navigationItem;
            }
            // Each carousel button holds a serial list of commands, and each command is unwrapped
            // from INNERTUBE_COMMAND and tested in turn.
            for (ProtoMessage carouselButtons : item
                    .messagePath(
                            ELEMENT,
                            NEW_ELEMENT,
                            ELEMENT_TYPE,
                            COMPONENT_TYPE,
                            COMPONENT_MODEL,
                            MENU_BUTTON_CAROUSEL
                    )
                    .repeatedMessageField(MENU_CAROUSEL_BUTTONS)) {
                for (ProtoMessage button : carouselButtons
                        .messagePath(MENU_BUTTON_TAP, SERIAL_COMMAND)
                        .repeatedMessageField(SERIAL_COMMANDS)) {
                    ProtoMessage command = button.messageField(INNERTUBE_COMMAND);
                    if (isPlayable(command)) {
                        return command;
                    }
                }
            }
        }
        return ProtoMessage.EMPTY;
    }

    /**
     * Checks each menu item's service item, then its toggle service item, for queue-add entries.
     * Returns the first queued command whose WATCH message has a video id, or ProtoMessage.EMPTY.
     */
    public static ProtoMessage episodePlayCommand(ProtoMessage loadedMenu) {
        for (ProtoMessage item : loadedMenu.repeatedMessageField(MENU_ITEMS)) {
            for (int serviceItemField : new int[]{MENU_SERVICE_ITEM, MENU_TOGGLE_SERVICE_ITEM}) {
                for (ProtoMessage queueItem : item
                        .messagePath(serviceItemField, MENU_SERVICE_ENDPOINT, QUEUE_ADD)
                        .repeatedMessageField(QUEUE_ADD_ITEMS)) {
                    ProtoMessage command = queueItem.messageField(QUEUE_ITEM_COMMAND);
                    // Unlike isPlayable, a playlist id alone is not enough here; a video id is
                    // required.
                    if (!command.messageField(WATCH).stringField(WATCH_VIDEO_ID).isEmpty()) {
                        return command;
                    }
                }
            }
        }
        return ProtoMessage.EMPTY;
    }
}
