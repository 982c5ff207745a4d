/*
 * Turns an HLS artwork playlist into a single local file. getVariantUrls reads a master playlist
 * and orders its variant URLs by H.264 support and then by height up to 1080, while a media
 * playlist comes back as its only entry. download writes either the raw resource or the map and
 * every segment, honouring byte ranges in playlist order, into a ".part" file that is then renamed
 * into place. All HTTP goes through AppleMusicCatalog.connect without a token, and write enforces
 * one size cap across the whole output.
 */
package app.landadex.extension.music.patches.applemusicartwork;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads an HLS artwork playlist and concatenates its bytes in segment order.
 */
final class HlsDownloader {
    private static final String STREAM_INFO_TAG = "#EXT-X-STREAM-INF";
    private static final String SEGMENT_TAG = "#EXTINF";
    private static final String MAP_TAG = "#EXT-X-MAP:";
    private static final String BYTE_RANGE_TAG = "#EXT-X-BYTERANGE:";
    private static final int MAX_PREFERRED_HEIGHT = 1080;
    /**
     * The cap applies to the total bytes of one download, map and segments together, not to each
     * request.
     */
    private static final long MAX_ARTWORK_BYTES = 48L * 1024 * 1024;

    private static final Pattern RESOLUTION_HEIGHT_PATTERN = Pattern.compile(
            "RESOLUTION=\\d+x(\\d+)"
    );
    private static final Pattern CODECS_ATTRIBUTE_PATTERN = attributePattern("CODECS");
    private static final Pattern URI_ATTRIBUTE_PATTERN = attributePattern("URI");
    private static final Pattern BYTE_RANGE_ATTRIBUTE_PATTERN = attributePattern("BYTERANGE");

    /**
     * Captures either a quoted value or everything up to the next comma, so a quoted CODECS list
     * that contains commas stays whole; getAttribute then strips the quotes.
     */
    private static Pattern attributePattern(String name) {
        return Pattern.compile(name + "=(\"[^\"]*\"|[^,]*)");
    }

    private HlsDownloader() {}

    /**
     * Returns variants in quality order. Direct playlists return themselves.
     */
    public static List<String> getVariantUrls(String playlistUrl) throws IOException {
        String playlist = AppleMusicCatalog.getString(playlistUrl);
        List<String> urls = new ArrayList<>();
        // Without a stream-info tag the playlist is taken as a media playlist, and its own URL is
        // the only variant.
        if (!playlist.contains(STREAM_INFO_TAG)) {
            urls.add(playlistUrl);
            return urls;
        }

        List<Variant> variants = new ArrayList<>();
        String[] lines = playlist.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (!line.startsWith(STREAM_INFO_TAG)) {
                continue;
            }

            Matcher matcher = RESOLUTION_HEIGHT_PATTERN.matcher(line);
            // A variant without RESOLUTION gets height 0 and sorts last within its codec group.
            int height = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
            String codecs = getAttribute(line, CODECS_ATTRIBUTE_PATTERN);
            boolean hardwareCodec = codecs != null && codecs.contains("avc1");

            // The variant URI is the next line that is neither blank nor a tag; a stream-info line
            // with no such line after it adds no variant.
            for (int j = i + 1; j < lines.length; j++) {
                String candidate = lines[j].trim();
                if (candidate.isEmpty() || candidate.startsWith("#")) {
                    continue;
                }
                variants.add(new Variant(resolveUrl(playlistUrl, candidate), hardwareCodec, height));
                break;
            }
        }

        if (variants.isEmpty()) {
            throw new IOException("No variants in playlist: " + playlistUrl);
        }

