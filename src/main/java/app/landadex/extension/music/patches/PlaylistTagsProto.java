package app.landadex.extension.music.patches;

import app.landadex.extension.shared.Logger;

import com.google.protobuf.WireFormat;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Extracts playlist ids from the playlist menu and maps the Library's grid items to playlist ids.
 * <p>
 * Malformed input stops a scan instead of throwing.
 */
final class PlaylistTagsProto {

    /**
     * The id-to-title pair of one grid item.
     *
     * @param playlistId with the "VL" prefix removed.
     */
    public record GridItem(String playlistId, String title) {
    }

    /**
     * Browse ids of playlists start with this; it is stripped to get the stored id.
     */
    private static final String PLAYLIST_BROWSE_PREFIX = "VL";

    private static final String RADIO_PLAYLIST_PREFIX = "RD";

    /**
     * isPlaylistId rejects ids with this or the radio prefix.
     */
    private static final String ALBUM_PLAYLIST_PREFIX = "OLAK5uy";

    /**
     * Field number of a browse endpoint.
     */
    private static final int BROWSE_ENDPOINT = 48687626;

    /**
     * Browse id field of a browse endpoint.
     */
    private static final int BROWSE_ID = 2;

    /**
     * Field number of a watch playlist endpoint.
     */
    private static final int WATCH_PLAYLIST_ENDPOINT = 52666186;

    /**
     * Playlist id field of a watch playlist endpoint.
     */
    private static final int WATCH_PLAYLIST_ID = 1;

    /**
     * Primary and secondary navigation endpoint fields of a grid item.
     */
    private static final int GRID_ITEM_NAVIGATION = 5;

    private static final int GRID_ITEM_SECONDARY_NAVIGATION = 10;

    /**
     * Title field of a grid item.
     */
    private static final int GRID_ITEM_TITLE = 3;

    /**
     * Runs of a text, and the text of a run.
     */
    private static final int TEXT_RUNS = 1;

    private static final int TEXT_RUN_TEXT = 1;

    /**
     * Characters a playlist id may consist of.
     */
    private static final Pattern PLAYLIST_ID_PATTERN = Pattern.compile("[A-Za-z0-9_-]{2,}");

    /**
     * Maximum nesting depth scanned.
     */
    private static final int MAX_SCAN_DEPTH = 32;

    /**
     * Longest bare text considered as a playlist id.
     */
    private static final int MAX_ID_LENGTH = 64;

    private PlaylistTagsProto() {
    }

    /**
     * @return the grid item's id and title, or {@code null} if its id is unreadable; an item
     * with no readable title still yields an id with an empty title.
     */
    public static GridItem readGridItem(byte[] bytes) {
        // If reading fails with IllegalArgumentException, id and title keep their last values. A
        // null id then falls through to the fallback scan.
        String id = null;
        String title = "";
        try {
            ProtoMessage item = new ProtoMessage(bytes);

            // The primary navigation endpoint first, then the secondary one.
            int[] endpoints = {GRID_ITEM_NAVIGATION, GRID_ITEM_SECONDARY_NAVIGATION};
            // The first endpoint whose browse id passes playlistIdFromBrowseId wins.
            for (int endpoint : endpoints) {
                id = playlistIdFromBrowseId(item.messagePath(endpoint,
                        BROWSE_ENDPOINT).stringField(BROWSE_ID));
                if (id != null) break;
            }

            // The title is the concatenation of its text runs.
            StringBuilder sb = new StringBuilder();
            for (ProtoMessage run : item.messageField(GRID_ITEM_TITLE).repeatedMessageField(TEXT_RUNS)) {
                sb.append(run.stringField(TEXT_RUN_TEXT));
            }
            title = sb.toString();
        } catch (IllegalArgumentException ex) {
            Logger.printDebug(() -> "Could not read the grid item fields: " + ex.getMessage());
        }

        // Fallback: the first browse playlist id anywhere in the item.
        if (id == null) {
            ScanResult scan = new ScanResult();
            // Unlike the path read above, this accepts a browse endpoint nested anywhere in the
            // item.
            scan(bytes, 0, bytes.length, 0, scan);
            id = scan.firstBrowsePlaylistId;
        }

        return id != null ? new GridItem(id, title) : null;
    }

