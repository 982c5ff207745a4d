/*
 * Builds two dialogs for managing Rime romanization dictionaries: a list with one checkbox per
 * built-in or custom dictionary, and an add form for a new custom entry. The list's Save collects
 * the checkbox states and deletes tables off the main thread. Back on the main thread it writes
 * the selections and the custom-dictionary setting, resets the store and starts preparing the
 * selected dictionaries, with progress sent to a status line through a sink attached while the
 * list is open. The add button swaps the list for the add form. The form appends a pipe-separated
 * row to the custom setting, then reopens the list after a save, reopens itself with the typed
 * text after a failed save, or otherwise runs the caller's dismiss callback.
 */
package app.landadex.extension.music.settings.preference;

import static app.landadex.extension.shared.StringRef.str;
import static app.landadex.extension.shared.ui.Dim.dp12;
import static app.landadex.extension.shared.ui.Dim.dp8;

import android.app.Dialog;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.landadex.extension.music.patches.lyrics.romanizers.RimeDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.RomanizationDictionary;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.StringSetting;
import app.landadex.extension.shared.theme.ThemeUtils;
import app.landadex.extension.shared.ui.CustomDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rime dictionary list dialog for the lyrics settings.
 *
 * <p>Built-in and custom dictionaries use the same row shape: a checkbox chooses
 * whether the dictionary can be used, and the add button opens a dialog for a
 * custom dictionary. Notes about a dictionary are shown below its row.
 *
 * <p>Saving deletes the tables of deselected dictionaries, stores the checkbox
 * and custom changes, resets the dictionary store, and prepares the selected
 * dictionaries while reporting progress.
 */
public final class LyricsRimeDictionaryDialog {

    /**
     * Only static members exist, so instances are never created.
     */
    private LyricsRimeDictionaryDialog() {
    }

    /**
     * If the window token is no longer valid, the failure is logged and onDismiss still runs, so
     * the caller gets its dismissal callback even though nothing appeared.
     */
    public static void show(Context context, Runnable onSubmit, Runnable onDismiss) {
        try {
            showList(context, onSubmit, onDismiss);
        } catch (WindowManager.BadTokenException ex) {
            Logger.printException(() -> "Could not show the Rime list dialog", ex);
            if (onDismiss != null) onDismiss.run();
        }
    }

