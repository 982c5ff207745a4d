/*
 * Looks up a track on Kuwo and turns the best matches into Lyrics. search sends "artist title" to
 * the search endpoint, then scores and dedupes the hits and keeps at most five. For each musicId,
 * fetchLyrics first tries the encrypted newlyric.lrc payload and parses it with parseKuwoLrc. That
 * payload needs a query that is XOR-scrambled and Base64-encoded, and its response is unpacked by
 * header strip, zlib, Base64, XOR and GB18030. If that fails, it falls back to the mobile JSON
 * lrclist parsed by parseMobileLrc. fetch returns only the top hit's lyrics, while fetchCandidates
 * fetches lyrics for every kept hit and ranks them.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.parsers.LRCParser;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kuwo provider. Two-tier strategy: the word-karaoke encrypted endpoint ({@code /newlyric.lrc})
 * first, the mobile endpoint ({@code /newh5/singles/songinfoandlrc}) as the fallback.
 */
public final class KuwoProvider implements LyricsProvider {

    /** Scored Kuwo search result. */
    public record ScoredCandidate(
            String musicId,
            String title,
            String artist,
            String album,
            int duration,
            int score
    ) {}

    /**
     * Timed line with its karaoke words, as parsed before the offset is applied and the
     * final {@link Lyrics} is assembled.
     */
    public static final class RawLine {
        final long start;
        String text;
        /**
         * Word start and end times are absolute milliseconds (line start plus the scaled tag
         * values); the offset tag is applied later, when the LyricsLine is built.
         */
        final List<Word> words;

        public RawLine(long start, String text, List<Word> words) {
            this.start = start;
            this.text = text;
            this.words = words;
        }
    }

    private static final String SEARCH_URL = "https://search.kuwo.cn/r.s";
    private static final String LYRIC_URL = "https://newlyric.kuwo.cn/newlyric.lrc";
    private static final String MOBILE_LYRIC_URL =
            "https://m.kuwo.cn/newh5/singles/songinfoandlrc";
    private static final String USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
                    + "Chrome/120.0.0.0 Safari/537.36";
    /** XOR key for the {@code /newlyric.lrc} payload. */
    private static final byte[] XOR_KEY = "XOR_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
    /** Kuwo lyrics are GB18030-encoded. */
    private static final Charset GB18030 = Charset.forName("GB18030");

