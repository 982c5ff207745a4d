/*
 * Turns a serialized search response into an unmodifiable list of SearchResult records.
 * parseSearchResults finds the result sections, which sit either directly under the contents or
 * inside a tab picked by its uploadedResults flag, and passes them to readSections. readSections
 * walks shelves, cards, top results and compact rows, and sends each one to a row-specific add
 * method. Each add method drops untitled entries, picks a ResultCategory through resultCategory,
 * and builds a subtitle and a play command with AndroidAutoBrowseResponseParser helpers.
 * addSearchResult then rewrites podcast and uploaded play commands before appending the record,
 * while uploadedSearchParams separately pulls the uploads tab's search params.
 */
package app.landadex.extension.music.patches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads YouTube Music search protobuf responses.
 */
final class AndroidAutoSearchResponseParser {

    /**
     * Field numbers and enum values for the nested messages read below. Several share the values 1
     * or 2 because each indexes a different message, so one named constant must not be reused for
     * another message.
     */
    private static final int SEARCH_TABS = 1;
    private static final int TAB_COMMAND = 1;
    private static final int TOP_RESULT_CARD = 1;
    private static final int SEARCH_PARAMS = 2;
    private static final int TOP_RESULT_RELATED_ROW = 2;
    private static final int SEARCH_CONTENTS = 4;
    private static final int MUSIC_PAGE_TYPE = 1;
    private static final int MUSIC_VIDEO_TYPE = 2;
    private static final int VIDEO_TYPE_OFFICIAL_MUSIC_VIDEO = 2;
    private static final int VIDEO_TYPE_USER_GENERATED = 3;
    private static final int PAGE_TYPE_PROFILE = 5;
    private static final int VIDEO_TYPE_UPLOADED_TRACK = 6;
    private static final int TAB_ID = 11;
    private static final int TOP_RESULT_COMPONENTS = 9;
    private static final int COMPACT_RESULT_HEADER = 1;
    private static final int COMPACT_RESULT_ROWS = 2;
    private static final int COMPACT_RESULT_CONTENT = 1;

    /**
     * Field numbers of deeper nested messages, passed to messageField or messagePath in the same
     * way as the small constants above.
     */
    private static final int MESSAGE = 58_508_690;
    private static final int SEARCH = 48_687_709;
    private static final int TABBED_SEARCH = 60_498_879;
    private static final int WATCH_MUSIC_CONFIG = 136_657_325;
    private static final int WATCH_SUPPORTED_CONFIG = 136_656_028;
    private static final int COMPACT_RESULT_CARD = 1_297;
    private static final int BROWSE_MUSIC_CONFIG = 172_183_029;
    private static final int BROWSE_SUPPORTED_CONFIG = 6;

    public AndroidAutoSearchResponseParser() {
    }

    /**
     * A MESSAGE field in the contents or in the chosen tab ends parsing with an empty list. If
     * neither direct nor tabbed contents hold sections, an IllegalArgumentException is thrown. A
     * response that offers only a catalog tab when uploads were requested yields an empty list
     * instead of the exception.
     */
    public static List<SearchResult> parseSearchResults(byte[] response, boolean uploadedResults) {
        ProtoMessage contents = new ProtoMessage(response).messageField(SEARCH_CONTENTS);
        if (!contents.messageField(MESSAGE).isEmpty()) return Collections.emptyList();
        var directContents = contents.messageField(49_399_797);

        if (directContents.isEmpty()) {
            boolean sawCatalog = false;
            boolean sawUploaded = false;
            String targetTab = uploadedResults
                    ? "music_search_upload" : "music_search_catalog";

            // Tabs are scanned in order, and a tab whose ID is empty counts for either mode. The
            // first accepted tab with non-empty sections ends the loop, so later tabs are neither
            // flagged nor read.
            for (var tab : contents.messageField(TABBED_SEARCH).repeatedMessageField(SEARCH_TABS)) {
                var renderer = tab.messageField(58_174_010);
                // The sawCatalog and sawUploaded flags are set before the tab filter below runs,
                // so tabs that are skipped still count toward the catalog-only check after the
                // loop.
                sawCatalog |= renderer.stringField(TAB_ID)
                        .equals("music_search_catalog");
                sawUploaded |= renderer.stringField(TAB_ID)
                        .equals("music_search_upload");
                String tabId = renderer.stringField(TAB_ID);
                // For example, with uploadedResults true, a tab with ID "music_search_catalog" is
                // skipped here, while a tab with an empty ID is still read.
                if (!tabId.isEmpty() && !tabId.equals(targetTab)) {
                    continue;
                }

                var tabContents = renderer.messageField(SEARCH_CONTENTS);
                if (!tabContents.messageField(MESSAGE).isEmpty()) {
                    return Collections.emptyList();
                }
                directContents = tabContents.messageField(49_399_797);
                if (!directContents.isEmpty()) {
                    break;
                }
            }

            // Uploaded results were requested, but the response only offers the catalog tab.
            if (uploadedResults && sawCatalog && !sawUploaded) {
                return Collections.emptyList();
            }
        }

        if (directContents.isEmpty()) {
            throw new IllegalArgumentException("Unrecognized search contents");
        }

        return readSections(directContents);
    }

