/*
 * Romanizes Japanese lyric text from Kuromoji tokens and adds hiragana ruby to the Han parts of
 * timed lyric words. Each public entry point tokenizes a line and turns each token's reading into
 * per-character hiragana, then per-character romaji, and joins characters with spaces wherever
 * shouldAttachToPrev finds a bunsetsu boundary. alignLineWords, syllableReadingsForSlots and
 * syllableReadingInContext slice that line-wide per-character romaji to the spans of given words
 * or slots, so each reading follows the whole line's segmentation. enrichLyricsRuby and
 * enrichLineRuby split timed words into Han and non-Han pieces, share each word's time span and
 * existing romaji among the pieces, and attach ruby. Every call keeps its state in locals; an
 * unchanged result comes back as null or as the same instance, depending on the method.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Japanese morphological word segmentation + reading via Kuromoji,
 * producing Revised Hepburn romaji.
 */
public final class KuromojiRomanizer {

    public static final String DICTIONARY_NAME = "Kuromoji";

    private KuromojiRomanizer() {}

    /**
     * Romanizes a whole line into one string in three steps: per-token romaji from tokenRomaji,
     * sokuon consonants carried across token ends, then a join with a space unless
     * shouldAttachToPrev glues the tokens. E.g. tokens きっ and て give "ki" and "te". The sokuon
     * pass turns the first into "kit", and because the previous surface ends in っ the pair glues
     * to "kitte". Null or empty text gives "", and text the tokenizer yields no tokens for is
     * returned unchanged.
     */
    public static String romanizeLine(String text, KuromojiTokenizer kuromoji) {
        if (text == null || text.isEmpty()) return "";
        List<KuromojiTokenizer.Token> tokens = kuromoji.tokenize(text);
        if (tokens.isEmpty()) return text;

        List<String> tokenRomaji = new ArrayList<>(tokens.size());
        for (KuromojiTokenizer.Token tk : tokens) {
            tokenRomaji.add(tokenRomaji(tk));
        }
        // Must run after every token has its romaji, because each token's doubled consonant is
        // taken from the first letter of the next token's romaji.
        List<String> romajiList = applyCrossTokenSokuon(tokens, tokenRomaji);

        StringBuilder out = new StringBuilder(text.length() * 2);
        boolean pendingSpace = false;
        KuromojiTokenizer.Token prevTok = null;

        for (int i = 0; i < tokens.size(); i++) {
            KuromojiTokenizer.Token tk = tokens.get(i);
            String romaji = romajiList.get(i);

            // Whitespace tokens emit nothing themselves. They only force a space before the next
            // emitted token, overriding any glue. isWhitespaceOnly is also true for an empty
            // surface, so such a token acts the same way.
            if (isWhitespaceOnly(tk.surfaceForm())) {
                pendingSpace = true;
                continue;
            }
            // Tokens with empty romaji, such as a lone っ followed by a token starting with a
            // vowel, are skipped without moving prevTok or clearing a pending space.
            if (romaji.isEmpty()) continue;

            // The first emitted token gets no separator. Later tokens get exactly one space, and
            // only when they don't attach and the buffer doesn't already end in a space.
            if (out.length() > 0) {
                if (!pendingSpace && shouldAttachToPrev(tk, prevTok)) {
                    // Glue.
                } else if (out.charAt(out.length() - 1) != ' ') {
                    out.append(' ');
                }
            }
            out.append(romaji);
            pendingSpace = false;
            prevTok = tk;
        }
        return out.toString().trim();
    }

    // -----------------------------------------------------------------------------------------------------------

    /**
     * Characters with the same non-negative group = one Kuromoji token; {@code -1} = between tokens.
     */
    public static int[] wordGroups(String text, KuromojiTokenizer kuromoji) {
        if (text == null || text.isEmpty() || kuromoji == null) return null;
        List<KuromojiTokenizer.Token> tokens = kuromoji.tokenize(text);
        if (tokens.isEmpty()) return null;

        int[] groups = new int[text.length()];
        Arrays.fill(groups, -1);
        int groupId = 0;
        int cursor = 0;
        for (KuromojiTokenizer.Token tk : tokens) {
            String surface = tk.surfaceForm();
            if (surface == null || surface.isEmpty() || isWhitespaceOnly(surface)) continue;
            // Each surface is searched forward from the end of the previous match, so a repeated
            // substring maps to successive occurrences. A surface that is not found is skipped:
            // its characters stay -1 and it uses no group id. E.g. "猫が好き" split as 猫/が/好き gives
            // [0, 1, 2, 2].
            int start = text.indexOf(surface, cursor);
            if (start < 0) continue;
            int end = Math.min(text.length(), start + surface.length());
            if (end <= start) continue;
            for (int i = start; i < end; i++) {
                groups[i] = groupId;
            }
            cursor = end;
            groupId++;
        }
        // Returns null rather than an array of all -1 when no token could be placed.
        return (groupId > 0) ? groups : null;
    }

    // -----------------------------------------------------------------------------------------------------------

    private record LineCharRomaji(String[] charRomaji, boolean[] bunsetsuBreakAfterChar) {}

    /**
     * Per-character romaji for a whole line, plus flags marking the characters
     * after which a bunsetsu break falls.
     */
    private static LineCharRomaji buildLineCharRomaji(String text, List<KuromojiTokenizer.Token> tokens) {
        // Every slot starts as "", so whitespace and characters that no token covers contribute
        // nothing when sliced later.
        final int n = text.length();
        String[] charRomaji = new String[n];
        boolean[] bunsetsuBreakAfterChar = new boolean[n];
        for (int i = 0; i < n; i++) charRomaji[i] = "";

        // Per-token per-char romaji via Hepburn.
        List<String[]> tokenChars = new ArrayList<>(tokens.size());
        for (KuromojiTokenizer.Token tk : tokens) {
            // Each array from perCharRomajiForToken has one entry per surface character, so index
            // k lines up with the token's k-th character in the text.
            tokenChars.add(perCharRomajiForToken(tk));
        }

        // Cross-token sokuon.
        for (int i = 0; i < tokens.size(); i++) {
            // Only fires when a token ends in っ/ッ and its own entry for that character is still
            // empty, meaning the sokuon found nothing to double inside the token. The consonant
            // comes from the first non-empty entry of the next token: "te" gives "t", "chi" gives
            // "t" by the c rule, and a vowel, n or non-letter leaves it empty.
            String sf = tokens.get(i).surfaceForm();
            if (sf.isEmpty() || !isSokuon(sf.charAt(sf.length() - 1))) continue;
            String[] cur = tokenChars.get(i);
            int lastIdx = sf.length() - 1;
            if (lastIdx >= cur.length) continue;
            if (!cur[lastIdx].isEmpty()) continue;
            if (i + 1 >= tokens.size()) continue;
            String nextRomaji = firstNonEmpty(tokenChars.get(i + 1));
            if (nextRomaji.isEmpty()) continue;
            char c = Character.toLowerCase(nextRomaji.charAt(0));
            if (c < 'a' || c > 'z' || "aeiou".indexOf(c) >= 0 || c == 'n') continue;
            cur[lastIdx] = (c == 'c') ? "t" : String.valueOf(c);
        }

        // Walk text positions to map each char to its token's per-char romaji.
        // Mark bunsetsuBreakAfterChar[pos] = true if a Kuromoji bunsetsu boundary
        // sits immediately after this char.
        int cursor = 0;
        int prevCharPos = -1;
        KuromojiTokenizer.Token prevTok = null;
        boolean pendingSpace = false;
        for (int i = 0; i < tokens.size(); i++) {
            KuromojiTokenizer.Token tk = tokens.get(i);
            String sf = tk.surfaceForm();
            int sfLen = sf.length();
            // Tokens are mapped to text offsets with indexOf from the cursor. An empty or unfound
            // surface is placed at the cursor, and both ends are clamped to n so that later array
            // writes stay in range.
            int start = sf.isEmpty() ? cursor : text.indexOf(sf, cursor);
            if (start < 0) start = Math.min(n, cursor);
            int end = Math.min(n, start + sfLen);
            cursor = end;

            if (isWhitespaceOnly(sf)) {
                // A whitespace token marks a break after the last real character before it.
                // pendingSpace then forces a break before the next token regardless of
                // shouldAttachToPrev.
                if (prevCharPos >= 0 && prevCharPos < n) bunsetsuBreakAfterChar[prevCharPos] = true;
                pendingSpace = true;
                continue;
            }
            // Bunsetsu boundary preceding this token (between prev token's last char and this one).
            if (prevTok != null && prevCharPos >= 0 && prevCharPos < n) {
                if (pendingSpace || !shouldAttachToPrev(tk, prevTok)) {
                    bunsetsuBreakAfterChar[prevCharPos] = true;
                }
            }

            // Assign per-char romaji for this token's chars.
            String[] chars = tokenChars.get(i);
            // Bounded by both the located span and the per-char array, so a surface clamped at the
            // text end copies only the characters that fit.
            for (int k = 0; k < (end - start) && k < chars.length; k++) {
                charRomaji[start + k] = chars[k] != null ? chars[k] : "";
            }
            // prevCharPos moves only for tokens that cover at least one character, so a
            // zero-length token never takes over the position where a break is recorded.
            if (end > start) prevCharPos = end - 1;

            prevTok = tk;
            pendingSpace = false;
        }

        return new LineCharRomaji(charRomaji, bunsetsuBreakAfterChar);
    }

