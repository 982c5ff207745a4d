package app.landadex.extension.music.patches.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.landadex.extension.shared.innertube.Offline;
import app.landadex.extension.shared.settings.Setting;
import com.google.common.util.concurrent.Futures;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** In-app downloads: tapping download again right after a download removes it; the app's download state. */
@RunWith(RobolectricTestRunner.class)
public class InAppDownloadStateTest {
    private final List<byte[]> resolved = new ArrayList<>();
    // Held here, as the state keeps the resolver only weakly.
    private final InAppDownloadState.EndpointResolver resolver = resolved::add;

    private static void setSync(boolean on) {
        Setting.preferences.preferences.edit()
                .putString("landadex_download_mode", "IN_APP")
                .putBoolean("landadex_music_sync_in_app_downloads", on)
                .commit();
    }

    private static boolean alreadySaved(String videoId) {
        boolean consumed = InAppDownloadState.onAlreadySaved(() -> videoId);
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    private static byte[] removeCommand(String videoId) {
        return Offline.OfflineCommand.newBuilder()
                .setOfflineVideoEndpoint(Offline.OfflineVideoEndpoint.newBuilder()
                        .setVideoId(videoId)
                        .setAction(Offline.OfflineVideoAction.OFFLINE_VIDEO_ACTION_REMOVE)
                        .build())
                .build()
                .toByteArray();
    }

    @Before
    public void setUp() {
        setSync(true);
        InAppDownloadState.setEndpointResolver(resolver);
    }

    @Test
    public void aSecondTapRightAfterADownloadRemovesItOnce() {
        InAppDownloadState.onDownloadTapped("dQw4w9WgXcQ");

        assertTrue(alreadySaved("dQw4w9WgXcQ"));
        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertEquals(1, resolved.size());
        assertArrayEquals(removeCommand("dQw4w9WgXcQ"), resolved.get(0));
    }

    @Test
    public void aLateTapOrAnotherVideoIsLeftToTheApp() {
        InAppDownloadState.onDownloadTapped("dQw4w9WgXcQ");

        assertFalse(alreadySaved("otherVideo1"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(10_001));
        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertTrue(resolved.isEmpty());
    }

    @Test
    public void withTheSettingOffTheAppKeepsTheTap() {
        InAppDownloadState.onDownloadTapped("dQw4w9WgXcQ");
        setSync(false);

        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertTrue(resolved.isEmpty());
    }

    @Test
    public void aVideoIsDownloadedOnlyWhenTheAppsStoreSaysSoInTime() {
        InAppDownloadState.setTrackStore(new InAppDownloadState.TrackStore() {
            @Override
            public com.google.common.util.concurrent.ListenableFuture<?> patch_readTrackState(String videoId) {
                return videoId.equals("failedVideo")
                        ? Futures.immediateFailedFuture(new IllegalStateException())
                        : Futures.immediateFuture(videoId);
            }

            @Override
            public boolean patch_isDownloadComplete(Object trackState) {
                return trackState.equals("doneVideo01");
            }
        });

        assertTrue(InAppDownloadState.isDownloaded("doneVideo01"));
        assertFalse(InAppDownloadState.isDownloaded("halfVideo01"));
        assertFalse(InAppDownloadState.isDownloaded("failedVideo"));
        assertFalse(InAppDownloadState.isDownloaded(null));
    }
}
