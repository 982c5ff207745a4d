/*
 * Holds a table of opening and closing marks and uses it in two ways. restore peels matching marks
 * off both ends of a target, outside in, and rewraps replacement text in those marks the selection
 * leaves outside. crossedAt scans back from an offset for an opening whose balancing close lies at
 * or after that offset. Both confirm a candidate with closesAtEnd, which tracks nesting depth,
 * skips backslash-escaped marks and ignores identical marks sitting between letters or digits.
 * PAIRS is the only shared state, and its order decides which pair wins when several could match.
 */
package app.landadex.extension.music.patches.lyrics.model;

import java.util.ArrayList;
import java.util.List;

public final class PairedPunctuation {
    /**
     * Opening and closing may be the same string, as with straight quotes; the matching code never
     * lets such marks nest.
     */
    public record Pair(String opening, String closing) {
    }

    /**
     * Order matters: restore takes the first pair that fits. Some openings appear more than once,
     * such as "’" closed by either "‘" or "’", so crossedAt tries each of them in turn.
     */
    public static final List<Pair> PAIRS = List.of(
            new Pair("\"", "\""), new Pair("'", "'"),
            new Pair("(", ")"), new Pair("[", "]"), new Pair("{", "}"),
            new Pair("«", "»"), new Pair("»", "«"),
            new Pair("༺", "༻"), new Pair("༼", "༽"),
            new Pair("᚛", "᚜"),
            new Pair("‘", "’"),
            new Pair("’", "‘"), new Pair("’", "’"),
            new Pair("‚", "‘"), new Pair("‚", "’"),
            new Pair("“", "’"),
            new Pair("“", "”"), new Pair("”", "“"), new Pair("”", "”"),
            new Pair("„", "“"), new Pair("„", "”"),
            new Pair("‹", "›"), new Pair("›", "‹"),
            new Pair("⁅", "⁆"),
            new Pair("⁽", "⁾"),
            new Pair("₍", "₎"),
            new Pair("⌈", "⌉"), new Pair("⌊", "⌋"), new Pair("\u2329", "\u232a"), new Pair("❨", "❩"),
            new Pair("❪", "❫"), new Pair("❬", "❭"), new Pair("❮", "❯"), new Pair("❰", "❱"),
            new Pair("❲", "❳"), new Pair("❴", "❵"), new Pair("⟅", "⟆"), new Pair("⟦", "⟧"),
            new Pair("⟨", "⟩"),
            new Pair("⟪", "⟫"),
            new Pair("⟬", "⟭"), new Pair("⟮", "⟯"), new Pair("⦃", "⦄"), new Pair("⦅", "⦆"),
            new Pair("⦇", "⦈"), new Pair("⦉", "⦊"), new Pair("⦋", "⦌"), new Pair("⦍", "⦐"),
            new Pair("⦏", "⦎"), new Pair("⦑", "⦒"), new Pair("⦓", "⦔"), new Pair("⦕", "⦖"),
            new Pair("⦗", "⦘"), new Pair("⧘", "⧙"), new Pair("⧚", "⧛"), new Pair("⧼", "⧽"),
            new Pair("⸢", "⸣"), new Pair("⸤", "⸥"), new Pair("⸦", "⸧"), new Pair("⸨", "⸩"), new Pair("\u2e55", "\u2e56"), new Pair("\u2e57", "\u2e58"), new Pair("\u2e59", "\u2e5a"), new Pair("\u2e5b", "\u2e5c"),
            new Pair("\u3008", "\u3009"),
            new Pair("《", "》"), new Pair("「", "」"), new Pair("『", "』"), new Pair("【", "】"), new Pair("〔", "〕"), new Pair("〖", "〗"), new Pair("〘", "〙"), new Pair("〚", "〛"),
            new Pair("﹙", "﹚"), new Pair("﹛", "﹜"), new Pair("﹝", "﹞"),
            new Pair("＂", "＂"), new Pair("＇", "＇"), new Pair("（", "）"), new Pair("［", "］"), new Pair("｛", "｝"), new Pair("｟", "｠"), new Pair("｢", "｣"));

