/*
 * Lets the user pick a font file with the system document picker, import it as the custom lyrics
 * font, or reset back to the default font, and keeps the preference summary in step with the
 * result. A click opens a dialog. Its choose button starts the picker on the settings fragment,
 * and the picked result comes back through the static handleActivityResult. That method imports
 * the file on a background thread and then updates the most recently created preference and shows
 * a toast on the main thread. A static flag lets only one import run at a time.
 */
package app.landadex.extension.music.settings.preference;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.Preference;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.landadex.extension.music.patches.lyrics.ui.LyricsFontManager;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.preference.AbstractPreferenceFragment;
import app.landadex.extension.shared.ui.CustomDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Preference for importing or resetting a custom lyrics font.
 */
public class LyricsCustomFontPreference extends Preference {
    /**
     * Request code the picker intent is started with on the settings fragment, so its result can
     * be told apart from other activity results.
     */
    public static final int PICK_FONT_REQUEST_CODE = 0xC025;

    /**
     * Set by compareAndSet when an import is accepted and cleared when the background task ends,
     * or when scheduling it throws; a result that arrives while it is set is dropped.
     */
    private static final AtomicBoolean IMPORT_IN_FLIGHT = new AtomicBoolean(false);

    /**
     * Most recently constructed instance, read by the static result handler to refresh its
     * summary; it is held weakly, so it may be null and is then skipped.
     */
    private static WeakReference<LyricsCustomFontPreference> shownPreference =
            new WeakReference<>(null);

    /**
     * Stops repeated clicks from stacking dialogs; cleared when the dialog is dismissed or fails
     * to show.
     */
    private boolean dialogOpen;

    public LyricsCustomFontPreference(Context context, AttributeSet attributeSet,
                                      int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initialize();
    }

