/*
 * One class serving several roles, chosen by constructor. Its Object fields take different types
 * in each constructor, and each instance method casts them back, so a method works only on an
 * instance built by the constructor that stored matching types. The DataSpec constructor backs a
 * transfer recorder (updateSize, addBytes, setKey, setQuery, finishCurrent) that encodes a
 * timeline through appendPair. The RollingTextView constructor backs drawLabels, fed by tokenize
 * and the pair helpers. The no-arg constructor backs addListener and removeListener. The byte[]
 * constructor backs select, filterAvailable and pickBest.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.Pair;

import java.util.Objects;
import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class SuggestSelector {

  public final Object weakSet;
  public final Object listeners;
  public final Object query;
  public final Object seen;
  /**
   * Holds the in-flight TransferEvent for the transfer methods, and for select an ImmutableList of
   * preferred locations. It is public, so it can be set from outside.
   */
  public Object current;

  public SuggestSelector(Object weakSet, ChunkHandlers handlers) {
    this.weakSet = weakSet;
    this.listeners = handlers;
    this.query = new AtomicBoolean(false);
    this.seen = new AtomicBoolean(false);
  }

  public SuggestSelector(DataSpec dataSpec, long startMillis, EventSink handler,
          BandwidthTrackingDataSource bandwidth, PlaybackHelper2 helper) {
    query = dataSpec;
    seen = handler;
    listeners = bandwidth;
    weakSet = helper;
    // A missing or non-integer "rn" parameter leaves -1, which makes finishCurrent, setKey,
    // setQuery and addBytes skip the event.
    String rn = dataSpec.uri.getQueryParameter("rn");
    int numericId = -1;
    if (rn != null) {
      try {
        numericId = Integer.parseInt(rn);
      } catch (NumberFormatException e) {
      }
    }
    current = new TransferEvent(numericId, startMillis);
  }

  public SuggestSelector(FileProcessor files, File gifDir, File outputDir, File sourceDir) {
    this.listeners = files;
    this.weakSet = gifDir;
    this.seen = sourceDir;
    this.query = outputDir;
  }

  public SuggestSelector(SuggestFetcher fetcher, Executor executor1, Executor executor2) {
    seen = BehaviorProcessor.create();
    query = fetcher;
    weakSet = executor1;
    listeners = executor2;
  }

  public SuggestSelector(RollingTextView view, BitmapBuffer buffer, RollingNumberFontProperties properties, LayersInteractionLogger logger) {
    weakSet = view;
    listeners = buffer;
    query = properties;
    seen = logger;
    current = new AnimatorSet();
  }

  public SuggestSelector() {
    seen = new HashSet<>();
    weakSet = Collections.newSetFromMap(new WeakHashMap());
    listeners = Collections.newSetFromMap(new WeakHashMap());
    query = "";
  }

  /**
   * seen caches pickBest choices. listeners and query hold entries keyed by location and by
   * priority, which filterAvailable prunes and checks.
   */
  public SuggestSelector(byte[] unusedMarker) {
    Random random = new Random();
    this.seen = new HashMap();
    this.weakSet = random;
    this.listeners = new HashMap();
    this.query = new HashMap();
  }

  /**
   * Appends two varints back to back; the transfer methods use it for elapsed milliseconds and
   * newly counted kilobytes.
   */
  static void appendPair(StringBuilder builder, int left, int right) {
    appendBase64Int(builder, left);
    appendBase64Int(builder, right);
  }

  // Writes the value in 5-bit groups, low bits first; continuation groups use the upper half of the alphabet.
  static void appendBase64Int(StringBuilder builder, int argument) {
    // For 40: 40 & 31 = 8 selects index 40, "o", then 40 >> 5 = 1 gives "B", producing "oB". The
    // argument must be non-negative, or charAt fails on a negative index.
    while (argument > 31) {
      builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt((argument & 31) + 32));
      argument >>= 5;
    }
    builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(argument));
  }

  /**
   * Transition from first to second, whose width is the wider of the two.
   */
  public static RollingSegmentTransition maxPair(RollingSegment first,
          RollingSegment second) {
    Optional<RollingSegment> optional = Optional.of(second);
    return new RollingSegmentTransition(first, optional,
            Math.max(first.getWidth(), second.getWidth()));
  }

  public static RollingSegmentTransition firstPair(RollingSegment segment) {
    Optional<RollingSegment> optional = Optional.of(segment.withZeroWidth());
    return new RollingSegmentTransition(segment, optional, segment.getWidth());
  }

  public static RollingSegmentTransition secondPair(RollingSegment segment) {
    RollingSegment zero = segment.withZeroWidth();
    Optional<RollingSegment> optional = Optional.of(segment);
    return new RollingSegmentTransition(zero, optional, segment.getWidth());
  }

  /**
   * Each digit becomes its own digit segment sized by the font's width for that digit, and each
   * run of non-digits becomes one label segment. For example, "12a3" gives 1, 2, "a", 3.
   */
  public static List tokenize(String text, RollingNumberFontProperties properties) {
    List segments = new ArrayList();
    int start = 0;
    int length = text.length();
    for (int i = 0; i < length; ) {
      int pos = i++;
      char ch = text.charAt(pos);
      if (Character.isDigit(ch)) {
        if (start != pos) {
          segments.add(RollingLabelSegment.ofLabel(text.substring(start, pos), properties));
        }
        int digit = Integer.parseInt(text.substring(pos, pos + 1));
        segments.add(RollingDigitSegment.ofDigit(digit, properties.getDigitWidth(digit)));
        start = i;
      }
    }
    if (start < length) {
      segments.add(RollingLabelSegment.ofLabel(text.substring(start, length), properties));
    }
    return segments;
  }

  public static void addToMap(Object key, long value, Map map) {
    map.merge(key, value, new MultiBiFunction(1));
  }

  /**
   * Picks among the leading chunks that share the first chunk's priority. With one chunk, or when
   * the second chunk's priority already differs, it returns the first chunk.
   */
  private final ChunkInfo pickBest(List chunks) {
    if (chunks.size() == 1) return (ChunkInfo) chunks.get(0);
    List ids = new ArrayList();
    int phase = ((ChunkInfo) chunks.get(0)).priority;
    for (int i = 0; i < chunks.size(); ) {
      ChunkInfo chunk = (ChunkInfo) chunks.get(i);
      if (phase != chunk.priority) {
        if (ids.size() == 1) {
          return (ChunkInfo) chunks.get(0);
        }
        break;
      }
      ids.add(new Pair(chunk.location, chunk.weight));
      i++;
    }
    // The choice is cached per list of (location, weight) pairs, so repeated calls with the same
    // leading group reuse whatever SwitchFunction3 chose the first time.
    return (ChunkInfo) ((Map) this.seen).computeIfAbsent(ids, new SwitchFunction3(this, chunks, 1));
  }

  private static void removeExpired(long now, Map map) {
    map.entrySet().removeIf(new EventPredicate(now, 1));
  }

  public final void finishCurrent(long now) {
    Object entry = this.current;
    // current is cleared before any check, so even a -1 event is discarded and later calls find
    // nothing to finish.
    this.current = null;
    if (entry != null) {
      TransferEvent event = (TransferEvent) entry;
      if (event.requestNumber == -1) return;
      long elapsed = now - event.lastUpdateTimeMs;
      // Only whole kilobytes not yet reported count: 5000 bytes with 3 already reported gives 5000
      // / 1024 - 3 = 1.
      long deltaKb = event.bytesTransferred / 1024 - event.reportedKilobytes;
      if (deltaKb > 0 || elapsed > 0) {
        appendPair(event.timeline, (int) elapsed, (int) deltaKb);
      }
      event.totalTimeMs = now - event.startTimeMs;
      ((EventSink) this.seen).accept(event);
    }
  }

  /**
   * Records the network error name derived from the exception as the end reason, then finishes the
   * event; setQuery does the same with a given string.
   */
  public final void setKey(HttpDataSource.HttpDataSourceException exception, long now) {
    Object entry = this.current;
    if (entry != null) {
      TransferEvent event = (TransferEvent) entry;
      if (event.requestNumber == -1) return;
      event.endReason = ((PlaybackHelper2) this.weakSet).toNetworkError(exception).getName();
      finishCurrent(now);
    }
  }

  public final void setQuery(String query, long now) {
    Object entry = this.current;
    if (entry != null) {
      TransferEvent event = (TransferEvent) entry;
      if (event.requestNumber == -1) return;
      event.endReason = query;
      finishCurrent(now);
    }
  }

  public final void updateSize(long now) {
    Object entry = this.current;
    if (entry != null) {
      TransferEvent event = (TransferEvent) entry;
      event.openLatencyMs = now - event.startTimeMs;
      event.initialBitrateEstimate = ((BandwidthTrackingDataSource) this.listeners).getInitialBitrateEstimate();
      DataSpec spec = (DataSpec) this.query;
      Object requestData = spec.customData;
      // Only a RequestData custom payload supplies duration and bitrate; anything else leaves
      // contentLength and durationMs unset.
      if (true != (requestData instanceof RequestData)) {
        requestData = null;
      }
      if (requestData != null) {
        RequestData data = (RequestData) requestData;
        Long durationMs = data.mediaDurationMs;
        if (durationMs != null) {
          Long formatBitrateBps = data.formatBitrateBps;
          if (formatBitrateBps != null) {
            long iValue = spec.length;
            // A known spec length (not -1) is used as is. Otherwise the size is estimated, for
            // example 800000 bps / 8 = 100000 bytes/s, times 10000 ms / 1000, gives 1000000.
            event.contentLength = iValue == -1
                    ? (formatBitrateBps / 8) * durationMs / 1000
                    : iValue;
            event.durationMs = durationMs;
          }
        }
      }
    }
  }

  public final void addBytes(long now, int length) {
    if (length == 0) return;
    Object entry = this.current;
    if (entry != null) {
      TransferEvent event = (TransferEvent) entry;
      if (event.requestNumber == -1) return;
      event.bytesTransferred += length;
      // Every non-empty read appends (ms since last update, new whole kilobytes) and advances both
      // marks. For example, with last update 100, now 150, and bytes going from 1000 to 3100 with
      // 0 reported, it appends (50, 3), then sets reported to 3 and last update to 150.
      long elapsedTime = now - event.lastUpdateTimeMs;
      long elapsedBytes = event.bytesTransferred / 1024 - event.reportedKilobytes;
      appendPair(event.timeline, (int) elapsedTime, (int) elapsedBytes);
      event.reportedKilobytes += elapsedBytes;
      event.lastUpdateTimeMs += elapsedTime;
    }
  }

  /**
   * Renders the segment transitions into the next buffer bitmap, using the canvas from spec.third.
   * The row is centred horizontally on the font baseline, and the bitmap is then handed to the
   * view. scale sets how far each digit has rolled.
   */
  public final void drawLabels(LayoutResult2 spec, double scale) {
    Bitmap bitmap = ((BitmapBuffer) this.listeners).nextBuffer();
    Canvas canvas = (Canvas) spec.third;
    canvas.setBitmap(bitmap);
    canvas.save();
    Object segments = spec.second;
    float total = 0.0f;
    for (Iterator iter = ((List) segments).iterator(); iter.hasNext(); ) {
      RollingSegmentTransition seg = (RollingSegmentTransition) iter.next();
      float baseWidth = seg.maxWidth;
      if (seg.target.isPresent()) {
        total += (float) (scale * 0.0 + baseWidth);
      } else {
        total += baseWidth;
      }
    }
    // The left margin is half the spare width, or zero when the segments are wider than the
    // bitmap.
    float startX = Math.max((float) bitmap.getWidth() - total, 0.0f) / 2.0f;
    RollingNumberFontProperties font = (RollingNumberFontProperties) spec.first;
    canvas.translate(startX, font.baseline);
    for (Iterator iter = ((List) segments).iterator(); iter.hasNext(); ) {
      RollingSegmentTransition seg = (RollingSegmentTransition) iter.next();
      float targetWidth = seg.maxWidth;
      Optional target = seg.target;
      if (target.isPresent()) {
        targetWidth = (float) (scale * 0.0 + targetWidth);
      }
      RollingSegment source = seg.source;
      if (source instanceof RollingDigitSegment) {
        int flow = spec.flags;
        Optional empty = Optional.empty();
        Object sourceValue = source.getValue();
        Integer source1 = (Integer) sourceValue;
        int sourceNumber = source1;
        // The target is the target segment's value, or the source value when there is no target or
        // its value is null.
        int targetNumber = (Integer) (true != target.isPresent() ? target
                : Optional.ofNullable((Integer) ((RollingSegment) target.get()).getValue())).orElse(source1);
        // For a flow other than 1, digits map to (10 - n) % 10 so that index n + 10 of the
        // descending strip shows digit n. For example, 3 maps to 7, and index 17 of that strip is
        // "3".
        int sourceDigit = flow == 1 ? sourceNumber : (10 - sourceNumber) % 10;
        int targetDigit = flow == 1 ? targetNumber : (10 - targetNumber) % 10;
        // An unchanged digit still rolls through one full turn.
        int fullTurn = target.isPresent() && sourceNumber == targetNumber ? 10 : 0;
        // Strip length is the forward steps plus any full turn plus one for the start digit. For
        // flow 1 from 3 to 7: (7 - 3 + 10) % 10 + 1 = 5, offset 13, strip "34567". The end index
        // never passes 30.
        int clockwise = (targetDigit - sourceDigit + 10) % 10 + fullTurn + 1;
        int offset = sourceDigit + 10;
        String string;
        if (flow == 1) {
          string = "012345678901234567890123456789".substring(offset, offset + clockwise);
        } else {
          string = "098765432109876543210987654321".substring(offset, offset + clockwise);
        }
        int sign = flow == 1 ? 1 : -1;
        float height = font.height;
        // The whole part of scrolled / height picks the two visible strip characters, and the
        // remainder shifts them. For example, with 5 characters, height 20 and scale 0.5, this is
        // 40 / 20 = 2, so characters 2 and 3 are drawn with no shift.
        double scrolled = (string.length() - 1) * height * scale;
        double digitHeight = height;
        double firstY = scrolled / digitHeight;
        int firstDigit = (int) firstY;
        double secondY = (firstY - firstDigit) * digitHeight;
        double direction = -sign;
        SpanUtils.drawDigit(font, canvas, string, firstDigit, empty, (float) (secondY * direction));
        SpanUtils.drawDigit(font, canvas, string, firstDigit + 1, empty, (float) ((secondY - digitHeight) * direction));
      } else {
        // Non-digit segments draw the target text at the current origin, or the source text when
        // there is no target.
        RollingSegment t = target.isPresent() ? (RollingSegment) target.get() : source;
        String sourceString = source.getValue().toString();
        String targetString = t.getValue().toString();
        canvas.save();
        canvas.drawText(targetString, 0.0f, 0.0f, font.paint);
      }
      canvas.translate(targetWidth, 0.0f);
    }
    canvas.restore();
    ((RollingTextView) this.weakSet).renderWithBitmap(bitmap);
  }

  public final void addListener(SelectorListener listener) {
    AndroidUtils.ensureMainThread();
    ((Set) this.listeners).add(listener);
    // A newly added listener is called once immediately with this selector.
    listener.accept(this);
  }

  public final void removeListener(SelectorListener listener) {
    AndroidUtils.ensureMainThread();
    ((Set) this.listeners).remove(listener);
  }

  /**
   * Returns null when no candidates are available and the single one when only one is. Otherwise
   * it sorts them with SwitchComparator and tries each preferred location in current in list
   * order. The first non-empty match goes to pickBest, or all available chunks do when nothing
   * matches or current is null.
   */
  public final ChunkInfo select(List candidates) {
    List filtered = filterAvailable(candidates);
    if (filtered.size() < 2) {
      return (ChunkInfo) Iterables.getFirst(filtered, (ChunkInfo) null);
    }
    filtered.sort(new SwitchComparator(4));
    Object filter = this.current;
    if (filter != null) {
      for (int i = 0; i < ((ImmutableList) filter).size(); i++) {
        String filterStr = (String) ((ImmutableList) filter).get(i);
        List filteredCandidates = new ArrayList();
        for (int j = 0; j < filtered.size(); j++) {
          ChunkInfo info = (ChunkInfo) filtered.get(j);
          if (Objects.equals(filterStr, info.location)) {
            filteredCandidates.add(info);
          }
        }
        if (!filteredCandidates.isEmpty()) {
          return pickBest(filteredCandidates);
        }
      }
    }
    return pickBest(filtered);
  }

  /**
   * Prunes both maps at the current elapsed-realtime clock. It then keeps, in input order, chunks
   * whose location is not in listeners and whose priority is not in query.
   */
  public final List filterAvailable(List candidates) {
    long now = SystemClock.elapsedRealtime();
    Object localFilter = this.listeners;
    removeExpired(now, (Map) localFilter);
    Object globalFilter = this.query;
    removeExpired(now, (Map) globalFilter);
    List result = new ArrayList();
    for (int i = 0; i < candidates.size(); i++) {
      ChunkInfo chunk = (ChunkInfo) candidates.get(i);
      if (!((Map) localFilter).containsKey(chunk.location) && !((Map) globalFilter).containsKey(chunk.priority)) {
        result.add(chunk);
      }
    }
    return result;
  }
}