    /** Concatenate per-char romaji in [start, end) with bunsetsu breaks rendered as spaces. */
    private static String sliceCharRomaji(String[] charRomaji,
                                          boolean[] bunsetsuBreakAfterChar,
                                          int start, int end) {
        StringBuilder out = new StringBuilder();
        for (int j = start; j < end; j++) {
            String r = charRomaji[j];
            if (r != null && !r.isEmpty()) out.append(r);
            // Breaks are rendered only between characters inside the slice. A break after the
            // slice's last character is left to the caller, and alignLineWords turns it into
            // endsWithSpace. E.g. entries ["ne","ko","ga"] with a break after index 1 and slice
            // [0,3) give "neko ga".
            if (j < end - 1 && bunsetsuBreakAfterChar[j] && out.length() > 0
                    && out.charAt(out.length() - 1) != ' ') {
                out.append(' ');
            }
        }
        return out.toString().trim();
    }

    /**
     * Gives each word romaji sliced from the line-wide per-character romaji, so its reading uses
     * the tokenization of the whole line rather than of the word alone. Words are expected in line
     * order, since each one is located with indexOf from the end of the previous match. Returns
     * null when no word's romaji changed, and callers then keep the original list.
     */
    public static List<Word> alignLineWords(String text, List<Word> words, KuromojiTokenizer kuromoji) {
        if (text == null || text.isEmpty() || words == null || words.isEmpty()) return null;
        List<KuromojiTokenizer.Token> tokens = kuromoji.tokenize(text);
        if (tokens.isEmpty()) return null;

        final int n = text.length();

        // Build per-char romaji for the whole line once.
        LineCharRomaji lineData = buildLineCharRomaji(text, tokens);
        final String[] charRomaji = lineData.charRomaji();
        final boolean[] bunsetsuBreakAfterChar = lineData.bunsetsuBreakAfterChar();

        List<Word> out = new ArrayList<>(words.size());
        boolean anyChanged = false;
        int cursor = 0;

        for (Word w : words) {
            String wordText = w.text();
            // Empty or blank words pass through untouched and don't move the search cursor.
            if (wordText == null || wordText.isEmpty()) { out.add(w); continue; }
            String trimmed = wordText.trim();
            if (trimmed.isEmpty()) { out.add(w); continue; }

            int wStart = text.indexOf(trimmed, cursor);
            // A word not found after the cursor is romanized on its own and leaves the cursor
            // where it was, so later words can still match.
            if (wStart < 0) {
                // Fallback: no position info — use string-level romanize.
                String fb = romanizeLine(trimmed, kuromoji);
                // A result equal to the text, ignoring case, means nothing was romanized (e.g.
                // Latin text), so the word is kept as is.
                if (fb.isEmpty() || fb.equalsIgnoreCase(trimmed)) { out.add(w); continue; }
                anyChanged = true;
                out.add(new Word(w.startMs(), w.endMs(), wordText,
                        fb, w.endsWithSpace(), w.ruby()));
                continue;
            }
            int wEnd = wStart + trimmed.length();
            cursor = wEnd;

            // This check comes after the cursor has advanced, so a skipped ASCII word still uses
            // up its span of the line.
            if (isPurelyAsciiOrPunct(trimmed)) {
                // Keep ASCII / punctuation words unchanged.
                out.add(w);
                continue;
            }

            String slice = sliceCharRomaji(charRomaji, bunsetsuBreakAfterChar, wStart, wEnd);
            // The word ends with a space if it already did, if a bunsetsu break follows it,
            // or if the source line has whitespace right after it.
            boolean trustedEnds = w.endsWithSpace()
                    || (wEnd > 0 && wEnd <= n && bunsetsuBreakAfterChar[wEnd - 1])
                    || (wEnd < n && Character.isWhitespace(text.charAt(wEnd)));
            if (slice.isEmpty() || slice.equalsIgnoreCase(trimmed)) {
                out.add(w);
                continue;
            }
            anyChanged = true;
            // When a space follows, it is added to the romaji text as well as the flag, so
            // concatenating the word romaji reproduces the line's spacing.
            out.add(new Word(w.startMs(), w.endMs(), wordText,
                    trustedEnds ? slice + " " : slice, trustedEnds, w.ruby()));
        }

        return anyChanged ? out : null;
    }

    // -----------------------------------------------------------------------------------------------------------
    // PER-SLOT SYLLABLE READINGS
    // -----------------------------------------------------------------------------------------------------------

    public static String[] syllableReadingsForSlots(String lineText, int[] starts, int[] ends,
                                                    KuromojiTokenizer kuromoji) {
        // starts and ends are parallel arrays that must have equal, non-zero length, otherwise the
        // result is null. Each slot is an index range into lineText.
        if (lineText == null || lineText.isEmpty() || starts == null || ends == null
                || starts.length != ends.length || starts.length == 0) return null;
        List<KuromojiTokenizer.Token> tokens = kuromoji.tokenize(lineText);
        if (tokens.isEmpty()) return null;

        LineCharRomaji lineData = buildLineCharRomaji(lineText, tokens);
        String[] charRomaji = lineData.charRomaji();
        boolean[] bunsetsuBreakAfterChar = lineData.bunsetsuBreakAfterChar();
        int n = lineText.length();

        String[] out = new String[starts.length];
        for (int si = 0; si < starts.length; si++) {
            // Slot bounds are clamped into [0, n], and an end before its start collapses the slot.
            // E.g. start 5 and end 3 give s = 5 and e = 5, so the slot reads "".
            int s = Math.max(0, Math.min(n, starts[si]));
            int e = Math.max(s, Math.min(n, ends[si]));
            if (e <= s) { out[si] = ""; continue; }
            String surface = lineText.substring(s, e).trim();
            if (surface.isEmpty() || isPurelyAsciiOrPunct(surface)) { out[si] = ""; continue; }
            String reading = sliceCharRomaji(charRomaji, bunsetsuBreakAfterChar, s, e);
            // A slot gets "" when nothing was produced or the reading equals the surface. It also
            // gets "" when the reading still holds Han characters, which happens when a kanji
            // token has no reading and perCharRomajiForToken keeps its surface.
            out[si] = (reading.isEmpty()
                    || ScriptDetector.contains(reading, Character.UnicodeScript.HAN)
                    || reading.equalsIgnoreCase(surface))
                    ? "" : reading;
        }
        return out;
    }

