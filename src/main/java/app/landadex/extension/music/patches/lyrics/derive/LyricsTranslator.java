package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Translates lyrics into the translation language, trying the translation providers in their
 * order: the translation the lyrics came with, then the AI endpoint. The web translators (Google,
 * DeepL) are skipped: nothing in the extension shows their request or answer format.
 */
public final class LyricsTranslator {

    /** The result, on the main thread. */
    public interface Callback {
        /**
         * @param translated       one translated line per lyric line, or null when none was found
         * @param status           the provider that translated, or "none"
         * @param fallback         whether a translation in another language than asked was used
         * @param languageSpecific whether the result is in the asked language
         * @param pending          whether more is still to come
         */
        void onResult(@Nullable List<String> translated, String status, boolean fallback,
                      boolean languageSpecific, boolean pending);
    }

    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "LyricsTranslate");
        t.setDaemon(true);
        return t;
    });

    private LyricsTranslator() {
    }

    public static void translate(TrackInfo track, Lyrics lyrics, String provider, Callback callback) {
        final String language = LyricsRequests.translationLanguage();
        executor.execute(() -> {
            List<String> result = null;
            String status = "none";
            boolean fallback = false;
            try {
                List<String> texts = new ArrayList<>(lyrics.lines().size());
                for (LyricsLine line : lyrics.lines()) texts.add(line.text());
                for (String id : ProcessingProviders.enabledProviders(
                        ProcessingProviders.DEFAULT_TRANSLATION_ORDER, ProcessingProviders.TRANSLATION_ORDER)) {
                    if (ProcessingProviders.EMBEDDED.equals(id)) {
                        Map<String, List<LyricsLine>> translations = lyrics.translations();
                        if (translations == null || translations.isEmpty()) continue;
                        List<LyricsLine> match = null;
                        String wanted = LyricsRequests.primarySubtag(language);
                        for (Map.Entry<String, List<LyricsLine>> e : translations.entrySet()) {
                            if (LyricsRequests.primarySubtag(e.getKey()).equals(wanted)) match = e.getValue();
                        }
                        if (match == null) {
                            match = translations.values().iterator().next();
                            fallback = true;
                        }
                        result = aligned(lyrics.lines(), match);
                        status = ProcessingProviders.EMBEDDED_LABEL;
                    } else if (ProcessingProviders.isAi(id)) {
                        ProcessingProviders.Result ai = ProcessingProviders.mapLines(id, language, texts);
                        if (ai == null || ai.lines() == null || ai.lines().size() != texts.size()) continue;
                        result = ai.lines();
                        status = ProcessingProviders.OPENAI_COMPATIBLE_LABEL;
                        fallback = false;
                    }
                    if (result != null) break;
                }
            } catch (Exception e) {
                Logger.printDebug(() -> "Translation failed: " + track, e);
                result = null;
            }
            final List<String> translated = result;
            final String finalStatus = status;
            final boolean finalFallback = fallback;
            Utils.runOnMainThread(() -> callback.onResult(translated, finalStatus, finalFallback,
                    translated != null && !finalFallback, false));
        });
    }

    /** The translated texts matched to the lines by start time (by index for unsynced ones). */
    private static List<String> aligned(List<LyricsLine> lines, List<LyricsLine> translated) {
        List<String> out = new ArrayList<>(lines.size());
        for (int i = 0; i < lines.size(); i++) {
            LyricsLine line = lines.get(i);
            String text = null;
            if (line.startTimeMs() >= 0) {
                for (LyricsLine t : translated) {
                    if (t.startTimeMs() == line.startTimeMs()) {
                        text = t.text();
                        break;
                    }
                }
            }
            if (text == null && i < translated.size() && translated.size() == lines.size()) {
                text = translated.get(i).text();
            }
            out.add(text == null ? "" : text);
        }
        return out;
    }
}
