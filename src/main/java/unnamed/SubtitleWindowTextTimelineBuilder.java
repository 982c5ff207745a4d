/*
 * Collects subtitle entries as parallel start, end and text lists and builds a
 * SubtitleWindowTextTimeline from them. appendText either merges new text into the last entry or
 * adds an entry that carries the earlier text forward; addLine records an entry, and get converts
 * every text through prepare. When addLine is set and preserveText is not, get packs all lines
 * into one SubtitleStringTable of shared text, deduplicated style groups and segment triples,
 * which SpannedLineList reads back lazily. The class also holds a small HTML parser for b, i, u,
 * br and font color tags, used here and by the timeline.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.LruCache;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public final class SubtitleWindowTextTimelineBuilder implements ValueSupplier4 {

    /**
     * When set, prepare wraps unparsed text in ResolvedCharSequence, and appendText chains the
     * previous text through ConcatCharSequence instead of copying it.
     */
    private final boolean appendText;
    /**
     * When set, and preserveText is clear, get packs the lines into shared tables instead of
     * returning a plain list.
     */
    private final boolean addLine;

    // caches the styled text parsed from the raw subtitle text
    private LruCache textCache;

    // appended text goes through BoundedCharSequence instead of plain StringBuilders
    private final boolean continuousLines;

    // keep original text instead of converting to spannable
    private final boolean preserveText;

    /**
     * Parallel lists: entry i is texts[i], shown from starts[i] to ends[i]; addLine keeps all
     * three the same length.
     */
    public final List starts;
    public final List ends;
    public final List texts;

    /**
     * Scans left to right, copying text and turning recognized tags into spans. An opening tag is
     * pushed with its start offset; a closing tag removes the most recent open tag of the same
     * name and spans up to the current length, and a closer with no match disappears. Unknown
     * tags, and a trailing '<' with no '>', stay as literal text, and tags still open at the end
     * span to the end. Example: 'a<b>bc</b>' yields 'abc' with bold over 'bc'.
     */
    static CharSequence parseSimpleHtml(String html) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Created on the first opening tag, so input without tags allocates no stack.
        ArrayDeque tags = null;

        int pos = 0;
        while (pos < html.length()) {
            int tagStart = html.indexOf('<', pos);

            if (tagStart == -1) {
                result.append(html.substring(pos));
                break;
            }

            result.append(html.substring(pos, tagStart));
            int tagEnd = html.indexOf('>', tagStart);

            if (tagEnd == -1) {
                result.append(html.substring(tagStart));
                break;
            }

            String tagContent = html.substring(tagStart + 1, tagEnd);
            pos = tagEnd + 1;

            // Only an exact br or br/ becomes a newline; '<br />' takes the unknown-tag path and
            // stays as literal text.
            if (tagContent.equalsIgnoreCase("br/") || tagContent.equalsIgnoreCase("br")) {
                result.append('\n');
                continue;
            }

            boolean closing = tagContent.startsWith("/");
            String tagName;
            if (closing) {
                tagName = tagContent.substring(1);
            } else {
                // 32 is the space character, so any attributes after the first space are dropped
                // from the tag name.
                int spaceIndex = tagContent.indexOf(32);
                if (spaceIndex == -1) {
                    tagName = tagContent;
                } else {
                    tagName = tagContent.substring(0, spaceIndex);
                }
            }
            String tagNameLower = tagName.toLowerCase(Locale.ROOT);

            if (!tagNameLower.equals("b") && !tagNameLower.equals("i") && !tagNameLower.equals("u")
                    && !tagNameLower.equals("font")) {
                result.append(html.substring(tagStart, pos));
                continue;
            }

            if (closing) {
                if (tags != null) {
                    // ArrayDeque iterates from the most recently pushed tag, so nested tags with
                    // the same name close innermost first.
                    Iterator iter = tags.iterator();
                    while (iter.hasNext()) {
                        LabeledIndex tag = (LabeledIndex) iter.next();
                        if (tag.key.equals(tagNameLower)) {
                            applyStyle(result, tag, result.length());
                            iter.remove();
                            break;
                        }
                    }
                }
            } else {
                // The style starts at the current output length; a font color, if one parses, is
                // stored in cachedIndex.
                LabeledIndex tag = new LabeledIndex(tagNameLower, result.length());
                if (tagNameLower.equals("font")) {
                    int spaceIndex = tagContent.indexOf(32);
                    String attrs = null;
                    if (spaceIndex != -1) {
                        // Attributes are lowercased before the search, so COLOR= also matches and
                        // color names are parsed in lowercase.
                        attrs = tagContent.substring(spaceIndex + 1).toLowerCase(Locale.ROOT);
                    }

                    if (attrs != null) {
                        int ci = attrs.indexOf("color=");
                        if (ci != -1 && ci + 6 < attrs.length()) {
                            // 34 is the double quote and 32 the space: a quoted value ends at the
                            // next quote, and an unquoted one at the next space or the end. For
                            // example, color="red" size=2 gives red, and color=#ff0000 gives
                            // #ff0000.
                            int quote = attrs.charAt(ci + 6) == '"' ? 34 : 32;
                            int colorStart = (quote == '"') ? (ci + 7) : (ci + 6);
                            int colorEnd = attrs.indexOf(quote, colorStart);
                            String colorStr = colorEnd != -1 ? attrs.substring(colorStart, colorEnd)
                                    : attrs.substring(colorStart);

                            try {
                                // Color.parseColor throws on unknown names; a bad color leaves
                                // cachedIndex null, so that font tag adds no span.
                                tag.cachedIndex = Color.parseColor(colorStr);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                    }
                }
                if (tags == null) {
                    tags = new ArrayDeque<>(4);
                }
                tags.push(tag);
            }
        }

        // Unclosed tags are applied innermost first, and each one reaches the end of the text.
        while (tags != null && !tags.isEmpty()) {
            applyStyle(result, (LabeledIndex) tags.pop(), result.length());
        }

        return result;
    }

    /**
     * Maps a span to a (type, param) run using the SpannedLineList codes: 1 bold, 2 italic, 3
     * underline, 4 color with its value. Any other span gives null, including a StyleSpan whose
     * style is neither plain bold nor plain italic, and get treats null as not packable.
     */
    private static StyleRun toStyleRun(Object span) {
        if (span instanceof StyleSpan) {
            int style = ((StyleSpan) span).getStyle();
            if (style == Typeface.BOLD) {
                return new StyleRun(1, 0);
            } else if (style == Typeface.ITALIC) {
                return new StyleRun(2, 0);
            } else {
                return null;
            }
        } else if (span instanceof UnderlineSpan) {
            return new StyleRun(3, 0);
        } else if (span instanceof ForegroundColorSpan) {
            ForegroundColorSpan colorSpan = (ForegroundColorSpan) span;
            return new StyleRun(4, colorSpan.getForegroundColor());
        } else {
            return null;
        }
    }

    /**
     * A positive scanNext sets the size of the shared text cache; otherwise a 30-entry cache
     * exists only when preserveText is set. Without a cache, the timeline parses or resolves text
     * on every applyStyles call.
     */
    public SubtitleWindowTextTimelineBuilder(
            boolean appendText, boolean addLine, int scanNext, boolean continuousLines, boolean preserveText) {
        this.appendText = appendText;
        this.addLine = addLine;
        this.continuousLines = continuousLines;
        this.preserveText = preserveText;
        if (scanNext > 0) {
            textCache = new LruCache<>(scanNext);
        } else if (preserveText) {
            textCache = new LruCache<>(30);
        }

        starts = new ArrayList<>();
        ends = new ArrayList<>();
        texts = new ArrayList<>();
    }

    public final void appendText(String text, long start, long end) {
        // A zero-length time range takes the last entry's end time instead, unless there is no
        // entry yet.
        if (end == start && !ends.isEmpty()) {
            end = (Long) ListUtil.getLast(ends);
        }

        // With continuousLines, text is chained through BoundedCharSequence: if start and end
        // exactly match the last entry's, that entry's text is replaced; otherwise a new entry is
        // added.
        if (continuousLines) {
            if (texts.isEmpty()) {
                BoundedCharSequence bcs = BoundedCharSequence.append("", text);
                addLine(bcs, start, end);
            } else {
                int index = texts.size() - 1;

                BoundedCharSequence bcs = BoundedCharSequence.append(
                        (CharSequence) texts.get(index), text);

                if (start == ((Long) starts.get(index)).longValue()
                        && end == ((Long) ends.get(index)).longValue()) {
                    texts.set(index, bcs);
                } else {
                    addLine(bcs, start, end);
                }
            }
        } else if (texts.isEmpty()) {
            StringBuilder sb = new StringBuilder(text);
            addLine(sb, start, end);
        } else {
            CharSequence lastText = (CharSequence) ListUtil.getLast(texts);

            if (start
                            == ((Long)
                                            ListUtil.getOrDefault(
                                                    starts, Long.valueOf(-1L)))
                                    .longValue()
                    && end
                            == ((Long)
                                            ListUtil.getOrDefault(
                                                    ends, Long.valueOf(-1L)))
                                    .longValue()) {
                // An existing StringBuilder grows in place; any other last text is copied into a
                // new builder that replaces it in texts.
                if (lastText instanceof StringBuilder) {
                    ((StringBuilder) lastText).append(text);
                } else {
                    StringBuilder sb = new StringBuilder(lastText);
                    sb.append(text);
                    texts.set(texts.size() - 1, sb);
                }
            } else {
                // With appendText, ConcatCharSequence pairs the previous text with the new text;
                // otherwise the new entry is a copy of the previous text plus the new, e.g. 'a'
                // then 'b' gives 'ab'.
                if (appendText) {
                    ConcatCharSequence ccs = new ConcatCharSequence(lastText, text);
                    addLine(ccs, start, end);
                } else {
                    StringBuilder sb = new StringBuilder(lastText);
                    sb.append(text);
                    addLine(sb, start, end);
                }
            }
        }
    }

    /**
     * Appends one entry to all three lists. A start earlier than the last start is logged as a
     * warning but still stored, although findIndex's binary search relies on sorted starts.
     */
    public final void addLine(CharSequence line, long start, long end) {
        if (!starts.isEmpty() && start < ((Long) ListUtil.getLast(starts)).longValue()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) SubtitleWindowTextTimeline.LOGGER.atWarning())
                    .withInjectedLogSite(
                            "com/google/android/libraries/youtube/player/subtitles/model/SubtitleWindowTextTimeline$Builder",
                            "addLine",
                            376,
                            "SubtitleWindowTextTimeline.java"))
                    .log("subtitles are not given in non-decreasing start time order");
        }

        starts.add(Long.valueOf(start));
        ends.add(Long.valueOf(end));
        texts.add(line);
    }

    /**
     * A SpannableStringBuilder, and any text when preserveText is set, passes through unchanged;
     * with appendText, other text is wrapped for deferred parsing, and otherwise it is parsed as
     * HTML now.
     */
    private final CharSequence prepare(CharSequence text) {
        if (text instanceof SpannableStringBuilder || preserveText) {
            return text;
        }
        if (appendText) {
            ResolvedCharSequence rcs = new ResolvedCharSequence(text);
            return rcs;
        }
        return parseSimpleHtml(text.toString());
    }

    /**
     * Each case's number is the hashCode of the name that its equals check confirms. The span
     * covers tag.index up to end, exclusive at both edges; a font tag without a parsed color adds
     * nothing.
     */
    private static void applyStyle(SpannableStringBuilder sb, LabeledIndex tag, int end) {
        Object span = null;
        String key = tag.key;
        switch (key.hashCode()) {
            case 98:
                if (key.equals("b")) {
                    // 1 is Typeface.BOLD.
                    span = new StyleSpan(1);
                }
                break;
            case 105:
                if (key.equals("i")) {
                    span = new StyleSpan(Typeface.ITALIC);
                }
                break;
            case 117:
                if (key.equals("u")) {
                    span = new UnderlineSpan();
                }
                break;
            case 3148879:
                if (key.equals("font") && tag.cachedIndex != null) {
                    span = new ForegroundColorSpan(tag.cachedIndex.intValue());
                }
                break;
        }
        if (span != null) {
            sb.setSpan(span, tag.index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public final SubtitleWindowTextTimeline get() {
        if (!addLine || preserveText) {
            List prepared = new ArrayList<>(texts.size());
            for (CharSequence text : (List<CharSequence>) texts) {
                prepared.add(prepare(text));
            }
            return new SubtitleWindowTextTimeline(
                    starts, ends, prepared, textCache, preserveText);
        }

        int textSize = texts.size();
        SubtitleStringTable dedup = new SubtitleStringTable(textSize);

        for (int k = 0; k < textSize; ++k) {
            CharSequence result = prepare((CharSequence) texts.get(k));

            int startIdx = dedup.ranges.size();
            // starts[k] and ends[k] bound line k's positions in ranges.
            dedup.starts[k] = startIdx;

            if (result instanceof ResolvedCharSequence) {
                // Deferred text gets an empty segment range and is served from spareIndex.
                dedup.spareIndex.put(k, result);
                dedup.ends[k] = dedup.ranges.size();
                continue;
            }

            if (result instanceof Spanned) {
                Spanned spanned = (Spanned) result;
                int length = spanned.length();
                Object[] spans = spanned.getSpans(0, length, Object.class);

                if (spans.length == 0) {
                    // Text with no spans becomes a single segment with no style group; empty text
                    // adds no segment.
                    appendLineSegment(spanned, dedup);
                    dedup.ends[k] = dedup.ranges.size();
                    continue;
                }

                boolean simpleStyles = true;

                // One span outside the four packable kinds sends the whole line to spareIndex; the
                // line still gets an empty range at the end of the loop.
                for (Object span : spans) {
                    if (toStyleRun(span) == null) {
                        dedup.spareIndex.put(k, spanned);
                        simpleStyles = false;
                        break;
                    }
                }

                if (simpleStyles) {
                    // Every span edge, plus 0 and length, splits the line into pieces that each
                    // carry a constant set of spans. For example, length 5 with bold over 1-3
                    // gives boundaries 0, 1, 3, 5 and pieces 0-1, 1-3, 3-5.
                    TreeSet boundaries = new TreeSet<>();
                    boundaries.add(0);
                    boundaries.add(length);
                    for (Object span : spans) {
                        boundaries.add(spanned.getSpanStart(span));
                        boundaries.add(spanned.getSpanEnd(span));
                    }

                    List bounds = new ArrayList<>(boundaries);

                    for (int bi = 0; bi < bounds.size() - 1; ++bi) {
                        int segStart = ((Integer) bounds.get(bi)).intValue();
                        int segEnd = ((Integer) bounds.get(bi + 1)).intValue();
                        if (segStart == segEnd) {
                            continue;
                        }

                        String segText = TextUtils.substring(spanned, segStart, segEnd);
                        List runs = new ArrayList<>();

                        for (Object span : spanned.getSpans(segStart, segEnd, Object.class)) {
                            int ss = spanned.getSpanStart(span);
                            int se = spanned.getSpanEnd(span);
                            // Pieces never cross a span edge, so this keeps exactly the spans
                            // covering the whole piece and drops those that only touch its ends.
                            if (ss <= segStart && se >= segEnd) {
                                StyleRun run = toStyleRun(span);
                                if (run != null) {
                                    runs.add(run);
                                }
                            }
                        }

                        int styleRef = -1;
                        if (!runs.isEmpty()) {
                            // Sorted with CaseComparator before the lookup, so the same runs found
                            // in a different span order can match a stored group.
                            Collections.sort(runs, new CaseComparator(14));

                            Map styleRefMap = dedup.hashIndex;
                            Integer cached = (Integer) styleRefMap.get(runs);
                            if (cached != null) {
                                styleRef = cached.intValue();
                            } else {
                                List segments = dedup.segments;
                                // A new group's offset is its position in segments, where its
                                // count comes first, followed by the (type, param) pairs, in the
                                // layout SpannedLineList reads.
                                styleRef = segments.size();
                                segments.add(Integer.valueOf(runs.size()));
                                for (StyleRun run : (List<StyleRun>) runs) {
                                    segments.add(Integer.valueOf(run.first));
                                    segments.add(Integer.valueOf(run.second));
                                }
                                styleRefMap.put(runs, Integer.valueOf(styleRef));
                            }
                        }

                        int textOff;
                        if (segEnd == length) {
                            textOff = dedup.addText(segText);
                        } else {
                            textOff = dedup.addString(segText);
                        }

                        // The triple records the text offsets [textOff, textOff + length) and the
                        // style group, or -1 when no run covers the piece.
                        int tripleIdx = dedup.addTriple(textOff, segText.length() + textOff, styleRef);
                        dedup.ranges.add(Integer.valueOf(tripleIdx));
                    }

                    dedup.ends[k] = dedup.ranges.size();
                    continue;
                }
            } else {
                appendLineSegment(result, dedup);
            }
            dedup.ends[k] = dedup.ranges.size();
        }

        // The build-time lookup maps are emptied; only the text, groups, triples, ranges and line
        // bounds go into the list.
        dedup.textOffsets.clear();
        dedup.hashIndex.clear();
        dedup.stringOffsets.clear();

        String text = dedup.text.toString();

        List segments = dedup.segments;
        // The boxed lists are copied into int arrays in the layouts that SpannedLineList indexes.
        int[] spanStyles = new int[segments.size()];
        for (int k = 0; k < spanStyles.length; ++k) {
            spanStyles[k] = ((Integer) segments.get(k)).intValue();
        }

        List triples = dedup.triples;
        int[] segmentRanges = new int[triples.size()];
        for (int k = 0; k < segmentRanges.length; ++k) {
            segmentRanges[k] = ((Integer) triples.get(k)).intValue();
        }

        List ranges = dedup.ranges;
        int[] segmentSpanIndex = new int[ranges.size()];
        for (int k = 0; k < segmentSpanIndex.length; ++k) {
            segmentSpanIndex[k] = ((Integer) ranges.get(k)).intValue();
        }

        SpannedLineList lines = new SpannedLineList(
                text, spanStyles, segmentRanges, segmentSpanIndex, dedup.starts, dedup.ends, dedup.spareIndex);
        // Passing false for cacheable means applyStyles parses only ResolvedCharSequence lines;
        // all other lines come back as stored.
        return new SubtitleWindowTextTimeline(starts, ends, lines, textCache, false);
    }

    /**
     * Adds a whole line as one unstyled segment; an empty line adds no segment and leaves its
     * range empty.
     */
    private static final void appendLineSegment(CharSequence line, SubtitleStringTable dedup) {
        if (line.length() != 0) {
            int textOffset = dedup.addText(line);
            int tripleIdx = dedup.addTriple(textOffset, textOffset + line.length(), -1);
            dedup.ranges.add(Integer.valueOf(tripleIdx));
        }
    }
}
