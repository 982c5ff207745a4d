/*
 * Runs two-slot panel navigation. Each slot pairs a primary view controller with a secondary
 * content frame: the State fields form the current slot and the Next fields the staged one.
 * transitionForward and transitionBackward place panels into slots, swapping the slots when a
 * panel already sits in the one it must leave, pick animators by transition kind, and then expand
 * or collapse between the slots. Actions from the current secondary controller return through
 * onAction, which forwards them to registered listeners, updates the open-state subject and the
 * scrim, and drops elevation on close.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PanelTransitionManager implements ActionListener {

	/**
	 * Animators handed to the slot controllers by applyStateTransitions and swapPanels.
	 */
	public AnimationHelper hiddenTransition;
	public AnimationHelper collapsedTransition;
	public AnimationHelper openTransition;
	public AnimationHelper closeTransition;

	public AnimationHelper visibleTransition;

	/**
	 * Parent of the secondary frames; raised to elevation for kind-2 transitions and dropped to 0
	 * on close actions.
	 */
	public ViewGroup rootLayout;

	/**
	 * Panel recorded in the staged slot; null until first shown, and empty after reset.
	 */
	public Optional bottomPanel;

	/**
	 * Current slot; this manager listens to its secondary controller.
	 */
	public ViewVisibilityController2 primaryPanelState;
	public ViewVisibilityController2 primaryPanelNext;

	public ViewVisibilityController2 secondaryPanelNext;
	public ViewVisibilityController2 secondaryPanelState;

	public View scrimView;

	/**
	 * Panel recorded in the current slot; it starts null, which is why findContainerFor checks for
	 * null before comparing.
	 */
	public Optional topPanel;

	/**
	 * Every action reaching onAction is forwarded to these listeners before this manager handles
	 * it.
	 */
	private final Set listeners;

	/**
	 * Passed as the animate flag to expandPanels or collapsePanels at the end of each transition;
	 * false makes the move instant.
	 */
	public boolean expanded;

	public int elevation;

	public FrameLayout panelContainer;

	private final ExperimentFlags experimentFlags;

	/**
	 * Emits true when an open action arrives and false on close actions and on reset; it starts at
	 * false, so new subscribers get a value at once.
	 */
	public final BehaviorSubject openState;

	private final ExperimentFlags experimentConfig;

	public PanelTransitionManager(ExperimentFlags experimentFlags, ExperimentFlags experimentConfig) {
		this.listeners = new HashSet();
		this.openState = BehaviorSubject.createDefault(Boolean.FALSE);
		this.experimentFlags = experimentFlags;
		this.experimentConfig = experimentConfig;
	}

	/**
	 * Negates the offset when the layout direction is 1 (View.LAYOUT_DIRECTION_RTL), so 100
	 * becomes -100 in right-to-left layouts.
	 */
	public static float mirrorForRtl(View view, float f) {
		int i = AccessibilityUtils.initMarker;
		return view.getLayoutDirection() == 1 ? -f : f;
	}

	/**
	 * Passes the negated flag, so callers pass true when panels close and false when one opens.
	 */
	private final void updateScrimVisibility(boolean visible) {
		CommonUtils.setVisibleOrGone(scrimView, !visible);
	}

	/**
	 * Empties the current content frame and records the panel (empty for null). For a non-null
	 * panel it binds the panel's view provider into the current primary view and attaches its
	 * content view to the current secondary frame.
	 */
	private final void showTopPanel(PanelState4 panel) {
		((FrameLayout) secondaryPanelState.view).removeAllViews();
		topPanel = Optional.ofNullable(panel);
		if (panel != null) {
			ViewGroup container = (ViewGroup) primaryPanelState.view;
			EffectModel controller = panel.controller;
			ViewCornerUtil.bindContent(container, controller.getViewProvider());
			ViewCornerUtil.attachView((ViewGroup) secondaryPanelState.view, controller.getContentView());
		}
		return;
	}

	/**
	 * Same as showTopPanel, but for the staged slot and bottomPanel.
	 */
	private final void showBottomPanel(PanelState4 panel) {
		((FrameLayout) secondaryPanelNext.view).removeAllViews();
		bottomPanel = Optional.ofNullable(panel);
		if (panel != null) {
			ViewGroup container = (ViewGroup) primaryPanelNext.view;
			EffectModel controller = panel.controller;
			ViewCornerUtil.bindContent(container, controller.getViewProvider());
			ViewCornerUtil.attachView((ViewGroup) secondaryPanelNext.view, controller.getContentView());
		}
		return;
	}

	/**
	 * Kind 1 gives both current views the collapsed animator. Kind 2 gives them the hidden
	 * animator and raises rootLayout to elevation. Any other kind uses the open animator for the
	 * primary and the close animator for the secondary; for example, i=3 falls through to the
	 * default.
	 */
	private final void applyStateTransitions(int i) {
		switch (i - 1) {
			case 0:
				primaryPanelState.setAnimator(collapsedTransition);
				secondaryPanelState.setAnimator(collapsedTransition);
				return;

			case 1:
				ViewVisibilityController2 panelState = this.primaryPanelState;
				panelState.setAnimator(hiddenTransition);
				panelState = this.secondaryPanelState;
				panelState.setAnimator(hiddenTransition);
				ViewGroup viewGroup = this.rootLayout;
				int i2 = this.elevation;
				viewGroup.setTranslationZ(i2);
				return;
		}
		ViewVisibilityController2 panelState = this.primaryPanelState;
		panelState.setAnimator(openTransition);
		panelState = this.secondaryPanelState;
		panelState.setAnimator(closeTransition);
		return;
	}

	/**
	 * Returns the primary view of the slot whose recorded panel equals the given one, checking the
	 * current slot first; empty when neither slot matches.
	 */
	public final Optional findContainerFor(PanelState4 panel) {
		Optional optional;
		Optional optional2 = this.topPanel;
		if (optional2 == null || !panel.equals(optional2.orElse(null))) {
			Optional optional3 = this.bottomPanel;
			if (optional3 == null || !panel.equals(optional3.orElse(null))) {
				optional = Optional.empty();
			} else {
				optional = Optional.of((ViewGroup) this.primaryPanelNext.view);
			}
		} else {
			optional = Optional.of((ViewGroup) this.primaryPanelState.view);
		}
		return optional;
	}

	/**
	 * Does nothing before primaryPanelState is set. The listener is detached while animations are
	 * cancelled and both slots are emptied, and re-attached at the end. The casts expect primary
	 * views to be LinearLayouts and secondary views FrameLayouts.
	 */
	public final void reset() {
		if (primaryPanelState != null) {
			ViewVisibilityController2 panelState = this.secondaryPanelState;
			panelState.removeListener(this);
			LinearLayout frameLayout = (LinearLayout) primaryPanelState.view;
			ViewPropertyAnimator animator = frameLayout.animate();
			animator.cancel();
			FrameLayout frameLayout2 = (FrameLayout) secondaryPanelState.view;
			animator = frameLayout2.animate();
			animator.cancel();
			frameLayout = (LinearLayout) primaryPanelNext.view;
			animator = frameLayout.animate();
			animator.cancel();
			frameLayout2 = (FrameLayout) secondaryPanelNext.view;
			animator = frameLayout2.animate();
			animator.cancel();
			this.showTopPanel(null);
			this.showBottomPanel(null);
			this.updateScrimVisibility(true);
			this.openState.onNext(Boolean.FALSE);
			panelState.addListener(this);
		}
		return;
	}

	/**
	 * Collapses when the current content is showing and expands otherwise, both instantly.
	 */
	public final void toggleExpansion() {
		ViewVisibilityController2 panelState = this.secondaryPanelState;
		boolean showing = panelState.isShowing();
		if (showing) {
			this.collapsePanels(false);
		} else {
			this.expandPanels(false);
		}
		return;
	}

	/**
	 * Ends with the staged slot visible and the current slot hidden. When z is true it first snaps
	 * the views to the opposite arrangement, with the listener detached so that the snap is not
	 * reported to onAction, and then animates the change. The staged content frame always appears
	 * instantly.
	 */
	public final void expandPanels(boolean z) {
		if (z) {
			ViewVisibilityController2 panelState = this.primaryPanelNext;
			panelState.setVisible(false, false);
			panelState = this.primaryPanelState;
			panelState.setVisible(true, false);
			panelState = this.secondaryPanelState;
			panelState.removeListener(this);
			panelState = this.secondaryPanelState;
			panelState.setVisible(true, false);
			panelState = this.secondaryPanelState;
			panelState.addListener(this);
		}
		ViewVisibilityController2 panelState = this.primaryPanelNext;
		panelState.setVisible(true, z);
		panelState = this.secondaryPanelNext;
		panelState.setVisible(true, false);
		panelState = this.primaryPanelState;
		panelState.setVisible(false, z);
		panelState = this.secondaryPanelState;
		panelState.setVisible(false, z);
		return;
	}

	/**
	 * Ends with the current slot shown and the staged primary hidden. When z is true it first
	 * snaps to the opposite arrangement, with the listener detached, and then animates. The staged
	 * content frame is shown only by that snap and is otherwise left to onAction to hide.
	 */
	public final void collapsePanels(boolean z) {
		if (z) {
			ViewVisibilityController2 panelState = this.primaryPanelNext;
			panelState.setVisible(true, false);
			panelState = this.secondaryPanelNext;
			panelState.setVisible(true, false);
			panelState = this.primaryPanelState;
			panelState.setVisible(false, false);
			panelState = this.secondaryPanelState;
			panelState.removeListener(this);
			panelState = this.secondaryPanelState;
			panelState.setVisible(false, false);
			panelState = this.secondaryPanelState;
			panelState.addListener(this);
		}
		ViewVisibilityController2 panelState = this.primaryPanelNext;
		panelState.setVisible(false, z);
		panelState = this.primaryPanelState;
		panelState.setVisible(true, z);
		panelState = this.secondaryPanelState;
		panelState.setVisible(true, z);
		return;
	}

	/**
	 * Listeners see the action first. Actions other than 0 and 2 emit true and show the scrim.
	 * Action 2 also hides the staged content frame instantly. Actions 0 and 2 then drop rootLayout
	 * to Z 0, emit false and hide the scrim. With flag 15/45400573 (default false) on, action 0
	 * also empties the current content frame and action 2 the staged one.
	 */
	@Override
	public final void onAction(int i, ViewVisibilityController2 panelState) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			ActionListener listener = (ActionListener) iterator.next();
			listener.onAction(i, panelState);
		}
		if (i != 0) {
			if (i != 2) {
				BehaviorSubject state = this.openState;
				state.onNext(Boolean.TRUE);
				updateScrimVisibility(false);
			} else {
				panelState = this.secondaryPanelNext;
				panelState.setVisible(false, false);
				ExperimentFlags flags = this.experimentFlags;
				Object defaultValue = Boolean.FALSE;
				if (flags.getBooleanFlagSafe(15, 45400573L, ((Boolean) defaultValue).booleanValue())) {
					FrameLayout frameLayout = (FrameLayout) secondaryPanelNext.view;
					frameLayout.removeAllViews();
				}
				rootLayout.setTranslationZ(0);
				openState.onNext(Boolean.FALSE);
				updateScrimVisibility(true);
			}
		} else {
			ExperimentFlags flags = this.experimentFlags;
			Object defaultValue = Boolean.FALSE;
			if (flags.getBooleanFlagSafe(15, 45400573L, ((Boolean) defaultValue).booleanValue())) {
				FrameLayout frameLayout = (FrameLayout) secondaryPanelState.view;
				frameLayout.removeAllViews();
			}
			rootLayout.setTranslationZ(0);
			openState.onNext(Boolean.FALSE);
			updateScrimVisibility(true);
		}
	}

	/**
	 * A panel whose content already sits in the staged frame causes a slot swap, and one found in
	 * neither frame is shown in the current slot. Either way collapsePanels(false) then shows the
	 * current slot instantly.
	 */
	public final void onPanelSelected(PanelState4 panel) {
		FrameLayout frameLayout = (FrameLayout) secondaryPanelNext.view;
		EffectModel controller = panel.controller;
		View view = controller.getContentView();
		int i = frameLayout.indexOfChild(view);
		if (i >= 0) {
			swapPanels();
		} else {
			frameLayout = (FrameLayout) secondaryPanelState.view;
			controller = panel.controller;
			view = controller.getContentView();
			i = frameLayout.indexOfChild(view);
			if (i < 0) {
				this.showTopPanel(panel);
			}
		}
		collapsePanels(false);
		return;
	}

	/**
	 * Brings the staged views to the front of their parents (primaries in panelContainer,
	 * secondaries in rootLayout), exchanges the State and Next references, and assigns the open
	 * and visible animators. It then moves this manager's listener to the new current secondary.
	 * The recorded panels are swapped only when flag 455/45869555 (default false) is on.
	 */
	public final void swapPanels() {
		FrameLayout frameLayout = this.panelContainer;
		View view = this.primaryPanelNext.view;
		frameLayout.bringChildToFront(view);
		ViewGroup viewGroup = this.rootLayout;
		view = this.secondaryPanelNext.view;
		viewGroup.bringChildToFront(view);
		ViewVisibilityController2 previousPrimary = this.primaryPanelState;
		this.primaryPanelState = this.primaryPanelNext;
		this.primaryPanelNext = previousPrimary;
		ViewVisibilityController2 previousSecondary = this.secondaryPanelState;
		this.secondaryPanelState = this.secondaryPanelNext;
		this.secondaryPanelNext = previousSecondary;
		ViewVisibilityController2 panelState = this.primaryPanelState;
		panelState.setAnimator(this.openTransition);

		panelState = this.primaryPanelNext;
		AnimationHelper transition = this.visibleTransition;
		panelState.setAnimator(transition);
		panelState = this.secondaryPanelNext;
		panelState.removeListener(this);
		panelState = this.secondaryPanelState;
		panelState.addListener(this);
		ExperimentFlags flags = this.experimentConfig;
		Object defaultValue = Boolean.FALSE;
		if (flags.getBooleanFlagSafe(455, 45869555L, ((Boolean) defaultValue).booleanValue())) {
			Optional optional = this.topPanel;
			this.topPanel = this.bottomPanel;
			this.bottomPanel = optional;
		}
		return;
	}

	/**
	 * Places panel in the current slot, swapping when its content is in the staged frame, and
	 * nextPanel in the staged slot unless it is already there. It then applies the animators for
	 * kind i and expands so the staged slot shows.
	 */
	public final void transitionForward(PanelState4 panel, PanelState4 nextPanel, int i) {
		FrameLayout frameLayout = (FrameLayout) secondaryPanelNext.view;
		EffectModel controller = panel.controller;
		View view = controller.getContentView();
		int i2 = frameLayout.indexOfChild(view);
		if (i2 >= 0) {
			swapPanels();
		} else {
			frameLayout = (FrameLayout) secondaryPanelState.view;
			controller = panel.controller;
			view = controller.getContentView();
			i2 = frameLayout.indexOfChild(view);
			if (i2 < 0) {
				this.showTopPanel(panel);
			}
		}
		frameLayout = (FrameLayout) secondaryPanelNext.view;
		controller = nextPanel.controller;
		view = controller.getContentView();
		i2 = frameLayout.indexOfChild(view);
		if (i2 < 0) {
			this.showBottomPanel(nextPanel);
		}
		applyStateTransitions(i);
		boolean z = this.expanded;
		expandPanels(z);
		return;
	}

	/**
	 * Mirror of transitionForward: panel goes to the staged slot, swapping when it is in the
	 * current frame, and nextPanel always replaces the current slot. Collapsing then reveals it.
	 */
	public final void transitionBackward(PanelState4 panel, PanelState4 nextPanel, int i) {
		FrameLayout frameLayout = (FrameLayout) secondaryPanelState.view;
		EffectModel controller = panel.controller;
		View view = controller.getContentView();
		int i2 = frameLayout.indexOfChild(view);
		if (i2 >= 0) {
			swapPanels();
		} else {
			frameLayout = (FrameLayout) secondaryPanelNext.view;
			controller = panel.controller;
			view = controller.getContentView();
			i2 = frameLayout.indexOfChild(view);
			if (i2 < 0) {
				this.showBottomPanel(panel);
			}
		}
		this.showTopPanel(nextPanel);
		applyStateTransitions(i);
		boolean z = this.expanded;
		collapsePanels(z);
		return;
	}
}
