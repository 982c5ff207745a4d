/*
 * Removes credit and metadata lines from the start and end of lyrics, and applies a configured
 * regex to every lyric line's text. filterCreditLines first classifies each trimmed line with
 * isCreditLine. It then scans forward and backward, allowing up to three consecutive non-credit
 * lines, to find the leading and trailing credit regions, and drops credit lines only inside them.
 * Both public methods mark kept positions in a boolean array, and
 * filterAlignedList/filterAlignedMap drop the same positions from romanization and translation
 * lists so those stay index-aligned with the lines. Credit markers come from a setting; their
 * expanded variants are cached in two volatile fields that a synchronized method rebuilds when the
 * marker string changes.
 */
package app.landadex.extension.music.patches.lyrics.model;

import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.utils.CharactersConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Operations for refining and transforming lyrics data. 
 * This includes cleaning specific credit lines and refining the text of individual lyric lines.
 */
public final class LyricsFilter {

    /**
     * Every member is static, so the class is never instantiated.
     */
    private LyricsFilter() {}

    /**
     * Maximum consecutive non-credit lines allowed before credit detection stops.
     */
    private static final int CREDIT_LINE_GAP_TOLERANCE = 3;

    /**
     * Maximum character length for standalone Artist - Title credit lines.
     */
    private static final int MAX_ARTIST_SONG_LINE_LENGTH = 80;

    /**
     * Pre-compiled pattern matching "Artist - Title" format.
     */
    private static final Pattern ARTIST_SONG_PATTERN = Pattern.compile("^[^\\-]+\\s*-\\s*[^\\-]+$");

    /**
     * Counts the number of '/' characters in the string.
     */
    private static int countSlashes(String s) {
        int count = 0;
        // Scans every character once; an empty string yields 0.
        for (int i = 0, len = s.length(); i < len; i++) {
            if (s.charAt(i) == '/') count++;
        }
        return count;
    }

    // ======================== Credit Line Filter ========================

    /**
     * Cached credit marker variants. Rebuilt when the joined marker string changes.
     */
    private static volatile String cachedCreditMarkers;
    /**
     * Read and written only inside the synchronized getCachedCreditVariants, which always replaces
     * it together with cachedCreditMarkers so the pair stays consistent.
     */
    private static volatile List<String> cachedCreditVariants;

