/*
 * A display-only preference whose summary is built once, at construction, from the lyrics about
 * string followed by the notices of five romanizer stores. Notices that are null are dropped, and
 * the remaining notices are joined with blank lines.
 */
package app.landadex.extension.music.settings.preference;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.landadex.extension.music.patches.lyrics.romanizers.CldrTransformsStore;
import app.landadex.extension.music.patches.lyrics.romanizers.JapaneseDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.PinyinDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.RimeDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.UniDictionaryStore;
import app.landadex.extension.shared.StringRef;

/**
 * Shows the lyrics about summary plus the notices of every dictionary and transform store.
 */
public class LyricsAboutPreference extends Preference {

    public LyricsAboutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every constructor ends in init(), so the summary is set however the preference is
        // inflated or created.
        init();
    }

    public LyricsAboutPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LyricsAboutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LyricsAboutPreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The preference holds no value, so nothing is saved to shared preferences.
        setPersistent(false);
        final var notices = notices();
        // With no notices the plain summary is used, which avoids two trailing newlines after it.
        setSummary(notices.length() > 0
                ? TextUtils.concat(StringRef.str("landadex_music_lyrics_about_summary"), "\n\n", notices)
                : StringRef.str("landadex_music_lyrics_about_summary"));
    }

    /** Concatenates the not-null notice of every store. */
    private static CharSequence notices() {
        // The builder is returned directly as the CharSequence, and it is empty when every store's
        // notice is null.
        final var out = new StringBuilder();
        for (String notice : new String[]{
                UniDictionaryStore.notice(),
                JapaneseDictionaryStore.notice(),
                PinyinDictionaryStore.notice(),
                RimeDictionaryStore.allNotices(),
                CldrTransformsStore.notice()
        }) {
            if (notice != null) {
                // The separator goes only between notices, never before the first one; for
                // example, the notices A, null and B give "A\n\nB".
                if (out.length() > 0) out.append("\n\n");
                out.append(notice);
            }
        }
        return out;
    }
}
