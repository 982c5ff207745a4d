/*
 * Computes, for one lyrics line, a romanized reading with timing spans that place it under the
 * displayed text, plus a plain romanized string for sharing. readingFor builds the reading word by
 * word from the line's words, preferring the row at idx in nextLines, and otherwise falls back to
 * wholeLineReading. That fallback spreads the line romanization over display timings through
 * spreadOverWords and spreadWordWindow. buildSyllableRomanizedTimings fills one reading per
 * display slot by trying these sources in turn: slot romaji, one-to-one word matches, an aligned
 * or allocated whole-line reading, and finally a spread single reading. Every member is static and
 * no state is shared, and settings are read on each call.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.derive.LyricsRomanizer;
import app.landadex.extension.music.patches.lyrics.model.LyricsBracketSplitter;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.romanizers.JapaneseMoraSplitter;
import app.landadex.extension.music.patches.lyrics.romanizers.KanaRomanizer;
import app.landadex.extension.music.patches.lyrics.romanizers.KoreanReadingAligner;
import app.landadex.extension.music.patches.lyrics.romanizers.LocalRomanizer;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Line-local reading calculations for the lyrics overlay: a line's romanized
 * reading, its per-word or per-syllable timing spans, and the share text.
 */
final class LyricsReadingCalc {
    /**
     * Not instantiable; every member is static.
     */
    private LyricsReadingCalc() { }

    /** A line's whole reading and the timing spans laid over it. */
    public record Reading(String text, List<WordTiming> spans) { }

    /** A line's romanized text and the timing spans laid over it. */
    public record Romanized(String text, List<WordTiming> spans) { }

    /**
     * The line's reading. With word-indexed readings the reading is built word by
     * word, each word carrying its own span; otherwise it is the whole line's
     * romaji spread over the display timings.
     */
    public static Reading readingFor(LyricsLine r, int idx,
            List<LyricsLine> nextLines, boolean wordIndexed, List<WordTiming> displayTimings) {
        // An empty or purely Latin line returns Reading(null, null), so callers must allow both
        // the text and the spans to be null.
        final var displayed = LyricsTextUtils.displayLineText(r).trim();
        // Holds the last written piece that was found in the display text; sameWrittenWord uses it
        // to decide whether two readings are joined without a space.
        String previousWord = null;
        if (displayed.isEmpty() || LyricsRomanizer.isPurelyLatinScript(displayed)) {
            return new Reading(null, null);
        }
        if (wordIndexed) {
            // readingWords takes the words of nextLines at idx when that row exists and has words,
            // and otherwise the line's own words.
            var words = readingWords(r, idx, nextLines);
            // When no word carries romaji, the word-by-word path is skipped and the whole-line
            // reading at the end is used.
            if (!words.isEmpty() && anyReading(words)) {
                var sb = new StringBuilder();
                var spans = new ArrayList<WordTiming>(words.size());
                final var displayText = LyricsTextUtils.displayLineText(r);
                final var secondary = LyricsTextUtils.isSecondaryLine(r);
                // A line whose every word borrows its timing from the line window
                // keeps that fade for the readings too.
                final var spreadAt = displayTimings != null && isEntirelyAveraged(displayTimings);

                // Index in the display text just past the last written piece that was located;
                // searching from here keeps repeated words matched in order rather than all to the
                // first occurrence.
                int cursor = 0;
                for (int i = 0; i < words.size(); i++) {
                    var word = words.get(i);
                    var writtenPiece = word.text();
                    // On secondary lines, brackets are stripped from both the written piece and
                    // its romaji so they compare against the bracket-free display text.
                    if (secondary) writtenPiece = LyricsBracketSplitter.stripAllBrackets(writtenPiece);
                    writtenPiece = writtenPiece.trim();

                    // A word with blank romaji falls back to its own text, so Latin words inside a
                    // non-Latin line still appear in the reading; when that text is blank too, the
                    // word is skipped.
                    var romaji = word.romaji() != null && !word.romaji().trim().isEmpty()
                            ? word.romaji()
                            : word.text().trim();
                    if (secondary) romaji = LyricsBracketSplitter.stripAllBrackets(romaji);
                    romaji = romaji.trim();
                    if (romaji.isEmpty()) continue;

                    // writtenAt is -1 when the piece is empty or does not occur at or after
                    // cursor; in that case cursor and previousWord keep their old values for the
                    // next word.
                    int writtenAt = writtenPiece.isEmpty()
                            ? -1
                            : displayText.indexOf(writtenPiece, cursor);
                    // No space is added when this piece starts exactly where the previous one
                    // ended and neither piece starts or ends with a CJK character, as with "don"
                    // followed directly by "'t"; CJK pieces are always separated.
                    if (Utils.isNotEmpty(sb) && !sameWrittenWord(cursor, writtenAt, previousWord, writtenPiece)) sb.append(' ');
                    // readingStart is where this word's romaji begins in the built reading, so
                    // every span's offsets refer to the whole reading, not to the word.
                    int readingStart = sb.length();
                    sb.append(romaji);
                    // Each entry is a [start, end) pair relative to this word's romaji; the pairs
                    // are shifted by readingStart below.
                    int[][] wordTokens = LocalRomanizer.readingTokens(romaji);
                    long wStart = word.startMs();
                    // windowEndFor stretches the word's end to the next word's later start, so
                    // token timings can fill the pause that follows the word.
                    long wEnd = windowEndFor(words, i, word.endMs());
                    // A word with an unknown start (-1), an empty window or a single token gets
                    // one span that covers its whole reading.
                    if (wordTokens.length > 1 && wStart != -1 && wEnd > wStart) {
                        // Several reading tokens in one word: offset them to this
                        // word's place in the reading and split the word's window
                        // across them.
                        var offset = new int[wordTokens.length][2];
                        for (int t = 0; t < wordTokens.length; t++) {
                            offset[t][0] = readingStart + wordTokens[t][0];
                            offset[t][1] = readingStart + wordTokens[t][1];
                        }
                        spreadWordWindow(spans, offset, 0, offset.length, wStart, wEnd, spreadAt);
                    } else {
                        // This span keeps the word's own endMs, not the stretched window end;
                        // closeReadingGaps later extends it to the next span's start.
                        spans.add(new WordTiming(readingStart, sb.length(),
                                wStart, word.endMs(), null, false, null, spreadAt));
                    }
                    if (writtenAt >= 0) {
                        cursor = writtenAt + writtenPiece.length();
                        previousWord = writtenPiece;
                    }
                }
                // wordLevel is the finished reading, and the offsets of every span point into it.
                var wordLevel = sb.toString();
                // A multi-token reading covered by just one span would highlight as a single
                // block, which is why the token count is checked next.
                int wordTokenCount = LocalRomanizer.readingTokens(wordLevel).length;
                // A single span over a multi-token reading is only used when the
                // line has no finer display timings to spread over instead.
                if (!spans.isEmpty() && (spans.size() > 1 || wordTokenCount <= 1
                        || displayTimings == null || displayTimings.size() <= 1)) {
                    // closeReadingGaps removes silent gaps between spans so the highlight stays on
                    // a word until the next one starts.
                    return new Reading(wordLevel, closeReadingGaps(spans, r));
                }
            }
        }
        // Reached for non-word-indexed lines, lines without word romaji, and the rejected
        // single-span case; the whole line's romanization is then spread over displayTimings.
        return wholeLineReading(r, idx, nextLines, displayTimings);
    }