    /**
     * Prefers the reading the syllable has inside the context line, taken by aligning it as a
     * one-word list with alignLineWords so the full line's segmentation decides it. When the
     * context is empty, equals the syllable, doesn't contain it, or gives no differing reading,
     * the syllable is romanized alone. Returns null when neither path gives a reading that differs
     * from the text.
     */
    public static String syllableReadingInContext(String syllableText,
                                                  String contextLine,
                                                  KuromojiTokenizer kuromoji) {
        if (syllableText == null || syllableText.isEmpty()) return null;
        String trimmedSyl = syllableText.trim();
        if (trimmedSyl.isEmpty()) return null;

        if (contextLine != null && !contextLine.isEmpty()
                && !contextLine.equals(trimmedSyl) && contextLine.indexOf(trimmedSyl) >= 0) {
            List<Word> singleton = Collections.singletonList(new Word(0L, 1L, trimmedSyl));
            List<Word> aligned = alignLineWords(contextLine, singleton, kuromoji);
            if (aligned != null && !aligned.isEmpty() && aligned.get(0).romaji() != null) {
                // Only the text of this word matters to alignLineWords. The romaji read back is
                // trimmed, which drops any trailing space added because a break follows.
                String reading = aligned.get(0).romaji().trim();
                if (!reading.isEmpty() && !reading.equalsIgnoreCase(trimmedSyl)) return reading;
            }
        }

        String ownLine = romanizeLine(trimmedSyl, kuromoji);
        if (!ownLine.isEmpty() && !ownLine.equalsIgnoreCase(trimmedSyl)) return ownLine;
        return null;
    }

    // -----------------------------------------------------------------------------------------------------------
    // INLINE FURIGANA (Kuromoji token-driven)
    // -----------------------------------------------------------------------------------------------------------

    /**
     * Populate {@link Word#ruby()} for every word in {@code lyrics} that contains
     * kanji, using {@link KuromojiTokenizer} as the source of truth for per-token
     * readings.
     */
    public static Lyrics enrichLyricsRuby(Lyrics lyrics, KuromojiTokenizer kuromoji,
                                          RubyGenerator.RubyStyle style) {
        // enrichLineRuby returns the same instance for an unchanged line, so a reference
        // comparison detects change, and a Lyrics with no changed line is returned as the same
        // object.
        List<LyricsLine> lines = new ArrayList<>(lyrics.lines().size());
        boolean changed = false;
        for (LyricsLine line : lyrics.lines()) {
            LyricsLine enriched = enrichLineRuby(line, kuromoji, style);
            if (enriched != line) changed = true;
            lines.add(enriched);
        }
        return changed ? lyrics.withLines(lines) : lyrics;
    }

    /**
     * Lines with no Han text, or with no tokens, come back as the same instance. A line without
     * words is split into ruby words straight from its tokens. Otherwise, each word that has no
     * ruby and contains Han is first sliced using the line-level token readings. Only if that
     * gives no ruby is the word tokenized again on its own.
     */
    public static LyricsLine enrichLineRuby(LyricsLine line, KuromojiTokenizer kuromoji,
                                            RubyGenerator.RubyStyle style) {
        String lineText = line.text();
        if (lineText == null || !ScriptDetector.contains(lineText, Character.UnicodeScript.HAN)) {
            return line;
        }

        List<KuromojiTokenizer.Token> tokens = kuromoji.tokenize(lineText);
        if (tokens.isEmpty()) return line;

        // Word-less fallback: split line directly into ruby words.
        if (!line.hasWords()) {
            // Both bounds are the line start clamped at 0, so the duration is zero. Every
            // generated word starts and ends at that time: a line at 12000 ms yields words that
            // all span 12000–12000.
            long ls = Math.max(0L, line.startTimeMs());
            long le = ls;
            List<Word> rubyWords = buildRubyWordsFromTokens(tokens, ls, le, false, style);
            if (rubyWords.isEmpty()) return line;
            return new LyricsLine(line.startTimeMs(), line.endTimeMs(), lineText, rubyWords,
                    line.agentId(), line.isDuet(), line.isBG(), line.songPart());
        }

        final int n = lineText.length();

        // Group-aware char-level ruby overlay.
        String[] charRuby = new String[n];
        // Sized n + 1 because a token may end exactly at n. Each token marks its start and its
        // end, so entry k is true when a token boundary falls before character k, and
        // sliceTimedWordIntoRubyRuns cuts Han runs there.
        boolean[] slotBreakAfterChar = new boolean[n + 1];
        int tmCursor = 0;
        for (KuromojiTokenizer.Token tk : tokens) {
            String sf = tk.surfaceForm();
            int start = sf.isEmpty() ? tmCursor : lineText.indexOf(sf, tmCursor);
            if (start < 0) start = Math.min(n, tmCursor);
            int end = Math.min(n, start + sf.length());
            tmCursor = end;

            slotBreakAfterChar[start] = true;
            slotBreakAfterChar[end] = true;

            // charRuby gets each character's hiragana share of its token's reading, as aligned by
            // splitTokenReadingToHiragana. Characters no token covers stay null.
            String reading = KanaRomanizer.toHiragana(effectiveReading(tk));
            String[] phones = splitTokenReadingToHiragana(sf, reading);
            for (int k = 0; k < (end - start) && k < phones.length; k++) {
                charRuby[start + k] = phones[k];
            }
        }

        List<Word> out = new ArrayList<>(line.words().size() + 4);
        boolean anyRubyChange = false;
        int cursor = 0;  // text-search cursor over lineText

        for (Word w : line.words()) {
            String wt = w.text();
            if (wt == null || wt.isEmpty()) { out.add(w); continue; }
            if (w.ruby() != null && !w.ruby().isEmpty()) {
                out.add(w);
                // Words that already have ruby are kept, but the cursor still moves past their
                // text so later words are searched after them.
                int foundAt = lineText.indexOf(wt.trim(), cursor);
                if (foundAt >= 0) cursor = foundAt + wt.trim().length();
                continue;
            }

            String trimmed = wt.trim();
            // A blank word gets -1 and so skips the timed path.
            int wStart = trimmed.isEmpty() ? -1 : lineText.indexOf(trimmed, cursor);
            if (wStart >= 0) cursor = wStart + trimmed.length();

            // Checked after the cursor moves, so a word without Han still uses up its span of the
            // line.
            if (!ScriptDetector.contains(trimmed, Character.UnicodeScript.HAN)) {
                out.add(w);
                continue;
            }

            // Try timed-run slicing first.
            if (wStart >= 0) {
                List<Word> timed = sliceTimedWordIntoRubyRuns(
                        w, lineText, wStart, wStart + trimmed.length(), charRuby, slotBreakAfterChar, style);
                // An empty result means no run received ruby, so the word falls through to the
                // per-word token path below.
                if (!timed.isEmpty()) {
                    out.addAll(timed);
                    anyRubyChange = true;
                    continue;
                }
            }

            // Fallback: artificial-timing path with per-token readings.
            List<KuromojiTokenizer.Token> wordTokens = kuromoji.tokenize(trimmed);
            List<Word> rubyWords = buildRubyWordsFromTokens(
                    wordTokens, w.startMs(), w.endMs(), w.endsWithSpace(), style);
            if (rubyWords.isEmpty()) { out.add(w); continue; }

            distributeOriginalRomajiToRubyWords(w.romaji(), rubyWords);

            anyRubyChange = true;
            out.addAll(rubyWords);
        }

        return anyRubyChange
                ? new LyricsLine(line.startTimeMs(), line.endTimeMs(), lineText, out,
                line.agentId(), line.isDuet(), line.isBG(), line.songPart())
                : line;
    }