    private static void showList(Context context, Runnable onSubmit, Runnable onDismiss) {
        // Both code lists are read once and passed unchanged to save, so the codes saved match the
        // rows that were built.
        final List<String> builtins = RimeDictionaryStore.builtinLanguages();
        final List<String> customs = RimeDictionaryStore.customLanguages();
        final int fg = ThemeUtils.getAppForegroundColor();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        Rows rows = new Rows();
        // One-element arrays let the button lambdas, created before the dialog exists, reach the
        // dialog and change the flag.
        final Dialog[] dialogRef = new Dialog[1];
        // Set when the add button replaces this dialog, so the dismiss listener below skips
        // onDismiss; the add form then owns the callbacks.
        final boolean[] openedAdd = {false};

        TextView status = new TextView(context);
        status.setTextSize(14);
        status.setTextColor(fg);
        status.setText(str("landadex_music_lyrics_rime_dict_empty"));
        status.setPadding(0, 0, 0, dp12);
        content.addView(status);
        // Progress hints from the download helper replace the status text, which starts as the
        // empty-state message.
        final LyricsLocalRomanizationDownloads.ProgressSink sink = status::setText;

        // The save action given here is a no-op; the real handler is attached after the rows exist
        // by finding the Save button below.
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(
                context,
                str("landadex_music_lyrics_rime_dict_title"),
                null, null,
                str("landadex_settings_save"),
                () -> {},
                () -> {},
                str("landadex_music_lyrics_rime_dict_add"),
                () -> {
                    openedAdd[0] = true;
                    dialogRef[0].dismiss();
                    showAddSafely(context, onSubmit, onDismiss);
                },
                false);
        // Filled right after creation; the add lambda reads it only on click, by which time it is
        // set.
        dialogRef[0] = dialog.first;

        // Built-in rows start from the store's stored selection for each code.
        for (String code : builtins) {
            CheckBox box = checkBox(context, fg,
                    label(RimeDictionaryStore.builtinLabel(code), code),
                    RimeDictionaryStore.isBuiltinRowSelected(code));
            content.addView(box);
            addNote(context, fg, content, RimeDictionaryStore.summaryFor(code));
            rows.boxes.put(code, box);
        }

        // Custom rows always start checked; unchecking one marks it for removal on save. Reserved
        // codes show a reserved note instead of the store summary.
        for (String code : customs) {
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            CheckBox box = checkBox(context, fg,
                    label(RimeDictionaryStore.customLabel(code), code), true);
            block.addView(box);
            if (RimeDictionaryStore.isReserved(code)) {
                addNote(context, fg, block, str("landadex_music_lyrics_rime_dict_reserved_row"));
            } else {
                addNote(context, fg, block, RimeDictionaryStore.summaryFor(code));
            }
            content.addView(block);
            rows.boxes.put(code, box);
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
        scrollLp.bottomMargin = dp12;
        // The scroll view goes before the container's last child, or at index 0 when the container
        // is empty; its weight of 1 with zero height lets it take the remaining space and scroll.
        dialog.second.addView(scroll, Math.max(0, dialog.second.getChildCount() - 1), scrollLp);

        // If no Save button is found, pressing Save keeps the no-op action and nothing is stored.
        View save = ThemedInput.findButton(dialog.second, str("landadex_settings_save"));
        if (save != null) {
            save.setOnClickListener(v -> save(rows, builtins, customs, dialog.first, sink, onSubmit));
        }

        // Detaching on every dismissal keeps progress from going to this closed dialog's status
        // view.
        dialog.first.setOnDismissListener(d -> {
            LyricsLocalRomanizationDownloads.detach(sink);
            if (!openedAdd[0] && onDismiss != null) onDismiss.run();
        });
        // Attached before showing, so progress from work already running appears at once.
        LyricsLocalRomanizationDownloads.attach(sink);
        dialog.first.show();
    }

    private static CheckBox checkBox(Context context, int fg, CharSequence label, boolean checked) {
        CheckBox box = new CheckBox(context);
        box.setText(label);
        box.setChecked(checked);
        box.setTextColor(fg);
        // The checked state uses the full foreground color; the empty state array matches every
        // other state and uses the same color at alpha 0x66.
        int[][] states = {{android.R.attr.state_checked}, {}};
        android.content.res.ColorStateList tint = new android.content.res.ColorStateList(
                states,
                new int[]{fg, withAlpha(fg, 0x66)});
        box.setButtonTintList(tint);
        return box;
    }

    /**
     * A null primary label shows the bare code; otherwise the code comes first, so code "xx" with
     * label "Name" reads "xx|Name".
     */
    private static CharSequence label(String primary, String code) {
        if (primary == null) return code;
        return code + "|" + primary;
    }

    private static void addNote(Context context, int fg, LinearLayout content, CharSequence text) {
        // Empty or null notes add no view, so rows without a summary take no extra space.
        if (Utils.isEmpty(text)) return;
        TextView note = new TextView(context);
        note.setText(text);
        note.setTextSize(12);
        note.setTextColor(withAlpha(fg, 0x99));
        note.setPadding(dp12, 0, 0, dp8);
        content.addView(note);
    }

    private static void save(Rows rows,
                             List<String> builtins,
                             List<String> customs,
                             Dialog dialog,
                             LyricsLocalRomanizationDownloads.ProgressSink sink,
                             Runnable onSubmit) {
        // Keeps the built-in order so the selections are written in list order.
        Map<String, Boolean> selected = new LinkedHashMap<>();
        List<String> removeCustom = new ArrayList<>();
        List<String> rebuild = new ArrayList<>();
        // A built-in that is unchecked and currently selected has its table deleted and is marked
        // for rebuild; one that is unchecked and was not selected is only recorded as false.
        for (String code : builtins) {
            boolean value = isChecked(rows, code);
            selected.put(code, value);
            if (!value && RimeDictionaryStore.isSelected(code)) {
                // This list holds built-in codes as well as custom ones, because both kinds of
                // table are deleted the same way.
                removeCustom.add(code);
                rebuild.add(code);
            }
        }
        List<String> kept = new ArrayList<>();
        // An unchecked custom dictionary is always deleted, but it counts toward rebuild only if
        // the store had it selected; checked ones are kept for the new setting.
        for (String code : customs) {
            if (isChecked(rows, code)) {
                kept.add(code);
            } else {
                removeCustom.add(code);
                if (RimeDictionaryStore.isSelected(code)) rebuild.add(code);
            }
        }
        // Table deletion runs on a background thread, and apply is posted to the main thread only
        // after every deletion has returned, because apply touches the dialog and views.
        Utils.runOnBackgroundThread(() -> {
            for (String code : removeCustom) RimeDictionaryStore.deleteTable(code);
            Utils.runOnMainThread(() -> apply(selected, kept, rebuild, dialog, sink, onSubmit));
        });
    }

    private static boolean isChecked(Rows rows, String code) {
        // A code without a box counts as unchecked, so save treats it as deselected.
        CheckBox box = rows.boxes.get(code);
        return box != null && box.isChecked();
    }

    private static void apply(Map<String, Boolean> selected,
                              List<String> customs,
                              List<String> rebuild,
                              Dialog dialog,
                              LyricsLocalRomanizationDownloads.ProgressSink sink,
                              Runnable onSubmit) {
        // Built-in selections are written before the store is reset, so the reset sees them.
        for (Map.Entry<String, Boolean> entry : selected.entrySet()) {
            RimeDictionaryStore.setBuiltinSelected(entry.getKey(), entry.getValue());
        }
        StringBuilder sb = new StringBuilder();
        // The custom setting is rebuilt from the kept codes only, one row per line; codes whose
        // row the store cannot supply are dropped. With no kept rows an empty string is saved.
        for (String code : customs) {
            String row = RimeDictionaryStore.customRow(code);
            if (row == null) continue;
            if (sb.length() > 0) sb.append('\n');
            sb.append(row);
        }
        Settings.LYRICS_RIME_CUSTOM_DICTS.save(sb.toString());
        // Reset after both writes, so the store rereads the new selection and custom list.
        RimeDictionaryStore.reset();

        // For a saved language "zh-Hant", the subtag "zh" is compared against the codes whose
        // tables were removed.
        String subtag = currentSubtag();
        if (!subtag.isEmpty() && rebuild.contains(subtag)) {
            // The current romanization language lost its dictionary; fall back to the default.
            Settings.LYRICS_ROMANIZE_LANGUAGE.save("DEFAULT");
        }
        // onSubmit runs before dismiss; dismissing also runs the list's dismiss listener, which
        // detaches the sink and calls onDismiss.
        if (onSubmit != null) onSubmit.run();
        dialog.dismiss();

        // With no built-in selected and no custom kept there is nothing to prepare, so no listener
        // is registered.
        if (!selected.containsValue(Boolean.TRUE) && customs.isEmpty()) return;
        // Prepare the selected dictionaries and report progress to the status line.
        RimeDictionaryStore.ensureSelected(new RomanizationDictionary.Listener() {
            @Override
            public void onDownload(String language, int percent) {
                Utils.runOnMainThread(() -> {
                    if (sink != null) sink.onHint(str("landadex_music_lyrics_local_romanization_dict_downloading",
                            language, percent));
                });
            }

            @Override
            public void onBuilding(int percent) {
                Utils.runOnMainThread(() -> {
                    if (sink != null) sink.onHint(str("landadex_music_lyrics_rime_dict_building",
                            percent));
                });
            }

            @Override
            public void onReady(int loadedEntryCount) {
                Utils.runOnMainThread(() -> {
                    if (sink != null) sink.onHint(str("landadex_music_lyrics_rime_dict_ready"));
                    Utils.showToastShort(str("landadex_music_lyrics_rime_dict_ready_toast",
                            loadedEntryCount));
                });
            }

            @Override
            public void onFailed() {
                Utils.runOnMainThread(() -> {
                    if (sink != null) sink.onHint(str("landadex_music_lyrics_rime_dict_failed"));
                    Utils.showToastShort(str("landadex_music_lyrics_rime_dict_failed"));
                });
            }
        });
    }

    /**
     * Opens an empty add dialog.
     */
    private static void showAddSafely(Context context, Runnable onSubmit, Runnable onDismiss) {
        try {
            // A fresh form starts with empty fields and the first character source from the option
            // list.
            showAdd(context, "", "", "", charSourceOptions().first[0], onSubmit, onDismiss);
        } catch (WindowManager.BadTokenException ex) {
            Logger.printException(() -> "Could not show the Rime add dialog", ex);
            if (onDismiss != null) onDismiss.run();
        }
    }

    private static void showAddSafely(Context context,
                                      EditText code,
                                      EditText name,
                                      EditText url,
                                      String charSource,
                                      Runnable onSubmit,
                                      Runnable onDismiss) {
        // The text is copied out of the old fields before the new dialog is built, so the reopened
        // form shows what the user typed.
        String codeText = code.getText().toString();
        String nameText = name.getText().toString();
        String urlText = url.getText().toString();
        try {
            showAdd(context, codeText, nameText, urlText, charSource, onSubmit, onDismiss);
        } catch (WindowManager.BadTokenException ex) {
            Logger.printException(() -> "Could not show the Rime add dialog", ex);
            if (onDismiss != null) onDismiss.run();
        }
    }

    private static void showAdd(Context context,
                                String codeText,
                                String nameText,
                                String urlText,
                                String charSource,
                                Runnable onSubmit,
                                Runnable onDismiss) {
        int fg = ThemeUtils.getAppForegroundColor();
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);

        TextView hint = new TextView(context);
        hint.setTextSize(14);
        hint.setTextColor(fg);
        hint.setText(str("landadex_music_lyrics_rime_dict_add_hint"));
        hint.setPadding(0, 0, 0, dp12);
        body.addView(hint);

        EditText code = addField(context, body,
                "landadex_music_lyrics_rime_dict_field_code",
                "landadex_music_lyrics_rime_dict_field_code_hint");
        code.setText(codeText);
        EditText name = addField(context, body,
                "landadex_music_lyrics_rime_dict_field_label",
                "landadex_music_lyrics_rime_dict_field_label_hint");
        name.setText(nameText);
        EditText url = addField(context, body,
                "landadex_music_lyrics_rime_dict_field_url",
                "landadex_music_lyrics_rime_dict_field_url_hint");
        url.setText(urlText);
        url.setSingleLine(true);
        url.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                | android.text.InputType.TYPE_TEXT_VARIATION_URI);

