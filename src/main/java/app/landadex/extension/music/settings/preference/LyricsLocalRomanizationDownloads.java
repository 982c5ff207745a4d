package app.landadex.extension.music.settings.preference;

import app.landadex.extension.music.patches.lyrics.romanizers.CldrTransformsStore;
import app.landadex.extension.music.patches.lyrics.romanizers.JapaneseDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.JiebaSegmentStore;
import app.landadex.extension.music.patches.lyrics.romanizers.KuromojiDictStore;
import app.landadex.extension.music.patches.lyrics.romanizers.PinyinDictionaryStore;
import app.landadex.extension.music.patches.lyrics.romanizers.RomanizationDictionary;
import app.landadex.extension.music.patches.lyrics.romanizers.UniDictionaryStore;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;

import java.util.Locale;

import static app.landadex.extension.shared.StringRef.str;

/**
 * On-demand download manager for the local romanization dictionaries
 * (Kuromoji / Sudachi / UniDict / pinyin / CLDR / jieba).
 *
 * Only chosen dictionaries with missing data are downloaded/built; switching a
 * dictionary off deletes its data.
 *
 * <p>Progress is exposed two ways: toasts (started/ready/error) and an optional
 * {@link ProgressSink} fed with {@link #progressHint()}.
 */
public final class LyricsLocalRomanizationDownloads {
    /** Receives the latest download/build status line. */
    public interface ProgressSink {
        void onHint(CharSequence hint);
    }

    private static final String NONE = "none"; // saved when nothing is chosen
    private LyricsLocalRomanizationDownloads() {}

    // Indices into progress[] and chosen().
    public static final int SUDACHI   = 0;
    public static final int UNIDICT   = 1;
    public static final int PINYIN    = 2;
    public static final int CLDR      = 3;
    public static final int KUROMOJI  = 4;
    public static final int JIEBA     = 5;

    /** Per-use slot for download items: indexed by {@code SUDACHI}..{@code JIEBA}. */
    public static final class Progress {
        String label;             // label of the part being downloaded
        boolean building;         // true while building the store
        int percent;
        int entries;
        boolean done;

        private Progress() {}
    }

    private static final Progress[] progress = {
            new Progress(), new Progress(), new Progress(),
            new Progress(), new Progress(), new Progress() };
    private static boolean started;
    private static boolean announced;
    private static boolean failed;
    private static boolean startAnnounced;
    private static volatile ProgressSink sink;

    /** Which dictionaries the saved choice enables, indexed by {@code SUDACHI}..{@code JIEBA}. */
    public static boolean[] chosen() {
        String sel = Settings.LYRICS_LOCAL_DICTIONARIES.get();
        if (sel.isBlank()) return new boolean[6]; // nothing chosen -> no downloads
        boolean[] chosen = new boolean[6];
        for (String part : sel.split(",")) {
            switch (part.trim().toLowerCase(Locale.ROOT)) {
                case "sudachi", "ja"    -> chosen[SUDACHI]   = true;
                case "unidict"         -> chosen[UNIDICT]   = true;
                case "pinyin"          -> chosen[PINYIN]    = true;
                // "zh" enables two slots; unknown tokens, including NONE, are ignored.
                case "zh"              -> { chosen[PINYIN] = true; chosen[UNIDICT] = true; }
                case "cldr"            -> chosen[CLDR]      = true;
                case "kuromoji"        -> chosen[KUROMOJI]  = true;
                case "jieba"           -> chosen[JIEBA]     = true;
            }
        }
        return chosen;
    }

    /** True once the user has saved an explicit choice. */
    public static boolean hasChoice() {
        return !Settings.LYRICS_LOCAL_DICTIONARIES.get().isBlank();
    }

