/*
 * Tests the AI switch's change listener against a local HttpServer that answers every request with
 * the same chat-completion JSON. Turning the switch on under the expected key refuses the change
 * and opens an endpoint dialog. Pressing OK starts validation on the preference's VALIDATION
 * executor, and only a successful validation saves the settings and checks the switch.
 * acceptDialog therefore waits on that executor and then idles the main looper before the tests
 * assert. Turning the switch off, a switch already on in the settings, and any other key all skip
 * the dialog.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.Setting;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The AI lyrics switch: turning it on asks for the endpoint first and turns on only once the endpoint answers. */
@RunWith(RobolectricTestRunner.class)
public class LyricsAiPromptPreferenceTest {
    /**
     * Only this key takes the dialog path; the last test shows that another key gets the default
     * handling.
     */
    private static final String KEY = "landadex_music_lyrics_use_ai_section";

    // A stand-in for the AI endpoint on the loopback address, answering every chat request with a reply.
    private HttpServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Setting.preferences.preferences.edit().clear().commit();
        activity = FormDialogs.activity();
        // Port 0 lets the system pick a free port, which baseUrl reads back; a backlog of 0 takes
        // the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Reads the request body to its end before replying.
            exchange.getRequestBody().readAllBytes();
            // The server answers every path and body the same way, so the failing test differs
            // only in its empty model.
            byte[] reply = "{\"choices\":[{\"message\":{\"content\":\"OK\"}}]}".getBytes(StandardCharsets.UTF_8);
            // The content length is the exact byte count of the reply.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String baseUrl() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        // An IPv6 loopback address contains colons and must be bracketed in a URL; "/v1" ends the
        // base URL typed into the dialog.
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort() + "/v1";
    }

    private LyricsAiPromptPreference aiSwitch() {
        LyricsAiPromptPreference aiSwitch = new LyricsAiPromptPreference(activity);
        aiSwitch.setKey(KEY);
        return aiSwitch;
    }

    // Fills the endpoint dialog (base URL, token, model, prompt), presses OK, and waits for the validation to report.
    private void acceptDialog(String url, String model) throws Exception {
        // The latest dialog is the one that callChangeListener(true) opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<EditText> fields = FormDialogs.fields(dialog);
        // Fields are read in layout order: 0 is the base URL, 1 the token (left as it is), 2 the
        // model and 3 the prompt.
        fields.get(0).setText(url);
        fields.get(2).setText(model);
        // The spaces around the prompt check that it is saved trimmed, as the first test asserts.
        fields.get(3).setText(" my prompt ");
        ThemedInput.findButton((ViewGroup) dialog.getWindow().getDecorView(), activity.getString(android.R.string.ok))
                .performClick();
        // The validation field is private and read by reflection. The empty task is submitted
        // after the OK press and waited on, so if the executor runs tasks in order, validation has
        // finished by then; idling the main looper then delivers its result.
        Field validation = LyricsAiPromptPreference.class.getDeclaredField("VALIDATION");
        validation.setAccessible(true);
        ((ExecutorService) validation.get(null)).submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingOnWaitsForTheEndpointThenTurnsOn() throws Exception {
        LyricsAiPromptPreference aiSwitch = aiSwitch();

        // False holds the change back until validation passes, so neither the setting nor the
        // switch moves yet.
        assertFalse(aiSwitch.callChangeListener(true));
        assertFalse(Settings.LYRICS_USE_AI_SECTION.get());

        acceptDialog(baseUrl(), "model-1");

        assertTrue(Settings.LYRICS_USE_AI_SECTION.get());
        assertTrue(aiSwitch.isChecked());
        assertEquals("model-1", Settings.LYRICS_AI_MODEL.get());
        assertEquals("my prompt", Settings.LYRICS_AI_SECTION_PROMPT.get());
    }

    @Test
    public void anEndpointThatFailsLeavesTheSwitchOff() throws Exception {
        LyricsAiPromptPreference aiSwitch = aiSwitch();
        aiSwitch.callChangeListener(true);

        acceptDialog(baseUrl(), "");

        assertFalse(Settings.LYRICS_USE_AI_SECTION.get());
        assertFalse(aiSwitch.isChecked());
        // The toast can be read here because acceptDialog has already idled the main looper.
        assertEquals(StringRef.str("landadex_music_lyrics_ai_prompt_toast_endpoint_invalid"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondTapWhileTheDialogIsOpenIsRefusedAndOpensNoOtherDialog() {
        LyricsAiPromptPreference aiSwitch = aiSwitch();
        aiSwitch.callChangeListener(true);
        Dialog first = ShadowDialog.getLatestDialog();

        // While the first dialog is showing, a second attempt to turn on is refused and the latest
        // dialog is still the first one.
        assertFalse(aiSwitch.callChangeListener(true));
        assertSame(first, ShadowDialog.getLatestDialog());

        // Once the dialog is closed, a tap opens it again.
        first.dismiss();
        // Runs the dismiss handling queued on the main looper, so the next tap sees the dialog as
        // closed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        aiSwitch.callChangeListener(true);
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void switchingOffAndOtherKeysTakeTheDefaultHandling() {
        // Turning off is accepted as is, with no dialog.
        assertTrue(aiSwitch().callChangeListener(false));
        // A switch already on in the settings needs no new check.
        Settings.LYRICS_USE_AI_SECTION.save(true);
        // With the setting already true, turning on is accepted at once.
        assertTrue(aiSwitch().callChangeListener(true));

        LyricsAiPromptPreference other = new LyricsAiPromptPreference(activity);
        other.setKey("landadex_other");
        assertTrue(other.callChangeListener(true));
        // Null shows that none of the three calls in this test created a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