    /**
     * @param knownIds the ids already seen in the Library, used to confirm a bare-text candidate.
     * @return the playlist id in the buffer, or {@code null} if it carries none.
     */
    public static String findMenuPlaylistId(byte[] bytes, Set<String> knownIds) {
        ScanResult scan = new ScanResult();
        scan(bytes, 0, bytes.length, 0, scan);

        // The endpoint id with the highest score; browse endpoints score higher than watch playlist endpoints.
        String best = null;
        int bestScore = 0;
        // Scores add up per id: one browse endpoint plus one watch playlist endpoint for the same
        // id gives 3, which beats a single browse endpoint's 2.
        for (Map.Entry<String, Integer> score : scan.scores.entrySet()) {
            if (score.getValue() > bestScore) {
                best = score.getKey();
                bestScore = score.getValue();
            }
        }
        if (best != null) return best;

        // Otherwise a bare text is only trusted if it is a known id.
        for (String candidate : scan.texts) {
            // The raw text is tried first, then the same text with a "VL" prefix stripped.
            if (knownIds.contains(candidate)) return candidate;

            String playlistId = playlistIdFromBrowseId(candidate);
            if (playlistId != null && knownIds.contains(playlistId)) return playlistId;
        }
        return null;
    }

    /**
     * @param browseId a full browse id like {@code VLPL123}.
     * @return the playlist id without the {@code VL} prefix like {@code PL123}, or {@code null} if
     * it is not a user playlist id.
     */
    private static String playlistIdFromBrowseId(String browseId) {
        // Null or unprefixed input gives null rather than throwing.
        if (browseId == null || !browseId.startsWith(PLAYLIST_BROWSE_PREFIX)) return null;

        String raw = browseId.substring(PLAYLIST_BROWSE_PREFIX.length());
        return isPlaylistId(raw) ? raw : null;
    }

    /**
     * @param id the playlist id.
     * @return {@code false} for radios, albums and text that does not look like an id.
     */
    private static boolean isPlaylistId(String id) {
        return !id.startsWith(RADIO_PLAYLIST_PREFIX)
                && !id.startsWith(ALBUM_PLAYLIST_PREFIX)
                && PLAYLIST_ID_PATTERN.matcher(id).matches();
    }

    /**
     * Results of one scan.
     */
    public static final class ScanResult {
        /**
         * Endpoint playlist ids and their scores.
         */
        final Map<String, Integer> scores = new HashMap<>();

        /**
         * Bare texts that look like ids, in document order.
         */
        final Set<String> texts = new LinkedHashSet<>();

        /**
         * The first browse playlist id seen, in document order. Set once by {@link #scan}.
         */
        String firstBrowsePlaylistId;

        private ScanResult() {
        }

        /**
         * Repeated sightings of one id add to its score instead of replacing it.
         */
        public void add(String playlistId, int score) {
            scores.merge(playlistId, score, Integer::sum);
        }
    }

    /**
     * Walks the buffer, scoring playlist endpoints and collecting texts that look like ids.
     * Malformed input stops the walk instead of throwing, as does nesting deeper than
     * {@link #MAX_SCAN_DEPTH} levels.
     */
    private static void scan(byte[] bytes, int start, int end, int depth, ScanResult result) {
        // The cap bounds recursion on deeply nested or self-similar bytes.
        if (depth > MAX_SCAN_DEPTH) return;

        WireReader reader = new WireReader(bytes, start, end);
        while (reader.position < end) {
            long tag = reader.readTag();
            // A truncated varint or a field number of 0 ends this level. Entries already collected
            // are kept.
            if (tag < 0) return; // Lenient parsing for corrupted protobuf buffer.

            final int wireType = WireFormat.getTagWireType((int) tag);
            if (wireType != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                // Only varint, fixed64 and fixed32 can be skipped. Any other wire type ends this
                // level.
                if (!reader.skipValue(wireType)) return;
                continue;
            }

            final int valueStart = reader.readLengthDelimited();
            // A length running past this level's end stops the walk here.
            if (valueStart < 0) return;

            final int valueEnd = reader.position;
            final int length = valueEnd - valueStart;

            final int fieldNumber = WireFormat.getTagFieldNumber((int) tag);
            if (fieldNumber == BROWSE_ENDPOINT) {
                // Browse endpoints score higher.
                String browseId = playlistIdFromBrowseId(readStringField(bytes, valueStart,
                        valueEnd, BROWSE_ID));
                if (browseId != null) {
                    if (result.firstBrowsePlaylistId == null) {
                        result.firstBrowsePlaylistId = browseId;
                    }
                    result.add(browseId, 2);
                }
            } else if (fieldNumber == WATCH_PLAYLIST_ENDPOINT) {
                // Watch playlist endpoints score lower.
                String watchPlaylistId = readStringField(bytes, valueStart, valueEnd,
                        WATCH_PLAYLIST_ID);
                if (watchPlaylistId != null && isPlaylistId(watchPlaylistId)) {
                    result.add(watchPlaylistId, 1);
                }
            } else if (length >= 2 && length <= MAX_ID_LENGTH) {
                String text = new String(bytes, valueStart, length, StandardCharsets.UTF_8);
                if (PLAYLIST_ID_PATTERN.matcher(text).matches()) result.texts.add(text);
            }

            // Every length-delimited value is also walked as a message, including the endpoints
            // handled above and plain strings. Bytes that do not parse only stop that inner walk.
            scan(bytes, valueStart, valueEnd, depth + 1, result);
        }
    }