        // First use hardware-decodable H.264, then prefer the highest quality up to 1080p.
        variants.sort(Comparator.comparingInt((Variant variant) -> variant.rank).reversed());
        for (Variant variant : variants) {
            urls.add(variant.url);
        }
        return urls;
    }

    public static void download(String playlistUrl, File output) throws IOException {
        String playlist = AppleMusicCatalog.getString(playlistUrl);
        // Bytes go to a sibling ".part" file so that output only appears after a complete download
        // and rename; the finally block deletes it after a failure, and after a successful rename
        // it no longer exists.
        File temporary = new File(output.getPath() + ".part");
        try {
            try (OutputStream stream = new FileOutputStream(temporary)) {
                // A playlist without segment tags is downloaded whole as a single resource.
                if (!playlist.contains(SEGMENT_TAG)) {
                    write(playlistUrl, null, stream, 0);
                } else {
                    writeSegments(playlistUrl, playlist, stream);
                }
            }
            // A false return from renameTo counts as failure, and the finally block then discards
            // the downloaded bytes.
            if (!temporary.renameTo(output)) {
                throw new IOException("Could not rename: " + temporary);
            }
        } finally {
            Utils.deleteQuietly(temporary);
        }
    }

    private static void writeSegments(String playlistUrl, String playlist, OutputStream output)
            throws IOException {
        String[] lines = playlist.split("\n");
        long written = 0;
        // pendingByteRange holds a byte-range tag until the next URI line uses it;
        // nextByteRangeOffset and activeSource let a range without an offset continue where the
        // previous range of the same URI ended.
        ByteRange pendingByteRange = null;
        long nextByteRangeOffset = 0;
        String activeSource = null;
        for (String rawLine : lines) {
            String line = rawLine.trim();
            if (line.isEmpty()) {
                continue;
            }

            // The map's initialization data is written at its place in the playlist, ahead of the
            // segments that follow it, and a range without an offset starts at 0.
            if (line.startsWith(MAP_TAG)) {
                String resourceUrl = getAttribute(line, URI_ATTRIBUTE_PATTERN);
                if (resourceUrl == null) {
                    throw new IOException("Map without uri: " + line);
                }

                String byteRange = getAttribute(line, BYTE_RANGE_ATTRIBUTE_PATTERN);
                ByteRange initializationRange = byteRange == null
                        ? null
                        : parseByteRange(byteRange, 0);
                written = write(
                        resolveUrl(playlistUrl, resourceUrl), initializationRange, output, written
                );
                continue;
            }

            if (line.startsWith(BYTE_RANGE_TAG)) {
                // An offset of -1 marks a range that gave no offset.
                pendingByteRange = parseByteRange(line.substring(BYTE_RANGE_TAG.length()), -1);
                continue;
            }

            if (line.startsWith("#")) {
                continue;
            }

            String segmentUrl = resolveUrl(playlistUrl, line);
            ByteRange segmentRange = null;
            if (pendingByteRange != null) {
                // Ranges "1000@0" and then "500" on the same URI fetch bytes 0-999 and then
                // 1000-1499; a range without an offset on a different URI starts at 0.
                long offset = pendingByteRange.offset >= 0
                        ? pendingByteRange.offset
                        : segmentUrl.equals(activeSource) ? nextByteRangeOffset : 0;
                segmentRange = new ByteRange(pendingByteRange.length, offset);
                nextByteRangeOffset = offset + pendingByteRange.length;
                pendingByteRange = null;
            }
            written = write(segmentUrl, segmentRange, output, written);
            activeSource = segmentUrl;
        }

        // Zero bytes in total, including a playlist with no URI lines, is an error, so no empty
        // file is produced.
        if (written == 0) {
            throw new IOException("Empty playlist: " + playlistUrl);
        }
        Logger.printDebug(() -> "Downloaded HLS segments of: " + playlistUrl);
    }

    /**
     * Streams one response into output and returns the running total, throwing once the total
     * passes MAX_ARTWORK_BYTES; the chunk that crosses the cap is not written.
     */
    private static long write(String url, @Nullable ByteRange byteRange, OutputStream output,
                              long writtenBytes) throws IOException {
        HttpURLConnection connection = AppleMusicCatalog.connect(
                url, null, byteRange == null ? null : byteRange.toHttpRange()
        );
        try (InputStream stream = connection.getInputStream()) {
            byte[] buffer = new byte[16 * 1024];
            for (int read; (read = stream.read(buffer)) > 0; ) {
                writtenBytes += read;
                if (writtenBytes > MAX_ARTWORK_BYTES) {
                    throw new IOException("Artwork is too large: " + url);
                }
                output.write(buffer, 0, read);
            }
        } finally {
            connection.disconnect();
        }

        return writtenBytes;
    }

    private static ByteRange parseByteRange(String value, long defaultOffset) {
        String[] parts = value.trim().replace("\"", "").split("@");
        long length = Long.parseLong(parts[0]);
        long offset = parts.length > 1 ? Long.parseLong(parts[1]) : defaultOffset;
        return new ByteRange(length, offset);
    }

    @Nullable
    private static String getAttribute(String line, Pattern pattern) {
        Matcher matcher = pattern.matcher(line);
        return matcher.find() ? matcher.group(1).replace("\"", "") : null;
    }

    /**
     * Relative map and segment paths resolve against the playlist URL, and absolute URLs pass
     * through unchanged.
     */
    private static String resolveUrl(String playlistUrl, String path) {
        return URI.create(playlistUrl).resolve(path).toString();
    }

    public static final class Variant {
        final String url;
        final int rank;

        public Variant(String url, boolean hardwareCodec, int height) {
            this.url = url;
            // The avc1 bonus of 1081 is larger than any counted height, so every avc1 variant
            // outranks every other; heights over 1080 count as 0, so avc1 at 720 ranks 1801, avc1
            // at 2160 ranks 1081 and a non-avc1 1080 ranks 1080.
            this.rank = (hardwareCodec ? 1081 : 0)
                    + (height > MAX_PREFERRED_HEIGHT ? 0 : height);
        }
    }

    public static final class ByteRange {
        final long length;
        final long offset;

        public ByteRange(long length, long offset) {
            this.length = length;
            this.offset = offset;
        }

        public String toHttpRange() {
            // HTTP ranges include both ends, so length 1000 at offset 0 gives "0-999".
            return offset + "-" + (offset + length - 1);
        }
    }
}
