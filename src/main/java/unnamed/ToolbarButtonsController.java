/*
 * Lays out a toolbar of CreationButtonView buttons in a primary row and an overflow secondary row,
 * and animates the secondary row in and out. collapseToLimit moves regular buttons between the
 * rows so that the primary row keeps at most maxVisibleButtons visible ones. updateExpandButton
 * then shows the expand button only while expandState is not 1 and a secondary button other than
 * the collapse button is visible. Badges come from the CreationStateStore supplied by stateHolder:
 * updateButtonStates reads its shared and current-mode maps, and onDismiss writes to the shared
 * one. Buttons with tooltip info have their visibility logged through VisibilityLogger.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import androidx.lifecycle.LifecycleOwner;

import android.animation.TimeInterpolator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.creation.common.ui.CreationButtonView;
import com.google.android.libraries.youtube.creation.common.ui.toolbelt.ToolbarView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import javax.inject.Provider;

public final class ToolbarButtonsController implements View.OnAttachStateChangeListener, CreationButtonListener {
    /**
     * Set for the duration of collapseToLimit; a call made while it is set returns at once.
     */
    private boolean relayoutInProgress;
    private final LifecycleOwner executor;
    public final View[] extraViews;
    /**
     * Same length as extraViews; collapse shows these views again through UiUtils2.showViews.
     */
    public final View[] extraViewCopies;
    /**
     * The list given to the constructor, not the row children; onViewDetachedFromWindow
     * unregisters from these, and collapseToLimit caps the primary count by its size.
     */
    public List buttons;
    public final UiRunner uiRunner;
    public CreationButtonView activeButton;
    /**
     * Maps a tooltip-bearing button to the last visibility logged for it; having a key means its
     * first visibility was already logged.
     */
    private final Map attachedButtons;
    /**
     * 0 means collapsed; when it is 1 the secondary row and indicator are visible and the expand
     * button is hidden.
     */
    public int expandState;
    public boolean started;
    public final LinearLayout primaryRow;
    public ScheduledFuture scheduledFuture;
    public final LinearLayout secondaryRow;
    public final CreationButtonView expandButton;
    public final CreationButtonView collapseButton;
    public final View layoutRoot;
    public final MediaComponentWrapper eventLogger;
    public final View indicatorView;
    public final Provider stateHolder;
    public final ExperimentFlags2 actionHandler;
    /**
     * A value of 0 or less turns collapseToLimit into a no-op.
     */
    public int maxVisibleButtons;
    public final ToolbarView toolbar;
    /**
     * Whether primary labels should be showing: set by animateExpansion, cleared by hideAllLabels,
     * and read by onHide.
     */
    public boolean overflowOpen;
    public final BehaviorProcessor pendingTasks;

    /**
     * The primary row must be looked up first, since the secondary row and the expand button are
     * found inside it; root must be a ToolbarView.
     */
    public ToolbarButtonsController(UiRunner uiRunner, Provider stateHolder, ExperimentFlags2 actionHandler, LifecycleOwner executor, MediaComponentWrapper eventLogger, View root,
                                    View sourceView, View[] extraViews, List buttons) {
        this.pendingTasks = BehaviorProcessor.create();
        this.expandState = 0;
        this.executor = executor;
        this.eventLogger = eventLogger;
        if (extraViews == null) {
            extraViews = new View[0];
        }
        this.extraViews = extraViews;
        this.extraViewCopies = new View[extraViews.length];
        this.buttons = buttons;
        this.uiRunner = uiRunner;
        this.toolbar = (ToolbarView) root;
        this.layoutRoot = sourceView;
        this.attachedButtons = new HashMap();
        this.primaryRow = root.findViewById(2131430824);
        this.secondaryRow = primaryRow.findViewById(2131430827);

        this.expandButton = primaryRow.findViewById(2131428579);
        this.collapseButton = root.findViewById(2131428577);
        this.indicatorView = root.findViewById(2131428575);
        this.stateHolder = stateHolder;
        this.actionHandler = actionHandler;

    }
    /**
     * Hides the title through UiUtils2, passing 8, the value of View.GONE.
     */
    private static final void hideLabel(CreationButtonView view) {
        UiUtils2.hideViews(8, view.titleView);
    }
    public static final VeType trackingVisualElement = VeTypeRegistry.createVeType(128637);
    /**
     * Logs only changes: it compares isShown with the stored value, then uses onVisibilityChanged
     * for a known button or logVisibilityChange for one seen the first time. Example: an unknown
     * button that is now shown differs from the default false, so logVisibilityChange runs and
     * true is stored; an unknown hidden button logs nothing and gets no key.
     */
    private void updateVisualElement(CreationButtonView button) {
        ElementInfo eltData = button.tooltip;
        if (eltData != null) {
            boolean isShown = button.isShown();
            Map attachedButtons = this.attachedButtons;
            boolean wasAlreadyShown = Boolean.TRUE.equals(attachedButtons.get(button));
            if (isShown != wasAlreadyShown) {
                boolean containsKey = attachedButtons.containsKey(button);
                MediaComponentWrapper eventLogger = this.eventLogger;
                if (containsKey) {
                    VisibilityLogger visibilityLogger = new VisibilityLogger(eventLogger, eltData);
                    visibilityLogger.setVisible(isShown);
                    visibilityLogger.onVisibilityChanged();
                } else {
                    VisibilityLogger visibilityLogger = new VisibilityLogger(eventLogger, eltData);
                    visibilityLogger.setVisible(isShown);
                    visibilityLogger.logVisibilityChange();
                }
                attachedButtons.put(button, isShown);
            }
        }
    }
    private boolean isRegularButton(CreationButtonView view) {
        return view != collapseButton && view != expandButton;
    }
    @Override
    public final void onHide(CreationButtonView button) {
        if (button != expandButton) {
            updateExpandButton(1.0f);
        }
        updateVisualElement(button);
        List primaryButtons = getPrimaryButtons();
        List secondaryButtons = getSecondaryButtons();
        boolean hasPrimary = primaryButtons.contains(button);
        if (hasPrimary || (secondaryButtons.contains(button) && expandState == 1)) {
            if (button.getVisibility() == 0) {
                if (overflowOpen && button.titleView.getVisibility() != 0) {
                    showLabel(button);
                } else if (!overflowOpen && button.titleView.getVisibility() == 0) {
                    hideLabel(button);
                }
            }
        }
    }
    // Badge states 2 and 3 never show a badge; otherwise it shows while the mode count is below 2.
    private boolean isUnderDisplayLimit(String key, Map sharedStates, Map modeStates, boolean currentModeEmpty) {
        CreationStateStore store = (CreationStateStore)this.stateHolder.get();
        // Nothing shows while repository.changed is false, and in that case no keys are seeded.
        if (store.repository.changed) {
            // Seeds an unseen key: 3 when the current mode is empty, so its badge never shows,
            // otherwise 0; these writes stay in the store's maps.
            sharedStates.putIfAbsent(key, currentModeEmpty ? 3 : 0);
            int state = ((Integer)sharedStates.get(key)).intValue();
            if (state != 2 && state != 3) {
                modeStates.putIfAbsent(key, 0);
                // Example: a mode count of 1 shows the badge, and 2 hides it.
                return ((Integer)modeStates.get(key)).intValue() < 2;
            }
        }
        return false;
    }
    public final void collapse() {
        // Does nothing when already collapsed.
        if (this.expandState != 0) {
            this.eventLogger.createSubscription(trackingVisualElement).log();
            // Must be reset before updateExpandButton, animateExpansion and updateIndicator, which
            // all read expandState.
            this.expandState = 0;
            this.hideAllLabels();
            CreationButtonView collapse = this.collapseButton;
            // The collapse button's on-screen y coordinate becomes the anchor passed to
            // animateExpansion.
            int[] location = new int[2];
            collapse.getLocationOnScreen(location);
            this.updateExpandButton(0.0F);
            this.animateExpansion(false, location[1]);
            this.updateIndicator();
            UiUtils2.showViews(this.extraViewCopies);
            ViewEventDispatcher.dispatchEventToView(new PlaceholderImpl(), (View)this.toolbar);
        }

    }
    @Override
    public final void onVisibilityChanged(CreationButtonView view, boolean visible) {
        // Only a button becoming visible triggers a rebalance of the rows.
        if (visible) {
            this.collapseToLimit();
        }
    }
    @Override
    public final void onViewDetachedFromWindow(View rootView) {
        LayoutChangeDispatcher listener = new LayoutChangeDispatcher(this, 8);
        this.layoutRoot.removeOnLayoutChangeListener(listener);
        // Cancels each button's running animation and removes this controller from its
        // visibilityNotifier.
        Iterator iterator = buttons.iterator();
        while (iterator.hasNext()) {
            CreationButtonView btn = (CreationButtonView)iterator.next();
            btn.animate().cancel();
            btn.visibilityNotifier.removeListener(this);
        }

    }

    public final void updateExpandButton(float alpha) {
        List secondary = getSecondaryButtons();
        CreationButtonView expand = this.expandButton;
        // Alpha is reset to 1 first, so the alpha argument applies only on the path that shows the
        // button.
        expand.setAlpha(1.0f);
        if (this.expandState == 1) {
            expand.setVisibility(8);
            return;
        }
        Iterator iterator = secondary.iterator();
        while (iterator.hasNext()) {
            CreationButtonView button = (CreationButtonView)iterator.next();
            if (button != this.collapseButton && button.getVisibility() == 0) {
                expand.setAlpha(alpha);
                expand.setVisibility(0);
                // Showing the button also attaches two callbacks to the shared loadState future.
                FutureCallbacks.addCallback(this.executor, ((CreationStateStore)this.stateHolder.get()).loadState(),
                        new NotifyCallToMediaProcessingTask(this, 8), new NotifyCallToMediaProcessingTask(this, 9));
                return;
            }
        }
        expand.setVisibility(8);

    }

    // The last two children of the primary row are not button slots.
    public final int getVisibleSlotCount() {
        // Example: with five children this returns 3, so slots 0 to 2 hold counted buttons and
        // collapseToLimit inserts at index 3.
        return this.primaryRow.getChildCount() - 2;
    }
    @Override
    public final void onDismiss(CreationButtonView button) {
        // Shared state 2 marks the label dismissed, and isUnderDisplayLimit then never shows its
        // badge. Missing labels count as 0, and a label already at 2 is left alone.
        Map sharedCache = ((CreationStateStore)this.stateHolder.get()).sharedCache;
        String label = button.label;
        if (label != null && ((Integer)sharedCache.getOrDefault(label, 0)).intValue() != 2) {
            sharedCache.put(label, 2);
            button.setBadgeVisible(false);
        }

        // Dismissing a regular button while expanded closes the overflow.
        if (isRegularButton(button) && expandState == 1) {
            collapse();
        }
        ElementInfo tooltip = button.tooltip;
        if (tooltip != null) {
            MediaComponentWrapper eventLogger = this.eventLogger;
            // Every tooltip-bearing button logs a click here, even one whose label was already at
            // state 2.
            new VisibilityLogger(eventLogger, tooltip).logClick();
        }
    }
    /**
     * Skips only the last child, one fewer than getVisibleSlotCount skips; for example, five
     * children give indices 0 to 3. Every included child must be a CreationButtonView or the cast
     * throws.
     */
    public final List getPrimaryButtons() {
        LinearLayout primaryRow = this.primaryRow;
        int buttonCount = primaryRow.getChildCount() - 1;
        ArrayList buttons = new ArrayList(buttonCount);
        for (int i = 0; i < buttonCount; i++) {
            if (primaryRow.getChildAt(i) != null) {
                buttons.add((CreationButtonView)primaryRow.getChildAt(i));
            }
        }
        return buttons;
    }
    /**
     * Returns every child of the secondary row in order; the list is a snapshot, so removing views
     * later does not change it.
     */
    public final List getSecondaryButtons() {
        LinearLayout secondaryRow = this.secondaryRow;
        int childCount = secondaryRow.getChildCount();
        ArrayList buttons = new ArrayList(childCount);
        for (int i = 0; i < childCount; i++) {
            if (secondaryRow.getChildAt(i) != null) {
                buttons.add((CreationButtonView)secondaryRow.getChildAt(i));
            }
        }
        return buttons;
    }
    /**
     * Walks the tree depth first; a CreationButtonView is not searched further, but other
     * ViewGroups are. Each button gets this controller as a listener, and tooltip-bearing ones
     * have their initial visibility logged and stored, so updateVisualElement later reports only
     * changes.
     */
    public final void registerButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CreationButtonView) {
                CreationButtonView button = (CreationButtonView)group.getChildAt(i);
                button.visibilityNotifier.addListener(this);
                ElementInfo info = button.tooltip;
                if (info != null) {
                    boolean shown = button.isShown();
                    this.attachedButtons.put(button, shown);
                    MediaComponentWrapper logger = this.eventLogger;
                    VisibilityLogger visibilityLogger = new VisibilityLogger(logger, info);
                    visibilityLogger.setVisible(shown);
                    visibilityLogger.logVisibilityChange();
                }
            } else if (child instanceof ViewGroup) {
                this.registerButtons((ViewGroup)group.getChildAt(i));
            }
        }

    }
    /**
     * loadState returns one shared future, so repeated calls add more callbacks to the same load.
     */
    public final void observeState() {
        ListenableFuture future = ((CreationStateStore)this.stateHolder.get()).loadState();
        NotifyCallToMediaProcessingTask onSuccess = new NotifyCallToMediaProcessingTask(this, 10);
        NotifyCallToMediaProcessingTask onFailure = new NotifyCallToMediaProcessingTask(this, 11);
        FutureCallbacks.addCallback(this.executor, future, onSuccess, onFailure);
    }
    public final void showLabel(CreationButtonView button) {
        TextView title = button.titleView;
        if (title != null) {
            UiUtils2.showViews(title);
        }

    }
    /**
     * Sets overflowOpen, shows the secondary row only when expandState is 1, and queues a
     * DeferredRunnable for the collapse or expand toggle, which starts at alpha 0. It then starts
     * staggered alpha animations on buttons or labels.
     */
    public final void animateExpansion(boolean expanding, int anchorY) {
        this.overflowOpen = expanding;
        int state = this.expandState;
        List secondaryButtons = this.getSecondaryButtons();
        // While expanded, visible secondary buttons other than the collapse button are set to
        // alpha 0 before animating.
        if (state != 0) {
            Iterator iterator = secondaryButtons.iterator();
            while (iterator.hasNext()) {
                CreationButtonView button = (CreationButtonView)iterator.next();
                if (button.getVisibility() == 0 && button != this.collapseButton) {
                    button.setAlpha(0.0F);
                }
            }
        }
        CreationButtonView toggle;
        if (state != 0) {
            toggle = this.collapseButton;
        } else {
            toggle = this.expandButton;
        }
        float position = (float)anchorY;
        toggle.setAlpha(0.0F);
        this.secondaryRow.setVisibility(1 != state ? 8 : 0);
        this.primaryRow.post(new DeferredRunnable(this, toggle, position, 1));

        Iterator visibleIterator = secondaryButtons.iterator();
        while (visibleIterator.hasNext()) {
            this.updateVisualElement((CreationButtonView)visibleIterator.next());
        }

        // Each pair holds a button and whether the whole button (not just its label) is animated.
        List animations = new ArrayList<>();
        if (expanding) {
            Iterator primaryIterator = this.getPrimaryButtons().iterator();
            while (primaryIterator.hasNext()) {
                CreationButtonView button = (CreationButtonView)primaryIterator.next();
                if (button.getVisibility() == 0) {
                    animations.add(new Pair(button, Boolean.FALSE));
                }
            }
        }
        Iterator secondaryIterator = this.getSecondaryButtons().iterator();
        while (secondaryIterator.hasNext()) {
            CreationButtonView button = (CreationButtonView)secondaryIterator.next();
            if (button.getVisibility() == 0) {
                // The collapse button, and every button when not expanding, animates only its
                // label.
                boolean animateButton = button != this.collapseButton && expanding;
                animations.add(new Pair(button, Boolean.valueOf(animateButton)));
            }
        }
        if (!animations.isEmpty()) {
            if (!expanding) {
                Collections.reverse(animations);
                this.expandButton.titleView.setVisibility(8);
            }
            TimeInterpolator interpolator = new EaseInterpolator();
            float count = (float)animations.size();
            for (int i = 0; i < animations.size(); i++) {
                // The delay is round(200 * interpolation(i / count)) ms; for example, with four
                // entries the inputs are 0, 0.25, 0.5 and 0.75.
                int delay = Math.round(interpolator.getInterpolation((float)i * (1.0F / count)) * 200.0F);
                boolean animateButton = (Boolean)((Pair)animations.get(i)).second;
                Object first = ((Pair)animations.get(i)).first;
                View target;
                if (animateButton) {
                    target = (View)first;
                } else {
                    target = ((CreationButtonView)first).titleView;
                }
                // Example when expanding: a label already visible at alpha 1 is skipped, while a
                // hidden one is set to alpha 0, made visible and faded to 1 over 150 ms.
                if ((animateButton || this.overflowOpen)
                        && (!expanding || target.getAlpha() != 1.0F || target.getVisibility() != 0)
                        && (expanding || target.getVisibility() != 8)) {
                    target.setAlpha(expanding ? 0.0F : 1.0F);
                    target.setVisibility(0);
                    if (animateButton) {
                        ((CreationButtonView)target).titleView.setVisibility(0);
                    }
                    ViewPropertyAnimator animator = target.animate();
                    animator.alpha(expanding ? 1.0F : 0.0F).setDuration(150L).setStartDelay(delay)
                            .withEndAction(new BooleanTask(expanding, target, 5)).setListener(new ButtonAnimatorListener()).start();
                }
            }
        }
    }
    // Moves buttons between the rows so that the primary row shows at most maxVisibleButtons regular buttons.
    public final void collapseToLimit() {
        // Skipped while already running, when no limit is set, or when the toolbar is not shown.
        if (!this.relayoutInProgress && this.maxVisibleButtons > 0) {
            ToolbarView toolbar = this.toolbar;
            if (toolbar.isShown()) {
                int removed = 1;
                this.relayoutInProgress = true;
                int visibility = toolbar.getVisibility();
                ViewPropertyAnimator animator = toolbar.animate();
                animator.cancel();
                // Any running toolbar fade is cancelled, and alpha is set to 1 if the toolbar is
                // visible, else 0.
                if (visibility == 0) {
                    toolbar.setAlpha(1.0f);
                } else {
                    toolbar.setAlpha(0.0f);
                }

                List primaryButtons = this.getPrimaryButtons();
                // Moves buttons from the end of the primary snapshot toward the front, starting
                // one before its last entry, which is a non-slot child, since removed starts at 1.
                // Example: snapshot [A, B, C, D] moves C, then B; inserting each at index 0 leaves
                // the secondary row starting B, C, keeping their order.
                while (countVisibleButtons() > maxVisibleButtons) {
                    CreationButtonView button = (CreationButtonView) primaryButtons.get(primaryButtons.size() - removed - 1);
                    button.animate().cancel();
                    primaryRow.removeView(button);
                    secondaryRow.addView(button, 0);
                    removed++;
                }
                List secondaryButtons = getSecondaryButtons();
                // Refills from the front of the secondary snapshot until the limit or the total
                // button count is reached; inserting at getVisibleSlotCount keeps the two trailing
                // primary children last.
                for (int j = 0; countVisibleButtons() < maxVisibleButtons && countVisibleButtons() < buttons.size() && j < secondaryButtons.size(); j++) {
                    CreationButtonView button = (CreationButtonView) secondaryButtons.get(j);
                    if (isRegularButton(button)) {
                        button.animate().cancel();
                        secondaryRow.removeView(button);
                        primaryRow.addView(button, getVisibleSlotCount());
                    }
                }

                updateExpandButton(1.0f);
                relayoutInProgress = false;
            }
        }
    }
    /**
     * Counts regular buttons in the button slots that are shown with alpha above 0, so a button
     * still at alpha 0 is not counted.
     */
    final int countVisibleButtons() {
        int count = 0;
        for (int i = 0; i < this.getVisibleSlotCount(); i++) {
            CreationButtonView button = (CreationButtonView)this.primaryRow.getChildAt(i);
            if (this.isRegularButton(button)) {
                if (button.isShown() && button.getAlpha() > 0.0F) {
                    count++;
                }
            }
        }
        return count;
    }
    public final void updateButtonStates() {
        CreationStateStore store = (CreationStateStore)this.stateHolder.get();
        Map sharedStates = store.sharedCache;
        CreationStateStore modeStore = (CreationStateStore)this.stateHolder.get();
        CreationMode mode = modeStore.currentMode;
        Map modeStates = (Map)modeStore.modeCaches.get(mode);
        // Throws NullPointerException if there is no cache for the current mode.
        modeStates.getClass();
        boolean currentModeEmpty = ((CreationStateStore)this.stateHolder.get()).isCurrentModeEmpty();
        for (CreationButtonView button : (List<CreationButtonView>) this.getPrimaryButtons()) {
            String label = button.label;
            if (label != null && button.getVisibility() == 0) {
                button.setBadgeVisible(this.isUnderDisplayLimit(label, sharedStates, modeStates, currentModeEmpty));
            }
        }

        boolean showExpandBadge = false;
        for (CreationButtonView button : (List<CreationButtonView>) this.getSecondaryButtons()) {
            String label = button.label;
            if (label != null && button.getVisibility() == 0) {
                boolean badgeVisible = this.isUnderDisplayLimit(label, sharedStates, modeStates, currentModeEmpty);
                button.setBadgeVisible(badgeVisible);
                // A true badgeVisible means isUnderDisplayLimit already seeded the label, so this
                // get is non-null. Example: shared state 1 shows the button's badge but not the
                // expand button's.
                if (badgeVisible && ((Integer)sharedStates.get(label)).intValue() == 0) {
                    showExpandBadge = true;
                }
            }
        }

        // The expand button's badge is recomputed each time, so it goes off once no secondary
        // badge qualifies.
        this.expandButton.setBadgeVisible(showExpandBadge);
    }
    @Override
    public final void onViewAttachedToWindow(View view) {
    }
    public final void updateIndicator() {
        int state = this.expandState;
        View indicator = this.indicatorView;
        int visibility;
        // The indicator is visible only when expanded.
        if (state == 1) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        indicator.setVisibility(visibility);
    }
    /**
     * Clears overflowOpen and hides the labels of visible primary buttons; secondary labels are
     * left as they are.
     */
    public final void hideAllLabels() {
        this.overflowOpen = false;
        Iterator iterator = this.getPrimaryButtons().iterator();
        while (iterator.hasNext()) {
            CreationButtonView button = (CreationButtonView) iterator.next();
            if (button.getVisibility() == 0) {
                hideLabel(button);
            }
        }
    }

}