    /**
     * @return the string field {@code fieldNumber} of the single message in the buffer's range, or
     * {@code null} if it is absent or the bytes are malformed.
     */
    private static String readStringField(byte[] bytes, int start, int end, int fieldNumber) {
        // Only top-level fields of the range are searched, and the first match by number is
        // returned. A same-numbered field of another wire type is skipped.
        WireReader reader = new WireReader(bytes, start, end);
        while (reader.position < end) {
            long tag = reader.readTag();
            if (tag < 0) return null;

            int wireType = WireFormat.getTagWireType((int) tag);
            if (wireType != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                if (!reader.skipValue(wireType)) return null;
                continue;
            }

            final int valueStart = reader.readLengthDelimited();
            if (valueStart < 0) return null;

            final int valueEnd = reader.position;
            if (WireFormat.getTagFieldNumber((int) tag) == fieldNumber) {
                return new String(bytes, valueStart, valueEnd - valueStart, StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * Minimal lenient proto wire reader.
     */
    public static final class WireReader {
        private final byte[] data;
        private final int end;
        int position;

        public WireReader(byte[] data, int start, int end) {
            this.data = data;
            this.position = start;
            this.end = end;
        }

        /**
         * Reads up to 10 bytes and keeps the low 32 bits. -1 means the bytes ran past end or no
         * byte ended the varint.
         */
        private long readVarint32() {
            long result = 0;
            for (int shift = 0; shift < 10; shift++) {
                if (position >= end) return -1;

                final byte b = data[position++];
                result |= (long) (b & 0x7F) << (7 * shift);

                // A non-negative signed byte has its high bit clear, which ends the varint.
                if (b >= 0) return result & 0xFFFFFFFFL;
            }
            return -1; // stop after 10 bytes
        }

        public long readTag() {
            long tag = readVarint32();
            // Field number 0 is invalid in the wire format, so it is treated as malformed.
            return tag < 0 || WireFormat.getTagFieldNumber((int) tag) == 0 ? -1 : tag;
        }

        /**
         * @return the start of the field's value, with the reader past it, or -1 if malformed.
         */
        public int readLengthDelimited() {
            long length = readVarint32();
            // Compared as long before the int cast, so an oversized length is rejected instead of
            // overflowing the position.
            if (length < 0 || length > end - position) return -1;

            final int start = position;
            position += (int) length;
            return start;
        }

        /**
         * Returns false for wire types it cannot skip, such as groups. Callers then stop reading.
         */
        public boolean skipValue(int wireType) {
            return switch (wireType) {
                case WireFormat.WIRETYPE_VARINT -> readVarint32() >= 0;
                case WireFormat.WIRETYPE_FIXED64 -> skipBytes(8);
                case WireFormat.WIRETYPE_FIXED32 -> skipBytes(4);
                default -> false;
            };
        }

        private boolean skipBytes(int count) {
            // Never moves the position past end.
            if (count > end - position) return false;

            position += count;
            return true;
        }
    }
}