    private PairedPunctuation() {
    }

    // wraps insert in the marks enclosing the whole target that the selection leaves outside
    public static String restore(String target, String insert, int selectionStart, int selectionEnd) {
        // Shells are collected outermost first, each lying inside the previous one.
        List<Shell> shells = new ArrayList<>();
        int closeLimit = target.length();
        // openStart and closeLimit move toward each other; the loop stops when they meet or when
        // the text between them has no enclosing pair.
        for (int openStart = 0; openStart < closeLimit; ) {
            // Spaces at both ends are skipped, so "  (x)  " still counts as wrapped in
            // parentheses.
            while (openStart < closeLimit
                    && PairedPunctuation.space(target.codePointAt(openStart))) {
                openStart += Character.charCount(target.codePointAt(openStart));
            }
            while (closeLimit > openStart
                    && PairedPunctuation.space(target.codePointBefore(closeLimit))) {
                closeLimit -= Character.charCount(target.codePointBefore(closeLimit));
            }
            Shell shell = null;
            for (PairedPunctuation.Pair pair : PAIRS) {
                int openEnd = openStart + pair.opening().length();
                int closeStart = closeLimit - pair.closing().length();
                // openEnd <= closeStart keeps the two marks from overlapping. closesAtEnd then
                // rejects text like "(a)(b)", whose first ")" balances the opening before the end.
                if (openEnd <= closeStart
                        && target.startsWith(pair.opening(), openStart)
                        && target.startsWith(pair.closing(), closeStart)
                        && PairedPunctuation.closesAtEnd(target, pair, openEnd, closeStart)) {
                    shell = new Shell(pair, openEnd, closeStart);
                    break;
                }
            }
            if (shell == null) {
                break;
            }
            shells.add(shell);
            // Narrows the search to the inside of this shell, so the next pass looks for an inner
            // pair.
            openStart = shell.openEnd();
            closeLimit = shell.closeStart();
        }
        StringBuilder builder = new StringBuilder();
        // An opening is kept only when the selection starts at or after that shell's inner edge,
        // leaving the mark outside; closings below mirror this from inner to outer. Example:
        // target ("hi") gives shells with openEnd 1 and 2 and closeStart 5 and 4. Selecting 2..4
        // and inserting yo yields ("yo"), while selecting 0..6 yields just yo.
        for (Shell shell : shells) {
            if (selectionStart >= shell.openEnd()) {
                builder.append(shell.pair().opening());
            }
        }
        builder.append(insert);
        for (int shellIndex = shells.size() - 1; shellIndex >= 0; shellIndex--) {
            Shell shell = shells.get(shellIndex);
            if (selectionEnd <= shell.closeStart()) {
                builder.append(shell.pair().closing());
            }
        }
        return builder.toString();
    }

