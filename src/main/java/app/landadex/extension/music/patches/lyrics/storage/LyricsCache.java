package app.landadex.extension.music.patches.lyrics.storage;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.LyricsDirectories;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.shared.Logger;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cache of lyrics lookups and of AI results. Lyrics are kept in memory per track, source and
 * video; AI line results (ruby readings, section labels) are also written to the app's lyrics
 * directory, keyed by the track, the lyrics source, the AI provider and the exact source lines,
 * since they cost a paid model call.
 */
public final class LyricsCache {

    private static final int MAX_LYRICS = 64;
    private static final int MAX_AI = 64;
    private static final String AI_DIR = LyricsDirectories.OFFLINE;

    private static final Map<String, Lyrics> lyrics = lru(MAX_LYRICS);
    private static final Map<String, List<String>> aiLines = lru(MAX_AI);

    private LyricsCache() {
    }

    /** The cached lyrics of the track from the source (and video, when given), or null. */
    @Nullable
    public static synchronized Lyrics get(TrackInfo track, String source, @Nullable String videoId) {
        Lyrics hit = lyrics.get(lyricsKey(track, source, videoId));
        if (hit == null && videoId != null) hit = lyrics.get(lyricsKey(track, source, null));
        return hit;
    }

    public static synchronized void put(TrackInfo track, String source, Lyrics value, @Nullable String videoId) {
        if (track == null || value == null) return;
        lyrics.put(lyricsKey(track, source, videoId), value);
    }

    @Nullable
    public static List<String> getRubyAI(TrackInfo track, String source, List<String> sourceLines, String provider) {
        return getAi("ruby", track, source, sourceLines, provider);
    }

    public static void putRubyAI(TrackInfo track, String source, List<String> sourceLines,
                                 List<String> result, String provider) {
        putAi("ruby", track, source, sourceLines, provider, result);
    }

    @Nullable
    public static List<String> getSectionAI(TrackInfo track, String source, List<String> sourceLines) {
        return getAi("section", track, source, sourceLines, "");
    }

    public static void putSectionAI(TrackInfo track, String source, List<String> sourceLines, List<String> result) {
        putAi("section", track, source, sourceLines, "", result);
    }

    @Nullable
    private static List<String> getAi(String kind, TrackInfo track, String source, List<String> sourceLines,
                                      String provider) {
        final String key = aiKey(kind, track, source, sourceLines, provider);
        synchronized (LyricsCache.class) {
            List<String> hit = aiLines.get(key);
            if (hit != null) return new ArrayList<>(hit);
        }
        File file = aiFile(key);
        if (file == null || !file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            JSONArray array = new JSONArray(new String(data, 0, read, StandardCharsets.UTF_8));
            List<String> out = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) out.add(array.isNull(i) ? null : array.optString(i));
            synchronized (LyricsCache.class) {
                aiLines.put(key, new ArrayList<>(out));
            }
            return out;
        } catch (Exception e) {
            Logger.printDebug(() -> "Could not read the AI cache " + kind, e);
            return null;
        }
    }

    private static void putAi(String kind, TrackInfo track, String source, List<String> sourceLines,
                              String provider, List<String> result) {
        if (result == null) return;
        final String key = aiKey(kind, track, source, sourceLines, provider);
        synchronized (LyricsCache.class) {
            aiLines.put(key, new ArrayList<>(result));
        }
        File file = aiFile(key);
        if (file == null) return;
        JSONArray array = new JSONArray();
        for (String line : result) array.put(line == null ? org.json.JSONObject.NULL : line);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Logger.printDebug(() -> "Could not write the AI cache " + kind, e);
        }
    }

    private static String lyricsKey(TrackInfo track, String source, @Nullable String videoId) {
        return track.cacheKey() + '\u0000' + source + '\u0000' + (videoId == null ? "" : videoId);
    }

    private static String aiKey(String kind, TrackInfo track, String source, List<String> sourceLines,
                                String provider) {
        StringBuilder sb = new StringBuilder(kind).append('\u0000').append(track.cacheKey())
                .append('\u0000').append(source).append('\u0000').append(provider);
        for (String line : sourceLines) sb.append('\n').append(line);
        return sha256(sb.toString());
    }

    @Nullable
    private static File aiFile(String key) {
        File dir = LyricsDirectories.directory(AI_DIR);
        return dir == null ? null : new File(dir, "ai_" + key + ".json");
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    private static <V> Map<String, V> lru(int max) {
        return new LinkedHashMap<>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, V> eldest) {
                return size() > max;
            }
        };
    }
}
