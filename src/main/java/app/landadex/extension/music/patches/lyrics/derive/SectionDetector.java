package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.storage.LyricsCache;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Detects song sections (verse, chorus, etc) for lyrics lines.
 *  We try {@link LyricsCache} first.
 *  If no hit we make one call to the AI API using {@link Settings#LYRICS_AI_SECTION_PROMPT}
 *  and return the labels mapped onto the lines.
 *  If neither yields a section, null is reported.
 */
public final class SectionDetector {

    /**
     * Each detect gets its own worker. Calls run in parallel, and no handle is kept for cancelling
     * them.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Reply token meaning the line carries no section. Parser-only; the user never sees it. */
    private static final String SKIP = "SKIP";

    public interface Callback {
        /**
         * Called on the MAIN thread. sections is one (nullable) label per line, or null on none.
         */
        void onSections(@Nullable List<String> sections);
    }

    private SectionDetector() {
    }

    /**
     * True when there are lines and NONE carry a section so the caller knows to detect.
     * Returns false for null, empty or not-found lyrics and for lyrics that already carry sections.
     */
    public static boolean needsDetection(@Nullable Lyrics lyrics) {
        // NOT_FOUND is compared by identity.
        if (lyrics == null || lyrics.isEmpty() || lyrics == Lyrics.NOT_FOUND) return false;
        for (LyricsLine line : lyrics.lines()) {
            String sp = line.songPart();
            // A single labelled line is enough to skip detection.
            if (sp != null && !sp.isEmpty()) return false;
        }
        return true;
    }

    /**
     * Look up the cache; on a miss make one LLM call and cache the result if it has a section.
     * Fires one callback on the main thread: the per-line label list or null.
     */
    public static void detect(@NonNull TrackInfo info, @NonNull Lyrics lyrics,
                              @NonNull BooleanSupplier shouldRun, @NonNull Callback callback) {
        final List<LyricsLine> lines = lyrics.lines();
        // Texts are copied on the caller's thread. The same list is the cache key and the prompt
        // input.
        final List<String> originals = new ArrayList<>(lines.size());
        for (LyricsLine line : lines) originals.add(line.text());
        final String provider = lyrics.providerName();

        executor.execute(() -> {
            try {
                if (!shouldRun.getAsBoolean()) {
                    Utils.runOnMainThread(() -> callback.onSections(null));
                    return;
                }

                // 1) Cache
                List<String> cached = LyricsCache.getSectionAI(info, provider, originals);
                // A cached entry whose labels are all null or SKIP counts as a miss and falls
                // through to the model call.
                if (hasAnySection(cached)) {
                    Utils.runOnMainThread(() -> callback.onSections(cached));
                    return;
                }

                // 2) model call
                String baseUrl = Settings.LYRICS_AI_BASE_URL.get();
                String token = Settings.LYRICS_AI_API_TOKEN.get();
                String model = Settings.LYRICS_AI_MODEL.get();
                List<String> detected = aiDetect(originals, info.title(), info.artist(), baseUrl, token, model);

                // An all-SKIP or null reply is not cached, so the next call asks the model again.
                if (hasAnySection(detected)) {
                    LyricsCache.putSectionAI(info, provider, originals, detected);
                } else {
                    detected = null;
                }

                List<String> result = detected;
                Utils.runOnMainThread(() -> callback.onSections(result));
            } catch (Exception ex) {
                Logger.printException(() -> "detect failure", ex);
                Utils.runOnMainThread(() -> callback.onSections(null));
            }
        });
    }

    /**
     * One chat call returning a per-line section label via
     * {@link OpenAIClient#mapLines}.
     */
    private static List<String> aiDetect(@NonNull List<String> originals, String title, String artist,
                                         String baseUrl, String token, String model) {
        String template = Settings.LYRICS_AI_SECTION_PROMPT.get();
        String prompt = OpenAIClient.renderPrompt(template, "section", "", title, artist, originals);

        return OpenAIClient.mapLines(baseUrl, token, model, prompt, originals);
    }

    /**
     * Return a new Lyrics with each line's section set from {@code sections}.
     * Returns null when sections is null or nothing changed.
     */
    @Nullable
    public static Lyrics applySections(@NonNull Lyrics lyrics, @Nullable List<String> sections) {
        // Null sections means nothing to apply, which is distinct from an empty list.
        if (sections == null) return null;
        List<LyricsLine> old = lyrics.lines();
        List<LyricsLine> updated = new ArrayList<>(old.size());
        boolean anyChanged = false;
        for (int i = 0; i < old.size(); i++) {
            LyricsLine line = old.get(i);
            // When sections is shorter than lines, the missing entries give null and clear a
            // line's existing section.
            String want = getLabel(sections, i);
            if (Objects.equals(want, line.songPart())) {
                updated.add(line);
                continue;
            }
            anyChanged = true;
            updated.add(new LyricsLine(line.startTimeMs(), line.endTimeMs(), line.text(), line.words(), line.agentId(), line.isDuet(), line.isBG(), want));
        }
        // Null tells the caller to keep the current Lyrics instance.
        if (!anyChanged) return null;
        return new Lyrics(updated, lyrics.providerName(), lyrics.synced(), lyrics.romanization(), lyrics.translations(),
                lyrics.romanizations(), lyrics.songwriters(), lyrics.credits(), lyrics.rawFormat(), lyrics.formatType(),
                lyrics.sourceUrl(), lyrics.about(), lyrics.agentNames());
    }

    /**
     * True for a SKIP reply (the marker token case insensitive, or any line STARTING
     * with it followed by whitespace) so a chatty {@code SKIP (not a section)} is dropped too, not shown.
     */
    public static boolean isSkipLabel(String label) {
        if (OpenAIClient.isSkipToken(label)) return true;
        String trimmed = label.trim();
        // Example: "skip" and "SKIP (not a section)" match, while "SKIPPED" and "Skip-intro" do
        // not.
        return trimmed.regionMatches(true, 0, SKIP, 0, SKIP.length())
                && (trimmed.length() == SKIP.length() || Character.isWhitespace(trimmed.charAt(SKIP.length())));
    }

    private static boolean hasAnySection(@Nullable List<String> sections) {
        if (sections == null) return false;
        for (int i = 0; i < sections.size(); i++) {
            if (getLabel(sections, i) != null) return true;
        }
        return false;
    }

    /**
     * The trimmed label for line {@code i}, or null when missing or a SKIP reply.
     */
    @Nullable
    private static String getLabel(@NonNull List<String> sections, int i) {
        // A reply shorter than the line list is tolerated; the missing entries read as null.
        if (i >= sections.size()) return null;
        String label = sections.get(i);
        if (label == null) return null;
        label = label.trim();
        // SKIP replies never reach the lines; they count as no section.
        if (isSkipLabel(label)) return null;
        return label;
    }
}