    /**
     * Split a word whose timing is preserved into homogeneous Han/non-Han runs,
     * with each Han run further broken at token boundaries.
     */
    private static List<Word> sliceTimedWordIntoRubyRuns(Word word,
                                                         String lineText,
                                                         int wStart,
                                                         int wEnd,
                                                         String[] charRuby,
                                                         boolean[] slotBreakAfterChar,
                                                         RubyGenerator.RubyStyle style) {
        // Han characters form runs that also end at each token boundary from slotBreakAfterChar.
        // Non-Han characters form maximal runs regardless of tokens. E.g. a word 見る read as one
        // token gives the runs 見 (Han) and る.
        List<SubRun> runs = new ArrayList<>(4);
        int i = wStart;
        while (i < wEnd) {
            boolean han = ScriptDetector.isHan(lineText.charAt(i));
            int runStart = i;
            int runEnd = i + 1;
            if (han) {
                while (runEnd < wEnd
                        && ScriptDetector.isHan(lineText.charAt(runEnd))
                        && !slotBreakAfterChar[runEnd]) {
                    runEnd++;
                }
            } else {
                while (runEnd < wEnd && !ScriptDetector.isHan(lineText.charAt(runEnd))) {
                    runEnd++;
                }
            }
            runs.add(new SubRun(runStart, runEnd, han));
            i = runEnd;
        }
        // A word made of a single Han run keeps its own timing and romaji and takes the whole
        // word's reading as ruby. A reading that is empty or equal to the text returns an empty
        // list, so the caller falls back.
        if (runs.size() == 1 && runs.get(0).isHan()) {
            StringBuilder reading = new StringBuilder();
            for (int k = wStart; k < wEnd; k++) {
                if (charRuby[k] != null) reading.append(charRuby[k]);
            }
            String readingStr = reading.toString();
            if (readingStr.isEmpty() || readingStr.equalsIgnoreCase(word.text().trim())) {
                return Collections.emptyList();
            }
            return Collections.singletonList(new Word(word.startMs(), word.endMs(),
                    word.text(), word.romaji(), word.endsWithSpace(),
                    RubyGenerator.formatRuby(readingStr, style)));
        }

        // Multi-run word: distribute timing proportionally to char count.
        int totalChars = wEnd - wStart;
        long wStartMs = word.startMs();
        long wEndMs = word.endMs();
        // A span whose end precedes its start counts as zero duration.
        long duration = Math.max(0L, wEndMs - wStartMs);
        List<Word> out = new ArrayList<>(runs.size());

        String wordRomaji = word.romaji() != null ? word.romaji().trim() : "";

        String[] perRunReading = new String[runs.size()];
        String[] perRunRomaji = new String[runs.size()];
        String[] perRunSurface = new String[runs.size()];
        // hints hold an expected romaji per run: a Han run uses its ruby reading romanized, a kana
        // run uses its own romanization, and anything else uses its surface. They guide the
        // aligner and fill runs it leaves empty.
        List<String> hints = new ArrayList<>(runs.size());
        for (int r = 0; r < runs.size(); r++) {
            SubRun run = runs.get(r);
            String surface = lineText.substring(run.start(), run.end());
            perRunSurface[r] = surface;
            if (run.isHan()) {
                StringBuilder hira = new StringBuilder();
                for (int k = run.start(); k < run.end(); k++) {
                    if (charRuby[k] != null) hira.append(charRuby[k]);
                }
                perRunReading[r] = hira.toString();
                hints.add(perRunReading[r].isEmpty() ? "" : romanizeRevisedHepburn(perRunReading[r]));
            } else {
                perRunReading[r] = "";
                if (ScriptDetector.containsKana(surface)) {
                    hints.add(romanizeRevisedHepburn(surface));
                } else {
                    hints.add(surface);
                }
            }
        }

        // Distribute the word's original romaji across sub-runs via the anchor
        // aligner.
        if (!wordRomaji.isEmpty()) {
            // The aligner must return exactly one chunk per run. Otherwise the word's romaji is
            // cut into runs.size() parts by partitionMorasToSlots instead.
            JapaneseMoraSplitter.AlignedChunk[] chunks =
                    JapaneseMoraSplitter.alignJapaneseLineToSlots(
                            wordRomaji, perRunSurface, new boolean[runs.size()], hints);
            if (chunks != null && chunks.length == runs.size()) {
                for (int r = 0; r < runs.size(); r++) {
                    String txt = (chunks[r].text() != null) ? chunks[r].text().trim() : "";
                    if (txt.isEmpty()) continue;
                    if (chunks[r].trailingSpace()) txt = txt + " ";
                    perRunRomaji[r] = txt;
                }
            } else {
                // Slice-into-N fallback path.
                List<String> sliced = JapaneseMoraSplitter.partitionMorasToSlots(
                        wordRomaji, runs.size(), hints, perRunSurface);
                for (int r = 0; r < runs.size() && r < sliced.size(); r++) {
                    String txt = (sliced.get(r) != null) ? sliced.get(r).trim() : "";
                    if (!txt.isEmpty()) perRunRomaji[r] = txt;
                }
            }
            // Per-run fallback for empty slices.
            for (int r = 0; r < runs.size(); r++) {
                // Runs that got no share of the word romaji from either path fall back to their
                // own hint.
                if ((perRunRomaji[r] == null || perRunRomaji[r].trim().isEmpty())
                        && r < hints.size() && !hints.get(r).isEmpty()) {
                    perRunRomaji[r] = hints.get(r);
                }
            }
        }

        long currentTime = wStartMs;
        boolean anyRubySlot = false;
        int charsCovered = 0;
        for (int r = 0; r < runs.size(); r++) {
            SubRun run = runs.get(r);
            int charsThis = run.end() - run.start();
            charsCovered += charsThis;
            // End times are cumulative shares of the duration by character count. The last run
            // ends exactly at the word end, so integer division never leaves a gap. E.g. a
            // 1000–1600 ms word with runs 見 and る gives 1000–1300 and 1300–1600.
            long runEndMs = (r == runs.size() - 1)
                    ? wEndMs
                    : wStartMs + (duration * charsCovered) / Math.max(1, totalChars);
            String runText = perRunSurface[r];
            // Only the last run inherits the word's trailing space, so the split word spaces the
            // same way as the original.
            boolean runTrailingSpace = (r == runs.size() - 1) && word.endsWithSpace();
            String rubyAttr = null;
            // Ruby is attached only to Han runs with a known reading that differs from their text.
            if (run.isHan() && !perRunReading[r].isEmpty()
                    && !perRunReading[r].equalsIgnoreCase(runText)) {
                rubyAttr = RubyGenerator.formatRuby(perRunReading[r], style);
                anyRubySlot = true;
            }
            out.add(new Word(currentTime, runEndMs, runText, perRunRomaji[r],
                    runTrailingSpace, rubyAttr));
            currentTime = runEndMs;
        }
        // If no run received ruby, the split is discarded so the caller can try the per-word token
        // path.
        return anyRubySlot ? out : Collections.emptyList();
    }

    /**
     * One homogeneous Han/non-Han run inside a Word for the timed-slice path of
     * {@link #enrichLineRuby}.
     */
    private record SubRun(int start, int end, boolean isHan) {}

    /**
     * Distribute the original word romaji across the multiple ruby words produced
     * from a single Kuromoji reading.
     */
    private static void distributeOriginalRomajiToRubyWords(String originalRomaji, List<Word> rubyWords) {
        // Replaces entries of rubyWords in place, so the list must be mutable.
        // buildRubyWordsFromTokens returns an ArrayList whenever it is non-empty. Each piece's
        // hint is its ruby string if present, otherwise its text, romanized when it contains kana.
        if (originalRomaji == null || originalRomaji.trim().isEmpty() || rubyWords.isEmpty()) return;
        String wordRomaji = originalRomaji.trim();
        int n = rubyWords.size();
        String[] sliceSurfaces = new String[n];
        List<String> sliceHints = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            Word piece = rubyWords.get(i);
            sliceSurfaces[i] = piece.text();
            String hint = (piece.ruby() != null && !piece.ruby().isEmpty())
                    ? piece.ruby() : piece.text();
            if (ScriptDetector.containsKana(hint)) hint = romanizeRevisedHepburn(hint);
            sliceHints.add(hint);
        }

