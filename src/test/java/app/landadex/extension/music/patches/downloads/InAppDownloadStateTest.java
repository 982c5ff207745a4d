/*
 * Robolectric tests of InAppDownloadState, its static hooks, and the TrackStore and
 * EndpointResolver it is given. A download tap remembers the video. An "already saved" callback
 * for that same video soon after, with sync on, is consumed once and passes the resolver a
 * serialized OfflineCommand that removes the video. isDownloaded is true only when the store's
 * read succeeds and the store calls the state complete. A menu label loaded through
 * onLithoMenuTextLoaded is laid out again when that menu's read says "done". The state is static,
 * so setUp rewrites the settings and installs the resolver before every test.
 */
package app.landadex.extension.music.patches.downloads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.innertube.Offline;
import app.landadex.extension.shared.settings.Setting;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** In-app downloads: tapping download again right after a download removes it; the app's download state. */
@RunWith(RobolectricTestRunner.class)
public class InAppDownloadStateTest {
    /**
     * Collects each command byte array the state hands to the resolver. JUnit builds a new test
     * instance per test, so the list starts empty each time.
     */
    private final List<byte[]> resolved = new ArrayList<>();
    // Held here, as the state keeps the resolver only weakly.
    private final InAppDownloadState.EndpointResolver resolver = resolved::add;

    /**
     * The download mode is always set to IN_APP; only the sync flag changes. commit makes the
     * change visible at once.
     */
    private static void setSync(boolean on) {
        Setting.preferences.preferences.edit()
                .putString("landadex_download_mode", "IN_APP")
                .putBoolean("landadex_music_sync_in_app_downloads", on)
                .commit();
    }

    /**
     * Returns whether the state consumed the event. Idling the main looper first runs anything the
     * state posted there, so the resolved list is up to date when the caller checks it.
     */
    private static boolean alreadySaved(String videoId) {
        boolean consumed = InAppDownloadState.onAlreadySaved(() -> videoId);
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    /**
     * Builds the expected resolver input: an OfflineCommand with a video endpoint for the id and
     * the REMOVE action, serialized, for a byte-by-byte comparison.
     */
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

        // Only the first callback after a tap is consumed. The second returns false and adds no
        // command, so a tap removes the video once.
        assertTrue(alreadySaved("dQw4w9WgXcQ"));
        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertEquals(1, resolved.size());
        assertArrayEquals(removeCommand("dQw4w9WgXcQ"), resolved.get(0));
    }

    @Test
    public void aLateTapOrAnotherVideoIsLeftToTheApp() {
        InAppDownloadState.onDownloadTapped("dQw4w9WgXcQ");

        assertFalse(alreadySaved("otherVideo1"));
        // Ten seconds plus one millisecond after the tap is already too late, so the app keeps the
        // event and no command is resolved.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10_001));
        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertTrue(resolved.isEmpty());
    }

    @Test
    public void withTheSettingOffTheAppKeepsTheTap() {
        InAppDownloadState.onDownloadTapped("dQw4w9WgXcQ");
        // The setting is turned off after the tap and before the callback, which shows it is
        // checked when the callback arrives.
        setSync(false);

        assertFalse(alreadySaved("dQw4w9WgXcQ"));
        assertTrue(resolved.isEmpty());
    }

    @Test
    public void aVideoIsDownloadedOnlyWhenTheAppsStoreSaysSoInTime() {
        // The store echoes the video id back as its track state, so isDownloaded is true only for
        // doneVideo01. halfVideo01 reads fine but is incomplete, failedVideo's read fails, and a
        // null id is false.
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
    /** A store whose reads of each video complete when the test sets them; "done" means downloaded. */
    private static InAppDownloadState.TrackStore storeOf(Map<String, SettableFuture<Object>> reads) {
        return new InAppDownloadState.TrackStore() {
            @Override
            public ListenableFuture<?> patch_readTrackState(String videoId) {
                // computeIfAbsent makes one SettableFuture per video on its first read and returns
                // that same future later. The test can then complete it through reads.get(id),
                // which works only after something has triggered the read.
                return reads.computeIfAbsent(videoId, id -> SettableFuture.create());
            }

            @Override
            public boolean patch_isDownloadComplete(Object trackState) {
                return trackState.equals("done");
            }
        };
    }

    /**
     * The menu's label (tagged when Litho loaded its text) and another text, laid out in the activity
     * in front. Utils is pointed at this test's application, so it sees this test's activity.
     */
    private static TextView[] showMenuTexts(CharSequence label) throws Exception {
        // Setting the static field to null by reflection before calling getContext makes Utils
        // pick its context afresh.
        Field context = Utils.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        Utils.getContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView[] views = {new TextView(activity), new TextView(activity)};
        views[0].setText(label);
        views[1].setText("Share");
        LinearLayout content = new LinearLayout(activity);
        content.addView(views[0]);
        content.addView(views[1]);
        activity.setContentView(content);
        // Idling the looper runs pending work. The explicit measure and layout then clear every
        // layout request, so a later isLayoutRequested() of true can only come from the state.
        shadowOf(Looper.getMainLooper()).idle();
        content.measure(0, 0);
        content.layout(0, 0, 1000, 1000);
        return views;
    }

    @Test
    public void aMenuLabelBuiltBeforeTheReadIsLaidOutAgainOnceTheSongIsDownloaded() throws Exception {
        Map<String, SettableFuture<Object>> reads = new HashMap<>();
        InAppDownloadState.setTrackStore(storeOf(reads));
        // The menu header triggers the store read, which creates this video's future in the map.
        InAppDownloadState.onMenuHeader("dQw4w9WgXcQ");
        // The text returned by onLithoMenuTextLoaded is what the label is given, so it carries
        // whatever tag the state put on it.
        TextView[] texts = showMenuTexts(InAppDownloadState.onLithoMenuTextLoaded("Download", "Download"));
        assertFalse(texts[0].isLayoutRequested());

        // Completing the read with "done" asks only the tagged label for a new layout. The
        // untagged "Share" view stays laid out.
        reads.get("dQw4w9WgXcQ").set("done");

        assertTrue(texts[0].isLayoutRequested());
        assertFalse(texts[1].isLayoutRequested());
    }

    @Test
    public void aReadOfANotDownloadedOrALaterMenuLeavesTheLabels() throws Exception {
        Map<String, SettableFuture<Object>> reads = new HashMap<>();
        InAppDownloadState.setTrackStore(storeOf(reads));

        InAppDownloadState.onMenuHeader("halfVideo01");
        TextView half = showMenuTexts(InAppDownloadState.onLithoMenuTextLoaded("Download", "Download"))[0];
        // "half" is not "done", so the label is left alone.
        reads.get("halfVideo01").set("half");
        assertFalse(half.isLayoutRequested());

        // A label of an earlier menu, laid out again for it, stays when a later menu's read completes.
        InAppDownloadState.onMenuHeader("doneVideo01");
        TextView earlier = showMenuTexts(InAppDownloadState.onLithoMenuTextLoaded("Download", "Download"))[0];
        reads.get("doneVideo01").set("done");
        LinearLayout content = (LinearLayout) earlier.getParent();
        content.measure(0, 0);
        content.layout(0, 0, 1000, 1000);
        // This newer menu header starts its own read. Completing it must not touch a label built
        // for an earlier menu.
        InAppDownloadState.onMenuHeader("doneVideo02");
        reads.get("doneVideo02").set("done");
        assertFalse(earlier.isLayoutRequested());
    }
}
