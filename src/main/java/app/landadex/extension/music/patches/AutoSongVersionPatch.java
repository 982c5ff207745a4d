/*
 * Replaces music videos in the playback queue with their audio-only song versions, but only while
 * the feature setting and the account's "don't play video" preference are both on. A video-id
 * change starts a background lookup and switch for the current track. Stream fetches are held
 * briefly so that lookup can finish first, and queue change events start a look-ahead over the
 * next tracks. A song version is found from an album card on the web watch page, from recently
 * played albums, or from a song search filtered by title, artist, variant words and length.
 * Results are cached in songVersions and failures in failedTracks, while queueEditLock and the
 * queue's own executor keep queue edits in order.
 */
package app.landadex.extension.music.patches;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.landadex.extension.music.patches.album.PlayAlbumSongsPatch;
import app.landadex.extension.music.patches.album.PlaylistRequest;
import app.landadex.extension.music.patches.jam.QueueCommand;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.music.shared.VideoInformation;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.patches.BaseVideoInformation;
import app.landadex.extension.shared.patches.OfflineVideoExporter;
import app.landadex.extension.shared.requests.Requester;
import app.landadex.extension.shared.spoof.requests.StreamingDataRequest;


import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ListChangeListener;

public final class AutoSongVersionPatch {
    /**
     * Read and connect timeouts are applied to every connection that requestWeb opens.
     */
    private static final int READ_TIMEOUT_MILLISECONDS = 8000;
    private static final int CONNECT_TIMEOUT_MILLISECONDS = 5000;

    /**
     * Identity for the plain web client, used only by findMusicCard; the full version is the
     * fallback after a 400 response.
     */
    private static final String YOUTUBE_CLIENT_NAME = "WEB";
    private static final String YOUTUBE_CLIENT_VERSION_MAJOR = "2";
    private static final String YOUTUBE_CLIENT_VERSION = YOUTUBE_CLIENT_VERSION_MAJOR + ".20260914.01.00";

    /**
     * Identity for the music web client, used by all the other requests; the full version is the
     * fallback after a 400 response.
     */
    private static final String WEB_REMIX_CLIENT_NAME = "WEB_REMIX";
    private static final String WEB_REMIX_CLIENT_VERSION_MAJOR = "1";
    private static final String WEB_REMIX_CLIENT_VERSION = WEB_REMIX_CLIENT_VERSION_MAJOR + ".20260914.01.00";

    /**
     * Subtracted from the current time so the date-based client version uses the previous UTC day.
     */
    private static final long DAY_MILLISECONDS = 24 * 60 * 60 * 1000L;

    private static final String YOUTUBE_NEXT_URL = "https://www.youtube.com/youtubei/v1/next?prettyPrint=false";
    private static final String NEXT_URL = "https://music.youtube.com/youtubei/v1/next?key=YOUR_API_KEY";
    private static final String PLAYER_URL = "https://music.youtube.com/youtubei/v1/player?key=YOUR_API_KEY";

    /**
     * Opaque search params: findAlbumSong sends ALBUMS_FILTER and findSongVersion sends
     * SONGS_FILTER.
     */
    private static final String ALBUMS_FILTER = "EgWKAQIYAWoKEAkQAxAEEAkQBQ==";
    private static final String SONGS_FILTER = "EgWKAQIIAWoKEAkQBRAKEAMQBA==";

    /**
     * Key read from the account preferences; shouldPlaySongVersions treats a missing key as false.
     */
    private static final String DONT_PLAY_VIDEO_SETTING_KEY = "pref_key_dont_play_video";

    /**
     * A song length of 290 seconds against a video length of 240 differs by 50 seconds, so
     * findSongVersion skips that candidate.
     */
    private static final int MAX_LENGTH_DIFFERENCE_SECONDS = 45;

    /**
     * A failed lookup is not retried for this long, measured on the uptime clock.
     */
    private static final long RETRY_FAILED_MILLISECONDS = 60 * 1000L;
    /**
     * Album playlist ids in play order, newest last, with at most RECENT_ALBUMS_TO_SEARCH entries
     * kept; reads and writes lock on the set itself.
     */
    private static final Set<String> recentAlbums = new LinkedHashSet<>();
    private static final int RECENT_ALBUMS_TO_SEARCH = 5;
    /**
     * Longest time findInRecentAlbums waits for the songs of each album.
     */
    private static final long MAX_MILLISECONDS_TO_WAIT_FOR_ALBUM = 5 * 1000L;

    /**
     * Empty marker meaning "no song version". It is cached so the lookup is not repeated, and it
     * is also stored for chosen song ids so they are never replaced.
     */
    private static final String NO_SONG_VERSION = "";

