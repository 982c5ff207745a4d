/*
 * Finds a motion (video) artwork URL for a song by searching Apple's web catalog API. The public
 * findMotionArtwork tries the device storefront and then "us", each first with the album name and
 * then without it. Each search scores the song results with getScore, drops those under
 * MINIMUM_SCORE, and checks the best candidates: first the song's own editorialVideo, then its
 * album, which is fetched at most once per storefront. Catalog requests go through requestCatalog,
 * which attaches a bearer token that getToken scrapes from the web player's scripts and caches in
 * static fields until shortly before it expires. connect is also used by HlsDownloader for
 * downloads without a token, and a 401 on a request that carried a token drops the cached token so
 * a new one is fetched next time.
 */
package app.landadex.extension.music.patches.applemusicartwork;

import android.util.Base64;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apple Music catalog API.
 */
final class AppleMusicCatalog {
    private static final String WEB_PLAYER_URL = "https://music.apple.com";
    private static final String CATALOG_API_URL = "https://amp-api.music.apple.com/v1/catalog/";
    private static final String DEFAULT_STOREFRONT = "us";
    private static final String SEARCH_RESULT_LIMIT = "10";

    private static final int CONNECT_TIMEOUT_MILLISECONDS = 10 * 1000;
    private static final int READ_TIMEOUT_MILLISECONDS = 20 * 1000;
    private static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 "
            + "Chrome/124.0 Mobile Safari/537.36";
    /**
     * The cached token is reused only until one minute before its expiry, so a request never
     * starts with a token that is about to lapse.
     */
    private static final long TOKEN_RENEW_MARGIN_MILLISECONDS = 60 * 1000L;

    /**
     * Matches script paths such as "/assets/index-abc123.js" or the "-legacy" variant, which are
     * then fetched relative to WEB_PLAYER_URL.
     */
    private static final Pattern WEB_PLAYER_SCRIPT_PATTERN = Pattern.compile(
            "/assets/index(?:-legacy)?[~-][a-zA-Z0-9_-]+\\.js"
    );
    /**
     * Matches three dot-separated base64url segments whose first two start with "ey", the shape of
     * a JWT; getTokenExpiration then checks each match.
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile(
            "ey[a-zA-Z0-9_-]+\\.ey[a-zA-Z0-9_-]+\\.[a-zA-Z0-9_-]+"
    );

    /**
     * Threshold for getScore: an exact title match (25) or a partial one (17) passes on its own,
     * and so does an exact album match (20) even when the title differs.
     */
    private static final int MINIMUM_SCORE = 12;
    /**
     * Splits artist credits on commas, "&", " × ", " x " and feat/ft/featuring/with, ignoring
     * case, so "A feat. B" and "B, A" give the same names.
     */
    private static final Pattern ARTIST_SEPARATOR_PATTERN = Pattern.compile(
            "(?i)\\s*,\\s*|\\s*&\\s*|\\s+×\\s+|\\s+x\\s+"
                    + "|\\bfeat\\.?\\b|\\bft\\.?\\b|\\bfeaturing\\b|\\bwith\\b"
    );
    private static final Pattern DIACRITIC_PATTERN = Pattern.compile("\\p{Mn}+");
    private static final Pattern NON_ALPHANUMERIC_PATTERN = Pattern.compile("[^a-z0-9]+");
    /**
     * Captures the numeric id after "/album/", with an optional slug segment, so
     * ".../album/some-name/123?i=4" gives "123".
     */
    private static final Pattern ALBUM_URL_ID_PATTERN = Pattern.compile(
            "/album/(?:[^/?]+/)?(\\d+)(?:[?#]|$)"
    );
    /**
     * Any song or album name containing one of these lowercased substrings counts as a compilation
     * and scores 0, so "mixed" also catches longer words that contain it.
     */
    private static final String[] COMPILATION_WORDS = {
            "playlist", "set list", "essentials", "dj mix", "mixed",
            "apple music", "today's hits", "session"
    };
    /**
     * A marker found in both the expected title and the result adds 5, and one found only in the
     * result subtracts 3; "mix" also matches inside "remix".
     */
    private static final String[] EDITION_WORDS = {
            "deluxe", "expanded", "remastered", "remix", "version", "edit", "mix", "bonus"
    };

