/*
 * Converts editing-model segments into timeline clips and effect nodes, and builds or adjusts
 * protobuf-lite messages by writing their fields through builder internals. convertSegment
 * dispatches on the segment's runtime type. Composite segments are mapped item by item through
 * mapItems into timeline containers. Leaf segments get an effect node that copyProperties fills
 * with transform, crop, enabled flag and effects, and that node is wrapped in a TimedClip carrying
 * the segment's id and durations. The message helpers call BuilderAccess.copyOnWrite before each
 * field write and re-read the builder's instance afterwards, so the source message is never
 * modified.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SizeF;
import android.widget.ImageView;

import java.util.Optional;
import java.util.OptionalDouble;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoHelper {

  /**
   * Only a BitmapDrawable is sent to processBitmap, with its bitmap; any other drawable comes back
   * unchanged.
   */
  public static Drawable wrapDrawable(
      BitmapProcessor cache,
      Object item,
      Drawable drawable,
      ImageView.ScaleType scaleType,
      CommandListener2 key) {
    return (drawable instanceof BitmapDrawable)
        ? cache.processBitmap(item, ((BitmapDrawable) drawable).getBitmap(), scaleType, key)
        : drawable;
  }

  /** Returns a copy of {@code event} with each of its set times moved back by {@code offset}. */
  public static TimedEventProto shiftTimes(TimedEventProto event, long offset) {
    // Each time field is handled on its own: it is shifted only when its presence bit (2, 4 or 8)
    // is set, so unset fields stay unset instead of becoming a negative value. For example,
    // startTime 5000 with offset 1000 becomes 4000.
    GeneratedMessageLite.Builder builder = event.toBuilder();
    TimedEventProto current = (TimedEventProto) BuilderAccess.instance(builder);
    if ((current.presenceBits & 2) != 0) {
      long shifted = current.startTime - offset;
      // copyOnWrite must come before the write so the instance being changed is the builder's
      // private copy and not the original event; that is why the instance is fetched again after
      // it.
      BuilderAccess.copyOnWrite(builder);
      TimedEventProto target = (TimedEventProto) BuilderAccess.instance(builder);
      target.presenceBits |= 2;
      target.startTime = shifted;
    }
    // Re-fetched because the copyOnWrite in the previous branch may have replaced the builder's
    // instance.
    TimedEventProto afterStart = (TimedEventProto) BuilderAccess.instance(builder);
    if ((afterStart.presenceBits & 4) != 0) {
      long shifted = afterStart.endTime - offset;
      BuilderAccess.copyOnWrite(builder);
      TimedEventProto target = (TimedEventProto) BuilderAccess.instance(builder);
      target.presenceBits |= 4;
      target.endTime = shifted;
    }
    TimedEventProto afterEnd = (TimedEventProto) BuilderAccess.instance(builder);
    if ((afterEnd.presenceBits & 8) != 0) {
      long shifted = afterEnd.markTime - offset;
      BuilderAccess.copyOnWrite(builder);
      TimedEventProto target = (TimedEventProto) BuilderAccess.instance(builder);
      target.presenceBits |= 8;
      target.markTime = shifted;
    }
    return (TimedEventProto) builder.build();
  }

  /**
   * Reads the clock once and stores the millis with presence bit 2 set, so the field counts as set
   * even when the value is 0.
   */
  public static TimestampProto toTimestampProto(Clock5 timeSource) {
    GeneratedMessageLite.Builder builder = TimestampProto.DEFAULT_INSTANCE.newBuilderForType();
    long time = timeSource.getMillis();
    BuilderAccess.copyOnWrite(builder);
    TimestampProto timestamp = (TimestampProto) BuilderAccess.instance(builder);
    timestamp.presenceBits |= 2;
    timestamp.time = time;
    return (TimestampProto) builder.build();
  }

  /** Builds an "options" entry carrying the start settings, with the time when one is given. */
  public static EntryProvider buildOptionsEntry(Optional timeSource) {
    GeneratedMessageLite.Builder startBuilder = PlaybackStartProto.DEFAULT_INSTANCE.newBuilderForType();
    if (timeSource.isPresent()) {
      TimestampProto timestamp = toTimestampProto((Clock5) timeSource.get());
      BuilderAccess.copyOnWrite(startBuilder);
      PlaybackStartProto start = (PlaybackStartProto) BuilderAccess.instance(startBuilder);
      start.timestamp = timestamp;
      start.presenceBits |= 2;
    }
    // Runs whether or not a time was given, so the built start message always has offset 0 with
    // its presence bit 0x10 set.
    BuilderAccess.copyOnWrite(startBuilder);
    PlaybackStartProto start = (PlaybackStartProto) BuilderAccess.instance(startBuilder);
    start.presenceBits |= 0x10;
    start.offset = 0L;
    // The start message is not a direct field: it is attached as an extension on an otherwise
    // empty options container.
    GeneratedMessageLite.ExtendableBuilder containerBuilder =
        (GeneratedMessageLite.ExtendableBuilder) OptionsContainer.DEFAULT_INSTANCE.newBuilderForType();
    containerBuilder.setExtension(
        PlaybackStartProto.extension, (PlaybackStartProto) startBuilder.build());
    OptionsContainer container = (OptionsContainer) containerBuilder.build();
    GeneratedMessageLite.Builder entryBuilder = OptionsEntryProto.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(entryBuilder);
    OptionsEntryProto named = (OptionsEntryProto) BuilderAccess.instance(entryBuilder);
    named.presenceBits |= 1;
    named.name = "options";
    // A second copyOnWrite is cheap once the builder already owns its copy; the instance is
    // re-read to get the current object.
    BuilderAccess.copyOnWrite(entryBuilder);
    OptionsEntryProto withPayload = (OptionsEntryProto) BuilderAccess.instance(entryBuilder);
    withPayload.payload = container;
    // Setting the case to 6 tells the message that its oneof payload holds the container; without
    // it the payload field would not be read as set.
    withPayload.payloadCase = 6;
    OptionsEntryProto entry = (OptionsEntryProto) entryBuilder.build();
    return new StaticEntryProvider(entry);
  }

  public static OptionalDouble getOverride() {
    Optional override = Optional.ofNullable(null);
    if (true == override.isPresent()) {
      PlaybackTriggerUtil trigger = (PlaybackTriggerUtil) override.get();
      throw null;
    }
    override.isPresent();
    return OptionalDouble.empty();
  }

  /**
   * Returns the value from getOverride when one is present, otherwise the graphical's own opacity,
   * narrowed to float.
   */
  public static float orElseFloat(Graphical graphical) {
    return (float) getOverride().orElse(graphical.getOpacity());
  }

  public static double orElseDouble(Graphical graphical) {
    return getOverride().orElse(graphical.getRotationDegrees());
  }

  /**
   * Width and height each go through getOverride separately, falling back to the graphical's scale
   * for that axis.
   */
  public static SizeF toSizeF(Graphical graphical) {
    SizeF size = graphical.getScale();

    var result =
        new SizeF(
            (float) getOverride().orElse(size.getWidth()),
            (float) getOverride().orElse(size.getHeight()));

    return result;
  }

  public static PointF toPointF(Graphical graphical) {
    PointF point = graphical.getTranslation();
    return new PointF(
        (float) getOverride().orElse(point.x),
        (float) getOverride().orElse(point.y));
  }

  public static void checkRect(Graphical graphical) {
    RectF rect = graphical.getCropRect();
    if (rect.left == -1
        && rect.top == -1
        && rect.right == 1) {
      float bottom = rect.bottom;
    }
  }

  /**
   * A null result and any exception thrown while waiting both give an empty Optional, so callers
   * cannot tell a failure from a missing value.
   */
  public static Optional getOptionalResult(Future future) {
    try {
      return Optional.ofNullable(FutureUtil.getOrNull(future));
    } catch (Exception e) {
      return Optional.empty();
    }
  }

  /**
   * Applies CaseFunction6, built with this instance and 2, to each item in order and collects the
   * results into an ImmutableList.
   */
  private final ImmutableList mapItems(ImmutableList items) {
    return (ImmutableList) items.stream()
        .map(new CaseFunction6(this, 2))
        .collect(Collectors2.TO_LIST);
  }

  /**
   * Appends the segment's effects to the node in list order without removing effects the node
   * already has.
   */
  private static void copySegmentMetadata(EffectNode node, Segment2 segment) {
    node.enabled = segment.enabled;
    for (Effect2 action : (List<Effect2>) segment.getEffectList()) {
      node.addEffect(action);
    }
  }

  /**
   * Copies the shared transform (position, scale, rotation, opacity, flip) from any graphical
   * segment and then its enabled flag and effects.
   */
  public static void copyProperties(BaseEffect node, GraphicalSegment segment) {
    node.positionX = segment.positionX;
    node.positionY = segment.positionY;
    node.scaleX = segment.scaleX;
    node.scaleY = segment.scaleY;
    node.rotation = segment.rotation;
    node.opacity = segment.opacity;
    // The crop rectangle is copied into a new RectF so that later edits to the node's crop do not
    // change the segment.
    node.cropRect = new RectF(segment.cropRect);
    double degrees = segment.cropRotationDegrees;
    // The crop rotation passed on here is fixed at zero.
    Double rotation = 0.0;
    SharedUtils.checkArgumentMessage(true, "cropRotationDegrees must be finite: %s", rotation);
    SharedUtils.checkCondition(
        true,
        "Rotated crop is not supported on %s: %s",
        node.getClass().getSimpleName(),
        rotation);
    node.flipped = segment.flipped;
    copySegmentMetadata(node, segment);
  }

  /**
   * Type checks run in a fixed order, and the composite and external cases return early. Every
   * other supported leaf type sets properties and falls through to the shared tail, where it is
   * wrapped with the segment's id and durations. An unknown type throws IllegalArgumentException.
   */
  public final TimedClip convertSegment(Segment2 segment) {
    if (segment instanceof TrackSegments) {
      TrackSegments tracks = (TrackSegments) segment;
      // The video and audio parts are combined by SegmentPair, and then the track segment's own
      // transform is applied to the resulting effect node.
      TimedClip result = SegmentPair.fromSegments(tracks.video, tracks.audio);
      copyProperties((BaseEffect) result.effectNode, tracks);
      return result;
    }
    if (segment instanceof ConcatVideoSegments) {
      ConcatVideoSegments concat = (ConcatVideoSegments) segment;
      ImmutableList items = mapItems(concat.items);
      // The main items and the extra items are mapped separately and kept in separate lists of the
      // multi-layer timeline.
      ImmutableList items2 = mapItems(concat.getExtraItems());
      return new MultiLayerTimeline(items, items2);
    }
    if (segment instanceof ConcatSegments) {
      ImmutableList ms = mapItems(((ConcatSegments) segment).getSegments());
      return new SegmentTimeline(ms);
    }
    EffectNode properties;
    TimedClip res;
    if (segment instanceof ImageSegment) {
      ImageSegment s = (ImageSegment) segment;
      ImageSource s0 = s.source;
      // Only URI-based image sources are accepted; any other source type throws
      // IllegalArgumentException.
      if (!(s0 instanceof ImageUriSource)) {
        throw new IllegalArgumentException(
            "Unsupported image source type: ".concat(String.valueOf(s0.getClass())));
      }
      ImageUriSource uriSource = (ImageUriSource) s0;
      FilterEffect prop;
      // Both branches build a fresh source with the same URI and carry the isLocal flag through
      // unchanged.
      if (uriSource.isLocal) {
        Uri uri = uriSource.uri;
        prop = new FilterEffect(new ImageUriSource(uri, true));
      } else {
        Uri uri = uriSource.uri;
        prop = new FilterEffect(new ImageUriSource(uri, false));
      }
      properties = prop;
      prop.duration = s.duration;
      copyProperties(prop, s);
    } else if (segment instanceof VideoSegment) {
      VideoSegment videoSegment = (VideoSegment) segment;
      EffectSegment effect = new EffectSegment();
      properties = effect;
      copyProperties(effect, videoSegment);
    } else if (segment instanceof SkottieSegment) {
      SkottieSegment s = (SkottieSegment) segment;
      SkottieSource s0 = s.source;
      ImageEffect effect = new ImageEffect(s0);
      properties = effect;
      effect.duration = s.duration;
      effect.speed = s.speed;
      copyProperties(effect, s);
    } else if (segment instanceof TextSegment) {
      TextSegment s = (TextSegment) segment;
      TextEffect pread = new TextEffect();
      properties = pread;
      pread.text = s.text;
      pread.typeface = s.typeface;
      float f = s.fontSize;
      // Rejects only negative sizes: Math.signum returns -1 for any negative value, while 0 gives
      // 0 and NaN gives NaN, so both of those pass. For example, a fontSize of -2 fails the check
      // and 12 passes.
      SharedUtils.checkArgument(Math.signum(f) != -1);
      pread.fontSize = f;
      pread.textColor = s.textColor;
      pread.backgroundColor = s.backgroundColor;
      pread.alignment = s.alignment;
      pread.bold = s.bold;
      pread.italic = s.italic;
      pread.underline = s.underline;
      pread.outlineColor = s.outlineColor;
      float f2 = s.outlineWidth;
      SharedUtils.checkArgument(Math.signum(f2) != -1);
      pread.outlineWidth = f2;
      float f3 = s.shadowRadius;
      SharedUtils.checkArgument(Math.signum(f3) != -1);
      pread.shadowRadius = f3;
      pread.shadowColor = s.shadowColor;
      float f4 = s.shadowDistance;
      SharedUtils.checkArgument(Math.signum(f4) != -1);
      pread.shadowDistance = f4;
      pread.shadowAngle = s.shadowAngle;
      pread.maxLines = s.maxLines;
      pread.letterCase = s.letterCase;
      pread.backgroundStyle = s.backgroundStyle;
      float f5 = s.cornerRadius;
      SharedUtils.checkArgument(Math.signum(f5) != -1);
      pread.cornerRadius = f5;
      pread.highlightEnabled = s.highlightEnabled;
      pread.highlightColor = s.highlightColor;
      pread.highlightStyle = s.highlightStyle;
      SharedUtils.checkArgument(true);
      double d = s.letterSpacing;
      SharedUtils.checkArgument(true);
      pread.letterSpacing = d;
      EffectChecks.checkSupported();
      float f6 = s.lineSpacing;
      SharedUtils.checkArgument(Math.signum(f6) != -1);
      pread.lineSpacing = f6;
      EffectChecks.checkSupported();
      float f7 = s.horizontalPadding;
      SharedUtils.checkArgument(Math.signum(f7) != -1);
      pread.horizontalPadding = f7;
      EffectChecks.checkSupported();
      float f8 = s.verticalPadding;
      SharedUtils.checkArgument(Math.signum(f8) != -1);
      pread.verticalPadding = f8;
      pread.wrapText = s.wrapText;
      float f9 = s.maxWidth;
      SharedUtils.checkArgument(Math.signum(f9) != -1);
      pread.maxWidth = f9;
      pread.animationStyle = s.animationStyle;
      pread.animationSpeed = s.animationSpeed;
      // Spans are copied into an ImmutableList so the effect does not share the segment's list.
      pread.spans = ImmutableList.copyOf(s.spans);
      copyProperties(pread, s);
    } else if (segment instanceof VideoSegment2) {
      VideoSegment2 s = (VideoSegment2) segment;
      VideoMetadata2 s0 = s.source;
      ClipEffect pread = new ClipEffect(s0);
      properties = pread;
      pread.setDuration(s.duration);
      pread.speed = s.speed;
      pread.volume = s.volume;
      pread.muted = s.muted;
      copyProperties(pread, s);
    } else if (segment instanceof AudioSegment) {
      AudioSegment audioSegment = (AudioSegment) segment;
      AudioMetadataSource s = audioSegment.source;
      MediaClip pread = new MediaClip(s);
      properties = pread;
      pread.levels = SegmentMapper.mapLevels(audioSegment.levels);
      pread.fadeIn = audioSegment.fadeIn;
      pread.fadeOut = audioSegment.fadeOut;
      pread.volume = audioSegment.volume;
      // Audio has no visual transform, so only the enabled flag and the effects are copied.
      copySegmentMetadata(properties, audioSegment);
    } else if (segment instanceof ShapeSegment) {
      ShapeSegment s = (ShapeSegment) segment;
      PlainEffect effect = new PlainEffect();
      properties = effect;
      copyProperties(effect, s);
    } else if (segment instanceof EmptySegment) {
      // An empty segment gets a bare effect with no properties copied, but it still receives the
      // id and durations below.
      properties = new BasicEffect();
    } else if (segment instanceof ExternalSegment) {
      ExternalSegment s = (ExternalSegment) segment;
      // External segments are wrapped directly, with no effect node and no id passed, so they
      // return before the shared tail.
      res = new TimedClip(s);
      res.setBaseDuration(segment.baseDuration);
      res.setExtraDuration(segment.getDuration());
      return res;
    } else {
      throw new IllegalArgumentException(
          "Unsupported segment type: ".concat(String.valueOf(segment.getClass())));
    }

    // The tail shared by every leaf type: the clip takes the segment's id, its base duration and
    // getDuration() as the extra duration.
    UUID id = segment.id;
    res = new TimedClip(properties, id);
    res.setBaseDuration(segment.baseDuration);
    res.setExtraDuration(segment.getDuration());
    return res;
  }
}