    /**
     * Matches a whole timed line such as "[01:02.34]text": minutes and seconds need exactly two
     * digits, the fraction two or three, and group 4 is the rest of the line, possibly empty.
     */
    private static final Pattern TIME_LINE =
            Pattern.compile("^\\[(\\d{2}):(\\d{2})\\.(\\d{2,3})\\](.*)$");
    /**
     * Matches a whole metadata line such as "[offset:500]"; the key is letters only, so timestamp
     * lines never match it, and the value may not contain ']'.
     */
    private static final Pattern TAG_LINE =
            Pattern.compile("^\\[([A-Za-z]+):([^\\]]*)\\]$");
    /**
     * One karaoke word "<a,d>text": two signed integers, then the text up to the next '<', which
     * may be empty.
     */
    private static final Pattern WORD =
            Pattern.compile("<(-?\\d+),(-?\\d+)>([^<]*)");
    /** Kuwo scale tag: {@code [kuwo:NN]} — parsed as OCTAL, then split by /10 and %10 into
     *  the word-start and word-end scale factors. */
    private static final Pattern SCALE = Pattern.compile("\\[kuwo:(\\d+)\\]");
    /**
     * Finds one character in the range U+4E00 to U+9FA5 (CJK ideographs); used to tell variant
     * lines from base lines.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4E00-\u9FA5]");

    @Override
    public String name() {
        return "Kuwo";
    }

    @Override
    public LyricsProvider.FetchResult fetch(TrackInfo track) throws Exception {
        // An empty title or artist yields null without any request.
        if (track.title().isEmpty() || track.artist().isEmpty()) return null;
        List<ScoredCandidate> hits = search(track);
        if (hits.isEmpty()) return null;
        // search has already sorted hits by score, highest first, so index 0 is the best match; no
        // other hit is tried when its lyrics come back null or empty.
        ScoredCandidate pick = hits.get(0);
        Lyrics lyrics = fetchLyrics(pick.musicId());
        if (lyrics == null || lyrics.isEmpty()) return null;
        return LyricsProvider.FetchResult.of(lyrics, pick.title(), pick.artist(),
                pick.duration(), track);
    }

    /**
     * Scored candidates for the multi-candidate path. Each search hit is paired with its best
     * available lyrics (encrypted word-karaoke when present, mobile lines otherwise).
     */
    @Override
    public List<Lyrics.ScoredLyrics> fetchCandidates(TrackInfo track) throws Exception {
        // Each kept hit, at most five, costs up to two lyrics requests through fetchLyrics, made
        // one after another.
        List<Lyrics.ScoredLyrics> out = new ArrayList<>();
        if (track.title().isEmpty() || track.artist().isEmpty()) return out;

        for (ScoredCandidate hit : search(track)) {
            Lyrics lyrics = fetchLyrics(hit.musicId());
            if (lyrics == null || lyrics.isEmpty()) continue;
            // The hit's title, artist and duration are scored together with the fetched lyrics, so
            // this score can differ from the search score stored in the hit.
            int score = LyricsRequests.scoreLyricsCandidate(hit.title(), hit.artist(),
                    hit.duration(), lyrics, track);
            out.add(new Lyrics.ScoredLyrics(score, lyrics));
        }

        List<Lyrics.ScoredLyrics> ranked = new ArrayList<>(out);
        // Score → sync-richness → capped tier.
        ranked.sort((a, b) -> b.score() - a.score());
        // List.sort is stable, so after this second sort, lyrics with equal syncRank keep the
        // descending-score order from the first sort: syncRank is the primary key and score the
        // tie-breaker.
        ranked.sort((a, b) -> LyricsRequests.syncRank(b.lyrics()) - LyricsRequests.syncRank(a.lyrics()));
        // Only the first five after ranking are returned, copied out of the subList view.
        return ranked.size() > 5
                ? new ArrayList<>(ranked.subList(0, 5)) : ranked;
    }

