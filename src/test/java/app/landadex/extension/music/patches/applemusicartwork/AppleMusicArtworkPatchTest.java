package app.landadex.extension.music.patches.applemusicartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The animated artwork: a song's artwork file found in the cache reaches the player and the
 * listeners, and a file that fails to play is retried once, then replaced by the next variant. Only
 * cached files are used, so no search goes out. The setting is read when the patch class loads, so
 * it is written before the first use.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleMusicArtworkPatchTest {
    private final Context context = Utils.getContext();
    private final List<File> events = new ArrayList<>();
    private final AppleMusicArtworkPatch.ArtworkFileListener listener = events::add;

    @Before
    public void enableArtwork() {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_apple_music_artwork", true).commit();
    }

    private static MediaMetadata metadata(String title, String artist, String album) {
        return new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, album)
                .build();
    }

    // The MD5 of "title|artist|album" in lowercase hex, the name the patch gives a song's files.
    private static String songId(String key) throws Exception {
        StringBuilder id = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
            id.append(String.format("%02x", b));
        }
        return id.toString();
    }

    private File cachedArtwork(String key, int variant) throws Exception {
        File folder = new File(context.getCacheDir(), "apple_music_artwork");
        folder.mkdirs();
        File file = new File(folder, songId(key) + "_" + variant + ".mp4");
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    // Runs the main thread's posts, waits until the patch's worker is done, then runs its posts.
    private static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ExecutorService executor = ReflectionHelpers.getStaticField(AppleMusicArtworkPatch.class, "executor");
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout playerWith(ImageView thumbnail) {
        FrameLayout player = new FrameLayout(context);
        player.addView(thumbnail);
        return player;
    }

    @Test
    public void aCachedArtworkReachesThePlayerAndTheListeners() throws Exception {
        File artwork = cachedArtwork("Song|Artist|Album", 0);
        ImageView thumbnail = new ImageView(context);
        FrameLayout player = playerWith(thumbnail);
        AppleMusicArtworkPatch.addArtworkFileListener(listener);
        AppleMusicArtworkPatch.setPlayerThumbnail(thumbnail);

        // Surrounding spaces are not part of the song.
        AppleMusicArtworkPatch.onSetMetadata(metadata(" Song ", "Artist", "Album"));
        settle();

        assertEquals(artwork, AppleMusicArtworkPatch.currentArtworkFile());
        // The song change clears the artwork first, then the found file follows.
        assertEquals(Arrays.asList(null, artwork), events);
        assertEquals(2, player.getChildCount());
        assertTrue(player.getChildAt(1) instanceof AnimatedArtworkView);

        // The same song again keeps its artwork and sends no event.
        AppleMusicArtworkPatch.onSetMetadata(metadata("Song", "Artist", "Album"));
        settle();
        assertEquals(2, events.size());
        AppleMusicArtworkPatch.removeArtworkFileListener(listener);
    }

    @Test
    public void metadataWithoutAnArtistLeavesTheSong() throws Exception {
        cachedArtwork("Other|Singer|null", 0);
        AppleMusicArtworkPatch.onSetMetadata(metadata("Other", "Singer", null));
        settle();
        File artwork = AppleMusicArtworkPatch.currentArtworkFile();
        assertTrue(artwork.exists());

        AppleMusicArtworkPatch.onSetMetadata(metadata("Next", " ", "Album"));
        settle();

        assertSame(artwork, AppleMusicArtworkPatch.currentArtworkFile());
    }

    @Test
    public void anExtraArtworkIsPlacedAboveItsThumbnailAndRemovedAgain() throws Exception {
        cachedArtwork("Extra|Singer|Album", 0);
        AppleMusicArtworkPatch.onSetMetadata(metadata("Extra", "Singer", "Album"));
        settle();
        ImageView thumbnail = new ImageView(context);
        FrameLayout miniplayer = playerWith(thumbnail);
        miniplayer.addView(new ImageView(context));

        View artworkView = AppleMusicArtworkPatch.attachAnimatedArtwork(thumbnail);

        assertSame(artworkView, miniplayer.getChildAt(1));
        AppleMusicArtworkPatch.detachAnimatedArtwork(artworkView);
        assertEquals(2, miniplayer.getChildCount());
        assertFalse(miniplayer.getChildAt(1) instanceof AnimatedArtworkView);
    }

    @Test
    public void aFailingArtworkIsRetriedOnceThenTheNextVariantIsUsed() throws Exception {
        String key = "Failing|Singer|Album";
        File first = cachedArtwork(key, 0);
        File second = cachedArtwork(key, 1);
        ImageView thumbnail = new ImageView(context);
        FrameLayout player = playerWith(thumbnail);
        AppleMusicArtworkPatch.setPlayerThumbnail(thumbnail);
        AppleMusicArtworkPatch.onSetMetadata(metadata("Failing", "Singer", "Album"));
        settle();
        AnimatedArtworkView failed = (AnimatedArtworkView) player.getChildAt(1);

        // The first failure plays the same file again in a new view.
        AppleMusicArtworkPatch.onArtworkPlaybackError(failed);
        AnimatedArtworkView retried = (AnimatedArtworkView) player.getChildAt(1);
        assertNotSame(failed, retried);
        assertEquals(first, AppleMusicArtworkPatch.currentArtworkFile());
        // An error of a view that was already replaced changes nothing.
        AppleMusicArtworkPatch.onArtworkPlaybackError(failed);
        assertSame(retried, player.getChildAt(1));
        assertEquals(first, AppleMusicArtworkPatch.currentArtworkFile());

        // The second failure drops the file and moves to the next variant for good.
        AppleMusicArtworkPatch.onArtworkPlaybackError(retried);
        assertNull(AppleMusicArtworkPatch.currentArtworkFile());
        settle();

        assertEquals(second, AppleMusicArtworkPatch.currentArtworkFile());
        assertFalse(first.exists());
        assertEquals(1, context.getSharedPreferences("apple_music_artwork", Context.MODE_PRIVATE)
                .getInt(songId(key), 0));
    }

    @Test
    public void bufferingCountsAsPlaying() {
        AppleMusicArtworkPatch.onSetPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_BUFFERING, 0, 1f).build());
        assertTrue(AppleMusicArtworkPatch.isMusicPlaying());

        AppleMusicArtworkPatch.onSetPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        assertFalse(AppleMusicArtworkPatch.isMusicPlaying());
    }
}