    /**
     * One timing per display slot, each carrying that slot's reading (and ruby)
     * when the line's reading can be sliced under its slots; null when no slot
     * gets a reading or ruby.
     */
    public static List<WordTiming> buildSyllableRomanizedTimings(LyricsLine r, int idx,
            List<LyricsLine> nextLines, boolean wordIndexed, List<WordTiming> displayTimings,
            String displayText, boolean suppressLineContext) {
        // Without display slots or display text there is nothing to place readings under, so null
        // is returned.
        if (displayTimings == null || displayTimings.isEmpty() || displayText.isEmpty()) {
            return null;
        }
        // Line context exists when a romanization row list is given or the words are word-indexed;
        // without it, only ruby on the timings can produce output.
        final boolean useLineContext = nextLines != null || wordIndexed;

        // wordSynced means at least one display timing carries ruby; it relaxes the script checks
        // below and lets ruby-only output be returned.
        final boolean wordSynced = hasAnyRuby(displayTimings);
        // When every slot's timing was averaged from the line window and word sync is off,
        // per-slot readings are not produced unless ruby is present.
        if (!wordSynced && isEntirelyAveraged(displayTimings)
                && !Settings.LYRICS_WORD_SYNC.get()) {
            return null;
        }
        if (!useLineContext && !wordSynced) {
            return null;
        }

        // Bidirectional control characters are removed before the script checks so they cannot
        // hide an empty or Latin line.
        final var displayWithoutBidi = LyricsTextUtils.stripBidiControls(displayText).trim();
        // Without ruby, an empty, right-to-left, purely Latin or unrecognised non-CJK line gets no
        // readings; with ruby, only empty or right-to-left text is rejected.
        if (!wordSynced) {
            if (displayWithoutBidi.isEmpty()
                    || ScriptDetector.containsRtl(displayWithoutBidi)
                    || (ScriptDetector.detect(displayWithoutBidi) == ScriptDetector.Script.OTHER
                            && !ScriptDetector.containsCjk(displayWithoutBidi))
                    || LyricsRomanizer.isPurelyLatinScript(displayWithoutBidi)) {
                return null;
            }
        } else if (displayWithoutBidi.isEmpty()
                || ScriptDetector.containsRtl(displayWithoutBidi)) {
            return null;
        }

        // The line romanization is looked up only when there is line context; otherwise lineRomaji
        // stays null and the line-reading strategies are skipped.
        final var lineRomaji = useLineContext
                ? lineRomanizationAt(r, idx, nextLines)
                : null;
        // A line "romanization" equal to the display text carries no reading.
        if (!wordSynced && lineRomaji != null
                && LyricsTextUtils.stripBidiControls(lineRomaji).trim()
                        .equalsIgnoreCase(displayWithoutBidi)) {
            return null;
        }
        // Each slot's offsets are clamped into the display text with end never before start, so
        // substring cannot throw; start 3 and end 10 on six characters give substring(3, 6).
        final int n = displayTimings.size();
        final var slotText = new String[n];
        final var slotLatin = new boolean[n];
        for (int i = 0; i < n; i++) {
            var timing = displayTimings.get(i);
            int start = Math.max(0, Math.min(timing.start(), displayText.length()));
            int end = Math.max(start, Math.min(timing.end(), displayText.length()));
            slotText[i] = LyricsTextUtils.stripBidiControls(displayText.substring(start, end)).trim();
            // Latin slots are given empty readings in every strategy below, because their text
            // already reads as written.
            slotLatin[i] = LyricsRomanizer.isPurelyLatinScript(slotText[i]);
        }

        // rubyEqualsSlot marks ruby that merely repeats the slot text ignoring case;
        // buildSlotGuides then gives such a slot an empty guide.
        var slotRuby = new String[n];
        var rubyEqualsSlot = new boolean[n];
        for (int i = 0; i < n; i++) {
            var ruby = displayTimings.get(i).ruby();
            slotRuby[i] = ruby;
            rubyEqualsSlot[i] = ruby != null && !ruby.isEmpty()
                    && ruby.equalsIgnoreCase(slotText[i]);
        }

        String[] readings = new String[n];
        boolean[] trailing = new boolean[n];
        // With transliteration off, any candidate reading that contains CJK characters is rejected
        // throughout this method.
        final boolean transliteration = Settings.LYRICS_ALLOW_TRANSLITERATION.get();
        boolean hasAnySlotRomaji = false;
        // allSlotsHaveRomaji starts true only with line context and is cleared by any non-Latin
        // slot without usable romaji; hasAnySlotRomaji is set by any slot with usable romaji.
        // Latin slots affect neither flag.
        boolean allSlotsHaveRomaji = useLineContext;
        if (useLineContext) {
            for (int i = 0; i < n; i++) {
                if (slotLatin[i]) continue;
                var romaji = displayTimings.get(i).romaji();
                boolean validForSlot = romaji != null && !romaji.trim().isEmpty()
                        && (transliteration || !ScriptDetector.containsCjk(romaji));
                if (validForSlot) {
                    hasAnySlotRomaji = true;
                } else {
                    allSlotsHaveRomaji = false;
                }
            }
        }

        final boolean hasLineRomanization = lineRomaji != null && !lineRomaji.trim().isEmpty();
        boolean filled = false;
        // The slots' own romaji, with a dictionary guide for the slots that lack one.
        if (useLineContext && hasAnySlotRomaji
                && (allSlotsHaveRomaji || suppressLineContext && !hasLineRomanization)) {
            // This first strategy runs when every non-Latin slot has its own romaji, or when line
            // context is suppressed and there is no line romanization to prefer.
            for (int i = 0; i < n; i++) {
                if (slotLatin[i]) {
                    readings[i] = "";
                    trailing[i] = false;
                    continue;
                }
                var romaji = displayTimings.get(i).romaji();
                String raw;
                if (romaji != null) {
                    if (LyricsTextUtils.isSecondaryLine(r)) {
                        romaji = LyricsBracketSplitter.stripAllBrackets(romaji);
                    }
                    raw = LyricsTextUtils.stripBidiControls(romaji);
                } else {
                    raw = "";
                }
                var trimmed = raw.trim();
                if (!trimmed.isEmpty()
                        && (transliteration || !ScriptDetector.containsCjk(trimmed))
                        && !trimmed.equalsIgnoreCase(slotText[i])) {
                    // The slot gets a trailing space when its raw romaji ends in one or when its
                    // display timing is followed by one.
                    trailing[i] = raw.endsWith(" ") || displayTimings.get(i).hasTrailingSpace();
                    readings[i] = trimmed;
                    continue;
                }
                // When every slot had romaji, reaching this point means the slot's romaji was
                // rejected by the later checks, such as matching the slot text or becoming empty
                // after bracket stripping; no dictionary guide is computed then.
                var guide = allSlotsHaveRomaji
                        ? ""
                        : phoneticGuideFor(slotText[i], displayText, false);
                guide = guide != null ? guide.trim() : "";
                if (guide.isEmpty()
                        || (!transliteration && ScriptDetector.containsCjk(guide))
                        || guide.equalsIgnoreCase(slotText[i])) {
                    guide = "";
                }
                readings[i] = guide;
                trailing[i] = !guide.isEmpty() && displayTimings.get(i).hasTrailingSpace();
            }
            filled = true;
        }

        // Second strategy: word readings from the romanization row, used only when those words
        // line up one to one with the slots.
        if (useLineContext && !filled
                && tryPopulateAlignedWordReadings(
                        r, idx, nextLines, displayTimings, displayText, slotText, slotLatin,
                        slotRuby, rubyEqualsSlot, transliteration, hasLineRomanization, readings, trailing)) {
            filled = true;
        }

        // Third strategy: a reading for the whole line, either the romanization row or one joined
        // from the word romaji, divided among the slots.
        if (useLineContext && !filled) {
            var lineReading = lineRomaji;
            // With no romanization row, a line reading is joined from the words' romaji, skipping
            // blank readings, readings that repeat the word, and CJK readings when transliteration
            // is off.
            if (lineReading == null || lineReading.trim().isEmpty()) {
                var words = readingWords(r, idx, nextLines);
                if (!words.isEmpty() && anyReading(words)) {
                    var sb = new StringBuilder();
                    for (var w : words) {
                        var romaji = w.romaji();
                        if (romaji == null || romaji.trim().isEmpty()
                                || romaji.trim().equalsIgnoreCase(w.text().trim())
                                || (!transliteration && ScriptDetector.containsCjk(romaji))) {
                            continue;
                        }
                        if (LyricsTextUtils.isSecondaryLine(r)) {
                            romaji = LyricsBracketSplitter.stripAllBrackets(romaji);
                        }
                        // A separating space is added only when the builder does not already end
                        // in one, which avoids doubled spaces.
                        if (Utils.isNotEmpty(sb) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.append(' ');
                        }
                        sb.append(romaji.trim());
                        if (w.endsWithSpace() || romaji.endsWith(" ")) sb.append(' ');
                    }
                    lineReading = sb.toString().trim();
                    // If every word was skipped, lineReading reverts to lineRomaji, which at this
                    // point is null or blank.
                    if (lineReading.isEmpty()) lineReading = lineRomaji;
                }
            }

            // Each slot's own guide is computed up front; every branch below uses it as a fallback
            // or as alignment evidence.
            final List<String> guideBySlot = buildSlotGuides(
                    displayText, displayTimings, slotText, slotLatin, slotRuby, rubyEqualsSlot);
            if (lineReading != null) {
                // Han characters left in the reading are not romanized; blank them out.
                var guideReading = new StringBuilder();
                // Each Han character becomes a space, so "kimi 君 ni" gives "kimi   ni"; a reading
                // left empty after trimming is treated as absent.
                for (int i = 0; i < lineReading.length(); i++) {
                    guideReading.append(ScriptDetector.isHan(lineReading.charAt(i))
                            ? ' '
                            : lineReading.charAt(i));
                }
                lineReading = guideReading.toString().trim();
                if (lineReading.isEmpty()) lineReading = null;
            }
            // With no usable line reading, each slot falls back to its own guide; filled is set
            // only if at least one guide survives.
            if (lineReading == null || lineReading.trim().isEmpty()) {
                for (int i = 0; i < n; i++) {
                    if (slotLatin[i]) readings[i] = "";
                    else {
                        var result = guideBySlot.get(i);
                        if (result == null || result.equalsIgnoreCase(slotText[i])
                                || (!transliteration && ScriptDetector.containsCjk(result))) {
                            result = "";
                        } else {
                            result = result.trim();
                        }
                        readings[i] = result;
                        if (!result.isEmpty()) filled = true;
                    }
                }
            } else {
                var lineGuide = LyricsTextUtils.stripBidiControls(lineReading).trim();
                // Japanese alignment is tried first; Korean alignment runs only when the Japanese
                // one returns null and some slot contains Korean script.
                var japaneseChunks = JapaneseMoraSplitter.alignJapaneseLineToSlots(
                        lineGuide, slotText, slotLatin, guideBySlot);
                var koreanChunks = japaneseChunks == null
                        && KoreanReadingAligner.hasKoreanScript(slotText)
                        ? KoreanReadingAligner.alignKoreanLineToSlots(
                                lineGuide, slotText, slotLatin, guideBySlot)
                        : null;
                var aligned = japaneseChunks != null ? japaneseChunks : koreanChunks;
                // An alignment is used only when it yields exactly one chunk per slot; otherwise
                // the reading is allocated proportionally in the else branch.
                if (aligned != null && aligned.length == n) {
                    // guideKey keeps only the lower-cased letters and digits of the line reading,
                    // so a guide's syllables can be tested for containment whatever the spacing.
                    var guideKey = readingKey(lineReading);
                    for (int i = 0; i < n; i++) {
                        if (slotLatin[i]) {
                            readings[i] = "";
                            trailing[i] = false;
                            continue;
                        }
                        var reading = aligned[i] != null && aligned[i].text() != null
                                ? aligned[i].text().trim()
                                : "";
                        boolean chunkSpace = aligned[i] != null && aligned[i].trailingSpace();
                        boolean chunkEmpty = reading.isEmpty();
                        // An empty, disallowed or echoing chunk is replaced by the slot's own
                        // guide, which the next check may still drop.
                        if (chunkEmpty
                                || (!transliteration && ScriptDetector.containsCjk(reading))
                                || reading.equalsIgnoreCase(slotText[i])) {
                            var slotReading = guideBySlot.get(i);
                            reading = slotReading == null ? "" : slotReading.trim();
                            // For Korean, the guide is dropped only when empty or echoing the
                            // slot. Otherwise it is also dropped when context is suppressed, or
                            // when the chunk was empty and the line reading already contains the
                            // guide; for line "kimi no" and guide "no", "kimino" contains "no".
                            boolean dropGuide = koreanChunks != null
                                    ? reading.isEmpty() || reading.equalsIgnoreCase(slotText[i])
                                    : suppressLineContext || reading.isEmpty()
                                            || chunkEmpty && guideKey.contains(readingKey(reading));
                            if (dropGuide) reading = "";
                            // When a guide fills a slot whose chunk was empty, the nearest earlier
                            // filled slot is marked with a trailing space so the two readings do
                            // not run together.
                            if (!reading.isEmpty() && chunkEmpty && i > 0) {
                                // Separate the guide from the previous filled slot.
                                for (int j = i - 1; j >= 0; j--) {
                                    if (!readings[j].isEmpty()) {
                                        trailing[j] = true;
                                        break;
                                    }
                                }
                            }
                        }
                        readings[i] = reading;
                        // trailing[i] follows only the chunk's own trailing space, replacing any
                        // value set while an earlier slot was handled.
                        trailing[i] = !reading.isEmpty() && chunkSpace;
                    }
                    filled = true;
                } else {
                    // evidenceKey serves the same containment check as guideKey, for the allocated
                    // chunks.
                    var evidenceKey = readingKey(lineReading);
                    var contextual = LocalRomanizer.allocateReading(
                            lineGuide, n, guideBySlot, LocalRomanizer.hasCjkWord(slotText));
                    for (int i = 0; i < n; i++) {
                        if (slotLatin[i]) {
                            readings[i] = "";
                            trailing[i] = false;
                            continue;
                        }
                        var rawGuide = i < contextual.length ? contextual[i] : null;
                        if (rawGuide == null) rawGuide = "";
                        // A chunk that ends in a space marks a word boundary, which becomes the
                        // slot's trailing flag once the chunk is trimmed.
                        boolean hasBoundary = rawGuide.endsWith(" ");
                        rawGuide = rawGuide.trim();
                        boolean guideEmpty = rawGuide.isEmpty();

                        if (guideEmpty
                                || (!transliteration && ScriptDetector.containsCjk(rawGuide))
                                || rawGuide.equalsIgnoreCase(slotText[i])) {
                            rawGuide = guideBySlot.get(i);
                            if (suppressLineContext
                                    || guideEmpty && evidenceKey.contains(readingKey(rawGuide))) {
                                rawGuide = "";
                            }
                        }
                        // The check applies only when the slot itself has no space, so a hangul
                        // slot showing several words keeps the spaces in its reading.
                        if (!slotText[i].contains(" ")
                                && rawGuide.contains(" ")
                                && ScriptDetector.contains(slotText[i], Character.UnicodeScript.HANGUL)) {
                            // A single hangul slot gets its reading without inner spaces.
                            rawGuide = rawGuide.replace(" ", "");
                        }
                        readings[i] = rawGuide;
                        trailing[i] = hasBoundary;
                    }
                    filled = true;

                    // When allocation put text into at most one of several slots,
                    // spreadSingleReading redistributes the reading; it is skipped when line
                    // context is suppressed.
                    if (!suppressLineContext && n > 1 && countFilledChunks(contextual) <= 1) {
                        spreadSingleReading(lineGuide, readings, trailing, slotLatin, guideBySlot, slotText);
                    }
                }
            }
        }

        // Nothing was filled and there is no ruby to show, so null is returned and the caller
        // keeps the line without per-slot readings.
        if (!filled && !wordSynced) return null;

        // Every display slot is represented in order; a reading gets a trailing
        // space where its slot is followed by visible whitespace or a boundary.
        final var timings = new ArrayList<WordTiming>(n);
        boolean hasReading = false;
        for (int i = 0; i < n; i++) {
            var timing = displayTimings.get(i);
            int start = Math.max(0, Math.min(timing.start(), displayText.length()));
            int end = Math.max(start, Math.min(timing.end(), displayText.length()));
            final var slot = slotText[i];
            // Latin slots and missing readings become empty, and a reading that repeats the slot
            // text or holds disallowed CJK is also cleared.
            var reading = slotLatin[i] || readings[i] == null ? "" : readings[i].trim();
            if (!reading.isEmpty()
                    && (reading.equalsIgnoreCase(slot)
                            || (!transliteration && ScriptDetector.containsCjk(reading)))) {
                reading = "";
            }

            // A slot counts as followed by space when its timing says so, when whitespace follows
            // or ends its range, or when the gap before the next slot's start contains a space
            // character.
            boolean visibleSpace = timing.hasTrailingSpace()
                    || end < displayText.length() && Character.isWhitespace(displayText.charAt(end))
                    || end > start && Character.isWhitespace(displayText.charAt(end - 1))
                    || i + 1 < n
                            && displayTimings.get(i + 1).start() > end
                            && displayText.substring(end, Math.min(
                                displayText.length(), displayTimings.get(i + 1).start())).indexOf(' ') >= 0;
            // Only non-empty readings receive a trailing space, so the output never holds a
            // reading made of a space alone.
            boolean tailSpace = !reading.isEmpty() && (visibleSpace || trailing[i]);
            if (!reading.isEmpty()) {
                reading += tailSpace ? " " : "";
                hasReading = true;
            }
            // Ruby is passed on only for lines with ruby, and is dropped when it repeats the slot
            // text.
            String ruby = wordSynced && slotRuby[i] != null && !slotRuby[i].isEmpty()
                    ? slotRuby[i]
                    : null;
            if (ruby != null && ruby.equalsIgnoreCase(slot)) ruby = null;
            if (ruby != null) hasReading = true;
            // Each output timing keeps the display slot's offsets, times, averaged flag and word
            // group; only the reading, trailing flag and ruby are replaced.
            timings.add(new WordTiming(
                    timing.start(),
                    timing.end(),
                    timing.startMs(),
                    timing.endMs(),
                    reading.isEmpty() ? null : reading,
                    tailSpace,
                    ruby,
                    timing.averaged(),
                    timing.wordGroup()));
        }
        // If no slot ended up with a reading or ruby, null is returned instead of a list of empty
        // timings.
        return hasReading ? timings : null;
    }