    /**
     * Character.isWhitespace excludes no-break spaces and Character.isSpaceChar covers them, so
     * both are checked.
     */
    private static boolean space(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    // finds a pair opened before offset and closed at or after it, unless it wraps the whole line
    public static Pair crossedAt(String value, int offset) {
        // Walks back one code point at a time, so the nearest opening is tried first and an inner
        // pair is returned before an outer one.
        int openStart = offset;
        while (openStart > 0) {
            int charCount = Character.charCount(value.codePointBefore(openStart));
            openStart -= charCount;
            // The candidate opening is exactly one code point, so only single-code-point openings
            // can match.
            String opening = value.substring(openStart, openStart + charCount);
            for (Pair pair : PAIRS) {
                if (!pair.opening().equals(opening)) {
                    continue;
                }
                // Example: in "a (b) c" at offset 3, "(" at index 2 finds ")" at 4 and passes
                // every check. In "(b)" the same pair wraps the whole line and is skipped, giving
                // null.
                int closeStart = findMatchingClose(value, pair, openStart + pair.opening().length(), offset);
                // closesAtEnd rechecks the span with the escape and letter-flanked rules that
                // findMatchingClose does not apply.
                if (closeStart >= 0 && closeStart >= offset
                        && PairedPunctuation.closesAtEnd(value, pair, openStart + pair.opening().length(), closeStart)
                        && !PairedPunctuation.wholeLineShell(value, pair, openStart, closeStart)) {
                    return pair;
                }
            }
        }
        // Reached when offset is 0 or when no opening before it qualifies.
        return null;
    }

    /**
     * Counts nested openings of the same pair from cursor. It returns the index of the balancing
     * close, or -1 if that close falls before offset or never comes. A mark equal to both opening
     * and closing always counts as a closing here.
     */
    private static int findMatchingClose(String value, Pair pair, int cursor, int offset) {
        // Starts at 1 for the opening already passed.
        int stack = 1;
        while (cursor < value.length()) {
            int charCount = Character.charCount(value.codePointAt(cursor));
            String current = value.substring(cursor, cursor + charCount);
            if (!pair.opening().equals(pair.closing()) && pair.opening().equals(current)) stack++;
            else if (pair.closing().equals(current) && --stack == 0)
                return cursor >= offset ? cursor : -1;
            cursor += charCount;
        }
        return -1;
    }

    /**
     * True only when the opening is the first non-space code point of the target and the closing
     * ends at the last one.
     */
    private static boolean wholeLineShell(String target, Pair pair, int openStart, int closeStart) {
        int textStart = 0;
        while (textStart < target.length() && PairedPunctuation.space(target.codePointAt(textStart))) {
            textStart += Character.charCount(target.codePointAt(textStart));
        }
        int textEnd = target.length();
        while (textEnd > textStart && PairedPunctuation.space(target.codePointBefore(textEnd))) {
            textEnd -= Character.charCount(target.codePointBefore(textEnd));
        }
        return openStart == textStart && closeStart + pair.closing().length() == textEnd;
    }

    /**
     * Counts the unbroken run of backslashes just before at, and an odd count escapes the mark. So
     * a single backslash before "(" escapes it, and two do not.
     */
    private static boolean escaped(String target, int at) {
        int count = 0;
        while (at > 0 && target.charAt(--at) == '\\') count++;
        return (count & 1) != 0;
    }

    /**
     * Walks from start through end inclusive, starting at depth 1 for the opening already
     * consumed. It succeeds only if depth first reaches 0 at a closing that begins exactly at end;
     * an earlier balance or running past end gives false.
     */
    private static boolean closesAtEnd(String target, Pair pair, int start, int end) {
        int depth = 1;
        int index = start;
        while (index <= end) {
            // An escaped code point is stepped over and never changes depth.
            if (PairedPunctuation.escaped(target, index)) {
                index += Character.charCount(target.codePointAt(index));
                continue;
            }
            boolean identical = pair.opening().equals(pair.closing());
            // identical marks between letters or digits (like apostrophes) cannot close a pair
            if (identical && index > 0
                    && index + pair.closing().length() < target.length()
                    && Character.isLetterOrDigit(target.codePointBefore(index))
                    && Character.isLetterOrDigit(target.codePointAt(index + pair.closing().length())))
                index += Character.charCount(target.codePointAt(index));
            else if (target.startsWith(pair.closing(), index)) {
                // Example: for "(a)(b)" with start 1 and end 5, the ")" at index 2 drops depth to
                // 0 and returns false, because 2 is not 5.
                if (--depth == 0) return index == end;
                index += pair.closing().length();
            } else if (!identical && target.startsWith(pair.opening(), index)) {
                // Identical marks never raise depth, so a second straight quote always closes.
                depth++;
                index += pair.opening().length();
            } else index += Character.charCount(target.codePointAt(index));
        }
        return false;
    }

    /**
     * openEnd is the index just after the opening mark, and closeStart is where the closing mark
     * begins, both in the target.
     */
    public record Shell(Pair pair, int openEnd, int closeStart) {
    }
}
