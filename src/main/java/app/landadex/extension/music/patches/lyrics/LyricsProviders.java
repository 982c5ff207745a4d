/*
 * Turns the configured lyrics source string into an ordered list of provider instances.
 * enabledProviderIds parses the comma-separated setting, or a built-in default, into known and
 * enabled IDs. providersInOrder then maps each ID to a fresh provider through providerFor.
 * searchableProviders drops the two providers excluded from search, and isProviderEnabled checks a
 * single ID against the current setting. Nothing is cached, so each call reflects the setting as
 * it is at that moment.
 */
package app.landadex.extension.music.patches.lyrics;

import app.landadex.extension.music.patches.lyrics.requests.AMLLProvider;
import app.landadex.extension.music.patches.lyrics.requests.AppleMusicProvider;
import app.landadex.extension.music.patches.lyrics.requests.BlyricsProvider;
import app.landadex.extension.music.patches.lyrics.requests.CaptionsFetcher;
import app.landadex.extension.music.patches.lyrics.requests.DeezerProvider;
import app.landadex.extension.music.patches.lyrics.requests.GeniusProvider;
import app.landadex.extension.music.patches.lyrics.requests.KuGouProvider;
import app.landadex.extension.music.patches.lyrics.requests.KuwoProvider;
import app.landadex.extension.music.patches.lyrics.requests.LRCLIBProvider;
import app.landadex.extension.music.patches.lyrics.requests.LRCRedProvider;
import app.landadex.extension.music.patches.lyrics.requests.LunaBeatProvider;
import app.landadex.extension.music.patches.lyrics.requests.LunaProvider;
import app.landadex.extension.music.patches.lyrics.requests.LyricifyProvider;
import app.landadex.extension.music.patches.lyrics.requests.LyricsPlusProvider;
import app.landadex.extension.music.patches.lyrics.requests.LyricsProvider;
import app.landadex.extension.music.patches.lyrics.requests.MusixmatchProvider;
import app.landadex.extension.music.patches.lyrics.requests.NetEaseProvider;
import app.landadex.extension.music.patches.lyrics.requests.PetitLyricsProvider;
import app.landadex.extension.music.patches.lyrics.requests.QQProvider;
import app.landadex.extension.music.patches.lyrics.requests.RMMProvider;
import app.landadex.extension.music.patches.lyrics.requests.SimpMusicProvider;
import app.landadex.extension.music.patches.lyrics.requests.SpotifyProvider;
import app.landadex.extension.music.patches.lyrics.requests.UnisonProvider;
import app.landadex.extension.music.patches.lyrics.requests.YouTubeMusicProvider;
import app.landadex.extension.music.settings.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LyricsProviders {
    /**
     * The set of 23 recognized IDs, used to filter unknown entries and to size lists; the output
     * order comes from the source string, not from this list. Matching is case-sensitive.
     */
    static final List<String> PROVIDER_ORDER = Arrays.asList(
            "Apple", "LyricsPlus", "LrcRed", "bLyrics", "Lyricify",
            "Unison", "PetitLyrics", "AMLL", "QQ", "SimpMusic",
            "KuGou", "Musixmatch", "YTMusic", "LRCLIB", "NetEase",
            "Luna", "Kuwo", "LunaBeat", "Captions", "Spotify",
            "Deezer", "RMM", "Genius");

    private LyricsProviders() {}

    // The enabled providers for the given source, in source order.
    public static List<LyricsProvider> providersInOrder(String source) {
        // A new provider object is created for each ID on every call.
        List<LyricsProvider> providers = new ArrayList<>(PROVIDER_ORDER.size());
        for (String id : enabledProviderIds(source)) {
            LyricsProvider provider = providerFor(id);
            // Skips IDs with no case in providerFor; every ID in PROVIDER_ORDER has one, and
            // unknown IDs are already filtered out, so nothing is normally dropped here.
            if (provider != null) providers.add(provider);
        }
        return providers;
    }

    // The given providers without YTMusic and Captions.
    public static List<LyricsProvider> searchableProviders(List<LyricsProvider> providers) {
        List<LyricsProvider> out = new ArrayList<>(providers.size());
        for (LyricsProvider p : providers) {
            // Filters by each provider's name(), so this depends on name() returning exactly these
            // IDs; the input order is kept.
            switch (p.name()) {
                case "YTMusic", "Captions" -> { /* not searchable */ }
                default -> out.add(p);
            }
        }
        return out;
    }

    // Whether a provider is enabled under the configured source.
    public static boolean isProviderEnabled(String id) {
        // Reads the setting on every call, so the answer tracks later changes.
        return enabledProviderIds(Settings.LYRICS_SOURCE.get()).contains(id);
    }

    // Enabled provider IDs in source order; disabled ("-") and unknown IDs are skipped, the first mention wins.
    private static List<String> enabledProviderIds(String source) {
        ArrayList<String> order = new ArrayList<>();
        // A source with no comma, including a single provider name, is replaced by the default
        // list, whose enabled entries are YTMusic, Apple, LRCLIB, QQ, NetEase and KuGou.
        String normalized = source == null || !source.contains(",")
                // Default when no provider list is configured.
                ? "YTMusic,-Captions,Apple,LRCLIB,QQ,NetEase,KuGou,"
                + "-Luna,-Kuwo,-RMM,-PetitLyrics,-bLyrics,-LyricsPlus,-LrcRed,-Unison,"
                + "-SimpMusic,-AMLL,-LunaBeat,-Lyricify,-Musixmatch,-Spotify,-Deezer,-Genius,"
                : source;
        // Example: "QQ, -Apple,LRCLIB,QQ,Foo" gives [QQ, LRCLIB], because -Apple is disabled, the
        // second QQ is a repeat and Foo is unknown.
        for (String entry : normalized.split(",")) {
            String token = entry.trim();
            if (token.isEmpty()) continue;
            boolean enabled = !token.startsWith("-");
            // "- Apple" parses as a disabled "Apple" because the remainder is trimmed again.
            String providerId = enabled ? token : token.substring(1).trim();
            // Only enabled IDs are recorded, so the repeat check stops a second enabled entry, but
            // a disabled entry does not block a later enabled one.
            if (!PROVIDER_ORDER.contains(providerId) || order.contains(providerId)) {
                continue;
            }
            if (enabled) order.add(providerId);
        }
        return order;
    }

    // Null for unknown IDs.
    private static LyricsProvider providerFor(String id) {
        // Returns a new instance on every call; each ID in PROVIDER_ORDER has a case here.
        return switch (id) {
            case "YTMusic" -> new YouTubeMusicProvider();
            case "LrcRed" -> new LRCRedProvider();
            case "LyricsPlus" -> new LyricsPlusProvider();
            case "Captions" -> new CaptionsFetcher.CaptionsProvider();
            case "Musixmatch" -> new MusixmatchProvider();
            case "LRCLIB" -> new LRCLIBProvider();
            case "KuGou" -> new KuGouProvider();
            case "Genius" -> new GeniusProvider();
            case "AMLL" -> new AMLLProvider();
            case "RMM" -> new RMMProvider();
            case "Kuwo" -> new KuwoProvider();
            case "Spotify" -> new SpotifyProvider();
            case "Luna" -> new LunaProvider();
            case "Apple" -> new AppleMusicProvider();
            case "SimpMusic" -> new SimpMusicProvider();
            case "Lyricify" -> new LyricifyProvider();
            case "LunaBeat" -> new LunaBeatProvider();
            case "PetitLyrics" -> new PetitLyricsProvider();
            case "QQ" -> new QQProvider();
            case "NetEase" -> new NetEaseProvider();
            case "bLyrics" -> new BlyricsProvider();
            case "Deezer" -> new DeezerProvider();
            case "Unison" -> new UnisonProvider();
            default -> null;
        };
    }
}
