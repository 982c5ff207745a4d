/*
 * Builds a LyricsFieldsDialog directly instead of through a preference row. It checks the input
 * types of the number fields, how a decimal default is shown, the layout of the shown form, and
 * that the reset button runs only the reset action. show takes the positive button's string key
 * and two actions. The dialog is then read back through ShadowDialog, and its EditText fields are
 * collected in layout order.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.theme.ThemeUtils;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lyrics preferences' form dialog: its fields, stacked in order inside a scroll view, and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class LyricsFieldsDialogTest {
    @Test
    public void numberFieldsTakeNoSignAndOnlyDecimalOnesTakeAPoint() {
        LyricsFieldsDialog form = new LyricsFieldsDialog(FormDialogs.activity());

        EditText whole = form.addNumberInput("landadex_settings_save", 30, false);
        EditText decimal = form.addNumberInput("landadex_settings_save", 1.5f, true);

        // A whole-number field gets the plain number class with no signed flag, so a minus sign
        // cannot be typed.
        assertEquals(InputType.TYPE_CLASS_NUMBER, whole.getInputType());
        // The decimal field adds only the decimal flag on top of the number class.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, decimal.getInputType());
        // The float default 1.5f appears in the field as "1.5".
        assertEquals("1.5", decimal.getText().toString());
    }

    @Test
    public void theFormScrollsInsideTheDialogInTheOrderItWasBuiltAndResetRunsItsAction() {
        Activity activity = FormDialogs.activity();
        LyricsFieldsDialog form = new LyricsFieldsDialog(activity);
        // Added first, so the note is child 0 of the group that holds the fields.
        form.addNoteLabel();
        // The spaces around the text let the test check that text() trims.
        EditText first = form.addInput("landadex_settings_save", " a ", InputType.TYPE_CLASS_TEXT);
        EditText second = form.addInput("landadex_settings_reset", "b", InputType.TYPE_CLASS_TEXT);
        AtomicInteger saved = new AtomicInteger();
        AtomicInteger reset = new AtomicInteger();

        form.show("landadex_settings_save", saved::incrementAndGet, reset::incrementAndGet);

        Dialog dialog = ShadowDialog.getLatestDialog();
        List<EditText> fields = FormDialogs.fields(dialog);
        assertSame(first, fields.get(0));
        assertSame(second, fields.get(1));
        // Each field's parent group sits inside a ScrollView, so a long form scrolls within the
        // dialog.
        assertTrue(first.getParent().getParent() instanceof ScrollView);
        ViewGroup content = (ViewGroup) first.getParent();
        TextView note = (TextView) content.getChildAt(0);
        assertEquals(StringRef.str("landadex_music_lyrics_mini_artist_timing_explanation"), note.getText().toString());
        // The expected color keeps the foreground's low 24 bits and sets the top byte to 0x99.
        assertEquals((ThemeUtils.getAppForegroundColor() & 0xFFFFFF) | 0x99000000, note.getCurrentTextColor());
        assertEquals("a", LyricsFieldsDialog.text(first));

        ThemedInput.findButton((ViewGroup) dialog.getWindow().getDecorView(), StringRef.str("landadex_settings_reset")).performClick();
        // Pressing reset ran the reset action once and never the save action.
        assertEquals(1, reset.get());
        assertEquals(0, saved.get());
    }
}
