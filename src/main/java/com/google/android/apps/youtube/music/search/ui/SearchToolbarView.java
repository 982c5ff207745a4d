/*
 * Implements a search toolbar whose layout, button placement and edit-text padding follow the
 * typed text, two integer modes and several experiment flags. The constructor inflates one of two
 * layouts by flag (9, 45780438L), binds the child views and attaches a MultiplexTextWatcher to the
 * edit text; most later methods recheck that same flag. toolbarMode is set by activateSearch and
 * collapseSearch, and layoutMode by setLayoutMode. Together with initialized they drive
 * updateVisibility, which either swaps the voice button for the search icon or hands a trailing
 * button to animateTrailingView to animate the action container's width.
 */
package com.google.android.apps.youtube.music.search.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.landadex.extension.music.patches.NavigationBarPatch;

import com.google.android.apps.youtube.music.R;
import com.google.android.apps.youtube.music.ui.text.PlainTextEditText;

import unnamed.AccessibilityConstants;
import unnamed.AnimatorUpdateRouter;
import unnamed.ButtonAccessibilityDelegate;
import unnamed.ExperimentFlags;
import unnamed.FontType;
import unnamed.SpanSizeProvider;
import unnamed.IconType;
import unnamed.IllegalStateHandler;
import unnamed.InitializationChecks;
import unnamed.MultiplexTextWatcher;
import unnamed.SearchToolbarViewBase;
import unnamed.ToolbarAnimatorListener;
import unnamed.ToolbarClickListener;
import unnamed.UiUtil;

