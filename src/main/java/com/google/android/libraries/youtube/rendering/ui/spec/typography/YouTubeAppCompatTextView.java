/*
 * Text view that adapts its typography and background to the height it is measured at, and
 * switches to a link-aware movement method when its text carries clickable spans. Construction
 * reads styled attributes to set a text appearance or font and the linkify flag. Each setText then
 * re-checks the spans, and onTouchEvent uses the resulting flag to decide what it reports as
 * handled. On measure, a changed height rounds an optional gradient background and maps the height
 * to a size tier; when the tier changes, it is passed to the styleConfig resolver, so none of this
 * happens until styleConfig is assigned.
 */
package com.google.android.libraries.youtube.rendering.ui.spec.typography;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Optional;

import unnamed.CommonUtils3;
import unnamed.HeightDependentAttributesDependencies;
import unnamed.ImageEventConsumer;
import unnamed.ResourceUtils3;
import unnamed.StyleableAttrs;
import unnamed.TypographyLinkMovementMethod;
import unnamed.YouTubeFontAttributes;
import com.google.common.flogger.GoogleLogger;

public class YouTubeAppCompatTextView
        extends AppCompatTextView {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/spec/typography/YouTubeAppCompatTextView");
    private boolean hasClickableSpans = false;
    /**
     * Last positive height taken from the measure spec; it also acts as the cache key that keeps
     * onMeasure from repeating height-based work for an unchanged height.
     */
    public int lastMeasuredHeight = 0;
    public boolean linkClicked;
    public boolean linkifyEnabled;
    /**
     * Starts at 0, which no computed tier (2 to 5) matches, so the first height-based measure
     * always resolves typography.
     */
    private int sizeTier;
    public HeightDependentAttributesDependencies styleConfig;

    public YouTubeAppCompatTextView(Context context) {
        super(context);
        // Passing null attrs makes the theme's defaults the only attribute source.
        applyStyleAttributes(context, null);
    }

    /**
     * Returns a pixel threshold: the themed dimension for resId truncated to int (40.7 becomes
     * 40). It returns defaultValue when styleConfig is null, when its experiment flag is off, or
     * when the dimension is absent.
     */
    private final int resolveSizeAttr(int resId, int defaultValue) {
        if (this.styleConfig != null) {
            if (!this.styleConfig.experimentStateHelper.isEnabled()) {
                return defaultValue;
            }
            Optional optional = CommonUtils3.getOptionalDimension(getContext(), resId);
            if (optional.isPresent()) {
                optional = Optional.ofNullable(Integer.valueOf(((Float) optional.get()).intValue()));
            }
            return (Integer) optional.orElse(Integer.valueOf(defaultValue));
        }
        return defaultValue;
    }

    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (measuredHeight > 0 && measuredHeight != this.lastMeasuredHeight) {
            this.lastMeasuredHeight = measuredHeight;
            if (this.styleConfig != null) {
                HeightDependentAttributesDependencies config = this.styleConfig;
                if (!(!config.shouldRoundButtonBackground)) {
                    Optional maybeDrawable = config.optionalGradientDrawable;
                    ImageEventConsumer consumer = new ImageEventConsumer(this, 14);
                    if (maybeDrawable.isPresent()) {
                        Object drawableObject = maybeDrawable.get();
                        Object target = consumer.value;
                        GradientDrawable drawable = (GradientDrawable) drawableObject;
                        // mutate() keeps the corner change from reaching other drawables that
                        // share this one's constant state; a radius of half the height, e.g. 24
                        // for a height of 48, makes the ends fully round.
                        drawable.mutate();
                        drawable.setCornerRadius(((YouTubeAppCompatTextView) target).lastMeasuredHeight / 2.0F);
                    }
                }
                // Pick a size tier from the measured height and re-apply typography when it changes.
                Resources resources = getResources();
                int currentHeight = this.lastMeasuredHeight;
                if (currentHeight <= resolveSizeAttr(2130971278, resources.getDimensionPixelSize(2131165516))) {
                    // measuredHeight is reused here to hold the tier. The first two bounds are
                    // inclusive but the third is strict, so a height exactly equal to the third
                    // threshold lands in tier 5.
                    measuredHeight = 2;
                } else if (currentHeight <= resolveSizeAttr(2130971281, resources.getDimensionPixelSize(2131165515))) {
                    measuredHeight = 3;
                } else if (currentHeight < resolveSizeAttr(2130971280, resources.getDimensionPixelSize(2131165514))) {
                    measuredHeight = 4;
                } else {
                    measuredHeight = 5;
                }
                if (measuredHeight != this.sizeTier) {
                    this.sizeTier = measuredHeight;
                    config = this.styleConfig;
                    YouTubeFontAttributes attrs = YouTubeFontAttributes.createWithRoleAndSize(4, this.sizeTier);
                    Context context = getContext();
                    View view = this;
                    config.youTubeTypographyStyleResolver.resolve(attrs, context, view);
                }
            }
        }
        // The superclass measure always runs, whether or not the height-based work above was
        // skipped.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        if (this.hasClickableSpans) {
            // Cleared before dispatch, so the return value is false unless the flag is set during
            // super.onTouchEvent; touches that set nothing are then reported as unhandled.
            this.linkClicked = false;
            super.onTouchEvent(event);
            return this.linkClicked;
        }
        return super.onTouchEvent(event);
    }

    public final void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Re-evaluated on every text change, since spans come from the new text. During superclass
        // construction linkifyEnabled is still false, so any setText made there returns early.
        updateMovementMethod();
    }

    private final void applyStyleAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray arr = theme.obtainStyledAttributes(attrs, StyleableAttrs.typographyAttrIds, 0, 0);
        // Attribute indices refer to positions in StyleableAttrs.typographyAttrIds.
        this.linkifyEnabled = arr.getBoolean(4, false);
        int youtubeTextAppearanceId = ResourceUtils3.getThemedResourceId(theme, arr, 5);
        if (youtubeTextAppearanceId != 0) {
            setTextAppearance(context, youtubeTextAppearanceId);
            // All-caps is honoured only together with a text appearance from index 5.
            if (arr.getBoolean(1, false)) {
                setAllCaps(true);
            }
        } else {
            int fontId = arr.getResourceId(0, 0);
            // The font from index 0 is applied only when neither index 2 nor index 3 has a value.
            if ((fontId != 0) && (!arr.hasValue(2)) && (!arr.hasValue(3))) {
                ResourceUtils3.applyFont(this, fontId);
            }
        }
        // The TypedArray must be recycled after its last read, so no read may follow this call.
        arr.recycle();
    }

    // Uses a link-aware movement method only while the text contains clickable spans.
    public final void updateMovementMethod() {
        if (!this.linkifyEnabled) {
            return;
        }
        CharSequence text = getText();
        if (((text instanceof Spanned)) && (((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length > 0)) {
            this.hasClickableSpans = true;
            // setMovementMethod can reset long-click state, so the prior value is captured and
            // then restored.
            boolean wasLongClickable = isLongClickable();
            setMovementMethod(TypographyLinkMovementMethod.INSTANCE);
            setLongClickable(wasLongClickable);
            return;
        }
        this.hasClickableSpans = false;
        // Reverting to the default movement method once the spans are gone matches
        // hasClickableSpans being false, which sends onTouchEvent down its plain path.
        setMovementMethod(getDefaultMovementMethod());
    }

    public YouTubeAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyleAttributes(context, attrs);
    }

    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        // Runs after the base call, so the font from resid is set on top of the appearance's other
        // attributes.
        ResourceUtils3.applyFont(this, resid);
    }

    public YouTubeAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyleAttributes(context, attrs);
    }
}