    /**
     * Saves the dictionary choice. jieba implies pinyin, which implies UniDict.
     * Switching off a use that was on deletes that dictionary's data. When exactly
     * one of Kuromoji / Sudachi is on, it becomes the Japanese engine.
     */
    public static void saveChoice(boolean kuromoji, boolean sudachi, boolean unidict, boolean pinyin, boolean cldr, boolean jieba) {
        // The implications must be applied before the deletes below, so an implied store (for
        // example UniDict under jieba) is never deleted.
        if (jieba) pinyin = true;
        if (pinyin) unidict = true;
        boolean[] cur = chosen();
        if (!kuromoji && cur[4]) KuromojiDictStore.delete();
        if (!sudachi && cur[0]) JapaneseDictionaryStore.delete();
        if (!unidict && cur[1]) UniDictionaryStore.delete();
        if (!pinyin && cur[2]) PinyinDictionaryStore.delete();
        if (!cldr && cur[3]) CldrTransformsStore.delete();
        if (!jieba && cur[5]) JiebaSegmentStore.delete();
        // When both or neither Japanese engine is on, the saved engine is left unchanged.
        if (kuromoji && !sudachi) Settings.LYRICS_JAPANESE_DICT_ENGINE.save("kuromoji");
        else if (sudachi && !kuromoji) Settings.LYRICS_JAPANESE_DICT_ENGINE.save("sudachi");
        StringBuilder sb = new StringBuilder();
        if (kuromoji) sb.append("kuromoji");
        if (sudachi) { if (Utils.isNotEmpty(sb)) sb.append(','); sb.append("sudachi"); }
        if (unidict) { if (Utils.isNotEmpty(sb)) sb.append(','); sb.append("unidict"); }
        if (pinyin) { if (Utils.isNotEmpty(sb)) sb.append(','); sb.append("pinyin"); }
        if (cldr) { if (Utils.isNotEmpty(sb)) sb.append(','); sb.append("cldr"); }
        if (jieba) { if (Utils.isNotEmpty(sb)) sb.append(','); sb.append("jieba"); }
        // NONE is not blank, so after saving "none" hasChoice() is true while chosen() matches no
        // token and returns all false.
        Settings.LYRICS_LOCAL_DICTIONARIES.save(Utils.isEmpty(sb) ? NONE : sb.toString());
    }

    /**
     * Starts downloads when a chosen dictionary's data is missing; once started,
     * re-attaches progress listeners to every chosen dictionary.
     */
    public static synchronized void ensure() {
        boolean[] chosen = chosen();
        boolean kuromoji = chosen[KUROMOJI], sudachi = chosen[SUDACHI],
                unidict = chosen[UNIDICT], pinyin = chosen[PINYIN], cldr = chosen[CLDR],
                jieba = chosen[JIEBA];
        if (!kuromoji && !sudachi && !unidict && !pinyin && !cldr && !jieba) return;
        // Before a start, listeners are attached only when some chosen part is missing data; if
        // all are present, nothing is started and the method returns without attaching.
        if (!started) {
            if ((kuromoji && !KuromojiDictStore.isReady()) || (sudachi && !JapaneseDictionaryStore.isReady())
                    || (unidict && !UniDictionaryStore.isReady()) || (pinyin && !PinyinDictionaryStore.isComplete())
                    || (cldr && !CldrTransformsStore.isReady()) || (jieba && !JiebaSegmentStore.isReady())) {
                start(kuromoji, sudachi, unidict, pinyin, cldr, jieba);
            }
            return;
        }
        // After a start, every chosen part gets a fresh listener so progress keeps flowing to its
        // slot.
        if (kuromoji) KuromojiDictStore.ensure(listener(KUROMOJI));
        if (unidict) UniDictionaryStore.ensure(listener(UNIDICT));
        if (pinyin) PinyinDictionaryStore.ensure(listener(PINYIN));
        if (sudachi) JapaneseDictionaryStore.ensure(listener(SUDACHI));
        if (jieba) JiebaSegmentStore.ensure(listener(JIEBA));
        if (cldr) CldrTransformsStore.ensure(listener(CLDR));
    }

    /** Re-arms the one-shot toasts and clears finished state after the user requests a download. */
    public static synchronized void resetForUserDownload() {
        failed = false;
        announced = false;
        started = false;
        startAnnounced = false;
        // Fresh objects rather than cleared fields, so late callbacks from the previous run cannot
        // mark the new slots done.
        progress[KUROMOJI] = new Progress();
        progress[UNIDICT] = new Progress();
        progress[PINYIN] = new Progress();
        progress[SUDACHI] = new Progress();
        progress[CLDR] = new Progress();
        progress[JIEBA] = new Progress();
    }

    public static boolean isReady() {
        boolean[] chosen = chosen();
        if (chosen[KUROMOJI] && !KuromojiDictStore.isReady()) return false;
        if (chosen[SUDACHI] && !JapaneseDictionaryStore.isReady()) return false;
        // Pinyin is checked with isComplete() here and in ensure(), not isReady().
        return (!chosen[UNIDICT] || UniDictionaryStore.isReady())
                && (!chosen[PINYIN] || PinyinDictionaryStore.isComplete())
                && (!chosen[JIEBA] || JiebaSegmentStore.isReady())
                && (!chosen[CLDR] || CldrTransformsStore.isReady());
    }

    /** True while a started download is still incomplete. */
    public static synchronized boolean isDownloading() {
        // started stays true after completion until the next reset, so the result depends on
        // isReady().
        return started && !isReady();
    }

    /**
     * Status line for the progress sink, or null when no part is downloading or
     * building.
     */
    public static CharSequence progressHint() {
        Progress p = busy();
        if (p == null || p.label == null) return null;
        return p.building
                ? str("landadex_music_lyrics_local_romanization_dict_building", p.label, p.percent)
                : str("landadex_music_lyrics_local_romanization_dict_downloading", p.label, p.percent);
    }