    /**
     * Returns the SEARCH_PARAMS string from the command of the first tab whose ID is
     * "music_search_upload". It returns an empty string when no such tab exists.
     */
    public static String uploadedSearchParams(byte[] response) {
        ProtoMessage command = new ProtoMessage(response)
                .messagePath(SEARCH_CONTENTS, TABBED_SEARCH);

        for (var tab : command.repeatedMessageField(SEARCH_TABS)) {
            var renderer = tab.messageField(58_174_010);
            if (renderer.stringField(TAB_ID).equals("music_search_upload")) {
                return renderer.messagePath(TAB_COMMAND, SEARCH)
                        .stringField(SEARCH_PARAMS);
            }
        }
        return "";
    }

    /**
     * Results keep response order. Within a section, shelf rows come first; then, for each card,
     * the page rows, the top result and its rows, the top-result components, and finally the
     * compact rows.
     */
    private static List<SearchResult> readSections(ProtoMessage contents) {
        List<SearchResult> results = new ArrayList<>();

        for (var section : contents.repeatedMessageField(1)) {
            for (var row : section.messageField(91_303_872).repeatedMessageField(2)) {
                addShelfSearchResult(results, row.messageField(161_429_595));
            }

            for (var card : section.messageField(50_195_462).repeatedMessageField(1)) {
                var page = card.messagePath(153_515_154, 172_660_663, 1,
                        168_777_401, PAGE_TYPE_PROFILE);

                for (var row : page.messageField(410_090_561).repeatedMessageField(1)) {
                    addRowSearchResult(results, row, false);
                }

                var topResult = page.messagePath(1_223, 1);
                addTopSearchResult(results, topResult.messageField(5));
                for (var row : topResult.repeatedMessageField(7)) {
                    addRowSearchResult(results, row, false);
                }
                for (var component : topResult.repeatedMessageField(TOP_RESULT_COMPONENTS)) {
                    addTopSearchResult(results, component.messageField(1));
                    addRowSearchResult(results, component.messageField(2), false);
                }

                var compactSection = page.messagePath(COMPACT_RESULT_CARD, COMPACT_RESULT_CONTENT);
                // A compact section whose header string is empty is treated as primary. Its rows
                // are passed with topResult set, so they end up in the TOP_RESULT category.
                boolean primarySection = compactSection.messageField(COMPACT_RESULT_HEADER)
                        .stringField(COMPACT_RESULT_HEADER).isEmpty();
                for (var row : compactSection.repeatedMessageField(COMPACT_RESULT_ROWS)) {
                    addRowSearchResult(results, row, primarySection);
                }
            }
        }
        // The list is wrapped as unmodifiable, so callers cannot add to or reorder the results.
        return Collections.unmodifiableList(results);
    }

    /**
     * Skips shelves with an empty title, and shelves whose endpoint is neither playable nor
     * carries a browse endpoint. Unlike the row readers, it always reads podcast metadata and
     * always runs podcastSubtitle, which returns the plain subtitle for categories other than
     * podcasts and episodes.
     */
    private static void addShelfSearchResult(List<SearchResult> results, ProtoMessage shelf) {
        String title = AndroidAutoBrowseResponseParser.textRuns(shelf.messageField(3));
        var endpoint = shelf.messageField(5);
        boolean playable = AndroidAutoBrowseResponseParser.isPlayable(endpoint);
        if (title.isEmpty() || (!playable && endpoint.messageField(48_687_626).isEmpty())) {
            return;
        }

        String artwork = AndroidAutoBrowseResponseParser.artwork(
                shelf.messagePath(1, 164_480_666, 1));
        String subtitle = AndroidAutoBrowseResponseParser.textRuns(
                shelf.messageField(4));
        var category = resultCategory(endpoint);
        var podcastMetadata = shelf.messagePath(9, 66_439_850);
        var playCommand = AndroidAutoBrowseResponseParser.playCommand(
                endpoint, podcastMetadata, shelf, false);
        addSearchResult(results, title,
                podcastSubtitle(podcastMetadata, category, subtitle), artwork,
                endpoint, playCommand, category, false);
    }