    /**
     * Filters credit and early-metadata lines (romanization-aware).
     */
    public static Lyrics filterCreditLines(Lyrics lyrics, TrackInfo info) {
        // The NOT_FOUND sentinel and empty lyrics are returned as the same object, untouched.
        if (lyrics == null || lyrics == Lyrics.NOT_FOUND || lyrics.isEmpty()) {
            return lyrics;
        }

        List<LyricsLine> lines = lyrics.lines();
        int size = lines.size();

        // Pre-compute isCredit flags to avoid redundant calls
        boolean[] isCreditFlags = new boolean[size];
        for (int i = 0; i < size; i++) {
            // Blank lines count as credits here, because isCreditLine returns true for empty text,
            // so blank lines never break a credit region.
            isCreditFlags[i] = isCreditLine(lines.get(i).text().trim(), info);
        }

        // Find last credit index forward using bounded gap tolerance
        int lastCreditIdx = -1;
        int consecutiveNonCredit = 0;
        // Example with tolerance 3 and flags C N N C N N N N: index 3 sets lastCreditIdx=3, the
        // counter resets, and the fourth non-credit in a row at index 7 stops the scan. Non-credit
        // lines inside the region are still kept later.
        for (int i = 0; i < size; i++) {
            if (isCreditFlags[i]) {
                consecutiveNonCredit = 0;
                lastCreditIdx = i;
            } else {
                if (++consecutiveNonCredit > CREDIT_LINE_GAP_TOLERANCE) break;
            }
        }

        // Find first credit index backward using bounded gap tolerance
        int firstCreditIdx = size;
        consecutiveNonCredit = 0;
        // Mirror of the forward scan. If no credit is found, firstCreditIdx stays at size, so no
        // line is in the trailing phase. If all lines are credits, both regions cover everything
        // and every line is removed.
        for (int i = size - 1; i >= 0; i--) {
            if (isCreditFlags[i]) {
                consecutiveNonCredit = 0;
                firstCreditIdx = i;
            } else {
                if (++consecutiveNonCredit > CREDIT_LINE_GAP_TOLERANCE) break;
            }
        }

        // When every line after the first up to the last leading credit is a credit, and at
        // least one of them is not blank, the first line is dropped together with them
        boolean removeFirstLine = false;
        if (lastCreditIdx >= 1 && !isCreditFlags[0]) {
            boolean allCredits = true;
            boolean anyText = false;
            for (int i = 1; i <= lastCreditIdx; i++) {
                if (!isCreditFlags[i]) {
                    allCredits = false;
                    break;
                }
                if (!lines.get(i).text().trim().isEmpty()) anyText = true;
            }
            if (allCredits && anyText) {
                removeFirstLine = true;
            }
        }

        // True marks a kept index. The same array later trims the aligned romanization and
        // translation lists.
        boolean[] indexMap = new boolean[size];
        List<String> removedTexts = new ArrayList<>();
        List<LyricsLine> filtered = new ArrayList<>(size);

        for (int i = 0; i < size; i++) {
            LyricsLine line = lines.get(i);
            String text = line.text().trim();
            boolean inLeadingPhase = i <= lastCreditIdx;
            boolean inTrailingPhase = i >= firstCreditIdx;

            // A line outside both regions is always kept; inside a region, only lines flagged as
            // credits are dropped.
            boolean shouldKeep = !(inLeadingPhase || inTrailingPhase) || !isCreditFlags[i];
            if (inLeadingPhase && i == 0 && removeFirstLine) {
                shouldKeep = false;
            }

            if (shouldKeep) {
                indexMap[i] = true;
                filtered.add(line);
            } else if (!text.isEmpty()) {
                removedTexts.add(text);
            }
        }

        // An unchanged count means nothing was removed, so the original object is returned and no
        // copies are made.
        if (filtered.size() == size) return lyrics;

        List<LyricsLine> newRomanization = filterAlignedList(lyrics.romanization(), indexMap);
        Map<String, List<LyricsLine>> newTranslations = filterAlignedMap(lyrics.translations(), indexMap);
        Map<String, List<LyricsLine>> newRomanizations = filterAlignedMap(lyrics.romanizations(), indexMap);

        // Removed texts come first in line order, then existing credits not already present, with
        // duplicates dropped. If both are empty, the new Lyrics gets null credits.
        List<String> mergedCredits = new ArrayList<>();
        for (String text : removedTexts) {
            if (!mergedCredits.contains(text)) mergedCredits.add(text);
        }
        List<String> existingCredits = lyrics.credits();
        if (existingCredits != null) {
            for (String c : existingCredits) {
                if (!mergedCredits.contains(c)) mergedCredits.add(c);
            }
        }

        return new Lyrics(filtered, lyrics.providerName(), lyrics.synced(),
                newRomanization, newTranslations, newRomanizations, lyrics.songwriters(),
                mergedCredits.isEmpty() ? null : mergedCredits, lyrics.rawFormat(), lyrics.formatType(),
                lyrics.sourceUrl(), lyrics.about(), lyrics.agentNames());
    }

    /**
     * Keeps entries whose index is marked true. Entries beyond the flag array's length are dropped
     * because the loop stops there. Null or empty lists are returned as the same object.
     */
    private static List<LyricsLine> filterAlignedList(List<LyricsLine> list, boolean[] indices) {
        if (list == null || list.isEmpty()) return list;
        List<LyricsLine> filtered = new ArrayList<>(list.size());
        for (int i = 0; i < list.size() && i < indices.length; i++) {
            if (indices[i]) filtered.add(list.get(i));
        }
        return filtered;

    }