    /** The first part not yet done that has reported a download. */
    private static Progress busy() {
        // Scans in slot order (SUDACHI first), not in start order, so the hint shows the
        // lowest-indexed busy part.
        for (Progress p : progress) {
            // A null label means the part has not reported any download yet.
            if (p.done || p.label == null) continue;
            return p;
        }
        return null;
    }

    public static void attach(ProgressSink s) {
        sink = s;
    }

    public static void detach(ProgressSink s) {
        // Clears only when the same sink is passed, so a stale view detaching cannot remove a
        // newer one. attach() simply replaces any previous sink.
        if (sink == s) sink = null;
    }

    private static void start(boolean kuromoji, boolean sudachi, boolean unidict, boolean pinyin, boolean cldr, boolean jieba) {
        started = true;
        // One-shot "download started" toast until the next reset.
        if (!startAnnounced) {
            startAnnounced = true;
            Utils.runOnMainThread(() -> Utils.showToastShort(
                    str("landadex_music_lyrics_local_romanization_download_started")));
        }
        if (kuromoji) {
            KuromojiDictStore.ensure(listener(KUROMOJI));
        } else {
            // An unchosen part is marked done up front, so busy() skips it and announce() treats
            // it as finished rather than waiting on it forever.
            progress[KUROMOJI].done = true;
        }
        if (unidict) {
            UniDictionaryStore.ensure(listener(UNIDICT));
        } else {
            progress[UNIDICT].done = true;
        }
        if (pinyin) {
            PinyinDictionaryStore.ensure(listener(PINYIN));
        } else {
            progress[PINYIN].done = true;
        }
        if (sudachi) {
            JapaneseDictionaryStore.ensure(listener(SUDACHI));
        } else {
            progress[SUDACHI].done = true;
        }
        if (cldr) {
            CldrTransformsStore.ensure(listener(CLDR));
        } else {
            progress[CLDR].done = true;
        }
        if (jieba) {
            JiebaSegmentStore.ensure(listener(JIEBA));
        } else {
            progress[JIEBA].done = true;
        }
    }

    /**
     * Funnels one part's load into its own {@code slot}: download %, then build
     * %, then ready (with its entry count) or failed. Each update refreshes the
     * sink's hint; ready and failed may trigger the final toast.
     */
    private static RomanizationDictionary.Listener listener(int slot) {
        // Captures the slot object current at creation. After resetForUserDownload swaps in new
        // Progress objects, updates from older listeners land in the discarded objects and no
        // longer reach progress[].
        Progress p = progress[slot];
        return new RomanizationDictionary.Listener() {
            @Override
            public void onDownload(String label, int percent) {
                p.label = label;
                p.percent = percent;
                p.building = false;
                hint();
            }

            @Override
            public void onBuilding(int percent) {
                p.percent = percent;
                p.building = true;
                hint();
            }

            @Override
            public void onReady(int entries) {
                p.entries = entries;
                p.done = true;
                hint();
                announce();
            }

            @Override
            public void onFailed() {
                // done is not set on failure, so busy() can keep returning this slot, and the
                // failed toast blocks the ready toast until reset.
                failed = true;
                announce();
            }
        };
    }

    /** Pushes the current hint to the attached sink, if any, on the UI thread. */
    private static void hint() {
        // Read the volatile once, so a detach between the null check and the posted call cannot
        // turn it into null.
        ProgressSink s = sink;
        if (s == null) return;
        CharSequence hint = progressHint();
        // The hint text is built on the callback thread; only the sink call runs on the UI thread.
        if (hint != null) Utils.runOnMainThread(() -> s.onHint(hint));
    }

    /** Shows the one-shot failed toast, or the ready toast once the parts have finished. */
    private static synchronized void announce() {
        // Ready or failed is toasted at most once until resetForUserDownload re-arms it.
        if (announced) return;
        if (failed) {
            announced = true;
            Utils.runOnMainThread(() -> Utils.showToastShort(
                    str("landadex_music_lyrics_local_romanization_dict_failed")));
            return;
        }
        Progress k = progress[KUROMOJI], z = progress[SUDACHI], u = progress[UNIDICT],
                pz = progress[PINYIN], cd = progress[CLDR], jb = progress[JIEBA];
        if (k.done && z.done && u.done && pz.done && cd.done && jb.done) {
            announced = true;
            // Sum of entry counts from parts that reported ready; unchosen parts contribute 0. For
            // example, 1200 + 0 + 800 + 0 + 0 + 0 gives 2000.
            int total = k.entries + z.entries + u.entries + pz.entries + cd.entries + jb.entries;
            Utils.runOnMainThread(() -> Utils.showToastShort(
                    str("landadex_music_lyrics_local_romanization_dict_ready", total)));
        }
    }
}