    /**
     * Maps a video id to its song id or to NO_SONG_VERSION, with a limit of 300 entries, wrapped
     * for access from several background threads.
     */
    private static final Map<String, String> songVersions = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(300));

    /**
     * Maps a video id to the uptime in milliseconds of its last failed lookup or queue edit.
     */
    private static final Map<String, Long> failedTracks = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(300));

    /**
     * Maps an album playlist id to the music-video-to-song map built by songsOfAlbum.
     */
    private static final Map<String, Map<String, String>> albumSongs = Collections.synchronizedMap(
            Utils.createSizeRestrictedMap(20));

    /**
     * Held across each check-and-edit of the queue, so the current-track switch and the
     * upcoming-track replacement never interleave.
     */
    private static final Object queueEditLock = new Object();

    /**
     * Together these two flags make lookAheadAndReplace run one loop at a time. A request made
     * while a loop is running makes that loop run one more pass.
     */
    private static final AtomicBoolean lookingAhead = new AtomicBoolean();
    private static final AtomicBoolean lookAheadRequested = new AtomicBoolean();
    private static final long WAIT_FOR_CURRENT_TRACK_MILLISECONDS = 1000L;
    private static final long WAIT_FOR_INSERT_MILLISECONDS = 4 * 1000L;

    private static final long MAX_HOLD_MILLISECONDS = 1500L;
    private static final long WAIT_FOR_MOVE_MILLISECONDS = 1500L;

    /**
     * findAlbumSong gives up after this many album results that have a playlist id but no match.
     */
    private static final int ALBUMS_TO_REMEMBER = 20;
    private static final int ALBUMS_TO_CHECK = 3;
    private static final int TRACKS_TO_LOOK_AHEAD = 15;

    /**
     * A song that was enqueued but did not show up in time. A later look-ahead removes it if it
     * appears right after the same playing track.
     */
    private static volatile LateInsert lateInsert;

    /**
     * Null until setAccountPreferences is called; while null the feature counts as off.
     */
    private static volatile SharedPreferences accountPreferences;

    /**
     * Weak reference, so the lane that already has a listener can still be garbage collected;
     * lanes are compared by identity.
     */
    private static volatile WeakReference<Object> listenedLane = new WeakReference<>(null);

    static {
        // Hooks register when the class is initialised, so nothing else has to call an init
        // method.
        VideoInformation.addVideoIdListener(AutoSongVersionPatch::autoSwitchToSongVersion);
        StreamingDataRequest.setFetchGate(AutoSongVersionPatch::holdMusicVideo);
    }

    private AutoSongVersionPatch() {
    }

    public static void setAccountPreferences(SharedPreferences preferences) {
        accountPreferences = preferences;
    }

    /**
     * Marks the chosen id as needing no song version so it is left in place, and drops the cached
     * entry for the replaced id so it is looked up again next time.
     */
    public static void keepChosenVersion(String chosenVideoId, String replacedVideoId) {
        songVersions.put(chosenVideoId, NO_SONG_VERSION);
        songVersions.remove(replacedVideoId);
    }

    /**
     * Runs for each playlist play. It always starts a queue pass when the feature is on, but only
     * album playlists, whose ids start with "OLAK", are remembered for findInRecentAlbums.
     */
    public static void trackPlaylist(String videoId, String playlistId, int playlistIndex) {
        try {
            if (!shouldPlaySongVersions()) return;
            prepareQueue();

            if (playlistId == null || !playlistId.startsWith("OLAK")) return;

            synchronized (recentAlbums) {
                // Removing before adding moves a replayed album to the newest end. With five
                // albums A to E, adding F evicts A, the first in iteration order.
                recentAlbums.remove(playlistId);
                recentAlbums.add(playlistId);
                if (recentAlbums.size() > RECENT_ALBUMS_TO_SEARCH) {
                    recentAlbums.remove(recentAlbums.iterator().next());
                }
            }

            // Starts loading the album's songs now, so findInRecentAlbums can later await them.
            PlaylistRequest.fetchRequestIfNeeded(videoId, playlistId);
        } catch (Exception ex) {
            Logger.printException(() -> "trackPlaylist failure", ex);
        }
    }

    private static void autoSwitchToSongVersion(String videoId) {
        if (!shouldPlaySongVersions() || !BaseVideoInformation.isVideoId(videoId)) return;

        Utils.runOnBackgroundThread(() -> {
            try {
                // Runs on a background thread, so playback may already have moved to another
                // video.
                if (!videoId.equals(VideoInformation.getVideoId())) return;

                final EnableAudioVideoSwitchPatch.QueueAccess queue = EnableAudioVideoSwitchPatch.capturedQueue();
                if (queue == null) {
                    Logger.printDebug(() -> "song version: no queue captured");
                    return;
                }
                // Waits up to WAIT_FOR_CURRENT_TRACK_MILLISECONDS for the queue's current index to
                // point at this video.
                if (!isCurrentTrack(queue, videoId, WAIT_FOR_CURRENT_TRACK_MILLISECONDS)) {
                    Logger.printDebug(() -> "song version: queue did not reach " + videoId);
                    return;
                }

                listenToQueue(queue);
                // Upcoming tracks are still processed when the current one has no song version or
                // could not be switched.
                if (!switchCurrentToSong(queue, videoId)) {
                    lookAheadAndReplace(queue);
                }
            } catch (Exception ex) {
                Logger.printInfo(() -> "song version lookup failed: " + videoId, ex);
            }
        });
    }

    // Briefly blocks the stream fetch so the song version can be looked up first.
    private static void holdMusicVideo(String videoId) {
        // A cached entry, whether a song id or NO_SONG_VERSION, needs no lookup, so the fetch is
        // not held.
        if (!shouldPlaySongVersions() || !BaseVideoInformation.isVideoId(videoId)
                || songVersions.containsKey(videoId)) {
            return;
        }

        final EnableAudioVideoSwitchPatch.QueueAccess queue = EnableAudioVideoSwitchPatch.capturedQueue();
        // A fetch for the track right after the current one is not held; upcoming positions are
        // covered by the look-ahead replacement.
        if (queue == null
                || videoId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, queue.patch_atvCurrentIndex() + 1))) {
            return;
        }

        // The latch is counted down in finally, so the wait ends after either a result or a
        // failure.
        final CountDownLatch done = new CountDownLatch(1);
        Utils.runOnBackgroundThread(() -> {
            try {
                songVersionOf(videoId);
            } catch (Exception ex) {
                Logger.printInfo(() -> "song version lookup failed: " + videoId, ex);
            } finally {
                done.countDown();
            }
        });

        try {
            // After at most MAX_HOLD_MILLISECONDS the fetch goes on; the lookup keeps running and
            // its result is still cached for later.
            if (!done.await(MAX_HOLD_MILLISECONDS, TimeUnit.MILLISECONDS)) {
                Logger.printDebug(() -> "song version: stopped holding " + videoId);
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag that await cleared, so the caller can see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true only when the queue switch succeeded. The current track is checked before the
     * network lookup and again under the lock, because playback can move on while the lookup runs.
     */
    private static boolean switchCurrentToSong(
            EnableAudioVideoSwitchPatch.QueueAccess queue, String videoId) throws Exception {
        if (!isCurrentTrack(queue, videoId, 0)) return false;

        String songId = songVersionOf(videoId);
        if (songId.isEmpty()) return false;

        synchronized (queueEditLock) {
            if (!isCurrentTrack(queue, videoId, 0)) return false;

            // Marking the song as needing no version keeps later lookups and look-aheads from
            // trying to replace it.
            songVersions.put(songId, NO_SONG_VERSION);
            EnableAudioVideoSwitchPatch.rememberSwitch(videoId, songId);
            final boolean switched = EnableAudioVideoSwitchPatch.switchInQueue(
                    Utils.getContext(), queue, videoId, songId);
            Logger.printDebug(() -> "song version: " + videoId + " -> " + songId + " switched: " + switched);
            return switched;
        }
    }

    /**
     * Waits up to waitMilliseconds, through EnableAudioVideoSwitchPatch.await, for the queue's
     * current index to point at videoId.
     */
    private static boolean isCurrentTrack(
            EnableAudioVideoSwitchPatch.QueueAccess queue, String videoId, long waitMilliseconds) {
        return EnableAudioVideoSwitchPatch.await(()
                -> videoId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, queue.patch_atvCurrentIndex())),
                waitMilliseconds);
    }

    /**
     * Sets up the queue listener and a look-ahead pass off the calling thread; does nothing when
     * no queue has been captured.
     */
    private static void prepareQueue() {
        Utils.runOnBackgroundThread(() -> {
            EnableAudioVideoSwitchPatch.QueueAccess queue = EnableAudioVideoSwitchPatch.capturedQueue();
            if (queue == null) return;

            listenToQueue(queue);
            lookAheadAndReplace(queue);
        });
    }

    private static void listenToQueue(EnableAudioVideoSwitchPatch.QueueAccess queue) {
        try {
            // The lane is read and the listener is added on the queue's own executor, so both
            // happen on the thread that owns the queue.
            final Executor executor = queue.patch_atvExecutor();
            if (executor == null) return;

            EnableAudioVideoSwitchPatch.runOnQueueExecutor(executor, () -> {
                final Object primary = queue.patch_atvPrimaryLane();
                // Subscribe only once per lane.
                if (primary != null && primary != listenedLane.get()) {
                    queue.patch_atvAddListener(primary, new QueueListener());
                    listenedLane = new WeakReference<>(primary);
                    Logger.printDebug(() -> "song version: listening to the queue");
                }
            });
        } catch (Exception ex) {
            Logger.printInfo(() -> "song version could not listen to the queue", ex);
        }
    }

    /**
     * Every change callback, whatever its positions or counts, goes through onQueueChanged.
     */
    public static final class QueueListener implements ListChangeListener {
        @Override
        public void onRangeInserted(int getPosition, int itemCount) {
            onQueueChanged();
        }

        @Override
        public void onRangeRemoved(int getPosition, int itemCount) {
            onQueueChanged();
        }

        @Override
        public void onRangeChanged(int getPosition, int itemCount) {
            onQueueChanged();
        }

        @Override
        public void onItemMoved(int oldPosition, int newPosition) {
            onQueueChanged();
        }
    }

    public static void onQueueChanged() {
        try {
            // The notification goes out before the settings check, so the switch patch hears about
            // changes even when this feature is off.
            EnableAudioVideoSwitchPatch.notifyQueueChanged();
            if (!shouldPlaySongVersions()) return;

            final EnableAudioVideoSwitchPatch.QueueAccess queue = EnableAudioVideoSwitchPatch.capturedQueue();
            if (queue != null) lookAheadAndReplace(queue);
        } catch (Exception ex) {
            Logger.printException(() -> "onQueueChanged failure", ex);
        }
    }

    /**
     * If three queue changes arrive during one pass, the flag is set again and the running loop
     * makes exactly one more pass rather than starting new threads.
     */
    private static void lookAheadAndReplace(EnableAudioVideoSwitchPatch.QueueAccess queue) {
        lookAheadRequested.set(true);
        if (!lookingAhead.compareAndSet(false, true)) return;

        Utils.runOnBackgroundThread(() -> {
            try {
                while (lookAheadRequested.getAndSet(false)) {
                    // A pass skipped because the feature is off still uses up the request flag, so
                    // the loop ends.
                    if (!shouldPlaySongVersions()) continue;

                    final String playingVideoId = EnableAudioVideoSwitchPatch.videoAt(
                            queue, queue.patch_atvCurrentIndex());
                    if (playingVideoId != null) replaceUpcomingMusicVideos(queue, playingVideoId);
                }
            } catch (Exception ex) {
                Logger.printInfo(() -> "song version look ahead failed", ex);
            } finally {
                lookingAhead.set(false);
                // Re-checking after lookingAhead is cleared catches a request that arrived after
                // the loop's last check; without it that request would be lost.
                if (lookAheadRequested.get()) lookAheadAndReplace(queue);
            }
        });
    }

    private static boolean failedRecently(String videoId) {
        final Long failedAt = failedTracks.get(videoId);
        // For a failure at uptime 10,000 checked at 50,000, 40,000 is below 60,000, so the track
        // still counts as recently failed.
        return failedAt != null && SystemClock.uptimeMillis() - failedAt < RETRY_FAILED_MILLISECONDS;
    }

    private static boolean shouldPlaySongVersions() {
        if (!Settings.AUTO_SONG_VERSION.get()) return false;
        final SharedPreferences preferences = accountPreferences;
        return preferences != null &&
                preferences.getBoolean(DONT_PLAY_VIDEO_SETTING_KEY, false);
    }

    /**
     * The first pass fills the cache for up to TRACKS_TO_LOOK_AHEAD upcoming tracks, using the
     * network. The second pass edits the queue only from cached results, and only for a local
     * queue that has an executor.
     */
    private static void replaceUpcomingMusicVideos(
            EnableAudioVideoSwitchPatch.QueueAccess queue, String playingVideoId) throws Exception {
        final int currentIndex = queue.patch_atvCurrentIndex();
        for (int offset = 1; offset <= TRACKS_TO_LOOK_AHEAD; offset++) {
            final String videoId = EnableAudioVideoSwitchPatch.videoAt(queue, currentIndex + offset);
            // A null video id marks the end of the queue.
            if (videoId == null) break;
            if (BaseVideoInformation.isVideoId(videoId)) {
                try {
                    songVersionOf(videoId);
                } catch (Exception ex) {
                    Logger.printInfo(() -> "song version lookup failed: " + videoId, ex);
                }
            }
        }

        if (!queue.patch_atvLocal()) return;
        final Executor primary = queue.patch_atvExecutor();
        if (primary == null) return;

        // A stale late insert is dropped when a different track is now playing. If its song now
        // sits right after the current track, it is removed and this pass ends, because the
        // removal changes the queue.
        final LateInsert pending = lateInsert;
        if (pending != null) {
            if (!pending.playingVideoId().equals(playingVideoId)) {
                lateInsert = null;
            } else if (pending.songId().equals(
                    EnableAudioVideoSwitchPatch.videoAt(queue, currentIndex + 1))) {
                lateInsert = null;
                EnableAudioVideoSwitchPatch.runOnQueueExecutor(primary,
                        () -> removeTrackAt(queue, currentIndex + 1, pending.songId()));
                return;
            }
        }

        // Only cached song ids are used here, so no network request is made while the lock is
        // held.
        for (int offset = 1; offset <= TRACKS_TO_LOOK_AHEAD; offset++) {
            final String videoId = EnableAudioVideoSwitchPatch.videoAt(queue, currentIndex + offset);
            if (videoId == null) return;

            final String songId = songVersions.get(videoId);
            // An empty id means either no song version or an id that is already a chosen song.
            if (songId == null || songId.isEmpty() || failedRecently(videoId)) continue;

            synchronized (queueEditLock) {
                // The first edit that fails ends the pass, because the later indexes may no longer
                // be valid.
                if (!replaceTrack(queue, primary, playingVideoId, currentIndex, offset,
                        videoId, songId)) {
                    return;
                }
            }
        }
    }

    /**
     * Enqueues the song right after the current track, moves it to the music video's position,
     * then removes the music video, which now sits one place lower. With current 3 and offset 4,
     * the video is at 7. The insert at 4 pushes the video to 8, moving the song from 4 to 7 leaves
     * the video at 8, and 8 is removed. With offset 1 no move is needed.
     */
    private static boolean replaceTrack(EnableAudioVideoSwitchPatch.QueueAccess queue,
                                        Executor primary, String playingVideoId,
                                        int currentIndex, int offset,
                                        String videoId, String songId) throws Exception {
        final int insertIndex = currentIndex + 1;
        final int musicIndex = currentIndex + offset;
        final int afterMusic = musicIndex + 1;

        final byte[] blueprint = QueueCommand.encode(songId, true);
        final boolean[] inserted = {false};
        EnableAudioVideoSwitchPatch.runOnQueueExecutor(primary, () -> {
            // The check runs on the queue's executor just before enqueueing; if the current index,
            // playing track or target video changed, nothing is inserted.
            if (queue.patch_atvCurrentIndex() != currentIndex
                    || !playingVideoId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, currentIndex))
                    || !videoId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, musicIndex))) {
                return;
            }
            queue.patch_atvEnqueue(blueprint);
            inserted[0] = true;
        });
        // False here means the queue changed before the insert, so the caller stops editing.
        if (!inserted[0]) return false;

        songVersions.put(songId, NO_SONG_VERSION);
        // Records the pair with the switch patch as well as marking the song, so the song is not
        // looked up again.
        EnableAudioVideoSwitchPatch.rememberSwitch(videoId, songId);

        // If the song does not appear within WAIT_FOR_INSERT_MILLISECONDS, it is remembered as a
        // late insert for removal later, and the video is marked as failed.
        if (!EnableAudioVideoSwitchPatch.await(()
                -> songId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, insertIndex)),
                WAIT_FOR_INSERT_MILLISECONDS)) {
            Logger.printDebug(() -> "song version: was not inserted: " + songId);
            lateInsert = new LateInsert(songId, playingVideoId);
            failedTracks.put(videoId, SystemClock.uptimeMillis());
            return false;
        }

        if (insertIndex != musicIndex) {
            final boolean[] moved = {false};
            EnableAudioVideoSwitchPatch.runOnQueueExecutor(primary, () -> {
                // The move needs the song still at insertIndex and the video one place below its
                // old index, which is where the insert pushed it.
                if (queue.patch_atvCurrentIndex() != currentIndex
                        || !songId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, insertIndex))
                        || !videoId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, afterMusic))) {
                    return;
                }
                queue.patch_atvMove(insertIndex, musicIndex);
                moved[0] = true;
            });

            // If the move fails, the inserted song is removed again and the video is marked as
            // failed, so it is not retried for a minute.
            if (!moved[0] || !EnableAudioVideoSwitchPatch.await(()
                    -> songId.equals(EnableAudioVideoSwitchPatch.videoAt(queue, musicIndex)),
                    WAIT_FOR_MOVE_MILLISECONDS)) {
                failedTracks.put(videoId, SystemClock.uptimeMillis());
                EnableAudioVideoSwitchPatch.runOnQueueExecutor(primary,
                        () -> removeTrackAt(queue, insertIndex, songId));
                Logger.printDebug(() -> "song version: could not move " + songId + " to " + musicIndex);
                return false;
            }
        }

        // Removes the music video from its shifted position, one below the song's new index.
        EnableAudioVideoSwitchPatch.runOnQueueExecutor(primary,
                () -> removeTrackAt(queue, afterMusic, videoId));
        Logger.printDebug(() -> "song version: upcoming " + videoId + " -> " + songId);
        return true;
    }

    /**
     * Removes the item only if the index is in range and the item there still has the expected id;
     * otherwise the queue is left as it is.
     */
    private static void removeTrackAt(EnableAudioVideoSwitchPatch.QueueAccess queue,
                                      int index, String expectedVideoId) {
        final Object[] items = queue.patch_atvItems();
        if (items != null && index < items.length
                && expectedVideoId.equals(queue.patch_atvVideoId(items[index]))) {
            queue.patch_atvRemove(items[index]);
        }
    }

    /**
     * Searches the recent albums newest first and returns the first track with a different id, the
     * same comparable title and set of variant words, and a normalized artist that contains the
     * artists. Each album may wait up to MAX_MILLISECONDS_TO_WAIT_FOR_ALBUM for its songs.
     */
    private static String findInRecentAlbums(String videoId, String titleText,
                                             String comparableTitle, String artists) {
        final List<String> albums;
        synchronized (recentAlbums) {
            albums = new ArrayList<>(recentAlbums);
        }
        Collections.reverse(albums);

        for (String albumId : albums) {
            PlaylistRequest request = PlaylistRequest.getRequestForPlaylistId(albumId);
            if (request == null) continue;

            for (PlaylistRequest.Song track : request.awaitSongs(MAX_MILLISECONDS_TO_WAIT_FOR_ALBUM)) {
                if (track == null || !BaseVideoInformation.isVideoId(track.videoId())
                        || track.videoId().equals(videoId)
                        || !comparableTitle.equals(comparableTitle(track.title(), artists))
                        || !EnableAudioVideoSwitchPatch.normalize(track.artist()).contains(artists)
                        || !variantWords(titleText).equals(variantWords(track.title()))) {
                    continue;
                }
                return track.videoId();
            }
        }

        return NO_SONG_VERSION;
    }

    /**
     * Treats the run three from the end as the album name, which needs at least five runs; with
     * seven runs it reads index 4. An album name equal to the comparable title does not count.
     */
    private static boolean isFromAlbum(JSONArray byline, String comparableTitle) {
        final int column = byline.length() - 3;
        if (column < 2) return false;

        final JSONObject albumRun = byline.optJSONObject(column);
        final String albumName = EnableAudioVideoSwitchPatch.normalize(albumRun.optString("text", ""));
        return !albumName.isEmpty() && !albumName.equals(comparableTitle);
    }

    private static boolean isDownloaded(String videoId) {
        // Downloaded tracks always get NO_SONG_VERSION and are never replaced.
        return OfflineVideoExporter.isExportable(videoId);
    }

    /**
     * Order of checks: downloaded, then cached result, then recent failure, then a fresh lookup.
     * Empty results are cached too, and a thrown lookup records the failure time before the
     * exception is rethrown.
     */
    private static String songVersionOf(String videoId) throws Exception {
        if (isDownloaded(videoId)) return NO_SONG_VERSION;

        String songId = songVersions.get(videoId);
        if (songId != null) return songId;
        if (failedRecently(videoId)) return NO_SONG_VERSION;

        try {
            songId = findSongVersion(videoId);
            songVersions.put(videoId, songId);
            failedTracks.remove(videoId);
            return songId;
        } catch (Exception ex) {
            failedTracks.put(videoId, SystemClock.uptimeMillis());
            throw ex;
        }
    }

    /**
     * Works from the music queue entry of the video. Song-type tracks are skipped, then the album
     * card is tried, then recent albums, and finally, for official music videos only, a song
     * search.
     */
    private static String findSongVersion(String videoId) throws Exception {
        JSONObject queueRenderer = findQueueTrack(videoId);
        if (queueRenderer == null) return NO_SONG_VERSION;

        final JSONObject webEndpoint = queueRenderer.optJSONObject("navigationEndpoint");
        final JSONObject training = webEndpoint == null
                ? null : webEndpoint.optJSONObject("watchEndpoint");
        if (training == null) return NO_SONG_VERSION;

        final String musicVideoType = EnableAudioVideoSwitchPatch.musicVideoType(training);
        // A track that is already of the song type needs no song version.
        if ("MUSIC_VIDEO_TYPE_ATV".equals(musicVideoType)) return NO_SONG_VERSION;

        // A failed album lookup is only logged, so the other sources are still tried.
        try {
            final String albumSongId = findAlbumSong(videoId);
            if (!albumSongId.isEmpty()) return albumSongId;
        } catch (Exception ex) {
            Logger.printInfo(() -> "song version album lookup failed: " + videoId, ex);
        }

        final String titleText = runsText(queueRenderer.optJSONObject("title"));
        final JSONArray byline = runs(queueRenderer.optJSONObject("longBylineText"));
        // The first byline run is taken as the artist.
        final String artistText = byline.length() == 0
                ? "" : byline.optJSONObject(0).optString("text", "");
        final String artists = EnableAudioVideoSwitchPatch.normalize(artistText);
        final String comparableTitle = comparableTitle(titleText, artists);
        if (comparableTitle.isEmpty() || artists.isEmpty()) return NO_SONG_VERSION;

        final String recentAlbumSongId = findInRecentAlbums(videoId, titleText, comparableTitle, artists);
        if (!recentAlbumSongId.isEmpty()) return recentAlbumSongId;

        // Only official music videos go on to the song search.
        if (!isOfficialMusicVideo(videoId, musicVideoType)) return NO_SONG_VERSION;

        // Length in seconds, or 0 when it cannot be read, in which case the length check is
        // skipped.
        final int musicVideoLength = parseLength(runsText(queueRenderer.optJSONObject("lengthText")));
        final JSONObject results = requestWebRemix("https://music.youtube.com/youtubei/v1/search?key=YOUR_API_KEY",
                new JSONObject().put("query", titleText + " " + artistText).put("params", SONGS_FILTER));

        // A candidate whose byline names an album is returned at once; otherwise the first
        // candidate that passes all checks wins.
        String bestMatch = NO_SONG_VERSION;
        final List<JSONObject> renderers = new ArrayList<>();
        collectRenderers(results, "musicResponsiveListItemRenderer", renderers);
        for (JSONObject renderer : renderers) {
            final JSONArray columns = renderer.optJSONArray("flexColumns");
            if (columns == null || columns.length() < 2) continue;

            final JSONArray titleRuns = columnRuns(columns, 0);
            final JSONArray bylineRuns = columnRuns(columns, 1);
            if (titleRuns.length() == 0 || bylineRuns.length() == 0) continue;

            final JSONObject songRun = titleRuns.optJSONObject(0);
            final JSONObject songEndpoint = songRun.optJSONObject("navigationEndpoint");
            final JSONObject songWatch = songEndpoint == null
                    ? null : songEndpoint.optJSONObject("watchEndpoint");
            // Only song-type results can be candidates.
            if (songWatch == null || !"MUSIC_VIDEO_TYPE_ATV".equals(EnableAudioVideoSwitchPatch.musicVideoType(songWatch))) {
                continue;
            }

            final String candidateId = songWatch.optString("videoId", "");
            final String candidateTitle = songRun.optString("text", "");
            if (!BaseVideoInformation.isVideoId(candidateId) || candidateId.equals(videoId)
                    || !comparableTitle.equals(comparableTitle(candidateTitle, artists))
                    || !variantWords(titleText).equals(variantWords(candidateTitle))
                    || !hasArtist(bylineRuns, artists)) {
                continue;
            }

            // The last byline run holds the song's duration text.
            final JSONObject bylineRun = bylineRuns.optJSONObject(bylineRuns.length() - 1);
            final int candidateLength = parseLength(bylineRun.optString("text", ""));
            if (musicVideoLength > 0 && candidateLength > 0
                    && Math.abs(musicVideoLength - candidateLength) > MAX_LENGTH_DIFFERENCE_SECONDS) {
                continue;
            }
            if (isFromAlbum(bylineRuns, comparableTitle)) return candidateId;
            if (bestMatch.isEmpty()) bestMatch = candidateId;
        }
        if (bestMatch.isEmpty()) {
            Logger.printDebug(() -> "song version: no exact match for " + videoId);
        }
        return bestMatch;
    }

    /**
     * Reads the song title and artist from the watch page's music card, searches albums with them,
     * and looks the video up in the track maps of those albums.
     */
    private static String findAlbumSong(String videoId) throws Exception {
        final JSONObject music = findMusicCard(videoId);
        if (music == null) return NO_SONG_VERSION;

        final JSONObject songName = music.optJSONObject("secondarySubtitle");
        final String titleText = songName == null ? "" : songName.optString("content", "");
        final String artistText = music.optString("subtitle", "");
        if (titleText.isEmpty() || artistText.isEmpty()) return NO_SONG_VERSION;

        final JSONObject searchResults = requestWebRemix("https://music.youtube.com/youtubei/v1/search?key=YOUR_API_KEY",
                new JSONObject().put("query", titleText + " " + artistText).put("params", ALBUMS_FILTER));

        final List<JSONObject> renderers = new ArrayList<>();
        collectRenderers(searchResults, "musicResponsiveListItemRenderer", renderers);
        int albumsChecked = 0;
        for (JSONObject renderer : renderers) {
            final String playlistId = albumPlaylistId(renderer);
            if (playlistId == null) continue;

            final String songId = songsOfAlbum(playlistId).get(videoId);
            if (songId != null) return songId;
            // Only results with an album playlist id count towards the ALBUMS_TO_CHECK limit.
            if (++albumsChecked == ALBUMS_TO_CHECK) return NO_SONG_VERSION;
        }
        return NO_SONG_VERSION;
    }

    /**
     * Returns the first video attribute view model that has a secondarySubtitle, or null when the
     * page has none.
     */
    private static JSONObject findMusicCard(String videoId) throws Exception {
        final JSONObject results = requestWeb(YOUTUBE_NEXT_URL,
                new JSONObject().put("videoId", videoId),
                YOUTUBE_CLIENT_NAME, YOUTUBE_CLIENT_VERSION_MAJOR, YOUTUBE_CLIENT_VERSION);

        final List<JSONObject> renderers = new ArrayList<>();
        collectRenderers(results, "videoAttributeViewModel", renderers);
        for (JSONObject renderer : renderers) {
            if (renderer.has("secondarySubtitle")) return renderer;
        }
        return null;
    }

    /**
     * Returns the first playlist id that starts with "OLAK", or null when there is none.
     */
    private static String albumPlaylistId(JSONObject renderer) {
        final List<JSONObject> endpoints = new ArrayList<>();
        collectRenderers(renderer, "watchPlaylistEndpoint", endpoints);
        for (JSONObject endpoint : endpoints) {
            final String playlistId = endpoint.optString("playlistId", "");
            if (playlistId.startsWith("OLAK")) return playlistId;
        }
        return null;
    }

    /**
     * Each album's map is cached. Building it also seeds songVersions with putIfAbsent, so
     * existing entries are kept and downloaded videos are skipped.
     */
    private static Map<String, String> songsOfAlbum(String playlistId) throws Exception {
        final Map<String, String> cached = albumSongs.get(playlistId);
        if (cached != null) return cached;

        final JSONObject results = requestWebRemix(NEXT_URL, new JSONObject()
                .put("playlistId", playlistId)
                .put("isAudioOnly", true));

        // Maps each music video of the album to its song version.
        final Map<String, String> songs = new HashMap<>();
        final List<JSONObject> renderers = new ArrayList<>();
        collectRenderers(results, "playlistPanelVideoRenderer", renderers);
        for (JSONObject renderer : renderers) {
            final String musicVideoId = renderer.optString("videoId", "");
            final JSONObject endpoint = renderer.optJSONObject("navigationEndpoint");
            final JSONObject watch = endpoint == null
                    ? null : endpoint.optJSONObject("watchEndpoint");
            // The song id is taken from the watch endpoint params by PlayAlbumSongsPatch; null
            // means this entry is skipped.
            final String songVideoId = watch == null
                    ? null : PlayAlbumSongsPatch.songVideoIdOfParams(watch.optString("params", ""));
            if (songVideoId == null || !BaseVideoInformation.isVideoId(musicVideoId)) continue;

            songs.put(musicVideoId, songVideoId);
            if (!isDownloaded(musicVideoId)) {
                songVersions.putIfAbsent(musicVideoId, songVideoId);
            }
        }
        albumSongs.put(playlistId, songs);
        return songs;
    }

    /**
     * The type from the queue entry is used first, so the extra player request is only made when
     * that type is not already "OMV".
     */
    private static boolean isOfficialMusicVideo(String videoId, String musicVideoType)
            throws Exception {
        if ("MUSIC_VIDEO_TYPE_OMV".equals(musicVideoType)) return true;

        final JSONObject player = requestWebRemix(PLAYER_URL, new JSONObject().put("videoId", videoId));
        final JSONObject videoDetails = player.optJSONObject("videoDetails");

        return videoDetails != null && "MUSIC_VIDEO_TYPE_OMV".equals(videoDetails.optString("musicVideoType"));
    }

    /**
     * Returns the queue panel entry whose videoId matches exactly, or null.
     */
    private static JSONObject findQueueTrack(String videoId) throws Exception {
        final JSONObject results = requestWebRemix(NEXT_URL,
                new JSONObject().put("videoId", videoId).put("isAudioOnly", true));

        final List<JSONObject> renderers = new ArrayList<>();
        collectRenderers(results, "playlistPanelVideoRenderer", renderers);
        for (JSONObject renderer : renderers) {
            if (videoId.equals(renderer.optString("videoId", ""))) return renderer;
        }
        return null;
    }

    // Client version built from yesterday's UTC date.
    private static String currentWebClientVersion(String majorVersion) {
        final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // With major version "1" the result has the form "1.<yyyyMMdd>.01.00".
        return majorVersion + "." + format.format(new Date(System.currentTimeMillis() - DAY_MILLISECONDS)) + ".01.00";
    }

    private static JSONObject requestWebRemix(String url, JSONObject body) throws Exception {
        return requestWeb(url, body,
                WEB_REMIX_CLIENT_NAME, WEB_REMIX_CLIENT_VERSION_MAJOR, WEB_REMIX_CLIENT_VERSION);
    }

    /**
     * Tries the date-based version first and then the fallback. A 200 response is parsed and
     * returned, a 400 moves on to the next version, and any other code stops. The caller's body is
     * changed in place, and its context is replaced on each attempt.
     */
    private static JSONObject requestWeb(String url, JSONObject body,
                                         String clientName, String clientVersionMajor,
                                         String fallbackClientVersion) throws Exception {
        // The region comes from the app locale and defaults to "US" when it is empty.
        final String region = Requester.getAppLocale().getCountry();
        int responseCode = 0;
        // Only a 400 response moves on to the fallback client version.
        for (String version : new String[]{
                currentWebClientVersion(clientVersionMajor), fallbackClientVersion}) {

            final JSONObject payload = body.put("context", new JSONObject()
                    .put("client", new JSONObject()
                            .put("clientName", clientName)
                            .put("clientVersion", version)
                            .put("hl", "en")
                            .put("gl", region.isEmpty() ? "US" : region)));

            final byte[] requestBody = payload.toString().getBytes(StandardCharsets.UTF_8);
            final HttpURLConnection connection = Requester.openConnection(url);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(READ_TIMEOUT_MILLISECONDS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try {
                try (OutputStream stream = connection.getOutputStream()) {
                    stream.write(requestBody);
                }

                responseCode = connection.getResponseCode();
            } catch (Exception ex) {
                // On a write or read failure the connection is closed before the exception is
                // rethrown.
                connection.disconnect();
                throw ex;
            }
            if (responseCode == 200) return Requester.parseJSONObjectAndDisconnect(connection);
            connection.disconnect();
            if (responseCode != 400) break;
        }

        // Reached after a code other than 400, or after both versions answered 400, in which case
        // the message ends with "400".
        throw new IOException("Request failed with status: " + responseCode);
    }

    /**
     * Walks the JSON depth first and adds every object value stored under key at any depth,
     * including matches nested inside earlier matches, in the order visited.
     */
    private static void collectRenderers(
            Object node, String key, List<JSONObject> results) {
        if (node instanceof JSONObject) {
            final JSONObject object = (JSONObject) node;
            final Iterator<String> names = object.keys();
            while (names.hasNext()) {
                final String name = names.next();
                final Object value = object.opt(name);
                if (key.equals(name) && value instanceof JSONObject) {
                    results.add((JSONObject) value);
                }
                collectRenderers(value, key, results);
            }
        } else if (node instanceof JSONArray) {
            final JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                collectRenderers(array.opt(i), key, results);
            }
        }
    }

    /**
     * Never returns null; a missing text or runs array gives an empty array.
     */
    private static JSONArray runs(JSONObject text) {
        final JSONArray result = text == null ? null : text.optJSONArray("runs");
        return result == null ? new JSONArray() : result;
    }

    /**
     * Joins the text of all runs, so split titles such as ["Song ", "(Live)"] become "Song
     * (Live)".
     */
    private static String runsText(JSONObject text) {
        final JSONArray parts = runs(text);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length(); i++) {
            sb.append(parts.optJSONObject(i).optString("text", ""));
        }
        return sb.toString();
    }

    /**
     * Returns the runs of the flex column at index, or an empty array when any level is missing.
     */
    private static JSONArray columnRuns(JSONArray columns, int index) {
        final JSONObject column = columns.optJSONObject(index);
        final JSONObject renderer = column == null
                ? null : column.optJSONObject("musicResponsiveListItemFlexColumnRenderer");
        final JSONObject text = renderer == null
                ? null : renderer.optJSONObject("text");

        return runs(text);
    }

    /**
     * Needs one run whose normalized text equals the artists exactly, which is stricter than the
     * contains check used for recent albums.
     */
    private static boolean hasArtist(JSONArray runs, String artist) {
        for (int i = 0; i < runs.length(); i++) {
            if (artist.equals(EnableAudioVideoSwitchPatch.normalize(
                    runs.optJSONObject(i).optString("text", "")))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes a leading "artists " prefix after normalizing. With artists "abc" and a normalized
     * title "abc song", the result is "song".
     */
    private static String comparableTitle(String title, String artists) {
        final String normalized = EnableAudioVideoSwitchPatch.normalize(title);
        final String artistPrefix = artists + " ";

        return normalized.startsWith(artistPrefix)
                ? normalized.substring(artistPrefix.length()) : normalized;
    }

    /**
     * Whole-word matches only, so "live" matches "Live at Home" but not "Lively"; "sped up" must
     * appear as two words.
     */
    private static final Pattern VARIANT_WORDS = Pattern.compile(
            "\\b(remix|live|acoustic|instrumental|sped up|slowed|edit|extended|karaoke|cover)\\b");

    /**
     * "Song (Live Remix)" gives {live, remix}. Two titles match only when their sets are equal, so
     * a live version never stands in for a studio song.
     */
    private static Set<String> variantWords(String title) {
        final Set<String> words = new HashSet<>();
        final Matcher matcher = VARIANT_WORDS.matcher(title.toLowerCase(Locale.ROOT));
        while (matcher.find()) words.add(matcher.group());
        return words;
    }

    /**
     * "3:45" gives 3*60+45 = 225 and "1:02:03" gives 3723. Any part that is not a number,
     * including the single empty part of "", returns 0.
     */
    private static int parseLength(String text) {
        int length = 0;
        for (String part : text.split(":")) {
            try {
                length = length * 60 + Integer.parseInt(part.trim());
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
        return length;
    }

    /**
     * Immutable pair of the enqueued song and the track that was playing at the time; equality and
     * hash use both fields.
     */
    public static final class LateInsert {
        private final String songId;
        private final String playingVideoId;

        private LateInsert(String songId, String playingVideoId) {
            this.songId = songId;
            this.playingVideoId = playingVideoId;
        }

        @Override
        public final String toString() {
            return "LateInsert[songId=" + songId + ", playingVideoId=" + playingVideoId + "]";
        }

        @Override
        public final boolean equals(Object that) {
            return fieldsEqual(that);
        }

        @Override
        public final int hashCode() {
            return 31 * Objects.hashCode(songId) + Objects.hashCode(playingVideoId);
        }

        public String playingVideoId() {
            return playingVideoId;
        }

        public String songId() {
            return songId;
        }

        private boolean fieldsEqual(Object that) {
            if (!(that instanceof LateInsert)) return false;
            return Objects.equals(songId, ((LateInsert) that).songId) &&
                    Objects.equals(playingVideoId, ((LateInsert) that).playingVideoId);
        }
    }
}
