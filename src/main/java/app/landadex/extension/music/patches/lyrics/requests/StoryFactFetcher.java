package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.scrobbling.lastfm.LastFM;
import app.landadex.extension.shared.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Facts corpus for the Story view, gathered from Genius, the Last.fm wiki, Wikipedia and
 * MusicBrainz in parallel.
 *
 * <p>The assembly is budget-safe:
 * <ul>
 *   <li>Each source's text is clipped to {@link #MAX_SOURCE_CHARS} at a sentence/word boundary.</li>
 *   <li>The joined corpus is clipped to {@link #MAX_FACTS_CHARS}.</li>
 *   <li>Source labels ride along as provenance ("Genius Verified · Wikipedia · MusicBrainz");
 *       {@code verified} flags a Genius-verified description.</li>
 * </ul>
 */
public final class StoryFactFetcher {

    /** Per-source clip. */
    static final int MAX_SOURCE_CHARS = 2200;

    /** Total cap for the assembled corpus. */
    static final int MAX_FACTS_CHARS = 6000;

    /** Overall wall-clock budget for the whole assembly. */
    private static final long FACT_DEADLINE_MS = 20000;

    /** A daemon pool so a slow source never blocks JVM exit. */
    private static final ExecutorService POOL =
            Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "story-facts");
                t.setDaemon(true);
                return t;
            });

    private StoryFactFetcher() {
    }

    public static Facts fetch(TrackInfo info, String lang) {
        final String artist = info.artist();
        final String title = info.title();

        CompletionService<Contribution> cs = new ExecutorCompletionService<>(POOL);
        List<Future<Contribution>> futures = new ArrayList<>();
        futures.add(cs.submit(() -> fromGenius(info)));
        futures.add(cs.submit(() -> text(LastFM.fetchTrackWiki(artist, title), "Last.fm")));
        futures.add(cs.submit(() -> text(StoryWikipedia.fetch(artist, title, lang), "Wikipedia")));
        futures.add(cs.submit(() -> text(
                LyricsRequests.MusicBrainzClient.fetchRecordingFacts(artist, title), "MusicBrainz")));

        List<Contribution> results = new ArrayList<>();
        // One deadline covers all four polls, so the total wait is at most 20000 ms, not 20000 ms
        // per source.
        long deadline = System.currentTimeMillis() + FACT_DEADLINE_MS;
        for (int i = 0; i < futures.size(); i++) {
            try {
                long left = deadline - System.currentTimeMillis();
                Future<Contribution> f = left > 0
                        ? cs.poll(left, TimeUnit.MILLISECONDS) : cs.poll();
                if (f == null) {
                    break; // budget spent; go with whatever arrived
                }
                // This never blocks, because the future came from the completion service. A source
                // that threw surfaces here as ExecutionException and is skipped without ending the
                // loop.
                Contribution c = f.get();
                if (c != null && !c.text().isEmpty()) {
                    results.add(c);
                }
            } catch (Exception ex) {
                Logger.printDebug(() -> "Story fact source failed", ex);
            }
        }
        for (Future<Contribution> f : futures) {
            // Cancelling a future that has already completed does nothing, so every future can be
            // cancelled here.
            f.cancel(true); // abandon sources still running past the budget
        }
        // Results are in arrival order, so the corpus and label order follow which source answered
        // first.
        return merge(results);
    }

    /** Genius's description needs HTML stripping and joins its credits. */
    private static Contribution fromGenius(TrackInfo info) {
        try {
            JSONObject song = GeniusProvider.storyRecord(info);
            if (song == null) {
                return null;
            }
            String desc = stripTags(song.optString("description", "")).trim();
            String credits = stripTags(song.optString("credits", "")).trim();
            String body = desc;
            if (!credits.isEmpty()) {
                body = desc.isEmpty() ? credits : desc + "\n" + credits;
            }
            if (body.isEmpty()) {
                return null;
            }
            boolean verified = song.optBoolean("verified", false);
            return new Contribution(body, verified ? "Genius Verified" : "Genius", verified);
        } catch (Exception ex) {
            Logger.printDebug(() -> "Genius story contribution failed", ex);
            return null;
        }
    }

    private static Contribution text(String raw, String label) {
        return (raw == null || raw.trim().isEmpty())
                ? null : new Contribution(raw.trim(), label, false);
    }

    /**
     * Join contributions into one labeled corpus: "Label: text" lines, each clipped to
     * {@link #MAX_SOURCE_CHARS}, the total to {@link #MAX_FACTS_CHARS}.
     */
    public static Facts merge(List<Contribution> contributions) {
        List<String> lines = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        int total = 0;
        boolean anyVerified = false;
        // Labels and the verified flag come only from contributions whose text reaches the corpus.
        for (Contribution c : contributions) {
            if (c == null || c.text().isEmpty()) {
                continue;
            }
            // Only the text is clipped, so a line can exceed MAX_SOURCE_CHARS by the label plus ":
            // ".
            String line = c.label() + ": "
                    + clipAtSentence(c.text(), MAX_SOURCE_CHARS);
            // total counts one extra char per line for the "\n" join. Example: two "Wikipedia: "
            // lines of 2211 give a total of 4424. A third line of 2208 overflows, so a tail of at
            // most 1576 is added.
            if (total + line.length() > MAX_FACTS_CHARS) {
                // The budget is full: add a clipped tail only if meaningful room remains.
                int remaining = MAX_FACTS_CHARS - total;
                if (remaining > 80) {
                    // The whole line is clipped, not just its text, so the tail keeps its label
                    // prefix.
                    String tail = clipAtSentence(line, remaining);
                    if (!tail.isEmpty()) {
                        lines.add(tail);
                        if (!labels.contains(c.label())) {
                            labels.add(c.label());
                        }
                        anyVerified |= c.verified();
                    }
                }
                // Later contributions are dropped even when they are short enough to fit.
                break;
            }
            lines.add(line);
            if (!labels.contains(c.label())) {
                labels.add(c.label());
            }
            anyVerified |= c.verified();
            total += line.length() + 1;
        }
        return new Facts(String.join("\n", lines),
                labels.isEmpty() ? "" : String.join(" · ", labels), anyVerified);
    }

    /**
     * Clip on a sentence boundary when one is within reach, else on the last word boundary, so a
     * fact never ends mid-word. Empty in → empty out.
     */
    public static String clipAtSentence(String text, int max) {
        if (text == null || max <= 0) {
            return "";
        }
        // Whitespace is collapsed before measuring, so Genius's "\n" between description and
        // credits becomes a space.
        String s = text.replaceAll("\\s+", " ").trim();
        if (s.isEmpty() || s.length() <= max) {
            return s;
        }
        String head = s.substring(0, max);
        // A sentence end is acceptable only in the final half of the allowance.
        for (int i = head.length() - 1; i >= max / 2; i--) {
            char c = head.charAt(i);
            if (c == '.' || c == '!' || c == '?' || c == '。' || c == '！' || c == '？') {
                return head.substring(0, i + 1).trim();
            }
        }
        int space = head.lastIndexOf(' ');
        // If no space lies past the halfway point, the text is cut hard at max, which can split a
        // word.
        return (space > max / 2 ? head.substring(0, space) : head).trim();
    }

    private static String stripTags(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "");
    }

    /** One source's usable text; {@code verified} is meaningful for Genius only. */
    public record Contribution(String text, String label, boolean verified) {
    }

    /** The assembled corpus: {@code text}, the joined source labels, and the verified flag. */
    public record Facts(String text, String sourceLabel, boolean verified) {
    }
}