    /**
     * Counts the entries that are neither null nor blank; {"ka", " ", null} gives 1.
     */
    public static int countFilledChunks(String[] chunks) {
        int count = 0;
        for (var chunk : chunks) {
            if (chunk != null && !chunk.trim().isEmpty()) count++;
        }
        return count;
    }

    /**
     * Spreads a whole reading that landed in at most one slot over the readable
     * slots. When every readable slot has its own guide, the guides are used
     * instead; otherwise the reading is split by morae (Japanese) or in
     * proportion to each slot's length.
     */
    public static void spreadSingleReading(
            String reading,
            String[] readings,
            boolean[] trailing,
            boolean[] latin,
            List<String> slotReadings,
            String[] displaySlots) {
        int n = readings.length;
        // An empty reading, or fewer than two slots, leaves readings unchanged.
        if (reading.isEmpty() || n < 2) return;

        // Counts the slots that are non-Latin and contain at least one letter or digit; with fewer
        // than two such slots there is nothing to split.
        int usefulSlots = 0;
        for (int i = 0; i < n; i++) {
            if (!latin[i] && hasReadableText(displaySlots[i])) usefulSlots++;
        }
        if (usefulSlots < 2) return;

        // The check stops at the first readable slot whose guide is blank or repeats the slot
        // text.
        boolean everySlotHasGuide = true;
        for (int i = 0; i < n; i++) {
            if (latin[i] || !hasReadableText(displaySlots[i])) continue;
            var guide = slotReadings.get(i);
            if (guide == null || guide.trim().isEmpty() || guide.equalsIgnoreCase(displaySlots[i])) {
                everySlotHasGuide = false;
                break;
            }
        }
        // When every readable slot has its own guide, the guides replace the current readings and
        // all trailing flags are cleared.
        if (everySlotHasGuide) {
            for (int i = 0; i < n; i++) {
                readings[i] = latin[i] ? "" : slotReadings.get(i).trim();
                trailing[i] = false;
            }
            return;
        }

        // A reading with no more code points than readable slots is left as allocated, since it
        // cannot give each slot even one character.
        if (reading.codePointCount(0, reading.length()) <= usefulSlots) {
            return;
        }

        // Lines containing Japanese script are split by morae instead of by length.
        if (JapaneseMoraSplitter.hasJapaneseScript(displaySlots)) {
            spreadJapaneseMoras(
                reading,
                usefulSlots,
                readings,
                trailing,
                latin,
                slotReadings,
                displaySlots);
            return;
        }

        // Each readable slot is weighted by its code point count; non-readable and Latin slots
        // keep weight 0 and get empty readings below.
        var weights = new int[n];
        int totalWeight = 0;
        for (int i = 0; i < n; i++) {
            if (latin[i] || !hasReadableText(displaySlots[i])) continue;
            weights[i] = displaySlots[i].codePointCount(0, displaySlots[i].length());
            totalWeight += weights[i];
        }
        if (totalWeight <= 0) return;

        int totalCodePoints = reading.codePointCount(0, reading.length());
        int allocated = 0;
        int start = 0;
        int lastUsefulSlot = -1;
        for (int i = 0; i < n; i++) {
            if (latin[i] || weights[i] <= 0) {
                readings[i] = "";
                trailing[i] = false;
                continue;
            }
            // Cut points use the cumulative weight, so rounding errors do not add up; reading
            // "abcdefgh" over weights 1 and 3 cuts at round(8*1/4)=2 and round(8*4/4)=8, giving
            // "ab" and "cdefgh".
            allocated += weights[i];
            int nextCodePoint = Math.min(
                totalCodePoints,
                Math.max(
                    0,
                    Math.round((float) totalCodePoints * allocated / totalWeight)));
            // offsetByCodePoints turns the code point cut into a char index, so a surrogate pair
            // is never split.
            int end = reading.offsetByCodePoints(0, nextCodePoint);
            readings[i] = reading.substring(start, end).trim();
            trailing[i] = false;
            // start never moves backwards, so the pieces do not overlap.
            start = Math.max(start, end);
            lastUsefulSlot = i;
        }
        // Anything left after the last cut is appended to the last readable slot, so no part of
        // the reading is lost.
        if (lastUsefulSlot >= 0 && start < reading.length()) {
            readings[lastUsefulSlot] = (readings[lastUsefulSlot]
                    + reading.substring(start)).trim();
        }
    }

