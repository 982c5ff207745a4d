package app.landadex.extension.music.patches;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.landadex.extension.shared.settings.Setting;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Song versions for music videos: with the setting and the account's "don't play video" on, the
 * patch follows the app's queue. The lookups themselves ask the service's servers and are not run here.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSongVersionPatchTest {
    /** A queue holding only the playing track, so nothing upcoming is looked up. */
    private static final class FakeQueue implements EnableAudioVideoSwitchPatch.QueueAccess {
        final Object lane = new Object();
        final CountDownLatch listened = new CountDownLatch(1);
        // Each look-ahead pass reads the current index twice.
        volatile CountDownLatch read = new CountDownLatch(2);
        volatile Object listener;
        volatile Object listenedLane;

        @Override public void patch_atvAddListener(Object lane, Object listener) {
            this.listenedLane = lane;
            this.listener = listener;
            listened.countDown();
        }
        @Override public int patch_atvCurrentIndex() {
            read.countDown();
            return 0;
        }
        @Override public void patch_atvEnqueue(byte[] command) { throw new AssertionError("no edit expected"); }
        @Override public Executor patch_atvExecutor() { return Runnable::run; }
        @Override public Object[] patch_atvItems() { return new Object[] {"dQw4w9WgXcQ"}; }
        @Override public boolean patch_atvLocal() { return true; }
        @Override public void patch_atvMove(int from, int to) { throw new AssertionError("no edit expected"); }
        @Override public Object patch_atvPrimaryLane() { return lane; }
        @Override public void patch_atvRemove(Object item) { throw new AssertionError("no edit expected"); }
        @Override public String patch_atvVideoId(Object item) { return (String) item; }
    }

    // Off again, so no later test's track starts a lookup on the network.
    @After
    public void turnOff() {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_auto_song_version", false).commit();
        AutoSongVersionPatch.setAccountPreferences(null);
    }

    @Test
    public void aPlaylistStartListensToTheQueueAndItsChangesAreFollowed() throws Exception {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_auto_song_version", true).commit();
        SharedPreferences account = RuntimeEnvironment.getApplication()
                .getSharedPreferences("account", Context.MODE_PRIVATE);
        account.edit().putBoolean("pref_key_dont_play_video", true).commit();
        AutoSongVersionPatch.setAccountPreferences(account);
        FakeQueue queue = new FakeQueue();
        EnableAudioVideoSwitchPatch.capture(queue);

        AutoSongVersionPatch.trackPlaylist("dQw4w9WgXcQ", "PLplaylist", 0);

        assertTrue(queue.listened.await(10, TimeUnit.SECONDS));
        assertSame(queue.lane, queue.listenedLane);
        assertTrue(queue.read.await(10, TimeUnit.SECONDS));
        // A change of the queue looks ahead from the playing track again.
        queue.read = new CountDownLatch(2);
        ((AutoSongVersionPatch.QueueListener) queue.listener).onRangeInserted(1, 1);
        assertTrue(queue.read.await(10, TimeUnit.SECONDS));
    }
}