    private static Map<String, List<LyricsLine>> filterAlignedMap(Map<String, List<LyricsLine>> map, boolean[] indices) {
        if (map == null || map.isEmpty()) return map;
        // Keys are preserved; each language's list is trimmed with the same flags, so every
        // translation stays aligned with the filtered lines.
        Map<String, List<LyricsLine>> filtered = new HashMap<>(map.size() * 2);
        for (Map.Entry<String, List<LyricsLine>> entry : map.entrySet()) {
            filtered.put(entry.getKey(), filterAlignedList(entry.getValue(), indices));
        }
        return filtered;
    }

    /**
     * Number of '/' characters above which a line is treated as a credit.
     */
    private static final int MAX_SLASH_COUNT = 5;

    /**
     * Determines whether a line is a credit based on 'Artist - Title' markers, slash-heavy lines
     * and the configured credit markers.
     */
    private static boolean isCreditLine(String text, TrackInfo info) {
        // Null or empty text is treated as a credit, which lets blank lines sit inside credit
        // regions.
        if (text == null || text.isEmpty()) return true;

        // Collapses runs of two or more whitespace characters into one space before any matching.
        text = text.replaceAll("\\s{2,}", " ");

        // The pattern accepts only text with exactly one hyphen that has non-hyphen text on both
        // sides. A line that matches but does not name this track falls through to the checks
        // below.
        if (text.length() <= MAX_ARTIST_SONG_LINE_LENGTH && ARTIST_SONG_PATTERN.matcher(text.trim()).matches()) {
            if (isArtistSongLine(text, info)) return true;
        }

        // For example, six slashes make the line a credit, while five do not.
        if (countSlashes(text) > MAX_SLASH_COUNT) return true;

        String searchIn = MetadataCleaner.resolveSetting(LyricsFilterDefaults.LYRICS_CREDIT_LINE_REGEX.get());
        // With no markers configured, only the Artist-Title and slash checks above can flag a
        // line.
        if (searchIn.trim().isEmpty()) return false;

        // Markers are compared against the converter's normalized form of the text, and the
        // variant list holds converter variants of each marker.
        String textLower = CharactersConverter.normalize(text);
        List<String> searchVariants = getCachedCreditVariants(searchIn.split(","));

        for (String prefix : searchVariants) {
            // First pass: a marker of at least two characters at the very start, either filling
            // the whole line or followed by a valid label boundary.
            if (prefix.length() >= 2 && textLower.startsWith(prefix)) {
                int pLen = prefix.length();
                if (pLen >= textLower.length() || isCreditLabelBoundary(textLower, pLen, searchVariants, prefix)) {
                    return true;
                }
            }
        }

        // Maps pipes, semicolons, commas, tildes, spaces and their full-width or other listed
        // forms to ':', so the first separator of any kind splits label from value. The ASCII
        // hyphen is not among them, so a hyphenated label stays one piece.
        String cleaned = textLower.replace('|', ':').replace('\uff5c', ':').replace('\u2014', ':').replace('\uff0d', ':')
                .replace(';', ':').replace('\uff1b', ':').replace(',', ':').replace('\uff0c', ':')
                .replace('~', ':').replace('\uff5e', ':').replace(' ', ':').replace('\uff1a', ':')
                .replace('\u00b7', ':').replace('@', ':').replace('/', ':').replace('\\', ':')
                .replace('&', ':');
        // Removes any remaining whitespace, such as tabs, directly before a colon so it does not
        // become part of the label.
        cleaned = cleaned.replaceAll("\\s+:", ":");

        int firstColon = cleaned.indexOf(':');

        // Ignore lines whose first separator has nothing after it (e.g., "Check this:")
        if (firstColon >= 0 && cleaned.substring(firstColon + 1).trim().isEmpty()) {
            return false;
        }

        // The label is everything before the first separator, or the whole line when there is
        // none.
        String labelPart = firstColon >= 0 ? cleaned.substring(0, firstColon) : cleaned;

        boolean hasRealSeparator = hasRealSeparator(firstColon, textLower);

        for (String pattern : searchVariants) {
            if (pattern.isEmpty()) continue;

            // An exact label match counts only when a separator appears before the first space in
            // the original text.
            if (hasRealSeparator && labelPart.equals(pattern)) {
                return true;
            }

            // For a marker "abc", the label "(abc" matches because '(' precedes it, but "xabc" and
            // "'abc" do not. A label that equals the marker has prefixStart 0 and is left to the
            // exact-match check.
            if (firstColon >= 0 && labelPart.endsWith(pattern)) {
                int prefixStart = labelPart.length() - pattern.length();
                if (prefixStart > 0) {
                    char before = labelPart.charAt(prefixStart - 1);
                    if (!Character.isLetterOrDigit(before) && before != '\'') {
                        return true;
                    }
                }
            }

            // A CJK marker may start the label with the name following directly, so a prefix
            // followed by a valid boundary is enough.
            if (pattern.length() >= 2 && LyricsRequests.isCjk(pattern.charAt(0)) && labelPart.startsWith(pattern)) {
                int pLen = pattern.length();
                if (pLen >= labelPart.length() || isCreditLabelBoundary(labelPart, pLen, searchVariants, pattern)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Works on the text before separators were replaced, and also counts ASCII '-' and ':'.
     * Example: in "lyrics: x" the ':' at 6 precedes the space at 7, giving true; in "written by:
     * x" the space at 7 precedes the ':' at 10, giving false.
     */
    private static boolean hasRealSeparator(int firstColon, String textLower) {
        if (firstColon < 0) return false;
        int spaceIdx = textLower.indexOf(' ');
        int firstSeparator = textLower.indexOf(':');
        if (firstSeparator < 0) firstSeparator = -1;
        
        char[] separators = {'|', '\uff5c', '\u2014', '\uff0d', '-', ';', '\uff1b', ',', '\uff0c', '~', '\uff5e', '\uff1a', '\u00b7', '@', '/', '\\', '&'};
        for (char c : separators) {
            int idx = textLower.indexOf(c);
            if (idx >= 0 && (firstSeparator < 0 || idx < firstSeparator)) {
                firstSeparator = idx;
            }
        }

        return firstSeparator >= 0 && (spaceIdx < 0 || firstSeparator < spaceIdx);
    }

    /**
     * The joined marker string is the cache key. A LinkedHashSet removes duplicate variants while
     * keeping setting order, which is the order the prefix passes try them; blank markers are
     * skipped.
     */
    private static synchronized List<String> getCachedCreditVariants(String[] markers) {
        String joined = String.join(",", markers);
        List<String> cached = cachedCreditVariants;
        if (cached != null && joined.equals(cachedCreditMarkers)) {
            return cached;
        }
        Set<String> variants = new LinkedHashSet<>();
        for (String marker : markers) {
            String trimmed = marker.trim();
            if (!trimmed.isEmpty()) {
                variants.addAll(CharactersConverter.variants(trimmed));
            }
        }
        List<String> result = new ArrayList<>(variants);
        cachedCreditMarkers = joined;
        cachedCreditVariants = result;
        return result;
    }

    /**
     * Returns true when position `boundaryStart` in `textLower` is a valid end of a credit label.
     */
    private static boolean isCreditLabelBoundary(String textLower, int boundaryStart, List<String> allPatterns, String matchedPrefix) {
        // The end of the text always ends a label; the listed separator characters do too, except
        // that dashes get the extra checks below.
        if (boundaryStart >= textLower.length()) return true;
        char bc = textLower.charAt(boundaryStart);
        if (bc == '/' || bc == '&' || bc == '|' || bc == '\u00b7' || bc == '~' || bc == '@' || bc == '\\'
                || bc == '-' || bc == '\u2014' || bc == '\uff0d' || bc == ':'
                || bc == '\u3001' || bc == ';' || bc == '\uff1b' || bc == ',' || bc == '\uff0c'
                || bc == '+' || bc == '\uff0b') {
            if (bc != '-' && bc != '\uff0d' && bc != '\u2014') return true;
            // A dash between Latin letters or digits is part of a word
            char before = boundaryStart > 0 ? textLower.charAt(boundaryStart - 1) : '\0';
            int next = boundaryStart + 1;
            char after = next < textLower.length() ? textLower.charAt(next) : '\0';
            // Example: with marker "abc" in "abc-def", 'c' before and 'd' after are both Latin, so
            // the dash is not a boundary.
            if (isLatinLetterOrDigit(before) && isLatinLetterOrDigit(after)) return false;
            // A dash followed by the same label again is not a boundary
            return !textLower.regionMatches(true, next, matchedPrefix, 0, matchedPrefix.length());
        }
        // A space ends a label only after a CJK character or when the marker itself contains a
        // space. For a one-word Latin marker followed by a space, the later checks fail and this
        // method returns false, unless another marker starts at that space.
        if (Character.isWhitespace(bc) && boundaryStart > 0) {
            char pc = textLower.charAt(boundaryStart - 1);
            if (LyricsRequests.isCjk(pc)) return true;
            if (matchedPrefix.indexOf(' ') >= 0) return true;
        }
        // These three specific CJK characters also end a label.
        if (bc == '\u548c' || bc == '\u4e0e' || bc == '\u53ca') return true;
        if (boundaryStart > 0) {
            char pc = textLower.charAt(boundaryStart - 1);
            // A switch between CJK and non-CJK script at the boundary, onto a letter or digit,
            // ends the label; an example is a CJK marker followed directly by a Latin name.
            if (LyricsRequests.isCjk(pc) != LyricsRequests.isCjk(bc)) {
                if (Character.isLetterOrDigit(bc)) return true;
            }
        }
        // Stacked labels count: if another marker of at least two characters starts right at the
        // boundary, the first marker is accepted.
        String remainder = textLower.substring(boundaryStart);
        for (String longer : allPatterns) {
            if (longer.equals(matchedPrefix)) continue;
            if (longer.length() < 2) continue;
            if (remainder.startsWith(longer)) return true;
        }
        return false;
    }

    private static boolean isLatinLetterOrDigit(char c) {
        return Character.isLetterOrDigit(c) && !LyricsRequests.isCjk(c);
    }

    private static boolean isArtistSongLine(String line, TrackInfo info) {
        // Without track metadata, no line can be recognized as this track's Artist - Title.
        if (info == null) return false;

        String artist = info.artist();
        String title = info.title();
        if (artist == null || artist.trim().isEmpty() || title == null || title.trim().isEmpty()) return false;

        int dashIndex = line.indexOf('-');

        // Must have a dash separator in the middle of the line (not start or end)
        if (dashIndex <= 0 || dashIndex >= line.length() - 1) return false;

        // Empty variant lists for the artist or title mean nothing can match, so the method
        // returns false.
        List<String> artistV = CharactersConverter.variants(artist.trim());
        if (artistV.isEmpty()) return false;
        List<String> titleV = CharactersConverter.variants(title.trim());
        if (titleV.isEmpty()) return false;

        // Splits at the first dash; each side is compared as variants against both the artist and
        // the title.
        List<String> leftV = CharactersConverter.variants(line.substring(0, dashIndex).trim());
        List<String> rightV = CharactersConverter.variants(line.substring(dashIndex + 1).trim());

        // The order between Artist and Title in the line is uncertain
        return (containsAnyVariant(leftV, artistV) && containsAnyVariant(rightV, titleV)) || (containsAnyVariant(leftV, titleV) && containsAnyVariant(rightV, artistV));
    }

    private static boolean containsAnyVariant(List<String> candidates, List<String> targets) {
        for (String c : candidates) {
            for (String t : targets) {
                // Containment is checked in both directions, so "Artist feat. X" on one side still
                // matches the artist "Artist".
                if (c.contains(t) || t.contains(c)) return true;
            }
        }
        return false;

    }

    // ======================== Lyrics Text Filter ========================

    /**
     * Applies configured regex to matched lyric lines.
     */
    public static Lyrics filterLyricsText(Lyrics lyrics) {
        // Unlike filterCreditLines, empty lyrics are not returned early; they simply produce no
        // change.
        if (lyrics == null || lyrics == Lyrics.NOT_FOUND) return lyrics;

        String searchIn = MetadataCleaner.resolveSetting(LyricsFilterDefaults.LYRICS_TEXT_FILTER.get());
        // With no filter regex configured, the lyrics pass through untouched.
        if (searchIn.trim().isEmpty()) return lyrics;

        List<LyricsLine> lines = lyrics.lines();
        List<LyricsLine> filtered = new ArrayList<>(lines.size());
        boolean[] indexMap = new boolean[lines.size()];
        boolean changed = false;

        for (int i = 0; i < lines.size(); i++) {
            LyricsLine line = lines.get(i);
            String processedText = MetadataCleaner.applyRegexPreserveOriginal(line.text(), searchIn).trim();
            // Normalise whitespace sequences for cleaner matching
            processedText = processedText.replaceAll("\\s+", " ");
            
            // A line the regex empties is dropped; its flag stays false, so the aligned
            // translation and romanization lines go with it.
            if (processedText.isEmpty()) {
                changed = true;
                continue; // Skip empty lines
            }

            indexMap[i] = true;
            // An unchanged line is reused as the same object, keeping all of its timing and extra
            // data.
            boolean lineChanged = !processedText.equals(line.text().trim().replaceAll("\\s+", " "));
            if (!lineChanged) {
                filtered.add(line);
                continue;
            }
            changed = true;

            // Rebuild the line with the processed text
            if (line.hasWords()) {
                // Each word is filtered on its own, and words the regex empties are dropped. Word
                // timings, romaji, spacing and ruby are copied unchanged.
                List<Word> newWords = new ArrayList<>(line.words().size());
                for (Word word : line.words()) {
                    String wText = MetadataCleaner.applyRegexPreserveOriginal(word.text(), searchIn).trim();
                    wText = wText.replaceAll("\\s+", " ");
                    if (!wText.isEmpty()) {
                        newWords.add(new Word(word.startMs(), word.endMs(), wText, word.romaji(), word.endsWithSpace(), word.ruby()));
                    }
                }
                // Only the start time, text, words and song part come from the original line. The
                // second argument becomes -1 and the fifth to seventh become null, false and
                // false.
                filtered.add(new LyricsLine(line.startTimeMs(), -1L, processedText, newWords, null, false, false, line.songPart()));
            } else {
                filtered.add(new LyricsLine(line.startTimeMs(), -1L, processedText, Collections.emptyList(), null, false, false, line.songPart()));
            }
        }

        // If no line was dropped or rewritten, the original object is returned.
        if (!changed) return lyrics;

        List<LyricsLine> newRom = filterAlignedList(lyrics.romanization(), indexMap);
        Map<String, List<LyricsLine>> newTrans = filterAlignedMap(lyrics.translations(), indexMap);
        Map<String, List<LyricsLine>> newRoms = filterAlignedMap(lyrics.romanizations(), indexMap);

        // Credits and every other field are carried over unchanged; only the lines and the aligned
        // lists differ.
        return new Lyrics(filtered, lyrics.providerName(), lyrics.synced(),
                newRom, newTrans, newRoms, lyrics.songwriters(),
                lyrics.credits(), lyrics.rawFormat(), lyrics.formatType(),
                lyrics.sourceUrl(), lyrics.about(), lyrics.agentNames());
    }
}