    /** Splits a Japanese reading by morae over the readable slots. */
    private static void spreadJapaneseMoras(
            String reading,
            int usefulSlots,
            String[] readings,
            boolean[] trailing,
            boolean[] latin,
            List<String> slotReadings,
            String[] displaySlots) {
        // Readable slots are packed into arrays of size usefulSlots; the caller counted them with
        // the same test, so the arrays are filled exactly.
        var japaneseIndices = new int[usefulSlots];
        var japaneseTexts = new String[usefulSlots];
        var japaneseGuides = new ArrayList<String>(usefulSlots);
        int japaneseCount = 0;
        for (int i = 0; i < readings.length; i++) {
            if (!latin[i] && hasReadableText(displaySlots[i])) {
                japaneseIndices[japaneseCount] = i;
                japaneseTexts[japaneseCount] = displaySlots[i];
                // A missing or shorter guide list gives the slot an empty guide.
                japaneseGuides.add(
                    slotReadings != null && i < slotReadings.size()
                        ? slotReadings.get(i)
                        : "");
                japaneseCount++;
            } else {
                readings[i] = "";
                trailing[i] = false;
            }
        }
        // partitionMorasToSlots works on the packed slots; its parts are written back through
        // japaneseIndices.
        List<String> parts = JapaneseMoraSplitter.partitionMorasToSlots(
                reading, usefulSlots, japaneseGuides, japaneseTexts);
        // The loop stops at whichever is shorter, usefulSlots or the returned parts, so readable
        // slots beyond the returned parts keep their earlier readings.
        for (int j = 0; j < usefulSlots && j < parts.size(); j++) {
            readings[japaneseIndices[j]] = parts.get(j) != null ? parts.get(j).trim() : "";
            trailing[japaneseIndices[j]] = false;
        }
    }