    /**
     * Tried in this order, and the first key whose object holds a non-empty URL wins, so the
     * square forms are preferred over the tall one.
     */
    private static final String[] MOTION_ARTWORK_KEYS = {
            "motionDetailSquare", "motionSquareVideo1x1", "motionDetailRaw", "motionDetailTall"
    };

    private static final String[] MOTION_ARTWORK_URL_KEYS = {"video", "videoUrl", "hlsUrl", "url"};

    /**
     * Shared cached token and its expiry in epoch milliseconds; they are read and written only
     * inside the synchronized getToken and clearToken.
     */
    private static String token;
    private static long tokenExpirationMilliseconds;

    private AppleMusicCatalog() {}

    /**
     * Opens an Apple endpoint that returns a binary payload.
     */
    public static HttpURLConnection connect(String urlString, @Nullable String bearerToken,
                                            @Nullable String byteRange) throws IOException {
        HttpURLConnection connection = Requester.openConnection(urlString);
        connection.setConnectTimeout(CONNECT_TIMEOUT_MILLISECONDS);
        connection.setReadTimeout(READ_TIMEOUT_MILLISECONDS);
        // The same browser-like headers and web player origin are sent on every request, including
        // segment downloads.
        connection.setRequestProperty("User-Agent", USER_AGENT);
        connection.setRequestProperty("Origin", WEB_PLAYER_URL);
        connection.setRequestProperty("Referer", WEB_PLAYER_URL + "/");
        if (bearerToken != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearerToken);
        }
        if (byteRange != null) {
            connection.setRequestProperty("Range", "bytes=" + byteRange);
        }

