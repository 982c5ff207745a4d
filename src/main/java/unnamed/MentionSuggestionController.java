/*
 * Detects a trigger string typed in an EditText, marks it with a CandidateUserMentionSpan, passes
 * the text typed after it to a SuggestionPresenter2 as a query, and replaces the span with the
 * chosen item. The constructor wires up the list, the overlay and an optional BottomSheetBehavior.
 * updateSuggestion then starts a mention, updates its query or ends it through clearSuggestion.
 * Visibility and placement go through setPanelVisible, positionSheet, collapseSheet and hideSheet.
 * They size the sheet from the gap between an anchor view and the coordinator's bottom, and they
 * scroll content through SheetScrollHelper. The mentionSpan field is the shared state:
 * updateSuggestion sets it and clearSuggestion nulls it.
 */
package unnamed;
import io.reactivex.Observable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.BidiFormatter;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.youtube.metadataeditor.elements.OverlayView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Scheduler;
import java.util.OptionalInt;

import java.util.concurrent.Executor;
import io.reactivex.disposables.Disposable;

public final class MentionSuggestionController {
    public final ExperimentFlags experiments;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText editText;
    public final MentionTrigger trigger;
    public final ViewGroup container;
    public final BottomSheetBehavior bottomSheet;
    /**
     * Platform mode from editorSettings; ANDROID_CREATOR sends scrolling to scrollContainer, and
     * any other value sends it to applyScroll.
     */
    private final PlatformType mode;
    /**
     * True when the loaded config's cplatform entry names the tablet platform; size divisions then
     * use 4 instead of 2.
     */
    private final boolean tablet;
    private final Context context;
    /**
     * 37 dp in pixels, added to anchorY in scrollToAnchor.
     */
    private final int scrollOffset;
    /**
     * 15 dp in pixels; positionSheet subtracts it when enabled, and adds it in sheet state 2
     * otherwise.
     */
    private final int sheetOffset;
    /**
     * 12 dp in pixels; in effect added to the scroll target in scrollToAnchor.
     */
    private final int peekOffset;
    private final AnchorProvider anchorProvider;
    /**
     * Chooses between the two layout strategies in setPanelVisible, positionSheet and
     * scrollToAnchor.
     */
    public final boolean enabled;
    /**
     * Passed to RoundedLabelSpan; 0 when the theme attribute is absent.
     */
    private final int highlightColor;
    private final float spanPaddingStart;
    private final float spanPaddingEnd;
    public final RecyclerView recyclerView;
    public final SheetScrollHelper scrollHelper;
    public final Executor executor;
    /**
     * Set by setPanelVisible; while true, typing a space ends the current mention in
     * updateSuggestion.
     */
    private boolean suppressed;
    public final SuggestionPresenter2 suggestionPresenter;
    /**
     * Subscription to locationMonitor updates, made only when an injected presenter comes with the
     * @ trigger or the experiment flag.
     */
    public Disposable subscription;
    /**
     * Cast to SuggestEditWatcher in clearSuggestion; it starts null, so that step is skipped until
     * something assigns it.
     */
    public EditorMarker resultHandler;
    /**
     * Covers the trigger plus the query typed after it; set in updateSuggestion and nulled in
     * clearSuggestion.
     */
    public CandidateUserMentionSpan mentionSpan;
    /**
     * Visible bottom of editText at construction, used as the scroll base in scrollToAnchor.
     */
    public int anchorY;

