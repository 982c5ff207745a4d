package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;

import java.util.List;

/**
 * Chosen-so-far state while providers are queried: the best pick to display, a fallback and the
 * early-exit rule. Mutated in place by {@link #accept}.
 */
final class DisplayState {
    final boolean wordSync;
    final boolean exhaustive;
    Lyrics bestResult;
    Lyrics bestFallback;
    int bestDisplayRank;
    int bestFallbackRank;
    /** When the lyrics were first painted (set by the caller). */
    long firstPaintAt;
    /** Lyrics that have been published for display. */
    Lyrics published;
    /** Whether the search window has been closed. */
    boolean windowClosed;

    public DisplayState(boolean wordSync, boolean exhaustive) {
        this.wordSync = wordSync;
        this.exhaustive = exhaustive;
        // Starting values sit below rank 0, so the first result with a non-negative rank or score
        // replaces them.
        this.bestDisplayRank = wordSync ? -1 : -2; // any rank beats it at first
        this.bestFallbackRank = -1;
    }

    /**
     * Consume one provider result. Collects every valid candidate into {@code candidates} and
     * advances the best pick for display and the {@link #bestFallback}.
     * @return true when search can stop now.
     */
    public boolean accept(LyricsManager.ProviderFetch pf,
                          List<LyricsManager.ScoredCandidate> candidates, boolean exitEarly) {
        // Only high-confidence matches and blind provider results are considered.
        if (pf == null || !(pf.highMatch() || pf.blind())) return false;
        Lyrics lyrics = pf.lyrics();
        if (!LyricsMatch.isValidLyrics(lyrics, null)) return false;
        int rank = LyricsRequests.syncRank(lyrics);
        // Pick by composite score (match score, lyrics and penalty). Every valid candidate is collected.
        int score = LyricsRequests.composite(pf.matchScore(), lyrics, pf.penalty());
        // Candidates are added before any mode check, so blind results that are not high matches
        // still land in the list but never become a pick.
        candidates.add(new LyricsManager.ScoredCandidate(score, rank, lyrics));
        // Custom match mode ranks by composite score and never exits early.
        if (LyricsRequests.isCustomMatchMode()) {
            if (!pf.highMatch()) return false;
            // In this mode both rank fields hold composite scores instead of sync ranks. Mixing
            // modes within one state would compare unlike values.
            if (score > bestFallbackRank) { bestFallback = lyrics; bestFallbackRank = score; }
            if (score > bestDisplayRank) { bestResult = lyrics; bestDisplayRank = score; }
            return false;
        }
        // Blind results that are not high matches are only kept as candidates.
        if (!pf.highMatch()) return false;
        // The fallback keeps the highest sync rank among high matches, whether or not word-sync is
        // on. On a tie the earlier result stays.
        if (rank > bestFallbackRank) { bestFallback = lyrics; bestFallbackRank = rank; }
        if (wordSync) {
            // Word-sync only displays a top-rank (rank 2) result; never a lower rank.
            if (rank == 2) {
                // This uses a plain assignment with no comparison, so in exhaustive mode a later
                // rank-2 result replaces an earlier one.
                bestResult = lyrics;
                return !exhaustive; // exhaustive search keeps gathering candidates
            }
            return false;
        }
        if (rank > bestDisplayRank) { bestResult = lyrics; bestDisplayRank = rank; }
        // Non-exhaustive search may stop early on a line-synced result once a display pick exists.
        if (!exhaustive && exitEarly && rank == 1 && bestResult != null) return true;
        return false;
    }

}