    public LyricsCustomFontPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize();
    }

    public LyricsCustomFontPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    public LyricsCustomFontPreference(Context context) {
        super(context);
        initialize();
    }

    /**
     * Shared by every constructor: it registers this instance as the one to refresh after an
     * import, then sets the title, the summary and a click listener that reports the click as
     * handled.
     */
    private void initialize() {
        shownPreference = new WeakReference<>(this);
        setTitle(StringRef.str("landadex_music_lyrics_custom_font_title"));
        updateSummary();
        setOnPreferenceClickListener(preference -> {
            showFontDialog(getContext());
            return true;
        });
    }

    /**
     * An empty active font name means no custom font, which gives the default summary; otherwise
     * the name is formatted into the active summary.
     */
    public void updateSummary() {
        final String name = LyricsFontManager.activeFontSummaryName();
        setSummary(name.isEmpty()
                ? StringRef.str("landadex_music_lyrics_custom_font_summary_default")
                : StringRef.str("landadex_music_lyrics_custom_font_summary_active", name));
    }

    private void showFontDialog(Context context) {
        if (dialogOpen || context == null) {
            return;
        }

        // A dialog can't be attached to a finishing or destroyed activity, so nothing is shown.
        if (context instanceof Activity activity
                && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }

        // Read once when the dialog opens: the reset label and action are passed only when a
        // custom font is active, and null is passed otherwise.
        final boolean hasCustomFont = !LyricsFontManager.activeFontSummaryName().isEmpty();
        dialogOpen = true;

        // The background reset task uses the application context rather than the activity context
        // passed in.
        final Context appContext = context.getApplicationContext();
        Pair<Dialog, LinearLayout> dialogPair = CustomDialog.create(
                context,
                StringRef.str("landadex_music_lyrics_custom_font_title"),
                StringRef.str("landadex_music_lyrics_custom_font_dialog_message"),
                null,
                StringRef.str("landadex_music_lyrics_custom_font_choose"),
                this::openPicker,
                () -> {},
                hasCustomFont
                        ? StringRef.str("landadex_music_lyrics_custom_font_reset")
                        : null,
                hasCustomFont
                        ? () -> Utils.runOnBackgroundThread(() -> {
                            LyricsFontManager.clearCustomFont(appContext);
                            Utils.runOnMainThread(() -> {
                                updateSummary();
                                Utils.showToastShort(StringRef.str(
                                        "landadex_music_lyrics_custom_font_cleared"));
                            });
                        })
                        : null,
                true
        );

        // Set before show so that every way of closing the dialog clears the flag.
        dialogPair.first.setOnDismissListener(dialog -> dialogOpen = false);
        try {
            dialogPair.first.show();
        } catch (WindowManager.BadTokenException e) {
            dialogOpen = false;
            Logger.printDebug(() -> "Could not show custom font dialog", e);
        } catch (RuntimeException e) {
            dialogOpen = false;
            throw e;
        }
    }

    private void openPicker() {
        // The picker is started from the settings fragment so that its result is delivered there.
        Fragment settingsFragment = (Fragment) AbstractPreferenceFragment.instance.get();
        if (settingsFragment == null) {
            Logger.printException(() ->
                    "No settings fragment available to open lyrics font picker");
            return;
        }

        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted here; whether the file is usable is decided by the result of
        // importFontFile.
        intent.setType("*/*");
        try {
            settingsFragment.startActivityForResult(intent, PICK_FONT_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Logger.printException(() -> "No document picker found", e);
        }
    }

    /**
     * Imports the picked font off the main thread, then updates the summary and shows
     * the result on the main thread.
     */
    public static void handleActivityResult(final Context context,
                                            final int resultCode,
                                            final Intent data) {
        try {
            // A cancelled picker or a result without a URI is ignored without touching the
            // in-flight flag.
            if (context == null || resultCode != Activity.RESULT_OK
                    || data == null || data.getData() == null) {
                return;
            }
            if (!IMPORT_IN_FLIGHT.compareAndSet(false, true)) {
                return;
            }

            final Uri uri = data.getData();
            final Context appContext = context.getApplicationContext();
            Utils.runOnBackgroundThread(() -> {
                try {
                    // The display name is looked up on the background thread too, because it
                    // queries the content resolver.
                    LyricsFontManager.FontImportResult result = LyricsFontManager.importFontFile(
                            appContext, uri, queryFileName(appContext, uri));
                    Utils.runOnMainThread(() -> {
                        // A failed import gives the invalid toast and leaves the summary
                        // unchanged.
                        if (!result.success()) {
                            Utils.showToastLong(StringRef.str(
                                    "landadex_music_lyrics_custom_font_invalid"));
                            return;
                        }

                        LyricsCustomFontPreference preference = shownPreference.get();
                        if (preference != null) {
                            preference.updateSummary();
                        }

                        Utils.showToastShort(StringRef.str(
                                "landadex_music_lyrics_custom_font_applied", result.displayLabel()));
                    });
                } catch (Exception e) {
                    Logger.printException(() ->
                            "LyricsCustomFontPreference background import failure", e);
                    Utils.runOnMainThread(() -> Utils.showToastLong(StringRef.str(
                            "landadex_music_lyrics_custom_font_invalid")));
                } finally {
                    IMPORT_IN_FLIGHT.set(false);
                }
            });
        } catch (Exception e) {
            // Reached only if scheduling the background task throws, so the flag set above is
            // released here.
            IMPORT_IN_FLIGHT.set(false);
            Logger.printException(() -> "LyricsCustomFontPreference.handleActivityResult failure", e);
        }
    }

    /**
     * Returns the DISPLAY_NAME of the first row. For example, a non-empty name such as
     * "MyFont.ttf" is returned as is, while a null or empty name, an empty cursor or a failed
     * query falls back to the URI's last path segment, which may be null.
     */
    private static String queryFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(
                uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                final String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) {
                    return name;
                }
            }
        } catch (Exception e) {
            Logger.printDebug(() -> "Could not query font file display name: " + uri, e);
        }

        return uri.getLastPathSegment();
    }
}