    public MentionSuggestionController(
            Context context,
            CacheStore cacheStore,
            Clock3 editorSettings,
            ConfigLoader cuiSettings,
            Executor executor,
            Scheduler immediateScheduler,
            FeatureFlags featureFlags,
            ClickHandler3 locationMonitor,
            ExperimentFlags experiments,
            CoordinatorLayout coordinatorLayout,
            EditText editText,
            SheetScrollHelper scrollHelper,
            MentionTrigger trigger,
            ViewGroup container,
            LayersInteractionLogger dispatcher,
            SuggestionPresenter2 presenter,
            boolean attachSheetCallbacks,
            AnchorProvider anchorProvider,
            boolean enabled
    ) {
        this.executor = executor;
        // A missing or different cplatform value leaves this false, so phone sizing applies.
        this.tablet = TextUtils.equals((CharSequence) cuiSettings.load(null).get("cplatform"), ClientPlatform.TABLET.platformName);
        this.mode = (PlatformType) editorSettings.platformMode;
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
        this.trigger = trigger;
        this.anchorProvider = anchorProvider;
        // The 15 dp offset is converted with the EditText's display metrics; the other two offsets
        // use the context's.
        this.sheetOffset = DisplayUtils.dpToPx(editText.getResources().getDisplayMetrics(), 15);
        this.peekOffset = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 12);
        this.context = context;
        this.scrollOffset = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 37);
        this.container = container;
        // Colors below are read from theme attributes.
        if (featureFlags.isEnabled()) {
            container.setBackgroundColor(CommonUtils3.getColorAttr(context, 2130970952));
        }
        this.highlightColor = CommonUtils3.getOptionalColor(context, 2130970949).orElse(0);
        this.scrollHelper = scrollHelper;
        this.resultHandler = null;
        this.enabled = enabled;
        this.experiments = experiments;
        coordinatorLayout.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 12, null));
        RecyclerView recyclerView = (RecyclerView) container.findViewById(R.id.metadata_editor_mention_suggestion_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        this.recyclerView = recyclerView;
        OverlayView overlay = (OverlayView) container.findViewById(R.id.metadata_editor_sticky_overlay);
        // Without an injected presenter, a MentionSuggestPresenter is built from cacheStore
        // providers and reset. The overlay then gets the list as its scrollTarget and a
        // CastSessionCallbacks touch listener.
        if (presenter == null) {
            SuggestionPresenter2 presenter2 = new MentionSuggestPresenter(
                (AdapterFactory) cacheStore.settings.get(),
                (ComponentRegistry) cacheStore.accountProvider.get(),
                (CommandRouter2) cacheStore.secondaryMap.get(),
                (AbstractEventLogger) cacheStore.primaryLruCache.get(),
                (ResourceFactory) cacheStore.resourceFactory.get(),
                (SharedHelper) cacheStore.primaryMap.get(),
                (ExperimentFlags) cacheStore.config.get(),
                context,
                this,
                recyclerView,
                dispatcher);
            this.suggestionPresenter = presenter2;
            presenter2.onReset();
            overlay.scrollTarget = recyclerView;
            overlay.touchListener = new CastSessionCallbacks(this, null);
        } else {
            this.suggestionPresenter = presenter;
            // With an injected presenter, the overlay is made GONE when the trigger is @ or the
            // experiment flag is on, and location updates are observed on immediateScheduler
            // instead. Otherwise the overlay is wired as in the branch above.
            if (isMentionTrigger(trigger.title) || experiments.getBooleanFlagFromProvider(13, 45703450L)) {
                overlay.setVisibility(8);
                this.subscription = ((Observable) locationMonitor.updates).observeOn(immediateScheduler)
                        .subscribe(new DispatchingConsumer9(this, 9));
            } else {
                overlay.scrollTarget = recyclerView;
                overlay.touchListener = new CastSessionCallbacks(this, null);
            }
        }
        // attach runs for both the built presenter and the injected one.
        this.suggestionPresenter.attach(this, recyclerView);
        View dragHandle = container.findViewById(R.id.metadata_editor_mention_suggestion_view_drag_item);
        OptionalInt colorOrNone = CommonUtils3.getOptionalColor(context, 2130970939);
        // The drag handle is tinted only when both the color attribute and the view exist.
        if (colorOrNone.isPresent() && dragHandle != null) {
            dragHandle.setBackgroundColor(colorOrNone.getAsInt());
        }

        CoordinatorChildParams lp = (CoordinatorChildParams) container.getLayoutParams();
        // BottomSheetBehavior.from throws unless the view's params carry a BottomSheetBehavior, so
        // it is called only when a behavior is present. Otherwise bottomSheet stays null and the
        // no-sheet paths apply.
        if (lp != null && lp.behavior != null) {

            BottomSheetBehavior behaviour = BottomSheetBehavior.from(container);
            this.bottomSheet = behaviour;
            behaviour.setGestureInsetBottomIgnored(true);
            behaviour.setHideable(true);
            // Starts hidden (5 is STATE_HIDDEN) with zero peek height, so nothing shows until
            // setPanelVisible or positionSheet runs.
            behaviour.setState(5);
            behaviour.setPeekHeight(0);
        } else {
            this.bottomSheet = null;
        }
        // Sheet callbacks and the global layout listener are added only when requested and only
        // when a sheet exists.
        if (attachSheetCallbacks) {
            if (this.bottomSheet != null) {
                this.bottomSheet.addBottomSheetCallback(new zqa(this));
                editText.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new BottomSheetTask(this, this.getClass().getSimpleName()));
            }
        }
        final Resources res = context.getResources();
        this.spanPaddingStart = res.getDimension(2131169463);
        this.spanPaddingEnd = res.getDimension(2131169464);
        this.anchorY = MentionSuggestionController.getVisibleBottom(editText);
    }

    /**
     * Null-safe check that the value is exactly "@".
     */
    public static final boolean isMentionTrigger(String value) {
        return value == null ? false : value.equals("@");
    }

    /**
     * Both helpers scroll by cumulative minus view, and each acts only if its own target view was
     * found.
     */
    private final void scrollContent(int cumulative, int view) {
        if (this.mode == PlatformType.ANDROID_CREATOR) {
            this.scrollHelper.scrollContainer(cumulative, view);
        } else {
            this.scrollHelper.applyScroll(cumulative, view);
        }
    }

    private final boolean isCursorCollapsed() {
        return this.editText.getSelectionStart() == this.editText.getSelectionEnd();
    }

    /**
     * Integer division by 4 on tablets and by 2 otherwise: 1001 gives 500 on a phone and 250 on a
     * tablet.
     */
    public final int scaleForTablet(int baseHeight) {
        return baseHeight / (true != this.tablet ? 2 : 4);
    }

    /**
     * Bottom edge of the view's visible rect in global coordinates.
     */
    public static int getVisibleBottom(View container) {
        Rect rect = new Rect();
        container.getGlobalVisibleRect(rect);
        return rect.bottom;
    }

    /**
     * Ends a mention. When both the span and the presenter exist, it removes the span, tells the
     * presenter to hide and, if resultHandler is set, resets content scroll in sheet state 3 and
     * hides the popup. The span is nulled and the sheet hidden in every case, so repeated calls do
     * no further work.
     */
    public final void clearSuggestion() {
        if (this.mentionSpan != null && this.suggestionPresenter != null) {
            editText.getText().removeSpan(this.mentionSpan);
            this.suggestionPresenter.onHide();
            if (this.resultHandler != null) {
                if (this.scrollHelper.getSheetState() == 3) {
                    this.scrollHelper.resetScroll();
                }
                ((SuggestEditWatcher) this.resultHandler).hideSuggestPopup();
            }
        }
        this.mentionSpan = null;
        hideSheet();
    }

    /**
     * Hides the sheet; with no sheet, the coordinator itself becomes GONE unless it reports
     * anchors. The container becomes GONE either way.
     */
    public final void hideSheet() {
        if (this.bottomSheet != null) {
            this.bottomSheet.setState(5);
        }
        if (this.bottomSheet == null && !((BottomSheetContainer) this.coordinatorLayout).hasAnchors()) {
            this.coordinatorLayout.setVisibility(8);
        }
        this.container.setVisibility(8);
    }

    /**
     * Drives the mention from the current selection. With no mention and a collapsed cursor right
     * after the trigger, it spans the trigger and shows suggestions. With a mention in progress,
     * it either updates the query or ends the mention through clearSuggestion.
     */
    public final void updateSuggestion() {
        if (this.mentionSpan == null && this.isCursorCollapsed()) {
            int cursorPosition = this.editText.getSelectionStart();
            if (cursorPosition > 0) {
                Spannable text = editText.getText();
                // Example with trigger "@": for text "hi @" with the cursor at 4, subSequence(3,
                // 4) is "@", which matches.
                if (cursorPosition >= this.trigger.title.length()) {
                    CharSequence triggerSequence = text.subSequence(cursorPosition - this.trigger.title.length(), cursorPosition);
                    if (this.trigger.title.contentEquals(triggerSequence)) {
                        int newCursorPosition = editText.getSelectionStart();
                        this.mentionSpan = new CandidateUserMentionSpan();
                        // 34 is SPAN_EXCLUSIVE_INCLUSIVE, so characters typed at the span's end
                        // extend it and become the query, while text inserted before it does not.
                        editText.getText().setSpan(this.mentionSpan, newCursorPosition - this.trigger.title.length(), newCursorPosition, 34);
                        if (this.suggestionPresenter != null) {
                            this.suggestionPresenter.onShow();
                        }
                        return;
                    }
                }
            }
        }
        if (this.mentionSpan != null && this.suggestionPresenter != null) {
            validSpan:
            {
                if (this.isCursorCollapsed()) {
                    Spannable text = this.editText.getText();
                    int pos = this.editText.getSelectionStart();
                    // atSpace means a space just before the cursor. noMention means a space two
                    // before, that is, a double space. atMention, behind an experiment flag, means
                    // a space typed right after "@" while the presenter reports a query.
                    boolean atSpace = pos > 0 && text.charAt(pos - 1) == ' ';
                    boolean noMention = pos >= 2 && text.charAt(pos - 2) == ' ';
                    boolean atMention = this.experiments.getBooleanFlagFromProvider(5, 45617552L) && this.suggestionPresenter.hasQuery() && MentionSuggestionController.isMentionTrigger(this.trigger.title) && pos >= 2 && text.charAt(pos - 2) == '@';
                    // The mention survives when the last character is not a space. It also
                    // survives a single space, but only if suppressed and atMention are both
                    // false. Every other case falls through to clearSuggestion.
                    if (!this.suppressed && !noMention && !atMention || !atSpace) {
                        if (this.mentionSpan != null) {
                            int start = text.getSpanStart(this.mentionSpan);
                            int end = text.getSpanEnd(this.mentionSpan);
                            // A cursor outside the span, or a span whose start no longer holds the
                            // trigger, ends the mention.
                            if (pos < start || pos > end) {
                                break validSpan;
                            }
                            String fullText = text.toString();
                            int triggerIndex = fullText.indexOf(this.trigger.title, start);
                            if (triggerIndex == -1 || triggerIndex != start) {
                                break validSpan;
                            }
                        }
                        CandidateUserMentionSpan span = this.mentionSpan;
                        Spannable currentText = this.editText.getText();
                        int start = currentText.getSpanStart(span);
                        int end = currentText.getSpanEnd(span);
                        // Example: a span [3, 6) over "@al" gives the query "al". The end check
                        // keeps the subsequence inside the text.
                        if (end > start + this.trigger.title.length() && end <= currentText.length()) {
                            this.suggestionPresenter.setQuery(currentText.subSequence(start + this.trigger.title.length(), end)
                                    .toString());
                            return;
                        }
                        // This compares against 1, not the trigger length. If the presenter
                        // reports a query, the query is emptied; otherwise the sheet is hidden.
                        // Other span lengths return with no change.
                        if (end == start + 1) {
                            if (this.suggestionPresenter.hasQuery()) {
                                this.suggestionPresenter.setQuery("");
                                return;
                            }
                            this.hideSheet();
                        }
                        return;
                    }
                }
            }
            this.clearSuggestion();
        }
    }

    /**
     * Passing true hides the sheet and sets suppressed. Passing false clears suppressed, then
     * shows and places the sheet, with placement chosen by enabled, the sheet's state and
     * scrollHelper.getSheetState().
     */
    public final void setPanelVisible(boolean visible) {
        if (this.enabled) {
            this.suppressed = visible;
            if (visible) {
                this.hideSheet();
                return;
            }
            if (this.bottomSheet != null && this.bottomSheet.getState() == 5) {
                // getSheetState returns 1, 2 or 3, so state is 0, 1 or 2. With 1 the sheet is
                // positioned and then collapsed, and with 0 it is only collapsed. With 2 the
                // anchor is animated toward the scroll target and the method returns without
                // showing the container here.
                int state = this.scrollHelper.getSheetState() - 1;
                if (state != 1) {
                    if (state == 2) {
                        View anchorView = this.anchorProvider.findContainerView();
                        if (anchorView != null) {
                            AnimationEndListener4 cleanup = new AnimationEndListener4(this);
                            SheetScrollHelper scrollHelper = this.scrollHelper;
                            int endY;
                            // With neither a scroll view nor a container there is no end position,
                            // so nothing is animated or shown.
                            if (scrollHelper.scrollView == null) {
                                if (scrollHelper.containerView == null) {
                                    return;
                                }
                                endY = SheetScrollHelper.getTopVisible(scrollHelper.containerView);
                            } else {
                                endY = SheetScrollHelper.getTopVisible(scrollHelper.scrollView);
                            }
                            ValueAnimator animator = ValueAnimator.ofInt(SheetScrollHelper.getTopVisible(anchorView), endY);
                            animator.addUpdateListener(new MultiTargetUpdateListener(scrollHelper, anchorView, 3));
                            animator.addListener(cleanup);
                            animator.start();
                        }
                        return;
                    }
                } else {
                    this.positionSheet();
                }
                this.collapseSheet();
                this.container.setVisibility(0);
            } else if (this.scrollHelper.getSheetState() != 1) {
                this.positionSheet();
                this.container.setVisibility(0);
            } else {
                this.scrollToCursor();
                this.container.setVisibility(0);
            }
        } else {
            if (visible) {
                this.hideSheet();
            } else {
                // Collapsing a hidden sheet also scrolls to the anchor through collapseSheet.
                if (this.bottomSheet != null && this.bottomSheet.getState() == 5) {
                    this.collapseSheet();
                }
                if (this.bottomSheet == null && !((BottomSheetContainer) this.coordinatorLayout).hasAnchors()) {
                    // With no sheet, the screen width divided by the columns goes to
                    // SlotLayoutParams: 1080 px gives 540 on a phone and 270 on a tablet.
                    int columns = true != this.tablet ? 2 : 4;
                    int sheetHeight = DisplayUtils.getScreenWidth(this.context) / columns;
                    int sizeMode = 1;
                    CommonUtils3.updateLayoutParamsIfPresent(coordinatorLayout, new SlotLayoutParams(sheetHeight, sizeMode), ViewGroup.LayoutParams.class);
                    coordinatorLayout.setVisibility(0);
                }
                container.setVisibility(0);
            }
            // Here suppressed is set after the views change, unlike in the enabled branch. When
            // showing, sheet state 2 places the sheet and any other state scrolls to the cursor.
            suppressed = visible;
            if (!suppressed) {
                if (this.scrollHelper.getSheetState() == 2) {
                    this.positionSheet();
                } else {
                    this.scrollToCursor();
                }
            }
        }
    }

    /**
     * 4 is STATE_COLLAPSED. scrollToAnchor then adjusts content, which has an effect only when
     * enabled is false.
     */
    public final void collapseSheet() {
        if (this.bottomSheet != null) {
            this.bottomSheet.setState(4);
            this.scrollToAnchor();
        }
    }

    /**
     * Sizes the sheet to the gap between the anchor view's visible bottom and the coordinator's
     * visible bottom. Example: bottoms of 2000 and 1200 give 800. When enabled, with 15 dp at 30
     * px, 770 goes to the layout params and the peek height, and the sheet is collapsed.
     */
    public final void positionSheet() {
        Rect anchor = new Rect();
        View containerView = this.anchorProvider.findContainerView();
        if (containerView == null) {
            // Without an anchor view there is no reference point, so nothing changes.
            return;
        }
        containerView.getGlobalVisibleRect(anchor);
        Rect floor = new Rect();
        this.coordinatorLayout.getGlobalVisibleRect(floor);
        int distance = floor.bottom - anchor.bottom;
        if (this.enabled) {
            distance -= this.sheetOffset;
        } else {
            // When not enabled, the gap grows by 15 dp in sheet state 2, by 2 dp in state 3 and
            // not at all in state 1, and the sheet's state is left alone.
            int extra;
            if (this.scrollHelper.getSheetState() == 2) {
                extra = this.sheetOffset;
                distance += extra;
            } else if (this.scrollHelper.getSheetState() == 3) {
                Resources resources = this.editText.getResources();
                extra = DisplayUtils.dpToPx(resources.getDisplayMetrics(), 2);
                distance += extra;
            }
        }
        int sizeMode = 1;
        CommonUtils3.updateLayoutParamsIfPresent(this.container, new SlotLayoutParams(distance, sizeMode), ViewGroup.LayoutParams.class);
        if (this.bottomSheet != null) {
            this.bottomSheet.setPeekHeight(distance);
            if (this.enabled) {
                this.bottomSheet.setState(4);
            }
        }
    }

    /**
     * Scrolls content so the value from ResourceHelper2.getCursorTop meets the top of the
     * suggestion list. It does nothing without a layout, or when the list top is above that value
     * or at most 10 px. Example: a value of 900 with the list top at 700 scrolls by 200.
     */
    public final void scrollToCursor() {
        Layout layout = this.editText.getLayout();
        if (layout != null) {
            if (this.recyclerView != null) {
                Rect rect = new Rect();
                this.recyclerView.getGlobalVisibleRect(rect);
                int val = (int) ResourceHelper2.getCursorTop(layout, this.editText);
                if (rect.top > val || rect.top <= 10) {
                    return;
                }
                this.scrollContent(val, rect.top);
            }
        }
    }

    /**
     * Acts only when not enabled and the coordinator has a height; the target is visible top plus
     * height minus scaled height plus peekOffset. Example on a phone: top 1000, height 1000,
     * scaled 500 and peekOffset 24 px give 1524. anchorY 1400 plus a scrollOffset of 74 px gives
     * 1474, so content scrolls by -50.
     */
    public final void scrollToAnchor() {
        if (!this.enabled) {
            int zoneHeight = this.coordinatorLayout.getHeight();
            if (zoneHeight != 0) {
                int zoneHeight2 = this.scaleForTablet(zoneHeight);
                int candidate = zoneHeight2 - this.peekOffset;
                Rect rect = new Rect();
                this.coordinatorLayout.getGlobalVisibleRect(rect);
                this.scrollContent(this.anchorY + this.scrollOffset, rect.top + zoneHeight - candidate);
            }
        }
    }

    /**
     * Replaces the in-progress mention with the chosen item and appends a space. The bounds are
     * read before clearSuggestion because that call removes the span.
     */
    public final void insertSuggestion(SuggestItem item, boolean isMentionCreator) {
        if (this.mentionSpan != null && item != null) {
            CandidateUserMentionSpan span = this.mentionSpan;
            Spannable text = this.editText.getText();
            int originalStart = text.getSpanStart(span);
            int originalEnd = text.getSpanEnd(span);
            this.clearSuggestion();
            // Creator mode inserts a left-to-right mark, the label text and a no-break space, then
            // covers them with a RoundedLabelSpan built from the item's title.
            if (isMentionCreator) {
                String imageUrl = item.getImageUrl();
                String description = item.getDescription();
                String titleOld = item.getTitle();
                // A non-empty description replaces the label with the trigger plus the description
                // inside first-strong and pop directional isolates, so mixed-direction text
                // renders as one unit.
                if (!description.isEmpty()) {
                    String wrapped = BidiFormatter.getInstance().unicodeWrap("\u2068" + this.trigger.title + description + "\u2069");
                    imageUrl = wrapped;
                }
                // Strikethrough at the start position is detected before the text is replaced, and
                // it is carried into the label span.
                boolean striked = this.editText.getText()
                        .getSpans(originalStart, originalStart, StrikethroughSpan.class).length > 0;
                String mentionStringFixed = "\u200e" + imageUrl + "\u00a0";
                this.editText.getText()
                        .delete(originalStart, originalEnd);
                this.editText.getText()
                        .insert(originalStart, mentionStringFixed);
                RoundedLabelSpan substituted = new RoundedLabelSpan(
                    titleOld, this.spanPaddingStart, this.spanPaddingEnd, (float) this.editText.getMeasuredWidth() * 0.9f, this.highlightColor, striked);
                int start = originalStart;
                int end = start + mentionStringFixed.length();
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays outside the
                // label.
                this.editText.getText()
                        .setSpan(substituted, start, end, 33);
            } else {
                // Otherwise, the span's range is replaced by the plain trigger followed by the
                // item's getImageUrl value.
                String imageUrl = item.getImageUrl();
                String mentionString = imageUrl;
                String symbol = MentionSuggestionController.this.trigger.title;
                this.editText.getText()
                        .delete(originalStart, originalEnd);
                this.editText.getText()
                        .insert(originalStart, String.valueOf(symbol).concat(String.valueOf(mentionString)));
            }
            // The space goes at the selection start as it stands after the replacement, not at a
            // computed end position.
            int cursor = this.editText.getSelectionStart();
            this.editText.getText()
                    .insert(cursor, " ");
        }
    }
}