        String[] perSlice = new String[n];
        JapaneseMoraSplitter.AlignedChunk[] alignedSpans =
                JapaneseMoraSplitter.alignJapaneseLineToSlots(
                        wordRomaji,
                        sliceSurfaces,
                        new boolean[n],
                        sliceHints);
        // Same scheme as in sliceTimedWordIntoRubyRuns: if the aligner gives the wrong number of
        // spans, partitionMorasToSlots cuts the romaji into n parts instead.
        if (alignedSpans != null && alignedSpans.length == n) {
            for (int i = 0; i < n; i++) {
                String txt = (alignedSpans[i].text() != null)
                        ? alignedSpans[i].text().trim() : "";
                if (txt.isEmpty()) continue;
                if (alignedSpans[i].trailingSpace()) txt = txt + " ";
                perSlice[i] = txt;
            }
        } else {
            List<String> slicedRomaji = JapaneseMoraSplitter.partitionMorasToSlots(
                    wordRomaji, n, sliceHints, sliceSurfaces);
            for (int i = 0; i < n && i < slicedRomaji.size(); i++) {
                String piece = (slicedRomaji.get(i) != null) ? slicedRomaji.get(i).trim() : "";
                if (!piece.isEmpty()) perSlice[i] = piece;
            }
        }
        for (int i = 0; i < n; i++) {
            String r = perSlice[i];
            // Pieces the distribution left empty take their hint. A piece with neither keeps the
            // null romaji it was built with.
            if ((r == null || r.trim().isEmpty()) && !sliceHints.get(i).isEmpty()) {
                r = sliceHints.get(i);
            }
            if (r == null || r.isEmpty()) continue;
            Word piece = rubyWords.get(i);
            rubyWords.set(i, new Word(piece.startMs(), piece.endMs(), piece.text(),
                    r, piece.endsWithSpace(), piece.ruby()));
        }
    }

    /**
     * Builds ruby-bearing words spanning wStartMs to wEndMs from tokens. A whitespace token sets
     * spaceAfter on the previous piece, and leading whitespace is dropped. A token without Han
     * becomes one piece with no ruby. A Han token is split into alternating Han and non-Han
     * pieces, and only the Han pieces get ruby. E.g. 食べる read たべる becomes 食 with ruby from た, plus
     * べる without ruby.
     */
    private static List<Word> buildRubyWordsFromTokens(
            List<KuromojiTokenizer.Token> tokens,
            long wStartMs, long wEndMs,
            boolean trailingSpace,
            RubyGenerator.RubyStyle style) {
        record Piece(String text, String hiraRuby, boolean spaceAfter) {}
        ArrayList<Piece> pieces = new ArrayList<>(tokens.size() * 2);

        for (KuromojiTokenizer.Token tk : tokens) {
            String sf = tk.surfaceForm();
            if (sf.isEmpty()) continue;

            if (isWhitespaceOnly(sf)) {
                if (!pieces.isEmpty()) {
                    int idx = pieces.size() - 1;
                    Piece prev = pieces.get(idx);
                    pieces.set(idx, new Piece(prev.text, prev.hiraRuby, true));
                }
                continue;
            }

            if (!ScriptDetector.contains(sf, Character.UnicodeScript.HAN)) {
                pieces.add(new Piece(sf, null, false));
                continue;
            }

            String tokenReading = KanaRomanizer.toHiragana(effectiveReading(tk));
            String[] phones = splitTokenReadingToHiragana(sf, tokenReading);

            int k = 0;
            while (k < sf.length()) {
                boolean han = ScriptDetector.isHan(sf.charAt(k));
                int j = k + 1;
                while (j < sf.length() && ScriptDetector.isHan(sf.charAt(j)) == han) j++;

                String piece = sf.substring(k, j);
                if (han) {
                    StringBuilder pieceReading = new StringBuilder();
                    // Collects the hiragana entries of this Han piece's characters. A piece whose
                    // characters received nothing gets null ruby instead of an empty string.
                    for (int q = k; q < j && q < phones.length; q++) {
                        if (phones[q] != null) pieceReading.append(phones[q]);
                    }
                    String hira = pieceReading.length() > 0
                            ? RubyGenerator.formatRuby(pieceReading.toString(), style)
                            : null;
                    pieces.add(new Piece(piece, hira, false));
                } else {
                    pieces.add(new Piece(piece, null, false));
                }
                k = j;
            }
        }

        if (pieces.isEmpty()) return Collections.emptyList();

        int totalChars = 0;
        for (Piece p : pieces) totalChars += p.text.length();

        // Timing uses the same cumulative character-share scheme as the timed slicing path, and
        // the last piece ends exactly at wEndMs.
        long duration = Math.max(0L, wEndMs - wStartMs);
        List<Word> out = new ArrayList<>(pieces.size());
        long currentTime = wStartMs;
        int charsCovered = 0;
        for (int i = 0; i < pieces.size(); i++) {
            Piece p = pieces.get(i);
            charsCovered += p.text.length();
            long endMs = (i == pieces.size() - 1)
                    ? wEndMs
                    : wStartMs + (duration * charsCovered) / Math.max(1, totalChars);
            // A piece ends with a space when a whitespace token followed it, and the last piece
            // also takes the caller's trailingSpace.
            boolean piecePhantomSpace = p.spaceAfter || (i == pieces.size() - 1 && trailingSpace);
            out.add(new Word(currentTime, endMs, p.text, null, piecePhantomSpace, p.hiraRuby));
            currentTime = endMs;
        }
        return out;
    }

    // -----------------------------------------------------------------------------------------------------------
    // Per-token romaji helpers.
    // -----------------------------------------------------------------------------------------------------------

    private static String tokenRomaji(KuromojiTokenizer.Token tk) {
        String sf = tk.surfaceForm();
        if (sf.isEmpty()) return "";

        // The particles は, へ and を are given the fixed readings wa, e and o instead of being
        // romanized from their kana.
        if ("助詞".equals(tk.pos())) {
            switch (sf) {
                case "は": return "wa";
                case "へ": return "e";
                case "を": return "o";
                default: break;
            }
        }

        // These two greetings are romanized from the token's pronunciation field instead of its
        // reading.
        if ("感動詞".equals(tk.pos()) && !tk.pronunciation().isEmpty()
                && ("こんにちは".equals(sf) || "こんばんは".equals(sf))) {
            return romanizeRevisedHepburn(tk.pronunciation());
        }

        String reading = effectiveReading(tk);
        if (!reading.isEmpty() && ScriptDetector.containsKana(reading)) {
            // A reading ending in っ drops it here, and applyCrossTokenSokuon later appends the
            // next token's first consonant. A lone っ gives "" for the same reason.
            if (isSokuon(reading.charAt(reading.length() - 1)) && reading.length() > 1) {
                return romanizeRevisedHepburn(reading.substring(0, reading.length() - 1));
            }
            if (reading.length() == 1 && isSokuon(reading.charAt(0))) return "";
            return romanizeRevisedHepburn(reading);
        }

        if (ScriptDetector.containsKana(sf)) {
            if (sf.length() == 1 && isSokuon(sf.charAt(0))) return "";
            return romanizeRevisedHepburn(sf);
        }
        // Tokens with neither a kana reading nor a kana surface, such as Latin text or kanji
        // without a reading, are returned as written.
        return sf;
    }

    private static String romanizeRevisedHepburn(String kana) {
        // Goes through per-character splitting and convertCharHiraganaToRomaji, so ん, っ and ー
        // follow the same rules as on the per-character paths.
        String[] perChar = convertCharHiraganaToRomaji(splitKanaToCharReadings(KanaRomanizer.toHiragana(kana)));
        StringBuilder out = new StringBuilder(kana.length() * 2);
        for (String s : perChar) out.append(s);
        return out.toString();
    }

    private static String effectiveReading(KuromojiTokenizer.Token tk) {
        // Uses Kuromoji's reading when it has one. Otherwise the surface serves as its own reading
        // only if it is kana with no Han, else the result is "", meaning no reading is known.
        if (!tk.reading().isEmpty()) return tk.reading();
        String sf = tk.surfaceForm();
        if (ScriptDetector.containsKana(sf) && !ScriptDetector.contains(sf, Character.UnicodeScript.HAN)) {
            return sf;
        }
        return "";
    }

    private static List<String> applyCrossTokenSokuon(List<KuromojiTokenizer.Token> tokens,
                                                      List<String> romajiList) {
        // Works on a copy of romajiList. A token whose surface or reading ends in っ/ッ gets the
        // next token's first consonant appended; a vowel, n or anything outside a–z adds nothing,
        // and c becomes t so that っち reads as tchi. Appending to entry i never changes the first
        // letter of entry i+1, so the left-to-right pass reads the right letter.
        List<String> out = new ArrayList<>(romajiList);
        for (int i = 0; i < tokens.size(); i++) {
            String sf = tokens.get(i).surfaceForm();
            String reading = effectiveReading(tokens.get(i));
            boolean sfSokuon = !sf.isEmpty() && isSokuon(sf.charAt(sf.length() - 1));
            boolean readingSokuon = !reading.isEmpty() && isSokuon(reading.charAt(reading.length() - 1));
            if (!sfSokuon && !readingSokuon) continue;
            if (i + 1 >= tokens.size()) continue;
            String next = out.get(i + 1);
            if (next == null || next.isEmpty()) continue;
            char c = Character.toLowerCase(next.charAt(0));
            if (c < 'a' || c > 'z' || "aeiou".indexOf(c) >= 0 || c == 'n') continue;
            String doubled = (c == 'c') ? "t" : String.valueOf(c);
            out.set(i, out.get(i) + doubled);
        }
        return out;
    }

    // -----------------------------------------------------------------------------------------------------------
    // Bunsetsu boundary + per-token char mappers.
    // -----------------------------------------------------------------------------------------------------------

    public static boolean shouldAttachToPrev(KuromojiTokenizer.Token cur, KuromojiTokenizer.Token prev) {
        // Decides whether cur joins prev with no space between them, i.e. whether no bunsetsu
        // boundary separates them. A null prev always attaches.
        if (prev == null) return true;
        String pos = cur.pos();
        String posDetail1 = cur.posDetail1();
        String sf = cur.surfaceForm();

        // A symbol (記号) attaches to the word before it, except opening brackets, which start a new
        // group, and whitespace symbols (空白).
        if ("記号".equals(pos)) {
            if ("括弧開".equals(posDetail1) || isOpeningBracket(sf)) return false;
            return !"空白".equals(posDetail1);
        }
        // The token right after an opening bracket attaches to it, so the bracket stays with the
        // word it encloses.
        if ("記号".equals(prev.pos()) && ("括弧開".equals(prev.posDetail1()) || isOpeningBracket(prev.surfaceForm()))) {
            return true;
        }
        // Tokens after a prefix (接頭詞), or after a token ending in っ, always attach.
        if ("接頭詞".equals(prev.pos())) return true;

        String prevSf = prev.surfaceForm();
        if (!prevSf.isEmpty() && isSokuon(prevSf.charAt(prevSf.length() - 1))) return true;

        // Auxiliary verbs (助動詞) attach after verbs, adjectives, other auxiliaries and conjunctive
        // particles, and ない attaches after the particles じゃ or ちゃ. The copula forms です, だ, でし and
        // だろ after a noun stay separate. Because && binds tighter than ||, the particle conditions
        // apply only when prev is a particle (助詞).
        if ("助動詞".equals(pos)) {
            return !((("です".equals(sf) || "だ".equals(sf) || "でし".equals(sf) || "だろ".equals(sf))
                    && "名詞".equals(prev.pos())))
                    && ("動詞".equals(prev.pos()) || "形容詞".equals(prev.pos())
                    || "助動詞".equals(prev.pos())
                    || "助詞".equals(prev.pos())
                    && ("接続助詞".equals(prev.posDetail1())
                    || ("ない".equals(sf) && ("じゃ".equals(prevSf) || "ちゃ".equals(prevSf)))));
        }
        // A conjunctive particle (接続助詞) attaches after a verb, adjective, auxiliary, or a token
        // whose detail is suffix (接尾).
        if ("助詞".equals(pos) && "接続助詞".equals(posDetail1)) {
            return "動詞".equals(prev.pos()) || "形容詞".equals(prev.pos())
                    || "助動詞".equals(prev.pos())
                    || "接尾".equals(prev.posDetail1());
        }
        // Consecutive particles glue into one group. A non-independent token (非自立) attaches after
        // a verb, after a conjunctive particle, or after て or で.
        if ("助詞".equals(pos) && "助詞".equals(prev.pos())) return true;
        if ("非自立".equals(posDetail1)
                && ("動詞".equals(prev.pos())
                || "接続助詞".equals(prev.posDetail1())
                || "て".equals(prevSf) || "で".equals(prevSf))) return true;
        if ("接尾".equals(posDetail1)) return true;

        // 何か and 誰も, 何も, いつも, どこも are kept as single words.
        if ("か".equals(sf) && "何".equals(prevSf)) return true;
        if ("も".equals(sf) && ("誰".equals(prevSf) || "何".equals(prevSf)
                || "いつ".equals(prevSf) || "どこ".equals(prevSf))) return true;

        return false;
    }

    /**
     * Returns one romaji string per surface character, with "" where a character's sound is
     * carried by a neighbouring character. E.g. 食べる read たべる gives something like
     * ["ta","be","ru"].
     */
    public static String[] perCharRomajiForToken(KuromojiTokenizer.Token tk) {
        String sf = tk.surfaceForm();
        int L = sf.length();
        String[] perChar = new String[L];
        for (int i = 0; i < L; i++) perChar[i] = "";
        if (L == 0) return perChar;

        if ("助詞".equals(tk.pos()) && L == 1) {
            switch (sf) {
                case "は": perChar[0] = "wa"; return perChar;
                case "へ": perChar[0] = "e";  return perChar;
                case "を": perChar[0] = "o";  return perChar;
                default: break;
            }
        }

        if ("感動詞".equals(tk.pos()) && !tk.pronunciation().isEmpty()
                && ("こんにちは".equals(sf) || "こんばんは".equals(sf))) {
            String[] perCharReading = splitKanaToCharReadings(KanaRomanizer.toHiragana(tk.pronunciation()));
            for (int i = 0; i < L && i < perCharReading.length; i++) {
                perChar[i] = KanaRomanizer.romanize(perCharReading[i]);
            }
            return perChar;
        }

        // A surface with neither kana nor Han, such as Latin letters, digits or symbols, maps each
        // character to itself.
        if (!ScriptDetector.containsKana(sf) && !ScriptDetector.contains(sf, Character.UnicodeScript.HAN)) {
            for (int i = 0; i < L; i++) perChar[i] = String.valueOf(sf.charAt(i));
            return perChar;
        }

        String tkReading = KanaRomanizer.toHiragana(effectiveReading(tk));
        // With no known reading, a surface without kana puts the whole surface in the first slot
        // and leaves the rest "", so the kanji survive into the romaji. A kana surface serves as
        // its own reading.
        if (tkReading.isEmpty()) {
            if (!ScriptDetector.containsKana(sf)) {
                perChar[0] = sf;
                return perChar;
            }
            tkReading = KanaRomanizer.toHiragana(sf);
        }

        String[] phones = splitTokenReadingToHiragana(sf, tkReading);
        return convertCharHiraganaToRomaji(phones);
    }

    /**
     * Romanizes each per-character hiragana entry while keeping array positions. Entries that
     * depend on a neighbour are handled specially: っ, the long mark and ん.
     */
    public static String[] convertCharHiraganaToRomaji(String[] perChar) {
        int n = perChar.length;
        String[] out = new String[n];
        // The last vowel letter emitted so far, repeated for a long mark. 0 means no vowel yet.
        char lastEmittedVowel = 0;
        for (int i = 0; i < n; i++) {
            String reading = perChar[i] != null ? perChar[i] : "";
            if (reading.isEmpty()) { out[i] = ""; continue; }

            // A standalone っ becomes the first consonant of the next non-empty entry's romaji,
            // skipping empty entries between them.
            if (reading.length() == 1 && isSokuon(reading.charAt(0))) {
                String nextReading = "";
                for (int j = i + 1; j < n; j++) {
                    if (perChar[j] != null && !perChar[j].isEmpty()) { nextReading = perChar[j]; break; }
                }
                if (!nextReading.isEmpty()) {
                    String nextRomaji = KanaRomanizer.romanize(nextReading);
                    if (!nextRomaji.isEmpty()) {
                        char c = Character.toLowerCase(nextRomaji.charAt(0));
                        if (c >= 'a' && c <= 'z' && "aeiou".indexOf(c) < 0 && c != 'n') {
                            out[i] = (c == 'c') ? "t" : String.valueOf(c);
                            continue;
                        }
                    }
                }
                // A sokuon before a vowel, n, a non-letter, or at the end of the array produces
                // nothing.
                out[i] = "";
                continue;
            }

            // E.g. ["ら","ー"] gives ["ra","a"]. A long mark with no vowel before it gives "".
            if ("ー".equals(reading) || "—".equals(reading)) {
                out[i] = (lastEmittedVowel != 0) ? String.valueOf(lastEmittedVowel) : "";
                continue;
            }

            // An entry such as "がっ", produced when splitting folds っ into a character's share,
            // loses the っ here and gets back the next entry's first consonant below. ["がっ","こう"]
            // thus gives "gak" for the first entry.
            boolean sokuonAfter = reading.length() > 1 && isSokuon(reading.charAt(reading.length() - 1));
            if (sokuonAfter) reading = reading.substring(0, reading.length() - 1);

            String baseRomaji;
            // An entry containing ん is romanized in pieces around it with a literal n, so ん is
            // never romanized together with the kana that follows it.
            if (reading.indexOf('ん') >= 0 && reading.length() > 1) {
                StringBuilder sb = new StringBuilder(reading.length() * 2);
                int segStart = 0;
                for (int k = 0; k < reading.length(); k++) {
                    if (reading.charAt(k) == 'ん') {
                        if (k > segStart) sb.append(KanaRomanizer.romanize(reading.substring(segStart, k)));
                        sb.append('n');
                        segStart = k + 1;
                    }
                }
                if (segStart < reading.length()) {
                    sb.append(KanaRomanizer.romanize(reading.substring(segStart)));
                }
                baseRomaji = sb.toString();
            } else {
                baseRomaji = KanaRomanizer.romanize(reading);
            }

            String iterRomaji = baseRomaji;
            if (sokuonAfter) {
                for (int j = i + 1; j < n; j++) {
                    if (perChar[j] == null || perChar[j].isEmpty()) continue;
                    String nextRomaji = KanaRomanizer.romanize(perChar[j]);
                    if (!nextRomaji.isEmpty()) {
                        char c = Character.toLowerCase(nextRomaji.charAt(0));
                        if (c >= 'a' && c <= 'z' && "aeiou".indexOf(c) < 0 && c != 'n') {
                            iterRomaji = iterRomaji + ((c == 'c') ? 't' : c);
                        }
                    }
                    break;
                }
            }
            out[i] = iterRomaji;

            // Scans the emitted romaji backwards for its last vowel, so a later long mark repeats
            // what was actually output.
            for (int k = iterRomaji.length() - 1; k >= 0; k--) {
                char c = Character.toLowerCase(iterRomaji.charAt(k));
                if ("aeiou".indexOf(c) >= 0) { lastEmittedVowel = c; break; }
            }
        }
        return out;
    }

    /**
     * Spreads a token's hiragana reading over its surface characters. The result has one entry per
     * surface character, with "" where a character has no share, and a one-character surface takes
     * the whole reading.
     */
    public static String[] splitTokenReadingToHiragana(String surface, String reading) {
        int sfLen = surface.length();
        String[] perChar = new String[sfLen];
        for (int i = 0; i < sfLen; i++) perChar[i] = "";
        if (sfLen == 0 || reading == null || reading.isEmpty()) return perChar;
        if (sfLen == 1) {
            perChar[0] = reading;
            return perChar;
        }

        // For a surface with Han, okurigana is first matched from the end by comparing the
        // surface's toHiragana form with the reading. E.g. 食べる read たべる matches る and べ, then
        // stops at 食, which leaves sEnd = 1 and rEnd = 1, so 食 alone gets た.
        if (ScriptDetector.contains(surface, Character.UnicodeScript.HAN)) {
            String surfaceAsHira = KanaRomanizer.toHiragana(surface);
            int rEnd = reading.length();
            int sEnd = sfLen;

            while (sEnd > 0 && rEnd > 0) {
                int sIdx = sEnd - 1;
                if (!ScriptDetector.isKana(surface.charAt(sIdx))) break;
                char hiraSurface = surfaceAsHira.charAt(sIdx);
                char hReading = reading.charAt(rEnd - 1);
                if (hiraSurface != hReading) break;
                perChar[sIdx] = String.valueOf(reading.charAt(rEnd - 1));
                rEnd--;
                sEnd--;
            }
            // Within the matched tail, a small kana that got its own entry is folded into the
            // character before it.
            for (int i = sfLen - 1; i > sEnd; i--) {
                if (JapaneseMoraSplitter.isSmallCombiningKana(surface.charAt(i)) && !perChar[i].isEmpty()) {
                    perChar[i - 1] = perChar[i - 1] + perChar[i];
                    perChar[i] = "";
                }
            }
            int sStart = 0;
            int rStart = 0;
            // Leading kana that match the start of the reading map to themselves, which shrinks
            // the middle part that has to be divided up.
            while (sStart < sEnd && rStart < rEnd
                    && ScriptDetector.isKana(surface.charAt(sStart))
                    && surfaceAsHira.charAt(sStart) == reading.charAt(rStart)) {
                perChar[sStart] = String.valueOf(reading.charAt(rStart));
                sStart++;
                rStart++;
            }

            String middleSurface = surface.substring(sStart, sEnd);
            String middleReading = reading.substring(rStart, rEnd);
            // What is left, kanji and any kana between them, is passed on with its offset so the
            // entries are written at the right surface positions.
            distributeKanjiAndInternalKana(middleSurface, middleReading, perChar, sStart);
            return perChar;
        }

        // A kana-only surface whose reading has the same length is split by position, with small
        // kana folded into the character before them: きゃく gives ["きゃ","","く"].
        if (KanaRomanizer.toHiragana(surface).length() == sfLen && reading.length() == sfLen) {
            int i = 0;
            while (i < sfLen) {
                int j = i + 1;
                while (j < sfLen && JapaneseMoraSplitter.isSmallCombiningKana(surface.charAt(j))) j++;
                perChar[i] = reading.substring(i, j);
                i = j;
            }
        } else {
            // Otherwise the reading's units are dealt one per surface unit in order, and any units
            // left over are appended to the last character.
            String[] inputChars = splitKanaToCharReadings(reading);
            int surfIdx = 0, charIdx = 0;
            while (surfIdx < sfLen && charIdx < inputChars.length) {
                int next = surfIdx + 1;
                while (next < sfLen && JapaneseMoraSplitter.isSmallCombiningKana(surface.charAt(next))) next++;
                perChar[surfIdx] = inputChars[charIdx++];
                surfIdx = next;
            }
            for (; charIdx < inputChars.length; charIdx++) {
                perChar[sfLen - 1] = perChar[sfLen - 1] + inputChars[charIdx];
            }
        }
        return perChar;
    }

    /**
     * Walk a kanji+okurigana section recursively.
     */
    private static void distributeKanjiAndInternalKana(String surface, String reading,
                                                       String[] perChar, int surfOffset) {
        int sfLen = surface.length();
        if (sfLen == 0 || reading.isEmpty()) return;
        if (sfLen == 1) {
            perChar[surfOffset] = reading;
            return;
        }

        // Looks for a kana run strictly inside the surface, not at its first or last character,
        // and finds it in the reading from index 1 onwards. The run must leave at least one
        // reading character after it. The part before gets distributePureKanjiReading, the kana
        // run maps to itself, and the remainder recurses. E.g. 引き出 read ひきだ: き is found at 1, so 引
        // gets ひ and 出 recurses with だ.
        for (int i = 1; i < sfLen - 1; i++) {
            if (!ScriptDetector.isKana(surface.charAt(i))) continue;
            // Group consecutive kana starting at i.
            int j = i + 1;
            while (j < sfLen - 1 && ScriptDetector.isKana(surface.charAt(j))) j++;
            String kanaGroup = KanaRomanizer.toHiragana(surface.substring(i, j));
            int foundAt = reading.indexOf(kanaGroup, 1);
            // A run not found within those bounds is skipped and the search moves to the next
            // position. If nothing fits, the whole section is treated as kanji only.
            if (foundAt < 1 || foundAt + kanaGroup.length() > reading.length() - 1) continue;

            distributePureKanjiReading(surface.substring(0, i),
                    reading.substring(0, foundAt), perChar, surfOffset);
            for (int k = 0; k < kanaGroup.length(); k++) {
                perChar[surfOffset + i + k] = String.valueOf(kanaGroup.charAt(k));
            }
            distributeKanjiAndInternalKana(surface.substring(j),
                    reading.substring(foundAt + kanaGroup.length()),
                    perChar, surfOffset + j);
            return;
        }

        distributePureKanjiReading(surface, reading, perChar, surfOffset);
    }

    /**
     * Distribute a reading across kanji-only chars.
     */
    private static void distributePureKanjiReading(String surface, String reading,
                                                   String[] perChar, int surfOffset) {
        int sfLen = surface.length();
        if (sfLen <= 0 || reading.isEmpty()) return;
        if (sfLen == 1) {
            perChar[surfOffset] = reading;
            return;
        }

        String[] readingChars = splitKanaToCharReadings(reading);
        int readingCharsLen = readingChars.length;
        // When the unit count equals the character count, each kanji gets one unit in order.
        if (readingCharsLen == sfLen) {
            System.arraycopy(readingChars, 0, perChar, surfOffset, sfLen);
            return;
        }

        // Two kanji with four units split two and two: 学校 がっこう gives がっ and こう. With three units,
        // the extra unit goes to the first character when the second unit is a coda or a
        // lengthening: 本気 ほんき gives ほん and き. Otherwise it goes to the second: 日本 にほん gives に and
        // ほん.
        if (sfLen == 2) {
            if (readingCharsLen == 4) {
                perChar[surfOffset] = readingChars[0] + readingChars[1];
                perChar[surfOffset + 1] = readingChars[2] + readingChars[3];
                return;
            }
            if (readingCharsLen == 3) {
                if (isCodaOrLongSecondMora(readingChars[0], readingChars[1])) {
                    perChar[surfOffset] = readingChars[0] + readingChars[1];
                    perChar[surfOffset + 1] = readingChars[2];
                } else {
                    perChar[surfOffset] = readingChars[0];
                    perChar[surfOffset + 1] = readingChars[1] + readingChars[2];
                }
                return;
            }
        }

        // With more units than characters, each dependent unit (ん, っ, ー) is first merged into the
        // unit before it, but only while enough units remain for every character. The merged units
        // are then allocated in proportion. E.g. three characters and four merged units: end
        // indexes 1, 2 and 4, so the shares are 1, 1 and 2.
        if (readingCharsLen > sfLen) {
            List<String> merged = new ArrayList<>(readingCharsLen);
            for (int i = 0; i < readingChars.length; i++) {
                String moraSyllable = readingChars[i];
                int remaining = readingChars.length - 1 - i;
                if (!merged.isEmpty()
                        && isDependentCodaMora(moraSyllable)
                        && merged.size() + remaining >= sfLen) {
                    int lastIdx = merged.size() - 1;
                    merged.set(lastIdx, merged.get(lastIdx) + moraSyllable);
                } else {
                    merged.add(moraSyllable);
                }
            }
            int mergedLen = merged.size();
            if (mergedLen >= sfLen) {
                int readingCharsConsumed = 0;
                for (int i = 0; i < sfLen; i++) {
                    int charsThisCharCouldConsume = sfLen - i - 1;
                    int defaultAllocation = (i == sfLen - 1)
                            ? mergedLen
                            : Math.max(readingCharsConsumed + 1, (i + 1) * mergedLen / sfLen);
                    // maxAllocation leaves at least one unit for each later character.
                    // defaultAllocation is the proportional end index, but always at least one
                    // past what has already been consumed.
                    int maxAllocation = mergedLen - charsThisCharCouldConsume;
                    int actualAllocation = Math.min(defaultAllocation, maxAllocation);
                    StringBuilder joined = new StringBuilder();
                    for (int k = readingCharsConsumed; k < actualAllocation; k++) {
                        joined.append(merged.get(k));
                    }
                    perChar[surfOffset + i] = joined.toString();
                    readingCharsConsumed = actualAllocation;
                }
                return;
            }
        }

        // Otherwise one mora per char in order, remaining chars empty.
        for (int i = 0; i < sfLen; i++) {
            perChar[surfOffset + i] = i < readingCharsLen ? readingChars[i] : "";
        }
    }

    /**
     * Split a single kana word reading into its phonological units.
     */
    public static String[] splitKanaToCharReadings(String reading) {
        // Small kana join the unit before them: きょう gives ["きょ","う"]. A leading small kana stands
        // as its own unit because it has nothing to join.
        if (reading == null || reading.isEmpty()) return new String[0];
        List<String> out = new ArrayList<>(reading.length());
        int i = 0;
        int rLen = reading.length();
        while (i < rLen) {
            int j = i + 1;
            while (j < rLen && JapaneseMoraSplitter.isSmallCombiningKana(reading.charAt(j))) j++;
            out.add(reading.substring(i, j));
            i = j;
        }
        return out.toArray(new String[0]);
    }

    /**
     * Units that can't start a character's share of a reading: ん, っ, ー, and the katakana ン and ッ.
     */
    private static boolean isDependentCodaMora(String reading) {
        return "ん".equals(reading) || "っ".equals(reading) || "ー".equals(reading)
                || "ン".equals(reading) || "ッ".equals(reading);
    }

    private static boolean isCodaOrLongSecondMora(String leadReading, String secondReading) {
        // True when the second unit extends the first. That is the case for a coda, or for a long
        // vowel written o+う/お, u+う or e+い/え, judged by the last letter of the first unit's romaji.
        if (isDependentCodaMora(secondReading)) return true;
        if (secondReading.length() != 1 || leadReading.isEmpty()) return false;
        char finalChar = secondReading.charAt(0);
        String leadRomaji = KanaRomanizer.romanize(leadReading);
        if (leadRomaji.isEmpty()) return false;
        char leadFinal = leadRomaji.charAt(leadRomaji.length() - 1);
        return (leadFinal == 'o' && (finalChar == 'う' || finalChar == 'お'))
                || (leadFinal == 'u' && finalChar == 'う')
                || (leadFinal == 'e' && (finalChar == 'い' || finalChar == 'え'));
    }

    private static boolean isOpeningBracket(String sf) {
        return "「".equals(sf) || "『".equals(sf) || "（".equals(sf) || "(".equals(sf)
                || "【".equals(sf) || "[".equals(sf) || "〈".equals(sf) || "《".equals(sf);
    }

    private static boolean isSokuon(char c) {
        return c == 'っ' || c == 'ッ';
    }

    private static boolean isWhitespaceOnly(String s) {
        // Also true for the empty string.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) return false;
        }
        return true;
    }

    private static boolean isPurelyAsciiOrPunct(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // False only if some non-ASCII character is a letter, kana or Han. ASCII text and
            // non-ASCII punctuation outside those classes give true, and so does the empty string.
            if (c >= 0x80 && (Character.isLetter(c)
                    || ScriptDetector.isKana(c)
                    || ScriptDetector.isHan(c))) return false;
        }
        return true;
    }

    private static String firstNonEmpty(String[] arr) {
        // Gives the first entry that carries romaji. Used to take the consonant that a token
        // ending in っ doubles from the next token.
        for (String s : arr) if (s != null && !s.isEmpty()) return s;
        return "";
    }

}
