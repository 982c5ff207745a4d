package app.landadex.extension.music.settings.preference;

import android.app.Dialog;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.WindowManager;

import app.landadex.extension.music.patches.lyrics.romanizers.CldrTransformsStore;
import app.landadex.extension.music.patches.lyrics.romanizers.RimeDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.RubyGenerator;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.StringSetting;
import app.landadex.extension.shared.settings.preference.CustomDialogListPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lyrics language preference: a picker for the romanization or translation
 * target language, with a "None" choice to turn the feature off, and a summary
 * naming the target and the active ruby provider. Which of the two languages
 * the row edits is decided by {@link #isTranslation}.
 */
@SuppressWarnings({"unused", "deprecation"})
public class LyricsTargetLanguagePreference extends Preference {

    /** Value of the "None" choice. */
    private static final String NONE = "NONE";

    // Only the translation key is compared against the row's key; these two are not read anywhere
    // in this class.
    private static final String KEY_ROMANIZE_LANGUAGE = "landadex_music_lyrics_romanize_language";
    private static final String KEY_RUBY_LANGUAGE = "landadex_music_lyrics_ruby_language";
    // A row edits the translation language only when its key equals this one. Any other key, the
    // ruby key included, is treated as the romanization row.
    private static final String KEY_TRANSLATION_LANGUAGE = "landadex_music_lyrics_translation_language";

    // Value that moves a row off None without naming a language. The ruby label treats it as
    // having no language of its own.
    private static final String DEFAULT = "DEFAULT";

    /** Syriac, offered only once the CLDR transforms are ready. */
    private static final String SYRIAC = "SYC";

    public LyricsTargetLanguagePreference(Context context, AttributeSet attrs,
                                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    public LyricsTargetLanguagePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LyricsTargetLanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LyricsTargetLanguagePreference(Context context) {
        super(context);
        init();
    }
    private void init() {
        // The value is written by the picker dialog, not through Preference.
        setPersistent(false);
        setSelectable(true);
    }


    @Override
    public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        // Rebuilt on every attach, so the summary reflects the stored setting and not a text from
        // the layout.
        refreshSummary();
    }
    /** The setting this row is bound to, by its key. */
    private StringSetting setting() {
        return languageSetting(isTranslation());
    }
    private static StringSetting languageSetting(boolean translation) {
        return translation
                ? Settings.LYRICS_TRANSLATION_LANGUAGE
                : Settings.LYRICS_ROMANIZE_LANGUAGE;
    }

    private boolean isTranslation() {
        return KEY_TRANSLATION_LANGUAGE.equals(getKey());
    }

    /** The target language, with the ruby provider in use after it. */
    private void refreshSummary() {
        String key = isTranslation()
                ? "landadex_music_lyrics_translation_target_language"
                : "landadex_music_lyrics_romanization_target_language";
        String name = currentLanguageName();

        // An unknown or unreadable value still fills the format argument, with an empty name.
        String title = StringRef.str(key, name != null ? name : "");
        // Translation rows never name a ruby provider.
        String ruby = isTranslation() ? null : rubyProviderLabel();

        setSummary(ruby != null
                ? StringRef.str("landadex_music_lyrics_with_ruby_provider", title, ruby)
                : title);
    }

    /**
     * The dictionary creating the ruby, spelled out after the language. Null
     * when the ruby row has no language of its own to spell.
     */
    public static String rubyProviderLabel() {
        String targetLanguage = Settings.LYRICS_ROMANIZE_LANGUAGE.get();
        String rubyLanguage = Settings.LYRICS_RUBY_LANGUAGE.get();

        // No label when the ruby row is None or Default, or already matches the romanization
        // target.
        if (NONE.equalsIgnoreCase(rubyLanguage)
                || DEFAULT.equalsIgnoreCase(rubyLanguage)
                || targetLanguage.equals(rubyLanguage)) {
            return null;
        }

        // Checked before the Japanese case, so a user-added Rime label takes precedence over the
        // dictionary name.
        if (isAddedByUser(rubyLanguage)) {
            return RimeDictionaryStore.customLabel(rubyLanguage);
        }
        return RubyGenerator.isJapaneseRubyLanguage(rubyLanguage)
                ? RubyGenerator.activeJapaneseDictionaryName()
                : null;
    }

    /** @see #showLanguageDialog(Context, boolean, boolean, Runnable) */
    public static void showLanguageDialog(Context context, boolean isTranslation,
                                          Runnable onChange) {
        showLanguageDialog(context, isTranslation, false, onChange);
    }

    /**
     * Opens the language dialog on the given screen.
     *
     * @param ruby Choose the language for the ruby rather than the lyrics.
     */
    private static void showLanguageDialog(Context context, boolean isTranslation, boolean ruby,
                                           Runnable onChange) {
        CharSequence[] allEntries = buildEntries(isTranslation);
        CharSequence[] allValues = buildValues(isTranslation);
        // Names and values are paired by index. When the lengths differ the dialog is not shown at
        // all, rather than saving the wrong value for a name.
        if (allEntries == null || allValues == null || allEntries.length != allValues.length) {
            return;
        }

        List<CharSequence> entries = new ArrayList<>(allEntries.length);
        List<CharSequence> values = new ArrayList<>(allValues.length);
        // Entries and values are filtered together so they stay index-aligned. The ruby picker
        // keeps only ruby-capable or user-added languages.
        for (int i = 0; i < allValues.length; i++) {
            if (!ruby
                    || isRubyLanguage(allValues[i].toString())
                    || isAddedByUser(allValues[i].toString())) {
                entries.add(allEntries[i]);
                values.add(allValues[i]);
            }
        }
        // This holds the values, not the names; the click handler maps the chosen index back
        // through it.
        CharSequence[] entryArray = values.toArray(new CharSequence[0]);

        StringSetting setting = ruby
                ? Settings.LYRICS_RUBY_LANGUAGE
                : languageSetting(isTranslation);
        String current = setting.get();
        String title = StringRef.str(ruby
                ? "landadex_music_lyrics_ruby_language_title"
                : isTranslation
                ? "landadex_music_lyrics_translation_language_title"
                : "landadex_music_lyrics_romanize_language_title");

        // Only the romanization dialog offers the button that opens the ruby picker.
        boolean addRuby = !ruby && !isTranslation;

        // A one-element holder lets the ruby button's lambda reach a dialog created in the same
        // statement.
        Dialog[] dialog = new Dialog[1];
        dialog[0] = CustomDialogListPreference.createListDialog(context, title,
                entries.toArray(new CharSequence[0]), entryArray, current,
                index -> {
                    String selected = entryArray[index].toString();
                    // Picking the value already stored saves nothing and does not run onChange.
                    if (selected.equals(current)) {
                        return;
                    }

                    // Choosing None here moves the other row off None, so both
                    // are never None at once.
                    if (!isTranslation && NONE.equalsIgnoreCase(selected)) {
                        StringSetting backing = ruby
                                ? Settings.LYRICS_ROMANIZE_LANGUAGE
                                : Settings.LYRICS_RUBY_LANGUAGE;
                        if (NONE.equalsIgnoreCase(backing.get())) {
                            backing.save(DEFAULT);
                        }
                    }
                    // Saved after the other row has been moved off None.
                    setting.save(selected);
                    if (onChange != null) onChange.run();
                },
                addRuby ? StringRef.str("landadex_music_lyrics_ruby_language_title") : null,
                addRuby ? () -> {
                    // Closes this picker before the ruby picker opens, so only one is on screen.
                    // The same onChange is passed on, so the summary still refreshes.
                    dialog[0].dismiss();
                    showLanguageDialog(context, false, true, onChange);
                } : null);

        dialog[0].show();
    }
    /** A language the ruby row can hold: a Japanese reading, Default or None. */
    private static boolean isRubyLanguage(String locale) {
        return DEFAULT.equalsIgnoreCase(locale)
                || NONE.equalsIgnoreCase(locale)
                || RubyGenerator.isJapaneseRubyLanguage(locale);
    }

    /**
     * Hides languages whose data is not on the device yet, so the picker never
     * offers a choice that would do nothing.
     */
    private static boolean isWaitingForDownload(String locale) {
        // The Syriac check is case-sensitive; the Japanese checks ignore case.
        if (SYRIAC.equals(locale)) return !CldrTransformsStore.isReady();
        if ("ja-Hira".equalsIgnoreCase(locale) || "ja-Kana".equalsIgnoreCase(locale)) {
            return !RubyGenerator.isJapaneseDictionaryReady();
        }
        return false;
    }

    private static boolean isAddedByUser(String locale) {
        for (String added : RimeDictionaryStore.customLanguages()) {
            // Reserved names never count as user-added, even when they are in the custom list.
            if (added.equalsIgnoreCase(locale) && !RimeDictionaryStore.isReserved(added)) {
                return true;
            }
        }
        return false;
    }

    /** Null when the current value is not in the list or the list cannot be read. */
    private String currentLanguageName() {
        boolean isTranslation = isTranslation();

        CharSequence[] entries;
        CharSequence[] values;
        try {
            entries = buildEntries(isTranslation);
            values = buildValues(isTranslation);
        } catch (Exception ex) {
            // Any failure reading the arrays leaves the summary without a language name instead of
            // throwing.
            Logger.printDebug(() -> "Could not read the language list", ex);
            return null;
        }
        // Case-insensitive, because added languages are stored upper-cased by buildValues.
        return entryFor(values, entries, setting().get());
    }

    private static String entryFor(CharSequence[] values, CharSequence[] entries, String locale) {
        if (locale == null || values == null || entries == null || values.length != entries.length) {
            return null;
        }
        for (int i = 0; i < values.length; i++) {
            if (locale.equalsIgnoreCase(values[i].toString())) {
                return entries[i].toString();
            }
        }
        return null;
    }
    // Reads the language lists straight from resources.

    /**
     * The names shown in the picker. For romanization, languages still waiting
     * for a download are left out, languages added through Rime are appended,
     * and a "None" entry comes last.
     */
    private static CharSequence[] buildEntries(boolean isTranslation) {
        String[] lyrics = isTranslation
                ? ResourceUtils.getStringArray("landadex_language_entries")
                : ResourceUtils.getStringArray("landadex_music_lyrics_romanize_language_entries");
        String[] values = isTranslation
                ? ResourceUtils.getStringArray("landadex_language_entry_values")
                : ResourceUtils.getStringArray("landadex_music_lyrics_romanize_language_entry_values");
        // When the resource arrays differ in length, the raw names come back without None.
        // buildValues still appends None, so the lengths differ and the picker refuses to open.
        if (isTranslation || lyrics.length != values.length) {
            return lyrics;
        }

        // Japanese readings name the dictionary that provides them.
        String japaneseDictionary = RubyGenerator.activeJapaneseDictionaryName();
        // One extra slot for the trailing None entry.
        List<CharSequence> entries = new ArrayList<>(lyrics.length + 1);
        for (int i = 0; i < lyrics.length; i++) {
            // Must use the same filter as buildValues, or names and values drift out of alignment.
            if (isWaitingForDownload(values[i].toString())) continue;
            if (RubyGenerator.isJapaneseRubyLanguage(values[i].toString()) && japaneseDictionary != null) {
                // For example, name "X" with dictionary "D" shows as "X (D)".
                entries.add(lyrics[i] + " (" + japaneseDictionary + ")");
            } else {
                entries.add(lyrics[i]);
            }
        }
        // Same call on the same resource array as buildValues, so added languages appear in the
        // same order in both lists.
        for (String locale : addedLanguages(values)) {
            String label = RimeDictionaryStore.customLabel(locale);
            // With no label, the bare code is shown; for example "xx (Rime)".
            entries.add((label != null ? label : locale) + " (Rime)");
        }
        // Last, matching NONE appended last in buildValues.
        entries.add(StringRef.str("landadex_music_lyrics_romanize_language_none"));
        return entries.toArray(new CharSequence[0]);
    }

    private static CharSequence[] buildValues(boolean isTranslation) {
        String[] values = isTranslation
                ? ResourceUtils.getStringArray("landadex_language_entry_values")
                : ResourceUtils.getStringArray("landadex_music_lyrics_romanize_language_entry_values");
        if (isTranslation) {
            return values;
        }

        List<CharSequence> withNone = new ArrayList<>(values.length + 1);
        for (CharSequence value : values) {
            // A language still waiting for its download stays in the raw array passed to
            // addedLanguages, so it is never re-added as a Rime entry.
            if (!isWaitingForDownload(value.toString())) withNone.add(value);
        }
        // Added languages are stored upper-cased.
        for (String locale : addedLanguages(values)) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            withNone.add(locale.toUpperCase(Locale.ROOT));
        }
        withNone.add(NONE);
        return withNone.toArray(new CharSequence[0]);
    }
    // Non-reserved custom languages not already in the resource list, compared ignoring case, kept
    // in the store's order.
    private static List<String> addedLanguages(CharSequence[] values) {
        List<String> added = new ArrayList<>();
        for (String locale : RimeDictionaryStore.customLanguages()) {
            if (RimeDictionaryStore.isReserved(locale)) continue;
            boolean listed = false;
            for (CharSequence value : values) {
                if (value.toString().equalsIgnoreCase(locale)) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                added.add(locale);
            }
        }
        return added;
    }

    @Override
    public void onClick() {
        // A disabled row never opens the picker.
        if (!isEnabled()) {
            return;
        }
        try {
            showLanguageDialog();
        } catch (WindowManager.BadTokenException ex) {
            Logger.printException(() -> "Could not show the language dialog", ex);
        }
    }
    private void showLanguageDialog() {
        // refreshSummary runs after each save, so the row shows the new choice.
        showLanguageDialog(getContext(), isTranslation(), this::refreshSummary);
    }
}
