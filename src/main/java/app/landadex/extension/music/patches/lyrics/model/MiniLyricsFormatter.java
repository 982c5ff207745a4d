package app.landadex.extension.music.patches.lyrics.model;

import app.landadex.extension.shared.Utils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless text assembly for mini-player lyrics: template rendering and encapsulation, display
 * width measurement, track-information labels and frames, instrumental frames, and splitting of
 * long lyric lines into timed chunks.
 *
 * <ul>
 *   <li>{@link #validEncapsulation(String)}, {@link #render(String,Map,boolean)},
 *       {@link #encapsulate(String,String,int)} — template validation, placeholder substitution
 *       and encapsulation of a lyric line</li>
 *   <li>{@link #width(String,double)}, {@link #characterCount(String)} — grapheme cluster width
 *       measurement used for frame sizing and splitting</li>
 *   <li>{@link #current}, {@link #chunks}, {@link #trackFrames}, {@link #trackLabel} — pick the
 *       line to show at a playback position and split long lines into width-limited frames</li>
 * </ul>
 */
public final class MiniLyricsFormatter {

    /** Recognized placeholder names, checked in this order by {@link #placeholderAt}. */
    private static final String[] PLACEHOLDERS = { "lrc", "t", "a", "v", "n" };

    /** Default template: the lyric, followed by the repeat count when the line repeats. */
    public static final String DEFAULT_ENCAPSULATION = "{lrc} :(x{n}):";

    /** Grapheme clusters for display-width measurement. */
    private static final Pattern GRAPHEME = Pattern.compile("\\X");

    /** Any line break sequence. */
    private static final Pattern LINE_BREAK = Pattern.compile("\\R");

    /** Runs of horizontal whitespace that {@link #trackLabel} collapses to a single space (line breaks are kept). */
    private static final Pattern REPEATED_SPACES = Pattern.compile("[ \\t\\u00A0]{2,}");

    /** Ellipsis marking where a line was split into chunks or frames. */
    public static final String SPLIT_ELLIPSIS = "\u2026";

    /**
     * Inclusive Unicode ranges of East Asian Wide/Fullwidth code points, as flattened
     * {@code start, end} pairs in ascending order.
     */
    private static final int[] FULL_WIDTH_RANGES = {
            0x1100, 0x115F, 0x231A, 0x231B, 0x2329, 0x232A, 0x23E9, 0x23EC,
            0x23F0, 0x23F0, 0x23F3, 0x23F3, 0x25FD, 0x25FE, 0x2614, 0x2615,
            0x2630, 0x2637, 0x2648, 0x2653, 0x267F, 0x267F, 0x268A, 0x268F,
            0x2693, 0x2693, 0x26A1, 0x26A1, 0x26AA, 0x26AB, 0x26BD, 0x26BE,
            0x26C4, 0x26C5, 0x26CE, 0x26CE, 0x26D4, 0x26D4, 0x26EA, 0x26EA,
            0x26F2, 0x26F3, 0x26F5, 0x26F5, 0x26FA, 0x26FA, 0x26FD, 0x26FD,
            0x2705, 0x2705, 0x270A, 0x270B, 0x2728, 0x2728, 0x274C, 0x274C,
            0x274E, 0x274E, 0x2753, 0x2755, 0x2757, 0x2757, 0x2795, 0x2797,
            0x27B0, 0x27B0, 0x27BF, 0x27BF, 0x2B1B, 0x2B1C, 0x2B50, 0x2B50,
            0x2B55, 0x2B55, 0x2E80, 0x2E99, 0x2E9B, 0x2EF3, 0x2F00, 0x2FD5,
            0x2FF0, 0x303E, 0x3041, 0x3096, 0x3099, 0x30FF, 0x3105, 0x312F,
            0x3131, 0x318E, 0x3190, 0x31E5, 0x31EF, 0x321E, 0x3220, 0x3247,
            0x3250, 0xA48C, 0xA490, 0xA4C6, 0xA960, 0xA97C, 0xAC00, 0xD7A3,
            0xF900, 0xFAFF, 0xFE10, 0xFE19, 0xFE30, 0xFE52, 0xFE54, 0xFE66,
            0xFE68, 0xFE6B, 0xFF01, 0xFF60, 0xFFE0, 0xFFE6, 0x16FE0, 0x16FE4,
            0x16FF0, 0x16FF6, 0x17000, 0x18CD5, 0x18CFF, 0x18D1E, 0x18D80, 0x18DF2,
            0x1AFF0, 0x1AFF3, 0x1AFF5, 0x1AFFB, 0x1AFFD, 0x1AFFE, 0x1B000, 0x1B122,
            0x1B132, 0x1B132, 0x1B150, 0x1B152, 0x1B155, 0x1B155, 0x1B164, 0x1B167,
            0x1B170, 0x1B2FB, 0x1D300, 0x1D356, 0x1D360, 0x1D376, 0x1F004, 0x1F004,
            0x1F0CF, 0x1F0CF, 0x1F18E, 0x1F18E, 0x1F191, 0x1F19A, 0x1F200, 0x1F202,
            0x1F210, 0x1F23B, 0x1F240, 0x1F248, 0x1F250, 0x1F251, 0x1F260, 0x1F265,
            0x1F300, 0x1F320, 0x1F32D, 0x1F335, 0x1F337, 0x1F37C, 0x1F37E, 0x1F393,
            0x1F3A0, 0x1F3CA, 0x1F3CF, 0x1F3D3, 0x1F3E0, 0x1F3F0, 0x1F3F4, 0x1F3F4,
            0x1F3F8, 0x1F43E, 0x1F440, 0x1F440, 0x1F442, 0x1F4FC, 0x1F4FF, 0x1F53D,
            0x1F54B, 0x1F54E, 0x1F550, 0x1F567, 0x1F57A, 0x1F57A, 0x1F595, 0x1F596,
            0x1F5A4, 0x1F5A4, 0x1F5FB, 0x1F64F, 0x1F680, 0x1F6C5, 0x1F6CC, 0x1F6CC,
            0x1F6D0, 0x1F6D2, 0x1F6D5, 0x1F6D8, 0x1F6DC, 0x1F6DF, 0x1F6EB, 0x1F6EC,
            0x1F6F4, 0x1F6FC, 0x1F7E0, 0x1F7EB, 0x1F7F0, 0x1F7F0, 0x1F90C, 0x1F93A,
            0x1F93C, 0x1F945, 0x1F947, 0x1F9FF, 0x1FA70, 0x1FA7C, 0x1FA80, 0x1FA8A,
            0x1FA8E, 0x1FAC6, 0x1FAC8, 0x1FAC8, 0x1FACD, 0x1FADC, 0x1FADF, 0x1FAEA,
            0x1FAEF, 0x1FAF8, 0x20000, 0x2FFFD, 0x30000, 0x3FFFD
    };

    private MiniLyricsFormatter() {
    }

    /** Default track-information line (variant omitted when absent). */
    public static final String DEFAULT_TRACK_FORMAT = "{t} :({v}): - {a}";

    /** Track-information variant: artist before the track. */
    public static final String ARTIST_FIRST_TRACK_FORMAT = "{a} - {t} :({v}):";

    /** Default instrumental frames: one, two and three notes. */
    public static final String DEFAULT_INSTRUMENTAL = "\u266A\n\u266A\u266A\n\u266A\u266A\u266A";

    /** Maximum recursion depth when splitting a track-information line into frames. */
    private static final int MAX_FRAME_SPLIT_DEPTH = 6;

    /** Marks where an encapsulated lyric sits; required for a template to be valid. */
    private static final String LYRIC_PLACEHOLDER = "{lrc}";

    /** Marks where the variant sits in the track-information template. */
    private static final String VARIANT_PLACEHOLDER = "{v}";

    /** Whether the track-information template renders a variant token at all. */
    public static boolean usesVariant(String trackFormat) {
        // A null template means the default one, which contains {v}, so this returns true for
        // null.
        String format = trackFormat == null ? DEFAULT_TRACK_FORMAT : trackFormat;
        return format.contains(VARIANT_PLACEHOLDER);
    }

    /**
     * The normalized track-information line(s) for one playing item — the default form of
     * {@link #trackLabel(String, String, String, String)} with no variant.
     */
    public static String trackLabel(String trackFormat, String title, String format) {
        return trackLabel(trackFormat, title, format, null);
    }

    /**
     * The normalized track-information line(s) for one playing item: each line of the rendered
     * template has runs of horizontal whitespace collapsed and is trimmed; blank lines are dropped.
     *
     * @param variant the value of the {@code {v}} token, or {@code null} when absent; it is trimmed.
     */
    public static String trackLabel(String trackFormat, String title, String format, String variant) {
        Map<String, String> values = new HashMap<>();
        values.put("t", title == null ? "" : title);
        values.put("a", format == null ? "" : format);
        // A whitespace-only variant trims to empty, so any optional group around {v} is dropped.
        values.put("v", variant == null ? "" : variant.trim());
        // wrapBrackets is true, so placeholder-free optional groups always show in the track line.
        // Only t, a and v are keys here, so {lrc} and {n} in a track template stay literal text.
        String rendered = render(trackFormat == null ? DEFAULT_TRACK_FORMAT : trackFormat, values, true);
        StringBuilder normalized = new StringBuilder();
        for (String segment : LINE_BREAK.split(rendered, -1)) {
            // Collapsing repairs gaps left by dropped groups. For example, "{t} :({v}): - {a}"
            // with no variant renders "Title  - Artist", which becomes "Title - Artist".
            String line = REPEATED_SPACES.matcher(segment).replaceAll(" ").trim();
            if (line.isEmpty()) continue;
            if (Utils.isNotEmpty(normalized)) normalized.append('\n');
            normalized.append(line);
        }
        return normalized.toString();
    }

    /**
     * The track-information lines split into frames of at most {@code maxWidth} display cells when
     * possible; a line that fits, or that cannot be split, is kept whole. At least one frame always
     * exists.
     */
    public static List<String> trackFrames(String trackFormat, String title, String format, String variant,
                                           int maxWidth, double fullWidthScale) {
        List<String> frames = new ArrayList<>();
        // trackLabel never yields blank lines. An empty label still splits into one empty string,
        // which the next check skips.
        for (String line : trackLabel(trackFormat, title, format, variant).split("\n")) {
            if (line.isEmpty()) continue;
            // A maxWidth of zero or less disables splitting.
            if (maxWidth <= 0 || width(line, fullWidthScale) <= maxWidth) {
                frames.add(line);
            } else {
                splitFrame(line, maxWidth, fullWidthScale, frames, 0);
            }
        }
        // Callers can rely on a non-empty, unmodifiable list, even when the label is empty.
        if (frames.isEmpty()) frames.add("");
        return List.copyOf(frames);
    }

    private static void splitFrame(String line, int maxWidth, double fullWidthScale,
                                   List<String> out, int depth) {
        // The depth cap bounds recursion. At depth 6 an over-wide line is kept whole.
        if (depth >= MAX_FRAME_SPLIT_DEPTH || width(line, fullWidthScale) <= maxWidth) {
            out.add(line);
            return;
        }
        LyricsLine wholeLine = new LyricsLine(0, line);
        // chunks gives at most two pieces. With positionMs -1, chunk activations are never
        // interpolated, and only the text is used here.
        List<Chunk> pieces = chunks(wholeLine, -1, maxWidth, false, false, fullWidthScale, 0);
        if (pieces.size() < 2) {
            out.add(line); // no split point found; keep whole rather than clip.
            return;
        }
        for (Chunk piece : pieces) {
            String text = piece.text();
            if (text.isEmpty()) continue;
            // The trailing ellipsis is measured and re-split without it, so nested splits do not
            // pile up ellipses inside a frame.
            String body = text.endsWith(SPLIT_ELLIPSIS)
                    ? text.substring(0, text.length() - SPLIT_ELLIPSIS.length()) : text;
            // A body equal to the input means splitting made no progress. Recursing on it would
            // only repeat the same split.
            if (body.equals(line) || width(body, fullWidthScale) <= maxWidth) {
                out.add(text); // either no progress (forced break) or this piece fits.
                continue;
            }
            int before = out.size();
            splitFrame(body, maxWidth, fullWidthScale, out, depth + 1);
            if (body.equals(text) || out.size() <= before) continue; // no ellipsis was stripped, or nothing added.
            // The piece's own ellipsis was stripped before splitting it further; put it back on its last frame.
            int last = out.size() - 1;
            String lastFrame = out.get(last);
            if (!lastFrame.endsWith(SPLIT_ELLIPSIS)) out.set(last, lastFrame + SPLIT_ELLIPSIS);
        }
    }

    /**
     * Substitutes {@code {t}}, {@code {a}} and, when {@code lyric} is non-null, {@code {lrc}} in a
     * plain template; every other character is copied through.
     */
    private static String replacePlaceholders(String template, String title, String artist, String lyric) {
        StringBuilder result = new StringBuilder();
        // This is a plain pass with no optional groups, so colons are copied as-is. {lrc} stays
        // literal only when lyric is null.
        int length = template.length();
        int index = 0;
        while (index < length) {
            if (template.startsWith("{t}", index)) {
                result.append(title == null ? "" : title);
                index += 3;
            } else if (template.startsWith("{a}", index)) {
                result.append(artist == null ? "" : artist);
                index += 3;
            } else if (lyric != null && template.startsWith(LYRIC_PLACEHOLDER, index)) {
                result.append(lyric);
                index += LYRIC_PLACEHOLDER.length();
            } else {
                result.append(template.charAt(index));
                ++index;
            }
        }
        return result.toString();
    }

    public static boolean validEncapsulation(String encapsulation) {
        return encapsulation != null && encapsulation.contains(LYRIC_PLACEHOLDER);
    }

    /**
     * Renders a lyric line into an encapsulation template. An invalid template falls back to
     * {@link #DEFAULT_ENCAPSULATION}; optional groups without placeholders are shown only when the
     * line repeats.
     */
    public static String encapsulate(String encapsulation, String line, int repeat) {
        String template = validEncapsulation(encapsulation)
                ? encapsulation : DEFAULT_ENCAPSULATION;
        Map<String, String> values = new HashMap<>();
        values.put("lrc", line);
        values.put("n", String.valueOf(repeat));
        return render(template, values, repeat > 1);
    }

    /**
     * Renders a template in a single pass, substituting each recognized placeholder whose name is a
     * key of {@code values}; a {@code null} value renders as the empty string.
     *
     * <p>Text between a pair of {@code :} is an optional group. A group containing placeholders is kept
     * only when every one of them is populated (see {@link #isPopulated}); a group without placeholders
     * is kept when {@code wrapBrackets} is set. {@code \:} is a literal colon.
     */
    public static String render(String template, Map<String, String> values, boolean wrapBrackets) {
        StringBuilder result = new StringBuilder();
        StringBuilder segment = new StringBuilder();
        int inBrackets = 0;
        boolean placeholderInBrackets = false;
        boolean allPopulated = true;
        int length = template.length();
        // A group left unclosed at the end of the template is still judged by the group rules
        // after the loop. It is not emitted as plain text.
        for (int index = 0; index < length; ) {
            char current = template.charAt(index);
            // `\:` is an escaped literal colon and never opens or closes a group.
            if (current == '\\' && index + 1 < length && template.charAt(index + 1) == ':') {
                segment.append(':');
                index += 2;
                continue;
            }
            if (current == ':') {
                String content = segment.toString();
                segment.setLength(0);
                if (inBrackets == 0) {
                    // Text outside a group always appears.
                    result.append(content);
                } else {
                    boolean keepBracket = placeholderInBrackets
                            ? allPopulated
                            : wrapBrackets;
                    if (keepBracket) {
                        result.append(content);
                    }
                }
                // Each unescaped colon toggles between outside (0) and inside (1) a group. Groups
                // therefore cannot nest.
                inBrackets = 1 - inBrackets;
                placeholderInBrackets = false;
                allPopulated = true;
                ++index;
                continue;
            }
            // A placeholder is recognized only when its name is a key of values. For example, {n}
            // in a track template renders verbatim.
            String name = current == '{' ? placeholderAt(template, index, values) : null;
            if (name != null) {
                String value = values.get(name);
                if (inBrackets != 0) {
                    placeholderInBrackets = true;
                    if (!isPopulated(name, value)) {
                        allPopulated = false;
                    }
                }
                segment.append(value == null ? "" : value);
                // This skips the name plus its two braces.
                index += name.length() + 2;
                continue;
            }
            segment.append(current);
            ++index;
        }
        String terminal = segment.toString();
        if (inBrackets == 0) {
            result.append(terminal);
        } else {
            boolean keepBracket = placeholderInBrackets
                    ? allPopulated
                    : wrapBrackets;
            if (keepBracket) {
                result.append(terminal);
            }
        }
        return result.toString();
    }

    /**
     * The recognized placeholder spanning {@code index}, or {@code null} if the braces there are
     * literal — so a lyric containing unknown {@code {...}} text renders verbatim.
     */
    private static String placeholderAt(String template, int index, Map<String, String> values) {
        for (String name : PLACEHOLDERS) {
            if (values.containsKey(name) && template.startsWith("{" + name + "}", index)) {
                return name;
            }
        }
        return null;
    }

    /**
     * Whether a placeholder value fills its optional group: non-empty and, for {@code {n}}, not a
     * repeat count of 1.
     */
    private static boolean isPopulated(String name, String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        if ("n".equals(name) && value.equals("1")) {
            return false;
        }
        return true;
    }

    /**
     * The repeat count of the line at {@code index}: itself plus the immediately preceding lines
     * with the same text.
     */
    public static int repeatCount(List<LyricsLine> lines, int index) {
        String text = lines.get(index).text();
        int count = 1;
        // Only the unbroken run of equal text directly before index counts. For texts A, B, B, B
        // at index 3, the count is 3. Comparison is exact and case-sensitive.
        for (int i = index - 1; i >= 0 && lines.get(i).text().equals(text); --i) {
            ++count;
        }
        return count;
    }

    /**
     * Display width in cells: one per grapheme cluster, with full-width clusters counted as
     * {@code fullWidthScale} cells. A non-finite or non-positive scale counts them as one cell.
     */
    public static double width(String text, double fullWidthScale) {
        // For example, "日本a" at scale 2.0 measures 2 + 2 + 1 = 5 cells.
        double scale = Double.isFinite(fullWidthScale) && fullWidthScale > 0 ? fullWidthScale : 1.0;
        double width = 0;
        Matcher clusters = GRAPHEME.matcher(text);
        while (clusters.find()) {
            // Only the first code point of a cluster decides its width, so combining marks and
            // joiners add nothing.
            width += isFullWidth(text.codePointAt(clusters.start())) ? scale : 1.0;
        }
        return width;
    }

    /** Whether a code point lies in one of {@link #FULL_WIDTH_RANGES} (binary search). */
    public static boolean isFullWidth(int codePoint) {
        int low = 0;
        // The search works over pairs, not array slots. FULL_WIDTH_RANGES must stay an
        // even-length, ascending, non-overlapping list of start/end pairs.
        int high = FULL_WIDTH_RANGES.length / 2 - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            if (codePoint < FULL_WIDTH_RANGES[middle * 2]) {
                high = middle - 1;
            } else if (codePoint <= FULL_WIDTH_RANGES[middle * 2 + 1]) {
                return true;
            } else {
                low = middle + 1;
            }
        }
        return false;
    }

    /** Grapheme count, matching the measurement basis of {@link #width}. */
    public static int characterCount(String text) {
        int count = 0;
        Matcher clusters = GRAPHEME.matcher(text);
        while (clusters.find()) {
            ++count;
        }
        return count;
    }

    /**
     * The chunk active at {@code selectionPositionMs}, encapsulated. The first chunk is used until a
     * later one with a known start is reached; an empty chunk renders as the empty string.
     */
    public static String current(List<Chunk> chunks, long selectionPositionMs,
                                 String encapsulation, int repeat) {
        if (chunks.isEmpty()) return "";
        Chunk current = chunks.get(0);
        for (int index = 1; index < chunks.size(); ++index) {
            Chunk next = chunks.get(index);
            // The scan stops at the first chunk whose start is unknown. No later chunk can be
            // chosen, even one with a known start.
            if (next.startMs() < 0 || next.startMs() > selectionPositionMs) break;
            current = next;
        }
        return current.text().isEmpty() ? "" : encapsulate(encapsulation, current.text(), repeat);
    }

    /** Display chunks of one source line with increasing activation times. */
    public static List<Chunk> chunks(LyricsLine line, long positionMs, int maxWidth,
                                     boolean stripFront, boolean stripBack) {
        return chunks(line, positionMs, maxWidth, stripFront, stripBack, 1.0, 0);
    }

    public static List<Chunk> chunks(LyricsLine line, long positionMs, int maxWidth,
                                     boolean stripFront, boolean stripBack,
                                     double fullWidthScale, int targetWidth) {
        // Front stripping is deferred to each chunk, so only the first displayed piece loses its
        // leading text.
        LyricsTextFormatter.Result source =
                LyricsTextFormatter.format(line.text(), false, stripBack, targetWidth);
        String displayText = source.text();
        // A line that fits, or any line when maxWidth is zero or less, stays one chunk starting at
        // the line's start time.
        if (maxWidth <= 0 || width(displayText, fullWidthScale) <= maxWidth) {
            return List.of(new Chunk(
                    LyricsTextFormatter.format(displayText, stripFront, false).text(),
                    line.startTimeMs()));
        }
        List<Unit> units = timedUnits(line, source);
        if (units.isEmpty()) units = untimedUnits(displayText);
        List<Unit> parts = new ArrayList<>(2);
        // Units are halved by count, with the extra unit going to the first half. For example, 5
        // units split 3 + 2. No units at all yields an empty list.
        int midpoint = (units.size() + 1) / 2;
        if (midpoint > 0) {
            parts.add(new Unit(units.get(0).start(), units.get(midpoint - 1).end(),
                    units.get(0).timeMs()));
        }
        if (midpoint < units.size()) {
            parts.add(new Unit(units.get(midpoint).start(),
                    units.get(units.size() - 1).end(), units.get(midpoint).timeMs()));
        }
        List<Chunk> chunks = new ArrayList<>(parts.size());
        // The floor of one avoids division by zero for empty text.
        int totalCharacters = Math.max(1, characterCount(displayText));
        long previousStart = line.startTimeMs();
        // Only boundaries between parts get an entry, so the last slot is always null.
        PairedPunctuation.Pair[] crossedPairs = new PairedPunctuation.Pair[parts.size()];
        for (int index = 0; index + 1 < parts.size(); ++index) {
            crossedPairs[index] = PairedPunctuation.crossedAt(displayText, parts.get(index).end());
        }
        for (int index = 0; index < parts.size(); ++index) {
            Unit part = parts.get(index);
            // A part's own time is kept only if it is not earlier than the line start or the
            // previous known start. Otherwise the time is interpolated. For example, a line start
            // of 10000, a positionMs of 14000 and a part starting after 6 of 12 characters give
            // 10000 + 4000 × 6 / 12 = 12000.
            long activation = part.timeMs();
            if (index == 0) {
                // The first chunk always starts with the line.
                activation = line.startTimeMs();
            } else if (activation < line.startTimeMs() || activation < previousStart) {
                // No usable timing: interpolate by character share up to positionMs, or -1 when unknown.
                activation = line.startTimeMs() >= 0 && positionMs > line.startTimeMs()
                        ? line.startTimeMs() + ((positionMs - line.startTimeMs())
                        * characterCount(displayText.substring(0, part.start())) / totalCharacters)
                        : -1;
            }
            // Unknown (-1) activations do not move the lower bound for later parts.
            if (activation >= 0) {
                previousStart = activation;
            }
            String text = LyricsTextFormatter.format(
                    displayText.substring(part.start(), part.end()), stripFront, stripBack).text();
            // Ellipses are added to the earlier part only for text without whitespace. Multi-word
            // text gets them only around a crossed pair: the pair is closed on the earlier chunk
            // and reopened on the next.
            boolean multiWord = hasWhitespace(displayText);
            if (index + 1 < parts.size() && !multiWord
                    && !text.endsWith(SPLIT_ELLIPSIS)) {
                text = text + SPLIT_ELLIPSIS;
            }
            if (multiWord && crossedPairs[index] != null) {
                text = text + SPLIT_ELLIPSIS + crossedPairs[index].closing();
            }
            if (multiWord && index > 0 && crossedPairs[index - 1] != null) {
                text = crossedPairs[index - 1].opening() + SPLIT_ELLIPSIS + text;
            }
            chunks.add(new Chunk(PairedPunctuation.restore(
                    displayText, text, part.start(), part.end()),
                    activation));
        }
        return List.copyOf(chunks);
    }

    public static long selectionPosition(long observedPositionMs, int programSyncOffsetMs) {
        return Math.max(0L, observedPositionMs - programSyncOffsetMs);
    }

    /**
     * The instrumental frame for {@code positionMs} between {@code startMs} and {@code endMs}: the
     * template's lines advance evenly over the gap; the first line is used when the end is unknown.
     */
    public static String instrumental(String instrumentalFormat, long startMs, long endMs, long positionMs,
                                      String title, String artist, String lyric) {
        // The -1 limit keeps trailing empty entries, so a trailing line break adds a blank frame.
        // An empty template gives one empty frame.
        String[] frames = LINE_BREAK.split(instrumentalFormat == null ? DEFAULT_INSTRUMENTAL : instrumentalFormat, -1);
        long duration = endMs - startMs;
        // The frame is the elapsed share of the gap times the frame count, capped at the last
        // frame. For example, 3 frames, a gap of 0 to 9000 and a position of 4000 give 1.33, so
        // frame 1. Positions before the start use frame 0, as does a Long.MAX_VALUE end.
        int frame = endMs != Long.MAX_VALUE && duration > 0
                ? (int) Math.min(frames.length - 1, (double) Math.max(0L, positionMs - startMs) / duration * frames.length)
                : 0;
        return replacePlaceholders(frames[frame], title, artist, lyric == null ? "" : lyric);
    }

    private static boolean hasLetterOrDigit(String text) {
        return text.codePoints().anyMatch(Character::isLetterOrDigit);
    }

    private static boolean hasWhitespace(String text) {
        return text.codePoints().anyMatch(MiniLyricsFormatter::isWhitespace);
    }

    private static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    private static List<Unit> timedUnits(LyricsLine line,
                                         LyricsTextFormatter.Result source) {
        // An empty result makes chunks fall back to untimed word splitting.
        if (!line.hasWordTimings()) return Collections.emptyList();
        List<Unit> units = new ArrayList<>();
        boolean multiWord = hasWhitespace(line.text());
        int cursor = 0;
        for (Word word : line.words()) {
            String text = word.text().trim();
            if (text.isEmpty()) continue;
            // Words must appear in order after the previous match. A missing word, an unknown
            // start, or letters or digits skipped between words abandon all timings.
            int start = line.text().indexOf(text, cursor);
            if (start < 0 || word.startMs() < 0) return Collections.emptyList();
            String gap = line.text().substring(cursor, start);
            if (hasLetterOrDigit(gap)) return Collections.emptyList();
            cursor = start + text.length();
            // Offsets are converted with source.offset because these units index source.text().
            Unit unit = new Unit(source.offset(start), source.offset(cursor), word.startMs());
            // In multi-word lines, a piece joined to the previous one without whitespace merges
            // into it and keeps the earlier time.
            if (!units.isEmpty() && multiWord && !hasWhitespace(gap)) {
                Unit previous = units.remove(units.size() - 1);
                units.add(new Unit(previous.start(), unit.end(), previous.timeMs()));
            } else if (unit.end() > unit.start()) {
                units.add(unit);
            }
        }
        if (units.isEmpty()) return Collections.emptyList();
        // Letters or digits outside the timed span mean the timings do not cover the text, so the
        // untimed fallback is used.
        if (hasLetterOrDigit(source.text().substring(0, units.get(0).start()))
                || hasLetterOrDigit(source.text().substring(units.get(units.size() - 1).end()))) {
            return Collections.emptyList();
        }
        List<Unit> adjusted = new ArrayList<>(units.size());
        for (int index = 0; index < units.size(); ++index) {
            Unit unit = units.get(index);
            // Each unit reaches up to the next unit's start, minus trailing whitespace. This way,
            // punctuation between words stays with the preceding word.
            int end = index + 1 < units.size()
                    ? units.get(index + 1).start() : source.text().length();
            while (end > unit.end()) {
                int sourceCharacter = source.text().codePointBefore(end);
                if (!isWhitespace(sourceCharacter)) break;
                end -= Character.charCount(sourceCharacter);
            }
            // The first unit starts at 0, so leading punctuation and spacing are kept.
            adjusted.add(new Unit(index == 0 ? 0 : unit.start(), end, unit.timeMs()));
        }
        return adjusted;
    }

    private static List<Unit> untimedUnits(String text) {
        List<Unit> units = new ArrayList<>();
        boolean multiWord = hasWhitespace(text);
        BreakIterator words = BreakIterator.getWordInstance(Locale.ROOT);
        words.setText(text);
        int previous = words.first();
        int word = words.next();
        int pendingStart = -1;
        int wordCount = 0;
        while (word != BreakIterator.DONE) {
            String segment = text.substring(previous, word);
            if (hasNonWhitespace(segment)) {
                boolean lexicalWord = hasLetterOrDigit(segment);
                // True when the segment directly follows a non-whitespace character.
                boolean spaceBefore = previous > 0
                        && !isWhitespace(text.codePointBefore(previous));
                // Opening punctuation is held and prefixed to the next word at the start, after
                // whitespace, or in text without whitespace.
                boolean immediateOpening = !lexicalWord && isOpening(segment)
                        && (!multiWord || !spaceBefore || units.isEmpty());
                if (immediateOpening) {
                    if (pendingStart < 0) pendingStart = previous;
                } else {
                    int start = pendingStart >= 0 ? pendingStart : previous;
                    // An attached segment merges into the previous unit in multi-word text, or
                    // when it is punctuation. For example, "hello, world" gives "hello," and
                    // "world".
                    if (!units.isEmpty() && spaceBefore && start == previous
                            && (multiWord || !lexicalWord)) {
                        Unit previousUnit = units.remove(units.size() - 1);
                        units.add(new Unit(previousUnit.start(), word, -1));
                    } else {
                        units.add(new Unit(start, word, -1));
                        if (lexicalWord) ++wordCount;
                    }
                    pendingStart = -1;
                }
            }
            previous = word;
            word = words.next();
        }
        // A trailing opening with no following word joins the last unit, or becomes the only unit.
        if (pendingStart >= 0) {
            if (units.isEmpty()) {
                units.add(new Unit(pendingStart, text.length(), -1));
            } else {
                Unit previousUnit = units.remove(units.size() - 1);
                units.add(new Unit(previousUnit.start(), text.length(), -1));
            }
        }
        // Text without whitespace and with fewer than two words splits by grapheme instead, so a
        // single long word can still be halved.
        if (wordCount < 2 && !multiWord) {
            units.clear();
            Matcher graphemes = GRAPHEME.matcher(text);
            while (graphemes.find()) {
                units.add(new Unit(graphemes.start(), graphemes.end(), -1));
            }
        }
        return units;
    }

    private static boolean hasNonWhitespace(String text) {
        return text.codePoints().anyMatch(codePoint -> !isWhitespace(codePoint));
    }

    private static boolean isOpening(String text) {
        return text.codePoints().allMatch(codePoint -> switch (Character.getType(codePoint)) {
            case Character.START_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION -> true;
            // Straight quotes, ¿, ¡ and low-9 quotes count as openings. Every code point of the
            // segment must qualify.
            default -> codePoint == '"' || codePoint == '\''
                    || codePoint == '\u201E' || codePoint == '\u201A'
                    || codePoint == '\u00BF' || codePoint == '\u00A1';
        });
    }

    /** One display chunk and its activation time ({@code -1} when unknown). */
    public record Chunk(String text, long startMs) {
    }

    /** A text range {@code [start, end)} and its start time ({@code -1} when unknown). */
    public record Unit(int start, int end, long timeMs) {
    }
}
