package app.landadex.extension.music.patches.album;

import android.util.Base64;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.BaseVideoInformation;
import app.landadex.extension.music.shared.WebRequests;

/**
 * The songs of album tracks, fetched in the background: for each song, its queue entry (a
 * serialized playlist panel video renderer) as the watch next response of the song holds it.
 * Albums are looked up once; songs are kept for the most recent ones.
 */
public final class AlbumRequests {
    private static final String NEXT_URL = PlaylistRequest.NEXT_URL;
    /**
     * The browse endpoint beside the next endpoint of PlaylistRequest.
     */
    private static final String BROWSE_URL = NEXT_URL.replace("/next?", "/browse?");
    private static final String ALBUM_PLAYLIST_ID_PREFIX = "OLAK";
    private static final int ALBUM_CACHE_SIZE = 20;
    private static final int SONG_CACHE_SIZE = 500;

    /**
     * Path from the watch next response to the playlist panel of the queue, as in
     * PlayAlbumSongsPatch.
     */
    private static final int[] PLAYLIST_PANEL_PATH = {
            7, 125354411, 7, 91700600, 1, 58174010, 4, 278751218, 1, 50631000,
    };
    private static final int PLAYLIST_PANEL_CONTENTS_FIELD = 2;
    private static final int PLAYLIST_PANEL_VIDEO_RENDERER_FIELD = 51779701;
    private static final int RENDERER_NAVIGATION_ENDPOINT_FIELD = 7;
    private static final int WATCH_ENDPOINT_FIELD = 48687757;
    private static final int WATCH_ENDPOINT_VIDEO_ID_FIELD = 1;
    /**
     * Params field of a watch endpoint that holds the song video id.
     */
    private static final int PARAMS_SONG_VIDEO_ID_FIELD = 52;