    /** Lower-cased letters and digits only, for containment checks between readings. */
    public static String readingKey(String text) {
        // Null gives an empty key. For example "Kimi no!" becomes "kimino", so "kimi" and "no"
        // each count as contained in it.
        if (text == null) {
            return "";
        }
        var sb = new StringBuilder(text.length());
        int codePoint;
        // The loop steps by code point so letters outside the Basic Multilingual Plane are kept
        // whole.
        for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                sb.appendCodePoint(Character.toLowerCase(codePoint));
            }
        }
        return sb.toString();
    }

    /**
     * True when the text holds at least one letter or digit code point; null, empty or
     * punctuation-only text gives false.
     */
    public static boolean hasReadableText(String text) {
        if (text == null) {
            return false;
        }
        int codePoint;
        for (int i = 0; i < text.length(); i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list counts as entirely averaged, since no timing contradicts it.
     */
    public static boolean isEntirelyAveraged(List<WordTiming> timings) {
        for (var timing : timings) {
            if (!timing.averaged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the slot readings from the romanization line's words when they match
     * the display slots one to one; slots without a word reading fall back to
     * their guide. Returns whether any slot got a reading.
     */
    private static boolean tryPopulateAlignedWordReadings(LyricsLine r, int idx, List<LyricsLine> nextLines,
            List<WordTiming> displayTimings, String displayText, String[] slotText, boolean[] slotLatin,
            String[] slotRuby, boolean[] rubyEqualsSlot, boolean transliteration,
            boolean hasLineRomanization, String[] readings, boolean[] trailing) {
        // Without a romanization row at idx there are no words to align, and the caller moves on
        // to the whole-line strategy.
        if (nextLines == null || idx >= nextLines.size()) {
            return false;
        }
        int n = slotText.length;
        List<Word> words = nextLines.get(idx).words();
        boolean secondary = LyricsTextUtils.isSecondaryLine(r);
        // The row's words must match the slots in number and, after bracket and bidi cleanup, in
        // exact text, and at least one must carry romaji.
        if (words.size() != n || !anyReading(words) || !wordsMatchSlots(words, slotText, secondary)) {
            return false;
        }
        // When a line romanization exists, this word-level strategy is used only if every readable
        // non-Latin word has a valid reading; otherwise the line reading is preferred.
        if (hasLineRomanization
                && !allNonLatinWordsHaveReading(words, slotText, slotLatin, transliteration, secondary)) {
            return false;
        }
        // The slot guides are built on first need and then reused for the remaining slots.
        List<String> guides = null;
        boolean anyFilled = false;
        for (int i = 0; i < n; i++) {
            if (slotLatin[i]) {
                readings[i] = "";
                trailing[i] = false;
                continue;
            }
            var word = words.get(i);
            var romaji = cleanWordRomanization(word.romaji(), secondary);
            if (!romaji.isEmpty() && (transliteration || !ScriptDetector.containsCjk(romaji))
                    && !romaji.equalsIgnoreCase(slotText[i])) {
                var raw = word.romaji() != null ? word.romaji() : "";
                readings[i] = romaji;
                // A trailing space comes from the raw romaji, the word's own flag or the display
                // timing.
                trailing[i] = raw.endsWith(" ") || word.endsWithSpace()
                        || displayTimings.get(i).hasTrailingSpace();
            } else {
                if (guides == null) {
                    guides = buildSlotGuides(displayText, displayTimings, slotText, slotLatin, slotRuby,
                            rubyEqualsSlot);
                }
                // A slot whose ruby repeats its text gets no guide, and a guide that echoes the
                // slot or holds disallowed CJK is dropped too.
                var guide = !rubyEqualsSlot[i] && i < guides.size() ? guides.get(i) : "";
                var reading = !guide.isEmpty() && (transliteration || !ScriptDetector.containsCjk(guide))
                        && !guide.equalsIgnoreCase(slotText[i])
                        ? guide
                        : "";
                readings[i] = reading;
                trailing[i] = !reading.isEmpty()
                        && (word.endsWithSpace() || displayTimings.get(i).hasTrailingSpace());
            }
            if (!readings[i].isEmpty()) {
                anyFilled = true;
            }
        }
        return anyFilled;
    }

    /**
     * Null gives "", and secondary lines have brackets stripped before bidi controls and outer
     * whitespace are removed.
     */
    private static String cleanWordRomanization(String romaji, boolean secondary) {
        if (romaji == null) {
            return "";
        }
        return LyricsTextUtils.stripBidiControls(
                secondary ? LyricsBracketSplitter.stripAllBrackets(romaji) : romaji).trim();
    }

    /**
     * Only non-Latin slots with readable text are checked; punctuation-only slots need no reading.
     */
    private static boolean allNonLatinWordsHaveReading(List<Word> words, String[] slotText, boolean[] slotLatin,
            boolean transliteration, boolean secondary) {
        for (int i = 0; i < slotText.length; i++) {
            if (!slotLatin[i] && hasReadableText(slotText[i])) {
                var romaji = cleanWordRomanization(words.get(i).romaji(), secondary);
                if (romaji.isEmpty() || !transliteration && ScriptDetector.containsCjk(romaji)
                        || romaji.equalsIgnoreCase(slotText[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Comparison is exact and case-sensitive after cleanup, so any difference in the text makes
     * the whole alignment fail.
     */
    private static boolean wordsMatchSlots(List<Word> words, String[] slotText, boolean secondary) {
        if (words.size() != slotText.length) {
            return false;
        }
        for (int i = 0; i < slotText.length; i++) {
            var text = words.get(i).text();
            if (text == null) {
                text = "";
            }
            if (secondary) {
                text = LyricsBracketSplitter.stripAllBrackets(text);
            }
            if (!LyricsTextUtils.stripBidiControls(text).trim().equals(slotText[i])) {
                return false;
            }
        }
        return true;
    }

    /** A phonetic guide per slot: in-context syllable readings, then kana ruby or the slot's own reading. */
    private static List<String> buildSlotGuides(String displayText, List<WordTiming> timings, String[] slotText,
            boolean[] slotLatin, String[] slotRuby, boolean[] rubyEqualsSlot) {
        // Offsets are clamped exactly as in buildSyllableRomanizedTimings so the contextual
        // readings match the same slot text.
        int n = timings.size();
        var starts = new int[n];
        var ends = new int[n];
        for (int i = 0; i < n; i++) {
            var timing = timings.get(i);
            starts[i] = Math.max(0, Math.min(timing.start(), displayText.length()));
            ends[i] = Math.max(starts[i], Math.min(timing.end(), displayText.length()));
        }
        // syllableReadingsInContext reads each slot within the whole line; a null result or a
        // blank entry sends that slot to the ruby or dictionary fallback.
        String[] contextual = LocalRomanizer.syllableReadingsInContext(displayText, starts, ends);
        List<String> guides = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // A slot whose ruby repeats its text gets an empty guide, and a Latin slot's guide is
            // its own text.
            if (rubyEqualsSlot[i]) {
                guides.add("");
            } else if (slotLatin[i]) {
                guides.add(slotText[i]);
            } else {
                var guide = contextual != null && i < contextual.length ? contextual[i] : "";
                if (guide == null || guide.isEmpty()) {
                    guide = guideFromRubyOrSlot(slotText[i], slotRuby[i], displayText);
                }
                guides.add(guide != null ? guide : "");
            }
        }
        return guides;
    }

    private static String guideFromRubyOrSlot(String slot, String ruby, String displayText) {
        // Ruby is used only when it differs from the slot and is kana without Han; it is romanized
        // with KanaRomanizer, and an empty result falls back to the dictionary reading.
        if (ruby != null && !ruby.trim().isEmpty() && !ruby.equalsIgnoreCase(slot)) {
            var trimmed = ruby.trim();
            if (ScriptDetector.containsKana(trimmed)
                    && !ScriptDetector.contains(trimmed, Character.UnicodeScript.HAN)) {
                var romanized = KanaRomanizer.romanize(trimmed);
                if (!romanized.isEmpty()) {
                    return romanized;
                }
            }
        }
        return phoneticGuideFor(slot, displayText, false);
    }

    public static String phoneticGuideFor(String text, String context, boolean verbatim) {
        // Verbatim returns the text unchanged. Otherwise syllableReading is asked with the
        // surrounding context, and a null reading, null text or empty text gives "".
        if (text != null && !text.isEmpty()) {
            if (verbatim) {
                return text;
            }
            var reading = LocalRomanizer.syllableReading(text, context);
            if (reading != null) {
                return reading;
            }
        }
        return "";
    }

    public static Reading wholeLineReading(LyricsLine r, int idx, List<LyricsLine> nextLines,
            List<WordTiming> displayTimings) {
        // Without display timings, only the romanization text is returned, without spans.
        var romaji = lineRomanizationAt(r, idx, nextLines);
        if (romaji != null && displayTimings != null && !displayTimings.isEmpty()) {
            var spans = spreadOverWords(romaji, LyricsTextUtils.displayLineText(r), displayTimings);
            // When no spans could be placed, the reading is still returned with null spans.
            return new Reading(romaji, spans != null && !spans.isEmpty() ? closeReadingGaps(spans, r) : null);
        }
        return new Reading(romaji, null);
    }

    /**
     * True as soon as any word has non-blank romaji; an empty list gives false.
     */
    public static boolean anyReading(List<Word> words) {
        for (var word : words) {
            var romaji = word.romaji();
            if (romaji != null && !romaji.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the current word continues the previous written word without a gap (no space between readings). */
    public static boolean sameWrittenWord(int cursor, int writtenAt, String previousWord, String writtenPiece) {
        // Example: "don" ending at cursor 3 followed by "'t" found at 3 gives true; a gap, an
        // unfound piece (-1) or a CJK edge on either piece gives false.
        return previousWord != null && !previousWord.isEmpty() && !writtenPiece.isEmpty() && writtenAt == cursor
                && !spellsSyllable(previousWord) && !spellsSyllable(writtenPiece);
    }

    public static boolean spellsSyllable(String text) {
        // True when the first or last character is CJK; empty text is false, which also keeps
        // charAt from being called on it.
        return !text.isEmpty() && (isCjkAt(text, 0) || isCjkAt(text, text.length() - 1));
    }

    public static boolean isCjkAt(String text, int index) {
        // A high surrogate followed by a low one is checked as one code point; a lone surrogate is
        // checked as the char itself.
        char ch = text.charAt(index);
        if (Character.isHighSurrogate(ch)) {
            int next = index + 1;
            if (next < text.length() && Character.isLowSurrogate(text.charAt(next))) {
                return LyricsWordBoundaries.isCjkCodePoint(Character.toCodePoint(ch, text.charAt(next)));
            }
        }
        return LyricsWordBoundaries.isCjkCodePoint(ch);
    }

    public static List<Word> readingWords(LyricsLine r, int idx, List<LyricsLine> nextLines) {
        // An out-of-range idx, a null list or an empty row falls back to the line's own words.
        if (nextLines != null && idx < nextLines.size()) {
            var words = nextLines.get(idx).words();
            if (!words.isEmpty()) {
                return words;
            }
        }
        return r.words();
    }

    /** Extends each span to the start of the next one (the last one to the line's end). */
    public static List<WordTiming> closeReadingGaps(List<WordTiming> spans, LyricsLine r) {
        // Example: spans 0–400 and 500–900, last line word ending at 1200, become 0–500 and
        // 500–1200; spans are only lengthened, never shortened.
        var words = r.words();
        var closed = new ArrayList<WordTiming>(spans.size());
        for (int i = 0; i < spans.size(); i++) {
            var timing = spans.get(i);
            long nextStart = i + 1 < spans.size() ? spans.get(i + 1).startMs() : -1L;
            // The last span extends to the line's last word end; with no line words it is left
            // unchanged.
            if (nextStart < 0L && !words.isEmpty()) {
                nextStart = words.get(words.size() - 1).endMs();
            }
            if (nextStart > timing.endMs()) {
                timing = new WordTiming(timing.start(), timing.end(), timing.startMs(), nextStart, timing.romaji(),
                        timing.hasTrailingSpace(), timing.ruby(), timing.averaged(), timing.wordGroup());
            }
            closed.add(timing);
        }
        return closed;
    }

    public static String wholeLineRuby(LyricsLine r) {
        var sb = new StringBuilder();
        for (var word : r.words()) {
            // Ruby that repeats its word is skipped, but the word's trailing space is still kept
            // so spacing follows the words.
            if (word.ruby() != null && !word.ruby().isEmpty()
                    && !word.ruby().equalsIgnoreCase(word.text().trim())) {
                sb.append(word.ruby());
            }
            if (word.endsWithSpace()) {
                sb.append(' ');
            }
        }
        var ruby = sb.toString().trim();
        // Null when no word contributed ruby.
        return ruby.isEmpty() ? null : ruby;
    }

    public static String lineRomanizationAt(LyricsLine r, int idx, List<LyricsLine> nextLines) {
        // Null when there is no row at idx, when the displayed line is empty or Latin, or when the
        // row's text is missing.
        if (nextLines == null || idx >= nextLines.size()) {
            return null;
        }
        var displayed = LyricsTextUtils.displayLineText(r).trim();
        if (displayed.isEmpty() || LyricsRomanizer.isPurelyLatinScript(displayed)) {
            return null;
        }
        var text = nextLines.get(idx).text();
        if (text == null) {
            return null;
        }
        if (LyricsTextUtils.isSecondaryLine(r)) {
            text = LyricsBracketSplitter.stripAllBrackets(text);
            if (idx > 0) {
                // The same text as the previous, much longer row belongs to that row.
                var previous = nextLines.get(idx - 1).text();
                // The row is dropped when it repeats the previous row and that row is over twice
                // this line's length plus 4; for a 3-character line, more than 10 characters.
                if (previous != null && previous.trim().equalsIgnoreCase(text.trim())
                        && previous.trim().length() > displayed.length() * 2 + 4) {
                    return null;
                }
            }
        }
        var trimmed = text.trim();
        // A row that only repeats the displayed text, ignoring case, gives null.
        if (!trimmed.isEmpty() && !trimmed.equalsIgnoreCase(displayed)) {
            return trimmed;
        }
        return null;
    }

    /**
     * Checks the line's words for any non-empty ruby.
     */
    public static boolean hasAnyRuby(LyricsLine r) {
        for (var word : r.words()) {
            if (word.ruby() != null && !word.ruby().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test as for a line, applied to display timings.
     */
    public static boolean hasAnyRuby(List<WordTiming> timings) {
        for (var timing : timings) {
            if (timing.ruby() != null && !timing.ruby().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static Romanized romanizedWithTimings(LyricsLine r, int idx, List<LyricsLine> nextLines,
            List<WordTiming> displayTimings) {
        // Always calls readingFor with word indexing on, so word-level spans are tried before the
        // whole-line reading.
        var reading = readingFor(r, idx, nextLines, true, displayTimings);
        return new Romanized(reading.text(), reading.spans());
    }

    /** Spreads a whole-line reading over the words under the display timings. */
    public static List<WordTiming> spreadOverWords(String romaji, String displayText, List<WordTiming> timings) {
        // Null or empty timings give null, as does a line where no timing yields a word.
        if (timings == null || timings.isEmpty()) {
            return null;
        }
        var words = wordsAt(displayText, timings);
        if (words.isEmpty()) {
            return null;
        }
        // readingForWords fits the romanization to these words; the returned string's tokens are
        // what the spans cover.
        var reading = LocalRomanizer.readingForWords(words, romaji);
        int[][] tokens = LocalRomanizer.readingTokens(reading);
        if (tokens.length == 0) {
            return null;
        }
        boolean averaged = isEntirelyAveraged(timings);
        // ranges gives, per word, a [from, to) range of token indexes; when it is null, tokens are
        // handed out by spoken length instead.
        int[][] ranges = LocalRomanizer.spreadReading(words, reading);
        if (ranges == null) {
            return spreadTokensProportionally(words, tokens, averaged);
        }
        var spans = new ArrayList<WordTiming>(tokens.length);
        for (int i = 0; i < words.size(); i++) {
            var word = words.get(i);
            int from = ranges[i][0];
            // The range end is capped at the token count so spreadWordWindow never reads past the
            // tokens.
            int to = Math.min(ranges[i][1], tokens.length);
            if (to > from) {
                spreadWordWindow(spans, tokens, from, to, word.startMs(), windowEndFor(words, i, word.endMs()),
                        averaged);
            }
        }
        if (spans.isEmpty()) {
            return null;
        }
        return spans;
    }

    /** Hands out reading tokens to the words in proportion to their spoken length. */
    private static List<WordTiming> spreadTokensProportionally(List<Word> words, int[][] tokens, boolean averaged) {
        // Null for no words or no tokens.
        if (words.isEmpty() || tokens.length == 0) {
            return null;
        }
        // Only words with letters or digits receive tokens, each weighted by its letter and digit
        // count (at least 1).
        List<Integer> spoken = new ArrayList<>(words.size());
        int remainingWeight = 0;
        for (int i = 0; i < words.size(); i++) {
            var text = words.get(i).text();
            if (hasReadableText(text)) {
                spoken.add(i);
                remainingWeight += Math.max(1, spokenWeight(text));
            }
        }
        // When no word is readable, every word takes part with weight 1.
        if (spoken.isEmpty()) {
            for (int i = 0; i < words.size(); i++) {
                spoken.add(i);
                remainingWeight++;
            }
        }
        int wordCount = spoken.size();
        int tokenCount = tokens.length;
        var spans = new ArrayList<WordTiming>(tokenCount);
        // With at least as many tokens as words, each word gets one token plus a rounded share of
        // the extras. Example: 5 tokens and weights 1 and 3 give the first word round(3*1/4)+1=2
        // tokens and the last word the other 3.
        if (tokenCount >= wordCount) {
            int extraTokens = tokenCount - wordCount;
            int tokenStart = 0;
            for (int k = 0; k < wordCount; k++) {
                int wordIndex = spoken.get(k);
                var word = words.get(wordIndex);
                int weight = Math.max(1, spokenWeight(word.text()));
                int last = wordCount - 1;
                int share = Math.max(0, k != last && remainingWeight > 0
                        ? Math.min(extraTokens, Math.round((float) extraTokens * weight / remainingWeight))
                        : extraTokens);
                extraTokens -= share;
                remainingWeight -= weight;
                // The last word always takes every remaining token, which absorbs rounding.
                int tokenEnd = k == last ? tokenCount : Math.min(tokenCount, tokenStart + share + 1);
                if (tokenEnd > tokenStart) {
                    spreadWordWindow(spans, tokens, tokenStart, tokenEnd, word.startMs(),
                            windowEndFor(words, wordIndex, word.endMs()), averaged);
                }
                tokenStart = tokenEnd;
            }
        } else {
            // With fewer tokens than words, each token covers a run of words; 2 tokens over 5
            // words cover words 0–1 and 2–4.
            for (int t = 0; t < tokenCount; t++) {
                int first = t * wordCount / tokenCount;
                int end = Math.max(first + 1, (t + 1) * wordCount / tokenCount);
                int last = wordCount - 1;
                int firstWord = spoken.get(Math.min(last, first));
                int lastWord = spoken.get(Math.min(last, end - 1));
                long startMs = words.get(firstWord).startMs();
                long endMs = windowEndFor(words, lastWord, words.get(lastWord).endMs());
                // The end is at least one millisecond after the start, so no span is zero-length.
                spans.add(new WordTiming(tokens[t][0], tokens[t][1], startMs, Math.max(endMs, startMs + 1L),
                        null, false, null, averaged));
            }
        }
        if (spans.isEmpty()) {
            return null;
        }
        return spans;
    }

    /**
     * Counts UTF-16 chars that are letters or digits, with 1 as the minimum so null or
     * punctuation-only text still has weight.
     */
    private static int spokenWeight(String text) {
        if (text == null) {
            return 1;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                count++;
            }
        }
        return Math.max(1, count);
    }

    /** A word's window runs to the next word's start when that start is later than its own. */
    public static long windowEndFor(List<Word> words, int index, long endMs) {
        int next = index + 1;
        if (next < words.size()) {
            var word = words.get(index);
            long nextStart = words.get(next).startMs();
            // Example: a word at 1000–1200 followed by a word starting at 1500 gets 1500; a next
            // start at or before this word's start keeps endMs.
            if (nextStart > word.startMs() && nextStart != endMs) {
                return nextStart;
            }
        }
        return endMs;
    }

    /** Splits [startMs, endMs] over tokens [from, to) in proportion to their length. */
    public static void spreadWordWindow(List<WordTiming> spans, int[][] tokens, int from, int to, long startMs,
            long endMs, boolean averaged) {
        int totalLength = 0;
        for (int t = from; t < to; t++) {
            totalLength += tokens[t][1] - tokens[t][0];
        }
        // Example: tokens of length 2 and 6 over 1000–1800 end at 1000+2*800/8=1200 and at 1800.
        long duration = endMs - startMs;
        if (totalLength > 0 && duration > 0L) {
            long cursor = startMs;
            int covered = 0;
            for (int t = from; t < to; t++) {
                covered += tokens[t][1] - tokens[t][0];
                // The last token always ends at endMs, so rounding never shortens the window; each
                // end is at least one millisecond after the previous one.
                long tokenEnd = t + 1 == to
                        ? Math.max(endMs, cursor + 1L)
                        : Math.max(startMs + covered * duration / totalLength, cursor + 1L);
                spans.add(new WordTiming(tokens[t][0], tokens[t][1], cursor, tokenEnd, null, false, null, averaged));
                cursor = tokenEnd;
            }
        } else {
            // With zero-length tokens or an empty window, every token shares the whole window,
            // which is widened to at least one millisecond.
            long end = Math.max(endMs, startMs + 1L);
            for (int t = from; t < to; t++) {
                spans.add(new WordTiming(tokens[t][0], tokens[t][1], startMs, end, null, false, null, averaged));
            }
        }
    }

    public static List<Word> wordsAt(String displayText, List<WordTiming> timings) {
        var words = new ArrayList<Word>(timings.size());
        for (var timing : timings) {
            int start = timing.start();
            // End is capped at the text length, and timings with a negative start or an empty
            // range are dropped, so the result can have fewer entries than timings.
            int end = Math.min(timing.end(), displayText.length());
            if (start >= 0 && start < end) {
                words.add(new Word(timing.startMs(), timing.endMs(), displayText.substring(start, end),
                        timing.romaji(), timing.hasTrailingSpace(), timing.ruby()));
            }
        }
        return words;
    }

    public static String romanizationForOnlyMode(LyricsLine r, int idx, List<LyricsLine> nextLines) {
        // Null timings mean no spans are built; only the reading text is returned.
        return romanizedWithTimings(r, idx, nextLines, null).text();
    }

    public static String lineReading(LyricsLine r, int idx, List<LyricsLine> nextLines, boolean wordIndexed) {
        // Uses the same path as the overlay reading, without display timings, and returns only the
        // text.
        return readingFor(r, idx, nextLines, wordIndexed, null).text();
    }

    /** The romanized text for sharing a line, or null when it has none. */
    public static String shareRomanization(LyricsLine r, int idx, List<LyricsLine> nextLines, boolean wordIndexed,
            List<WordTiming> displayTimings, String displayText) {
        // When word-indexed and there is no romanization row, line context is suppressed in the
        // per-slot readings.
        boolean noLineRomanization = wordIndexed && (nextLines == null || idx >= nextLines.size());
        if (displayTimings != null && !displayTimings.isEmpty() && !displayText.isEmpty()
                && (nextLines != null || wordIndexed)) {
            // Readings are computed per display slot as for the overlay, so the shared text
            // matches what is shown.
            var spans = buildSyllableRomanizedTimings(r, idx, nextLines, true, displayTimings, displayText,
                    noLineRomanization);
            if (spans != null && !spans.isEmpty()) {
                var sb = new StringBuilder();
                boolean spaceBefore = false;
                for (var span : spans) {
                    int start = Math.max(0, Math.min(span.start(), displayText.length()));
                    var piece = displayText.substring(start,
                            Math.max(start, Math.min(span.end(), displayText.length()))).trim();
                    var romaji = span.romaji() != null ? span.romaji().trim() : "";
                    boolean latin = LyricsRomanizer.isPurelyLatinScript(piece);
                    // A non-Latin piece is always replaced by its romaji, even when empty, while a
                    // Latin piece keeps its text unless it has romaji.
                    if (!romaji.isEmpty() || !latin) {
                        piece = romaji;
                    }
                    // An empty piece adds nothing, but its trailing space is remembered for the
                    // next piece once the text is not empty.
                    if (piece.isEmpty()) {
                        if (!span.hasTrailingSpace() || !Utils.isNotEmpty(sb)) {
                            continue;
                        }
                        spaceBefore = true;
                    } else {
                        // A non-Latin piece is always separated from earlier text, and the piece
                        // after it is separated too, since spaceBefore is set for non-Latin
                        // pieces.
                        if (Utils.isNotEmpty(sb) && (spaceBefore || !latin)) {
                            sb.append(' ');
                        }
                        sb.append(piece);
                        spaceBefore = span.hasTrailingSpace() || !latin;
                    }
                }
                var result = sb.toString().trim();
                // A result that only repeats the displayed line is discarded, and the fallbacks
                // below are tried.
                if (!result.isEmpty() && !result.equalsIgnoreCase(displayText.trim())) {
                    return result;
                }
            }
        }
        // Second fallback: the romanization row for this line, when it differs from the display
        // text.
        var lineRomaji = lineRomanizationAt(r, idx, nextLines);
        if (lineRomaji != null && !lineRomaji.isEmpty()) {
            return lineRomaji;
        }
        if (wordIndexed) {
            // Last fallback for word-indexed lines: the word-by-word reading, kept only when it
            // differs from the display text.
            var text = readingFor(r, idx, nextLines, true, displayTimings).text();
            if (text != null) {
                var trimmed = text.trim();
                if (!trimmed.isEmpty() && !trimmed.equalsIgnoreCase(displayText.trim())) {
                    return trimmed;
                }
            }
        }
        return null;
    }
}
