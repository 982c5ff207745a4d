/*
 * Renders a text element into an EllipsizingTextView, truncating it with a secondary suffix when
 * it exceeds the configured max lines or, during layout, the available height. onMeasure builds
 * the primary and suffix texts, measures them with a StaticLayout and stores the chosen text and
 * default style in the state's second and third slots. prepareLayout reuses those slots when both
 * are set, otherwise recomputes from the layout params, and writes the first and fourth slots.
 * bindView reads the first and fourth slots: non-empty text is bound as is, otherwise the texts
 * are rebuilt and ellipsizing is left to the view.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.Map;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.Component;

public final class TextViewComponent extends Component4 {

  public TextViewComponent() {
    super("TextViewComponent");
  }

  /**
   * The view made here must be an EllipsizingTextView, because bindView casts to it.
   */
  @Override protected Object createView(Context c) {
    return new EllipsizingTextView(c);
  }

  /**
   * Carries all four slots across by reference: second and third hold onMeasure output, first and
   * fourth hold prepareLayout output.
   */
  @Override protected void copyState(Holder6 t, Holder6 s) {
    SlotHolder target = (SlotHolder) t;
    SlotHolder source = (SlotHolder) s;
    target.fourth = source.fourth;
    target.third = source.third;
    target.second = source.second;
    target.first = source.first;
  }

  /**
   * Binds the text prepared in state if there is any. Otherwise it rebuilds the primary and suffix
   * texts from the props and lets the view ellipsize them. Either path hooks image-span drawables
   * so a later invalidation re-sets the text.
   */
  @Override protected void bindView(ComponentContext context, Object view, Holder6 state) {
    final EllipsizingTextView tv = (EllipsizingTextView) view;
    final ElementsFrameNode config = this.textConfig;
    final CommandConverter2 formats = this.spanProvider;
    final ElementsContext values = this.textFormat;
    final ElementsLogger attrs = this.textParams;
    final CommandListener2 action = this.textCallback;
    final Map embedded = this.attributes;
    final Renderer behavior = this.actionHandler;
    final SharedHelper interaction = this.clickHandler;
    final boolean clipped = this.isClipped;
    final float padEnd = this.offsetEnd;
    final float padStart = this.offsetStart;
    final float padTop = this.offsetTop;
    final Integer color = this.textColor;
    final boolean enabled = this.isEnabled;
    final boolean multiline = this.isMultiline;
    final boolean selectable = this.isSelectable;
    final boolean autoScale = this.isAutoScaled;
    final Boolean ellipsize = this.ellipsisEnabled;
    final boolean touch = this.isChecked;
    final SlotHolder st = (SlotHolder) state;
    final TextStyle style = st.first;
    final CharSequence prebuiltText = st.fourth;
    if (action != null) action.report("null");
    final Context ctx = context.getAndroidContext();
    final Resources res = ctx.getResources();
    // A non-empty fourth slot means prepareLayout already chose the final, possibly truncated,
    // text.
    if (prebuiltText != null && prebuiltText.length() > 0) {
      SpannableString spannable = new SpannableString(prebuiltText);
      // Hooks each image span's drawable so that, when it invalidates, the same prebuilt text is
      // set again and re-rendered.
      ImageSpan[] images = spannable.getSpans(0, prebuiltText.length(), ImageSpan.class);
      for (ImageSpan img : images) {
        final Drawable d = img.getDrawable();
        if (d != null) {
          d.setCallback(new ClearingDrawableCallback(tv, prebuiltText));
        }
      }
      TextLayoutUtils.bindTextView(res, tv, prebuiltText, config, padEnd, padStart, padTop,
          color, autoScale, ellipsize, style);
      // Registers a layout-change listener for the prebuilt text each time this branch binds.
      tv.addOnLayoutChangeListener(new MultiLayoutListener2(tv, prebuiltText, 0));
    } else {
      // No prepared text, for example when prepareLayout found the primary text empty, so the
      // texts are built again with the same inputs as in measuring.
      ListItemMessageType primarySource = null;
      if (config.hasPrimary()) {
        primarySource = config.getPrimary();
        primarySource = MediaPlayerBridge.adjustTextSpansIfNeeded(primarySource,
            action, attrs);
      }
      final CharSequence text = EllipsizeMapper.buildText(action, ctx, primarySource, formats,
          values, attrs, embedded, behavior, interaction, clipped, enabled, multiline, selectable,
          0);
      ListItemMessageType secondary = null;
      if (config.hasSecondary()) {
        secondary = config.getSecondary();
        secondary = MediaPlayerBridge.adjustTextSpansIfNeeded(secondary, action, attrs);
      }
      CharSequence secondarySequence = EllipsizeMapper.buildText(action, ctx, secondary, formats,
          values, attrs, embedded, behavior, interaction, clipped, enabled, multiline, selectable,
          0);
      // An empty or missing suffix falls back to a single ellipsis character, matching
      // prepareLayout and onMeasure.
      if (TextUtils.isEmpty(secondarySequence)) secondarySequence = "…";

      SpannableString spannable = new SpannableString(text);
      ImageSpan[] images = spannable.getSpans(0, text.length(), ImageSpan.class);
      for (ImageSpan img : images) {
        final Drawable d = img.getDrawable();
        // Unlike the prebuilt path, invalidation here must also re-run the view's ellipsizing, so
        // the suffix and config travel with the callback.
        if (d != null) d.setCallback(new LayoutDrawableCallback(tv, text, secondarySequence, config));
      }
      TextLayoutUtils.bindTextView(res, tv, text, config, padEnd, padStart, padTop, color,
          autoScale, ellipsize, style);

      // setting the data source
      tv.setEllipsizedText(text, secondarySequence, config.getMaxLines());
    }
    // Set on both paths; the isChecked prop decides whether the view ignores touch.
    tv.ignoreTouch = touch;
  }

  @Override public boolean isBindable() {
    return true;
  }

  @Override protected boolean isMeasurable() {
    return true;
  }

  @Override public boolean hasFixedSize() {
    return true;
  }

  /**
   * Same constant as getComponentType.
   */
  @Override public int getViewType() {
    return 3;
  }

  /**
   * Chooses the final text and style before binding. SelectionState objects serve as mutable boxes
   * whose value starts null; only the recompute path can leave them null.
   */
  @Override public void prepareLayout(ComponentContext context, Params layoutParams, Holder6 state) {
    final SelectionState style = new SelectionState((char[]) null);
    final SelectionState secondary = new SelectionState((char[]) null);

    final ElementsFrameNode config = this.textConfig;
    final CommandConverter2 formats = this.spanProvider;
    final ElementsContext values = this.textFormat;
    final ElementsLogger attrs = this.textParams;
    final CommandListener2 action = this.textCallback;
    final Map embedded = this.attributes;
    final Renderer behavior = this.actionHandler;
    final SharedHelper handler = this.clickHandler;
    final boolean clipped = this.isClipped;
    final boolean enabled = this.isEnabled;
    final boolean multiline = this.isMultiline;
    final boolean selectable = this.isSelectable;
    final SlotHolder st = (SlotHolder) state;

    final TextStyle precalculatedText = st.second;
    final CharSequence rendered = st.third;

    final Layout.Alignment ellipsizeAlign;

    // we have text blocks inside state fixed, don't change a thing
    if (precalculatedText != null && rendered != null) {
      style.value = precalculatedText;
      secondary.value = rendered;
    } else {
      // performing more complex calculations here
      final Context ctx = context.getAndroidContext();
      final Resources res = ctx.getResources();
      ListItemMessageType primarySource = null;
      if (config.hasPrimary()) {
        primarySource = config.getPrimary();
        primarySource = MediaPlayerBridge.adjustTextSpansIfNeeded(primarySource,
            action, attrs);
      }
      final CharSequence text = EllipsizeMapper.buildText(action, ctx, primarySource, formats,
          values, attrs, embedded, behavior, handler, clipped, enabled, multiline, selectable,
          0);
      // nothing to lay out without primary text
      if (primarySource == null || TextUtils.isEmpty(text)) {
        st.first = (TextStyle) style.value;
        st.fourth = (CharSequence) secondary.value;
        return;
      }

      ListItemMessageType secondarySource = null;
      if (config.hasSecondary()) {
        secondarySource = config.getSecondary();
        secondarySource = MediaPlayerBridge.adjustTextSpansIfNeeded(secondarySource,
            action, attrs);
      }
      CharSequence secondarySequence = EllipsizeMapper.buildText(action, ctx, secondarySource,
          formats, values, attrs, embedded, behavior, handler, clipped, enabled, multiline,
          selectable, 0);
      // Guarantees a non-empty suffix for paint setup and truncation, unless mode 2 clears it
      // below.
      if (TextUtils.isEmpty(secondarySequence)) secondarySequence = "…";

      // if max lines exceeds actual lines of text, we're not ellipsizing
      final int configurableMaxLines;
      // Without a max-lines setting the limit is Integer.MAX_VALUE, so the max-lines branch can
      // never fire. A limit of 0 or less is also skipped by the currentMaxLines > 0 check.
      if (config.hasMaxLines()) {
        configurableMaxLines = config.getMaxLines();
      } else {
        configurableMaxLines = Integer.MAX_VALUE;
      }
      int maxLinesMeasureSpec = configurableMaxLines;

      // Horizontal padding is removed from the width, but the height is used as given.
      final int widthSize = layoutParams.getWidth() - layoutParams.getPaddingStart() - layoutParams.getPaddingEnd();
      final int heightSize = layoutParams.getHeight();

      final CharSequence ellipsizedText;
      final boolean ellipsizeEnabled = primarySource.isEllipsizeEnabled();
      // With ellipsizing enabled and mode 2, no suffix is appended; the empty string also reaches
      // createPaint and the truncation calls.
      if (ellipsizeEnabled && primarySource.getEllipsizeMode() == 2) {
        secondarySequence = "";
      }

      // Alignment code 6 is used when the primary source has none.
      ellipsizeAlign = EllipsizeMapper.mapAlignment(primarySource.hasAlignment() ?
          primarySource.getAlignment
          () : 6);
      final int currentMaxLines = maxLinesMeasureSpec;

      final TextPaint paint = TextLayoutUtils.createPaint(text, res, secondarySequence);
      // Preliminary layout of the full text at the padded width; its line count and height decide
      // which truncation path runs.
      StaticLayout preliminaryLayout = TextLayoutUtils.buildStaticLayout(text, paint, widthSize,
          ellipsizeAlign, primarySource);

      // Branch order matters: an active span always takes its own truncation path, then the
      // max-lines limit is checked, then the height, and only the height check needs ellipsizing
      // enabled.
      final ActiveSpan activeSpan = TextLayoutUtils.findActiveSpan(primarySource);
      if (activeSpan != null) {
        ellipsizedText = TextLayoutUtils.resolveTruncatedText(secondarySequence, text, primarySource,
            currentMaxLines, widthSize, ellipsizeAlign, preliminaryLayout, paint, context,
            formats, values, attrs, action, embedded, behavior, handler, clipped, enabled,
            multiline, selectable, activeSpan);
      } else if (currentMaxLines > 0 && preliminaryLayout.getLineCount() > currentMaxLines) {
        // Standard early truncation for max lines
        ellipsizedText = TextLayoutUtils.ellipsizeText(currentMaxLines, preliminaryLayout, text,
            secondarySequence, paint, primarySource, ellipsizeAlign);
      } else if (ellipsizeEnabled && preliminaryLayout.getHeight() > heightSize) {
        // Standard early truncation for height
        // estimating line count for the requested height, maxlines are not taken into account
        final float linesDensity = preliminaryLayout.getHeight() / (float) preliminaryLayout.getLineCount();
        // Example: a 300px layout with 10 lines gives 30px per line; a 100px height allows
        // (int)(100 / 30) = 3 lines. A height below one line yields 0 allowed lines.
        final int allowedLines = (int) (heightSize / linesDensity);
        ellipsizedText = TextLayoutUtils.ellipsizeText(allowedLines, preliminaryLayout, text,
            secondarySequence, paint, primarySource, ellipsizeAlign);
      } else {
        ellipsizedText = null;
      }

      if (ellipsizedText != null) {
        secondary.value = ellipsizedText;
      }
      // fall back to the full text
      if (TextUtils.isEmpty((CharSequence) secondary.value)) secondary.value = text;
    }
    // On the recompute path style.value is never set, so the default style from the layout params
    // always applies there; the fast path keeps the measured style.
    if (style.value == null) style.value = layoutParams.getDefaultStyle();
    // resulting state
    st.first = (TextStyle) style.value;
    st.fourth = (CharSequence) secondary.value;
  }

  /**
   * Computes the size from the width spec and stores the chosen text in the second and third slots
   * for prepareLayout. Unlike prepareLayout, it ignores height and does not subtract padding.
   */
  @Override protected void onMeasure(ComponentContext context, Params layoutParams, int widthSpec,
      int heightSpec, Size size, Holder6 state) {
    final SelectionState style = new SelectionState((char[]) null);
    final SelectionState secondary = new SelectionState((char[]) null);

    final ElementsFrameNode config = this.textConfig;
    final CommandConverter2 formats = this.spanProvider;
    final ElementsContext values = this.textFormat;
    final ElementsLogger attrs = this.textParams;
    final CommandListener2 action = this.textCallback;
    final Map embedded = this.attributes;
    final Renderer behavior = this.actionHandler;
    final SharedHelper handler = this.clickHandler;
    final boolean clipped = this.isClipped;
    final boolean enabled = this.isEnabled;
    final boolean multiline = this.isMultiline;
    final boolean selectable = this.isSelectable;

    final Context ctx = context.getAndroidContext();
    final Resources res = ctx.getResources();

    ListItemMessageType primarySource = null;
    if (config.hasPrimary()) {
      primarySource = config.getPrimary();
      primarySource = MediaPlayerBridge.adjustTextSpansIfNeeded(primarySource,
          action, attrs);
    }
    final CharSequence text = EllipsizeMapper.buildText(action, ctx, primarySource, formats,
        values, attrs, embedded, behavior, handler, clipped, enabled, multiline, selectable,
        0);
    // Empty primary text measures as 0 by 0 and leaves both boxes null. Second and third are
    // stored as null, so prepareLayout recomputes.
    if (primarySource == null || TextUtils.isEmpty(text)) {
      size.width = 0;
      size.height = 0;
    } else {
      ListItemMessageType secondarySource = null;
      if (config.hasSecondary()) {
        secondarySource = config.getSecondary();
        secondarySource = MediaPlayerBridge.adjustTextSpansIfNeeded(secondarySource,
            action, attrs);
      }
      CharSequence secondarySequence = EllipsizeMapper.buildText(action, ctx, secondarySource,
          formats, values, attrs, embedded, behavior, handler, clipped, enabled, multiline,
          selectable, 0);
      if (TextUtils.isEmpty(secondarySequence)) secondarySequence = "…";

      // if max lines exceeds actual lines of text, we're not ellipsizing
      final int configurableMaxLines;
      if (config.hasMaxLines()) {
        configurableMaxLines = config.getMaxLines();
      } else {
        configurableMaxLines = Integer.MAX_VALUE;
      }
      int maxLinesMeasureSpec = configurableMaxLines;

      int widthSize = View.MeasureSpec.getSize(widthSpec);

      final Layout.Alignment ellipsizeAlign = EllipsizeMapper.mapAlignment(
          primarySource.hasAlignment() ? primarySource.getAlignment
              () : 6);

      final CharSequence ellipsizedText;
      final boolean ellipsizeEnabled = primarySource.isEllipsizeEnabled();
      if (ellipsizeEnabled && primarySource.getEllipsizeMode() == 2) {
        secondarySequence = "";
      }
      final TextPaint paint = TextLayoutUtils.createPaint(text, res, secondarySequence);

      // COMPLETE PRELIMINARY MEASUREMENTS
      // Just to make sure that we have exact layout parameters from measure spec

      // Step 1: Get desired width
      if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.EXACTLY) {
        final float measuredDesiredWidth = Layout.getDesiredWidth(text, paint);
        final boolean diff = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.AT_MOST
            ? measuredDesiredWidth < widthSize
            : measuredDesiredWidth > widthSize;
        if (diff) {
          widthSize = (int) Math.ceil(measuredDesiredWidth);
        }
      }

      // Step 2: Get layout to measure
      StaticLayout preliminaryLayout = TextLayoutUtils.buildStaticLayout(text, paint, widthSize,
          ellipsizeAlign, primarySource);

      // ADJUSTING TEXT & DIMENS, PROVIDING MEASUREMENT RESULT
      final int currentMaxLines = maxLinesMeasureSpec;
      // Always false when max lines are unset, because no layout exceeds Integer.MAX_VALUE lines.
      final boolean isCurrentlyEllipsized = (currentMaxLines > 0 && preliminaryLayout.getLineCount() > currentMaxLines);

      final ActiveSpan activeSpan = TextLayoutUtils.findActiveSpan(primarySource);
      if (activeSpan != null) {
        ellipsizedText = TextLayoutUtils.resolveTruncatedText(secondarySequence, text, primarySource,
            currentMaxLines, widthSize, ellipsizeAlign, preliminaryLayout, paint, context,
            formats, values, attrs, action, embedded, behavior, handler, clipped, enabled,
            multiline, selectable, activeSpan);
      } else if (isCurrentlyEllipsized) {
        // Standard early truncation for max lines
        ellipsizedText = TextLayoutUtils.ellipsizeText(currentMaxLines, preliminaryLayout, text,
            secondarySequence, paint, primarySource, ellipsizeAlign);
      } else {
        ellipsizedText = null;
      }

      CharSequence result = null;

      // The layout is rebuilt for the truncated text so the reported height matches what will be
      // drawn.
      if (ellipsizedText != null) {
        result = ellipsizedText;
        preliminaryLayout = TextLayoutUtils.buildStaticLayout(result, paint, widthSize,
            ellipsizeAlign, primarySource);
      } else if (isCurrentlyEllipsized) {
        final StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(),
            paint, widthSize).setMaxLines(currentMaxLines).setEllipsize(ellipsizeEnabled ?
            EllipsizeMapper.mapEllipsize(primarySource.getEllipsizeMode()) : TextUtils.TruncateAt.END);
        TextLayoutUtils.configureBuilder(b, primarySource, ellipsizeAlign);
        preliminaryLayout = b.build();
      }

      // Layout.getWidth is the width the layout was built with, so the reported width is widthSize
      // after the step 1 adjustment.
      size.height = preliminaryLayout.getHeight();
      size.width = preliminaryLayout.getWidth();
      if (result != null) {
        secondary.value = result;
      }

      // fall back to the full text
      if (TextUtils.isEmpty((CharSequence) secondary.value)) secondary.value = text;
      // Always the params' default style here; prepareLayout's fast path copies it to the first
      // slot.
      style.value = layoutParams.getDefaultStyle();
      // resulting state
    }
    // Written on every path, including the empty one, so stale measure results are never left
    // behind.
    final SlotHolder st = (SlotHolder) state;
    st.second = (TextStyle) style.value;
    st.third = (CharSequence) secondary.value;
  }

  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public CommandListener2 textCallback;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.COLOR)
  public Integer textColor;
  /**
   * The three offsets are used only in bindView, passed to bindTextView; measurement ignores them.
   */
  @ComparableProp(type = 0)
  @Prop(resType = ResType.DIMEN_OFFSET)
  public float offsetEnd;
  @ComparableProp(type = 0)
  @Prop(resType = ResType.DIMEN_OFFSET)
  public float offsetTop;
  @ComparableProp(type = 0)
  @Prop(resType = ResType.DIMEN_OFFSET)
  public float offsetStart;
  /**
   * Must be non-null: every layout, measure and bind path calls methods on it without a null
   * check.
   */
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public ElementsFrameNode textConfig;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public CommandConverter2 spanProvider;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public ElementsContext textFormat;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public ElementsLogger textParams;
  /**
   * Nullable; passed unchanged to bindTextView. The layout paths instead read the primary source's
   * own ellipsize flag.
   */
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public Boolean ellipsisEnabled;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public SharedHelper clickHandler;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public Renderer actionHandler;
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isMultiline;
  /**
   * Copied to the view's ignoreTouch flag on every bind.
   */
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isChecked;
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isAutoScaled;
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isSelectable;
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isClipped;
  @ComparableProp(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean isEnabled;
  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public Map attributes;

  @ComparableProp(type = 13)
  @Prop(resType = ResType.NONE)
  public ElementConverter2 defaultStyle = TextLayoutUtils.defaultValue;

  @Override protected int getComponentType() {
    return 3;
  }

  @Override protected Holder6 createState() {
    return new SlotHolder(0);
  }

  @Override public boolean isSameContent(Component mo) {
    if (this == mo) return true;
    if (mo == null || getClass() != mo.getClass()) return false;

    TextViewComponent that = (TextViewComponent) mo;

    if (ellipsisEnabled != null ? !ellipsisEnabled.equals(that.ellipsisEnabled) : that.ellipsisEnabled != null)
      return false;
    if (spanProvider != null ? !spanProvider.equals(that.spanProvider) : that.spanProvider != null) return false;
    if (textCallback != null ? !textCallback.equals(that.textCallback) : that.textCallback != null) return false;
    if (defaultStyle != null ? !defaultStyle.equals(that.defaultStyle) : that.defaultStyle != null) return false;
    if (isSelectable != that.isSelectable) return false;
    if (actionHandler != null ? !actionHandler.equals(that.actionHandler) : that.actionHandler != null) return false;
    if (isAutoScaled != that.isAutoScaled) return false;
    if (isClipped != that.isClipped) return false;
    if (isEnabled != that.isEnabled) return false;
    if (isChecked != that.isChecked) return false;
    if (isMultiline != that.isMultiline) return false;
    if (clickHandler != null ? !clickHandler.equals(that.clickHandler) : that.clickHandler != null) return false;
    if (textParams != null ? !textParams.equals(that.textParams) : that.textParams != null) return false;
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) return false;
    if (Float.compare(that.offsetStart, offsetStart) != 0) return false;
    if (Float.compare(that.offsetTop, offsetTop) != 0) return false;
    if (Float.compare(that.offsetEnd, offsetEnd) != 0) return false;
    if (attributes != null ? !Preconditions.mapsEqual(attributes, that.attributes) : that.attributes != null)
      return false;
    if (textConfig != null ? !textConfig.equals(that.textConfig) : that.textConfig != null) return false;
    return textFormat != null ? textFormat.equals(that.textFormat) : that.textFormat == null;
  }
}
