package app.landadex.extension.music.patches.album;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.music.shared.WebRequests;

/**
 * The tracks of a playlist (an album), fetched once in the background and kept for the most
 * recent playlists.
 */
public final class PlaylistRequest {
    static final String NEXT_URL = "https://music.youtube.com/youtubei/v1/next?key=YOUR_API_KEY";
    private static final int CACHE_SIZE = 20;

    /**
     * A track of the playlist.
     */
    public record Song(String videoId, String title, String artist) {
    }

    private static final Map<String, PlaylistRequest> cache = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(CACHE_SIZE));

    private final String playlistId;
    private final Future<List<Song>> future;

    private PlaylistRequest(String playlistId) {
        this.playlistId = playlistId;
        FutureTask<List<Song>> task = new FutureTask<>(() -> fetch(playlistId));
        this.future = task;
        Utils.runOnBackgroundThread(task);
    }

    /**
     * Starts fetching the playlist's tracks, unless they are fetched or being fetched.
     *
     * @param videoId    The track that plays from the playlist.
     * @param playlistId The playlist.
     */
    public static void fetchRequestIfNeeded(String videoId, String playlistId) {
        if (playlistId == null || playlistId.isEmpty()) return;
        synchronized (cache) {
            if (!cache.containsKey(playlistId)) {
                Logger.printDebug(() -> "Fetching playlist " + playlistId + " for " + videoId);
                cache.put(playlistId, new PlaylistRequest(playlistId));
            }
        }
    }

    /**
     * @return The request for a playlist, or null when it was never fetched.
     */
    public static PlaylistRequest getRequestForPlaylistId(String playlistId) {
        return cache.get(playlistId);
    }

    /**
     * Waits for the tracks.
     *
     * @return The tracks, or an empty list when the fetch failed or did not finish in time.
     */
    public List<Song> awaitSongs(long timeoutMilliseconds) {
        try {
            return future.get(timeoutMilliseconds, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            Logger.printDebug(() -> "Playlist fetch timed out: " + playlistId);
        } catch (ExecutionException ex) {
            Logger.printInfo(() -> "Playlist fetch failed: " + playlistId, ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
        return Collections.emptyList();
    }

    private static List<Song> fetch(String playlistId) throws Exception {
        final JSONObject results = WebRequests.requestWebRemix(NEXT_URL, new JSONObject()
                .put("playlistId", playlistId)
                .put("isAudioOnly", true));
        final List<JSONObject> renderers = new ArrayList<>();
        WebRequests.collectRenderers(results, "playlistPanelVideoRenderer", renderers);
        final List<Song> songs = new ArrayList<>(renderers.size());
        for (JSONObject renderer : renderers) {
            songs.add(new Song(renderer.optString("videoId", ""),
                    firstRunText(renderer.optJSONObject("title")),
                    firstRunText(renderer.optJSONObject("longBylineText"))));
        }
        return Collections.unmodifiableList(songs);
    }

    private static String firstRunText(JSONObject text) {
        if (text == null) return "";
        final JSONArray runs = text.optJSONArray("runs");
        if (runs == null || runs.length() == 0) return text.optString("simpleText", "");
        final JSONObject run = runs.optJSONObject(0);
        return run == null ? "" : run.optString("text", "");
    }
}