    private static List<ScoredCandidate> search(TrackInfo track) throws Exception {
        // The query is the artist and title joined by one space, then URL-encoded by
        // LyricsRequests.encode.
        String query = track.artist() + " " + track.title();
        String encoded = LyricsRequests.encode(query);
        String url = SEARCH_URL + "?all=" + encoded
                + "&ft=music&rformat=json&encoding=utf8&pcjson=1&rn=20&pn=0";

        HttpURLConnection conn = LyricsRequests.openConnection(url);
        conn.setRequestProperty("User-Agent", USER_AGENT);
        conn.setRequestProperty("Accept", "application/json, text/plain, */*");
        conn.setRequestProperty("Referer", "https://www.kuwo.cn/");

        // Any status other than 200 is logged and treated as no results rather than thrown.
        if (conn.getResponseCode() != 200) {
            LyricsRequests.logFailure("Kuwo", conn);
            return Collections.emptyList();
        }
        JSONObject json = Requester.parseJSONObject(conn);
        // A body that fails to parse or lacks the abslist array also yields an empty list.
        JSONArray list = json == null ? null : json.optJSONArray("abslist");
        if (list == null || list.length() == 0) return Collections.emptyList();

        List<ScoredCandidate> out = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject hit = list.optJSONObject(i);
            if (hit == null) continue;
            // The id comes from DC_TARGETID, else MUSICRID; every non-digit is then removed, so
            // "MUSIC_123" becomes "123", and a hit left with no digits is skipped.
            String musicId = hit.optString("DC_TARGETID", "");
            if (musicId.isEmpty()) musicId = hit.optString("MUSICRID", "");
            musicId = musicId.replaceAll("[^0-9]", "");
            if (musicId.isEmpty()) continue;

            String title = hit.optString("SONGNAME", "");
            if (title.isEmpty()) title = hit.optString("NAME", "");
            String artist = hit.optString("ARTIST", "");
            String album = hit.optString("ALBUM", "");
            // DURATION is read as whole seconds and defaults to 0 when absent or not convertible
            // to an int.
            int durSecs = hit.optInt("DURATION", 0);

            // Hits scoring below 2 are dropped before the duplicate check, so a later hit with the
            // same id and a passing score can still be added.
            int score = LyricsRequests.scoreTrackCandidate(
                    title, artist, durSecs, track);
            if (score < 2) continue; // fuzzy-metadata threshold — drop garbage matches
            // Dedupe by musicId; first hit per id wins.
            boolean dupe = false;
            for (ScoredCandidate c : out) {
                if (c.musicId().equals(musicId)) { dupe = true; break; }
            }
            if (!dupe) out.add(new ScoredCandidate(musicId, title, artist, album, durSecs, score));
        }
        // Highest score first; List.sort is stable, so ties keep search order before the list is
        // capped at five.
        out.sort((a, b) -> b.score() - a.score());
        return out.size() > 5
                ? new ArrayList<>(out.subList(0, 5)) : out;
    }

    /**
     * Two-tier lyrics for one Kuwo {@code musicId}: the word-karaoke encrypted endpoint
     * ({@code /newlyric.lrc}) first, then the mobile endpoint
     * ({@code /newh5/singles/songinfoandlrc}, line-synced). Either failing alone falls through
     * to the other. Transport/parse failures are logged at {@code DEBUG}.
     */
    private static Lyrics fetchLyrics(String musicId) {
        // The Kuwo play-detail page URL for this id, passed to both parsers as the lyrics source.
        String src = "https://www.kuwo.cn/play_detail/" + musicId;

        // Tier 1 — encrypted word-karaoke ([kuwo:NN] scale when tagged).
        try {
            // A null or empty decrypted text, a null or empty parse, or any exception falls
            // through to tier 2.
            String decoded = fetchEncryptedLyrics(musicId);
            if (decoded != null && !decoded.isEmpty()) {
                Lyrics lyrics = parseKuwoLrc(decoded, src);
                if (lyrics != null && !lyrics.isEmpty()) return lyrics;
            }
        } catch (Exception e) {
            Logger.printDebug(() -> "Kuwo encrypted lyrics failed for " + musicId, e);
        }

        // Tier 2 — mobile endpoint, line-synced.
        try {
            // Reached only when tier 1 produced no non-empty lyrics.
            JSONArray mobileLines = fetchMobileLyrics(musicId);
            if (mobileLines != null && mobileLines.length() > 0) {
                Lyrics lyrics = parseMobileLrc(mobileLines, src);
                if (lyrics != null && !lyrics.isEmpty()) return lyrics;
            }
        } catch (Exception e) {
            Logger.printDebug(() -> "Kuwo mobile lyrics failed for " + musicId, e);
        }

        // Null means neither endpoint gave usable lyrics; fetch then returns null and
        // fetchCandidates skips the hit.
        return null;
    }

    /** Fetches + decrypts {@code /newlyric.lrc} for {@code musicId}. */
    private static String fetchEncryptedLyrics(String musicId) throws IOException {
        // Plain request string carrying the id as rid=MUSIC_ followed by the digits;
        // buildLyricParams scrambles and encodes it before it is sent.
        String reqField = "user=12345,web,web,web&requester=localhost&req=1&rid=MUSIC_"
                + musicId + "&lrcx=1";
        // The Base64 text is appended directly after '?' as the whole query string.
        String lyricUrl = LYRIC_URL + "?" + buildLyricParams(reqField);
        HttpURLConnection conn = LyricsRequests.openConnection(lyricUrl);
        conn.setRequestProperty("User-Agent", USER_AGENT);
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("Referer", "https://www.kuwo.cn/");
        if (conn.getResponseCode() != 200) {
            LyricsRequests.logFailure("Kuwo", conn);
            return null;
        }
        // The whole body is buffered because decryptLyrics needs the full byte array to find the
        // header end and inflate what follows it.
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream is = conn.getInputStream()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) != -1) buf.write(chunk, 0, n);
        }
        return decryptLyrics(buf.toByteArray());
    }

    /** Fetches {@code /newh5/singles/songinfoandlrc} for {@code musicId}; null when no {@code lrclist}. */
    private static JSONArray fetchMobileLyrics(String musicId)
            throws IOException, JSONException {
        // Unlike the encrypted endpoint, the id goes in a plain, URL-encoded musicId parameter.
        String url = MOBILE_LYRIC_URL + "?musicId=" + LyricsRequests.encode(musicId);
        HttpURLConnection conn = LyricsRequests.openConnection(url);
        conn.setRequestProperty("User-Agent", USER_AGENT);
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("Referer", "https://www.kuwo.cn/");
        if (conn.getResponseCode() != 200) {
            LyricsRequests.logFailure("Kuwo", conn);
            return null;
        }
        JSONObject json = Requester.parseJSONObject(conn);
        if (json == null) return null;
        JSONObject data = json.optJSONObject("data");
        // Null when the body, its data object or data.lrclist is missing, which fetchLyrics treats
        // as a tier 2 miss.
        return data == null ? null : data.optJSONArray("lrclist");
    }

    /**
     * Scrambles reqField for the newlyric.lrc query: each UTF-8 byte at index i is XORed with
     * XOR_KEY[i % XOR_KEY.length], so the key repeats along the input, and the result is encoded
     * as standard Base64. decryptLyrics applies the same cycling XOR to the response; an empty
     * reqField gives an empty string.
     */
    public static String buildLyricParams(String reqField) {
        byte[] raw = reqField.getBytes(StandardCharsets.UTF_8);
        byte[] enc = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            enc[i] = (byte) (raw[i] ^ XOR_KEY[i % XOR_KEY.length]);
        }
        return Base64.getEncoder().encodeToString(enc);
    }

    /** Decrypts a Kuwo {@code /newlyric.lrc} payload; null if not the expected {@code tp=content} envelope. */
    public static String decryptLyrics(byte[] buf) {
        // Null or empty input returns null before any parsing.
        if (buf == null || buf.length == 0) return null;

        // Magic header "tp=content" sanity-check. 10 ASCII bytes.
        StringBuilder magic = new StringBuilder();
        // Each byte maps to the char of the same value and the compare ignores case; input shorter
        // than 10 bytes gives a shorter string and so never matches.
        for (int i = 0; i < Math.min(10, buf.length); i++) {
            magic.append((char) (buf[i] & 0xFF));
        }
        if (!magic.toString().toLowerCase(Locale.ROOT).equals("tp=content")) return null;

        // Header ends at the first \r\n\r\n.
        int headerEnd = -1;
        // Finds the first CR LF CR LF; headerEnd is the index just after it, e.g. a match starting
        // at index 20 gives 24, and with no match null is returned.
        for (int i = 0; i < buf.length - 3; i++) {
            if (buf[i] == '\r' && buf[i + 1] == '\n'
                    && buf[i + 2] == '\r' && buf[i + 3] == '\n') {
                headerEnd = i + 4;
                break;
            }
        }
        if (headerEnd < 0) return null;

        // Zlib-inflate the payload via InflaterInputStream.
        String b64;
        // Only the bytes after the header are inflated; data that is not zlib throws, which is
        // logged and returns null.
        try (InputStream in = new InflaterInputStream(
                new ByteArrayInputStream(buf, headerEnd, buf.length - headerEnd));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) out.write(chunk, 0, n);
            // The inflated bytes are Base64 text, read as UTF-8.
            b64 = out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            Logger.printDebug(() -> "Kuwo inflate failed", e);
            return null;
        }
        if (b64 == null || b64.isEmpty()) return null;

        byte[] enc;
        try {
            // Trimmed so a trailing newline or surrounding spaces do not make the strict decoder
            // throw.
            enc = Base64.getDecoder().decode(b64.trim());
        } catch (Exception e) {
            Logger.printDebug(() -> "Kuwo base64 decode failed", e);
            return null;
        }
        if (enc == null || enc.length == 0) return null;

        byte[] dec = new byte[enc.length];
        // Same cycling XOR as buildLyricParams, starting from key index 0 at the first decoded
        // byte.
        for (int i = 0; i < enc.length; i++) {
            dec[i] = (byte) (enc[i] ^ XOR_KEY[i % XOR_KEY.length]);
        }
        // The unscrambled bytes are decoded as GB18030 text, which parseKuwoLrc reads line by
        // line.
        return new String(dec, GB18030);
    }

    /** Parses the Kuwo {@code [kuwo:NN]} scale tag into {@code [startScale, endScale]}; {@code [1,1]} when absent. */
    public static int[] parseScale(String text) {
        // Null text counts as empty; only the first [kuwo:...] tag anywhere in the text is used.
        Matcher m = SCALE.matcher(text == null ? "" : text);
        if (!m.find()) return new int[]{1, 1};
        // Integer.parseInt(octal, 8) throws when any digit ≥ 8;
        // log and fall back to [1,1].
        int scale;
        try {
            // The digits are read in base 8, e.g. "[kuwo:21]" gives 17, while "[kuwo:18]" throws
            // and falls back.
            scale = Integer.parseInt(m.group(1), 8);
        } catch (NumberFormatException e) {
            Logger.printDebug(() -> "Kuwo scale tag is not octal: " + m.group(1));
            return new int[]{1, 1};
        }
        // The tens and units of the decimal value give the two factors, so 17 yields [1, 7]; if
        // either digit is 0, as with octal "12" (10) or "7" (7), the result is [1, 1].
        int a = scale / 10;
        int b = scale % 10;
        if (a == 0 || b == 0) return new int[]{1, 1};
        return new int[]{a, b};
    }

    /** Parses Kuwo's word-karaoke variant of LRC with {@code <a,d>word} timing. */
    public static Lyrics parseKuwoLrc(String text, String src) {
        if (text == null || text.isEmpty()) return null;

        // Scale factors come from the first [kuwo:...] tag, or [1, 1] when there is none.
        int[] scale = parseScale(text);
        // Stays 0 unless an offset tag parses; when several parse, the last one wins.
        long offset = 0;
        // The first non-empty by or lyricist value is kept and later ones are ignored.
        String by = null;
        List<RawLine> rawLines = new ArrayList<>();
        // Lines whose body starts with `<0,0>` and contains Chinese are collected as variant
        // lines (text only) and attached to their matching base line below.
        List<LyricsLine> chineseVariants = new ArrayList<>();

        // Lines are split on LF or CRLF and trimmed, and blank ones are skipped.
        for (String rawLine : text.split("\\r?\\n")) {
            String l = rawLine.trim();
            if (l.isEmpty()) continue;

            Matcher tag = TAG_LINE.matcher(l);
            if (tag.matches()) {
                String key = tag.group(1);
                String value = tag.group(2).trim();
                if (key.equalsIgnoreCase("offset")) {
                    try { offset = -Long.parseLong(value); } catch (NumberFormatException e) {
                        Logger.printDebug(() -> "Kuwo offset tag is not a number: " + value);
                    }
                } else if ((key.equalsIgnoreCase("by") || key.equalsIgnoreCase("lyricist"))
                        && !value.isEmpty() && by == null) {
                    by = value;
                }
                // Tag lines never become lyrics; tags other than offset, by and lyricist, such as
                // kuwo, are skipped here.
                continue;
            }

            Matcher tl = TIME_LINE.matcher(l);
            // Lines that are neither tags nor timed lines are dropped.
            if (!tl.matches()) continue;
            String mm = tl.group(1), ss = tl.group(2), frac = tl.group(3);
            String body = tl.group(4) == null ? "" : tl.group(4);

            // Two-digit fractions are hundredths and three-digit ones milliseconds: "[01:02.34]"
            // gives 60000 + 2000 + 340 = 62340 ms, and "[01:02.034]" gives 62034 ms.
            int fracMs = frac.length() == 2 ? Integer.parseInt(frac) * 10 : Integer.parseInt(frac);
            long startMs = Long.parseLong(mm) * 60_000L
                    + Long.parseLong(ss) * 1_000L + fracMs;

            // Shown text is the body with every <...> tag removed; a line holding only tags or
            // spaces is dropped.
            String displayText = stripTags(body).trim();
            if (displayText.isEmpty()) continue;

            // Checked before word parsing, so variant lines get no words and never enter rawLines.
            if (body.trim().startsWith("<0,0>") && CHINESE.matcher(body).find()) {
                // Chinese variant line: text only, attached to a base line later.
                chineseVariants.add(new LyricsLine(startMs, startMs, displayText,
                        Collections.emptyList(), null, false, false, null));
                continue;
            }

            List<Word> words = new ArrayList<>();
            // Each word tag is paired with the text up to the next tag; tags with empty text add
            // no word.
            Matcher wm = WORD.matcher(body);
            while (wm.find()) {
                int wordStartMs;
                int wordDurMs;
                try {
                    wordStartMs = Integer.parseInt(wm.group(1));
                    wordDurMs = Integer.parseInt(wm.group(2));
                } catch (NumberFormatException e) {
                    // Skip tags whose numbers don't fit in an int.
                    String wordSnapshot = wm.group();
                    Logger.printDebug(() -> "Kuwo word timing out of range: " + wordSnapshot);
                    continue;
                }
                String wordText = wm.group(3);
                if (wordText == null || wordText.isEmpty()) continue;
                // The start uses (a + d) / (2 * startScale) and the length uses (a - d) / (2 *
                // endScale), both with int division and made positive. With scale [1, 1], line
                // start 10000 and "<3000,1000>", the word starts at 10000 + 2000 = 12000, lasts
                // 1000 and ends at 13000.
                long wStart = startMs + Math.abs((wordStartMs + wordDurMs) / (scale[0] * 2));
                long wDur = Math.abs((wordStartMs - wordDurMs) / (scale[1] * 2));
                long wEnd = wStart + wDur;
                // A zero length, for example when a equals d, is widened to 80 ms so every word
                // has a positive span.
                if (wEnd <= wStart) wEnd = wStart + 80;
                words.add(new Word(wStart, wEnd, wordText, null, false));
            }

            // Lines without word tags are still kept, with an empty word list.
            rawLines.add(new RawLine(startMs, displayText, words));
        }

        // Sorted by start; List.sort is stable, so lines with equal starts keep file order.
        rawLines.sort((a, b) -> Long.compare(a.start, b.start));
        List<RawLine> dedup = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (RawLine cl : rawLines) {
            // Only repeats of both start and text are removed, keeping the first one in sorted
            // order.
            String k = cl.start + "|" + cl.text;
            if (seen.add(k)) dedup.add(cl);
        }

        List<LyricsLine> out = new ArrayList<>();
        for (int i = 0; i < dedup.size(); i++) {
            RawLine cl = dedup.get(i);
            long endMs;
            // With words, the line ends where its last word ends, in tag order rather than sorted
            // time.
            if (!cl.words.isEmpty()) {
                endMs = cl.words.get(cl.words.size() - 1).endMs();
            } else {
                // Without words, the line ends 10 ms before the next line, or 2000 ms after its
                // own start when the next line is at most 200 ms away; the last line uses start +
                // 4000 as its next start, so it ends 3990 ms after its start.
                long nextStart = i + 1 < dedup.size() ? dedup.get(i + 1).start : cl.start + 4000;
                endMs = nextStart > cl.start + 200 ? nextStart - 10 : cl.start + 2000;
            }
            if (endMs <= cl.start) endMs = cl.start + 200;

            List<Word> words = cl.words.isEmpty() ? Collections.emptyList() : cl.words;

            // Apply offset.
            long finalS = Math.max(0, cl.start + offset);
            long finalE = Math.max(0, endMs + offset);
            List<Word> shifted = new ArrayList<>();
            for (Word w : words) {
                shifted.add(new Word(
                        Math.max(0, w.startMs() + offset),
                        Math.max(0, w.endMs() + offset),
                        w.text(), w.romaji(), w.endsWithSpace(), w.ruby()
                ));
            }

            out.add(new LyricsLine(finalS, finalE, cl.text, shifted, null, false, false, null));
        }

        // Attach `<0,0>` Chinese variant lines at the matching base line's startTimeMs.
        // Finds the latest line with start <= variant start + 30ms. A repeat at an
        // already-attached timestamp replaces it (last variant wins).
        List<LyricsLine> chineseTranslations = new ArrayList<>();
        // Variants are taken in file order with the offset applied; since out is sorted, the scan
        // keeps the last line starting no later than 30 ms after the variant and stops at the
        // first line after that.
        for (LyricsLine v : chineseVariants) {
            long vs = Math.max(0, v.startTimeMs() + offset);
            LyricsLine anchor = null;
            for (LyricsLine o : out) {
                if (o.startTimeMs() <= vs + 30) anchor = o;
                else break;
            }
            // A variant more than 30 ms before every base line is dropped.
            if (anchor == null) continue;
            // Only the most recently added translation is compared, so a replace happens only when
            // consecutive variants land on the same anchor.
            if (!chineseTranslations.isEmpty()
                    && chineseTranslations.get(chineseTranslations.size() - 1)
                            .startTimeMs() == anchor.startTimeMs()) {
                LyricsLine prev = chineseTranslations.get(chineseTranslations.size() - 1);
                chineseTranslations.set(chineseTranslations.size() - 1,
                        new LyricsLine(prev.startTimeMs(), prev.endTimeMs(), v.text(),
                                Collections.emptyList(), null, false, false, null));
            } else {
                // A translation takes the anchor line's start and end, not the variant's own
                // timestamp.
                chineseTranslations.add(new LyricsLine(anchor.startTimeMs(), anchor.endTimeMs(),
                        v.text(), Collections.emptyList(), null, false, false, null));
            }
        }

        // Credit lines are pulled from the whole decrypted text by LRCParser.
        List<String> credits = LRCParser.extractCreditMetadata(text);
        // Starts are clamped to 0 or more, so this is true whenever out has lines.
        boolean rendersLyrics = !out.isEmpty() && out.get(0).startTimeMs() != -1;

        // Translations go under the key "default", and the by value goes in as a one-item list,
        // alongside the raw text, the "kw" label and the source page.
        return new Lyrics(
                out,
                "Kuwo",
                rendersLyrics,
                null,
                chineseTranslations.isEmpty() ? null : Map.of("default", chineseTranslations),
                null,
                by == null ? null : List.of(by),
                credits.isEmpty() ? null : credits,
                text,
                "kw",
                src,
                null,
                null
        );
    }

    /** Parses the Kuwo mobile lyrics endpoint {@code lrclist}: {@code {time, lineLyric, lyric?}} lines. */
    public static Lyrics parseMobileLrc(JSONArray lines, String src) {
        // Null or empty input returns null.
        if (lines == null || lines.length() == 0) return null;

        List<String> texts = new ArrayList<>();
        List<Long> starts = new ArrayList<>();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject item = lines.optJSONObject(i);
            if (item == null) continue;
            String timeText = item.optString("time", "");
            // lineLyric is read first and lyric is used only when lineLyric is absent; tags are
            // stripped and entries left empty are skipped.
            String text = stripTags(item.optString("lineLyric",
                    item.optString("lyric", ""))).trim();
            if (text.isEmpty()) continue;
            double seconds;
            try { seconds = Double.parseDouble(timeText); }
            catch (NumberFormatException e) {
                Logger.printDebug(() -> "Kuwo line time is not a number: " + timeText);
                continue;
            }
            if (!Double.isFinite(seconds)) continue;
            // time holds seconds as text, e.g. "12.345" becomes 12345 ms after rounding;
            // non-numbers, NaN and infinities are skipped.
            starts.add(Math.round(seconds * 1000.0d));
            texts.add(text);
        }
        if (starts.isEmpty()) return null;

        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < starts.size(); i++) order.add(i);
        // Indices are sorted instead of the lines so texts and starts stay aligned; the stable
        // sort keeps input order for equal starts.
        order.sort((a, b) -> Long.compare(starts.get(a), starts.get(b)));

        List<LyricsLine> out = new ArrayList<>();
        for (int k = 0; k < order.size(); k++) {
            int idx = order.get(k);
            long startMs = starts.get(idx);
            long endMs;
            if (k + 1 < order.size()) {
                // A line ends where the next one starts; the last line runs 4000 ms, and a line
                // sharing its start with the next gets 500 ms instead.
                endMs = starts.get(order.get(k + 1));
            } else {
                endMs = startMs + 4000;
            }
            if (endMs <= startMs) endMs = startMs + 500;
            out.add(new LyricsLine(startMs, endMs, texts.get(idx),
                    Collections.emptyList(), null, false, false, null));
        }
        // Marked synced and labelled "lrc" with the source page; no words or translations are
        // attached.
        return new Lyrics(out, "Kuwo", true,
                null, null, null,
                null, null, "lrc", src);
    }

    /**
     * Removes every <...> span, e.g. "<0,0>text" gives "text"; null becomes an empty string.
     */
    private static String stripTags(String s) {
        if (s == null) return "";
        return s.replaceAll("<[^>]*>", "");
    }

    /** Kuwo supports the multi-candidate path. */
    @Override
    public boolean hasCandidates() { return true; }
}
