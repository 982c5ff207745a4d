/*
 * Turns a native paragraph description into Android rich text, lays it out, and cuts it with an
 * ellipsis when it is too long. buildSpannedText reads runs through the paragraph handle, gated by
 * bits of a run mask, and attaches spans with setSpanClamped. createParagraphLayout then copies
 * the paint, sets a text size from the smallest size span, and builds a StaticLayout through
 * buildStaticLayout. computeLineBreak finds the offset where a line must be cut so the text plus
 * ellipsis fits, and truncateWithSpans, fixSpansAtBoundary and copySpansAt rebuild the cut text
 * and carry styles across the cut. Typeface lookups share a map held by the state object, and
 * every access to it synchronizes on that map.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.StaticLayout.Builder;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.android.libraries.multiplatform.elements.uibuilder.DimensionUnitConverter;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import libcore.io.Memory;

public final class RichTextLayouts {
  /**
   * Resolved by name once, at class load; if the Alignment enum has no ALIGN_LEFT constant,
   * parseAlignment falls back to ALIGN_NORMAL.
   */
  static final Alignment alignLeft = parseAlignment("ALIGN_LEFT", Alignment.ALIGN_NORMAL);
  /**
   * Same lookup for ALIGN_RIGHT, falling back to ALIGN_OPPOSITE when that constant is absent.
   */
  static final Alignment alignRight = parseAlignment("ALIGN_RIGHT", Alignment.ALIGN_OPPOSITE);
  public static final String[] spaceSeparators = {" "};
  /**
   * U+00A0 is the no-break space, so this array holds a single separator that lines must not wrap
   * at.
   */
  public static final CharSequence[] nbspSeparators = {"\u00A0"};

  /**
   * Returns the offset in the layout's text where line lineIndex should be cut so that the slice
   * from the line start, followed by the ellipsis, fits the layout width. It first tries word
   * boundaries, retries with character boundaries when no word fits, and trims whitespace before
   * the cut.
   */
  public static int computeLineBreak(
      int lineIndex, Layout truncLayout, CharSequence ellipsis, TextPaint paint,
      boolean preferWord, Locale locale) {
    CharSequence displayText = truncLayout.getText();
    float layoutWidth = truncLayout.getWidth();
    int lineStart = truncLayout.getLineStart(lineIndex);
    int lineEnd = truncLayout.getLineEnd(lineIndex);
    // The ellipsis is measured with the given paint, not with the layout's own paint, so callers
    // must pass the paint the ellipsis will be drawn with.
    float ellipsisWidth = Layout.getDesiredWidth(ellipsis, paint);
    // A paragraph direction of -1 is Layout.DIR_RIGHT_TO_LEFT.
    boolean rtl = truncLayout.getParagraphDirection(lineIndex) == -1;
    // The probe x is where the ellipsis would begin: the left side for right-to-left lines, the
    // right side otherwise. With width 300 and ellipsis width 20, a left-to-right line is probed
    // at x=280 and a right-to-left line at x=20.
    int est = truncLayout.getOffsetForHorizontal(lineIndex, rtl ? ellipsisWidth : layoutWidth - ellipsisWidth);
    int boundaryGuess = Math.max(0, est);
    if (lineEnd <= 0 || displayText.charAt(lineEnd - 1) != '\n') {
      int newlineIdx = TextUtils.indexOf(displayText, '\n', lineEnd);
      lineEnd = newlineIdx == -1 ? displayText.length() : newlineIdx;
    }
    BreakIterator iter = preferWord ? BreakIterator.getWordInstance(locale) : BreakIterator.getCharacterInstance(locale);
    iter.setText(displayText.toString());
    // Snaps the guess back to a boundary at or before it. If there is none, preceding returns
    // BreakIterator.DONE (-1), and the clamps on the next two lines turn that into lineStart.
    int safeBoundary = iter.isBoundary(boundaryGuess) ? boundaryGuess : iter.preceding(boundaryGuess);
    int rangeEnd = Math.min(safeBoundary, lineEnd);
    int fallbackEnd = Math.max(lineStart, rangeEnd);
    // Picks the search window. If the text up to fallbackEnd plus the ellipsis fits, the search
    // runs forward from fallbackEnd to lineEnd; otherwise it runs from lineStart to fallbackEnd.
    // upperBound holds the lower end of the window and lowerBound the higher end.
    int upperBound = fallbackEnd;
    int lowerBound = lineEnd;
    if (!(ellipsisWidth + StaticLayout.getDesiredWidth(displayText, lineStart, fallbackEnd, paint) <= layoutWidth)) {
      lowerBound = fallbackEnd;
      upperBound = lineStart;
    }
    // The binary search needs these offsets in ascending order, since the measured width grows as
    // the end offset grows.
    int[] bounds = SharedHelpers.collectBoundaries(iter, upperBound, lowerBound);
    int lo = 0;
    int hi = bounds.length - 1;
    // If no candidate fits, the result stays at the window's lower end. In the first case that is
    // fallbackEnd, already known to fit; in the second it is lineStart.
    int bestFit = upperBound;
    // Binary search for the last boundary where the text plus ellipsis still fits.
    while (lo <= hi) {
      int mid = (lo + hi) / 2;
      int cand = bounds[mid];
      if (ellipsisWidth + StaticLayout.getDesiredWidth(displayText, lineStart, cand, paint) <= layoutWidth) {
        bestFit = cand;
        lo = mid + 1;
      } else {
        hi = mid - 1;
      }
    }
    // A word-mode result stuck at lineStart, such as a single word wider than the line, is retried
    // with character boundaries. The retry passes preferWord false, so the recursion goes at most
    // one level deep.
    if (preferWord && bestFit == lineStart) {
      return computeLineBreak(lineIndex, truncLayout, ellipsis, paint, false, locale);
    }
    int pos = bestFit;
    // Backs over trailing whitespace so the ellipsis follows the last visible character. For
    // "hello world" with bestFit 6 ("hello "), the result is 5.
    while (pos > lineStart && Character.isWhitespace(displayText.charAt(pos - 1))) {
      pos--;
    }
    return pos;
  }

  /**
   * Maps code 1 to 3 and code 2 to 4; every other value, including 0 and negatives, maps to 0.
   */
  public static int toNativeAlignment(int align) {
    if (align == 1) {
      return 3;
    } else if (align == 2) {
      return 4;
    } else {
      return 0;
    }
  }

  /**
   * Below API 35, codes 1, 2, 3, 5 and 6 return at once, using the absolute constants resolved at
   * class load; codes 5 and 6 swap left and right when baseDirection is 1. On API 35 and above,
   * and for any code not handled there, the alignment is derived from the detected text direction
   * instead.
   */
  public static Alignment resolveAlignment(int align, CharSequence text, TextDirectionHeuristic textDir, int baseDirection) {
    if (Build.VERSION.SDK_INT < 35) {
      if (align == 1) {
        return alignLeft;
      }

      if (align == 2) {
        return alignRight;
      }

      if (align == 3) {
        return Alignment.ALIGN_CENTER;
      }

      if (align == 5) {
        return baseDirection == 1 ? alignRight : alignLeft;
      }

      if (align == 6) {
        return baseDirection == 1 ? alignLeft : alignRight;
      }
    }

    boolean isRtl = baseDirection == 1;
    // Direction is judged over the whole text, so text must be non-null.
    boolean textRtl = textDir.isRtl(text, 0, text.length());
    if (align == 1) {
      // For right-to-left text, ALIGN_OPPOSITE places lines on the left, so code 1 keeps meaning
      // left whatever the text direction; code 2 mirrors this for the right.
      return textRtl ? Alignment.ALIGN_OPPOSITE : Alignment.ALIGN_NORMAL;
    } else if (align == 2) {
      return textRtl ? Alignment.ALIGN_NORMAL : Alignment.ALIGN_OPPOSITE;
    } else if (align == 3) {
      return Alignment.ALIGN_CENTER;
    } else {
      // Code 6 gives ALIGN_OPPOSITE when the text and base directions agree; for example, base 1
      // with right-to-left text gives ALIGN_OPPOSITE. Every remaining code (0, 4, 5 and others)
      // takes the final branch and gives ALIGN_NORMAL when the directions agree.
      if (align == 6) {
        return textRtl == isRtl ? Alignment.ALIGN_OPPOSITE : Alignment.ALIGN_NORMAL;
      } else {
        return textRtl != isRtl ? Alignment.ALIGN_OPPOSITE : Alignment.ALIGN_NORMAL;
      }
    }
  }

  /**
   * Lays out the whole text at widthPx with the given alignment and direction. The top padding
   * setting comes from paraStyle.l(), and an additive line spacing comes from paraStyle.a().
   */
  public static Layout buildStaticLayout(
      CharSequence text,
      TextPaint paint,
      int widthPx,
      Alignment alignment,
      TextDirectionHeuristic textDir,
      Paragraph paraStyle,
      ElementsServices services) {

    Builder builder =
        Builder.obtain(text, 0, text.length(), paint, widthPx)
            .setAlignment(alignment)
            .setTextDirection(textDir);

    // Fallback line spacing is switched on only when ConfigGate enables it; otherwise the builder
    // default is kept.
    if (ConfigGate.isFallbackSpacingEnabled()) {
      builder.setUseLineSpacingFromFallbacks(true);
    }

    builder.setIncludePad(paraStyle.l());

    float density = services.getDensity();
    // The value is scaled by density and used as extra spacing with multiplier 1. With a() = 3 and
    // density 2.0, each line gets 6 px added.
    float scaledHeight = paraStyle.a() * density;
    builder.setLineSpacing(scaledHeight, 1.0F);
    return builder.build();
  }

  /**
   * Codes 3 to 6 map to START, END, MIDDLE and MARQUEE; every other code yields null, so callers
   * must handle a missing mode.
   */
  public static TruncateAt toTruncateAt(int code) {
    if (code == 3) {
      return TruncateAt.START;
    }

    if (code == 4) {
      return TruncateAt.END;
    }

    if (code == 5) {
      return TruncateAt.MIDDLE;
    } else if (code == 6) {
      return TruncateAt.MARQUEE;
    } else {
      return null;
    }
  }

  /**
   * Builds text[0, boundary) followed by the ellipsis, then extends the styles active at the cut
   * so the ellipsis looks like the text before it. A negative boundary is clamped to 0, giving
   * just the ellipsis, and boundary must not exceed the text length because it is the end passed
   * to subSequence. Two strategies are chosen by the flag byte.
   */
  public static CharSequence truncateWithSpans(
      int boundary, Layout layout, CharSequence ellipsis, boolean dropEllipsisInBuffer) {
    CharSequence clean = layout.getText();
    CharSequence head = clean.subSequence(0, Math.max(boundary, 0));
    // TextUtils.concat keeps the spans of head when head is Spanned, which is why later steps can
    // find spans already present in the new text.
    CharSequence trimmed = TextUtils.concat(head, ellipsis);
    SpannableString spanned = new SpannableString(trimmed);
    // Feature flag stored in the native flag block.
    boolean flag34 = Memory.peekByte(FlagServices.b().address + 34L) != 0;
    if (flag34) {
      // The ellipsis is compared with the single character U+2026 and with three ASCII dots.
      boolean isEllipsis = TextUtils.equals(ellipsis, "…") || TextUtils.equals(ellipsis, "...");
      // Spans are extended when the ellipsis is kept in the buffer, or when it is one of the two
      // standard forms; otherwise the code falls through to the boundary trimming below.
      if (!dropEllipsisInBuffer || isEllipsis) {
        CharSequence orig = layout.getText();
        if (orig instanceof Spanned) {
          Spanned spanned2 = (Spanned) orig;
          // This is where the ellipsis starts in the new text. With a 10-character head and "…",
          // ellipsisStart is 10.
          int ellipsisStart = spanned.length() - ellipsis.length();
          int maxSource = spanned2.length() - 1;
          // Styles are read at the last character kept, boundary - 1, clamped into the source. For
          // an empty source, maxSource is -1, so sourceOffset is -1 and the block is skipped.
          int sourceOffset = Math.min(Math.max(boundary - 1, 0), maxSource);
          if (!(sourceOffset < 0) && !(ellipsisStart < 0)) {
            HashSet<CharacterStyle> styleSet = new HashSet<>();
            CharacterStyle[] atOffset =
                (CharacterStyle[])spanned2.getSpans(sourceOffset, sourceOffset,
                    CharacterStyle.class);
            Collections.addAll(styleSet, atOffset);
            List<CharacterStyle> sorted = new ArrayList<>(styleSet);
            // A HashSet has no stable order, so spans are sorted against the source text before
            // being applied; this makes the order of the setSpan calls repeatable.
            Collections.sort(sorted, new ConfigurableComparator(spanned2, 7, null));
            int i = 0;

            for (int n = sorted.size(); i < n; ++i) {
              CharacterStyle span = sorted.get(i);
              // Marker and clickable spans are left out, so no tap target and no marker stretches
              // over the ellipsis.
              if (!(span instanceof MarkerSpan) && !(span instanceof ClickableSpan)) {
                // A span already copied into the head keeps its start and has its end stretched to
                // the text end. A span absent from the head is added over the ellipsis only, with
                // the flags it had in the source.
                int start = spanned.getSpanStart(span);
                if (start >= 0) {
                  int flags = spanned.getSpanFlags(span);
                  spanned.setSpan(span, start, spanned.length(), flags);
                } else {
                  int flags = spanned2.getSpanFlags(span);
                  spanned.setSpan(span, ellipsisStart, spanned.length(), flags);
                }
              }
            }
          }

          // Any Spanned source returns here, even when the guard above skipped the block, so
          // fixSpansAtBoundary never runs for it on this path.
          return spanned;
        }
      }

      // Reached for plain-text sources, or when the ellipsis is dropped and is not a standard
      // form. The four span types are cut back so they end where the ellipsis begins.
      fixSpansAtBoundary(spanned, ellipsis, ClickableSpan.class);
      fixSpansAtBoundary(spanned, ellipsis, ForegroundColorSpan.class);
      fixSpansAtBoundary(spanned, ellipsis, AbsoluteSizeSpan.class);
      fixSpansAtBoundary(spanned, ellipsis, UnderlineSpan.class);
      return spanned;
    }

    // Path used when the flag byte is zero. It only extends spans when the ellipsis stays in the
    // buffer.
    if (!dropEllipsisInBuffer) {
      CharSequence orig = layout.getText();
      if (orig instanceof Spanned) {
        Spanned spanned2 = (Spanned) orig;
        int ellipsisStart = spanned.length() - ellipsis.length();
        int maxSource = spanned2.length() - 1;
        // Unlike the flagged path, this reads styles at boundary and boundary + 1, the first two
        // characters cut off, and merges them. With boundary 10 on a 30-character source, it reads
        // offsets 10 and 11.
        int prevOffset = Math.min(Math.max(boundary, 0), maxSource);
        int nextOffset = Math.min(Math.max(boundary + 1, 0), maxSource);
        if (!(prevOffset < 0) && !(ellipsisStart < 0)) {
          HashSet<CharacterStyle> stylesAtPoint = new HashSet();
          CharacterStyle[] stylesPrev =
              (CharacterStyle[])spanned2.getSpans(prevOffset, prevOffset, CharacterStyle.class);
          CharacterStyle[] stylesNext =
              (CharacterStyle[])spanned2.getSpans(nextOffset, nextOffset, CharacterStyle.class);
          Collections.addAll(stylesAtPoint, stylesPrev);
          Collections.addAll(stylesAtPoint, stylesNext);
          // Spans are applied in HashSet order, and clickable spans are not excluded here, so a
          // link at the cut can cover the ellipsis.
          Iterator span = stylesAtPoint.iterator();
          while (span.hasNext()) {
            CharacterStyle span3 = (CharacterStyle) span.next();
            if (!(span3 instanceof MarkerSpan)) {
              int start = spanned.getSpanStart(span3);
              int flags;
              if (start >= 0) {
                flags = spanned.getSpanFlags(span3);
                spanned.setSpan(span3, start, spanned.length(), flags);
              } else {
                flags = spanned2.getSpanFlags(span3);
                spanned.setSpan(span3, ellipsisStart, spanned.length(), flags);
              }
            }
          }

          return spanned;
        }

        // An empty Spanned source returns without any span changes.
        return spanned;
      }
    }

    // Plain-text sources, or a dropped ellipsis, get their span ends trimmed back to
    // ellipsisStart.
    fixSpansAtBoundary(spanned, ellipsis, ClickableSpan.class);
    fixSpansAtBoundary(spanned, ellipsis, ForegroundColorSpan.class);
    fixSpansAtBoundary(spanned, ellipsis, AbsoluteSizeSpan.class);
    fixSpansAtBoundary(spanned, ellipsis, UnderlineSpan.class);
    return spanned;
  }

  /**
   * Sets the paint size to the smallest of a 14-sp default and every AbsoluteSizeSpan converted to
   * pixels. With scaledDensity 3, the default is 42; a 12-dip span at density 3 gives 36, so the
   * size becomes 36. Text that is not Spannable gets the default.
   */
  public static void setTextSizeFromSpans(TextPaint paint, CharSequence text, float density, float scaledDensity) {
    int minSize = (int) (14.0F * scaledDensity + 0.5F);
    if (text instanceof Spannable) {
      Spannable spanned = (Spannable) text;
      int length = text.length();
      AbsoluteSizeSpan[] sizeSpans = spanned.getSpans(0, length, AbsoluteSizeSpan.class);
      AbsoluteSizeSpan[] arr = sizeSpans;
      int i = 0;

      for (int len = sizeSpans.length; i < len; ++i) {
        AbsoluteSizeSpan s = arr[i];
        boolean isDip = s.getDip();
        int raw = s.getSize();
        int candidate;
        if (isDip) {
          // Dip sizes are rounded half up after scaling; pixel sizes are used unchanged.
          candidate = (int) ((float) raw * density + 0.5F);
        } else {
          candidate = raw;
        }

        minSize = Math.min(candidate, minSize);
      }
    }

    paint.setTextSize(minSize);
  }

  /**
   * Start is clamped into [0, length of s] and the end is capped at the text end. Zero or negative
   * lengths, and ranges that collapse after clamping, add nothing. With a 10-character text, start
   * 8 and length 5 give [8, 10).
   */
  public static void setSpanClamped(SpannableString s, Object span, int start, int length) {
    int clampedStart;
    if (start < 0) {
      clampedStart = 0;
    } else {
      clampedStart = Math.min(start, s.length());
    }

    if (length > 0) {
      int end = Math.min(clampedStart + length, s.length());
      if (clampedStart != end) {
        // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge joins the
        // span.
        s.setSpan(span, clampedStart, end, 18);
      }
    }
  }

  /**
   * Every span of spanType that starts before the ellipsis and reaches it is re-set to end at
   * ellipsisStart. With "Hello…" and a span over [2, 6), the span becomes [2, 5). The flag byte is
   * read again for each span.
   */
  public static void fixSpansAtBoundary(SpannableString spanned, CharSequence ellipsis, Class spanType) {
    Object[] spans = spanned.getSpans(0, spanned.length(), spanType);
    int ellipsisStart = spanned.length() - ellipsis.length();
    Object[] arr = spans;
    int i = 0;

    for (int len = spans.length; i < len; ++i) {
      Object span = arr[i];
      int start = spanned.getSpanStart(span);
      int end = spanned.getSpanEnd(span);
      boolean flag34 = Memory.peekByte(FlagServices.b().address + 34L) != 0;
      if (flag34) {
        // Flagged path: clickable spans are swapped for a ClickableSpanWrapper with flags 33
        // (SPAN_EXCLUSIVE_EXCLUSIVE). Other types are moved only when they start after 0, so a
        // span starting at 0 keeps covering the ellipsis.
        if (start < ellipsisStart && end >= ellipsisStart) {
          if (spanType == ClickableSpan.class) {
            spanned.removeSpan(span);
            ClickableSpan clickable = (ClickableSpan) span;
            if (clickable != null) {
              ClickableSpanWrapper wrapped = new ClickableSpanWrapper(clickable);
              spanned.setSpan(wrapped, start, ellipsisStart, 33);
            }
          } else if (start > 0) {
            spanned.removeSpan(span);
            spanned.setSpan(span, start, ellipsisStart, 33);
          }
        }
      } else if (spanType == ClickableSpan.class || start > 0) {
        if (start < ellipsisStart && end >= ellipsisStart) {
          spanned.removeSpan(span);
          spanned.setSpan(span, start, ellipsisStart, 0);
        }
      }
    }
  }

  /**
   * Null and empty input both give an empty CharSequence, so callers never receive null.
   */
  public static CharSequence orEmptyString(String text) {
    return TextUtils.isEmpty(text) ? "" : text;
  }

  /**
   * from is always 0, because a length is never negative; empty text gets no span, and any other
   * text gets the span over all of it with SPAN_INCLUSIVE_INCLUSIVE.
   */
  public static void setSpanOverAll(SpannableString stableText, Object mask) {
    int from = Math.min(0, stableText.length());
    int to = stableText.length();
    if (from != to) {
      stableText.setSpan(mask, from, to, 18);
    }
  }

  /**
   * Copies the character styles found at the cut in the layout's text onto all of truncText,
   * keeping their source flags. The flag byte chooses between reading only boundary - 1, sorted
   * and without clickable spans, and reading boundary and boundary + 1 together, unsorted and with
   * clickable spans. An empty source gives offset -1, so nothing is copied.
   */
  public static void copySpansAt(SpannableString truncText, Layout layout, int boundary) {
    if (layout.getText() instanceof Spanned) {
      Spanned original = (Spanned) layout.getText();
      boolean flag34 = Memory.peekByte(FlagServices.b().address + 34L) != 0;
      int boundaryOffset;
      if (flag34) {
        boundaryOffset = Math.min(Math.max(boundary - 1, 0), original.length() - 1);
      } else {
        boundaryOffset = Math.min(Math.max(boundary, 0), original.length() - 1);
      }

      if (boundaryOffset >= 0) {
        HashSet<CharacterStyle> unique = new HashSet();
        CharacterStyle[] beforeSpans =
            (CharacterStyle[])original.getSpans(boundaryOffset, boundaryOffset,
                CharacterStyle.class);
        Collections.addAll(unique, beforeSpans);
        List spanList;
        if (!flag34) {
          int afterOffset = Math.min(Math.max(boundary + 1, 0), original.length() - 1);
          CharacterStyle[] afterSpans =
              (CharacterStyle[])original.getSpans(afterOffset, afterOffset,
                  CharacterStyle.class);
          Collections.addAll(unique, afterSpans);
          spanList = new ArrayList(unique);
        } else {
          spanList = new ArrayList(unique);
          Collections.sort(spanList, new ConfigurableComparator(original, 8, null));
        }

        int i = 0;

        for (int size = spanList.size(); i < size; ++i) {
          CharacterStyle span = (CharacterStyle) spanList.get(i);
          // Marker spans are never copied; clickable spans are skipped only when the flag is set.
          if (!(span instanceof MarkerSpan) && (!flag34 || !(span instanceof ClickableSpan))) {
            int flags = original.getSpanFlags(span);
            truncText.setSpan(span, 0, truncText.length(), flags);
          }
        }
      }
    }
  }

  /**
   * Builds the spanned text with fallbackSizePx 0, so each span's own native size is used. It then
   * sizes a copy of the paint, measures the width against maxWidth and lays the text out. The
   * layout is kept in the result only when its line count is at most lineCap; otherwise the result
   * carries a null layout beside the text and paint.
   */
  public static LayoutResult2 createParagraphLayout(
      Paragraph paraStyle,
      CharSequence text,
      int lineCap,
      TextPaint basePaint,
      Alignment alignment,
      TextDirectionHeuristic textDir,
      int maxWidth,
      ElementsServices services,
      SharedStateHolder state,
      ElementsLogger2 logger,
      ExtensionHolder9 brush,
      Map renders,
      Renderer2 drawableRequester) {

    DisplayMetrics baseMetrics = services.getDisplayMetrics();
    CharSequence richText =
        buildSpannedText(
            services.getContext(),
            baseMetrics,
            paraStyle,
            text,
            services.getEventDispatcher(),
            state,
            logger,
            renders,
            drawableRequester,
            brush,
            0);

    // The TextPaint(Paint) constructor copies only the Paint state, so the fields that belong to
    // TextPaint are copied by hand.
    TextPaint textPaint = new TextPaint(basePaint);
    textPaint.bgColor = basePaint.bgColor;
    textPaint.baselineShift = basePaint.baselineShift;
    textPaint.linkColor = basePaint.linkColor;
    textPaint.drawableState = basePaint.drawableState;
    textPaint.density = basePaint.density;
    // These two fields are copied only on API 29 and above.
    if (Build.VERSION.SDK_INT >= 29) {
      textPaint.underlineColor = basePaint.underlineColor;
      textPaint.underlineThickness = basePaint.underlineThickness;
    }

    // This must run before measuring, because the measured width depends on the text size just
    // chosen.
    setTextSizeFromSpans(textPaint, richText, baseMetrics.density, baseMetrics.scaledDensity);
    int availW = SharedHelpers.measureTextWidth(richText, textPaint, maxWidth);
    Layout layout =
        buildStaticLayout(
            richText,
            textPaint,
            availW,
            alignment,
            textDir,
            paraStyle,
            services);

    int lineCount = layout.getLineCount();
    Layout cachedLayout = lineCount <= lineCap ? layout : null;
    return new LayoutResult2(richText, textPaint, lineCap, cachedLayout);
  }

  /**
   * Turns rawText into a SpannableString and adds spans run by run as the paragraph handle
   * describes them. Each group is enabled by one bit of runsMask, and every span goes through
   * setSpanClamped. Empty input returns an empty string. When rawText is already a
   * SpannableString, valueOf returns that same object, so the caller's text gains the spans.
   */
  public static CharSequence buildSpannedText(
      Context context,
      DisplayMetrics metrics,
      Paragraph paraStyle,
      CharSequence rawText,
      EventDispatcher4 dispatcher,
      SharedStateHolder state,
      ElementsLogger2 logger,
      Map renders,
      Renderer2 requester,
      ExtensionHolder9 brush,
      int fallbackSizePx) {

    if (TextUtils.isEmpty(rawText)) {
      return "";
    }

    if (TextUtils.isEmpty(rawText)) {
      return "";
    }

    SpannableString spanned = SpannableString.valueOf(rawText);
    // runsMask is tested bit by bit below; each bit turns on one group of runs or style
    // attributes.
    int runsMask = paraStyle.a;
    // Bit 64 adds one foreground color over the whole text; per-span colors from the loop below
    // are added after it.
    if ((runsMask & 64) != 0) {
      int color = Paragraph.jniGetParagraphStyleFontColor(paraStyle.paragraphHandle);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
      setSpanClamped(spanned, colorSpan, 0, spanned.length());
    }

    // An action span is added only when a run has a non-zero tap handle or long-press handle; runs
    // with neither are skipped.
    if ((runsMask & 1) != 0) {
      int commandCount = Paragraph.jniGetCommandRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < commandCount; n++) {
        int start = Paragraph.jniGetCommandRunStart(paraStyle.paragraphHandle, n);
        int length = Paragraph.jniGetCommandRunLength(paraStyle.paragraphHandle, n);
        long tapHandle = Paragraph.jniGetCommandRunOnTap(paraStyle.paragraphHandle, n);
        UpbMessageWrapper onTap = tapHandle == 0
            ? null
            : new UpbMessageWrapper(new UpbMessage(tapHandle, CommandRunTables.table, paraStyle.b));
        long pressHandle = Paragraph.jniGetCommandRunOnLongPress(paraStyle.paragraphHandle, n);
        UpbMessageWrapper onPress = pressHandle == 0
            ? null
            : new UpbMessageWrapper(new UpbMessage(pressHandle, CommandRunTables.table, paraStyle.b));
        String label = Paragraph.jniGetCommandRunAccessibilityLabel(paraStyle.paragraphHandle, n);
        if (onTap != null || onPress != null) {
          ActionSpan actionSpan = new ActionSpan(onTap, onPress, label, dispatcher);
          setSpanClamped(spanned, actionSpan, start, length);
        }
      }
    }

    Resources res = context.getResources();
    float density = metrics.density;
    float scaledDensity = metrics.scaledDensity;
    // Each span index gives a run range and optional color, size, background, typeface, underline,
    // strikethrough, baseline and letter-spacing settings.
    int spanCount = Paragraph.jniGetSpanCount(paraStyle.paragraphHandle);
    for (int i = 0; i < spanCount; i++) {
      int start = paraStyle.i(i);
      int length = paraStyle.h(i);
      if (paraStyle.n(i)) {
        int color = paraStyle.f(i);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        setSpanClamped(spanned, colorSpan, start, length);
      }

      float spanFontSize = 0.0F;
      boolean hasSize = false;
      // A non-zero fallbackSizePx overrides every span's own size.
      if (fallbackSizePx != 0) {
        spanFontSize = fallbackSizePx;
        hasSize = true;
      } else {
        float rawSize = Paragraph.jniGetSpanFontSize(paraStyle.paragraphHandle, i);
        if (rawSize > 0.0F) {
          hasSize = true;
          spanFontSize = rawSize;
        }
      }

      float fontSize;
      if (hasSize) {
        // Unit 1 scales by density; every other unit scales by scaledDensity. For example, 16 at
        // scaledDensity 2.625 gives 42 px.
        float multiplier = Paragraph.jniSpanGetFontSizeUnit(paraStyle.paragraphHandle, i) == 1
            ? density : scaledDensity;
        fontSize = spanFontSize * multiplier;
        int absSizePx = Math.round(fontSize);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(absSizePx, false);
        setSpanClamped(spanned, sizeSpan, start, length);
      } else {
        // With no size, no size span is added. fontSize is still derived from an existing size
        // span at start, or from a 14-sp default, because the baseline shift below needs it.
        int existing = SharedHelpers.getAbsoluteSizeAt(spanned, start);
        int fallbackPx = (int) (14.0F * scaledDensity + 0.5F);
        fontSize = existing > 0 ? existing : fallbackPx;
      }

      boolean hasBackgroundColors = (runsMask & 0x02000000) != 0;
      if (hasBackgroundColors) {
        boolean hasBgColor = Paragraph.jniSpanHasBackgroundColor(paraStyle.paragraphHandle, i);
        if (hasBgColor) {
          int bgColor = Paragraph.jniSpanGetBackgroundColor(paraStyle.paragraphHandle, i);
          float radius = Paragraph.jniSpanGetBackgroundCornerRadius(paraStyle.paragraphHandle, i);
          RoundedRectBackground bgSpan = new RoundedRectBackground(bgColor, radius, null);
          setSpanClamped(spanned, bgSpan, start, length);
        }
      }

      // The cache key is the span's g(i) value, or b() when that is 0. The shared map in
      // state.source is read under a lock on itself.
      if (paraStyle.g(i) != 0 || paraStyle.b() != 0) {
        int foundryKey = paraStyle.g(i);
        if (foundryKey == 0) {
          foundryKey = paraStyle.b();
        }

        TypefaceKey2 cached = null;
        if (foundryKey != 0) {
          Object lock = state.source;
          synchronized (lock) {
            cached = (TypefaceKey2) ((MutableIntObjectMap) lock).get(foundryKey);
          }
        }

        if (cached == null) {
          int fontWeight = Paragraph.jniGetSpanFontWeight(paraStyle.paragraphHandle, i);
          boolean isItalic = Paragraph.jniGetSpanItalic(paraStyle.paragraphHandle, i);
          String fontFamily = Paragraph.jniGetSpanFontFamily(paraStyle.paragraphHandle, i);
          String varSettings = Paragraph.jniGetSpanFontVariationSettings(paraStyle.paragraphHandle, i);
          // With no key given, one is hashed from family, weight, italic and variation settings,
          // 31-based and with 1231/1237 for the boolean, as Boolean.hashCode does. Different font
          // settings that hash alike share one cache entry.
          if (foundryKey == 0) {
            int prime = 31;
            int result = prime + (fontFamily == null ? 0 : fontFamily.hashCode());
            result = prime * result + fontWeight;
            result = prime * result + (isItalic ? 1231 : 1237);
            result = prime * result + (varSettings == null ? 0 : varSettings.hashCode());
            foundryKey = result;
            Object lock = state.source;
            synchronized (lock) {
              cached = (TypefaceKey2) ((MutableIntObjectMap) lock).get(result);
            }
          }

          if (cached == null) {
            String baseFamily = fontFamily;
            int weight = fontWeight;
            boolean italic = isItalic;
            // Suffixes are matched on the normalized name, and the same number of characters (12,
            // 5 or 7) is cut from the original. For example, "Serif-Bold" becomes "Serif" with
            // weight 700.
            if (!Preconditions.isNullOrEmpty(fontFamily)) {
              String normalized = Preconditions.normalizeFamily(fontFamily);
              if (normalized.endsWith("-bold-italic")) {
                baseFamily = fontFamily.substring(0, fontFamily.length() - 12);
                weight = 700;
                italic = true;
              } else if (normalized.endsWith("-bold")) {
                baseFamily = fontFamily.substring(0, fontFamily.length() - 5);
                weight = 700;
              } else if (normalized.endsWith("-italic")) {
                baseFamily = fontFamily.substring(0, fontFamily.length() - 7);
                italic = true;
              }
            }

            if (Preconditions.isNullOrEmpty(baseFamily)) {
              baseFamily = "default";
            }

            FontKey requested = new FontKey(baseFamily, weight, italic);
            String resolvedFamily = requested.family;
            int fontKind = ((ElementsContext) state.store).getFontKind(resolvedFamily);
            // Fonts of kind 2, and any span with variation settings, get an entry that carries
            // settings. The settings are dropped whenever the workaround check returns true.
            if (fontKind == 2 || varSettings != null) {
              Typeface stackedTypeface = state.resolveTypeface(
                  context,
                  requested,
                  null);
              if (stackedTypeface != null) {
                String finalSettings = HonorFontWorkaround.isHonorWorkaroundNeeded()
                    ? null : varSettings;
                // Variation settings are applied only when the font kind is not 1 and the
                // workaround check is false.
                boolean allowVariations = fontKind != 1 && !HonorFontWorkaround.isHonorWorkaroundNeeded();
                cached = new TypefaceKey2(stackedTypeface, finalSettings, resolvedFamily, allowVariations);
              }
            } else {
              Typeface baseTypeface = state.resolveTypeface(
                  context,
                  requested,
                  null);
              if (baseTypeface != null) {
                cached = new TypefaceKey2(baseTypeface, null, resolvedFamily, false);
              }
            }

            // The entry is stored under foundryKey, which is either the given key or the hash
            // computed above.
            if (cached != null) {
              Object lock = state.source;
              synchronized (lock) {
                MutableIntObjectMap cacheMap = (MutableIntObjectMap) lock;
                // Clear the typeface cache once it holds 128 entries.
                if (cacheMap.getSize() >= 128) {
                  cacheMap.clear();
                }

                cacheMap.put(foundryKey, cached);
              }
            }
          }
        }

        start = paraStyle.i(i);
        length = paraStyle.h(i);
        if (cached != null) {
          // Entries without settings become a plain TypefaceSpan. Otherwise a
          // TypefaceVariationSpan is used, receiving null settings when variations are not
          // allowed.
          if (cached.variationSettings == null) {
            TypefaceSpan tfSpan = new TypefaceSpan(cached.typeface);
            setSpanClamped(spanned, tfSpan, start, length);
          } else {
            TypefaceVariationSpan tfspan =
                new TypefaceVariationSpan(
                    cached.familyName,
                    cached.typeface,
                    cached.supportsVariation ? cached.variationSettings : null);
            setSpanClamped(spanned, tfspan, start, length);
          }
        } else {
          // If no typeface resolves, the span keeps the inherited typeface and the failure is only
          // logged.
          logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, "Failed to resolve Typeface from foundryCache");
        }
      }

      // Underline codes 2 and 3 give a plain underline. Code 4 gives a dashed one in the span
      // color, or 0 when the span has no color. Any other code adds nothing.
      boolean hasUnderline = (runsMask & 0x00200000) != 0;
      if (hasUnderline) {
        int underline = Paragraph.jniSpanGetUnderline(paraStyle.paragraphHandle, i);
        if (underline != 2 && underline != 3) {
          if (underline == 4) {
            DisplayMetrics dashMetrics = new DisplayMetrics();
            dashMetrics.density = density;
            dashMetrics.scaledDensity = scaledDensity;
            int dashColor = paraStyle.n(i) ? paraStyle.f(i) : 0;
            DashedUnderlineSpan dashSpan = new DashedUnderlineSpan(dashMetrics, dashColor);
            setSpanClamped(spanned, dashSpan, start, length);
          }
        } else {
          UnderlineSpan underlineSpan = new UnderlineSpan();
          setSpanClamped(spanned, underlineSpan, start, length);
        }
      }

      boolean hasStrikethrough = (runsMask & 0x00400000) != 0;
      if (hasStrikethrough) {
        int strike = Paragraph.jniSpanGetStrikethrough(paraStyle.paragraphHandle, i);
        // Only strikethrough codes 2, 3 and 4 add a span.
        if (strike == 2 || strike == 3 || strike == 4) {
          StrikethroughSpan strikeSpan = new StrikethroughSpan();
          setSpanClamped(spanned, strikeSpan, start, length);
        }
      }

      boolean hasBaselineOffsets = (runsMask & 0x01000000) != 0;
      // Codes 1 and 2 add a BaselineShiftSpan sized from fontSize above; other codes add nothing.
      if (hasBaselineOffsets) {
        int baseline = Paragraph.jniSpanGetBaselineOffset(paraStyle.paragraphHandle, i);
        if (baseline != 1) {
          if (baseline == 2) {
            BaselineShiftSpan shiftSpan = new BaselineShiftSpan(2, fontSize);
            setSpanClamped(spanned, shiftSpan, start, length);
          }
        } else {
          BaselineShiftSpan shiftSpan = new BaselineShiftSpan(1, fontSize);
          setSpanClamped(spanned, shiftSpan, start, length);
        }
      }

      boolean hasLetterSpacing = (runsMask & 0x00800000) != 0;
      if (hasLetterSpacing) {
        float spacing = Paragraph.jniSpanGetLetterSpacing(paraStyle.paragraphHandle, i);
        // A spacing of exactly 0 adds no span.
        if (spacing != 0.0F) {
          LetterSpacingSpan letterSpacingSpan = new LetterSpacingSpan(spacing);
          setSpanClamped(spanned, letterSpacingSpan, start, length);
        }
      }
    }

    // For each extension run, every extension field number registered in renders supplies a
    // holder. That holder's tag object, when non-null, is attached as a span over the run.
    boolean hasStyleRunExtensions = (runsMask & 0x00000008) != 0;
    if (hasStyleRunExtensions) {
      int runCount = Paragraph.jniGetStyleRunExtensionRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < runCount; ++n) {
        long handle = Paragraph.jniGetStyleRunExtensionRunExtensions(paraStyle.paragraphHandle, n);
        UpbMessageWrapper exts = handle == 0L ? null : new UpbMessageWrapper(new UpbMessage(handle, ExtensionRunTables.table, paraStyle.b));
        if (exts != null) {
          int segStart = Paragraph.jniGetStyleRunExtensionRunStart(paraStyle.paragraphHandle, n);
          int segLen = Paragraph.jniGetStyleRunExtensionRunLength(paraStyle.paragraphHandle, n);
          int[] fieldNums = ExtensionReader.getExtensionFieldNumbers(exts);
          int j = 0;

          for (int len = fieldNums.length; j < len; j++) {
            int fieldNum = fieldNums[j];
            CloseConfirmationHost factory = (CloseConfirmationHost) renders.get(fieldNum);
            if (factory != null) {
              Object holder = factory.holder;
              exts.getSubMessage(((ValueHolder9) holder).getHandle());
              MemoryWriter extensionKey = LayoutKeys.nameKey;
              StyleBuilder rangeBuilder = new StyleBuilder();
              rangeBuilder.setKind(segStart);
              rangeBuilder.setMode(segLen);
              rangeBuilder.copy();
              Object tag = ((ValueHolder9) holder).getTag();
              if (tag != null) {
                setSpanClamped(spanned, tag, segStart, segLen);
              }
            }
          }
        }
      }
    }

    // Each decoration run is checked for three extensions independently, so one run can add a
    // padded background and both fades. Runs with a zero handle are skipped.
    boolean hasDecorationRuns = (runsMask & 0x00000004) != 0;
    if (hasDecorationRuns) {
      int decoCount = Paragraph.jniGetDecorationRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < decoCount; n++) {
        int start = Paragraph.jniGetDecorationRunStart(paraStyle.paragraphHandle, n);
        int length = Paragraph.jniGetDecorationRunLength(paraStyle.paragraphHandle, n);
        long handle = Paragraph.jniGetDecorationRunDecoration(paraStyle.paragraphHandle, n);
        DecorationValue deco =
            handle == 0
                ? null
                : new DecorationValue(new UpbMessage(handle, SingleFieldTables.miniTable,
                    paraStyle.b));
        if (deco != null) {
          if (deco.hasValue()) {
            UpbMessageWrapper value = deco.getValue();
            MessageFactory4 paddingKey = PaddingExtension.EXTENSION;
            if (value.hasExtension(paddingKey)) {
              UpbMessageWrapper padExt = deco.getValue();
              ExtensionMessage exts = (PaddingExtension) padExt.getSubMessage(paddingKey);
              // The padding and corner radius are read as raw floats from the extension message
              // and scaled by density; the color is read as a raw int.
              float left = Float.intBitsToFloat(Memory.peekInt(exts.address + 28L, false)) * density;
              float top = Float.intBitsToFloat(Memory.peekInt(exts.address + 36L, false)) * density;
              float right = Float.intBitsToFloat(Memory.peekInt(exts.address + 32L, false)) * density;
              float bottom = Float.intBitsToFloat(Memory.peekInt(exts.address + 40L, false)) * density;
              RectF paddings = new RectF(left, top, right, bottom);
              int bgColor = Memory.peekInt(exts.address + 20L, false);
              float radius = Float.intBitsToFloat(Memory.peekInt(exts.address + 24L, false)) * density;
              RoundedRectBackground bgSpan = new RoundedRectBackground(bgColor, radius, paddings);

              setSpanClamped(spanned, bgSpan, start, length);
            }
          }

          if (deco.hasValue()) {
            UpbMessageWrapper leadingFadeExt = deco.getValue();
            MessageFactory4 leadingFadeKey = LeadingFadeExtension.EXTENSION;
            if (leadingFadeExt.hasExtension(leadingFadeKey)) {
              UpbMessageWrapper fadeExt = deco.getValue();
              ExtensionMessage fadeMessage = (LeadingFadeExtension) fadeExt.getSubMessage(leadingFadeKey);
              float fadeWidthPx = Float.intBitsToFloat(Memory.peekInt(fadeMessage.address + 12L, false)) * density;
              float fadeEdgeSlopePx = Float.intBitsToFloat(Memory.peekInt(fadeMessage.address + 16L, false)) * density;

              // Fade spans cover the whole text, whatever the run's range.
              LeadingFadeBackground bgSpan = new LeadingFadeBackground(fadeWidthPx, fadeEdgeSlopePx);
              setSpanOverAll(spanned, bgSpan);
            }
          }

          if (deco.hasValue()) {
            UpbMessageWrapper topFadeExt = deco.getValue();
            MessageFactory4 topFadeKey = TopFadeExtension.EXTENSION;
            if (topFadeExt.hasExtension(topFadeKey)) {
              UpbMessageWrapper fadeExt = deco.getValue();
              ExtensionMessage fadeMessage = (TopFadeExtension) fadeExt.getSubMessage(topFadeKey);
              // Unlike the leading fade, these two values are passed through without density
              // scaling.
              float maxLines = Float.intBitsToFloat(Memory.peekInt(fadeMessage.address + 12L, false));
              float fadeEdgeSlopePx = Float.intBitsToFloat(Memory.peekInt(fadeMessage.address + 16L, false));

              TopFadeBackground bgSpan = new TopFadeBackground(maxLines, fadeEdgeSlopePx);
              setSpanOverAll(spanned, bgSpan);
            }
          }
        }
      }
    }

    boolean hasParagraphStyleRuns = (runsMask & 0x00000020) != 0;
    if (hasParagraphStyleRuns) {
      int runCount = Paragraph.jniGetParagraphStyleRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < runCount; n++) {
        int start = Paragraph.jniGetParagraphStyleRunStart(paraStyle.paragraphHandle, n);
        int length = Paragraph.jniGetParagraphStyleRunLength(paraStyle.paragraphHandle, n);
        long handle = Paragraph.jniGetParagraphStyleRunStyle(paraStyle.paragraphHandle, n);
        ParagraphStyleRun style =
            handle == 0 ? null : new ParagraphStyleRun(new UpbMessage(handle,
                    ParagraphStyleRunTables.table, paraStyle.b), 0);
        // Only a style sub-message of size 2 adds a bullet. The bullet takes a 20 px gap and the
        // color of the first ForegroundColorSpan found in the run, or the default color when there
        // is none.
        if (style != null && style.hasSub()) {
          int size = ExtensionReader.getMessageSize(style.getSub());
          if (size == 2) {
            ForegroundColorSpan[] paragraphStartSpans =
                spanned.getSpans(start, start + length, ForegroundColorSpan.class);
            BulletSpan bulletSpan;
            if (paragraphStartSpans.length > 0) {
              int color = paragraphStartSpans[0].getForegroundColor();
              bulletSpan = new BulletSpan(20, color);
            } else {
              bulletSpan = new BulletSpan(20);
            }

            setSpanClamped(spanned, bulletSpan, start, length);
          }
        }
      }
    }

    boolean hasAttachmentRuns = (runsMask & 0x00000002) != 0;
    if (hasAttachmentRuns) {
      int count = Paragraph.jniGetAttachmentRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < count; n++) {
        int start = Paragraph.jniGetAttachmentRunStart(paraStyle.paragraphHandle, n);
        int length = Paragraph.jniGetAttachmentRunLength(paraStyle.paragraphHandle, n);
        long handle = Paragraph.jniGetAttachmentRunElement(paraStyle.paragraphHandle, n);
        AttachmentElement element =
            handle == 0
                ? null
                : new AttachmentElement(new UpbMessage(handle, TextMiniTable.miniTable, paraStyle.b));
        if (element != null) {
          int align = SharedHelpers.toAttachmentAlignment(Paragraph.jniGetAttachmentRunAlignment(paraStyle.paragraphHandle, n));
          // An alignment of 0 becomes 1.
          int verticalAlignment = align == 0 ? 1 : align;
          // Attachments need a renderer other than Renderer2.NONE. A zero length, a missing
          // element type, a missing image-type extension or a missing image each log an error and
          // skip the run.
          if (!requester.equals(Renderer2.NONE)) {
            if (length == 0) {
              logger.log(LogType.LOG_TYPE_INVALID_FIELD, "AttachmentRun with 0 length found. This probably means the AttributedString hasn't been adjusted to account for zero-length (inserted) AttachmentRun's.");
            } else if (!element.hasNameChild()) {
              logger.log(LogType.LOG_TYPE_MISSING_FIELD, "AttachmentRun contains element with no type");
            } else {
              UpbMessageWrapper nameChild = element.getNameChild();
              MessageFactory4 imageTypeKey = ImageTypeExtension.EXTENSION;
              if (!nameChild.hasExtension(imageTypeKey)) {
                logger.log(LogType.LOG_TYPE_INVALID_FIELD, "Attachment run doesn't contain ImageType extension");
              } else {
                ImageTypeFields imageType = (ImageTypeExtension) nameChild.getSubMessage(imageTypeKey);
                if (!imageType.hasPadding()) {
                  logger.log(LogType.LOG_TYPE_MISSING_FIELD, "Image of ImageType missing in Attachment");
                } else {
                  ImageSource defaultSource = imageType.getMargin();
                  AttachmentLayout style =
                      (AttachmentLayout) element.getTagChild().getSubMessage(AttachmentLayout.EXTENSION);
                  UpbMessageWrapper widthDimension;
                  if (style.hasWidthDimension()) {
                    widthDimension = style.getWidthDimension();
                  } else {
                    widthDimension = null;
                  }

                  UpbMessageWrapper heightDimension;
                  if (style.hasHeightDimension())  {
                    heightDimension = style.getHeightDimension();
                  } else {
                    heightDimension = null;
                  }

                  // The default size scales 14 by density, not scaledDensity, unlike the text
                  // defaults.
                  int defaultSize = (int) (14.0F * density + 0.5F);
                  int fixedWidthPx;
                  if (widthDimension == null) {
                    fixedWidthPx = -1;
                  } else {
                    UpbMessage dimension = widthDimension.message;
                    fixedWidthPx = DimensionUnitConverter.jniGetDimensionInPixel(dimension.a, dimension.c.a, density);
                  }

                  int fixedWidth;
                  // A width that does not convert to a positive pixel count falls back to the size
                  // span at the run start, or to the default.
                  if (fixedWidthPx > 0) {
                    fixedWidth = fixedWidthPx;
                  } else {
                    int existing = SharedHelpers.getAbsoluteSizeAt(spanned, start);
                    fixedWidth = existing > 0 ? existing : defaultSize;
                  }

                  int fixedHeight;
                  if (heightDimension != null) {
                    long addr = heightDimension.address;
                    // If neither of the two low bits of this byte is set, the height equals the
                    // width.
                    if ((Memory.peekByte(8L + addr) & 1) == 0 && (Memory.peekByte(8L + addr) & 2) == 0) {
                      fixedHeight = fixedWidth;
                    } else {
                      // Unit 1 scales the value by density and rounds half away from zero. Unit 2
                      // treats the value as a ratio of the width, so 0.5 with width 40 gives 20,
                      // and a negative result falls back to the width. Any other unit uses the
                      // width.
                      int unit = heightDimension.getCount() - 1;
                      if (unit == 1) {
                        float heightPx = Float.intBitsToFloat(Memory.peekInt(addr + 12L, false)) * density;
                        fixedHeight = (int) (heightPx + (heightPx > 0.0F ? 0.5 : -0.5));
                      } else if (unit == 2) {
                        float scaledHeight = Float.intBitsToFloat(Memory.peekInt(addr + 12L, false)) * fixedWidth;
                        fixedHeight = (int) scaledHeight;
                        if (fixedHeight < 0) {
                          fixedHeight = fixedWidth;
                        }
                      } else {
                        fixedHeight = fixedWidth;
                      }
                    }
                  } else {
                    fixedHeight = fixedWidth;
                  }

                  if (fixedWidth >= 0 && fixedHeight >= 0) {
                    PaddedDrawable2 drawable = PaddedDrawable2.createFromStyle(res, density, fixedWidth, fixedHeight, style);
                    ImageSource widthSource;
                    if (imageType.hasWidth()) {
                      widthSource = imageType.getWidth();
                    } else {
                      widthSource = null;
                    }

                    ImageSource heightSource;
                    if (imageType.hasHeight()) {
                      heightSource = imageType.getHeight();
                    } else {
                      heightSource = null;
                    }

                    // The drawable is handed to the renderer and also wrapped in the image span
                    // right away.
                    requester.render(
                            context,
                            defaultSource,
                            widthSource,
                            heightSource,
                            brush,
                            fixedWidth,
                            fixedHeight,
                            drawable,
                            logger);

                    VerticalImageSpan vSpan = new VerticalImageSpan(drawable, verticalAlignment);
                    setSpanClamped(spanned, vSpan, start, length);
                  } else {
                    logger.log(LogType.LOG_TYPE_INVALID_FIELD, "Attachment run requires widthDimension and heightDimension in LayoutProperties.");
                  }
                }
              }
            }
          } else {
            logger.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, "Has attachmentRuns but drawableRequester is missing.");
          }
        }
      }
    }

    boolean hasMetadataRuns = (runsMask & 0x00000010) != 0;
    if (hasMetadataRuns) {
      int count = Paragraph.jniGetMetadataRunCount(paraStyle.paragraphHandle);
      for (int n = 0; n < count; n++) {
        int start = Paragraph.jniGetMetadataRunStart(paraStyle.paragraphHandle, n);
        int length = Paragraph.jniGetMetadataRunLength(paraStyle.paragraphHandle, n);
        String languageHint = Paragraph.jniGetMetadataRunLanguageHint(paraStyle.paragraphHandle, n);
        // Empty or missing hints add nothing; otherwise the hint is parsed as a BCP 47 language
        // tag into a LocaleSpan.
        if (!TextUtils.isEmpty(languageHint)) {
          Locale locale = Locale.forLanguageTag(languageHint);
          if (locale != null) {
            LocaleSpan localeSpan = new LocaleSpan(locale);
            setSpanClamped(spanned, localeSpan, start, length);
          }
        }

      }
    }

    boolean hasLineHeight = (runsMask & 0x00000080) != 0;
    if (hasLineHeight) {
      float lineHeightValue = Paragraph.jniGetParagraphStyleLineHeightValue(paraStyle.paragraphHandle);
      if (lineHeightValue > 0.0F) {
        boolean flag134 = Memory.peekByte(FlagServices.b().address + 134L) != 0;
        int lineHeightUnit = Paragraph.jniGetParagraphStyleLineHeightUnit(paraStyle.paragraphHandle);
        // Unit 2 passes the value as the second constructor argument with 0 px. Other units are
        // converted with TypedValue unit 2 (COMPLEX_UNIT_SP) into pixels, so 20 at scaledDensity 2
        // gives 40 px. Either way the span covers the whole text, and the flag byte is passed
        // along.
        if (lineHeightUnit == 2) {
          CachedLineHeightSpan lineHeightSpan = new CachedLineHeightSpan(0.0F, lineHeightValue, flag134);
          setSpanClamped(spanned, lineHeightSpan, 0, spanned.length());
        } else {
          float exactLineHeightPx =
              TypedValue.applyDimension(2, lineHeightValue, metrics);
          CachedLineHeightSpan lineHeightSpan =
              new CachedLineHeightSpan(exactLineHeightPx, 0.0F, flag134);
          setSpanClamped(spanned, lineHeightSpan, 0, spanned.length());
        }
      }
    }

    return spanned;
  }

  /**
   * Alignment.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
   * for null; both give defaultVal.
   */
  private static Alignment parseAlignment(String value, Alignment defaultVal) {
    try {
      return Alignment.valueOf(value);
    } catch (IllegalArgumentException | NullPointerException e) {
      return defaultVal;
    }
  }
}