    /**
     * Album browse ids and album playlist ids already looked up.
     */
    private static final Map<String, Boolean> fetchedAlbums = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(ALBUM_CACHE_SIZE));

    /**
     * Queue entry of each song, null when the song has none.
     */
    private static final Map<String, Future<byte[]>> songs = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(SONG_CACHE_SIZE));

    private AlbumRequests() {
    }

    /**
     * Looks up the album playlist of an album page, then its songs.
     *
     * @param browseId Browse id of the album page.
     */
    public static void fetchAlbumPage(String browseId) {
        if (fetchedAlbums.put(browseId, Boolean.TRUE) != null) return;
        Utils.runOnBackgroundThread(() -> {
            try {
                final JSONObject page = WebRequests.requestWebRemix(BROWSE_URL,
                        new JSONObject().put("browseId", browseId));
                final List<JSONObject> endpoints = new ArrayList<>();
                WebRequests.collectRenderers(page, "watchPlaylistEndpoint", endpoints);
                for (JSONObject endpoint : endpoints) {
                    final String playlistId = endpoint.optString("playlistId", "");
                    if (playlistId.startsWith(ALBUM_PLAYLIST_ID_PREFIX)) {
                        fetchAlbum(playlistId);
                        return;
                    }
                }
            } catch (Exception ex) {
                Logger.printInfo(() -> "Album page fetch failed: " + browseId, ex);
            }
        });
    }

    /**
     * Starts fetching the songs of the album tracks, unless the album was looked up already.
     *
     * @param playlistId Album playlist id.
     */
    public static void fetchAlbum(String playlistId) {
        if (fetchedAlbums.put(playlistId, Boolean.TRUE) != null) return;
        Utils.runOnBackgroundThread(() -> {
            try {
                final JSONObject results = WebRequests.requestWebRemix(NEXT_URL, new JSONObject()
                        .put("playlistId", playlistId)
                        .put("isAudioOnly", true));
                final List<JSONObject> renderers = new ArrayList<>();
                WebRequests.collectRenderers(results, "playlistPanelVideoRenderer", renderers);
                for (JSONObject renderer : renderers) {
                    final JSONObject endpoint = renderer.optJSONObject("navigationEndpoint");
                    final JSONObject watch = endpoint == null ? null : endpoint.optJSONObject("watchEndpoint");
                    final String songVideoId = watch == null ? null : songVideoIdOfParams(watch.optString("params", ""));
                    if (songVideoId != null) fetchSong(songVideoId);
                }
            } catch (Exception ex) {
                Logger.printInfo(() -> "Album fetch failed: " + playlistId, ex);
            }
        });
    }

    /**
     * Fetches the songs that are not fetched yet and waits for all of them together.
     *
     * @param videoIds         Song video ids.
     * @param waitMilliseconds Longest wait in all; with 0 only songs already fetched are returned.
     * @return The queue entry of each song that has one, by song video id.
     */
    public static Map<String, byte[]> getSongs(List<String> videoIds, long waitMilliseconds) {
        final Map<String, byte[]> result = new HashMap<>();
        final long deadline = System.currentTimeMillis() + waitMilliseconds;
        for (String videoId : videoIds) {
            final byte[] entry = await(fetchSong(videoId),
                    Math.max(0, deadline - System.currentTimeMillis()));
            if (entry != null) result.put(videoId, entry);
        }
        return result;
    }

    /**
     * Does not wait.
     *
     * @return Whether the song was fetched and has a queue entry to play it from.
     */
    public static boolean isSongAvailable(String videoId) {
        final Future<byte[]> song = songs.get(videoId);
        return song != null && song.isDone() && await(song, 0) != null;
    }

    private static Future<byte[]> fetchSong(String videoId) {
        synchronized (songs) {
            Future<byte[]> song = songs.get(videoId);
            if (song == null) {
                final FutureTask<byte[]> task = new FutureTask<>(() -> queueEntryOf(videoId));
                songs.put(videoId, task);
                Utils.runOnBackgroundThread(task);
                song = task;
            }
            return song;
        }
    }

    @Nullable
    private static byte[] await(Future<byte[]> song, long timeoutMilliseconds) {
        try {
            return song.get(timeoutMilliseconds, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            // Not fetched yet.
        } catch (ExecutionException ex) {
            Logger.printInfo(() -> "Song fetch failed", ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        return null;
    }

    /**
     * @return The entry of the song in the queue of its own watch next response, or null when the
     *         queue has none.
     */
    @Nullable
    private static byte[] queueEntryOf(String videoId) throws Exception {
        final byte[] response = WebRequests.requestWebRemixProto(NEXT_URL, new JSONObject()
                .put("videoId", videoId)
                .put("isAudioOnly", true));
        final byte[][] found = {null};
        // Only walks the path; the response is not changed.
        AlbumProto.rewritePath(response, PLAYLIST_PANEL_PATH, 0, queue -> {
            for (AlbumProto.Field entry : AlbumProto.parse(queue)) {
                if (found[0] != null) break;
                if (entry.number != PLAYLIST_PANEL_CONTENTS_FIELD || !entry.isMessage()) continue;
                final byte[] renderer = AlbumProto.bytesField(
                        AlbumProto.value(queue, entry), PLAYLIST_PANEL_VIDEO_RENDERER_FIELD);
                final byte[] watchEndpoint = AlbumProto.bytesField(
                        AlbumProto.bytesField(renderer, RENDERER_NAVIGATION_ENDPOINT_FIELD),
                        WATCH_ENDPOINT_FIELD);
                if (videoId.equals(AlbumProto.stringField(watchEndpoint, WATCH_ENDPOINT_VIDEO_ID_FIELD))) {
                    found[0] = renderer;
                }
            }
            return null;
        });
        return found[0];
    }

    /**
     * @return The song video id in the url safe base64 params of a watch endpoint, or null.
     */
    @Nullable
    private static String songVideoIdOfParams(String params) {
        if (params.isEmpty()) return null;
        try {
            final byte[] details = Base64.decode(params.replace("%3D", "=")
                    .replace('+', '-').replace('/', '_'), Base64.URL_SAFE);
            final String songVideoId = AlbumProto.stringField(details, PARAMS_SONG_VIDEO_ID_FIELD);
            return BaseVideoInformation.isVideoId(songVideoId) ? songVideoId : null;
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }
}