        // Held in an array so the click lambda can change it; each tap steps to the next source
        // value and relabels the view.
        final String[] source = new String[]{charSource};
        TextView src = new TextView(context);
        src.setText(charSourceLabel(source[0]));
        src.setTextColor(ThemeUtils.getAppForegroundColor());
        src.setPadding(dp12, dp8, dp12, dp8);
        src.setOnClickListener(v -> {
            source[0] = nextCharSource(source[0]);
            src.setText(charSourceLabel(source[0]));
        });
        addLabel(context, body, "landadex_music_lyrics_rime_dict_field_char_source");
        body.addView(src);

        // STAY means the dialog closed without a Save press; SAVED means validation passed; LEFT
        // means the last Save press failed validation.
        final int STAY = 0, SAVED = 1, LEFT = 2;
        final int[] action = {STAY};
        final Dialog[] dialogRef = new Dialog[1];
        Pair<Dialog, LinearLayout> dialog = CustomDialog.create(
                context,
                str("landadex_music_lyrics_rime_dict_add_title"),
                null, null,
                str("landadex_settings_save"),
                () -> {
                    // The dialog is dismissed here only when add succeeds; a failed add leaves the
                    // state LEFT for the dismiss listener.
                    boolean ok = add(code, name, url, source[0]);
                    action[0] = ok ? SAVED : LEFT;
                    if (ok) {
                        dialogRef[0].dismiss();
                    }
                },
                () -> {},
                null, null,
                true);
        dialogRef[0] = dialog.first;