public final class SearchToolbarView
        extends SearchToolbarViewBase {
    public final PlainTextEditText searchEditText;
    public final ImageView searchIcon;
    private final ImageView backButton;
    private final ImageView closeButton;
    public final ImageView voiceSearchButton;
    public final ImageView soundSearchButton;
    public final View spacerView;
    private final ImageView leadingIcon;
    private final TextView titleView;
    public final View actionContainer;
    public final View contentContainer;
    public final RelativeLayout rootLayout;
    public SpanSizeProvider iconResolver;
    public ExperimentFlags musicSearchClientConfig;
    /**
     * When true the back button is hidden, and in toolbar modes 1 and 3 the close button is shown
     * instead.
     */
    public boolean navigationHidden;
    /**
     * False until the constructor finishes, and writable through setInitialized. While it is
     * false, the trailing animation, the spacer and the measured padding are all off.
     */
    private boolean initialized;
    /**
     * activateSearch sets 2 and collapseSearch sets 1; 3 is only compared against, in
     * updateBackButton and updateVisibility. animateTrailingView animates only in mode 2.
     */
    public int toolbarMode = 2;
    /**
     * updateVisibility reads this as 1, 2 or 3; 0 throws a NullPointerException and any other
     * value throws IllegalStateHandler. Mode 1 also selects the full-size search icon.
     */
    private int layoutMode = 1;
    /**
     * Minimum width of the action container, captured before the first animation; -1 means not yet
     * captured. cancelWidthAnimation restores it.
     */
    public int originalMinWidth = -1;
    /**
     * True when the container is at zero width, or animating toward it, with its trailing button
     * hidden. animateTrailingView compares each new request against this value.
     */
    public boolean trailingVisible;
    /**
     * Holds the latest width animator; cancelWidthAnimation sets it back to null.
     */
    public ValueAnimator widthAnimator;
    /**
     * While true, collapseSearch returns without changing anything.
     */
    public boolean inputLocked;
    /**
     * Read only inside updateIcons, so a change takes effect at the next updateIcons call, and
     * only when flag (2, 45727006L) is on.
     */
    public boolean tintEnabled;

    /**
     * musicSearchClientConfig is read right after super returns, and iconResolver soon after, so
     * both must already be set by then. Otherwise the getters call requireInitialized and return
     * null.
     */
    public SearchToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            View.inflate(context, R.layout.search_toolbar_actual, this);
        } else {
            View.inflate(context, R.layout.search_toolbar, this);
        }
        View findViewById = this.findViewById(R.id.search_toolbar_edit_text);
        searchEditText = (PlainTextEditText) findViewById;
        View findViewById2 = this.findViewById(R.id.up_button);
        backButton = (ImageView) findViewById2;
        View findViewById3 = this.findViewById(R.id.close_button);
        closeButton = (ImageView) findViewById3;
        View findViewById4 = this.findViewById(R.id.search_toolbar_icon);
        searchIcon = (ImageView) findViewById4;
        View findViewById5 = this.findViewById(R.id.voice_search_button);
        // Both hide calls run during construction, but updateVisibility and setLayoutMode can
        // still change these buttons' visibility later.
        NavigationBarPatch.hideVoiceSearchButton(findViewById5);
        voiceSearchButton = (ImageView) findViewById5;
        View findViewById6 = this.findViewById(R.id.sound_search_button);
        NavigationBarPatch.hideSoundSearchButton(findViewById6);
        soundSearchButton = (ImageView) findViewById6;
        View findViewById7 = this.findViewById(R.id.action_spacing);
        // When the inflated layout has no action_spacing, a new detached View set to GONE keeps
        // spacerView non-null. Later measure and visibility calls on it then need no null check.
        if (findViewById7 == null) {
            findViewById7 = new View(context);
            findViewById7.setVisibility(View.GONE);
        }
        spacerView = findViewById7;
        // leadingIcon and titleView may be null; titleView is checked just below and leadingIcon
        // in updateIcons.
        leadingIcon = (ImageView) this.findViewById(R.id.leading_icon);
        titleView = (TextView) this.findViewById(R.id.search_toolbar_title);
        View findViewById8 = this.findViewById(R.id.search_toolbar_action_container);
        View view = findViewById8;
        actionContainer = view;
        View findViewById9 = findViewById(R.id.search_toolbar_content);
        contentContainer = findViewById9;
        View findViewById10 = findViewById(R.id.search_toolbar);
        rootLayout = (RelativeLayout) findViewById10;
        searchEditText.setPrivateImeOptions("nm");
        Typeface typeface = FontType.ROBOTO_MEDIUM.getTypeface(searchEditText.getContext(), 0);
        searchEditText.setTypeface(typeface);
        if (titleView != null) {
            titleView.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(context, 0));
        }
        AccessibilityConstants.setDelegate(this.spacerView, new ButtonAccessibilityDelegate());
        this.updateIcons();
        // This check uses the trimmed length, so whitespace-only text such as two spaces leaves
        // the icon hidden here. updateVisibility counts the raw length and would show it.
        if (TextUtils.getTrimmedLength(this.searchEditText.getText()) > 0) {
            UiUtil.moveCursorToEnd(this.searchEditText);
            searchIcon.setVisibility(View.VISIBLE);
        } else {
            searchIcon.setVisibility(View.GONE);
        }
        PlainTextEditText plainTextEditText = searchEditText;
        MultiplexTextWatcher multiplexTextWatcher = new MultiplexTextWatcher(this, 4);
        plainTextEditText.addTextChangedListener(multiplexTextWatcher);
        // This runs while initialized is still false and toolbarMode is 2, so the close button
        // starts hidden and the back button gets its click listener.
        this.updateBackButton();
        // Set last, so methods called during construction treat the view as not yet initialized.
        initialized = true;
    }

    public SearchToolbarView(Context context) {
        this(context, null);
    }

    public SearchToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the injected resolver. When the field is null, requireInitialized is called and null
     * is returned, and every caller here dereferences the result directly.
     */
    public final SpanSizeProvider getIconResolver() {
        SpanSizeProvider iconResolver;
        if (this.iconResolver == null) {
            InitializationChecks.requireInitialized("iconResolver");
            iconResolver = null;
        } else {
            iconResolver = this.iconResolver;
        }
        return iconResolver;
    }

    public final ExperimentFlags getMusicSearchClientConfig() {
        ExperimentFlags experimentFlags;
        if (this.musicSearchClientConfig == null) {
            InitializationChecks.requireInitialized("musicSearchClientConfig");
            experimentFlags = null;
        } else {
            experimentFlags = this.musicSearchClientConfig;
        }
        return experimentFlags;
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs of size 0, so the result is the view's own preferred
     * width regardless of its parent. The call also overwrites the view's last measurement.
     */
    private static final int measureWidth(View view) {
        view.measure(0, 0);
        return view.getMeasuredWidth();
    }

    /**
     * Under flag 8 without flag 9, the close button is hidden and the back button follows
     * navigationHidden. The keyboard is shown before focus is requested, and then visibility is
     * refreshed without animation, followed by padding.
     */
    public final void activateSearch() {
        toolbarMode = 2;
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(8, 45764180L, false)) {
            if (!this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
                this.closeButton.setVisibility(View.GONE);
                this.backButton.setVisibility(this.navigationHidden ? View.GONE : View.VISIBLE);
            }
        }
        PlainTextEditText plainTextEditText = this.searchEditText;
        UiUtil.showSoftInput(plainTextEditText);
        plainTextEditText.requestFocus();
        this.updateVisibility(false);
        this.updatePadding();
    }

    // Shows or hides the trailing view, animating the action container width when the toolbar is laid out.
    private final void animateTrailingView(View view, boolean visible, boolean animated) {
        // Animation runs only when requested, laid out, in toolbar mode 2 and initialized; every
        // other case jumps straight to the end state in the else branch.
        if (animated && isLaidOut() && toolbarMode == 2 && initialized) {
            // A repeat of the current target starts no new run. During a run the view is just kept
            // hidden; otherwise the container and the view are snapped to the target.
            if (visible == trailingVisible) {
                ValueAnimator valueAnimator = widthAnimator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    view.setVisibility(View.GONE);
                } else {
                    this.actionContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
                    view.setVisibility(visible ? View.GONE : View.VISIBLE);
                }
                return;
            }
            trailingVisible = visible;
            int defaultWidth = this.getResources().getDimensionPixelSize(R.dimen.search_toolbar_button_width);
            int startWidth;
            ValueAnimator valueAnimator3 = widthAnimator;
            // Reversing mid-run starts from the current animated width. For example, if an
            // expansion toward the button width is at 30 px and visible becomes true, the new run
            // goes from 30 to 0.
            if (valueAnimator3 != null && valueAnimator3.isRunning()) {
                Object animatedValue = null;
                ValueAnimator valueAnimator2 = widthAnimator;
                if (valueAnimator2 != null) {
                    animatedValue = valueAnimator2.getAnimatedValue();
                }
                Integer valueAnimatorInt = animatedValue instanceof Integer
                        ? (Integer) animatedValue
                        : null;
                // A non-Integer animated value falls back to the full button width when collapsing
                // and to 0 when expanding.
                if (valueAnimatorInt == null) {
                    startWidth = visible ? defaultWidth : 0;
                } else {
                    startWidth = valueAnimatorInt;
                }
            } else if (visible) {
                View sceneTransitionRootView = this.actionContainer;
                startWidth = sceneTransitionRootView.getVisibility() == View.VISIBLE && sceneTransitionRootView.getWidth() > 0
                        ? sceneTransitionRootView.getWidth()
                        : defaultWidth;
            } else {
                // With nothing running, an expansion always starts from 0, whatever the
                // container's current width.
                startWidth = 0;
            }
            int endWidth = visible ? 0 : defaultWidth;
            valueAnimator3 = widthAnimator;
            // The old animator is cancelled so that only one animator writes the container width.
            if (valueAnimator3 != null) {
                valueAnimator3.cancel();
            }
            // The minimum width is captured once and then dropped to 0, so the container can
            // shrink below it during the run; cancelWidthAnimation puts it back.
            if (originalMinWidth < 0) {
                originalMinWidth = this.actionContainer.getMinimumWidth();
            }
            // The trailing button stays hidden for the run, while the container is made visible so
            // the width change can be seen. ToolbarAnimatorListener is given that button.
            view.setVisibility(View.GONE);
            View container = this.actionContainer;
            container.setVisibility(View.VISIBLE);
            container.setMinimumWidth(0);
            // The start width is applied before start(), so the first frame does not show the old
            // width.
            this.setContainerWidth(startWidth);
            ValueAnimator animator = ValueAnimator.ofInt(startWidth, endWidth);
            animator.setDuration(100L);
            AnimatorUpdateRouter animatorUpdateRouter = new AnimatorUpdateRouter(this, 10, null);
            animator.addUpdateListener(animatorUpdateRouter);
            ToolbarAnimatorListener toolbarAnimatorListener = new ToolbarAnimatorListener(this, view);
            animator.addListener(toolbarAnimatorListener);
            animator.start();
            widthAnimator = animator;
        } else {
            // Without animation, any run is cancelled and its width reset before the visibilities
            // are snapped.
            this.cancelWidthAnimation();
            trailingVisible = visible;
            this.actionContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
            view.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Works with or without an animator. It restores the captured minimum width and sets the width
     * to -2, which is WRAP_CONTENT. originalMinWidth keeps its value, so the first captured
     * minimum is reused.
     */
    private final void cancelWidthAnimation() {
        ValueAnimator valueAnimator = widthAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        widthAnimator = null;
        if (originalMinWidth >= 0) {
            actionContainer.setMinimumWidth(originalMinWidth);
        }
        setContainerWidth(-2);
    }

    /**
     * Only focus is cleared; the keyboard is left as it is, and hideKeyboard is a separate call.
     * Under flag 8 without flag 9, both the close and back buttons are hidden.
     */
    public final void collapseSearch() {
        if (inputLocked) {
            return;
        }
        toolbarMode = 1;
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(8, 45764180L, false)) {
            if (!this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
                this.closeButton.setVisibility(View.GONE);
                this.backButton.setVisibility(View.GONE);
            }
        }
        this.updateVisibility(false);
        this.updatePadding();
        searchEditText.clearFocus();
    }

    public final void hideKeyboard() {
        UiUtil.hideSoftInput(this.searchEditText);
    }

    /**
     * The layout params are written only when the width differs, so repeated frame values cause no
     * extra layout pass. Before the container has layout params, this does nothing.
     */
    public final void setContainerWidth(int width) {
        final View container = actionContainer;
        final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams != null && layoutParams.width != width) {
            layoutParams.width = width;
            container.setLayoutParams(layoutParams);
        }
    }

    /**
     * In the flagged layout, visibility and padding depend on initialized, so both are recomputed;
     * otherwise only the field changes.
     */
    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            this.updateVisibility(false);
            this.updatePadding();
        }
    }

    /**
     * Without flag 9, only the field is stored, and it takes effect at the next updateIcons call.
     */
    public final void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            // Any width run is stopped first, since the voice button may be moved between parents
            // below.
            this.cancelWidthAnimation();
            final ImageView iconView = searchIcon;
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final RelativeLayout.LayoutParams iconLayoutParams = layoutParams instanceof RelativeLayout.LayoutParams
                    ? (RelativeLayout.LayoutParams) layoutParams
                    : null;
            if (iconLayoutParams != null) {
                // Mode 1 anchors the search icon before the voice button; the other modes anchor
                // it before the spacer.
                int anchorId = this.layoutMode == 1
                        ? R.id.voice_search_button
                        : R.id.action_spacing;
                iconLayoutParams.addRule(RelativeLayout.START_OF, anchorId);
                iconView.setLayoutParams(iconLayoutParams);
            }
            // Mode 3 moves the voice button into the action container with wrap-content
            // LinearLayout params, gives it the circle background and hides the sound button.
            if (this.layoutMode == 3) {
                final View container = actionContainer;
                final ViewGroup containerViewGroup = container instanceof ViewGroup ? (ViewGroup) container : null;
                if (containerViewGroup != null) {
                    final ImageView voiceButton = voiceSearchButton;
                    // A view can have only one parent, so it is removed from the old one before
                    // addView. The parent check skips the move when the button is already in
                    // place.
                    if (voiceButton.getParent() != containerViewGroup) {
                        ViewParent parent = voiceButton.getParent();
                        ViewGroup voiceParent;
                        if (parent instanceof ViewGroup) {
                            voiceParent = (ViewGroup) parent;
                        } else {
                            voiceParent = null;
                        }
                        if (voiceParent != null) {
                            voiceParent.removeView(voiceButton);
                        }
                        ViewGroup.LayoutParams voiceParams = new LinearLayout.LayoutParams(-2, -2);
                        containerViewGroup.addView(voiceButton, voiceParams);
                    }
                }
                voiceSearchButton.setBackgroundResource(R.drawable.search_toolbar_button_circle_background);
                soundSearchButton.setVisibility(View.GONE);
            } else {
                final ImageView voiceButton = voiceSearchButton;
                final RelativeLayout root = rootLayout;
                // The other modes put the voice button back under the root, positioned before the
                // action container with a start margin, and clear its background.
                if (voiceButton.getParent() != root) {
                    ViewParent parent = voiceButton.getParent();
                    ViewGroup voiceParent;
                    if (parent instanceof ViewGroup) {
                        voiceParent = (ViewGroup) parent;
                    } else {
                        voiceParent = null;
                    }
                    if (voiceParent != null) {
                        voiceParent.removeView(voiceButton);
                    }
                    final RelativeLayout.LayoutParams voiceParams = new RelativeLayout.LayoutParams(-2, -2);
                    voiceParams.addRule(RelativeLayout.START_OF, R.id.search_toolbar_action_container);
                    voiceParams.setMarginStart(this.getResources().getDimensionPixelSize(R.dimen.dopamine_margin_8));
                    root.addView(voiceButton, voiceParams);
                }
                voiceButton.setBackground(null);
            }
            // Icons are refreshed because the search icon type depends on layoutMode; then
            // visibility and padding are recomputed for the new mode.
            this.updateIcons();
            this.updateVisibility(false);
            this.updatePadding();
        }
    }

    public final void setNavigationHidden(boolean navigationHidden) {
        this.navigationHidden = navigationHidden;
        this.updateBackButton();
    }

    /**
     * getClass() throws a NullPointerException on a null hint, so null is rejected before setHint.
     */
    public final void setSearchHint(String hintText) {
        hintText.getClass();
        searchEditText.setHint(hintText);
    }

    private final void updateBackButton() {
        this.backButton.setVisibility(this.navigationHidden ? View.GONE : View.VISIBLE);
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            // In the flagged layout, screen readers move from the up button to the edit text;
            // View.NO_ID clears that order while the back button is hidden.
            this.searchEditText.setAccessibilityTraversalAfter((!this.navigationHidden) ? R.id.up_button : View.NO_ID);
        }
        int mode = this.toolbarMode;
        // In modes 1 and 3 the close button is shown only while navigation is hidden.
        if (mode == 1 || mode == 3) {
            this.closeButton.setVisibility(this.navigationHidden ? View.VISIBLE : View.GONE);
        } else {
            // In mode 2, or any mode other than 1 and 3, the close button is hidden and a new
            // ToolbarClickListener replaces the back button's listener on every call.
            closeButton.setVisibility(View.GONE);
            backButton.setOnClickListener(new ToolbarClickListener(this, 0));
            Drawable drawable = this.backButton.getDrawable();
            if (drawable != null) {
                // Auto-mirroring flips the up arrow in right-to-left layouts.
                drawable.setAutoMirrored(true);
            }
        }
    }

    public final void updateIcons() {
        IconType iconType;
        // Any layoutMode other than 1 uses the compact search icon.
        if (layoutMode != 1) {
            iconType = IconType.SEARCH_TOOLBAR_ICON_COMPACT;
        } else {
            iconType = IconType.SEARCH_TOOLBAR_ICON;
        }
        final ImageView iconView = searchIcon;
        iconView.setImageResource(this.getIconResolver().getSpanSize(iconType));
        backButton.setImageResource(this.getIconResolver().getSpanSize(IconType.UP_BUTTON));
        voiceSearchButton.setImageResource(this.getIconResolver().getSpanSize(IconType.VOICE_SEARCH));
        soundSearchButton.setImageResource(this.getIconResolver().getSpanSize(IconType.SOUND_SEARCH));
        // A null result for the leading icon leaves it unchanged, as does a layout without
        // leadingIcon.
        Number number = this.getIconResolver().getSpanSize(IconType.LEADING_ICON);
        if (number != null) {
            final ImageView iconView2 = this.leadingIcon;
            int intValue = number.intValue();
            if (iconView2 != null) {
                iconView2.setImageResource(intValue);
            }
        }
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(2, 45727006L, false) && tintEnabled) {
            final PlainTextEditText editText = this.searchEditText;
            Drawable background = editText.getBackground();
            Drawable drawable = background;
            if (drawable != null) {
                final Drawable drawable2 = drawable;
                // mutate() gives this edit text its own drawable state, so the color filter does
                // not spread to other views sharing the same background. SRC replaces the
                // background's pixels with the solid color, while SRC_IN on the icon keeps the
                // icon's shape.
                drawable2.mutate().setColorFilter(this.getContext().getColor(R.color.search_toolbar_edit_text_background_color), PorterDuff.Mode.SRC);
                editText.setBackground(drawable2);
                editText.setTextColor(this.getContext().getColor(R.color.search_toolbar_search_text_color));
                editText.setHintTextColor(this.getContext().getColor(R.color.search_toolbar_search_text_color));
                iconView.setColorFilter(this.getContext().getColor(R.color.search_toolbar_search_text_color), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public final void updatePadding() {
        int editTextRightPadding;
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            // The resource padding is used in layout mode 1 or before initialization. Otherwise
            // the end padding is measured so the text stops before the trailing views.
            if (layoutMode == 1 || !initialized) {
                editTextRightPadding = this.getResources().getDimensionPixelSize(
                    R.dimen.search_toolbar_edit_text_padding_right
                );
            } else {
                final View spacer = spacerView;
                final int spacerWidth = measureWidth(spacer);
                final ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
                final int spacerMarginEnd = layoutParams instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd()
                        : 0;
                // For example, a 40 px spacer with an 8 px end margin gives 48 px for empty text,
                // and a 24 px search icon raises that to 72 px once text is typed.
                final int spacerTotalWidth = spacerWidth + spacerMarginEnd;
                Editable text = searchEditText.getText();
                if (text == null || text.length() == 0) {
                    editTextRightPadding = spacerTotalWidth;
                } else {
                    editTextRightPadding = spacerTotalWidth + measureWidth(searchIcon);
                }
            }
        } else {
            // Without flag 9, empty text uses the no-margin dimension and any text uses the
            // regular one.
            final Resources resources = this.getResources();
            Editable text = searchEditText.getText();
            editTextRightPadding = resources.getDimensionPixelSize(
                (text == null || text.length() == 0) ? R.dimen.search_toolbar_edit_text_padding_right_no_margin : R.dimen.search_toolbar_edit_text_padding_right
            );
        }
        final PlainTextEditText editText = searchEditText;
        // Only the end padding changes. Because it is relative, the value applies on the left in
        // right-to-left layouts.
        editText.setPaddingRelative(
                editText.getPaddingStart(),
                editText.getPaddingTop(),
                editTextRightPadding,
                editText.getPaddingBottom()
        );
    }

    /**
     * animated matters only in layout modes 2 and 3, where it is passed on to animateTrailingView.
     */
    public final void updateVisibility(boolean animated) {
        int editTextLength = String.valueOf(searchEditText.getText())
                .length();
        if (this.getMusicSearchClientConfig().getBooleanFlagSafe(9, 45780438L, false)) {
            // Trailing views collapse only in layout modes 2 and 3 after initialization. In mode
            // 1, or before initialization, the search icon also needs toolbar mode 2, so text
            // typed in a collapsed toolbar (mode 1) keeps the icon hidden.
            final boolean isTrailingViewCollapsable = layoutMode != 1 && initialized;
            final boolean isSearchIconVisible = editTextLength > 0;
            final boolean isSearchIconVisibleAsTrailingView = isTrailingViewCollapsable ? isSearchIconVisible : isSearchIconVisible && toolbarMode == 2;
            searchIcon.setVisibility(isSearchIconVisibleAsTrailingView ? View.VISIBLE : View.GONE);
            final boolean isSpacerVisible = initialized;
            final int isSpacerVisibleTransformedValue = isSpacerVisible ? View.VISIBLE : View.GONE;
            // Toolbar mode 3 collapses the trailing area even when the text is empty.
            final boolean isTrailingViewVisible = isTrailingViewCollapsable && (editTextLength > 0 || toolbarMode == 3);
            int ordinal = layoutMode - 1;
            if (layoutMode == 0) {
                throw new NullPointerException();
            }
            // Mode 1 never animates: the container stays visible, and the voice button is shown
            // exactly when the search icon is hidden.
            if (ordinal == 0) {
                cancelWidthAnimation();
                trailingVisible = false;
                actionContainer.setVisibility(View.VISIBLE);
                voiceSearchButton.setVisibility(isSearchIconVisibleAsTrailingView ? View.GONE : View.VISIBLE);
                this.spacerView.setVisibility(View.GONE);
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateHandler();
                }
                this.spacerView.setVisibility(isSpacerVisibleTransformedValue);
                soundSearchButton.setVisibility(View.GONE);
                animateTrailingView(voiceSearchButton, isTrailingViewVisible, animated);
            } else {
                // Layout mode 2 hides the voice button and animates the sound button instead.
                voiceSearchButton.setVisibility(View.GONE);
                this.spacerView.setVisibility(isSpacerVisibleTransformedValue);
                animateTrailingView(soundSearchButton, isTrailingViewVisible, animated);
            }
        } else {
            // Without flag 9, only the search icon follows the text; the buttons and the spacer
            // are left as they are.
            searchIcon.setVisibility(editTextLength > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