    /**
     * Uses the same filter as shelves. For playable endpoints, podcast metadata is replaced by
     * ProtoMessage.EMPTY and the row's own subtitle is kept unchanged. The primarySection flag is
     * forwarded as topResult.
     */
    private static void addRowSearchResult(List<SearchResult> results, ProtoMessage row,
                                           boolean primarySection) {
        String title = row.stringField(2);
        var endpoint = row.messagePath(4, 169_495_254);
        boolean playable = AndroidAutoBrowseResponseParser.isPlayable(endpoint);
        if (title.isEmpty() || (!playable && endpoint.messageField(48_687_626).isEmpty())) {
            return;
        }

        String artwork = AndroidAutoBrowseResponseParser.artwork(row.messagePath(1, 1));
        String subtitle = row.stringField(3);
        var category = resultCategory(endpoint);
        var podcastMetadata = playable ? ProtoMessage.EMPTY
                : row.messagePath(5, 169_495_254, 98_150_882, 1, 66_439_850);
        var playCommand = AndroidAutoBrowseResponseParser.playCommand(
                endpoint, podcastMetadata, row, false);
        String itemSubtitle = playable ? subtitle : podcastSubtitle(podcastMetadata, category, subtitle);
        // Episodes get their subtitle from episodeSubtitle, seeded with the subtitle computed so
        // far, which may already include a podcast source.
        String episodeSubtitle = category == ResultCategory.EPISODES
                ? AndroidAutoBrowseResponseParser.episodeSubtitle(row, itemSubtitle)
                : itemSubtitle;
        addSearchResult(results, title, episodeSubtitle, artwork,
                endpoint, playCommand, category, primarySection);
    }

    /**
     * Mirrors addRowSearchResult but reads the endpoint from field 8 and the podcast metadata path
     * under TOP_RESULT_COMPONENTS. It passes true both to playCommand and as topResult, so every
     * accepted entry is categorized TOP_RESULT.
     */
    private static void addTopSearchResult(List<SearchResult> results, ProtoMessage top) {
        String title = top.stringField(2);
        var endpoint = top.messagePath(8, 169_495_254);
        boolean playable = AndroidAutoBrowseResponseParser.isPlayable(endpoint);
        if (title.isEmpty() || (!playable && endpoint.messageField(48_687_626).isEmpty())) {
            return;
        }

        String artwork = AndroidAutoBrowseResponseParser.artwork(top.messagePath(1, 1));
        String subtitle = top.stringField(3);
        var category = resultCategory(endpoint);
        var podcastMetadata = playable ? ProtoMessage.EMPTY
                : top.messagePath(TOP_RESULT_COMPONENTS, 169_495_254, 98_150_882, 1, 66_439_850);
        var playCommand = AndroidAutoBrowseResponseParser.playCommand(
                endpoint, podcastMetadata, top, true);
        String itemSubtitle = playable ? subtitle : podcastSubtitle(podcastMetadata, category, subtitle);
        String episodeSubtitle = category == ResultCategory.EPISODES
                ? AndroidAutoBrowseResponseParser.episodeSubtitle(top, itemSubtitle)
                : itemSubtitle;
        addSearchResult(results, title, episodeSubtitle, artwork,
                endpoint, playCommand, category, true);
    }

    /**
     * Two cases rewrite the play command. A podcast with an unplayable command gets an ordered
     * playlist command built from its browse ID. Uploaded albums and artists always get a new
     * command built from the string in field 52_666_186 of the existing command.
     * preservePlaybackCommand is set when the endpoint is playable, or when the entry is a podcast
     * or an uploaded album or artist.
     */
    private static void addSearchResult(List<SearchResult> results, String title, String subtitle,
                                        String artwork, ProtoMessage endpoint,
                                        ProtoMessage playCommand,
                                        ResultCategory category, boolean topResult) {
        boolean podcast = category == ResultCategory.PODCASTS;
        if (!AndroidAutoBrowseResponseParser.isPlayable(playCommand) && podcast) {
            String browseId = endpoint.messageField(48_687_626)
                    .stringField(2);
            // A PODCASTS category means resultCategory saw this same browse ID start with "MPSP",
            // so substring(4) strips exactly that prefix. For example, "MPSPabc" becomes "abc",
            // and the call cannot go out of range.
            playCommand = new ProtoMessage(AndroidAutoPatch
                    .orderedPlaylistCommand(browseId.substring(4), false));
        }

        boolean uploaded = category == ResultCategory.UPLOADED_ALBUMS
                || category == ResultCategory.UPLOADED_ARTISTS;
        if (uploaded) {
            playCommand = new ProtoMessage(AndroidAutoPatch.orderedPlaylistCommand(
                    playCommand.messageField(52_666_186).stringField(1), true));
        }

        results.add(new SearchResult(title, subtitle, artwork,
                playCommand.serializedBytes(),
                AndroidAutoBrowseResponseParser.isPlayable(endpoint) || podcast || uploaded,
                topResult ? ResultCategory.TOP_RESULT : category));
    }

