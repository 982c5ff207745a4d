/*
 * The sheet is opened through SonosCastPatch.onCastButtonClick, the main looper is idled, and the
 * latest dialog is searched by walking its view tree for TextViews with an exact text. Static
 * state in SonosDiscovery, SonosCastManager and Utils outlives a single test, so it is set by
 * reflection before each test and reset afterwards. Discovery is fed either by filling its device
 * map up front or by calling its listener directly. The pool's thread factory swallows each
 * worker, so the number of searches the sheet starts can be counted without any network traffic.
 */
package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.IntConsumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The choose-a-speaker sheet opened by the cast button. The app's icons are given to the extension's context (the
 * test run has no resource table of the app), and the search's network work is held, never run.
 */
@RunWith(RobolectricTestRunner.class)
public class SonosCastBottomSheetTest {
    /**
     * The map of found devices is keyed by its udn; its model and address form the row's subtitle.
     */
    private static final SonosDevice KITCHEN = new SonosDevice("192.168.1.20", "Kitchen", "uuid:RINCON_1",
            "Sonos One", "http://192.168.1.20:1400/av", "http://192.168.1.20:1400/rc");

    /**
     * Each runnable the executor hands to the thread factory, so its size is the number of pool
     * threads the sheet asked for.
     */
    private final List<Runnable> heldSearches = new ArrayList<>();

    /**
     * get(null) means only static fields can be read this way.
     */
    private static Object field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setField(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, SonosDevice> foundDevices() throws Exception {
        // Filled to show speakers as already found, and cleared in tearDown so none carries over
        // to the next test.
        return (Map<String, SonosDevice>) field(SonosDiscovery.class, "devices");
    }

    @Before
    public void setUp() throws Exception {
        // tearDown removes the key again rather than setting it to false.
        Setting.preferences.preferences.edit().putBoolean("landadex_music_sonos_cast", true).commit();
        // Each search task's worker is kept instead of started.
        ((ThreadPoolExecutor) field(SonosDiscovery.class, "executor")).setThreadFactory(worker -> {
            // The returned thread has an empty body, so the kept worker, and any search task it
            // carries, never runs.
            heldSearches.add(worker);
            return new Thread(() -> { });
        });
        Context app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Built from the app's own assets, metrics and configuration, so everything except the
        // overridden lookups resolves as usual.
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String defType, String defPackage) {
                // Every drawable whose name starts with yt_outline_ resolves to one fixed id; all
                // other lookups fall through.
                return name.startsWith("yt_outline_") && defType.equals("drawable")
                        ? 0x7f080100 : super.getIdentifier(name, defType, defPackage);
            }

            @Override
            public Drawable getDrawable(int id, Theme theme) {
                // That id yields a blank ColorDrawable, so looking up an icon succeeds without the
                // app's resource table.
                return id == 0x7f080100 ? new ColorDrawable() : super.getDrawable(id, theme);
            }
        };
        // Utils' static context is replaced by a wrapper that returns these resources; tearDown
        // sets it back to null.
        setField(Utils.class, "context", new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return resources;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        ((ThreadPoolExecutor) field(SonosDiscovery.class, "executor")).setThreadFactory(Executors.defaultThreadFactory());
        setField(Utils.class, "context", null);
        // Clearing the active device and the map keeps a connected or found speaker from leaking
        // into later tests.
        setField(SonosCastManager.class, "activeDevice", null);
        foundDevices().clear();
        Setting.preferences.preferences.edit().remove("landadex_music_sonos_cast").commit();
    }

