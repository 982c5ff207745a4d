/*
 * Keeps a deque of InputPanelController groups, with the top group at the head; each group holds
 * its own deque of PanelState4 entries. Going back either pops one state inside the top group or,
 * when that group has a single state, pops the whole group. It then asks PanelTransitionManager to
 * animate to or select the next panel and moves that panel's state to 2. Popping a group publishes
 * the next group's engagement panel through the BehaviorProcessor taken from ViewAttributes, and
 * clearing publishes absent.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.Iterator;
import com.google.common.base.Optional;
import dagger.Lazy;

public final class PanelStack {
    /**
     * Shared default, so observer starts out non-null.
     */
    private static final PanelStateObserver noOpObserver = new NoOpPanelStateObserver();
    public final PanelTransitionManager panelHost;
    public final ArrayDeque panelStack;
    public final ExperimentFlags flags;
    public final BehaviorProcessor stateSubject;
    private final Lazy scheduler;
    public PanelStateObserver observer;

    public PanelStack(PanelTransitionManager panelHost, ViewAttributes t2, Lazy scheduler, ExperimentFlags flags) {
        this.observer = noOpObserver;
        this.panelHost = panelHost;
        this.stateSubject = (BehaviorProcessor) t2.owner;
        this.scheduler = scheduler;
        this.flags = flags;
        this.panelStack = new ArrayDeque();
    }

    /**
     * Returns 2 only when the toolbar command has bit 64 set and mapInt3 of its style gives 3. A
     * result of 0 is first raised to 1 and then one is subtracted: 3 gives 2 and mode 2, while 0
     * or 1 give 0 and mode 1. A missing style uses the default instance.
     */
    public static int getEngagementMode(PanelState4 panelState) {
        ToolbarEntityProto toolbarEntityProto;
        int i = 1;
        toolbarEntityProto = panelState.controller.getCommand();
        if (toolbarEntityProto != null && (toolbarEntityProto.c & 64) != 0) {
            ToolbarStyleProto style = toolbarEntityProto.style;
            int mode = EnumNumberHelpers.mapInt3((style == null ? ToolbarStyleProto.DEFAULT_INSTANCE : style).endMs);
            if (mode == 0) {
                mode = 1;
            }
            mode--;

            i = mode == 2 ? 2 : 1;
        }
        return i;
    }

    /**
     * Sums size5() over all groups, so an empty deque gives 0.
     */
    public final int countAllPanels() {
        Iterator iterator = this.panelStack.iterator();
        int size = 0;
        while (iterator.hasNext()) {
            size += ((InputPanelController) iterator.next()).size5();
        }
        return size;
    }

    public final int getStackSize() {
        return this.panelStack.size();
    }

    public final Optional peekTop() {
        // peek() returns null on an empty deque, which becomes absent.
        InputPanelController inputPanelController = (InputPanelController) this.panelStack.peek();
        Optional top = Optional.fromNullable(inputPanelController);
        return top.transform(new CounterUpdate(10));
    }

    /**
     * Gives the same second group as peekSecond, mapped through CounterUpdate(10).
     */
    public final Optional peekNext() {
        Optional second;
        second = peekSecond();
        if (!second.isPresent()) {
            return Optional.absent();
        }
        return Optional.of((InputPanelController) second.get()).transform(new CounterUpdate(10));
    }

    /**
     * Pops the head, peeks the next group and pushes the head back, so the deque ends unchanged. A
     * single-group deque yields absent.
     */
    public final Optional peekSecond() {
        InputPanelController inputPanelController;
        ArrayDeque arrayDeque = this.panelStack;
        if (arrayDeque.isEmpty()) {
            return Optional.absent();
        }
        InputPanelController inputPanelController2 = (InputPanelController) arrayDeque.pop();
        inputPanelController = (InputPanelController) arrayDeque.peek();
        arrayDeque.push(inputPanelController2);
        return Optional.fromNullable(inputPanelController);
    }

    public final Optional findDeepPanel() {
        InputPanelController inputPanelController = (InputPanelController) this.panelStack.peek();
        if (inputPanelController == null) {
            return Optional.absent();
        }
        // A top group with at most one state falls back to the second group.
        if (inputPanelController.size5() <= 1) {
            return peekNext();
        }
        ArrayDeque arrayDeque = (ArrayDeque) inputPanelController.stack;
        // When size5() exceeds 1 but the group's own deque has at most one entry, the result is
        // absent.
        if (arrayDeque.size() <= 1) {
            return Optional.absent();
        }
        Iterator iterator = arrayDeque.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            PanelState4 panelState4 = (PanelState4) iterator.next();
            i++;
            // The count reaches 2 on the group's second state, which is the one returned.
            if (i == 2) {
                return Optional.of(panelState4);
            }
        }
        return Optional.absent();
    }

    /**
     * Returns the source tag of the first state in the top group, scanning from the head, that has
     * one.
     */
    public final Optional peekEndpoint() {
        InputPanelController inputPanelController = (InputPanelController) this.panelStack.peek();
        if (inputPanelController == null) {
            return Optional.absent();
        }
        Iterator iterator = ((ArrayDeque) inputPanelController.stack).iterator();
        while (iterator.hasNext()) {
            EngagementPanel panel = ((PanelState4) iterator.next()).controller;
            if (panel.getSourceTag().isPresent()) {
                return Optional.of((CommandProto) panel.getSourceTag().get());
            }
        }
        return Optional.absent();
    }

    /**
     * Destroys each group while iterating and only then clears the deque, then publishes absent.
     */
    public final void clearAll() {
        ArrayDeque arrayDeque = this.panelStack;
        Iterator iterator = arrayDeque.iterator();
        while (iterator.hasNext()) {
            ((InputPanelController) iterator.next()).clearAndDestroy();
        }
        arrayDeque.clear();
        this.stateSubject.onNext(Optional.absent());
    }

    /**
     * Pops and releases one group per iteration, from the head down, then publishes absent.
     */
    public final void popAll() {
        ArrayDeque arrayDeque = this.panelStack;
        for (int size = arrayDeque.size() - 1; size >= 0; size--) {
            ((InputPanelController) arrayDeque.pop()).clearAndRelease();
        }
        this.stateSubject.onNext(Optional.absent());
    }

    /**
     * True only when the top group holds more than one state.
     */
    public final boolean hasStackedPanels() {
        InputPanelController inputPanelController = (InputPanelController) this.panelStack.peek();
        if (inputPanelController == null || inputPanelController.size5() <= 1) {
            return false;
        }
        return true;
    }

    public final boolean navigateBack(int state) {
        ArrayDeque arrayDeque = this.panelStack;
        InputPanelController inputPanelController = (InputPanelController) arrayDeque.peek();
        // Refuses when the deque is empty or when the only group has at most one state, so the
        // last panel is never popped here.
        if (inputPanelController == null || (arrayDeque.size() == 1 && inputPanelController.size5() <= 1)) {
            return false;
        } else if (inputPanelController.size5() == 0) {
            arrayDeque.pop();
            return navigateBack(state);
        } else if (inputPanelController.size5() == 1) {
            // A single-state group is removed as a whole by popAndNavigate.
            return popAndNavigate(state);
        } else {
            Optional previous = inputPanelController.pop();
            PanelState4 nextState = inputPanelController.peek2();
            PanelTransitionManager panelTransitionManager = this.panelHost;
            panelTransitionManager.toggleExpansion();
            // State 1 animates from the popped state to the new top with mode 3; any other value
            // just selects the new top, which is then moved to state 2.
            if (state == 1 && previous.isPresent()) {
                panelTransitionManager.transitionForward((PanelState4) previous.get(), nextState, 3);
            } else {
                panelTransitionManager.onPanelSelected(nextState);
            }
            nextState.transitionTo(2);
            return true;
        }
    }

    public final boolean popAndNavigate(int i) {
        ArrayDeque arrayDeque = this.panelStack;
        int size = arrayDeque.size();
        boolean z = false;
        // Needs at least two groups; otherwise it returns false and publishes nothing.
        if (size > 1) {
            InputPanelController inputPanelController = (InputPanelController) arrayDeque.pop();
            InputPanelController inputPanelController2 = (InputPanelController) arrayDeque.peek();
            EngagementPanel engagementPanel = null;
            if (inputPanelController2 != null) {
                PanelTransitionManager panelTransitionManager = this.panelHost;
                panelTransitionManager.toggleExpansion();
                // Mode 1 animates between the two groups' top states using the popped group's
                // engagement mode. Other modes swap panels, then expand or collapse when the next
                // content view already sits in a secondary frame, and select it otherwise.
                if (i == 1) {
                    panelTransitionManager.transitionForward(inputPanelController.peek2(), inputPanelController2.peek2(), getEngagementMode((PanelState4) inputPanelController.owner));
                } else {
                    PanelState4 nextState = inputPanelController2.peek2();
                    panelTransitionManager.swapPanels();
                    if (((FrameLayout) panelTransitionManager.secondaryPanelNext.value).indexOfChild(nextState.controller.getContentView()) >= 0) {
                        panelTransitionManager.expandPanels(false);
                    } else if (((FrameLayout) panelTransitionManager.secondaryPanelState.value).indexOfChild(nextState.controller.getContentView()) >= 0) {
                        panelTransitionManager.collapsePanels(false);
                    } else {
                        panelTransitionManager.onPanelSelected(nextState);
                    }
                }
                // The next group's head state moves to 2 before the popped group is released.
                PanelState4 topState = (PanelState4) ((ArrayDeque) inputPanelController2.stack).peek();
                if (topState != null) {
                    topState.transitionTo(2);
                }
                inputPanelController.clearAndRelease();
                engagementPanel = ((PanelState4) inputPanelController2.owner).controller;
            }
            // Publishes the owner panel of the group that is now on top.
            this.stateSubject.onNext(Optional.fromNullable(engagementPanel));
            z = true;
        }
        return z;
    }

    public final void validatePanels(InputPanelController inputPanelController) {
        for (PanelState4 panelState4 : (ArrayDeque<PanelState4>) inputPanelController.stack) {
            EngagementPanel controller = panelState4.controller;
            PanelState5 snapState = ((PanelSizeController) this.scheduler.get()).currentSnapState;
        }
    }
}