    /**
     * Only podcasts and episodes change their subtitle, and only when menuSubtitle returns text.
     * Podcasts use the source alone. Episodes join the two, so a fallback "Episode" and a source
     * "Show" give "Episode • Show"; with an empty fallback the result is just "Show".
     */
    private static String podcastSubtitle(ProtoMessage metadata, ResultCategory category,
                                          String fallback) {
        if (category != ResultCategory.PODCASTS && category != ResultCategory.EPISODES) {
            return fallback;
        }
        String source = AndroidAutoBrowseResponseParser.menuSubtitle(metadata);
        if (source.isEmpty()) {
            return fallback;
        }
        return category == ResultCategory.PODCASTS || fallback.isEmpty()
                ? source
                : fallback + " • " + source;
    }

    /**
     * Browse ID prefixes are tested first, in order; an ID matching none of them falls through to
     * the watch endpoint check. An endpoint with no recognized browse ID and no watch endpoint is
     * OTHER.
     */
    private static ResultCategory resultCategory(ProtoMessage endpoint) {
        var browseEndpoint = endpoint.messageField(48_687_626);
        String browseId = browseEndpoint.stringField(2);
        if (browseId.startsWith("FEmusic_library_privately_owned_release_detail")) {
            return ResultCategory.UPLOADED_ALBUMS;
        }
        if (browseId.startsWith("FEmusic_library_privately_owned_artist")) {
            return ResultCategory.UPLOADED_ARTISTS;
        }
        if (browseId.startsWith("MPRE")) {
            return ResultCategory.ALBUMS;
        }
        if (browseId.startsWith("MPSP")) {
            return ResultCategory.PODCASTS;
        }
        if (browseId.startsWith("UC")) {
            // A "UC" ID whose page type equals PAGE_TYPE_PROFILE (5) maps to OTHER; any other page
            // type maps to ARTISTS.
            long pageType = browseEndpoint.messagePath(6, BROWSE_MUSIC_CONFIG)
                    .varintField(MUSIC_PAGE_TYPE);
            return pageType == PAGE_TYPE_PROFILE
                    ? ResultCategory.OTHER : ResultCategory.ARTISTS;
        }
        if (browseId.startsWith("VL")) {
            return ResultCategory.PLAYLISTS;
        }
        if (browseId.startsWith("MPED")) {
            return ResultCategory.EPISODES;
        }

        var watchEndpoint = endpoint.messageField(48_687_757);
        if (!watchEndpoint.isEmpty()) {
            long videoType = watchEndpoint.messagePath(
                    WATCH_SUPPORTED_CONFIG, WATCH_MUSIC_CONFIG)
                    .varintField(MUSIC_VIDEO_TYPE);
            // Video type 6 maps to uploaded songs, types 2 and 3 to videos, and any other value,
            // including an unset one, to songs.
            if (videoType == VIDEO_TYPE_UPLOADED_TRACK) {
                return ResultCategory.UPLOADED_SONGS;
            }
            if (videoType == VIDEO_TYPE_OFFICIAL_MUSIC_VIDEO
                    || videoType == VIDEO_TYPE_USER_GENERATED) {
                return ResultCategory.VIDEOS;
            }
            return ResultCategory.SONGS;
        }
        return ResultCategory.OTHER;
    }

    /**
     * Each constant stores a fixed string in titleResource. resultCategory never returns
     * TOP_RESULT; only addSearchResult assigns it, when topResult is true.
     */
    public enum ResultCategory {
        TOP_RESULT("search_shelf_top_result_title"),
        SONGS("library_songs_shelf_title"),
        ALBUMS("library_albums_shelf_title"),
        ARTISTS("library_artists_shelf_title"),
        PLAYLISTS("library_playlists_shelf_title"),
        VIDEOS("landadex_music_android_auto_videos"),
        PODCASTS("offline_podcasts_shelf_title"),
        EPISODES("library_episodes_shelf_title"),
        UPLOADED_SONGS("landadex_music_android_auto_uploaded_songs"),
        UPLOADED_ALBUMS("landadex_music_android_auto_uploaded_albums"),
        UPLOADED_ARTISTS("landadex_music_android_auto_uploaded_artists"),
        OTHER("landadex_music_android_auto_other_results");

        final String titleResource;

        ResultCategory(String titleResource) {
            this.titleResource = titleResource;
        }
    }

    /**
     * playCommandBytes holds the serialized command after any rewrite in addSearchResult, and
     * preservePlaybackCommand holds the flag computed there.
     */
    public record SearchResult(String title, String subtitle, String artworkUrl,
                               byte[] playCommandBytes, boolean preservePlaybackCommand,
                               ResultCategory category) {
    }
}