        ScrollView scroll = new ScrollView(context);
        scroll.addView(body);
        LinearLayout.LayoutParams scrollLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
        scrollLp.bottomMargin = dp12;
        dialog.second.addView(scroll, Math.max(0, dialog.second.getChildCount() - 1), scrollLp);

        // After a save the caller is notified and the list is shown again with the new row. After
        // a failed save with any field filled in, the form is rebuilt with the same text. In every
        // other case onDismiss runs.
        dialog.first.setOnDismissListener(d -> {
            if (action[0] == SAVED) {
                if (onSubmit != null) onSubmit.run();
                show(context, onSubmit, onDismiss);
            } else if (action[0] == LEFT && filled(code, name, url)) {
                // Saving failed; reopen the add dialog with the entered text.
                showAddSafely(context, code, name, url, source[0], onSubmit, onDismiss);
            } else if (onDismiss != null) {
                onDismiss.run();
            }
        });
        dialog.first.show();
    }

    private static boolean filled(EditText code, EditText name, EditText url) {
        // Text is trimmed, so fields holding only spaces count as empty, and a failed save with
        // such fields does not reopen the form.
        String codeText = code.getText().toString().trim();
        String nameText = name.getText().toString().trim();
        String urlText = url.getText().toString().trim();
        return !codeText.isEmpty() || !nameText.isEmpty() || !urlText.isEmpty();
    }

    private static EditText addField(Context context,
                                     LinearLayout body,
                                     String labelKey,
                                     String hintKey) {
        addLabel(context, body, labelKey);
        EditText input = ThemedInput.create(context);
        input.setHint(str(hintKey));
        body.addView(input);
        return input;
    }

    private static void addLabel(Context context, LinearLayout body, String labelKey) {
        TextView label = new TextView(context);
        label.setText(str(labelKey));
        label.setTextSize(14);
        label.setTextColor(ThemeUtils.getAppForegroundColor());
        label.setPadding(0, dp12, 0, dp8);
        body.addView(label);
    }

    private static boolean add(EditText codeField, EditText labelField, EditText urlField, String charSource) {
        // The code is trimmed and lower-cased with the root locale, so " JA " becomes "ja" and
        // passes the two-to-three-letter check.
        String code = codeField.getText().toString().trim().toLowerCase(Locale.ROOT);
        String label = labelField.getText().toString().trim();
        String url = urlField.getText().toString().trim();
        if (code.isEmpty() || label.isEmpty() || url.isEmpty()) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_incomplete"));
            return false;
        }
        if (!code.matches("[a-z]{2,3}")) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_bad_code"));
            return false;
        }
        if (!url.startsWith("https://") || url.length() == 8) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_bad_url"));
            return false;
        }
        // Pipes and newlines are rejected because the stored setting uses '|' between fields and
        // '\n' between rows; either would split one entry into wrong fields.
        if (label.indexOf('|') >= 0 || url.indexOf('|') >= 0
                || label.indexOf('\n') >= 0 || url.indexOf('\n') >= 0) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_bad_field"));
            return false;
        }
        // Duplicates are checked before reserved codes, so a code that is both gets the duplicate
        // message.
        if (RimeDictionaryStore.hasLanguage(code)) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_duplicate", code));
            return false;
        }
        if (!RimeDictionaryStore.canAddLanguage(code)) {
            Utils.showToastShort(str("landadex_music_lyrics_rime_dict_reserved", code));
            return false;
        }
        // Row layout is code|label|url|source, the same shape the list later rebuilds through
        // customRow.
        String row = code + "|" + label + "|" + url + "|" + charSource;
        StringSetting setting = Settings.LYRICS_RIME_CUSTOM_DICTS;
        String existing = setting.get();
        // A null or blank setting is replaced by this row alone; otherwise the row is appended on
        // a new line.
        setting.save(existing == null || existing.isBlank() ? row : existing + "\n" + row);
        // Reset so the next list dialog sees the new dictionary.
        RimeDictionaryStore.reset();
        Utils.showToastShort(str("landadex_music_lyrics_rime_dict_added", label));
        return true;
    }

    private static String currentSubtag() {
        String value = Settings.LYRICS_ROMANIZE_LANGUAGE.get();
        // Unset, blank or "DEFAULT" in any letter case yields an empty subtag, which apply treats
        // as having nothing to fall back from.
        if (value == null || value.isBlank() || "DEFAULT".equalsIgnoreCase(value)) return "";
        return value.toLowerCase(Locale.ROOT).split("-", 2)[0];
    }

    /** Character source values and their labels for the add dialog. */
    private static Pair<String[], String[]> charSourceOptions() {
        // The arrays are read again on every call; values and labels are paired by index, so both
        // arrays must be non-empty and of equal length to be used.
        try {
            String[] values = ResourceUtils.getStringArray(
                    "landadex_music_lyrics_rime_char_source_values");
            String[] entries = ResourceUtils.getStringArray(
                    "landadex_music_lyrics_rime_char_source_entries");
            if (values.length > 0 && values.length == entries.length) {
                return new Pair<>(values, entries);
            }
        } catch (Exception ex) {
            Logger.printDebug(() -> "Could not read the character source list", ex);
        }
        // Fall back to the automatic source when the arrays are missing or mismatched.
        return new Pair<>(new String[]{"AUTO"},
                new String[]{str("landadex_music_lyrics_rime_char_source_auto")});
    }

    private static String nextCharSource(String current) {
        // Matching ignores case and wraps around: with values A, B, C, current "c" gives A. An
        // unknown value restarts at the first entry.
        String[] values = charSourceOptions().first;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equalsIgnoreCase(current)) return values[(i + 1) % values.length];
        }
        return values[0];
    }

    private static CharSequence charSourceLabel(String current) {
        Pair<String[], String[]> options = charSourceOptions();
        // The label is taken at the index of the matching value; an unknown value falls back to
        // the first label, in step with nextCharSource.
        for (int i = 0; i < options.first.length; i++) {
            if (options.first[i].equalsIgnoreCase(current)) return options.second[i];
        }
        return options.second[0];
    }

    private static int withAlpha(int color, int alpha) {
        // Replaces the top byte with the given alpha and keeps the RGB bits, so color 0xFF202020
        // with alpha 0x99 gives 0x99202020.
        return (alpha << 24) | (color & 0x00ffffff);
    }

    /**
     * Maps each dictionary code to its checkbox in insertion order; showList fills it and save
     * reads it through isChecked.
     */
    public static final class Rows {
        final Map<String, CheckBox> boxes = new LinkedHashMap<>();
    }
}
