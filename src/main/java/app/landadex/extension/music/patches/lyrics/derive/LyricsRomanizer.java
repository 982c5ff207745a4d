/*
 * Romanizes lyric lines on a worker thread and reports back on the main thread. romanize collects
 * each line's text and checks whether any line holds a non-Latin letter; only then does it try the
 * enabled providers in the user's order until one yields exactly one text per line. embedded and
 * asLines turn a provider's texts into lines that keep the source timing and flags. A single
 * worker runs every request in the order submitted. An exception from any provider ends the whole
 * attempt with no result; the remaining providers are not tried.
 */
package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.romanizers.IcuRomanizer;
import app.landadex.extension.music.patches.lyrics.romanizers.LocalRomanizer;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Romanizes lyrics, trying the romanization providers in the user's order: the romanization the
 * lyrics came with, the local dictionaries, Rime, ICU and the AI endpoint. Google is skipped:
 * nothing in the extension shows its request or answer format.
 */
public final class LyricsRomanizer {

    /** The result, on the main thread. */
    public interface Callback {
        void onResult(@Nullable List<LyricsLine> romanized, boolean fromCache, boolean languageSpecific,
                      @Nullable String providerName, boolean isNonLatin, @Nullable String method,
                      @Nullable String usedBackend, boolean failed);
    }

    /**
     * The single daemon thread runs requests one at a time, in order, and does not keep the
     * process alive.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "LyricsRomanize");
        t.setDaemon(true);
        return t;
    });

    private LyricsRomanizer() {
    }

    /** True when every letter of the text is a Latin one (text without letters included). */
    public static boolean isPurelyLatinScript(@Nullable String text) {
        if (text == null) return true;
        // Steps by code point, so a letter outside the Basic Multilingual Plane is tested as one
        // character. Digits, spaces and punctuation are not letters and never count as non-Latin:
        // "Hello 123" gives true, while "Hello ねこ" gives false at its first kana.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isLetter(cp) && Character.UnicodeScript.of(cp) != Character.UnicodeScript.LATIN) {
                return false;
            }
        }
        return true;
    }

    public static void romanize(TrackInfo track, Lyrics lyrics, String provider, Callback callback) {
        // The order is read on the calling thread, so a request uses the order in effect when it
        // was made.
        final String order = Settings.LYRICS_ROMANIZATION_PROVIDERS.get();
        executor.execute(() -> {
            List<String> texts = new ArrayList<>(lyrics.lines().size());
            boolean nonLatin = false;
            for (LyricsLine line : lyrics.lines()) {
                texts.add(line.text());
                // One non-Latin line is enough to romanize all the lines. Lyrics that are all
                // Latin skip every provider and report a null result with failed set to true.
                if (!isPurelyLatinScript(line.text())) nonLatin = true;
            }
            List<LyricsLine> result = null;
            String used = null;
            String backend = null;
            if (nonLatin) {
                try {
                    for (String id : ProcessingProviders.enabledProviders(order, ProcessingProviders.ROMANIZATION_ORDER)) {
                        List<String> lines = null;
                        switch (id) {
                            case ProcessingProviders.EMBEDDED -> {
                                result = embedded(lyrics);
                                if (result != null) used = ProcessingProviders.EMBEDDED_LABEL;
                            }
                            case ProcessingProviders.LOCAL, ProcessingProviders.RIME -> {
                                LocalRomanizer.Result local = ProcessingProviders.RIME.equals(id)
                                        ? LocalRomanizer.romanizeRime(texts) : LocalRomanizer.romanize(texts);
                                if (local != null) {
                                    lines = local.lines;
                                    backend = local.dictionary;
                                }
                            }
                            case ProcessingProviders.ICU -> lines = IcuRomanizer.romanize(texts);
                            case ProcessingProviders.OPENAI_COMPATIBLE -> {
                                ProcessingProviders.Result ai = ProcessingProviders.mapLines(id,
                                        OpenAIClient.renderPrompt(null, "romanize each line",
                                                Settings.LYRICS_ROMANIZE_LANGUAGE.get(), track.title(),
                                                track.artist(), texts), texts);
                                if (ai != null) {
                                    lines = ai.lines();
                                    backend = ai.model();
                                }
                            }
                            default -> { /* no known request format */ }
                        }
                        // Texts are accepted only when there is one per lyric line, because
                        // asLines pairs them by index; a shorter or longer list falls through to
                        // the next provider. The embedded case sets result directly, so this check
                        // skips it.
                        if (result == null && lines != null && lines.size() == texts.size()) {
                            result = asLines(lyrics.lines(), lines);
                            used = id;
                        }
                        // The first provider that produces lines wins.
                        if (result != null) break;
                    }
                } catch (Exception e) {
                    Logger.printDebug(() -> "Romanization failed: " + track, e);
                    result = null;
                }
            }
            final List<LyricsLine> romanized = result;
            final String providerName = used;
            final String usedBackend = backend;
            final boolean isNonLatin = nonLatin;
            // fromCache is always false here. languageSpecific is true exactly when there is a
            // result. The provider id or label is passed as both providerName and method. failed
            // is true when no provider produced lines.
            Utils.runOnMainThread(() -> callback.onResult(romanized, false, romanized != null,
                    providerName, isNonLatin, providerName, usedBackend, romanized == null));
        });
    }

    /** The romanization the lyrics came with: its lines, or the words' romaji. */
    @Nullable
    private static List<LyricsLine> embedded(Lyrics lyrics) {
        // Prefers a whole-line romanization. Next it takes the first entry the per-language map
        // iterates to. Only then does it build lines from the words' romaji.
        if (lyrics.romanization() != null && !lyrics.romanization().isEmpty()) return lyrics.romanization();
        Map<String, List<LyricsLine>> all = lyrics.romanizations();
        if (all != null && !all.isEmpty()) return all.values().iterator().next();
        List<String> fromWords = new ArrayList<>(lyrics.lines().size());
        boolean any = false;
        for (LyricsLine line : lyrics.lines()) {
            StringBuilder sb = new StringBuilder();
            for (Word word : line.words()) {
                if (word.romaji() == null) continue;
                any = true;
                sb.append(word.romaji());
                // endsWithSpace keeps the spaces between words, and the trim below drops the
                // trailing one.
                if (word.endsWithSpace()) sb.append(' ');
            }
            // A line whose words have no romaji becomes an empty string, keeping one text per
            // line. The method returns null only when no word in any line has romaji.
            fromWords.add(sb.toString().trim());
        }
        return any ? asLines(lyrics.lines(), fromWords) : null;
    }

    private static List<LyricsLine> asLines(List<LyricsLine> source, List<String> texts) {
        List<LyricsLine> out = new ArrayList<>(source.size());
        for (int i = 0; i < source.size(); i++) {
            LyricsLine line = source.get(i);
            String text = texts.get(i);
            // Each new line copies the source's times, agent, duet, background and song part
            // flags, and gets no words. A null text becomes an empty string. texts must be at
            // least as long as source, or get throws.
            out.add(new LyricsLine(line.startTimeMs(), line.endTimeMs(), text == null ? "" : text,
                    Collections.emptyList(), line.agentId(), line.isDuet(), line.isBG(), line.songPart()));
        }
        return out;
    }
}