    /**
     * Depth-first, with each parent listed before its children and the root first.
     */
    private static List<View> views(View view) {
        List<View> found = new ArrayList<>();
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static boolean shows(Dialog sheet, String text) {
        for (View view : views(sheet.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        }
        return false;
    }

    private static Dialog clickCastButton() {
        // true means the patch took the click; idling the looper runs the posted work so the
        // dialog is showing before it is fetched.
        assertTrue(SonosCastPatch.onCastButtonClick(new View(RuntimeEnvironment.getApplication())));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theCastButtonOpensTheSheetWithTheFoundSpeakersAndStartsASearch() throws Exception {
        foundDevices().put(KITCHEN.udn, KITCHEN);

        Dialog sheet = clickCastButton();

        assertTrue(sheet.isShowing());
        assertTrue(shows(sheet, "landadex_music_sonos_cast_choose_speaker"));
        assertTrue(shows(sheet, "Kitchen"));
        // The subtitle joins the model and the address with a middle dot.
        assertTrue(shows(sheet, "Sonos One \u00b7 192.168.1.20"));
        assertTrue(shows(sheet, "landadex_music_sonos_cast_google_cast"));
        // With no active device there is nothing to disconnect.
        assertFalse(shows(sheet, "landadex_music_sonos_cast_disconnect"));
        // The multicast search and the subnet probe.
        assertEquals(2, heldSearches.size());
    }

    @Test
    public void withNoSpeakerYetTheSheetSearchesAndShowsWhatDiscoveryReportsUntilDismissed() throws Exception {
        // With no device found, the sheet shows the searching label instead of the list.
        Dialog sheet = clickCastButton();
        assertTrue(shows(sheet, "landadex_music_sonos_cast_searching"));

        // Empty model and control URLs, as a device may be reported before its description is
        // known.
        SonosDevice bare = new SonosDevice("192.168.1.21", "Den", "uuid:RINCON_2", "", "", "");
        ((SonosDiscovery.Listener) field(SonosDiscovery.class, "listener")).onDevicesChanged(List.of(bare));
        // Idled so that the update the listener posts to the main thread runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(sheet, "landadex_music_sonos_cast_choose_speaker"));
        // Without a model name the row gives the address alone.
        assertTrue(shows(sheet, "192.168.1.21"));

        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the sheet clears both listeners, so no later discovery or volume update
        // reaches a closed sheet.
        assertNull(field(SonosDiscovery.class, "listener"));
        assertNull(field(SonosCastManager.class, "volumeListener"));
    }

    @Test
    public void theConnectedSpeakerGetsItsCardWithTheVolumeTheSpeakerReports() throws Exception {
        // Marks the speaker as connected without running a connect.
        setField(SonosCastManager.class, "activeDevice", KITCHEN);
        // A rediscovered instance of the same speaker.
        foundDevices().put(KITCHEN.udn, new SonosDevice("192.168.1.20", "Kitchen", "uuid:RINCON_1", "Sonos One", "",
                ""));

        Dialog sheet = clickCastButton();

        assertTrue(shows(sheet, "landadex_music_sonos_cast_casting_to"));
        assertTrue(shows(sheet, "landadex_music_sonos_cast_active"));
        assertTrue(shows(sheet, "landadex_music_sonos_cast_disconnect"));
        // The speaker's volume is not known yet.
        assertTrue(shows(sheet, "0%"));

        ((IntConsumer) field(SonosCastManager.class, "volumeListener")).accept(40);

        // The volume listener updates both the percentage label and the slider.
        assertTrue(shows(sheet, "40%"));
        for (View view : views(sheet.getWindow().getDecorView())) {
            // Every SeekBar in the sheet is checked, not only the first.
            if (view instanceof SeekBar) assertEquals(40, ((SeekBar) view).getProgress());
        }
    }

    private static TextView textView(Dialog sheet, String text) {
        for (View view : views(sheet.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        }
        // Fails with the missing text, unlike shows(), which returns false.
        throw new AssertionError(text);
    }

    @Test
    public void theActiveSpeakersRowTakesNoTapAndTheGoogleCastRowHandsTheButtonToTheAppsDialog() throws Exception {
        setField(SonosCastManager.class, "activeDevice", KITCHEN);
        foundDevices().put(KITCHEN.udn, KITCHEN);
        SonosDevice den = new SonosDevice("192.168.1.21", "Den", "uuid:RINCON_2", "", "", "");
        foundDevices().put(den.udn, den);
        // The cast button as the app has it: its clicks go through the patch first.
        List<Boolean> taken = new ArrayList<>();
        View castButton = new View(RuntimeEnvironment.getApplication());
        // Records what the patch returns for every click, so both the opening click and the
        // passed-through one are seen.
        castButton.setOnClickListener(v -> taken.add(SonosCastPatch.onCastButtonClick(v)));
        // On screen, as the player's button is, so what the sheet posts to it runs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(castButton);

        // The first click goes through the patch, which takes it and opens the sheet.
        castButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();

        // The active label sits in the connected speaker's row; the other speaker's row (title, labels, row) is tappable.
        assertFalse(((View) textView(sheet, "landadex_music_sonos_cast_active").getParent()).hasOnClickListeners());
        // The TextView's grandparent is the whole row, and that row carries the click listener.
        assertTrue(((View) textView(sheet, "Den").getParent().getParent()).hasOnClickListeners());

        // Nothing left to disconnect, so the tap only closes the sheet and clicks the button through to the app's dialog.
        setField(SonosCastManager.class, "activeDevice", null);
        ((View) textView(sheet, "landadex_music_sonos_cast_google_cast").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap closed the sheet before passing the click on.
        assertFalse(sheet.isShowing());
        // The first click was taken (true); the second, passed through by the sheet, was handed
        // back (false), so the app's own listener handles it.
        assertEquals(List.of(true, false), taken);
    }
}