        // getResponseCode sends the request; any non-2xx status disconnects and throws, so callers
        // only get successful connections and must disconnect those themselves.
        int responseCode = connection.getResponseCode();
        if (responseCode / 100 != 2) {
            connection.disconnect();
            // A 401 on a request that carried a token means the token was rejected; clearToken
            // forgets it only if it is still the cached one, so a newer token fetched by another
            // thread is kept.
            if (responseCode == 401 && bearerToken != null) {
                clearToken(bearerToken);
            }
            throw new IOException("HTTP " + responseCode + ": " + urlString);
        }
        return connection;
    }

    /**
     * Downloads a UTF-8 Apple endpoint.
     */
    public static String getString(String urlString) throws IOException {
        HttpURLConnection connection = connect(urlString, null, null);
        return Requester.parseStringAndDisconnect(connection);
    }

    /**
     * Finds and stores an Apple web-player token.
     */
    private static synchronized String getToken() throws IOException {
        long now = System.currentTimeMillis();
        // For example, a token that expires at 12:00:00 is reused until 11:59:00; after that the
        // page and its scripts are fetched again.
        if (token != null && now < tokenExpirationMilliseconds - TOKEN_RENEW_MARGIN_MILLISECONDS) {
            return token;
        }

        String html = getString(WEB_PLAYER_URL + "/" + DEFAULT_STOREFRONT + "/browse");
        // LinkedHashSet drops repeated script paths but keeps page order, so scripts are tried in
        // the order they appear.
        Set<String> scripts = new LinkedHashSet<>();
        Matcher scriptMatcher = WEB_PLAYER_SCRIPT_PATTERN.matcher(html);
        while (scriptMatcher.find()) {
            scripts.add(scriptMatcher.group());
        }

        for (String script : scripts) {
            String js;
            try {
                // A script that fails to load is skipped rather than ending the search, because
                // the token may be in a later script.
                js = getString(WEB_PLAYER_URL + script);
            } catch (IOException ex) {
                Logger.printDebug(() -> "Could not load script: " + script, ex);
                continue;
            }

            Matcher matcher = TOKEN_PATTERN.matcher(js);
            while (matcher.find()) {
                String candidate = matcher.group();
                long expiration = getTokenExpiration(candidate);
                // Only a token with a future expiry is accepted; getTokenExpiration returns 0 for
                // strings that fail to decode or lack "iss", so those never pass.
                if (expiration > now) {
                    Logger.printDebug(() -> "Found token in: " + script);
                    token = candidate;
                    tokenExpirationMilliseconds = expiration;
                    return candidate;
                }
            }
        }

        // Reached when no script loads or none holds a valid token; the exception passes up
        // through requestCatalog to the search.
        throw new IOException("No token found in " + scripts.size() + " scripts");
    }

    /**
     * Decodes the middle segment as URL-safe Base64 JSON and converts its "exp" seconds to
     * milliseconds, so an "exp" of 100 gives 100000; it returns 0 when "iss" is absent, when "exp"
     * is missing, or when decoding fails.
     */
    private static long getTokenExpiration(String tokenString) {
        try {
            String[] parts = tokenString.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            return json.has("iss") ? json.optLong("exp") * 1000L : 0L;
        } catch (IllegalArgumentException | JSONException ex) {
            Logger.printDebug(() -> "Not a token: " + tokenString, ex);
            return 0L;
        }
    }

    private static synchronized void clearToken(String failedToken) {
        if (failedToken.equals(token)) {
            token = null;
        }
    }

    /**
     * Performs an Apple web-player catalog request.
     */
    private static JSONObject requestCatalog(String path, String... parameters)
            throws IOException, JSONException {
        // Parameters are name/value pairs, and only the values are URL-encoded; the bound i + 1 <
        // length ignores a trailing unpaired name, so ("term", "a b", "limit", "10") gives
        // "?term=a+b&limit=10".
        StringBuilder url = new StringBuilder(CATALOG_API_URL).append(path).append('?');
        for (int i = 0; i + 1 < parameters.length; i += 2) {
            if (i > 0) {
                url.append('&');
            }
            url.append(parameters[i]).append('=')
                    .append(URLEncoder.encode(parameters[i + 1], "UTF-8"));
        }

        // getToken runs before the connection opens and may make several network requests itself
        // on first use or after the token expires.
        HttpURLConnection connection = connect(url.toString(), getToken(), null);
        return new JSONObject(Requester.parseStringAndDisconnect(connection));
    }

    private static String getStorefront() {
        // Uses the default locale's two-letter country as the storefront; an empty or other-length
        // country falls back to "us".
        String country = Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
        return country.length() == 2 ? country : DEFAULT_STOREFRONT;
    }

    @Nullable
    public static String findMotionArtwork(String title, String artist, @Nullable String album)
            throws IOException, JSONException {
        // The set removes the duplicate when the device storefront is already "us", so a
        // storefront is never searched twice.
        Set<String> storefronts = new LinkedHashSet<>(Arrays.asList(getStorefront(), DEFAULT_STOREFRONT));
        // With an album, each storefront is searched first with the album in the term and then
        // without it; the null entry also makes getScore ignore the album on that pass, so there
        // are at most four searches.
        List<String> albumNames = album == null
                ? Arrays.asList((String) null)
                : Arrays.asList(album, null);
        // Shared by all passes so each storefront and album id pair is fetched at most once per
        // top-level call.
        Set<String> searchedAlbums = new HashSet<>();

        // Both album passes run for one storefront before the next storefront, and the first
        // non-null URL ends every remaining search.
        for (String storefront : storefronts) {
            for (String albumName : albumNames) {
                String artwork = findMotionArtwork(
                        storefront, title, artist, albumName, searchedAlbums
                );
                if (artwork != null) {
                    return artwork;
                }
            }
        }

        return null;
    }

    /**
     * Searches a storefront and returns the best motion artwork.
     */
    @Nullable
    private static String findMotionArtwork(String storefront, String title, String artist,
                                            @Nullable String album, Set<String> searchedAlbums)
            throws IOException, JSONException {
        // The artist is prepended unless the title already contains it, and the album is appended
        // unless the term contains it, ignoring case; "Song", "Band" and "Record" give "Band Song
        // Record".
        String term = toLowerCase(title).contains(toLowerCase(artist))
                ? title
                : artist + " " + title;
        if (album != null && !toLowerCase(term).contains(toLowerCase(album))) {
            term += " " + album;
        }
        // Copied into an effectively final variable so the logging lambdas can capture it.
        String searchTerm = term;
        // Requests up to ten songs with editorialVideo extended and albums included as
        // relationships, so getAlbumId can usually read the album id without parsing the URL.
        JSONObject json = requestCatalog(storefront + "/search",
                "term", searchTerm,
                "types", "songs",
                "limit", SEARCH_RESULT_LIMIT,
                "extend", "editorialVideo",
                "include", "albums"
        );

        JSONObject results = json.optJSONObject("results");
        JSONObject songs = results == null ? null : results.optJSONObject("songs");
        JSONArray songItems = songs == null ? null : songs.optJSONArray("data");
        // Missing "results", "songs" or "data" all count as no match for this pass, not as an
        // error.
        if (songItems == null) {
            Logger.printDebug(() -> "No search results for: " + storefront + " " + searchTerm);
            return null;
        }

        List<Candidate> candidates = new ArrayList<>();
        for (int i = 0, length = songItems.length(); i < length; i++) {
            JSONObject song = songItems.getJSONObject(i);
            JSONObject attributes = song.optJSONObject("attributes");
            if (attributes == null) {
                continue;
            }

            int score = getScore(attributes, title, artist, album);
            if (score >= MINIMUM_SCORE) {
                candidates.add(new Candidate(song, score));
            }
        }

        // Highest score first; List.sort is stable, so candidates with equal scores keep the API's
        // result order.
        candidates.sort((c1, c2) -> Integer.compare(c2.score, c1.score));
        JSONArray finalSongItems = songItems;
        Logger.printDebug(() -> "Search " + storefront + " " + searchTerm + " found "
                + finalSongItems.length() + " songs and " + candidates.size() + " candidates");

        for (Candidate candidate : candidates) {
            JSONObject effectiveSong = candidate.song;
            // getJSONObject("attributes") cannot throw here because only songs that have
            // attributes became candidates.
            String artworkUrl = getMotionArtworkUrl(
                    effectiveSong.getJSONObject("attributes").optJSONObject("editorialVideo")
            );
            if (artworkUrl != null) {
                return artworkUrl;
            }

            String albumId = getAlbumId(effectiveSong);
            // searchedAlbums.add returns false for an album already fetched in this storefront,
            // which skips repeat album requests across candidates and passes.
            if (albumId != null && searchedAlbums.add(storefront + "/" + albumId)) {
                artworkUrl = getAlbumMotionArtwork(storefront, albumId);
                if (artworkUrl != null) {
                    return artworkUrl;
                }
            }
        }

        return null;
    }

    /**
     * Returns 0 for compilations or an artist mismatch, otherwise the sum of title, edition and
     * album points; an expected title "Song (Remastered)" against the same result name and an
     * exactly matching album gives 25 + 5 + 20 = 50.
     */
    private static int getScore(JSONObject attributes, String expectedTitle,
                                String expectedArtist, @Nullable String expectedAlbum) {
        String name = attributes.optString("name");
        // Falls back to "collectionName" when "albumName" is absent; when both are missing
        // optString gives an empty string, which is never a compilation.
        String collection = attributes.optString(
                "albumName", attributes.optString("collectionName")
        );
        if (isCompilation(name) || isCompilation(collection)) {
            return 0;
        }

        String artist = attributes.optString("artistName");
        // Every expected artist must appear among the result's artists, while extra artists on the
        // result are allowed.
        if (!artistMatches(expectedArtist, artist)) {
            return 0;
        }

        String expectedNormalized = normalize(expectedTitle);
        String nameNormalized = normalize(name);
        int score = 0;
        // The empty checks matter because every string contains "", which would otherwise make any
        // title a partial match; "song" against "song live" scores 17.
        if (nameNormalized.equals(expectedNormalized)) {
            score += 25;
        } else if (!nameNormalized.isEmpty() && !expectedNormalized.isEmpty()
                && (nameNormalized.contains(expectedNormalized)
                || expectedNormalized.contains(nameNormalized))) {
            score += 17;
        }

        String firstVersion = toLowerCase(expectedTitle);
        String secondVersion = toLowerCase(name);
        // An expected "Song" against a result "Song (Remix)" loses 6, because "remix" and "mix"
        // both appear only in the result.
        for (String word : EDITION_WORDS) {
            boolean expectedWord = firstVersion.contains(word);
            boolean foundWord = secondVersion.contains(word);
            if (expectedWord && foundWord) {
                score += 5;
            } else if (foundWord) {
                score -= 3;
            }
        }

        // Album points apply only when an album is expected and the result names one, using the
        // same exact (20) or containment (10) test as titles.
        if (expectedAlbum != null && !collection.isEmpty()) {
            String expectedAlbumNormalized = normalize(expectedAlbum);
            String collectionNormalized = normalize(collection);
            if (collectionNormalized.equals(expectedAlbumNormalized)) {
                score += 20;
            } else if (!collectionNormalized.isEmpty() && !expectedAlbumNormalized.isEmpty()
                    && (collectionNormalized.contains(expectedAlbumNormalized)
                    || expectedAlbumNormalized.contains(collectionNormalized))) {
                score += 10;
            }
        }

        return score;
    }

    @Nullable
    private static String getAlbumId(JSONObject song) throws JSONException {
        JSONObject relationships = song.optJSONObject("relationships");
        JSONObject albums = relationships == null ? null : relationships.optJSONObject("albums");
        JSONArray data = albums == null ? null : albums.optJSONArray("data");
        if (data != null && data.length() > 0) {
            String id = data.getJSONObject(0).optString("id");
            if (!id.isEmpty()) {
                return id;
            }
        }

        String songUrl = song.getJSONObject("attributes").optString("url");
        Matcher matcher = ALBUM_URL_ID_PATTERN.matcher(songUrl);
        return matcher.find() ? matcher.group(1) : null;
    }

    @Nullable
    private static String getAlbumMotionArtwork(String storefront, String albumId)
            throws IOException, JSONException {
        // Ids starting with "pl." are not looked up as albums and give null without a request.
        if (albumId.startsWith("pl.")) {
            return null;
        }

        JSONObject json = requestCatalog(storefront + "/albums/" + albumId,
                "extend", "editorialVideo"
        );
        JSONArray data = json.optJSONArray("data");
        if (data == null || data.length() == 0) {
            return null;
        }

        JSONObject album = data.getJSONObject(0);
        JSONObject attributes = album.optJSONObject("attributes");
        // The fetched album's own name is checked for compilation words before its editorialVideo
        // is read.
        if (attributes == null || isCompilation(attributes.optString("name"))) {
            return null;
        }

        String artworkUrl = getMotionArtworkUrl(attributes.optJSONObject("editorialVideo"));
        Logger.printDebug(() -> "Album " + albumId + " motion artwork: " + artworkUrl);
        return artworkUrl;
    }

    @Nullable
    private static String getMotionArtworkUrl(@Nullable JSONObject editorialVideo) {
        if (editorialVideo == null) {
            return null;
        }

        for (String key : MOTION_ARTWORK_KEYS) {
            JSONObject artwork = editorialVideo.optJSONObject(key);
            if (artwork == null) {
                continue;
            }

            for (String urlKey : MOTION_ARTWORK_URL_KEYS) {
                String url = artwork.optString(urlKey);
                if (!url.isEmpty()) {
                    return url;
                }
            }
        }

        return null;
    }

    /**
     * containsAll compares normalized names exactly, so an expected "A & B" matches "B, A, C" but
     * not "A"; a credit with no letters or digits splits to an empty list and never matches.
     */
    private static boolean artistMatches(String expectedArtist, String candidateArtist) {
        List<String> expectedArtists = splitArtists(expectedArtist);
        List<String> candidateArtists = splitArtists(candidateArtist);
        return !expectedArtists.isEmpty()
                && !candidateArtists.isEmpty()
                && candidateArtists.containsAll(expectedArtists);
    }

    private static List<String> splitArtists(String artist) {
        List<String> artists = new ArrayList<>();
        for (String current : ARTIST_SEPARATOR_PATTERN.split(artist)) {
            String normalized = normalize(current);
            if (!normalized.isEmpty()) {
                artists.add(normalized);
            }
        }
        return artists;
    }

    private static boolean isCompilation(String name) {
        String lowercase = toLowerCase(name);
        for (String word : COMPILATION_WORDS) {
            if (lowercase.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lowercases, decomposes with NFKD, strips combining marks and turns each run of other
     * characters into one trimmed space, so "Café – Déjà Vu!" becomes "cafe deja vu".
     */
    private static String normalize(String text) {
        String decomposed = Normalizer.normalize(toLowerCase(text), Normalizer.Form.NFKD);
        String withoutDiacritics = DIACRITIC_PATTERN.matcher(decomposed).replaceAll("");
        return NON_ALPHANUMERIC_PATTERN.matcher(withoutDiacritics)
                .replaceAll(" ")
                .trim();
    }

    private static String toLowerCase(String text) {
        // Locale.ROOT keeps locale-specific case rules, such as the Turkish dotless i, from
        // changing matches.
        return text.toLowerCase(Locale.ROOT);
    }

    /**
     * Pairs a search result with its score so candidates can be sorted before any artwork lookup.
     */
    public static final class Candidate {
        final JSONObject song;
        final int score;

        public Candidate(JSONObject song, int score) {
            this.song = song;
            this.score = score;
        }
    }

}
