package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsFilter;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.requests.LyricsProvider;
import app.landadex.extension.music.settings.Settings;

import java.util.List;

/**
 * Stateless, provider-agnostic match helpers: validity checks, cache source buckets,
 * fingerprints and duration adjustment for lyrics results.
 */
public final class LyricsMatch {

    private LyricsMatch() {
    }

    /**
     * Validity gate for a candidate or result: present, not {@link Lyrics#NOT_FOUND}, not empty,
     * and still non-empty after credit lines and text filtering are applied. The credit pass uses
     * {@code track}, which may be null.
     */
    public static boolean isValidLyrics(Lyrics lyrics, TrackInfo track) {
        if (lyrics == null || lyrics == Lyrics.NOT_FOUND || lyrics.isEmpty()) return false;
        // Credit lines are stripped before text filtering, so lyrics made only of credits count as
        // invalid.
        Lyrics filtered = LyricsFilter.filterLyricsText(LyricsFilter.filterCreditLines(lyrics, track));
        return !filtered.isEmpty();
    }

    /** The cache source bucket for the provider that actually produced {@code lyrics}. */
    public static String cacheSourceFor(Lyrics lyrics) {
        // Null lyrics map to the empty bucket.
        if (lyrics == null) return "";
        String n = lyrics.providerName();
        // Exact names are tried across all providers before any prefix match. An exact match on a
        // later provider therefore wins over a "name " prefix match on an earlier one.
        for (String provider : LyricsProviders.PROVIDER_ORDER) {
            if (n.equals(provider)) return provider;
        }
        for (String provider : LyricsProviders.PROVIDER_ORDER) {
            if (n.startsWith(provider + " ")) return provider;
        }
        // Names with no known provider become their own bucket.
        return n;
    }

    /**
     * Content fingerprint of a provider's answer (source + payload hash), so lyrics can be
     * recognized as the exact same result later.
     */
    public static String fingerprint(Lyrics lyrics) {
        if (lyrics == null) return "";
        String source = lyrics.providerName();
        String raw = lyrics.rawFormat();
        if (raw != null && !raw.isEmpty()) {
            // String.hashCode is fixed by the language, so fingerprints stay comparable across
            // runs. Different payloads can still collide.
            return source + '|' + raw.hashCode();
        }
        StringBuilder sb = new StringBuilder();
        // Lines are joined with no separator, so only the text of the lines counts toward the
        // hash.
        for (LyricsLine line : lyrics.lines()) sb.append(line.text());
        return source + '|' + sb.toString().hashCode();
    }

    /**
     * Applies SponsorBlock duration matching: when enabled and skip segments are known, returns the
     * track with the effective duration that excludes the segments. No-op otherwise (setting off,
     * no segments, unknown duration, or nothing to trim).
     */
    public static TrackInfo withEffectiveDuration(TrackInfo track, List<SkipSegments.Seg> segs) {
        if (!Settings.LYRICS_SB_MATCHING.get() || segs == null || segs.isEmpty()
                || track.durationSeconds() <= 0) return track;
        // Example: a 240 s track with 20 s of segments gives 240000 ms in and 220000 ms out.
        long playedMs = SkipSegments.effectiveDurationMs(track.durationSeconds() * 1000L, segs);
        // Integer division truncates, so 219999 ms becomes 219 s.
        int playedSec = (int) (playedMs / 1000);
        // A zero result or an unchanged duration returns the original track object.
        if (playedSec <= 0 || playedSec == track.durationSeconds()) return track;
        return new TrackInfo(track.title(), track.artist(), track.album(), playedSec);
    }

    /**
     * True when a candidate comes from a video-id matched source (Captions / Unison / SimpMusic /
     * YouTube Music) rather than a searched song match.
     */
    public static boolean isVideoIdMatchedLyrics(Lyrics lyrics) {
        if (lyrics == null) return false;
        String name = lyrics.providerName();
        // && binds tighter than ||, so each null check guards only its own startsWith. The equals
        // calls on literals accept null.
        return name != null && name.startsWith("Captions")
                || "Unison".equals(name)
                || "SimpMusic".equals(name)
                || name != null && name.startsWith("YouTube Music");
    }

    /**
     * True for blind providers (Lyricify, bLyrics, Spotify, AMLL, LyricsPlus).
     */
    public static boolean isBlindProvider(LyricsProvider provider) {
        switch (provider.name()) {
            case "Lyricify":
            case "bLyrics":
            case "Spotify":
            case "AMLL":
            case "LyricsPlus":
                return true;
            default:
                return false;
        }
    }
}
