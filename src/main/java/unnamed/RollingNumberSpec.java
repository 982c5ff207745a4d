/*
 * Litho mount component that shows a count as text drawn into a bitmap and rolls its digits when
 * the count changes. RiveAnimationState holds the current BitmapBuffer, a flag set initially and
 * on unmount and cleared after each mount, and the last shown RollingNumberValue. emitBitmap,
 * emitAnimating and emitText queue lazy updates to these. onMeasure sizes the component from the
 * bitmap picked by SpanUtils.measureBitmap. onMount either draws the text straight into the next
 * buffer or builds a RollingNumberAnimation from segment transitions, and onUnmount resets state
 * so the next mount starts over. The line limit travels separately as extra data, from
 * collectLayoutData to onMount.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.facebook.litho.Component;

public final class RollingNumberSpec extends Component4 {

  /**
   * When set, onMount rolls to the new text instead of drawing it directly, provided a previous
   * value was shown or fallbackText is non-empty.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  boolean animate;

  /**
   * Paired with fallbackText when onMount animates from it; together with valueTime it decides the
   * roll direction.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  Long countTime;

  /**
   * Used only when fontConfig is null: onMount passes it raw to setTextSize and scales it through
   * SpanUtils for the bitmap paint.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 0)
  float fontSize;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  LayersInteractionLogger host;

  /**
   * Read only for logging: a rolling-number event is sent to host when bits 1 and 2 of its
   * presenceBits are both set.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  LoggingDirective textStyle;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  String text;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  Long valueTime;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  int color;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  Typeface typeface;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  TypographyStyler fontLoader;

  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  YouTubeFontAttributes fontConfig;

  /**
   * Copied into the view's allowWrap, and lets onMeasure cap the width at the available size.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  boolean autoSize;

  /**
   * Empty by default, which turns off the forced animation on a fresh mount because onMount checks
   * its length.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  String fallbackText = "";

  public RollingNumberSpec() {
    super("RollingNumber");
  }

  /**
   * Each emitter queues a lazy update under its own fixed key: minimum int for the bitmap, one
   * above for the animating flag, two above for the text. With no component scope nothing is
   * queued.
   */
  public static void emitBitmap(ComponentContext c, BitmapBuffer bitmapBuffer) {
    if (c.getComponentScope() != null) {
      c.updateStateLazy(new MetricSpec(Integer.MIN_VALUE, new Object[]{bitmapBuffer}));
    }
  }

  protected static void emitAnimating(ComponentContext c, boolean animating) {
    if (c.getComponentScope() != null) {
      Object[] objArr = {Boolean.valueOf(animating)};
      c.updateStateLazy(new MetricSpec(-2147483647, objArr));
    }
  }

  protected static void emitText(ComponentContext c, RollingNumberValue typographyState) {
    if (c.getComponentScope() != null) {
      c.updateStateLazy(new MetricSpec(-2147483646, new Object[]{typographyState}));
    }
  }

  /**
   * The cast relies on the container coming from createStateContainer.
   */
  private static final RiveAnimationState getRenderState(ComponentContext renderContext) {
    return (RiveAnimationState) renderContext.getScopedComponentInfo().getStateContainer();
  }

  @Override
  protected final Object createMountContent(Context context) {
    return new RollingTextView(context);
  }

  @Override
  protected final boolean canPreallocate() {
    return true;
  }

  @Override
  protected final int poolSize() {
    return 3;
  }

  /**
   * Carries the line limit saved by collectLayoutData from selfViewId into otherViewId.
   */
  @Override
  protected final void copyExtraData(Holder6 otherViewId, Holder6 selfViewId) {
    ((RiveIntegerState) otherViewId).value = ((RiveIntegerState) selfViewId).value;
  }

  @Override
  public final int getMountType() {
    return 3;
  }

  @Override
  public final boolean canMeasure() {
    return true;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final boolean isPureRender() {
    return true;
  }

  @Override
  public final boolean usesExtraData() {
    return true;
  }

  @Override
  public final void createInitialState(ComponentContext renderContext) {
    RiveAnimationState renderState = getRenderState(renderContext);
    ObjectHolder bitmapState = new ObjectHolder();
    ObjectHolder animateState = new ObjectHolder();
    ObjectHolder typographyState = new ObjectHolder();
    // create clamps zero sizes, so the first buffer is 1x1 until measureBitmap supplies another.
    bitmapState.value
        = BitmapBuffer.create(0, 0);
    typographyState.value = RollingNumberValue.of("0");
    // True means no value has been shown yet, so onMount resets the view and animates only from
    // fallbackText.
    animateState.value = true;
    renderState.source = (BitmapBuffer) bitmapState.value;
    renderState.shouldAnimate = (Boolean) animateState.value;
    renderState.typographyState = (RollingNumberValue) typographyState.value;
  }

  @Override
  public final void onUnmount(ComponentContext renderContext) {
    RiveAnimationState renderState = getRenderState(renderContext);
    BitmapBuffer bitmapState = renderState.source;
    boolean shouldAnimate = renderState.shouldAnimate;
    RollingNumberValue typographyState = renderState.typographyState;
    // Puts all three state values back to what createInitialState sets, so the next mount starts
    // with a new 1x1 buffer and text "0".
    emitAnimating(renderContext, true);
    emitBitmap(renderContext, BitmapBuffer.create(1, 1));
    emitText(renderContext, RollingNumberValue.of("0"));
  }

  @Override
  public final void transferState(ComponentState3 componentState, ComponentState3 targetComponentState) {
    RiveAnimationState renderState = (RiveAnimationState) componentState;
    RiveAnimationState targetState = (RiveAnimationState) targetComponentState;
    // References are copied, so both containers share one BitmapBuffer.
    targetState.source = renderState.source;
    targetState.shouldAnimate = renderState.shouldAnimate;
    targetState.typographyState = renderState.typographyState;
  }

  @Override
  protected final void onMount(ComponentContext renderContext, Object bindTarget, Holder6 id) {
    RiveAnimationState renderState = getRenderState(renderContext);
    RollingTextView textView = (RollingTextView) bindTarget;
    BitmapBuffer bitmapState = renderState.source;
    boolean animateState = renderState.shouldAnimate;
    RollingNumberValue typographyState = renderState.typographyState;
    String str = this.text;
    Long valueTime = this.valueTime;
    int color = this.color;
    Typeface typeface = this.typeface;
    float textSize = this.fontSize;
    TypographyStyler service = this.fontLoader;
    YouTubeFontAttributes fontAttributes = this.fontConfig;
    boolean animateToNewValue = this.animate;
    String fallbackText = this.fallbackText;
    Long countTime = this.countTime;
    LayersInteractionLogger layersInteractionLogger = this.host;
    LoggingDirective textStyle = this.textStyle;
    boolean autoSize = this.autoSize;
    int lineLimit = ((RiveIntegerState) id).value;
    // While an animation runs the whole mount is skipped, so props that arrive mid-roll are not
    // applied by this call.
    if (!textView.animating) {
      textView.allowWrap = autoSize;
      textView.lineLimit = lineLimit;
      // On a first mount or after unmount, clears the view's old value and widths, forces one line
      // and sets gravity to 0.
      if (animateState) {
        textView.value = RollingNumberValue.of("");
        textView.maxWidth = 0.0f;
        textView.digitWidth = 0.0f;
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        textView.setGravity(0);
      }
      RollingNumberFontProperties fontProperties;
      // With fontConfig the styler styles the view itself and metrics are read back from its
      // paint. Otherwise the typeface and a scaled size build the metrics, and the view gets the
      // raw size.
      if (fontAttributes != null) {
        service.applyStyle(fontAttributes, textView.getContext(), textView);
        fontProperties = RollingNumberFontProperties.fromPaint(textView.getPaint(), color);
      } else {
        fontProperties = RollingNumberFontProperties.fromTypeface(
            typeface, color, SpanUtils.scaledTextSize(renderContext, textSize));
        textView.setTypeface(typeface);
        textView.setTextSize(textSize);
      }
      textView.setTextColor(color);
      // init rolls from the last shown value on a later mount; forceUpdate rolls from fallbackText
      // on a fresh mount. Example: animate true, shouldAnimate true and fallbackText "12" give
      // forceUpdate and a roll from "12". With fallbackText empty neither holds, and the text is
      // drawn directly.
      boolean init = animateToNewValue && !animateState;
      boolean forceUpdate = animateToNewValue && animateState && fallbackText.length() > 0;
      boolean earlyOut = init || forceUpdate;
      RollingNumberValue previousValue = forceUpdate ? RollingNumberValue.ofComparable(fallbackText, countTime)
          : typographyState;
      RollingNumberValue val = RollingNumberValue.ofComparable(str, valueTime);
      // A buffer returned by measureBitmap is queued into state and also used right here, since
      // the queued update applies later; otherwise the state buffer is kept.
      Optional layoutBitmap = SpanUtils.measureBitmap(fontProperties, str, bitmapState);
      SwitchConsumer11 triple = new SwitchConsumer11(renderContext, 1);
      if (true == layoutBitmap.isPresent()) {
        BitmapBuffer buffer = (BitmapBuffer) layoutBitmap.get();
        emitBitmap((ComponentContext) triple.payload, buffer);
      }
      BitmapBuffer finalBitmap = (BitmapBuffer) layoutBitmap.orElse(bitmapState);
      // Rolling needs differing texts; equal texts fall through to the direct draw below.
      if (earlyOut && !previousValue.text.equals(val.text)) {
        if (forceUpdate) {
          // For forceUpdate the view is bound to the fallback value first, so the roll starts from
          // it on screen.
          textView.bind(previousValue, finalBitmap.width, fontProperties.measureText(previousValue.text));
        }
        RollingNumberAnimation animationSupplier =
            new RollingNumberAnimation(
                textView,
                finalBitmap,
                fontProperties,
                layersInteractionLogger);
        RollingTextView rollingTextView = (RollingTextView) animationSupplier.weakSet;
        // Setting the flag here makes the guard at the top of onMount skip later mounts while it
        // stays set.
        if (!rollingTextView.animating && !previousValue.text.equals(val.text)) {
          rollingTextView.animating = true;
          animationSupplier.current = new AnimatorSet();
          // 2 when the count goes down, 1 otherwise
          int dominantDir =
              previousValue.comparableValue.isPresent() && val.comparableValue.isPresent()
                  && ((Long) previousValue.comparableValue.orElse(0L))
                  > ((Long) val.comparableValue.orElse(0L))
                  ? 2
                  : 1;
          RollingNumberFontProperties animationFont = (RollingNumberFontProperties) animationSupplier.query;
          List<RollingSegment> oldSegments = RollingNumberAnimation.tokenize(previousValue.text, animationFont);
          List<RollingSegment> newSegments = RollingNumberAnimation.tokenize(val.text, animationFont);
          int oldIndex = oldSegments.size() - 1;
          int newIndex = newSegments.size() - 1;
          boolean changed = false;
          ArrayList aligned = new ArrayList();
          // align the old segments with the new ones from the right
          while (oldIndex >= 0 && newIndex >= 0) {
            RollingSegment oldSegment = (RollingSegment) oldSegments.get(oldIndex);
            RollingSegment newSegment = (RollingSegment) newSegments.get(newIndex);
            // An old digit facing a new non-digit yields an empty StaticLabel of the new segment's
            // width. An old label facing a new digit is dropped without consuming the new one, and
            // every other pairing keeps the old segment. Each add consumes exactly one new
            // segment, so aligned ends with newSegments.size() entries and the loop below can
            // index both lists alike.
            if ((oldSegment instanceof RollingDigitSegment) && !(newSegment instanceof RollingDigitSegment)) {
              newIndex--;
              float width = newSegment.getWidth();
              aligned.add(0, new StaticLabel("", width));
            } else {
              oldIndex--;
              if (oldSegment instanceof RollingDigitSegment || !(newSegment instanceof RollingDigitSegment)) {
                aligned.add(0, oldSegment);
                newIndex--;
              }
            }
          }
          // New segments left over on the left, as when the value gains positions, start from a
          // zero digit or an empty label.
          while (newIndex >= 0) {
            if (((RollingSegment) newSegments.get(newIndex)) instanceof RollingDigitSegment) {
              aligned.add(0, RollingDigitSegment.ofDigit(0, animationFont.getDigitWidth(0)));
            } else {
              aligned.add(0, RollingLabelSegment.ofLabel("", animationFont));
            }
            newIndex--;
          }
          // If old segments outnumber the new ones, changed starts true, so every digit pair rolls
          // when the value gets shorter.
          if (oldSegments.size() > aligned.size()) {
            changed = true;
          }
          ArrayList transitions = new ArrayList();
          for (int index = 0; index < aligned.size(); index++) {
            RollingSegment oldSegment = (RollingSegment) aligned.get(index);
            RollingSegment newSegment = (RollingSegment) newSegments.get(index);
            // Only digit/digit and label/label pairs add a transition, so transitions can be
            // shorter than aligned. Unchanged digits get an empty target and stay put, while
            // labels always target the new label.
            boolean bothDigits = (oldSegment instanceof RollingDigitSegment)
                && (newSegment instanceof RollingDigitSegment);
            boolean bothLabels =
                (oldSegment instanceof RollingLabelSegment)
                    && (newSegment instanceof RollingLabelSegment);
            boolean digitChanged = bothDigits && !Objects.equals(oldSegment.getValue(), newSegment.getValue());
            // once a digit changes, every digit to its right rolls as well
            changed = changed || digitChanged;
            if (bothDigits) {
              RollingDigitSegment fromDigit = (RollingDigitSegment) oldSegment;
              RollingDigitSegment toDigit = (RollingDigitSegment) newSegment;
              float digitWidth = toDigit.getWidth();
              Optional target = changed ? Optional.of(toDigit) : Optional.empty();
              transitions.add(new RollingSegmentTransition(fromDigit, target, digitWidth));
            } else if (bothLabels) {
              RollingLabelSegment fromLabel = (RollingLabelSegment) oldSegment;
              RollingLabelSegment toLabel = (RollingLabelSegment) newSegment;
              float labelWidth = toLabel.getWidth();
              Optional target = Optional.of(toLabel);
              transitions.add(new RollingSegmentTransition(fromLabel, target, labelWidth));
            }
          }
          ArrayList pairs = new ArrayList();
          int fromIndex = oldSegments.size() - 1;
          int transitionIndex = transitions.size() - 1;
          // Walks old segments and transition sources from the right. Same-kind matches are merged
          // with maxPair; otherwise the side with more entries left, or the old side on a tie, is
          // consumed alone through firstPair or secondPair. Leftovers are flushed by the two loops
          // after.
          while (fromIndex >= 0 && transitionIndex >= 0) {
            RollingSegment oldSegment = (RollingSegment) oldSegments.get(fromIndex);
            RollingSegment sourceSegment = ((RollingSegmentTransition) transitions.get(transitionIndex)).source;
            if ((oldSegment instanceof RollingDigitSegment) && (sourceSegment instanceof RollingDigitSegment)
                && oldSegment.isSameKind(sourceSegment)) {
              pairs.add(0, RollingNumberAnimation.maxPair((RollingDigitSegment) oldSegment, (RollingDigitSegment) sourceSegment));
              fromIndex--;
            } else if ((oldSegment instanceof RollingLabelSegment) && (sourceSegment instanceof RollingLabelSegment)
                && oldSegment.isSameKind(sourceSegment)) {
              pairs.add(0, RollingNumberAnimation.maxPair((RollingLabelSegment) oldSegment, (RollingLabelSegment) sourceSegment));
              fromIndex--;
            } else if (fromIndex >= transitionIndex) {
              pairs.add(0, RollingNumberAnimation.firstPair(oldSegment));
              fromIndex--;
              continue;
            } else {
              pairs.add(0, RollingNumberAnimation.secondPair(sourceSegment));
            }
            transitionIndex--;
          }
          while (fromIndex >= 0) {
            pairs.add(0, RollingNumberAnimation.firstPair((RollingSegment) oldSegments.get(fromIndex)));
            fromIndex--;
          }
          while (transitionIndex >= 0) {
            pairs.add(0, RollingNumberAnimation.secondPair(((RollingSegmentTransition) transitions.get(transitionIndex)).source));
            transitionIndex--;
          }
          new LayoutResult2(pairs, dominantDir, animationFont);
          LayoutResult2 textLayout = new LayoutResult2(transitions, dominantDir, animationFont);
          // The view switches to a freshly cleared buffer from the animation's BitmapBuffer before
          // the animator starts.
          rollingTextView.renderWithBitmap(((BitmapBuffer) animationSupplier.listeners).nextBuffer());
          // One animator running for 1000 ms drives the roll: update callbacks draw frames from
          // textLayout. The set's end listener receives val and its start listener both values,
          // and all listeners are attached before start().
          ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f);
          ofFloat.setDuration(1000L);
          ofFloat.setInterpolator(new RollingInterpolator());
          ofFloat.addUpdateListener(new MultiTargetUpdateListener(animationSupplier, textLayout, 0));
          ofFloat.addListener(new RollingSettleEndListener(animationSupplier, textLayout));
          ((AnimatorSet) animationSupplier.current).playSequentially(ofFloat);
          ((AnimatorSet) animationSupplier.current).addListener(new RollingTextEndListener(animationSupplier, val));
          ((AnimatorSet) animationSupplier.current).addListener(new RollingTextStartListener(animationSupplier, previousValue, val, textLayout));
          ((AnimatorSet) animationSupplier.current).start();
          // Logging happens once per started roll, and only when textStyle carries both presence
          // bits 1 and 2.
          if (textStyle != null && (textStyle.presenceBits & 1) != 0 && (textStyle.presenceBits & 2) != 0) {
            GeneratedMessageLite.Builder builder = SessionState.DEFAULT_INSTANCE.newBuilderForType();
            LayersInteractionLogger interactionLogger = (LayersInteractionLogger) animationSupplier.seen;
            VisualElementWrapper elementWrapper = new VisualElementWrapper((textStyle.trackingParams == null) ? TrackingParams.DEFAULT_INSTANCE : textStyle.trackingParams);
            GeneratedMessageLite.Builder pairBuilder = TaggedIntPair.DEFAULT_INSTANCE.newBuilderForType();
            // A mapped event type of 0 is treated as 1, and the stored value is one less, so 3
            // becomes 2 and 0 becomes 0.
            int eventType = EnumNumberHelpers.mapInt1(textStyle.eventType);
            if (eventType == 0) {
              eventType = 1;
            }
            BuilderAccess.copyOnWrite(pairBuilder);
            TaggedIntPair taggedIntPair = (TaggedIntPair) BuilderAccess.instance(pairBuilder);
            taggedIntPair.value = eventType - 1;
            taggedIntPair.presenceBits |= 1;
            TaggedIntPair message = (TaggedIntPair) pairBuilder.build();
            BuilderAccess.copyOnWrite(builder);
            SessionState sessionState = (SessionState) BuilderAccess.instance(builder);
            message.getClass();
            sessionState.rollingNumberEvent = message;
            // Bit 65536 marks rollingNumberEvent as present in the session state.
            sessionState.presenceBits |= 65536;
            interactionLogger.logInteraction(elementWrapper, (SessionState) builder.build());
          }
        }
      } else {
        // Binds the new value, then paints str horizontally centered into the next buffer. With a
        // 100 px bitmap and 60 px text the x offset is 20; text wider than the bitmap starts at 0.
        textView.bind(val, finalBitmap.width, fontProperties.measureText(val.text));
        Bitmap nextBuffer = finalBitmap.nextBuffer();
        new Canvas(nextBuffer).drawText(str, Math.max(nextBuffer.getWidth() - fontProperties.measureText(str), 0.0f) / 2.0f, fontProperties.baseline, fontProperties.paint);
        textView.renderWithBitmap(nextBuffer);
      }
      // This also runs after an animation starts; storing val and clearing the flag makes the next
      // mount a later one, so init can roll from this value.
      emitAnimating(renderContext, false);
      emitText(renderContext, val);
    }
  }

  @Override
  protected final void onMeasure(ComponentContext renderContext, Params params, int widthSpec, int heightSpec, Size measuredSize, Holder6 id) {
    RiveAnimationState renderState = getRenderState(renderContext);
    BitmapBuffer bitmapState = renderState.source;
    boolean shouldAnimate = renderState.shouldAnimate;
    RollingNumberValue typographyState = renderState.typographyState;
    Typeface typeface = this.typeface;
    float textSize = this.fontSize;
    TypographyStyler service = this.fontLoader;
    YouTubeFontAttributes fontAttributes = this.fontConfig;
    String str = this.text;
    boolean autoSize = this.autoSize;
    RollingNumberFontProperties fontProperties;
    if (fontAttributes != null) {
      Context context = renderContext.getAndroidContext();
      YouTubeAppCompatTextView view = new YouTubeAppCompatTextView(context);
      service.applyStyle(fontAttributes, context, view);
      // Color does not affect metrics, so opaque black is used; the attribute branch styles a
      // throwaway text view only to read its paint.
      fontProperties = RollingNumberFontProperties.fromPaint(view.getPaint(), -16777216);
    } else {
      fontProperties = RollingNumberFontProperties.fromTypeface(
          typeface, -16777216, SpanUtils.scaledTextSize(renderContext, textSize));
    }
    Optional layoutBitmap = SpanUtils.measureBitmap(fontProperties, str, bitmapState);
    BitmapBuffer bitmapBuffer = (BitmapBuffer) layoutBitmap.orElse(bitmapState);
    int width = bitmapBuffer.width;
    int height = bitmapBuffer.height;
    int mode = View.MeasureSpec.getMode(widthSpec);
    int size = View.MeasureSpec.getSize(widthSpec);
    // The bitmap size is used unless autoSize is on, the width spec is not unspecified, its size
    // is positive and the bitmap is wider. In that case width takes the available size and height
    // room for two lines. Example: a 300 px bitmap, an AT_MOST spec of 200 and a line height of
    // 18.4 give 200 by 37.
    if (!autoSize || mode == 0 || size <= 0 || width <= size) {
      measuredSize.width = width;
      measuredSize.height = height;
    } else {
      measuredSize.width = size;
      measuredSize.height = (int) Math.ceil(fontProperties.height + fontProperties.height);
    }
    CaseConsumer2 triple = new CaseConsumer2(renderContext, 20);
    // A replacement bitmap found while measuring is written to state as well, so later passes
    // start from it.
    if (true == layoutBitmap.isPresent()) {
      BitmapBuffer buffer = (BitmapBuffer) layoutBitmap.get();
      emitBitmap((ComponentContext) triple.target, buffer);
    }
  }

  @Override
  public final boolean isEquivalentTo(Component component3) {
    if (this == component3) {
      return true;
    }
    if (component3 == null || getClass() != component3.getClass()) {
      return false;
    }
    RollingNumberSpec rollingNumberSpec = (RollingNumberSpec) component3;
    // All thirteen props are compared; object props use equals, with null matching only null.
    // fontSize goes through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
    if (this.autoSize != rollingNumberSpec.autoSize) {
      return false;
    }
    YouTubeFontAttributes fontAttributes = this.fontConfig;
    if (fontAttributes != null ? !fontAttributes.equals(rollingNumberSpec.fontConfig)
        : rollingNumberSpec.fontConfig != null) {
      return false;
    }
    if (this.color != rollingNumberSpec.color) {
      return false;
    }
    if (Float.compare(this.fontSize, rollingNumberSpec.fontSize) != 0) {
      return false;
    }
    LayersInteractionLogger layersInteractionLogger = this.host;
    if (layersInteractionLogger != null ? !layersInteractionLogger.equals(rollingNumberSpec.host)
        : rollingNumberSpec.host != null) {
      return false;
    }
    ProtoMessage style = this.textStyle;
    if (style != null ? !style.equals(rollingNumberSpec.textStyle) : rollingNumberSpec.textStyle != null) {
      return false;
    }
    String str = this.fallbackText;
    if (str != null ? !str.equals(rollingNumberSpec.fallbackText) : rollingNumberSpec.fallbackText != null) {
      return false;
    }
    Long countTime = this.countTime;
    if (countTime != null ? !countTime.equals(rollingNumberSpec.countTime) : rollingNumberSpec.countTime != null) {
      return false;
    }
    String text = this.text;
    if (text != null ? !text.equals(rollingNumberSpec.text) : rollingNumberSpec.text != null) {
      return false;
    }
    Long valueTime = this.valueTime;
    if (valueTime != null ? !valueTime.equals(rollingNumberSpec.valueTime) : rollingNumberSpec.valueTime != null) {
      return false;
    }
    if (this.animate != rollingNumberSpec.animate) {
      return false;
    }
    Typeface typeface = this.typeface;
    if (typeface != null ? !typeface.equals(rollingNumberSpec.typeface) : rollingNumberSpec.typeface != null) {
      return false;
    }
    TypographyStyler typographyStyler = this.fontLoader;
    if (typographyStyler != null ? !typographyStyler.equals(rollingNumberSpec.fontLoader) : rollingNumberSpec.fontLoader != null) {
      return false;
    }
    return true;
  }

  @Override
  public final void collectLayoutData(ComponentContext renderContext, Params params, Holder6 extraDataStore) {
    ObjectHolder lineLimitHolder = new ObjectHolder();
    // Records the layout's line limit in extra data, which copyExtraData carries over and onMount
    // applies to the view.
    lineLimitHolder.value = params.getLineLimit();
    RiveIntegerState renderState = (RiveIntegerState) extraDataStore;
    renderState.value = (Integer) lineLimitHolder.value;
  }

  @Override
  protected final Holder6 createExtraData() {
    // The line limit is 0 until collectLayoutData runs.
    return new RiveIntegerState(0);
  }

  @Override
  protected final ComponentState3 createStateContainer() {
    return new RiveAnimationState(0);
  }
}
